package me.codex.lexer

/**
 * Where a token stands: its line, counted from zero, and its start and end offsets into the whole input.
 */
data class Span(val line: Int, val start: Int, val end: Int)
