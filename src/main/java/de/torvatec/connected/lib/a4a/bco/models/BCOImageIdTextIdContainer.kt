package de.torvatec.connected.lib.a4a.bco.models

/**
 * Data for views with an image and a text.
 *
 * @param imageId The image resource id that is shown.
 *
 * @param textId The text resource id of the text that is shown.
 */
data class BCOImageIdTextIdContainer(
        val textId: Int,
        val imageId: Int
)
