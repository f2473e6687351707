/*
 * Holds the read-only content of a traffic widget: headline, position, optional traffic entries,
 * remaining distance with its unit, trip flags, and optional error and debug text.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.traffic

import com.sysalio.connected.internal.car.Unit

/**
 * Equality covers all nine properties, so a null trafficInfo and an empty list compare unequal.
 */
data class BCOTrafficWidgetData(val headline: String,
                                val ccpPosition: Double,
                                val trafficInfo: List<BCOTrafficInfo>?,
                                val distanceToDestination: Int,
                                val distanceToDestinationUnit: Unit.Distance,
                                val isTrip: Boolean,
                                val isTotalRemainingTrip: Boolean,
                                val errorMessage: String?,
                                val debugInformation: String?)
