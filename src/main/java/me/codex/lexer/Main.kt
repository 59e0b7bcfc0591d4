package me.codex.lexer

/**
 * Lexes all of standard input and prints each token on a line of its own.
 */
fun main() {
    // Reads all input before lexing, so nothing prints until standard input closes.
    Lexer(System.`in`.bufferedReader().readText()).lex().forEach(::println)
}
