/*
 * Token holding a digit run, underscores included, and its span.
 */
package me.codex.lexer

data class Number(val value: String, val span: Span) : Token {
    override fun span(): Span = span
    override fun value(): String = value
}
