/*
 * Builds left-aligned text paints and measures text so rendered strings fit a fixed pixel width.
 * All measuring goes through getWidthForText, which makes a paint in the default color and reads
 * the glyph bounds. The fitting helpers call it again and again: getFontSizeToFitWidth shrinks the
 * size, trimTextToFitWidthOnboardWithLinebreak shortens one line, and
 * splitMessageToFitOnboardWidth wraps words across lines. The class keeps no mutable state, and
 * each call creates a new Paint.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.helpers

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

/**
 * Implementation of IOnboardTextSupport without any need for an activity context. It simply
 * provides access to some basic features like paints for drawing Text on canvas.
 */
internal open class OnboardTextSupport : IOnboardTextSupport {

    /*
      The default onboard text color.
    */
    private val BMW_ONBOARD_TEXT_COLOR = Color.parseColor("#97b6bf")

    /**
     * Paint in the fixed default color with anti-aliasing; getWidthForText measures with this
     * variant, so a custom color never changes the result.
     */
    override fun getPaintForText(typeface: Typeface, textSize: Float): Paint =
        Paint().apply {
            color = BMW_ONBOARD_TEXT_COLOR
            this.typeface = typeface
            textAlign = Paint.Align.LEFT
            this.textSize = textSize
            isAntiAlias = true
        }

    override fun getPaintForText(typeface: Typeface, textSize: Float, color: String): Paint =
        Paint().apply {
            // Color.parseColor throws IllegalArgumentException when the string is not a parsable
            // color.
            this.color = Color.parseColor(color)
            this.typeface = typeface
            textAlign = Paint.Align.LEFT
            this.textSize = textSize
            isAntiAlias = true
        }

    override fun getPaintForDebugText(textSize: Float): Paint =
        Paint().apply {
            this.color = Color.YELLOW
            textAlign = Paint.Align.LEFT
            this.textSize = textSize
            isAntiAlias = false
        }

    /**
     * Lowers the size by one per step until the measured width is at most maxWidth, e.g. size 20
     * at 130 px against max 100 tries 19, 18 and so on. When no positive size fits, the result is
     * zero or below.
     */
    override fun getFontSizeToFitWidth(text: String, maxWidth: Float, textSize: Float, typeface: Typeface): Float {
        var textSizeToFit = textSize

        var foundWidth = false
        while (!foundWidth && textSizeToFit > 0) {
            val textWidth = getWidthForText(text, textSizeToFit, typeface)
            if (textWidth > maxWidth) {
                textSizeToFit -= 1f
            } else {
                foundWidth = true
            }
        }

        return textSizeToFit
    }

    /**
     * Blank text measures 0 without building a paint; otherwise the width is that of the tight
     * glyph bounds from getTextBounds.
     */
    override fun getWidthForText(text: String, textSize: Float, typeface: Typeface): Int =
        if (text.isBlank()) {
            0
        } else {
            val textPaint = getPaintForText(typeface = typeface, textSize = textSize)
            val rect = Rect()
            textPaint.getTextBounds(text, 0, text.length, rect)
            rect.width()
        }

    override fun trimTextToFitWidthOnboardWithLinebreak(
        text: String,
        textSize: Float,
        maxWidth: Float,
        typeface: Typeface
    ): String {
        // Line breaks become spaces and the ends are trimmed, so the shortened result is one line;
        // the fit check below still measures the raw text.
        val noLineBreaks = text.replace("\n", " ")

        var truncated = noLineBreaks.trim()

        return when {
            text.isBlank() -> "-\n"
            text.isEmpty() -> "-\n"
            // Text that already fits comes back unchanged, with a newline added.
            getWidthForText(text, textSize, typeface) <= maxWidth -> text + "\n"
            else -> {
                // Drop the last character until the text fits
                while (getWidthForText(truncated, textSize, typeface) >= maxWidth && truncated.isNotEmpty()) {
                    // Because the loop tests >=, the kept text ends strictly narrower than
                    // maxWidth.
                    truncated = truncated.substring(0..truncated.length - 2)
                }
                truncated = truncated.trim()

                // Unless the text already ends in "...", its last three characters are replaced by
                // "...", e.g. "Hello Wor" becomes "Hello ...".
                if (truncated.length > 3 && (truncated[truncated.length - 1] != '.' || truncated[truncated.length - 2] != '.' || truncated[truncated.length - 3] != '.')) {
                    truncated = truncated.replaceRange(truncated.length - 3..truncated.length - 1, "...")
                }

                "$truncated\n"
            }
        }
    }

    override fun splitMessageToFitOnboardWidth(
        message: String,
        maxLines: Int,
        maxWidth: Int,
        textSize: Float,
        typeface: Typeface
    ): ArrayList<String> {
        // Splits on single spaces, so two spaces in a row yield an empty word.
        val messageParts = message.split(' ')
        val textLines = arrayListOf<String>()

        var lineValue = ""
        var limitReached = false
        messageParts.forEachIndexed { index, s ->
            if (limitReached) return@forEachIndexed
            var value = s
            // stringLength holds the word, with a leading space when the line already has content.
            val stringLength = if (lineValue.isEmpty()) {
                value
            } else {
                " $value"
            }
            // The word joins the line only if the combined width stays strictly below maxWidth;
            // otherwise the current line is stored and the word starts the next one.
            if (maxWidth > getWidthForText(lineValue + stringLength, textSize, typeface)) {
                value = lineValue + stringLength
            } else {
                // With maxLines 2 and one line stored, the next overflow stores "$lineValue ..."
                // as the last line and drops all later words.
                if (textLines.size == maxLines - 1) {
                    textLines.add("$lineValue ...")
                    limitReached = true

                    // Skips this word and all later words.
                    return@forEachIndexed
                }
                textLines.add(lineValue)
            }

            // Nothing after the last word flushes its line, so it is stored here.
            if (index == messageParts.size - 1) {
                textLines.add(value)
            }
            lineValue = value
        }

        return textLines
    }
}
