package de.torvatec.connected.lib.a4a.bco.rendering.helpers

import android.graphics.Paint
import android.graphics.Typeface

/**
 * Text helpers for drawing on the car's widget bitmaps: paints, font size and width measuring, and
 * fitting text into the onboard widths.
 */
interface IOnboardTextSupport {

    fun getPaintForText(typeface: Typeface, textSize: Float): Paint

    fun getPaintForText(typeface: Typeface, textSize: Float, color: String): Paint

    fun getPaintForDebugText(textSize: Float): Paint

    fun getFontSizeToFitWidth(text: String, maxWidth: Float, textSize: Float, typeface: Typeface): Float

    fun getWidthForText(text: String, textSize: Float, typeface: Typeface): Int

    fun trimTextToFitWidthOnboardWithLinebreak(text: String, textSize: Float, maxWidth: Float, typeface: Typeface): String

    fun splitMessageToFitOnboardWidth(message: String, maxLines: Int, maxWidth: Int, textSize: Float, typeface: Typeface): ArrayList<String>
}
