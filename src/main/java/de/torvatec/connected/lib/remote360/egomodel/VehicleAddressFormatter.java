package de.torvatec.connected.lib.remote360.egomodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Provides formatted addresses for vehicles.
 */

public interface VehicleAddressFormatter {

    /**
     * Format the vehicle.
     *
     * @param vehicle vehicle to format
     * @return formatted vehicle.
     */
    String getBodyType(ConnectedVehicle2 vehicle);

    /**
     * Parse address.
     *
     * @param json json representation of the remote360 address management object.
     * @return formatted string representation of the remote360 address management object.
     * @throws Remote360FileException
     */
    String parseAddress(String json) throws Remote360FileException;

    /**
     * Check if a addresses exists for the given vehicle list.
     *
     * @param vehicles vehicle to check for addresses.
     * @return Observable that publishes true if some vehicle address could be retrieved.
     */
    @NonNull
    Observable<Boolean> hasAddresses(@Nullable List<ConnectedVehicle2> vehicles);
}
