package de.torvatec.connected.lib.common.rx

/**
 * A signal without data: the map (or the screen waiting on it) is ready.
 */
object MapReadyEvent
