/*
 * Common view of every token: its source text and its span.
 */
package me.codex.lexer

interface Token {
    fun value(): String
    fun span(): Span
}
