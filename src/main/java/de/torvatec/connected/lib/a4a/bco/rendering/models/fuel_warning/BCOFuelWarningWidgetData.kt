/*
 * Immutable value holding an integer remaining fuel distance, the unit that distance is in, and a
 * message string.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.fuel_warning

import com.sysalio.connected.internal.car.Unit

data class BCOFuelWarningWidgetData(val remainingFuelDistance: Int, val distanceUnit: Unit.Distance, val message: String)
