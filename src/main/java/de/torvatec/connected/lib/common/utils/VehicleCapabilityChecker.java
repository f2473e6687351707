/*
 * Answers capability questions about a vehicle by reading the feature statuses, LSC type, drive
 * train, body type and climate fields of a VehicleData and turning them into booleans or a
 * charging timer type. The "supported" checks mostly accept a feature that is present but switched
 * off (NOT_ACTIVATED), while the "activated" and "available" checks mostly need ACTIVATED or a
 * status specific to that feature. Several checks build on others. isLscSupported gates fuel info,
 * vehicle status and electric LSC, and electric LSC in turn gates charging status and electric
 * range. The any-service checks combine the per-service checks with OR. The only state is the
 * allowAll flag fixed at construction, so each result depends only on the arguments and that flag.
 */
package de.torvatec.connected.lib.common.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.sysalio.connected.car.data.VehicleType;

import de.torvatec.connected.lib.a4a.common.connection.internal.SafeHMIType;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;

/**
 * Each method that takes a VehicleData dereferences it without a null check, so a null vehicle
 * makes it throw NullPointerException.
 */
public class VehicleCapabilityChecker implements RemoteServiceChecker {
    /**
     * True only when charging control is exactly TWO_TIMES_TIMER; WEEKLY_PLANNER, which
     * getTimerType also maps to a timer, gives false here.
     */
    @Override
    public boolean isTwoTimesTimerActivated(VehicleData vehicle) {
        boolean twoTimes;
        if (vehicle.getChargingControl() == VehicleData.FeatureStatus.TWO_TIMES_TIMER) {
            twoTimes = true;
        } else {
            twoTimes = false;
        }
        return twoTimes;
    }

    /**
     * Delegates to isVehicleFinderSupported, so a finder that is NOT_ACTIVATED or DRIVER_DISABLED
     * still counts as available, unlike isVehicleFinderWithoutLscAvailable, which requires
     * ACTIVATED.
     */
    @Override
    public boolean isVehicleFinderAvailable(VehicleData vehicle) {
        return isVehicleFinderSupported(vehicle);
    }

    /**
     * Needs the finder to be ACTIVATED and the LSC type to count as unsupported by isLscSupported,
     * that is null, NOT_SUPPORTED or UNKNOWN.
     */
    @Override
    public boolean isVehicleFinderWithoutLscAvailable(VehicleData vehicle) {
        return vehicle.getVehicleFinder() == VehicleData.FeatureStatus.ACTIVATED && !isLscSupported(vehicle);
    }

    /**
     * Null is tested first so a missing LSC type reads as unsupported; any other value, such as
     * LSC_BASIS, LSC_PHEV or I_LSC_IMM, counts as supported.
     */
    @Override
    public boolean isLscSupported(VehicleData vehicle) {
        return vehicle.getLscType() != null && vehicle.getLscType() != VehicleData.LscType.NOT_SUPPORTED && vehicle.getLscType() != VehicleData.LscType.UNKNOWN;
    }

