/*
 * Splits input into identifier, number and operator tokens in one left-to-right pass. lex reads
 * one character and dispatches on it, and identifier and number keep consuming while peek matches.
 * The offsets start and end bracket the text consumed since the last span call, so each branch
 * calls span to close its range, even when no token is kept.
 */
package me.codex.lexer

class Lexer(private val input: String) {
    /**
     * Counts newlines seen, from 0; start and end are offsets into the whole input.
     */
    private var line = 0
    private var start = 0
    private var end = 0

    private fun isNotEnd(): Boolean = this.end < this.input.length
    private fun next() = if (this.isNotEnd()) this.input[this.end++] else null
    private fun peek() = if (this.end < this.input.length) this.input[this.end] else null
    /**
     * Also moves start up to end, so the next token's range begins after this one.
     */
    private fun span(): Span {
        val span = Span(this.line, this.start, this.end)
        this.start = this.end
        return span
    }

    private fun identifier(ch: Char): Token {
        var ident = ch.toString()
        while (true) {
            if (!this.isNotEnd()) break
            val char = this.peek() ?: break
            if (char.isLetterOrDigit() || char == '_') {
                ident += this.next() ?: break
            } else break
        }
        return Ident(ident, span())
    }

    private fun number(ch: Char): Token {
        var number = ch.toString()
        while (true) {
            if (!this.isNotEnd()) break
            val char = this.peek() ?: break
            // Underscores are kept in the text, so "1_000" becomes one Number token.
            if (char.isDigit() || char == '_') {
                number += this.next() ?: break
            } else break
        }
        return Number(number, span())
    }

    fun lex(): List<Token> {
        val tokens = ArrayList<Token>()
        while (true) {
            if (!isNotEnd()) break
            val ch = this.next() ?: break
            when {
                ch.isLetter() -> {
                    tokens.add(identifier(ch))
                }

                ch.isDigit() -> {
                    tokens.add(number(ch))
                }

                ch == '=' -> {
                    tokens.add(Operator(ch.toString(), span()))
                }

                ch == '+' -> {
                    tokens.add(Operator(ch.toString(), span()))
                }

                ch == '\n' -> {
                    this.line++
                    span()
                }

                ch == ' ' -> {
                    span()
                }

                else -> {
                    // Any other character, including tabs and '\r', is reported and skipped
                    // without a token.
                    println("unknown $ch")
                    span()
                }
            }
        }
        return tokens
    }
}
