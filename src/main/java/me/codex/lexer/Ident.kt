/*
 * Token holding an identifier's text and its span, as built by Lexer.identifier.
 */
package me.codex.lexer

data class Ident(val value: String, val span: Span) : Token {
    override fun span(): Span = span
    override fun value(): String = value
}
