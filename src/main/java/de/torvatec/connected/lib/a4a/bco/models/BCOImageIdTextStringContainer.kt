/*
 * Pairs a fixed integer image id with a mutable text that defaults to empty.
 */
package de.torvatec.connected.lib.a4a.bco.models

data class BCOImageIdTextStringContainer(
    val imageId: Int,
    var text: String = ""
)
