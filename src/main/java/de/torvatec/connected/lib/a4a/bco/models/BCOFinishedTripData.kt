/*
 * Immutable pairing of a name string with an integer text id.
 */
package de.torvatec.connected.lib.a4a.bco.models

data class BCOFinishedTripData(
        val name: String,
        val textId: Int
)
