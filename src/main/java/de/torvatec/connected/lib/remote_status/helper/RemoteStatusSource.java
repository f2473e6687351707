package de.torvatec.connected.lib.remote_status.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.vehicle.CheckControlMessage;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import java.util.List;

/**
 * Abstraction interface for a source of remote status codes.
 */
public interface RemoteStatusSource {

    /**
     * Get an array of all status codes.
     *
     * @return The available statuses as an array of ccm type numbers.
     */
    @NonNull
    int[] getStatusCodes();

    /**
     * Filter the given statuses for the given vehicle.
     * @param vehicleAppriseMessages Statuses to be filtered.
     * @param vehicle Vehicle the statuses belong to.
     * @return List of check control message models indicating what is wrong with the vehicle.
     */
    @NonNull
    List<CheckControlMessage> filterStatuses(@Nullable List<CheckControlMessage> vehicleAppriseMessages, @NonNull ConnectedVehicle2 vehicle);

    /**
     * Translate a remote status code to a UI status code.
     * @param ccmType Remote status type to be translated.
     * @return Corresponding UI status.
     */
    @NonNull
    RemoteStatusHelper.Status getStatusForCode(@Nullable Integer ccmType);

}
