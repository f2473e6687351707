/*
 * Holds one vehicle's attributes and capability flags. The nested builder fills them in a single
 * pass, and its build method is the only way to call the private constructor. The builder's
 * constructor takes the VIN, model and A4A status; every other value comes from an optional
 * chained setter. Nothing but the active flag can change after building. Plain getters return the
 * stored fields, while the ConnectedVehicle2 members near the end derive answers from them: a
 * feature set built from the support flags, booleans that compare enum values, and several
 * capabilities answered by one shared flag. Equality and hash codes rest on the VIN alone.
 */
package de.torvatec.connected.lib.vehicle.model;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;

import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

/**
 * A vehicle as the app keeps it: its identity, the vehicle attributes taken over from the remote
 * {@link VehicleData}, the capability and activation flags worked out from them, its A4A status and
 * how it is connected. Built through {@link ConnectedVehicleBuilder}; stored as a row of the vehicle
 * table (VehicleDatabaseModel) and, in older databases, serialized with Gson.
 */
public class ConnectedVehicle implements ConnectedVehicle2 {
    /**
     * Read by equals, hashCode, getVin and getIdentifier, so every load of one vehicle must carry
     * the same VIN for those loads to be treated as one vehicle.
     */
    private String vin;
    private String model;
    /**
     * May be null, because the builder does not check it. isA4aSupported then answers false, the
     * same as for NONE.
     */
    private A4AStatus a4aStatus;
    private String bodyType;
    private int yearOfConstruction;
    private VehicleData.Brand brand;
    private VehicleData.FuelType fuelType;
    private ChargingTimerType timerType;
    private VehicleData.DriveTrain driveTrain;
    private VehicleData.LscType lscType;
    private VehicleData.ClimateFunction climateFunction;
    /**
     * These three statuses are read in more than one place. vehicleFinder decides
     * isVehicleFinderEnabled and isLocationRestricted, and it is also returned by getVehicleFinder
     * and getSunroofState. doorUnlock is returned by getDoorUnlock and getTrunkState, and
     * climateControl by getClimateControl and getWindowState.
     */
    private VehicleData.FeatureStatus climateControl;
    private VehicleData.FeatureStatus doorUnlock;
    private VehicleData.FeatureStatus vehicleFinder;
    /**
     * Support flags record what the vehicle can do; the activated flags record what is switched
     * on. Most ConnectedVehicle2 answers read one of these flags, and several answers share a
     * flag, so changing one flag can change many answers at once.
     */
    private boolean twoTimesChargingProfileSupported;
    private boolean vehicleFinderSupported;
    private boolean vehicleFinderActivatedForGearApp;
    private boolean lscSupported;
    private boolean rangeSupported;
    private boolean vehicleMileageSupported;
    private boolean hasBatteryLscSupport;
    private boolean carCloudSupported;
    private boolean carCloudActivated;
    private boolean electricRangeSupported;
    private boolean chargingStatusSupported;
    private boolean vehicleBodyStatusSupported;
    private boolean vehicleLightsStatusSupported;
    private boolean rangeMapSupported;
    private boolean remoteServicesSupported;
    private boolean efficiencySupported;
    private boolean chargingControlActivated;
    private boolean climateControlActivated;
    private boolean climateNowActivated;
    private boolean conventional;
    private boolean doorUnlockActivated;
    private boolean doorLockActivated;
    private boolean hornBlowActivated;
    private boolean lightFlashActivated;
    private boolean sendPoiActivated;
    private boolean remote360DriverDisabled;
    private boolean smartChargingActivated;
    private boolean remoteServicesActivated;
    private boolean remote360Activated;
    private boolean remote360Supported;
    private boolean supportsDoorUnlock;
    private boolean supportsDoorLock;
    private boolean supportsHornBlow;
    private boolean supportsLightFlash;
    private boolean supportsVehicleFinder;
    private boolean supportsChargingControl;
    private boolean supportsClimateNow;
    private boolean supportsClimateControl;
    private boolean supportsDepartureTimerMode;
    private boolean supportsSendPoi;
    private boolean supportsRemoteServices;
    private boolean supportsSmartCharging;
    private VehicleData.SteeringSide steering;
    /**
     * Returned by both getVehicleType and getChargingState.
     */
    private ConnectivityVehicle.ConnectionState connectionState;
    private String licensePlate;
    private String authorizedBy;
    private boolean tokenCarried;
    /**
     * The only field with a setter; every other value is fixed when build() runs.
     */
    private boolean active;
    private String supportedFeatures;

