/*
 * Immutable value pairing a traffic condition with start and end bounds stored as doubles.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.traffic

import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOTrafficCondition

data class BCOTrafficInfo(val trafficCondition: BCOTrafficCondition, val start: Double, val end: Double)
