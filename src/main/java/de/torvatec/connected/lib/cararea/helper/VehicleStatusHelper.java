/*
 * Keeps the last RemoteResponse passed to setVehicleStatus and answers queries from it: secured
 * means every checked door is CLOSED and the lock state is SECURED or LOCKED, and moving means the
 * charging event is VEHICLE_MOVING. setVehicleStatus must come before any query, because status
 * starts out null.
 */
package de.torvatec.connected.lib.cararea.helper;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.ChargingEvent;
import com.torvatec.remote.remoteCommunication.vehicle.ClosureState;
import com.torvatec.remote.remoteCommunication.vehicle.LockState;

public class VehicleStatusHelper implements VehicleStatusChecker {

    private RemoteResponse status;

    @Override
    public void setVehicleStatus(@NonNull RemoteResponse status) {
        this.status = status;
    }

    @Override
    public boolean isSecured()
    {
        return allDoorsClosed()
                && (isSecureState(status.getLockState())
                || isLocked(status.getLockState()));
    }

    @Override
    public boolean isVehicleMoving()
    {
        return ChargingEvent.VEHICLE_MOVING == status.getChargingEvent();
    }

    public boolean hasVehicleData() {
        // Rear doors are checked only when both rear states are non-null; for example, a report
        // with a null rear driver door is judged on the front doors alone.
        return status.getRearPassengerDoorState() != null && status.getRearDriverDoorState() != null;
    }

    public boolean allDoorsClosed() {
        if (hasVehicleData()) {
            return isClosed(status.getDriverDoorState())
                    && isClosed(status.getPassengerDoorState())
                    && isClosed(status.getRearDriverDoorState())
                    && isClosed(status.getRearPassengerDoorState());
        } else {
            return isClosed(status.getDriverDoorState())
                    && isClosed(status.getPassengerDoorState());
        }
    }

    private boolean isClosed(ClosureState closureState) {
        return ClosureState.CLOSED == closureState;
    }

    private boolean isSecureState(LockState lockState)
    {
        return LockState.SECURED.equals(lockState);
    }

    private boolean isLocked(LockState lockState) {
        return LockState.LOCKED.equals(lockState);
    }
}