    /**
     * Copies the builder's values field by field. Later setter calls on the same builder therefore
     * do not reach a vehicle that was already built.
     */
    private ConnectedVehicle(ConnectedVehicleBuilder builder) {
        this.vin = builder.vin;
        this.model = builder.model;
        this.a4aStatus = builder.a4aStatus;
        this.bodyType = builder.bodyType;
        this.yearOfConstruction = builder.yearOfConstruction;
        this.brand = builder.brand;
        this.fuelType = builder.fuelType;
        this.timerType = builder.timerType;
        this.driveTrain = builder.driveTrain;
        this.lscType = builder.lscType;
        this.climateFunction = builder.climateFunction;
        this.climateControl = builder.climateControl;
        this.doorUnlock = builder.doorUnlock;
        this.vehicleFinder = builder.vehicleFinder;
        this.twoTimesChargingProfileSupported = builder.twoTimesChargingProfileSupported;
        this.vehicleFinderSupported = builder.vehicleFinderSupported;
        this.vehicleFinderActivatedForGearApp = builder.vehicleFinderActivatedForGearApp;
        this.lscSupported = builder.lscSupported;
        this.rangeSupported = builder.rangeSupported;
        this.vehicleMileageSupported = builder.vehicleMileageSupported;
        this.hasBatteryLscSupport = builder.hasBatteryLscSupport;
        this.carCloudSupported = builder.carCloudSupported;
        this.carCloudActivated = builder.carCloudActivated;
        this.electricRangeSupported = builder.electricRangeSupported;
        this.chargingStatusSupported = builder.chargingStatusSupported;
        this.vehicleBodyStatusSupported = builder.vehicleBodyStatusSupported;
        this.vehicleLightsStatusSupported = builder.vehicleLightsStatusSupported;
        this.rangeMapSupported = builder.rangeMapSupported;
        this.remoteServicesSupported = builder.remoteServicesSupported;
        this.efficiencySupported = builder.efficiencySupported;
        this.chargingControlActivated = builder.chargingControlActivated;
        this.climateControlActivated = builder.climateControlActivated;
        this.climateNowActivated = builder.climateNowActivated;
        this.conventional = builder.conventional;
        this.doorUnlockActivated = builder.doorUnlockActivated;
        this.doorLockActivated = builder.doorLockActivated;
        this.hornBlowActivated = builder.hornBlowActivated;
        this.lightFlashActivated = builder.lightFlashActivated;
        this.sendPoiActivated = builder.sendPoiActivated;
        this.remote360DriverDisabled = builder.remote360DriverDisabled;
        this.smartChargingActivated = builder.smartChargingActivated;
        this.remoteServicesActivated = builder.remoteServicesActivated;
        this.remote360Activated = builder.remote360Activated;
        this.remote360Supported = builder.remote360Supported;
        this.supportsDoorUnlock = builder.supportsDoorUnlock;
        this.supportsDoorLock = builder.supportsDoorLock;
        this.supportsHornBlow = builder.supportsHornBlow;
        this.supportsLightFlash = builder.supportsLightFlash;
        this.supportsVehicleFinder = builder.supportsVehicleFinder;
        this.supportsChargingControl = builder.supportsChargingControl;
        this.supportsClimateNow = builder.supportsClimateNow;
        this.supportsClimateControl = builder.supportsClimateControl;
        this.supportsDepartureTimerMode = builder.supportsDepartureTimerMode;
        this.supportsSendPoi = builder.supportsSendPoi;
        this.supportsRemoteServices = builder.supportsRemoteServices;
        this.supportsSmartCharging = builder.supportsSmartCharging;
        this.steering = builder.steering;
        this.connectionState = builder.connectionState;
        this.licensePlate = builder.licensePlate;
        this.authorizedBy = builder.authorizedBy;
        this.tokenCarried = builder.tokenCarried;
        this.active = builder.active;
    }

    public String getVin() {
        return vin;
    }

    public String getModel() {
        return model;
    }

    public A4AStatus getA4aStatus() {
        return a4aStatus;
    }

    public String getBodyType() {
        return bodyType;
    }

    /**
     * Returns 0 when the builder never set a year.
     */
    public int getYearOfConstruction() {
        return yearOfConstruction;
    }

    public VehicleData.Brand getBrand() {
        return brand;
    }

    public VehicleData.FuelType getFuelType() {
        return fuelType;
    }

    public ChargingTimerType getTimerType() {
        return timerType;
    }

    public VehicleData.DriveTrain getDriveTrain() {
        return driveTrain;
    }

    /**
     * Returns UNKNOWN when the builder never set a type, unlike the other enum getters, which
     * return null in that case.
     */
    public VehicleData.LscType getLscType() {
        return lscType;
    }

    public VehicleData.ClimateFunction getClimateFunction() {
        return climateFunction;
    }

    public VehicleData.FeatureStatus getClimateControl() {
        return climateControl;
    }

    public VehicleData.FeatureStatus getDoorUnlock() {
        return doorUnlock;
    }

    public VehicleData.FeatureStatus getVehicleFinder() {
        return vehicleFinder;
    }

    public boolean isTwoTimesChargingProfileSupported() {
        return twoTimesChargingProfileSupported;
    }

    public boolean isVehicleFinderSupported() {
        return vehicleFinderSupported;
    }

    public boolean isVehicleFinderActivatedForGearApp() {
        return vehicleFinderActivatedForGearApp;
    }

