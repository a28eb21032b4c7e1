package com.ixtetor.v1.helper.utils

/**
 * Text helpers for laying out chapter paragraphs.
 */
object StringUtils {
    /** True for null, empty, or only blanks (half- or full-width spaces, line breaks). */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** Half-width ASCII to its full-width form: a space becomes U+3000, '!'..'~' move up by 0xFEE0. */
    @JvmStatic
    fun halfToFull(text: String): String = String(text.toCharArray().map {
        when (it) {
            ' ' -> '\u3000'
            in '!'..'~' -> it + 0xFEE0
            else -> it
        }
    }.toCharArray())

    /** Trims the blanks before the text (its indent included) and puts [indent] there instead; the end stays. */
    @JvmStatic
    fun trimBeforeReplace(text: String, indent: String): String = indent + text.trimStart()
}
