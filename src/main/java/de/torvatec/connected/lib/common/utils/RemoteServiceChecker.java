package de.torvatec.connected.lib.common.utils;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.sysalio.connected.car.data.VehicleType;

import de.torvatec.connected.lib.a4a.common.connection.internal.SafeHMIType;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;

/**
 * Capability queries on a vehicle, each answered as a single boolean except the charging timer
 * type. Only the two HMI checks mark their parameters non-null. The VehicleData queries carry no
 * nullness contract here, so each implementation decides what a null vehicle means.
 */
public interface RemoteServiceChecker {

    /**
     * Checks a vehicle type against an HMI type. Both arguments must be non-null.
     */
    boolean isHmiCompatible(@NonNull final VehicleType vehicleType, @NonNull final SafeHMIType hmiType);

    /**
     * Judges the same HMI type through the given CarCloudHelper instead of a vehicle type. Both
     * arguments must be non-null.
     */
    boolean isHmiAvailableFor(@NonNull final SafeHMIType hmiType, @NonNull final CarCloudHelper carCloudHelper);

    /**
     * The only query that returns a value rather than a flag, as a ChargingTimerType.
     */
    ChargingTimerType getChargingTimerType(VehicleData vehicleData);

    boolean isCarSharingEnabled(VehicleData vehicleData);

    boolean isDoorLockSupported(VehicleData vehicleData);

    boolean isEngineStartSupported(VehicleData vehicleData);

    boolean isAlarmSupported(VehicleData vehicleData);

    boolean isHornSupported(VehicleData vehicleData);

    boolean isSendToCarSupported(VehicleData vehicleData);

    boolean isRegionSupported(VehicleData vehicleData);

    boolean isLanguageSupported(VehicleData vehicleData);

    boolean isVehicleFinderSupported(VehicleData vehicleData);

    boolean isPreconditioningSupported(VehicleData vehicleData);

    boolean isSpeedLimitSupported(VehicleData vehicleData);

    boolean isCallSupported(VehicleData vehicleData);

    boolean isMessageSupported(VehicleData vehicleData);

    boolean isPoiSupported(VehicleData vehicleData);

    boolean isRouteSupported(VehicleData vehicleData);

    boolean isVoiceControlSupported(VehicleData vehicleData);

    boolean isBatteryCharged(VehicleData vehicleData);

    boolean isSoundAlertSupported(VehicleData vehicleData);

    boolean isLocationSharingEnabled(VehicleData vehicleData);

    boolean isSecureSessionActive(VehicleData vehicleData);

    boolean isClimateSupported(VehicleData vehicleData);

    boolean isSunroofSupported(VehicleData vehicleData);

    boolean isWindowControlSupported(VehicleData vehicleData);

    boolean isTrunkSupported(VehicleData vehicleData);

    boolean isCertificateValid(VehicleData vehicleData);

    boolean isTokenExpired(VehicleData vehicleData);

    boolean isProfileComplete(VehicleData vehicleData);

    boolean isConsentGranted(VehicleData vehicleData);

    boolean isLoggedIn(VehicleData vehicleData);

    boolean isFeatureEnabled(VehicleData vehicleData);

    boolean isBackendReachable(VehicleData vehicleData);

    boolean isVehicleOnline(VehicleData vehicleData);

    boolean isAppInstalled(VehicleData vehicleData);

    boolean isRequestAllowed(VehicleData vehicleData);

    boolean isUnitSystemMetric(VehicleData vehicleData);

    boolean isMileageAvailable(VehicleData vehicleData);

    boolean isFuelLevelKnown(VehicleData vehicleData);

    boolean isPinRequired(VehicleData vehicleData);

    boolean isChargeControlSupported(VehicleData vehicleData);

    boolean isRemoteStartAllowed(VehicleData vehicleData);

    boolean isNavigationSupported(VehicleData vehicleData);

    boolean isTelematicsEnabled(VehicleData vehicleData);
}