    public boolean isLscSupported() {
        return lscSupported;
    }

    public boolean isRangeSupported() {
        return rangeSupported;
    }

    public boolean isVehicleMileageSupported() {
        return vehicleMileageSupported;
    }

    public boolean hasBatteryLscSupport() {
        return hasBatteryLscSupport;
    }

    public boolean isCarCloudSupported() {
        return carCloudSupported;
    }

    public boolean isCarCloudActivated() {
        return carCloudActivated;
    }

    public boolean isElectricRangeSupported() {
        return electricRangeSupported;
    }

    public boolean isChargingStatusSupported() {
        return chargingStatusSupported;
    }

    public boolean isVehicleBodyStatusSupported() {
        return vehicleBodyStatusSupported;
    }

    public boolean isVehicleLightsStatusSupported() {
        return vehicleLightsStatusSupported;
    }

    public boolean isRangeMapSupported() {
        return rangeMapSupported;
    }

    public boolean isRemoteServicesSupported() {
        return remoteServicesSupported;
    }

    public boolean isEfficiencySupported() {
        return efficiencySupported;
    }

    public boolean isChargingControlActivated() {
        return chargingControlActivated;
    }

    public boolean isClimateControlActivated() {
        return climateControlActivated;
    }

    public boolean isClimateNowActivated() {
        return climateNowActivated;
    }

    public boolean isConventional() {
        return conventional;
    }

    public boolean isDoorUnlockActivated() {
        return doorUnlockActivated;
    }

    public boolean isDoorLockActivated() {
        return doorLockActivated;
    }

    public boolean isHornBlowActivated() {
        return hornBlowActivated;
    }

    public boolean isLightFlashActivated() {
        return lightFlashActivated;
    }

    public boolean isSendPoiActivated() {
        return sendPoiActivated;
    }

    public boolean isRemote360DriverDisabled() {
        return remote360DriverDisabled;
    }

    public boolean isSmartChargingActivated() {
        return smartChargingActivated;
    }

    public boolean isRemoteServicesActivated() {
        return remoteServicesActivated;
    }

    public boolean isRemote360Activated() {
        return remote360Activated;
    }

    public boolean isRemote360Supported() {
        return remote360Supported;
    }

    public boolean supportsDoorUnlock() {
        return supportsDoorUnlock;
    }

    public boolean supportsDoorLock() {
        return supportsDoorLock;
    }

    public boolean supportsHornBlow() {
        return supportsHornBlow;
    }

    public boolean supportsLightFlash() {
        return supportsLightFlash;
    }

    public boolean supportsVehicleFinder() {
        return supportsVehicleFinder;
    }

    public boolean supportsChargingControl() {
        return supportsChargingControl;
    }

    public boolean supportsClimateNow() {
        return supportsClimateNow;
    }

    public boolean supportsClimateControl() {
        return supportsClimateControl;
    }

    public boolean supportsDepartureTimerMode() {
        return supportsDepartureTimerMode;
    }

    public boolean supportsSendPoi() {
        return supportsSendPoi;
    }

    public boolean supportsRemoteServices() {
        return supportsRemoteServices;
    }

    public boolean supportsSmartCharging() {
        return supportsSmartCharging;
    }

    public VehicleData.SteeringSide getSteering() {
        return steering;
    }

    /**
     * Returns the connection state, the same value getChargingState returns.
     */
    public ConnectivityVehicle.ConnectionState getVehicleType() {
        return connectionState;
    }

    public String getLicensePlate() {
        return vin;
    }

    public String getAuthorizedBy() {
        return authorizedBy;
    }

    public boolean isTokenCarried() {
        return tokenCarried;
    }

    /** Whether this is the selected vehicle: the isActive column of its row in the vehicle table. */
    @Override
    public boolean isActive() {
        return active;
    }

    /**
     * Changing this flag leaves equals and hashCode untouched because they read only the VIN, so a
     * vehicle already stored in a hash set or map can still be found.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public String getSupportedFeatures() {
        return supportedFeatures;
    }

    /** The same vehicle (its VIN), however often and from wherever it was loaded. */
    @Override
    public boolean equals(Object other) {
        // Compares only the VIN. Two loads with VIN "V1" but different active flags or model names
        // are equal. Two vehicles whose VIN is null are also equal, because Objects.equals treats
        // two nulls as equal. A subclass instance passes the instanceof check too.
        return other instanceof ConnectedVehicle && Objects.equals(vin, ((ConnectedVehicle) other).vin);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the VIN alone; a null VIN hashes to 0.
        return Objects.hashCode(vin);
    }

    /**
     * Whether the vehicle is known through the app only (A4A_ONLY), through the backend mapping and
     * the app (MAPPED_AND_A4A), or through neither (NONE). Stored in the vehicle table by name.
     */
    public enum A4AStatus {
        NONE,
        A4A_ONLY,
        MAPPED_AND_A4A
    }

