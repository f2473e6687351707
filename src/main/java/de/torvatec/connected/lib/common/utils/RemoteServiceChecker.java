/*
 * Declares a set of vehicle capability queries, with no implementation shown. Every member but
 * three takes a VehicleData and returns a boolean. isSupportedByCar takes a VehicleType and
 * SafeHMIType, isCarCloudSupportedByCar takes a SafeHMIType and CarCloudHelper, and getTimerType
 * returns a ChargingTimerType. Many features appear twice, once as a Supported query and once as
 * an Activated or Available query.
 */
package de.torvatec.connected.lib.common.utils;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.sysalio.connected.car.data.VehicleType;

import de.torvatec.connected.lib.a4a.common.connection.internal.SafeHMIType;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;

public interface RemoteServiceChecker {

    boolean isSupportedByCar(@NonNull final VehicleType vehicleType, @NonNull final SafeHMIType hmiType);

    boolean isCarCloudSupportedByCar(@NonNull final SafeHMIType hmiType, @NonNull final CarCloudHelper carCloudHelper);

    /**
     * This is the only query that does not return a boolean. From here on, the VehicleData
     * parameters carry no nullness annotation.
     */
    ChargingTimerType getTimerType(VehicleData vehicleData);

    boolean isTwoTimesTimerActivated(VehicleData vehicleData);

    boolean isVehicleFinderAvailable(VehicleData vehicleData);

    boolean isVehicleFinderWithoutLscAvailable(VehicleData vehicleData);

    boolean isLscSupported(VehicleData vehicleData);

    boolean isFuelInfoAvailable(VehicleData vehicleData);

    boolean isVehicleStatusAvailable(VehicleData vehicleData);

    boolean isElectricLscSupported(VehicleData vehicleData);

    boolean isChargingStatusAvailable(VehicleData vehicleData);

    boolean isElectricRangeAvailable(VehicleData vehicleData);

    boolean areOverSpeedSettingsAvailable(VehicleData vehicleData);

    boolean isILscImmSupported(VehicleData vehicleData);

    boolean isRangeMapAvailable(VehicleData vehicleData);

    boolean areRemoteServicesAvailable(VehicleData vehicleData);

    boolean isPlugInVehicle(VehicleData vehicleData);

    boolean isCarCloudSupported(VehicleData vehicleData);

    boolean isCarCloudActivated(VehicleData vehicleData);

    boolean areScheduledChargingAndClimatizationTimersAvailable(VehicleData vehicleData);

    boolean isClimateTimerAvailable(VehicleData vehicleData);

    boolean isClimateNowActivated(VehicleData vehicleData);

    boolean isConventionalDriveTrain(VehicleData vehicleData);

    boolean isDoorUnlockActivated(VehicleData vehicleData);

    boolean isDoorLockActivated(VehicleData vehicleData);

    boolean isHornBlowActivated(VehicleData vehicleData);

    boolean isLightFlashActivated(VehicleData vehicleData);

    boolean isSendPoiActivated(VehicleData vehicleData);

    boolean isRemote360DriverDisabled(VehicleData vehicleData);

    /**
     * This and isAnyRemoteServiceSupported are declared separately from the per-service queries,
     * so each implementation defines how they combine those answers.
     */
    boolean isAnyRemoteServiceActivated(VehicleData vehicleData);

    boolean isRemote360Available(VehicleData vehicleData);

    boolean isRemote360Supported(VehicleData vehicleData);

    boolean isSmartSolutionActivated(VehicleData vehicleData);

    boolean isDoorUnlockSupported(VehicleData vehicleData);

    boolean isDoorLockSupported(VehicleData vehicleData);

    boolean isHornBlowSupported(VehicleData vehicleData);

    boolean isLightFlashSupported(VehicleData vehicleData);

    boolean isVehicleFinderSupported(VehicleData vehicleData);

    boolean isChargingControlSupported(VehicleData vehicleData);

    boolean isClimateNowSupported(VehicleData vehicleData);

    boolean isClimateControlSupported(VehicleData vehicleData);

    boolean isDepartureTimerActivated(VehicleData vehicleData);

    boolean isSendPoiSupported(VehicleData vehicleData);

    boolean isAnyRemoteServiceSupported(VehicleData vehicleData);

    boolean isSmartSolutionSupported(VehicleData vehicleData);
}
