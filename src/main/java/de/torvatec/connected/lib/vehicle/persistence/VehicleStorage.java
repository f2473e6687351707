package de.torvatec.connected.lib.vehicle.persistence;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.service.model.ChargingProfileWrapper;
import de.torvatec.connected.lib.service.model.LastTripStatisticWrapper;
import de.torvatec.connected.lib.service.model.VehicleImageMetadata;
import de.torvatec.connected.lib.service.model.VehicleStatusWrapper;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import java.io.File;
import java.util.List;

/**
 * This interface represents the contract for the
 * class which encapsulates the in-memory storage.
 * It has the responsibility to keep in-memory
 * the current vehicles which are connected.
 */
public interface VehicleStorage {

    /**
     * Store the remote information for a given VIN.
     *
     * @param remoteServicesInfo It represents the remote state of a vehicle.
     */
    void storeRemoteInfo(@NonNull final RemoteResponse remoteServicesInfo, final long ttl);

    /**
     * Store the remote capabilities.
     *
     * @param remoteCapabilities The new value of the remote capabilities.
     */
    void storeRemoteCapabilities(@NonNull final ChargingPlan remoteCapabilities, final long ttl);

    /**
     * Store the last trip statistic.
     *
     * @param lastTripStatistic The last trip statistic.
     */
    void storeLastTripStatistic(@NonNull final LastTripStatistic lastTripStatistic, final long ttl);

    /**
     * Stores the a4aStatus flag for a given vin to the in memory storage.
     *
     * @param telematicVehicleStatus the status of the a4a service for a vehicle.
     */
    void storeA4aStatus(@NonNull final A4AVehicleStatus telematicVehicleStatus);

    /**
     * Sets the active vehicle.
     */
    void setActiveVehicle(@Nullable final ConnectedVehicle2 activeVehicle);

    /**
     * Sets a list of vehicles to the current storage.
     */
    void setVehicles(@Nullable final List<ConnectedVehicle2> vehicles);

    /**
     * Fetches a single vehicle which can be the custom vehicle.
     *
     * @return The vehicle which represents the selected vehicle.
     */
    @Nullable
    ConnectedVehicle2 getActiveVehicle();

    /**
     * Get vehicle identity for a given VIN.
     *
     * @return returns Vehicle Identity Model.
     */
    @Nullable
    ConnectedVehicle2 getVehicleById(@NonNull final String vehicleId);

    /**
     * Get remote info for a given VIN.
     *
     * @return returns remote info (VIN State for remote services) for a given VIN.
     */
    @Nullable
    RemoteResponse getRemoteInfo(@NonNull final String vin);

    /**
     * Get the service status for a given VIN for remote services.
     *
     * @param vin The given VIN.
     * @return The value of the remote service status for a given VIN.
     */
    @Nullable
    VehicleStatusWrapper getRemoteServiceStatus(@NonNull final String vin);

    /**
     * Get remote capabilities for a given VIN.
     *
     * @return returns remote capabilities for a given VIN.
     */
    @Nullable
    ChargingPlan getRemoteCapabilities(@NonNull final String vin);

    /**
     * Get remote setting for a given VIN.
     *
     * @return returns remote settings for a given VIN.
     */
    @Nullable
    ChargingProfileWrapper getRemoteSettings(@NonNull final String vin);

    /**
     * Get remote charging for a given VIN.
     *
     * @return returns remote charging for a given VIN.
     */
    @Nullable
    LastTripStatistic getRemoteCharging(@NonNull final String vin);

    /**
     * Get remote status for a given VIN.
     *
     * @return returns LastTripStatisticWrapper for a given VIN.
     */
    @Nullable
    LastTripStatisticWrapper getRemoteStatus(@NonNull final String vin);

    /**
     * Get The the service state for a given VIN for telematics services.
     *
     * @param vin The given VIN.
     * @return The value of the telematics service state for a given VIN.
     */
    @Nullable
    A4AVehicleStatus getA4aStatus(@NonNull final String vin);

    /**
     * Fetches a list of vehicles which are stored in the runtime repository.
     *
     * @return The vehicles which are stored.
     */
    @Nullable
    List<ConnectedVehicle2> getAllVehicles();

    /**
     * Saves the vehicle image data and returns its file.
     *
     * @param vehicleImageMetadata The id for that particular vehicle image.
     * @return The vehicle image file on disk.
     */
    File saveVehicleFile(
                         @NonNull final VehicleImageMetadata vehicleImageMetadata,
                         @NonNull final byte[] data);

    /**
     * Looks up a vehicle image metadata in the storage.
     *
     * @param vehicleImageMetadata The id for that particular vehicle image.
     * @return The vehicle image file on disk, null if not found.
     */
    @Nullable
    File getVehicleFile(@NonNull final VehicleImageMetadata vehicleImageMetadata);

    /**
     * Looks up a vehicle by VIN and may return null. It has the same argument and result types as
     * getVehicleById, and callers holding a VIN can call either. Null results are expected
     * throughout this storage because setVehicles and setActiveVehicle both accept null, so any
     * lookup can run against an empty store.
     */
    @Nullable
    ConnectedVehicle2 getVehicle(@NonNull final String vin);
}