    /**
     * Builds a {@link ConnectedVehicle}. Every value not set keeps its default: null, 0 or false;
     * the lock state UNKNOWN.
     */
    public static class ConnectedVehicleBuilder {
        /**
         * VIN, model and A4A status come only through the builder's constructor, which has no
         * setters for them.
         */
        private String vin;
        private String model;
        private A4AStatus a4aStatus;
        private String bodyType;
        private int yearOfConstruction;
        private VehicleData.Brand brand;
        private VehicleData.FuelType fuelType;
        private ChargingTimerType timerType;
        private VehicleData.DriveTrain driveTrain;
        private VehicleData.LscType lscType = VehicleData.LscType.UNKNOWN;
        private VehicleData.ClimateFunction climateFunction;
        private VehicleData.FeatureStatus climateControl;
        private VehicleData.FeatureStatus doorUnlock;
        private VehicleData.FeatureStatus vehicleFinder;
        /**
         * Every flag starts false. A vehicle built with no flag calls therefore supports and
         * enables nothing, and getServices returns an empty set.
         */
        private boolean twoTimesChargingProfileSupported;
        private boolean vehicleFinderSupported;
        private boolean vehicleFinderActivatedForGearApp;
        private boolean lscSupported;
        private boolean rangeSupported;
        private boolean vehicleMileageSupported;
        private boolean hasBatteryLscSupport;
        private boolean carCloudSupported;
        private boolean carCloudActivated;
        private boolean electricRangeSupported;
        private boolean chargingStatusSupported;
        private boolean vehicleBodyStatusSupported;
        private boolean vehicleLightsStatusSupported;
        private boolean rangeMapSupported;
        private boolean remoteServicesSupported;
        private boolean efficiencySupported;
        private boolean chargingControlActivated;
        private boolean climateControlActivated;
        private boolean climateNowActivated;
        private boolean conventional;
        private boolean doorUnlockActivated;
        private boolean doorLockActivated;
        private boolean hornBlowActivated;
        private boolean lightFlashActivated;
        private boolean sendPoiActivated;
        private boolean remote360DriverDisabled;
        private boolean smartChargingActivated;
        private boolean remoteServicesActivated;
        private boolean remote360Activated;
        private boolean remote360Supported;
        private boolean supportsDoorUnlock;
        private boolean supportsDoorLock;
        private boolean supportsHornBlow;
        private boolean supportsLightFlash;
        private boolean supportsVehicleFinder;
        private boolean supportsChargingControl;
        private boolean supportsClimateNow;
        private boolean supportsClimateControl;
        private boolean supportsDepartureTimerMode;
        private boolean supportsSendPoi;
        private boolean supportsRemoteServices;
        private boolean supportsSmartCharging;
        private VehicleData.SteeringSide steering;
        private ConnectivityVehicle.ConnectionState connectionState;
        private String licensePlate;
        private String authorizedBy;
        private boolean tokenCarried;
        private boolean active;

        /**
         * No argument is checked, so null values pass straight into the built vehicle. A null VIN
         * makes the vehicle equal to every other vehicle built with a null VIN.
         */
        public ConnectedVehicleBuilder(String vin, String model, A4AStatus a4aStatus) {
            this.vin = vin;
            this.model = model;
            this.a4aStatus = a4aStatus;
        }

        /**
         * Each setter stores its value and returns the same builder so calls can be chained.
         * Setting a value twice keeps the last one.
         */
        public ConnectedVehicleBuilder bodyType(String bodyType) {
            this.bodyType = bodyType;
            return this;
        }

        public ConnectedVehicleBuilder yearOfConstruction(int yearOfConstruction) {
            this.yearOfConstruction = yearOfConstruction;
            return this;
        }

        public ConnectedVehicleBuilder brand(VehicleData.Brand brand) {
            this.brand = brand;
            return this;
        }

        public ConnectedVehicleBuilder fuelType(VehicleData.FuelType fuelType) {
            this.fuelType = fuelType;
            return this;
        }

        public ConnectedVehicleBuilder timerType(ChargingTimerType timerType) {
            this.timerType = timerType;
            return this;
        }

        public ConnectedVehicleBuilder driveTrain(VehicleData.DriveTrain driveTrain) {
            this.driveTrain = driveTrain;
            return this;
        }

        public ConnectedVehicleBuilder lscType(VehicleData.LscType lscType) {
            // Passing null here replaces the UNKNOWN default, so getLockState and getLscType then
            // return null.
            this.lscType = lscType;
            return this;
        }

        public ConnectedVehicleBuilder climateFunction(VehicleData.ClimateFunction climateFunction) {
            this.climateFunction = climateFunction;
            return this;
        }

        public ConnectedVehicleBuilder climateControl(VehicleData.FeatureStatus climateControl) {
            this.climateControl = climateControl;
            return this;
        }

        public ConnectedVehicleBuilder doorUnlock(VehicleData.FeatureStatus doorUnlock) {
            this.doorUnlock = doorUnlock;
            return this;
        }

