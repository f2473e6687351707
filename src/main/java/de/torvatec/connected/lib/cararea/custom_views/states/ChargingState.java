package de.torvatec.connected.lib.cararea.custom_views.states;

import com.torvatec.remote.remoteCommunication.vehicle.ChargingStatus;

/** The charging line the car header shows for an electric vehicle. */
public enum ChargingState {
    CHARGING,
    /** Charging, with the time at which the battery will be full. */
    FULLY_CHARGED_AT,
    FINISHED_FULLY_CHARGED,
    FINISHED_NOT_FULL,
    WAITING_FOR_CHARGING,
    NOT_CHARGING,
    ERROR,
    /** No charging information: the header shows the door lock state instead. */
    UNKNOWN;

    /** The state for the vehicle's charging status; null and INVALID give UNKNOWN. */
    public static ChargingState fromChargingStatus(ChargingStatus chargingStatus) {
        if (chargingStatus == null) {
            return UNKNOWN;
        }
        switch (chargingStatus) {
            case CHARGING:
                return CHARGING;
            case WAITING_FOR_CHARGING:
                return WAITING_FOR_CHARGING;
            case FINISHED_FULLY_CHARGED:
                return FINISHED_FULLY_CHARGED;
            case NOT_CHARGING:
                return NOT_CHARGING;
            case FINISHED_NOT_FULL:
                return FINISHED_NOT_FULL;
            case ERROR:
                return ERROR;
            default:
                return UNKNOWN;
        }
    }
}
