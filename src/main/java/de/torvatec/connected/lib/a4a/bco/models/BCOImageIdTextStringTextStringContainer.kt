package de.torvatec.connected.lib.a4a.bco.models

/**
 * Data for views with an image, a middle text and a right text.
 *
 * @param imageId The image resource id that is shown.
 *
 * @param textMiddle The middle text.
 *
 * @param textRight The right text.
 *
 */
data class BCOImageIdTextStringTextStringContainer(
    var imageId: Int,
    var textMiddle: String = "",
    var textRight: String = ""
)