        public ConnectedVehicleBuilder vehicleFinder(VehicleData.FeatureStatus vehicleFinder) {
            this.vehicleFinder = vehicleFinder;
            return this;
        }

        public ConnectedVehicleBuilder twoTimesChargingProfileSupported(boolean twoTimesChargingProfileSupported) {
            this.twoTimesChargingProfileSupported = twoTimesChargingProfileSupported;
            return this;
        }

        public ConnectedVehicleBuilder vehicleFinderSupported(boolean vehicleFinderSupported) {
            this.vehicleFinderSupported = vehicleFinderSupported;
            return this;
        }

        public ConnectedVehicleBuilder vehicleFinderActivatedForGearApp(boolean vehicleFinderActivatedForGearApp) {
            this.vehicleFinderActivatedForGearApp = vehicleFinderActivatedForGearApp;
            return this;
        }

        public ConnectedVehicleBuilder lscSupported(boolean lscSupported) {
            this.lscSupported = lscSupported;
            return this;
        }

        public ConnectedVehicleBuilder rangeSupported(boolean rangeSupported) {
            this.rangeSupported = rangeSupported;
            return this;
        }

        public ConnectedVehicleBuilder vehicleMileageSupported(boolean vehicleMileageSupported) {
            this.vehicleMileageSupported = vehicleMileageSupported;
            return this;
        }

        public ConnectedVehicleBuilder hasBatteryLscSupport(boolean hasBatteryLscSupport) {
            this.hasBatteryLscSupport = hasBatteryLscSupport;
            return this;
        }

        public ConnectedVehicleBuilder carCloudSupported(boolean carCloudSupported) {
            this.carCloudSupported = carCloudSupported;
            return this;
        }

        public ConnectedVehicleBuilder carCloudActivated(boolean carCloudActivated) {
            this.carCloudActivated = carCloudActivated;
            return this;
        }

        public ConnectedVehicleBuilder electricRangeSupported(boolean electricRangeSupported) {
            this.electricRangeSupported = electricRangeSupported;
            return this;
        }

        public ConnectedVehicleBuilder chargingStatusSupported(boolean chargingStatusSupported) {
            this.chargingStatusSupported = chargingStatusSupported;
            return this;
        }

        public ConnectedVehicleBuilder vehicleBodyStatusSupported(boolean vehicleBodyStatusSupported) {
            this.vehicleBodyStatusSupported = vehicleBodyStatusSupported;
            return this;
        }

        public ConnectedVehicleBuilder vehicleLightsStatusSupported(boolean vehicleLightsStatusSupported) {
            this.vehicleLightsStatusSupported = vehicleLightsStatusSupported;
            return this;
        }

        public ConnectedVehicleBuilder rangeMapSupported(boolean rangeMapSupported) {
            this.rangeMapSupported = rangeMapSupported;
            return this;
        }

        public ConnectedVehicleBuilder remoteServicesSupported(boolean remoteServicesSupported) {
            this.remoteServicesSupported = remoteServicesSupported;
            return this;
        }

        public ConnectedVehicleBuilder efficiencySupported(boolean efficiencySupported) {
            this.efficiencySupported = efficiencySupported;
            return this;
        }

        public ConnectedVehicleBuilder chargingControlActivated(boolean chargingControlActivated) {
            this.chargingControlActivated = chargingControlActivated;
            return this;
        }

        public ConnectedVehicleBuilder climateControlActivated(boolean climateControlActivated) {
            this.climateControlActivated = climateControlActivated;
            return this;
        }

        public ConnectedVehicleBuilder climateNowActivated(boolean climateNowActivated) {
            this.climateNowActivated = climateNowActivated;
            return this;
        }

        public ConnectedVehicleBuilder conventional(boolean conventional) {
            this.conventional = conventional;
            return this;
        }

        public ConnectedVehicleBuilder doorUnlockActivated(boolean doorUnlockActivated) {
            this.doorUnlockActivated = doorUnlockActivated;
            return this;
        }

        public ConnectedVehicleBuilder doorLockActivated(boolean doorLockActivated) {
            this.doorLockActivated = doorLockActivated;
            return this;
        }

        public ConnectedVehicleBuilder hornBlowActivated(boolean hornBlowActivated) {
            this.hornBlowActivated = hornBlowActivated;
            return this;
        }

        public ConnectedVehicleBuilder lightFlashActivated(boolean lightFlashActivated) {
            this.lightFlashActivated = lightFlashActivated;
            return this;
        }

        public ConnectedVehicleBuilder sendPoiActivated(boolean sendPoiActivated) {
            this.sendPoiActivated = sendPoiActivated;
            return this;
        }

        public ConnectedVehicleBuilder remote360DriverDisabled(boolean remote360DriverDisabled) {
            this.remote360DriverDisabled = remote360DriverDisabled;
            return this;
        }

