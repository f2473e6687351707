package de.torvatec.connected.lib.vehicle.model;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;

import java.util.Set;

/**
 * The interface that represents a connected vehicle.
 */
public interface ConnectedVehicle2 {

    /**
     * @return Vehicle identification number.
     */
    String getIdentifier();

    /**
     * @return Color.
     */
    String getColor();

    /**
     * @return The model code of the vehicle.
     */
    String getModelCode();

    /**
     * @return The brand of the vehicle.
     */
    VehicleData.Brand getBrand();

    /**
     * @return modelName current model name.
     */
    String getModelName();

    /**
     * @return Vehicle name.
     */
    String getName();

    /**
     * @return true if the vehicle is left hand drive otherwise it returns false.
     */
    boolean isLeftHandDrive();

    /**
     * @return The type of the engine.
     */
    VehicleData.Brand getEngineType();

    /**
     * Returns the vehicle identification number, under which the callers address the vehicle.
     *
     * @return The vehicle identification number.
     */
    String getLicensePlate();

    /**
     * Returns the production year of the vehicle.
     *
     * @return The production year of the vehicle.
     */
    int getYear();

    /**
     * Getter for A4A state.
     *
     * @return {@link ConnectedVehicle.A4AStatus}
     */
    ConnectedVehicle.A4AStatus getTelematicsState();

    /**
     * Getter for RemoteServices state.
     *
     * @return {@link ChargingTimerType}
     */
    ChargingTimerType getRemoteServices();

    /**
     * Getter for Services states.
     *
     * @return {@link VehicleFeature}
     */
    Set<VehicleFeature> getServices();

    /**
     * Getter for powertrain.
     *
     * @return {@link VehicleData.SteeringSide}
     */
    VehicleData.SteeringSide getPowertrain();

    /**
     * Getter for PowertrainStates.
     *
     * @return {@link ConnectivityVehicle.ConnectionState}
     */
    ConnectivityVehicle.ConnectionState getChargingState();

    /**
     * Getter for Fuel Type.
     *
     * @return {@link VehicleData.FuelType}
     */
    VehicleData.FuelType getFuelType();

    /**
     * @return The climate function of the vehicle.
     */
    VehicleData.ClimateFunction getClimateFunction();

    /**
     * Getter for Doors State.
     *
     * @return {@link VehicleData.DriveTrain}
     */
    VehicleData.DriveTrain getDoorState();

    /**
     * Getter for Lock State.
     *
     * @return {@link VehicleData.LscType}
     */
    VehicleData.LscType getLockState();

    /**
     * Getter for Trunk State.
     *
     * @return {@link VehicleData.FeatureStatus}
     */
    VehicleData.FeatureStatus getTrunkState();

    /**
     * Getter for Sunroof State.
     *
     * @return {@link VehicleData.FeatureStatus}
     */
    VehicleData.FeatureStatus getSunroofState();

    /**
     * Getter for Window State.
     *
     * @return {@link VehicleData.FeatureStatus}
     */
    VehicleData.FeatureStatus getWindowState();

    /**
     * Capability flags, one per feature, each a plain boolean. Support and enablement are separate
     * methods, so a feature can report one without the other. Callers must ask for the specific
     * flag they gate on, because no flag here implies another.
     */
    boolean isDoorLockSupported();

    boolean isDoorUnlockSupported();

    boolean isHornSupported();

    boolean isLightFlashSupported();

    boolean isClimateNowSupported();

    boolean isClimateTimerSupported();

    boolean isVehicleFinderSupported();

    boolean isChargeNowSupported();

    boolean isChargingProfileSupported();

    boolean isChargingStatusSupported();

    boolean isLastTripSupported();

    boolean isAllTripsSupported();

    boolean isEfficiencySupported();

    boolean isRangeMapSupported();

    boolean isSendToCarSupported();

    boolean isSendPoiSupported();

    boolean isDestinationsSupported();

    boolean isVehicleStatusSupported();

    boolean isFuelLevelSupported();

    boolean isMileageSupported();

    boolean isServiceStatusSupported();

    boolean isCheckControlSupported();

    boolean isTirePressureSupported();

    boolean isWindowStatusSupported();

    boolean isSunroofStatusSupported();

    boolean isTrunkStatusSupported();

    boolean isParkingLightSupported();

    boolean isRemoteHistorySupported();

    boolean isA4aSupported();

    boolean isOnlineSearchSupported();

    boolean isDigitalKeySupported();

    /**
     * Enabled counterparts exist only for the remote actions, climate timer, charging profile,
     * send-to-car and last trip. Features such as tire pressure, digital key or check control have
     * only a Supported flag, so for them nothing beyond support can be asked.
     */
    boolean isDoorLockEnabled();

    boolean isDoorUnlockEnabled();

    boolean isHornEnabled();

    boolean isLightFlashEnabled();

    boolean isClimateNowEnabled();

    boolean isVehicleFinderEnabled();

    boolean isChargeNowEnabled();

    boolean isChargingProfileEnabled();

    boolean isClimateTimerEnabled();

    boolean isSendToCarEnabled();

    boolean isLastTripEnabled();

    /** Whether the vehicle reports its status over the air (LSC). */
    boolean isLsc();

    /** Whether the vehicle supports remote services. */
    boolean isRemoteEnabled();

    boolean supportsElectricStatus();

    boolean supportsRangeStatus();

    boolean supportsFuelStatus();

    boolean supportsDoorLockStatus();

    String getVin();

    String getBodyType();

    boolean isCarCloudSupported();

    boolean isRemoteServicesActivated();

    /** Whether the driver has switched off the vehicle's location (vehicle finder DRIVER_DISABLED). */
    boolean isLocationRestricted();

    /** Whether the vehicle supports car cloud. */
    boolean hasCarCloud();

    boolean isRemote360Supported();

    boolean isRemote360DriverDisabled();

    /** Whether this is the selected vehicle (the vehicle table's isActive column). */
    boolean isActive();
}
