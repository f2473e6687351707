/*
 * Keeps only vehicle-status responses whose position reports status OK; TripItemViewModel uses it
 * to filter its single status load before reading coordinates.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class TripStatusOkPredicate implements Predicate<RemoteResponse> {
    public static final TripStatusOkPredicate INSTANCE;

    @Override
    public final boolean test(RemoteResponse it) {
        boolean isStatusOk = isStatusOk(it);
        return isStatusOk;
    }

    public final boolean isStatusOk(RemoteResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        PositionStatus status;
        Position position = it.getPosition();
        if (position != null) {
            status = position.getStatus();
        } else {
            status = null;
        }
        // A missing position gives a null status, which never equals OK, so such responses are
        // dropped just like those with any other status.
        return Intrinsics.areEqual(status, PositionStatus.OK);
    }

    static {
        INSTANCE = new TripStatusOkPredicate();
    }

    TripStatusOkPredicate() {
    }
}