    /**
     * Charging control takes precedence, and the climate pair is read only when charging control
     * is neither TWO_TIMES_TIMER nor WEEKLY_PLANNER. Example: charging control NOT_ACTIVATED,
     * climate function VENTILATION and climate control DEPARTURE_TIMER give DEPARTURE_TIMER. Null
     * comes back when nothing matches, such as a null or unlisted climate function or a climate
     * control other than the two timers.
     */
    @Override
    @Nullable
    public ChargingTimerType getTimerType(VehicleData vehicle) {
        ChargingTimerType result = null;
        VehicleData.FeatureStatus chargingControlStatus = vehicle.getChargingControl();
        if (VehicleData.FeatureStatus.TWO_TIMES_TIMER == chargingControlStatus) {
            result = ChargingTimerType.TWO_TIMES_TIMER;
        } else if (VehicleData.FeatureStatus.WEEKLY_PLANNER == chargingControlStatus) {
            result = ChargingTimerType.WEEKLY_PLANNER;
        } else {
            final VehicleData.ClimateFunction climateFunction = vehicle.getClimateFunction();
            final VehicleData.FeatureStatus climateControlStatus = vehicle.getClimateControl();
            // All three climate functions map climate control the same way, so the function only
            // decides whether the climate timer is looked at.
            if (VehicleData.ClimateFunction.PARK_HEATING == climateFunction) {
                if (VehicleData.FeatureStatus.START_TIMER == climateControlStatus) {
                    result = ChargingTimerType.START_TIMER;
                } else if (VehicleData.FeatureStatus.DEPARTURE_TIMER == climateControlStatus) {
                    result = ChargingTimerType.DEPARTURE_TIMER;
                }
            } else if (VehicleData.ClimateFunction.VENTILATION == climateFunction) {
                if (VehicleData.FeatureStatus.START_TIMER == climateControlStatus) {
                    result = ChargingTimerType.START_TIMER;
                } else if (VehicleData.FeatureStatus.DEPARTURE_TIMER == climateControlStatus) {
                    result = ChargingTimerType.DEPARTURE_TIMER;
                }
            } else if (VehicleData.ClimateFunction.AIRCONDITIONING == climateFunction) {
                if (VehicleData.FeatureStatus.START_TIMER == climateControlStatus) {
                    result = ChargingTimerType.START_TIMER;
                } else if (VehicleData.FeatureStatus.DEPARTURE_TIMER == climateControlStatus) {
                    result = ChargingTimerType.DEPARTURE_TIMER;
                }
            }
        }
        return result;
    }

    /**
     * Order matters here. BEV is tested first and always gives false, and BEV_REX gives true
     * whatever the LSC type. Every other drive train, null included, falls back to isLscSupported.
     */
    @Override
    public boolean isFuelInfoAvailable(VehicleData vehicle) {
        boolean isAvailable = false;
        final VehicleData.DriveTrain driveTrain = vehicle.getDriveTrain();
        if (driveTrain == VehicleData.DriveTrain.BEV) {
            isAvailable = false;
        } else if (driveTrain == VehicleData.DriveTrain.BEV_REX) {
            isAvailable = true;
        } else {
            isAvailable = isLscSupported(vehicle);
        }
        return isAvailable;
    }

    /**
     * Vehicle status uses exactly the LSC support condition, so changing isLscSupported changes
     * this too.
     */
    @Override
    public boolean isVehicleStatusAvailable(VehicleData vehicle) {
        return isLscSupported(vehicle);
    }

    /**
     * Needs LSC support and an LSC type of LSC_PHEV or I_LSC_IMM; LSC_BASIS gives false. Both
     * accepted types already pass isLscSupported, so the outer test never changes the result.
     */
    @Override
    public boolean isElectricLscSupported(VehicleData vehicle) {
        boolean available = false;
        if (isLscSupported(vehicle)) {
            if (vehicle.getLscType() == VehicleData.LscType.LSC_PHEV) {
                available = true;
            } else if (vehicle.getLscType() == VehicleData.LscType.I_LSC_IMM) {
                available = true;
            }
        }
        return available;
    }

    /**
     * Charging status and electric range (below) share the electric LSC condition, so a change to
     * isElectricLscSupported affects both.
     */
    @Override
    public boolean isChargingStatusAvailable(VehicleData vehicle) {
        return isElectricLscSupported(vehicle);
    }

    @Override
    public boolean isElectricRangeAvailable(VehicleData vehicle) {
        return isElectricLscSupported(vehicle);
    }

    /**
     * Decided by LSC type alone except for LSC_PHEV, where a body type beginning with "F" excludes
     * the vehicle. For example, LSC_PHEV with "F18" gives false, and LSC_PHEV with a body type not
     * starting with "F" gives true. With LSC_PHEV the body type must be non-null, because
     * startsWith is called on it. A null LSC type gives false because isLscSupported is not used.
     */
    @Override
    public boolean areOverSpeedSettingsAvailable(VehicleData vehicle) {
        boolean overSpeedSettingsAreAvailable = false;
        if (vehicle.getLscType() == VehicleData.LscType.LSC_PHEV) {
            if (!vehicle.getBodyType().startsWith("F")) {
                overSpeedSettingsAreAvailable = true;
            }
        } else if (vehicle.getLscType() == VehicleData.LscType.LSC_BASIS) {
            overSpeedSettingsAreAvailable = true;
        } else if (vehicle.getLscType() == VehicleData.LscType.I_LSC_IMM) {
            overSpeedSettingsAreAvailable = true;
        }
        return overSpeedSettingsAreAvailable;
    }

