package de.torvatec.connected.lib.common.kotlin_extensions

import com.github.promeg.pinyinhelper.Pinyin

/**
 * Extensions to get several information from a chinese string.
 */

/**
 * Convert a chinese string to pinyin, without separators.
 */
fun String.toPinyin(): String = Pinyin.toPinyin(this, "")

/**
 * Get the upper-case first letter of each pinyin syllable of a chinese string.
 */
fun String.toFirstLetters():String {
    // Each call uses its own buffer, so concurrent calls never mix their letters.
    val firstLetters = StringBuffer()
    val pinyinWithSeparator = Pinyin.toPinyin(this, ",")
    val pieces = pinyinWithSeparator.split(",")

    // substring(0, 1) throws on an empty piece, for example when the whole string is empty.
    pieces.forEach { firstLetters.append(it.substring(0, 1).toUpperCase()) }

    return firstLetters.toString()
}
