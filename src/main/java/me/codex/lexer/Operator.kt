/*
 * Token for a single '=' or '+' character and its span.
 */
package me.codex.lexer

data class Operator(val value: String, val span: Span) : Token {
    override fun span(): Span = span
    override fun value(): String = value
}