        public ConnectedVehicleBuilder smartChargingActivated(boolean smartChargingActivated) {
            this.smartChargingActivated = smartChargingActivated;
            return this;
        }

        public ConnectedVehicleBuilder remoteServicesActivated(boolean remoteServicesActivated) {
            this.remoteServicesActivated = remoteServicesActivated;
            return this;
        }

        public ConnectedVehicleBuilder remote360Activated(boolean remote360Activated) {
            this.remote360Activated = remote360Activated;
            return this;
        }

        public ConnectedVehicleBuilder remote360Supported(boolean remote360Supported) {
            this.remote360Supported = remote360Supported;
            return this;
        }

        public ConnectedVehicleBuilder supportsDoorUnlock(boolean supportsDoorUnlock) {
            this.supportsDoorUnlock = supportsDoorUnlock;
            return this;
        }

        public ConnectedVehicleBuilder supportsDoorLock(boolean supportsDoorLock) {
            this.supportsDoorLock = supportsDoorLock;
            return this;
        }

        public ConnectedVehicleBuilder supportsHornBlow(boolean supportsHornBlow) {
            this.supportsHornBlow = supportsHornBlow;
            return this;
        }

        public ConnectedVehicleBuilder supportsLightFlash(boolean supportsLightFlash) {
            this.supportsLightFlash = supportsLightFlash;
            return this;
        }

        public ConnectedVehicleBuilder supportsVehicleFinder(boolean supportsVehicleFinder) {
            this.supportsVehicleFinder = supportsVehicleFinder;
            return this;
        }

        public ConnectedVehicleBuilder supportsChargingControl(boolean supportsChargingControl) {
            this.supportsChargingControl = supportsChargingControl;
            return this;
        }

        public ConnectedVehicleBuilder supportsClimateNow(boolean supportsClimateNow) {
            this.supportsClimateNow = supportsClimateNow;
            return this;
        }

        public ConnectedVehicleBuilder supportsClimateControl(boolean supportsClimateControl) {
            this.supportsClimateControl = supportsClimateControl;
            return this;
        }

        public ConnectedVehicleBuilder supportsDepartureTimerMode(boolean supportsDepartureTimerMode) {
            this.supportsDepartureTimerMode = supportsDepartureTimerMode;
            return this;
        }

        public ConnectedVehicleBuilder supportsSendPoi(boolean supportsSendPoi) {
            this.supportsSendPoi = supportsSendPoi;
            return this;
        }

        public ConnectedVehicleBuilder supportsRemoteServices(boolean supportsRemoteServices) {
            this.supportsRemoteServices = supportsRemoteServices;
            return this;
        }

        public ConnectedVehicleBuilder supportsSmartCharging(boolean supportsSmartCharging) {
            this.supportsSmartCharging = supportsSmartCharging;
            return this;
        }

        public ConnectedVehicleBuilder steering(VehicleData.SteeringSide steering) {
            this.steering = steering;
            return this;
        }

        public ConnectedVehicleBuilder connectionState(ConnectivityVehicle.ConnectionState connectionState) {
            this.connectionState = connectionState;
            return this;
        }

        public ConnectedVehicleBuilder licensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
            return this;
        }

        public ConnectedVehicleBuilder authorizedBy(String authorizedBy) {
            this.authorizedBy = authorizedBy;
            return this;
        }

        public ConnectedVehicleBuilder tokenCarried(boolean tokenCarried) {
            this.tokenCarried = tokenCarried;
            return this;
        }

        /**
         * Defaults to false, so a vehicle counts as active only when this is set or setActive is
         * called later.
         */
        public ConnectedVehicleBuilder active(boolean active) {
            this.active = active;
            return this;
        }

