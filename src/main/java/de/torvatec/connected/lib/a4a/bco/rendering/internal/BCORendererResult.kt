/*
 * Pairs an optional rendered bitmap with the widget type it belongs to.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.internal

import android.graphics.Bitmap

internal data class BCORendererResult(
    val bitmap: Bitmap? = null,
    val type: BCOWidgetType
)
