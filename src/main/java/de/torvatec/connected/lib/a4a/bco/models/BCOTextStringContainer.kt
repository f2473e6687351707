package de.torvatec.connected.lib.a4a.bco.models

/**
 * Data for views with one text.
 *
 * @param text The text that is shown.
 */
data class BCOTextStringContainer(
    val text: String
)