        /**
         * Each call creates a new vehicle from the builder's current values, and the builder stays
         * usable. Two builds from the same builder are equal because they share the VIN, but each
         * can have its own active flag changed on its own.
         */
        public ConnectedVehicle build() {
            return new ConnectedVehicle(this);
        }
    }

    /*
     * ConnectedVehicle2: the vehicle as the repository and the screens see it. The enum-typed
     * members read the fields of the same type in the order the vehicle table stores them.
     */

    @Override
    public String getIdentifier() {
        // Returns the VIN, the same value getVin returns and the one equals compares.
        return vin;
    }

    /** The vehicle data the backend sends carries no colour, so none is known. */
    @Override
    public String getColor() {
        return null;
    }

    @Override
    public String getModelCode() {
        // Returns the body type string that was passed to the builder.
        return bodyType;
    }

    @Override
    public String getModelName() {
        // getModelName and getName both return the model given to the builder's constructor.
        return model;
    }

    @Override
    public String getName() {
        return model;
    }

    @Override
    public boolean isLeftHandDrive() {
        // True only for LEFT_HANDED. Any other steering side, or none set, gives false.
        return steering == VehicleData.SteeringSide.LEFT_HANDED;
    }

    @Override
    public VehicleData.Brand getEngineType() {
        return brand;
    }

    @Override
    public int getYear() {
        // Returns 0 when no year was set, the same as getYearOfConstruction.
        return yearOfConstruction;
    }

    @Override
    public A4AStatus getTelematicsState() {
        return a4aStatus;
    }

    @Override
    public ChargingTimerType getRemoteServices() {
        return timerType;
    }

    /** The remote functions this vehicle supports, from its supports flags. */
    @Override
    public Set<VehicleFeature> getServices() {
        // Creates a new EnumSet on every call, so a caller may change the returned set without
        // touching the vehicle. The set iterates in VehicleFeature's declaration order, not in the
        // order of the checks below. For example, with only supportsDoorLock and rangeSupported
        // true, the result holds exactly LOCK_DOORS and CHECK_FUEL_RANGE.
        Set<VehicleFeature> services = EnumSet.noneOf(VehicleFeature.class);
        // Some flags add nothing to the set: every activated flag, plus supportsChargingControl,
        // supportsClimateControl, supportsRemoteServices, vehicleFinderSupported,
        // vehicleBodyStatusSupported, vehicleLightsStatusSupported and remoteServicesSupported.
        // Those flags are read only by the single-line members further down.
        if (supportsDoorLock) services.add(VehicleFeature.LOCK_DOORS);
        if (supportsDoorUnlock) services.add(VehicleFeature.UNLOCK_DOORS);
        if (supportsHornBlow) services.add(VehicleFeature.HONK_HORN);
        if (supportsLightFlash) services.add(VehicleFeature.FLASH_HEADLIGHTS);
        if (supportsVehicleFinder) services.add(VehicleFeature.VEHICLE_FINDER);
        if (supportsClimateNow) services.add(VehicleFeature.CLIMATE_NOW);
        if (supportsDepartureTimerMode) services.add(VehicleFeature.DEPARTURE_TIMER);
        if (supportsSendPoi) services.add(VehicleFeature.SEND_DESTINATION_TO_CAR);
        if (supportsSmartCharging) services.add(VehicleFeature.SCHEDULE_CHARGING);
        if (twoTimesChargingProfileSupported) services.add(VehicleFeature.TWO_TIME_CHARGING_PROFILE);
        if (chargingStatusSupported) services.add(VehicleFeature.CHARGE_STATUS);
        if (rangeMapSupported) services.add(VehicleFeature.RANGE_MAP_SUPPORTED);
        if (efficiencySupported) services.add(VehicleFeature.EFFICIENCY_SUPPORTED);
        if (carCloudSupported) services.add(VehicleFeature.CAR_CLOUD);
        if (remote360Supported) services.add(VehicleFeature.REMOTE_360);
        // The status-check features come from the plain support flags. lscSupported maps to the
        // door lock check, rangeSupported to fuel range, electricRangeSupported to electric range,
        // vehicleMileageSupported to mileage, and hasBatteryLscSupport to battery level.
        if (lscSupported) services.add(VehicleFeature.CHECK_DOOR_LOCK_STATUS);
        if (rangeSupported) services.add(VehicleFeature.CHECK_FUEL_RANGE);
        if (electricRangeSupported) services.add(VehicleFeature.CHECK_ELECTRIC_RANGE);
        if (vehicleMileageSupported) services.add(VehicleFeature.CHECK_MILEAGE);
        if (hasBatteryLscSupport) services.add(VehicleFeature.CHECK_BATTERY_LEVEL);
        return services;
    }

    @Override
    public VehicleData.SteeringSide getPowertrain() {
        return steering;
    }

    @Override
    public ConnectivityVehicle.ConnectionState getChargingState() {
        return connectionState;
    }

    @Override
    public VehicleData.DriveTrain getDoorState() {
        return driveTrain;
    }

    @Override
    public VehicleData.LscType getLockState() {
        // Unlike the other enum state getters, this one is non-null by default, because the
        // builder starts lscType at UNKNOWN.
        return lscType;
    }

    @Override
    public VehicleData.FeatureStatus getTrunkState() {
        return doorUnlock;
    }

    @Override
    public VehicleData.FeatureStatus getSunroofState() {
        return vehicleFinder;
    }

    @Override
    public VehicleData.FeatureStatus getWindowState() {
        return climateControl;
    }

    /**
     * Each supported answer returns one stored flag as it is. There are no combinations and no
     * defaults beyond the builder's false.
     */
    @Override public boolean isDoorLockSupported() { return supportsDoorLock; }
    @Override public boolean isDoorUnlockSupported() { return supportsDoorUnlock; }
    @Override public boolean isHornSupported() { return supportsHornBlow; }
    @Override public boolean isLightFlashSupported() { return supportsLightFlash; }
    @Override public boolean isClimateNowSupported() { return supportsClimateNow; }
    @Override public boolean isClimateTimerSupported() { return supportsClimateControl; }
    @Override public boolean isChargeNowSupported() { return supportsChargingControl; }
    @Override public boolean isChargingProfileSupported() { return supportsSmartCharging; }
    /**
     * Both trip questions read efficiencySupported, so they always give the same answer.
     */
    @Override public boolean isLastTripSupported() { return efficiencySupported; }
    @Override public boolean isAllTripsSupported() { return efficiencySupported; }
    /**
     * supportsSendPoi answers four questions: send to car, send POI, destinations, and online
     * search.
     */
    @Override public boolean isSendToCarSupported() { return supportsSendPoi; }
    @Override public boolean isSendPoiSupported() { return supportsSendPoi; }
    @Override public boolean isDestinationsSupported() { return supportsSendPoi; }
    /**
     * vehicleBodyStatusSupported answers six questions: vehicle status, check control, tire
     * pressure, window, sunroof and trunk status. Changing that one flag flips all six.
     */
    @Override public boolean isVehicleStatusSupported() { return vehicleBodyStatusSupported; }
    @Override public boolean isFuelLevelSupported() { return rangeSupported; }
    @Override public boolean isMileageSupported() { return vehicleMileageSupported; }
    /**
     * remoteServicesSupported answers this, isRemoteHistorySupported and isRemoteEnabled.
     */
    @Override public boolean isServiceStatusSupported() { return remoteServicesSupported; }
    @Override public boolean isCheckControlSupported() { return vehicleBodyStatusSupported; }
    @Override public boolean isTirePressureSupported() { return vehicleBodyStatusSupported; }
    @Override public boolean isWindowStatusSupported() { return vehicleBodyStatusSupported; }
    @Override public boolean isSunroofStatusSupported() { return vehicleBodyStatusSupported; }
    @Override public boolean isTrunkStatusSupported() { return vehicleBodyStatusSupported; }
    @Override public boolean isParkingLightSupported() { return vehicleLightsStatusSupported; }
    @Override public boolean isRemoteHistorySupported() { return remoteServicesSupported; }
    /**
     * False for both null and NONE; true for A4A_ONLY and MAPPED_AND_A4A. For example, a vehicle
     * built with status NONE gets false here, even if every support flag is true.
     */
    @Override public boolean isA4aSupported() { return a4aStatus != null && a4aStatus != A4AStatus.NONE; }
    @Override public boolean isOnlineSearchSupported() { return supportsSendPoi; }
    // Digital keys live in Smart Access; the vehicle data carries no flag for them.
    @Override public boolean isDigitalKeySupported() { return false; }
    /**
     * Each enabled answer returns one activated flag, except the vehicle finder, which compares
     * its status field instead.
     */
    @Override public boolean isDoorLockEnabled() { return doorLockActivated; }
    @Override public boolean isDoorUnlockEnabled() { return doorUnlockActivated; }
    @Override public boolean isHornEnabled() { return hornBlowActivated; }
    @Override public boolean isLightFlashEnabled() { return lightFlashActivated; }
    @Override public boolean isClimateNowEnabled() { return climateNowActivated; }
    /**
     * True only when the finder status is ACTIVATED. Any other status, or none set, gives false.
     * The vehicleFinderActivatedForGearApp and supportsVehicleFinder flags are not read here.
     */
    @Override public boolean isVehicleFinderEnabled() { return vehicleFinder == VehicleData.FeatureStatus.ACTIVATED; }
    @Override public boolean isChargeNowEnabled() { return chargingControlActivated; }
    @Override public boolean isChargingProfileEnabled() { return smartChargingActivated; }
    @Override public boolean isClimateTimerEnabled() { return climateControlActivated; }
    @Override public boolean isSendToCarEnabled() { return sendPoiActivated; }
    /**
     * Reads remoteServicesActivated.
     */
    @Override public boolean isLastTripEnabled() { return remoteServicesActivated; }
    /**
     * isLsc and isRemoteEnabled read support flags, not activated flags, so they are true whenever
     * the feature is supported, whether or not it is switched on.
     */
    @Override public boolean isLsc() { return lscSupported; }
    @Override public boolean isRemoteEnabled() { return remoteServicesSupported; }
    @Override public boolean supportsElectricStatus() { return hasBatteryLscSupport; }
    /**
     * True if either range flag is set. For example, a vehicle with only electricRangeSupported
     * gets true here, while supportsFuelStatus gives false.
     */
    @Override public boolean supportsRangeStatus() { return rangeSupported || electricRangeSupported; }
    @Override public boolean supportsFuelStatus() { return rangeSupported; }
    @Override public boolean supportsDoorLockStatus() { return lscSupported; }
    /**
     * True only for DRIVER_DISABLED. Because isVehicleFinderEnabled needs ACTIVATED from the same
     * field, at most one of the two can be true, and both are false when no status is set.
     */
    @Override public boolean isLocationRestricted() { return vehicleFinder == VehicleData.FeatureStatus.DRIVER_DISABLED; }
    /**
     * Reads carCloudSupported, so the answer does not depend on carCloudActivated.
     */
    @Override public boolean hasCarCloud() { return carCloudSupported; }
}
