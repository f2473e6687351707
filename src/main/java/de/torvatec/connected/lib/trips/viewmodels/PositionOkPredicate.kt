/*
 * Rx Predicate that passes a remote response only when its position status is OK; a null position
 * makes the safe call yield null, which fails the test.
 */
package de.torvatec.connected.lib.trips.viewmodels

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus
import io.reactivex.functions.Predicate

internal object PositionOkPredicate : Predicate<RemoteResponse> {
    override fun test(remoteResponse: RemoteResponse): Boolean = isPositionOk(remoteResponse)

    private fun isPositionOk(remoteResponse: RemoteResponse): Boolean = remoteResponse.position?.status == PositionStatus.OK
}
