/*
 * Merges incoming vehicle status updates into the stored status with the same VIN, then
 * timestamps, stores and posts each result. Chaining createOrUpdateStoredStatus before
 * saveAndPostValidStatus makes the saved object carry the merged fields, not only the partial
 * update.
 */
@file:JvmName("ConnectedVehicleStatusExtensionsKt")

package de.torvatec.connected.lib.common.kotlin_extensions

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus
import de.torvatec.connected.lib.common.event_bus.EventBus
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage
import io.reactivex.Observable

fun Observable<A4AVehicleStatus>.createOrUpdateStoredStatus(storage: VehicleStorage): Observable<A4AVehicleStatus> {
    return map { newStatus ->
        val storedStatus = storage.getA4aStatus(newStatus.vin)
        // Without a stored status the update passes through as is; otherwise the stored object is
        // changed and emitted.
        storedStatus?.applyUpdate(newStatus) ?: newStatus
    }
}

fun Observable<A4AVehicleStatus>.saveAndPostValidStatus(storage: VehicleStorage,
                                                        bus: EventBus<Any>): Observable<A4AVehicleStatus> {
    return doOnNext { status ->
        status.lastUpdatedTimestamp = System.currentTimeMillis()
        storage.storeA4aStatus(status)
        bus.post(status as Any)
    }
}

/**
 * Copies only non-null fields, so a null in the update keeps the stored value; latitude and
 * longitude are copied together when coordinates() is non-null.
 */
fun A4AVehicleStatus.applyUpdate(newStatus: A4AVehicleStatus): A4AVehicleStatus = apply {
    ifNotNull(newStatus.fuelLevel) {
        fuelLevel = it
    }

    ifNotNull(newStatus.fuelRangeRemaining) {
        fuelRangeRemaining = it
    }
    ifNotNull(newStatus.fuelOnReserve) { fuelOnReserve = it }
    ifNotNull(newStatus.odometer) { odometer = it }
    ifNotNull(newStatus.averageSpeed1) { averageSpeed1 = it }
    ifNotNull(newStatus.averageSpeed2) { averageSpeed2 = it }
    ifNotNull(newStatus.actualSpeed) { actualSpeed = it }
    ifNotNull(newStatus.gear) { gear = it }
    ifNotNull(newStatus.brakeIsOn) { brakeIsOn = it }
    ifNotNull(newStatus.sunroofStatus) { sunroofStatus = it }
    ifNotNull(newStatus.convertibleTopPosition) { convertibleTopPosition = it }
    ifNotNull(newStatus.averageConsumption1) { averageConsumption1 = it }
    ifNotNull(newStatus.averageConsumption2) { averageConsumption2 = it }
    ifNotNull(newStatus.coordinates()) {
        lastKnownLocationLat = it.latitude
        lastKnownLocationLong = it.longitude
    }

}
