/*
 * Checks the Lexer by lexing short strings and comparing the token list, or its values or spans,
 * with expected lists; one test also captures standard output to see the report for a stray
 * character.
 */
package me.codex.lexer

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals

class LexerTest {
    @Test
    fun identifiers() {
        assertEquals(listOf<Token>(Ident("x_1", Span(0, 0, 3))), Lexer("x_1").lex())
        // The expected value "a" shows a leading underscore is not kept.
        assertEquals(listOf("a"), Lexer("_a").lex().map { it.value() })
    }

    @Test
    fun numbers() {
        // "1_000" stays one number, and the letter after it starts a new identifier at offset 5.
        assertEquals(listOf(Number("1_000", Span(0, 0, 5)), Ident("x", Span(0, 5, 6))), Lexer("1_000x").lex())
    }

    @Test
    fun operators() {
        assertEquals(listOf(Ident("a", Span(0, 0, 1)), Operator("=", Span(0, 1, 2)), Operator("+", Span(0, 2, 3))), Lexer("a=+").lex())
    }

    @Test
    fun positions() {
        assertEquals(listOf(Span(0, 0, 1), Span(0, 2, 3)), Lexer("a b\n").lex().map { it.span() })
        assertEquals(listOf(Span(0, 0, 1), Span(1, 2, 3), Span(2, 4, 5)), Lexer("a\nb\nc").lex().map { it.span() })
    }

    @Test
    fun unknownCharacters() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out))
        // Standard output is restored in finally, so a failing lex still leaves later output going
        // to the console.
        val tokens = try { Lexer("a;b").lex() } finally { System.setOut(stdout) }
        assertEquals("unknown ;", out.toString().trim())
        assertEquals(listOf(Ident("a", Span(0, 0, 1)), Ident("b", Span(0, 2, 3))), tokens)
    }
}