    @Override
    public boolean isILscImmSupported(VehicleData vehicle) {
        return vehicle.getLscType() == VehicleData.LscType.I_LSC_IMM;
    }

    /**
     * Either range shape, circle or polygon, counts as available; any other status, null included,
     * gives false.
     */
    @Override
    public boolean isRangeMapAvailable(VehicleData vehicle) {
        return vehicle.getRangeMap() == VehicleData.FeatureStatus.RANGE_CIRCLE || vehicle.getRangeMap() == VehicleData.FeatureStatus.RANGE_POLYGON;
    }

    /**
     * Delegates to isAnyRemoteServiceSupported, so a vehicle whose services all exist but are
     * switched off still counts as having remote services.
     */
    @Override
    public boolean areRemoteServicesAvailable(VehicleData vehicle) {
        return isAnyRemoteServiceSupported(vehicle);
    }

    /**
     * BEV, BEV_REX and PHEV count as plug-in; CONV, null or any other drive train does not.
     */
    @Override
    public boolean isPlugInVehicle(VehicleData vehicle) {
        boolean plugSprite;
        if (vehicle.getDriveTrain() == VehicleData.DriveTrain.BEV) {
            plugSprite = true;
        } else if (vehicle.getDriveTrain() == VehicleData.DriveTrain.BEV_REX) {
            plugSprite = true;
        } else if (vehicle.getDriveTrain() == VehicleData.DriveTrain.PHEV) {
            plugSprite = true;
        } else {
            plugSprite = false;
        }
        return plugSprite;
    }

    /**
     * Supported means the car cloud feature exists, whether on (ACTIVATED) or off (NOT_ACTIVATED);
     * isCarCloudActivated below accepts only ACTIVATED.
     */
    @Override
    public boolean isCarCloudSupported(VehicleData vehicle) {
        boolean carCloudActive = false;
        if (VehicleData.FeatureStatus.ACTIVATED == vehicle.getCarCloud()) {
            carCloudActive = true;
        } else if (VehicleData.FeatureStatus.NOT_ACTIVATED == vehicle.getCarCloud()) {
            carCloudActive = true;
        }
        return carCloudActive;
    }

    @Override
    public boolean isCarCloudActivated(VehicleData vehicle) {
        boolean carCloudAvailable = false;
        if (VehicleData.FeatureStatus.ACTIVATED == vehicle.getCarCloud()) {
            carCloudAvailable = true;
        }
        return carCloudAvailable;
    }

    /**
     * True for TWO_TIMES_TIMER or WEEKLY_PLANNER only; the outer NOT_ACTIVATED test rules out
     * nothing that the inner comparisons would accept.
     */
    @Override
    public boolean areScheduledChargingAndClimatizationTimersAvailable(VehicleData vehicle) {
        boolean scheduledChargingAndClimatizationTimersAvailable = false;
        if (vehicle.getChargingControl() != VehicleData.FeatureStatus.NOT_ACTIVATED) {
            if (vehicle.getChargingControl() == VehicleData.FeatureStatus.TWO_TIMES_TIMER) {
                scheduledChargingAndClimatizationTimersAvailable = true;
            } else if (vehicle.getChargingControl() == VehicleData.FeatureStatus.WEEKLY_PLANNER) {
                scheduledChargingAndClimatizationTimersAvailable = true;
            }
        }
        return scheduledChargingAndClimatizationTimersAvailable;
    }

    /**
     * An F18 body type with a PHEV drive train is rejected before climate control is read, so such
     * a car gives false even with START_TIMER. Otherwise START_TIMER or DEPARTURE_TIMER gives
     * true. Both comparisons call equals on the constant, so a null body type or drive train gives
     * false instead of throwing.
     */
    @Override
    public boolean isClimateTimerAvailable(VehicleData vehicle) {
        boolean carModelCompatible = false;
        if ("F18".equals(vehicle.getBodyType())
            && VehicleData.DriveTrain.PHEV.equals(vehicle.getDriveTrain())) {
            // exclude fpl for f18 plugin
            carModelCompatible = false;
        } else if (vehicle.getClimateControl() == VehicleData.FeatureStatus.START_TIMER) {
            carModelCompatible = true;
        } else if (vehicle.getClimateControl() == VehicleData.FeatureStatus.DEPARTURE_TIMER) {
            carModelCompatible = true;
        }
        return carModelCompatible;
    }

    @Override
    public boolean isClimateNowActivated(VehicleData vecicleData) {
        return vecicleData.getClimateNow() == VehicleData.FeatureStatus.ACTIVATED;
    }

    @Override
    public boolean isConventionalDriveTrain(VehicleData vecicleData) {
        return vecicleData.getDriveTrain() == VehicleData.DriveTrain.CONV;
    }

    /**
     * SECRET_KNOWLEDGE also counts as activated for unlocking, whereas door lock below accepts
     * only ACTIVATED.
     */
    @Override
    public boolean isDoorUnlockActivated(VehicleData vehicleData) {
        boolean isAvailable = false;
        if (VehicleData.FeatureStatus.ACTIVATED == vehicleData.getDoorUnlock()) {
            isAvailable = true;
        } else if (VehicleData.FeatureStatus.SECRET_KNOWLEDGE == vehicleData.getDoorUnlock()) {
            isAvailable = true;
        }
        return isAvailable;
    }

    @Override
    public boolean isDoorLockActivated(VehicleData vehicleData) {
        if (vehicleData.getDoorLock() == VehicleData.FeatureStatus.ACTIVATED) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isHornBlowActivated(VehicleData vehicleData) {
        return vehicleData.getHornBlow() == VehicleData.FeatureStatus.ACTIVATED;
    }

    @Override
    public boolean isLightFlashActivated(VehicleData vehicleData) {
        return vehicleData.getLightFlash() == VehicleData.FeatureStatus.ACTIVATED;
    }

    @Override
    public boolean isSendPoiActivated(VehicleData vehicleData) {
        return vehicleData.getSendPoi() == VehicleData.FeatureStatus.ACTIVATED;
    }

    /**
     * Only DRIVER_DISABLED matches. isRemote360Available also accepts ACTIVATED, and
     * isRemote360Supported adds NOT_ACTIVATED, so each status set contains the one before it.
     */
    @Override
    public boolean isRemote360DriverDisabled(VehicleData vehicleData) {
        return vehicleData.getRemote360() == VehicleData.FeatureStatus.DRIVER_DISABLED;
    }

    /**
     * The non-short-circuit OR assignments run all five checks, and the result is true if climate
     * now, door lock, door unlock (SECRET_KNOWLEDGE included), horn or light flash is activated.
     * Send POI, smart solution and remote 360 are not considered.
     */
    @Override
    public boolean isAnyRemoteServiceActivated(VehicleData vehicleData) {
        boolean isAvailable = false;
        isAvailable |= isClimateNowActivated(vehicleData);
        isAvailable |= isDoorLockActivated(vehicleData);
        isAvailable |= isDoorUnlockActivated(vehicleData);
        isAvailable |= isHornBlowActivated(vehicleData);
        isAvailable |= isLightFlashActivated(vehicleData);
        return isAvailable;
    }
    @Override
    public boolean isRemote360Available(VehicleData vehicleData) {
        return vehicleData.getRemote360() == VehicleData.FeatureStatus.ACTIVATED ||
                vehicleData.getRemote360() == VehicleData.FeatureStatus.DRIVER_DISABLED;
    }
    @Override
    public boolean isRemote360Supported(VehicleData vehicleData) {
        return vehicleData.getRemote360() == VehicleData.FeatureStatus.NOT_ACTIVATED ||
                vehicleData.getRemote360() == VehicleData.FeatureStatus.ACTIVATED ||
                vehicleData.getRemote360() == VehicleData.FeatureStatus.DRIVER_DISABLED;
    }

    @Override
    public boolean isSmartSolutionActivated(VehicleData vehicleData) {
        return vehicleData.getSmartSolution() == VehicleData.FeatureStatus.ACTIVATED;
    }

    /**
     * Door unlock is the only supported check that also accepts SECRET_KNOWLEDGE, which matches
     * isDoorUnlockActivated.
     */
    @Override
    public boolean isDoorUnlockSupported(VehicleData vehicleData) {
        final VehicleData.FeatureStatus doorUnlock = vehicleData.getDoorUnlock();
        boolean res = false;
        if (doorUnlock == VehicleData.FeatureStatus.ACTIVATED) {
            res = true;
        } else if (doorUnlock == VehicleData.FeatureStatus.NOT_ACTIVATED) {
            res = true;
        } else if (doorUnlock == VehicleData.FeatureStatus.SECRET_KNOWLEDGE) {
            res = true;
        }
        return res;
    }

    @Override
    public boolean isDoorLockSupported(VehicleData vehicleData) {
        boolean res = false;
        if (vehicleData.getDoorLock() == VehicleData.FeatureStatus.ACTIVATED) {
            res = true;
        } else if (vehicleData.getDoorLock() == VehicleData.FeatureStatus.NOT_ACTIVATED) {
            res = true;
        }
        return res;
    }

    @Override
    public boolean isHornBlowSupported(VehicleData vehicleData) {
        boolean res = false;
        if (vehicleData.getHornBlow() == VehicleData.FeatureStatus.ACTIVATED) {
            res = true;
        } else if (vehicleData.getHornBlow() == VehicleData.FeatureStatus.NOT_ACTIVATED) {
            res = true;
        }
        return res;
    }

    @Override
    public boolean isLightFlashSupported(VehicleData vehicleData) {
        boolean res = false;
        if (vehicleData.getLightFlash() == VehicleData.FeatureStatus.ACTIVATED) {
            res = true;
        } else if (vehicleData.getLightFlash() == VehicleData.FeatureStatus.NOT_ACTIVATED) {
            res = true;
        }
        return res;
    }

    /**
     * Unlike the other service checks, the vehicle finder also counts DRIVER_DISABLED as
     * supported, besides ACTIVATED and NOT_ACTIVATED.
     */
    @Override
    public boolean isVehicleFinderSupported(VehicleData vehicleData) {
        boolean res = false;
        if (vehicleData.getVehicleFinder() == VehicleData.FeatureStatus.ACTIVATED) {
            res = true;
        } else if (vehicleData.getVehicleFinder() == VehicleData.FeatureStatus.DRIVER_DISABLED) {
            res = true;
        } else if (vehicleData.getVehicleFinder() == VehicleData.FeatureStatus.NOT_ACTIVATED) {
            res = true;
        }
        return res;
    }

    /**
     * NOT_ACTIVATED, TWO_TIMES_TIMER and WEEKLY_PLANNER count; the NOT_SUPPORTED guard rules out
     * only a value that the inner tests already reject.
     */
    @Override
    public boolean isChargingControlSupported(VehicleData vehicleData) {
        boolean res = false;
        if (vehicleData.getChargingControl() != VehicleData.FeatureStatus.NOT_SUPPORTED) {
            if (vehicleData.getChargingControl() == VehicleData.FeatureStatus.NOT_ACTIVATED) {
                res = true;
            } else if (vehicleData.getChargingControl() == VehicleData.FeatureStatus.TWO_TIMES_TIMER) {
                res = true;
            } else if (vehicleData.getChargingControl() == VehicleData.FeatureStatus.WEEKLY_PLANNER) {
                res = true;
            }
        }
        return res;
    }

    /**
     * Needs a climate function other than NOT_SUPPORTED (null passes this guard) and climate now
     * ACTIVATED or NOT_ACTIVATED.
     */
    @Override
    public boolean isClimateNowSupported(VehicleData vehicleData) {
        boolean res = false;
        if (vehicleData.getClimateFunction() != VehicleData.ClimateFunction.NOT_SUPPORTED) {
            if (vehicleData.getClimateNow() == VehicleData.FeatureStatus.ACTIVATED) {
                res = true;
            } else if (vehicleData.getClimateNow() == VehicleData.FeatureStatus.NOT_ACTIVATED) {
                res = true;
            }
        }
        return res;
    }

    /**
     * Accepts either timer or NOT_ACTIVATED; unlike isClimateTimerAvailable, it has no F18 plug-in
     * exclusion.
     */
    @Override
    public boolean isClimateControlSupported(VehicleData vehicleData) {
        boolean res = false;
        if (vehicleData.getClimateControl() == VehicleData.FeatureStatus.START_TIMER) {
            res = true;
        } else if (vehicleData.getClimateControl() == VehicleData.FeatureStatus.DEPARTURE_TIMER) {
            res = true;
        } else if (vehicleData.getClimateControl() == VehicleData.FeatureStatus.NOT_ACTIVATED) {
            res = true;
        }
        return res;
    }

    @Override
    public boolean isDepartureTimerActivated(VehicleData vehicleData) {
        return vehicleData.getClimateControl() == VehicleData.FeatureStatus.DEPARTURE_TIMER;
    }

    @Override
    public boolean isSendPoiSupported(VehicleData vehicleData) {
        boolean res = false;
        if (vehicleData.getSendPoi() == VehicleData.FeatureStatus.ACTIVATED) {
            res = true;
        } else if (vehicleData.getSendPoi() == VehicleData.FeatureStatus.NOT_ACTIVATED) {
            res = true;
        }
        return res;
    }

    /**
     * Stops at the first supported service in the listed order. Send POI, smart solution, vehicle
     * finder, charging control and remote 360 are not among the services checked.
     */
    @Override
    public boolean isAnyRemoteServiceSupported(VehicleData vehicleData) {
        boolean res = false;
        if (isDoorLockSupported(vehicleData)) {
            res = true;
        } else if (isDoorUnlockSupported(vehicleData)) {
            res = true;
        } else if (isHornBlowSupported(vehicleData)) {
            res = true;
        } else if (isLightFlashSupported(vehicleData)) {
            res = true;
        } else if (isClimateNowSupported(vehicleData)) {
            res = true;
        } else if (isClimateControlSupported(vehicleData)) {
            res = true;
        }
        return res;
    }

    @Override
    public boolean isSmartSolutionSupported(VehicleData vehicleData) {
        boolean res = false;
        if (vehicleData.getSmartSolution() == VehicleData.FeatureStatus.ACTIVATED) {
            res = true;
        } else if (vehicleData.getSmartSolution() == VehicleData.FeatureStatus.NOT_ACTIVATED) {
            res = true;
        }
        return res;
    }

    /**
     * Example: ID6 with G31 gives true whatever allowAll is, and ID6 with another vehicle type
     * gives true only when allowAll is set. Any other HMI type gives false either way.
     */
    @Override
    public boolean isSupportedByCar(@NonNull VehicleType vehicleType, @NonNull SafeHMIType safeHMIType) {
        boolean res = false;
        boolean isId6 = false;
        if (safeHMIType == SafeHMIType.ID6) {
            isId6 = true;
        }
        if (allowAll) {
            // the flag lifts the restriction to G30 and G31, ID6 is still required
            res = isId6;
        } else {
            if (isId6) {
                if (vehicleType == VehicleType.G30) {
                    res = true;
                } else if (vehicleType == VehicleType.G31) {
                    res = true;
                }
            }
        }
        return res;
    }

    /**
     * The connection state decides first, so a disconnected helper gives false even for ID5 or
     * ID6. When connected, ID5 or ID6 gives true and other HMI types give false. carCloudHelper
     * must be non-null, because isConnected is called whatever the HMI type.
     */
    @Override
    public boolean isCarCloudSupportedByCar(@NonNull SafeHMIType safeHMIType, @NonNull CarCloudHelper carCloudHelper) {
        boolean res = false;
        boolean isId5Or6;
        if (safeHMIType == SafeHMIType.ID6) {
            isId5Or6 = true;
        } else if (safeHMIType == SafeHMIType.ID5) {
            isId5Or6 = true;
        } else {
            isId5Or6 = false;
        }

        if (!carCloudHelper.isConnected()) {
            res = false;
        } else {
            if (isId5Or6) {
                res = true;
            }
        }
        return res;
    }

    /**
     * Set only by the constructor and read only by isSupportedByCar.
     */
    private boolean allowAll;

    /**
     * The no-argument form keeps the G30/G31 restriction in isSupportedByCar.
     */
    public VehicleCapabilityChecker() {
        this(false);
    }
    public VehicleCapabilityChecker(boolean allowAll) {
        this.allowAll = allowAll;
    }
}
