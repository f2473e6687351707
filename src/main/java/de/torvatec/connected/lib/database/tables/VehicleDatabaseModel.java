/*
 * Stores a flat snapshot of one ConnectedVehicle's identity, configuration enums and capability
 * flags in a subclass of DBFlow's BaseModel, so an instance can use that library's persistence
 * methods. Factory.create reads each value through a ConnectedVehicle accessor and passes all of
 * them by position into the all-arguments constructor, with an isActive flag supplied by its
 * caller. Every field has a plain getter and setter with no checks, so nulls, empty strings and
 * any int year pass through unchanged. Each constructor and accessor also marks an entry in a
 * JaCoCo coverage probe array, which $jacocoInit fetches once per class and caches in a static
 * field.
 */
package de.torvatec.connected.lib.database.tables;

import com.torvatec.remote.remoteCommunication.model.VehicleData.Brand;
import com.torvatec.remote.remoteCommunication.model.VehicleData.ClimateFunction;
import com.torvatec.remote.remoteCommunication.model.VehicleData.DriveTrain;
import com.torvatec.remote.remoteCommunication.model.VehicleData.FuelType;
import com.torvatec.remote.remoteCommunication.model.VehicleData.LscType;
import com.torvatec.remote.remoteCommunication.model.VehicleData.FeatureStatus;
import com.torvatec.remote.remoteCommunication.model.VehicleData.SteeringSide;
import com.raizlabs.android.dbflow.structure.BaseModel;

import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectivityVehicle;

import org.jacoco.agent.rt.internal.Offline;

/**
 * The 63 instance fields are declared in a different order from the constructor's parameters, so
 * when adding a field, the declaration, the full constructor, the no-arg constructor's argument
 * list and Factory.create must all be changed together.
 */
public final class VehicleDatabaseModel extends BaseModel {
    /**
     * Static, so one probe array serves every instance; it stays null until the first $jacocoInit
     * call fills it, and the nested Factory keeps a separate array of its own.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Constructor argument 4; Factory.create copies it from getA4aStatus(), and the no-arg
     * constructor leaves it null.
     */
    private ConnectedVehicle.A4AStatus a4aStatus;
    /**
     * Constructor argument 61, copied from getAuthorizedBy(); null after the no-arg constructor.
     */
    private String authorizedBy;
    /**
     * Constructor argument 5, copied from getBodyType(); null after the no-arg constructor.
     */
    private String bodyType;
    /**
     * Constructor argument 7, copied from getBrand(); null after the no-arg constructor.
     */
    private Brand brand;
    /**
     * Constructor argument 13, copied from getClimateControl(); this is one of three FeatureStatus
     * fields, together with doorUnlock and vehicleFinder.
     */
    private FeatureStatus climateControl;
    /**
     * Constructor argument 12, copied from getClimateFunction(); null after the no-arg
     * constructor.
     */
    private ClimateFunction climateFunction;
    /**
     * Constructor argument 10, copied from getDriveTrain(); null after the no-arg constructor.
     */
    private DriveTrain driveTrain;
    /**
     * Constructor argument 14, copied from getDoorUnlock(). It is separate from the boolean
     * isDoorUnlockActivated and isSupportsDoorUnlock flags, and nothing here keeps the three
     * consistent.
     */
    private FeatureStatus doorUnlock;
    /**
     * Constructor argument 8, copied from getFuelType(); null after the no-arg constructor.
     */
    private FuelType fuelType;
    /**
     * Constructor argument 2. Unlike every other field, Factory.create takes it from its own
     * isActive parameter, not from the ConnectedVehicle.
     */
    private boolean isActive;
    /**
     * Constructor argument 24, copied from isCarCloudActivated(). Its companion
     * isCarCloudSupported is argument 23, and the two are adjacent, so swapping them compiles
     * silently.
     */
    private boolean isCarCloudActivated;
    private boolean isCarCloudSupported;
    private boolean isChargingControlActivated;
    private boolean isChargingStatusSupported;
    private boolean isClimateControlActivated;
    private boolean isClimateNowActivated;
    /**
     * Constructor argument 35, copied from isConventional(); false after the no-arg constructor.
     */
    private boolean isConventional;
    private boolean isDoorLockActivated;
    private boolean isDoorUnlockActivated;
    private boolean isEfficiencySupported;
    private boolean isElectricRangeSupported;
    /**
     * Constructor argument 22. Factory.create fills it from hasBatteryLscSupport(), which is the
     * one source accessor among the flags that starts with "has" instead of "is" or "supports".
     */
    private boolean isHasBatteryLscSupport;
    private boolean isHornBlowActivated;
    private boolean isLightFlashActivated;
    private boolean isLscSupported;
    private boolean isRangeMapSupported;
    private boolean isRangeSupported;
    private boolean isRemote360Activated;
    /**
     * Constructor argument 41, copied from isRemote360DriverDisabled(); it sits between
     * isSendPoiActivated and isSmartChargingActivated in the parameter list.
     */
    private boolean isRemote360DriverDisabled;
    private boolean isRemote360Supported;
    private boolean isRemoteServicesActivated;
    private boolean isRemoteServicesSupported;
    private boolean isSendPoiActivated;
    private boolean isSmartChargingActivated;
    /**
     * The isSupports flags, arguments 46 to 57, come from ConnectedVehicle methods named
     * supportsX(), for example supportsChargingControl() for this field.
     */
    private boolean isSupportsChargingControl;
    private boolean isSupportsClimateControl;
    private boolean isSupportsClimateNow;
    private boolean isSupportsDepartureTimerMode;
    private boolean isSupportsDoorLock;
    private boolean isSupportsDoorUnlock;
    private boolean isSupportsHornBlow;
    private boolean isSupportsLightFlash;
    private boolean isSupportsRemoteServices;
    private boolean isSupportsSendPoi;
    private boolean isSupportsSmartCharging;
    private boolean isSupportsVehicleFinder;
    /**
     * Constructor argument 62, copied from isTokenCarried(); it is the only boolean that is not
     * part of the block of 42 flags at arguments 16 to 57.
     */
    private boolean isTokenCarried;
    private boolean isTwoTimesChargingProfileSupported;
    private boolean isVehicleBodyStatusSupported;
    private boolean isVehicleFinderActivatedForGearApp;
    private boolean isVehicleFinderSupported;
    private boolean isVehicleLightsStatusSupported;
    private boolean isVehicleMileageSupported;
    /**
     * Constructor argument 60, copied from getLicensePlate(); null after the no-arg constructor.
     */
    private String licensePlate;
    /**
     * Constructor argument 11, copied from getLscType(); stored separately from the boolean
     * isLscSupported.
     */
    private LscType lscType;
    /**
     * Constructor argument 3, copied from getModel(); null after the no-arg constructor.
     */
    private String model;
    /**
     * Constructor argument 58, copied from getSteering(); null after the no-arg constructor.
     */
    private SteeringSide steering;
    /**
     * Constructor argument 63, the last one, copied from getSupportedFeatures() as a single
     * String; the class stores it without parsing it.
     */
    private String supportedFeatures;
    /**
     * Constructor argument 9, copied from getTimerType(); null after the no-arg constructor.
     */
    private ChargingTimerType timerType;
    /**
     * Constructor argument 15, copied from getVehicleFinder(); isVehicleFinderSupported,
     * isVehicleFinderActivatedForGearApp and isSupportsVehicleFinder are three separate boolean
     * flags for the same feature.
     */
    private FeatureStatus vehicleFinder;
    /**
     * Constructor argument 59. Its type is ConnectivityVehicle.ConnectionState, and Factory.create
     * fills it from getVehicleType().
     */
    private ConnectivityVehicle.ConnectionState vehicleType;
    /**
     * Constructor argument 1, copied from getVin(). The no-arg constructor sets it to an empty
     * string, so it is the only String field that does not start out null.
     */
    private String vin;
    /**
     * Constructor argument 6, copied from getYearOfConstruction(); any int is accepted, and the
     * no-arg constructor leaves it 0.
     */
    private int yearOfConstruction;

    /**
     * Takes all 63 values by position: 15 leading identity and enum values, 42 consecutive
     * booleans (arguments 16 to 57), then steering, vehicleType, licensePlate, authorizedBy,
     * isTokenCarried and supportedFeatures. Because so many adjacent parameters share the type
     * boolean, the compiler cannot catch two that are swapped at a call site.
     */
    public VehicleDatabaseModel(String vin, boolean isActive, String model, ConnectedVehicle.A4AStatus a4aStatus, String bodyType, int yearOfConstruction, Brand brand, FuelType fuelType, ChargingTimerType timerType, DriveTrain driveTrain, LscType lscType, ClimateFunction climateFunction, FeatureStatus climateControl, FeatureStatus doorUnlock, FeatureStatus vehicleFinder, boolean isTwoTimesChargingProfileSupported, boolean isVehicleFinderSupported, boolean isVehicleFinderActivatedForGearApp, boolean isLscSupported, boolean isRangeSupported, boolean isVehicleMileageSupported, boolean isHasBatteryLscSupport, boolean isCarCloudSupported, boolean isCarCloudActivated, boolean isElectricRangeSupported, boolean isChargingStatusSupported, boolean isVehicleBodyStatusSupported, boolean isVehicleLightsStatusSupported, boolean isRangeMapSupported, boolean isRemoteServicesSupported, boolean isEfficiencySupported, boolean isChargingControlActivated, boolean isClimateControlActivated,
                                    boolean isClimateNowActivated, boolean isConventional, boolean isDoorUnlockActivated, boolean isDoorLockActivated, boolean isHornBlowActivated, boolean isLightFlashActivated, boolean isSendPoiActivated, boolean isRemote360DriverDisabled, boolean isSmartChargingActivated, boolean isRemoteServicesActivated, boolean isRemote360Activated, boolean isRemote360Supported, boolean isSupportsDoorUnlock, boolean isSupportsDoorLock, boolean isSupportsHornBlow, boolean isSupportsLightFlash, boolean isSupportsVehicleFinder, boolean isSupportsChargingControl, boolean isSupportsClimateNow, boolean isSupportsClimateControl, boolean isSupportsDepartureTimerMode, boolean isSupportsSendPoi, boolean isSupportsRemoteServices,
                                    boolean isSupportsSmartCharging, SteeringSide steering, ConnectivityVehicle.ConnectionState vehicleType, String licensePlate, String authorizedBy, boolean isTokenCarried, String supportedFeatures) {
        // $jacocoInit runs before anything else so the probe array exists; on the first
        // construction of any instance, this call fetches the array from Offline and caches it.
        boolean[] probes = $jacocoInit();
        // Probe 126 records that the constructor was entered; probe 127 below records that it
        // completed.
        probes[126] = true;
        // Each parameter is assigned to the field of the same name, one to one, with no copying,
        // defaulting or null checks.
        this.vin = vin;
        this.isActive = isActive;
        this.model = model;
        this.a4aStatus = a4aStatus;
        this.bodyType = bodyType;
        this.yearOfConstruction = yearOfConstruction;
        this.brand = brand;
        this.fuelType = fuelType;
        this.timerType = timerType;
        this.driveTrain = driveTrain;
        this.lscType = lscType;
        this.climateFunction = climateFunction;
        this.climateControl = climateControl;
        this.doorUnlock = doorUnlock;
        this.vehicleFinder = vehicleFinder;
        this.isTwoTimesChargingProfileSupported = isTwoTimesChargingProfileSupported;
        this.isVehicleFinderSupported = isVehicleFinderSupported;
        this.isVehicleFinderActivatedForGearApp = isVehicleFinderActivatedForGearApp;
        this.isLscSupported = isLscSupported;
        this.isRangeSupported = isRangeSupported;
        this.isVehicleMileageSupported = isVehicleMileageSupported;
        this.isHasBatteryLscSupport = isHasBatteryLscSupport;
        this.isCarCloudSupported = isCarCloudSupported;
        this.isCarCloudActivated = isCarCloudActivated;
        this.isElectricRangeSupported = isElectricRangeSupported;
        this.isChargingStatusSupported = isChargingStatusSupported;
        this.isVehicleBodyStatusSupported = isVehicleBodyStatusSupported;
        this.isVehicleLightsStatusSupported = isVehicleLightsStatusSupported;
        this.isRangeMapSupported = isRangeMapSupported;
        this.isRemoteServicesSupported = isRemoteServicesSupported;
        this.isEfficiencySupported = isEfficiencySupported;
        this.isChargingControlActivated = isChargingControlActivated;
        this.isClimateControlActivated = isClimateControlActivated;
        this.isClimateNowActivated = isClimateNowActivated;
        this.isConventional = isConventional;
        this.isDoorUnlockActivated = isDoorUnlockActivated;
        this.isDoorLockActivated = isDoorLockActivated;
        this.isHornBlowActivated = isHornBlowActivated;
        this.isLightFlashActivated = isLightFlashActivated;
        this.isSendPoiActivated = isSendPoiActivated;
        this.isRemote360DriverDisabled = isRemote360DriverDisabled;
        this.isSmartChargingActivated = isSmartChargingActivated;
        this.isRemoteServicesActivated = isRemoteServicesActivated;
        this.isRemote360Activated = isRemote360Activated;
        this.isRemote360Supported = isRemote360Supported;
        this.isSupportsDoorUnlock = isSupportsDoorUnlock;
        this.isSupportsDoorLock = isSupportsDoorLock;
        this.isSupportsHornBlow = isSupportsHornBlow;
        this.isSupportsLightFlash = isSupportsLightFlash;
        this.isSupportsVehicleFinder = isSupportsVehicleFinder;
        this.isSupportsChargingControl = isSupportsChargingControl;
        this.isSupportsClimateNow = isSupportsClimateNow;
        this.isSupportsClimateControl = isSupportsClimateControl;
        this.isSupportsDepartureTimerMode = isSupportsDepartureTimerMode;
        this.isSupportsSendPoi = isSupportsSendPoi;
        this.isSupportsRemoteServices = isSupportsRemoteServices;
        this.isSupportsSmartCharging = isSupportsSmartCharging;
        this.steering = steering;
        this.vehicleType = vehicleType;
        this.licensePlate = licensePlate;
        this.authorizedBy = authorizedBy;
        this.isTokenCarried = isTokenCarried;
        this.supportedFeatures = supportedFeatures;
        // Marked only after all 63 assignments have run, so an instance built through either
        // constructor has both probe 126 and probe 127 set.
        probes[127] = true;
    }

    /**
     * Each getter reads its field into a local, marks its probe and returns the local. The
     * accessors are numbered in pairs, so the getter of pair k marks probe 2k and the setter marks
     * 2k+1; here k is 0, giving probes 0 and 1.
     */
    public final String getVin() {
        boolean[] probes = $jacocoInit();
        String vin = this.vin;
        probes[0] = true;
        return vin;
    }

    /**
     * Stores the argument as given; setVin(null) is accepted, even though the no-arg constructor
     * starts the vin as an empty string.
     */
    public final void setVin(String vin) {
        boolean[] probes = $jacocoInit();
        this.vin = vin;
        probes[1] = true;
    }

    /**
     * The getter and setter for the isActive field are named isActive and setActive, so the "is"
     * prefix is not part of the setter's name.
     */
    public final boolean isActive() {
        boolean[] probes = $jacocoInit();
        boolean isActive = this.isActive;
        probes[2] = true;
        return isActive;
    }

    /**
     * Changes only this stored copy; Factory.create is the only shown code that derives the value,
     * and it takes it from the caller.
     */
    public final void setActive(boolean isActive) {
        boolean[] probes = $jacocoInit();
        this.isActive = isActive;
        probes[3] = true;
    }

    /**
     * Pair 2 of the accessors, marking probes 4 and 5; the model String is returned as stored and
     * may be null.
     */
    public final String getModel() {
        boolean[] probes = $jacocoInit();
        String model = this.model;
        probes[4] = true;
        return model;
    }

    public final void setModel(String model) {
        boolean[] probes = $jacocoInit();
        this.model = model;
        probes[5] = true;
    }

    /**
     * Pair 3, probes 6 and 7; returns the ConnectedVehicle.A4AStatus reference as stored, which is
     * null after the no-arg constructor.
     */
    public final ConnectedVehicle.A4AStatus getA4aStatus() {
        boolean[] probes = $jacocoInit();
        ConnectedVehicle.A4AStatus a4aStatus = this.a4aStatus;
        probes[6] = true;
        return a4aStatus;
    }

    public final void setA4aStatus(ConnectedVehicle.A4AStatus a4aStatus) {
        boolean[] probes = $jacocoInit();
        this.a4aStatus = a4aStatus;
        probes[7] = true;
    }

    public final String getBodyType() {
        boolean[] probes = $jacocoInit();
        String bodyType = this.bodyType;
        probes[8] = true;
        return bodyType;
    }

    public final void setBodyType(String bodyType) {
        boolean[] probes = $jacocoInit();
        this.bodyType = bodyType;
        probes[9] = true;
    }

    /**
     * Pair 5, probes 10 and 11; returns 0 for an instance built by the no-arg constructor and
     * never set.
     */
    public final int getYearOfConstruction() {
        boolean[] probes = $jacocoInit();
        int yearOfConstruction = this.yearOfConstruction;
        probes[10] = true;
        return yearOfConstruction;
    }

    /**
     * Accepts any int, including zero or negative values, with no range check.
     */
    public final void setYearOfConstruction(int yearOfConstruction) {
        boolean[] probes = $jacocoInit();
        this.yearOfConstruction = yearOfConstruction;
        probes[11] = true;
    }

    public final Brand getBrand() {
        boolean[] probes = $jacocoInit();
        Brand brand = this.brand;
        probes[12] = true;
        return brand;
    }

    public final void setBrand(Brand brand) {
        boolean[] probes = $jacocoInit();
        this.brand = brand;
        probes[13] = true;
    }

    public final FuelType getFuelType() {
        boolean[] probes = $jacocoInit();
        FuelType fuelType = this.fuelType;
        probes[14] = true;
        return fuelType;
    }

    public final void setFuelType(FuelType fuelType) {
        boolean[] probes = $jacocoInit();
        this.fuelType = fuelType;
        probes[15] = true;
    }

    /**
     * Pair 8, probes 16 and 17; the ChargingTimerType comes from the remote_services models
     * package, unlike the other enums, which come from VehicleData.
     */
    public final ChargingTimerType getTimerType() {
        boolean[] probes = $jacocoInit();
        ChargingTimerType timerType = this.timerType;
        probes[16] = true;
        return timerType;
    }

    public final void setTimerType(ChargingTimerType timerType) {
        boolean[] probes = $jacocoInit();
        this.timerType = timerType;
        probes[17] = true;
    }

    public final DriveTrain getDriveTrain() {
        boolean[] probes = $jacocoInit();
        DriveTrain driveTrain = this.driveTrain;
        probes[18] = true;
        return driveTrain;
    }

    public final void setDriveTrain(DriveTrain driveTrain) {
        boolean[] probes = $jacocoInit();
        this.driveTrain = driveTrain;
        probes[19] = true;
    }

    public final LscType getLscType() {
        boolean[] probes = $jacocoInit();
        LscType lscType = this.lscType;
        probes[20] = true;
        return lscType;
    }

    public final void setLscType(LscType lscType) {
        boolean[] probes = $jacocoInit();
        this.lscType = lscType;
        probes[21] = true;
    }

    public final ClimateFunction getClimateFunction() {
        boolean[] probes = $jacocoInit();
        ClimateFunction climateFunction = this.climateFunction;
        probes[22] = true;
        return climateFunction;
    }

    public final void setClimateFunction(ClimateFunction climateFunction) {
        boolean[] probes = $jacocoInit();
        this.climateFunction = climateFunction;
        probes[23] = true;
    }

    public final FeatureStatus getClimateControl() {
        boolean[] probes = $jacocoInit();
        FeatureStatus climateControl = this.climateControl;
        probes[24] = true;
        return climateControl;
    }

    public final void setClimateControl(FeatureStatus climateControl) {
        boolean[] probes = $jacocoInit();
        this.climateControl = climateControl;
        probes[25] = true;
    }

    /**
     * Pair 13, probes 26 and 27; a FeatureStatus value kept separate from the boolean door unlock
     * flags.
     */
    public final FeatureStatus getDoorUnlock() {
        boolean[] probes = $jacocoInit();
        FeatureStatus doorUnlock = this.doorUnlock;
        probes[26] = true;
        return doorUnlock;
    }

    public final void setDoorUnlock(FeatureStatus doorUnlock) {
        boolean[] probes = $jacocoInit();
        this.doorUnlock = doorUnlock;
        probes[27] = true;
    }

    public final FeatureStatus getVehicleFinder() {
        boolean[] probes = $jacocoInit();
        FeatureStatus vehicleFinder = this.vehicleFinder;
        probes[28] = true;
        return vehicleFinder;
    }

    public final void setVehicleFinder(FeatureStatus vehicleFinder) {
        boolean[] probes = $jacocoInit();
        this.vehicleFinder = vehicleFinder;
        probes[29] = true;
    }

    /**
     * Pair 15, probes 30 and 31; this is the first of the 42 boolean flags, so it is constructor
     * argument 16.
     */
    public final boolean isTwoTimesChargingProfileSupported() {
        boolean[] probes = $jacocoInit();
        boolean isTwoTimesChargingProfileSupported = this.isTwoTimesChargingProfileSupported;
        probes[30] = true;
        return isTwoTimesChargingProfileSupported;
    }

    public final void setTwoTimesChargingProfileSupported(boolean isTwoTimesChargingProfileSupported) {
        boolean[] probes = $jacocoInit();
        this.isTwoTimesChargingProfileSupported = isTwoTimesChargingProfileSupported;
        probes[31] = true;
    }

    public final boolean isVehicleFinderSupported() {
        boolean[] probes = $jacocoInit();
        boolean isVehicleFinderSupported = this.isVehicleFinderSupported;
        probes[32] = true;
        return isVehicleFinderSupported;
    }

    public final void setVehicleFinderSupported(boolean isVehicleFinderSupported) {
        boolean[] probes = $jacocoInit();
        this.isVehicleFinderSupported = isVehicleFinderSupported;
        probes[33] = true;
    }

    /**
     * Setting this does not touch isVehicleFinderSupported or isSupportsVehicleFinder; each flag
     * has its own field and setter.
     */
    public final boolean isVehicleFinderActivatedForGearApp() {
        boolean[] probes = $jacocoInit();
        boolean isVehicleFinderActivatedForGearApp = this.isVehicleFinderActivatedForGearApp;
        probes[34] = true;
        return isVehicleFinderActivatedForGearApp;
    }

    public final void setVehicleFinderActivatedForGearApp(boolean isVehicleFinderActivatedForGearApp) {
        boolean[] probes = $jacocoInit();
        this.isVehicleFinderActivatedForGearApp = isVehicleFinderActivatedForGearApp;
        probes[35] = true;
    }

    public final boolean isLscSupported() {
        boolean[] probes = $jacocoInit();
        boolean isLscSupported = this.isLscSupported;
        probes[36] = true;
        return isLscSupported;
    }

    public final void setLscSupported(boolean isLscSupported) {
        boolean[] probes = $jacocoInit();
        this.isLscSupported = isLscSupported;
        probes[37] = true;
    }

    public final boolean isRangeSupported() {
        boolean[] probes = $jacocoInit();
        boolean isRangeSupported = this.isRangeSupported;
        probes[38] = true;
        return isRangeSupported;
    }

    public final void setRangeSupported(boolean isRangeSupported) {
        boolean[] probes = $jacocoInit();
        this.isRangeSupported = isRangeSupported;
        probes[39] = true;
    }

    public final boolean isVehicleMileageSupported() {
        boolean[] probes = $jacocoInit();
        boolean isVehicleMileageSupported = this.isVehicleMileageSupported;
        probes[40] = true;
        return isVehicleMileageSupported;
    }

    public final void setVehicleMileageSupported(boolean isVehicleMileageSupported) {
        boolean[] probes = $jacocoInit();
        this.isVehicleMileageSupported = isVehicleMileageSupported;
        probes[41] = true;
    }

    /**
     * Pair 21, probes 42 and 43; the accessor keeps the field name's "isHas" prefix, while the
     * ConnectedVehicle source is hasBatteryLscSupport().
     */
    public final boolean isHasBatteryLscSupport() {
        boolean[] probes = $jacocoInit();
        boolean isHasBatteryLscSupport = this.isHasBatteryLscSupport;
        probes[42] = true;
        return isHasBatteryLscSupport;
    }

    public final void setHasBatteryLscSupport(boolean isHasBatteryLscSupport) {
        boolean[] probes = $jacocoInit();
        this.isHasBatteryLscSupport = isHasBatteryLscSupport;
        probes[43] = true;
    }

    public final boolean isCarCloudSupported() {
        boolean[] probes = $jacocoInit();
        boolean isCarCloudSupported = this.isCarCloudSupported;
        probes[44] = true;
        return isCarCloudSupported;
    }

    public final void setCarCloudSupported(boolean isCarCloudSupported) {
        boolean[] probes = $jacocoInit();
        this.isCarCloudSupported = isCarCloudSupported;
        probes[45] = true;
    }

    /**
     * Pair 23, probes 46 and 47; independent of isCarCloudSupported, so an instance can hold
     * activated true with supported false.
     */
    public final boolean isCarCloudActivated() {
        boolean[] probes = $jacocoInit();
        boolean isCarCloudActivated = this.isCarCloudActivated;
        probes[46] = true;
        return isCarCloudActivated;
    }

    public final void setCarCloudActivated(boolean isCarCloudActivated) {
        boolean[] probes = $jacocoInit();
        this.isCarCloudActivated = isCarCloudActivated;
        probes[47] = true;
    }

    public final boolean isElectricRangeSupported() {
        boolean[] probes = $jacocoInit();
        boolean isElectricRangeSupported = this.isElectricRangeSupported;
        probes[48] = true;
        return isElectricRangeSupported;
    }

    public final void setElectricRangeSupported(boolean isElectricRangeSupported) {
        boolean[] probes = $jacocoInit();
        this.isElectricRangeSupported = isElectricRangeSupported;
        probes[49] = true;
    }

    public final boolean isChargingStatusSupported() {
        boolean[] probes = $jacocoInit();
        boolean isChargingStatusSupported = this.isChargingStatusSupported;
        probes[50] = true;
        return isChargingStatusSupported;
    }

    public final void setChargingStatusSupported(boolean isChargingStatusSupported) {
        boolean[] probes = $jacocoInit();
        this.isChargingStatusSupported = isChargingStatusSupported;
        probes[51] = true;
    }

    public final boolean isVehicleBodyStatusSupported() {
        boolean[] probes = $jacocoInit();
        boolean isVehicleBodyStatusSupported = this.isVehicleBodyStatusSupported;
        probes[52] = true;
        return isVehicleBodyStatusSupported;
    }

    public final void setVehicleBodyStatusSupported(boolean isVehicleBodyStatusSupported) {
        boolean[] probes = $jacocoInit();
        this.isVehicleBodyStatusSupported = isVehicleBodyStatusSupported;
        probes[53] = true;
    }

    public final boolean isVehicleLightsStatusSupported() {
        boolean[] probes = $jacocoInit();
        boolean isVehicleLightsStatusSupported = this.isVehicleLightsStatusSupported;
        probes[54] = true;
        return isVehicleLightsStatusSupported;
    }

    public final void setVehicleLightsStatusSupported(boolean isVehicleLightsStatusSupported) {
        boolean[] probes = $jacocoInit();
        this.isVehicleLightsStatusSupported = isVehicleLightsStatusSupported;
        probes[55] = true;
    }

    public final boolean isRangeMapSupported() {
        boolean[] probes = $jacocoInit();
        boolean isRangeMapSupported = this.isRangeMapSupported;
        probes[56] = true;
        return isRangeMapSupported;
    }

    public final void setRangeMapSupported(boolean isRangeMapSupported) {
        boolean[] probes = $jacocoInit();
        this.isRangeMapSupported = isRangeMapSupported;
        probes[57] = true;
    }

    public final boolean isRemoteServicesSupported() {
        boolean[] probes = $jacocoInit();
        boolean isRemoteServicesSupported = this.isRemoteServicesSupported;
        probes[58] = true;
        return isRemoteServicesSupported;
    }

    public final void setRemoteServicesSupported(boolean isRemoteServicesSupported) {
        boolean[] probes = $jacocoInit();
        this.isRemoteServicesSupported = isRemoteServicesSupported;
        probes[59] = true;
    }

    public final boolean isEfficiencySupported() {
        boolean[] probes = $jacocoInit();
        boolean isEfficiencySupported = this.isEfficiencySupported;
        probes[60] = true;
        return isEfficiencySupported;
    }

    public final void setEfficiencySupported(boolean isEfficiencySupported) {
        boolean[] probes = $jacocoInit();
        this.isEfficiencySupported = isEfficiencySupported;
        probes[61] = true;
    }

    public final boolean isChargingControlActivated() {
        boolean[] probes = $jacocoInit();
        boolean isChargingControlActivated = this.isChargingControlActivated;
        probes[62] = true;
        return isChargingControlActivated;
    }

    public final void setChargingControlActivated(boolean isChargingControlActivated) {
        boolean[] probes = $jacocoInit();
        this.isChargingControlActivated = isChargingControlActivated;
        probes[63] = true;
    }

    public final boolean isClimateControlActivated() {
        boolean[] probes = $jacocoInit();
        boolean isClimateControlActivated = this.isClimateControlActivated;
        probes[64] = true;
        return isClimateControlActivated;
    }

    public final void setClimateControlActivated(boolean isClimateControlActivated) {
        boolean[] probes = $jacocoInit();
        this.isClimateControlActivated = isClimateControlActivated;
        probes[65] = true;
    }

    public final boolean isClimateNowActivated() {
        boolean[] probes = $jacocoInit();
        boolean isClimateNowActivated = this.isClimateNowActivated;
        probes[66] = true;
        return isClimateNowActivated;
    }

    public final void setClimateNowActivated(boolean isClimateNowActivated) {
        boolean[] probes = $jacocoInit();
        this.isClimateNowActivated = isClimateNowActivated;
        probes[67] = true;
    }

    /**
     * Pair 34, probes 68 and 69; constructor argument 35 and Factory source isConventional().
     */
    public final boolean isConventional() {
        boolean[] probes = $jacocoInit();
        boolean isConventional = this.isConventional;
        probes[68] = true;
        return isConventional;
    }

    public final void setConventional(boolean isConventional) {
        boolean[] probes = $jacocoInit();
        this.isConventional = isConventional;
        probes[69] = true;
    }

    public final boolean isDoorUnlockActivated() {
        boolean[] probes = $jacocoInit();
        boolean isDoorUnlockActivated = this.isDoorUnlockActivated;
        probes[70] = true;
        return isDoorUnlockActivated;
    }

    public final void setDoorUnlockActivated(boolean isDoorUnlockActivated) {
        boolean[] probes = $jacocoInit();
        this.isDoorUnlockActivated = isDoorUnlockActivated;
        probes[71] = true;
    }

    public final boolean isDoorLockActivated() {
        boolean[] probes = $jacocoInit();
        boolean isDoorLockActivated = this.isDoorLockActivated;
        probes[72] = true;
        return isDoorLockActivated;
    }

    public final void setDoorLockActivated(boolean isDoorLockActivated) {
        boolean[] probes = $jacocoInit();
        this.isDoorLockActivated = isDoorLockActivated;
        probes[73] = true;
    }

    public final boolean isHornBlowActivated() {
        boolean[] probes = $jacocoInit();
        boolean isHornBlowActivated = this.isHornBlowActivated;
        probes[74] = true;
        return isHornBlowActivated;
    }

    public final void setHornBlowActivated(boolean isHornBlowActivated) {
        boolean[] probes = $jacocoInit();
        this.isHornBlowActivated = isHornBlowActivated;
        probes[75] = true;
    }

    public final boolean isLightFlashActivated() {
        boolean[] probes = $jacocoInit();
        boolean isLightFlashActivated = this.isLightFlashActivated;
        probes[76] = true;
        return isLightFlashActivated;
    }

    public final void setLightFlashActivated(boolean isLightFlashActivated) {
        boolean[] probes = $jacocoInit();
        this.isLightFlashActivated = isLightFlashActivated;
        probes[77] = true;
    }

    public final boolean isSendPoiActivated() {
        boolean[] probes = $jacocoInit();
        boolean isSendPoiActivated = this.isSendPoiActivated;
        probes[78] = true;
        return isSendPoiActivated;
    }

    public final void setSendPoiActivated(boolean isSendPoiActivated) {
        boolean[] probes = $jacocoInit();
        this.isSendPoiActivated = isSendPoiActivated;
        probes[79] = true;
    }

    /**
     * Pair 40, probes 80 and 81; the only boolean here phrased as "Disabled", so true here has the
     * opposite sense of the "Activated" flags.
     */
    public final boolean isRemote360DriverDisabled() {
        boolean[] probes = $jacocoInit();
        boolean isRemote360DriverDisabled = this.isRemote360DriverDisabled;
        probes[80] = true;
        return isRemote360DriverDisabled;
    }

    public final void setRemote360DriverDisabled(boolean isRemote360DriverDisabled) {
        boolean[] probes = $jacocoInit();
        this.isRemote360DriverDisabled = isRemote360DriverDisabled;
        probes[81] = true;
    }

    public final boolean isSmartChargingActivated() {
        boolean[] probes = $jacocoInit();
        boolean isSmartChargingActivated = this.isSmartChargingActivated;
        probes[82] = true;
        return isSmartChargingActivated;
    }

    public final void setSmartChargingActivated(boolean isSmartChargingActivated) {
        boolean[] probes = $jacocoInit();
        this.isSmartChargingActivated = isSmartChargingActivated;
        probes[83] = true;
    }

    public final boolean isRemoteServicesActivated() {
        boolean[] probes = $jacocoInit();
        boolean isRemoteServicesActivated = this.isRemoteServicesActivated;
        probes[84] = true;
        return isRemoteServicesActivated;
    }

    public final void setRemoteServicesActivated(boolean isRemoteServicesActivated) {
        boolean[] probes = $jacocoInit();
        this.isRemoteServicesActivated = isRemoteServicesActivated;
        probes[85] = true;
    }

    public final boolean isRemote360Activated() {
        boolean[] probes = $jacocoInit();
        boolean isRemote360Activated = this.isRemote360Activated;
        probes[86] = true;
        return isRemote360Activated;
    }

    public final void setRemote360Activated(boolean isRemote360Activated) {
        boolean[] probes = $jacocoInit();
        this.isRemote360Activated = isRemote360Activated;
        probes[87] = true;
    }

    /**
     * Pair 44, probes 88 and 89; constructor argument 45, the last of the flags before the
     * isSupports block.
     */
    public final boolean isRemote360Supported() {
        boolean[] probes = $jacocoInit();
        boolean isRemote360Supported = this.isRemote360Supported;
        probes[88] = true;
        return isRemote360Supported;
    }

    public final void setRemote360Supported(boolean isRemote360Supported) {
        boolean[] probes = $jacocoInit();
        this.isRemote360Supported = isRemote360Supported;
        probes[89] = true;
    }

    /**
     * Pair 45, probes 90 and 91; it opens the isSupports block, arguments 46 to 57, which
     * Factory.create fills from supportsX() methods.
     */
    public final boolean isSupportsDoorUnlock() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsDoorUnlock = this.isSupportsDoorUnlock;
        probes[90] = true;
        return isSupportsDoorUnlock;
    }

    public final void setSupportsDoorUnlock(boolean isSupportsDoorUnlock) {
        boolean[] probes = $jacocoInit();
        this.isSupportsDoorUnlock = isSupportsDoorUnlock;
        probes[91] = true;
    }

    public final boolean isSupportsDoorLock() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsDoorLock = this.isSupportsDoorLock;
        probes[92] = true;
        return isSupportsDoorLock;
    }

    public final void setSupportsDoorLock(boolean isSupportsDoorLock) {
        boolean[] probes = $jacocoInit();
        this.isSupportsDoorLock = isSupportsDoorLock;
        probes[93] = true;
    }

    public final boolean isSupportsHornBlow() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsHornBlow = this.isSupportsHornBlow;
        probes[94] = true;
        return isSupportsHornBlow;
    }

    public final void setSupportsHornBlow(boolean isSupportsHornBlow) {
        boolean[] probes = $jacocoInit();
        this.isSupportsHornBlow = isSupportsHornBlow;
        probes[95] = true;
    }

    public final boolean isSupportsLightFlash() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsLightFlash = this.isSupportsLightFlash;
        probes[96] = true;
        return isSupportsLightFlash;
    }

    public final void setSupportsLightFlash(boolean isSupportsLightFlash) {
        boolean[] probes = $jacocoInit();
        this.isSupportsLightFlash = isSupportsLightFlash;
        probes[97] = true;
    }

    public final boolean isSupportsVehicleFinder() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsVehicleFinder = this.isSupportsVehicleFinder;
        probes[98] = true;
        return isSupportsVehicleFinder;
    }

    public final void setSupportsVehicleFinder(boolean isSupportsVehicleFinder) {
        boolean[] probes = $jacocoInit();
        this.isSupportsVehicleFinder = isSupportsVehicleFinder;
        probes[99] = true;
    }

    public final boolean isSupportsChargingControl() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsChargingControl = this.isSupportsChargingControl;
        probes[100] = true;
        return isSupportsChargingControl;
    }

    public final void setSupportsChargingControl(boolean isSupportsChargingControl) {
        boolean[] probes = $jacocoInit();
        this.isSupportsChargingControl = isSupportsChargingControl;
        probes[101] = true;
    }

    public final boolean isSupportsClimateNow() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsClimateNow = this.isSupportsClimateNow;
        probes[102] = true;
        return isSupportsClimateNow;
    }

    public final void setSupportsClimateNow(boolean isSupportsClimateNow) {
        boolean[] probes = $jacocoInit();
        this.isSupportsClimateNow = isSupportsClimateNow;
        probes[103] = true;
    }

    public final boolean isSupportsClimateControl() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsClimateControl = this.isSupportsClimateControl;
        probes[104] = true;
        return isSupportsClimateControl;
    }

    public final void setSupportsClimateControl(boolean isSupportsClimateControl) {
        boolean[] probes = $jacocoInit();
        this.isSupportsClimateControl = isSupportsClimateControl;
        probes[105] = true;
    }

    public final boolean isSupportsDepartureTimerMode() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsDepartureTimerMode = this.isSupportsDepartureTimerMode;
        probes[106] = true;
        return isSupportsDepartureTimerMode;
    }

    public final void setSupportsDepartureTimerMode(boolean isSupportsDepartureTimerMode) {
        boolean[] probes = $jacocoInit();
        this.isSupportsDepartureTimerMode = isSupportsDepartureTimerMode;
        probes[107] = true;
    }

    public final boolean isSupportsSendPoi() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsSendPoi = this.isSupportsSendPoi;
        probes[108] = true;
        return isSupportsSendPoi;
    }

    public final void setSupportsSendPoi(boolean isSupportsSendPoi) {
        boolean[] probes = $jacocoInit();
        this.isSupportsSendPoi = isSupportsSendPoi;
        probes[109] = true;
    }

    public final boolean isSupportsRemoteServices() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsRemoteServices = this.isSupportsRemoteServices;
        probes[110] = true;
        return isSupportsRemoteServices;
    }

    public final void setSupportsRemoteServices(boolean isSupportsRemoteServices) {
        boolean[] probes = $jacocoInit();
        this.isSupportsRemoteServices = isSupportsRemoteServices;
        probes[111] = true;
    }

    /**
     * Pair 56, probes 112 and 113; the last boolean flag, constructor argument 57.
     */
    public final boolean isSupportsSmartCharging() {
        boolean[] probes = $jacocoInit();
        boolean isSupportsSmartCharging = this.isSupportsSmartCharging;
        probes[112] = true;
        return isSupportsSmartCharging;
    }

    public final void setSupportsSmartCharging(boolean isSupportsSmartCharging) {
        boolean[] probes = $jacocoInit();
        this.isSupportsSmartCharging = isSupportsSmartCharging;
        probes[113] = true;
    }

    /**
     * Pair 57, probes 114 and 115; argument 58, the first argument after the boolean block.
     */
    public final SteeringSide getSteering() {
        boolean[] probes = $jacocoInit();
        SteeringSide steering = this.steering;
        probes[114] = true;
        return steering;
    }

    public final void setSteering(SteeringSide steering) {
        boolean[] probes = $jacocoInit();
        this.steering = steering;
        probes[115] = true;
    }

    /**
     * Pair 58, probes 116 and 117; despite the field name, the value is a
     * ConnectivityVehicle.ConnectionState.
     */
    public final ConnectivityVehicle.ConnectionState getVehicleType() {
        boolean[] probes = $jacocoInit();
        ConnectivityVehicle.ConnectionState vehicleType = this.vehicleType;
        probes[116] = true;
        return vehicleType;
    }

    public final void setVehicleType(ConnectivityVehicle.ConnectionState vehicleType) {
        boolean[] probes = $jacocoInit();
        this.vehicleType = vehicleType;
        probes[117] = true;
    }

    public final String getLicensePlate() {
        boolean[] probes = $jacocoInit();
        String licensePlate = this.licensePlate;
        probes[118] = true;
        return licensePlate;
    }

    public final void setLicensePlate(String licensePlate) {
        boolean[] probes = $jacocoInit();
        this.licensePlate = licensePlate;
        probes[119] = true;
    }

    public final String getAuthorizedBy() {
        boolean[] probes = $jacocoInit();
        String authorizedBy = this.authorizedBy;
        probes[120] = true;
        return authorizedBy;
    }

    public final void setAuthorizedBy(String authorizedBy) {
        boolean[] probes = $jacocoInit();
        this.authorizedBy = authorizedBy;
        probes[121] = true;
    }

    /**
     * Pair 61, probes 122 and 123; argument 62, sitting between authorizedBy and
     * supportedFeatures.
     */
    public final boolean isTokenCarried() {
        boolean[] probes = $jacocoInit();
        boolean isTokenCarried = this.isTokenCarried;
        probes[122] = true;
        return isTokenCarried;
    }

    public final void setTokenCarried(boolean isTokenCarried) {
        boolean[] probes = $jacocoInit();
        this.isTokenCarried = isTokenCarried;
        probes[123] = true;
    }

    /**
     * Pair 62, probes 124 and 125, the highest accessor probes; returns the stored String with no
     * parsing.
     */
    public final String getSupportedFeatures() {
        boolean[] probes = $jacocoInit();
        String supportedFeatures = this.supportedFeatures;
        probes[124] = true;
        return supportedFeatures;
    }

    public final void setSupportedFeatures(String supportedFeatures) {
        boolean[] probes = $jacocoInit();
        this.supportedFeatures = supportedFeatures;
        probes[125] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        // Reads the shared static array; a non-null value means an earlier call has already
        // fetched it.
        boolean[] probes = $jacocoData;
        // Only the first call builds the array through Offline.getProbes and caches it. Later calls return the
        // cached array.
        if (probes == null) {
            // Passes this class's JaCoCo id, its internal name and the probe count 257. The
            // accessors use indices 0 to 125, the full constructor uses 126 and 127, and the
            // no-arg constructor uses 256, so the array needs 257 entries for index 256 to be in
            // range.
            probes = Offline.getProbes(6164326964369373144L, "de/torvatec/connected/lib/database/tables/VehicleDatabaseModel", 257);
            // The array is cached in the static field, so every later accessor and constructor
            // call marks the same array.
            $jacocoData = probes;
        }
        return probes;
    }

    // Every field at its default; the vin is empty.
    public VehicleDatabaseModel() {
        // Arguments by position: "" for vin, false for isActive, null for model, a4aStatus and
        // bodyType, 0 for the year, nine nulls for the enum fields, seven rows of six falses for
        // the 42 flags, then four nulls, false for isTokenCarried and null for supportedFeatures,
        // 63 in all.
        this("", false, null, null, null, 0, null, null, null, null, null, null, null, null, null,
                false, false, false, false, false, false,
                false, false, false, false, false, false,
                false, false, false, false, false, false,
                false, false, false, false, false, false,
                false, false, false, false, false, false,
                false, false, false, false, false, false,
                false, false, false, false, false, false,
                null, null, null, null, false, null);
        // This call must come after this(...), because Java requires the delegating call first; by
        // then the full constructor has marked probes 126 and 127, so one no-arg construction
        // marks 126, 127 and 256.
        boolean[] probes = $jacocoInit();
        probes[256] = true;
    }

    /**
     * Builds a VehicleDatabaseModel by copying each value from a ConnectedVehicle; it holds no
     * instance state, so any Factory instance gives the same result, and it keeps its own probe
     * array, separate from the outer class's.
     */
    public static final class Factory {
        private static transient boolean[] $jacocoData;

        public Factory() {
            boolean[] probes = $jacocoInit();
            // Probe 22 is the highest index in this class's array of 23; probes 0 to 21 belong to
            // create.
            probes[22] = true;
        }

        /**
         * connectedVehicle must not be null. isActive comes from the caller, and each of the other
         * 62 values is read from connectedVehicle once, in constructor order. A new model is
         * returned on every call; nothing is saved here.
         */
        public final VehicleDatabaseModel create(ConnectedVehicle connectedVehicle, boolean isActive) {
            boolean[] probes = $jacocoInit();
            // Probe 0 is marked before the first read, so for a null connectedVehicle, getVin()
            // throws NullPointerException with only probe 0 set.
            probes[0] = true;
            String vin = connectedVehicle.getVin();
            String model = connectedVehicle.getModel();
            ConnectedVehicle.A4AStatus a4aStatus = connectedVehicle.getA4aStatus();
            // Probes 1 to 20 each follow a group of up to five reads, so the highest probe set
            // shows how far the copying got if an accessor throws.
            probes[1] = true;
            String bodyType = connectedVehicle.getBodyType();
            int yearOfConstruction = connectedVehicle.getYearOfConstruction();
            Brand brand = connectedVehicle.getBrand();
            probes[2] = true;
            FuelType fuelType = connectedVehicle.getFuelType();
            ChargingTimerType timerType = connectedVehicle.getTimerType();
            DriveTrain driveTrain = connectedVehicle.getDriveTrain();
            probes[3] = true;
            LscType lscType = connectedVehicle.getLscType();
            ClimateFunction climateFunction = connectedVehicle.getClimateFunction();
            FeatureStatus climateControl = connectedVehicle.getClimateControl();
            probes[4] = true;
            FeatureStatus doorUnlock = connectedVehicle.getDoorUnlock();
            FeatureStatus vehicleFinder = connectedVehicle.getVehicleFinder();
            boolean isTwoTimesChargingProfileSupported = connectedVehicle.isTwoTimesChargingProfileSupported();
            probes[5] = true;
            boolean isVehicleFinderSupported = connectedVehicle.isVehicleFinderSupported();
            boolean isVehicleFinderActivatedForGearApp = connectedVehicle.isVehicleFinderActivatedForGearApp();
            boolean isLscSupported = connectedVehicle.isLscSupported();
            probes[6] = true;
            boolean isRangeSupported = connectedVehicle.isRangeSupported();
            boolean isVehicleMileageSupported = connectedVehicle.isVehicleMileageSupported();
            // The source accessor is named hasBatteryLscSupport(), while the target field and
            // local keep the isHas prefix.
            boolean isHasBatteryLscSupport = connectedVehicle.hasBatteryLscSupport();
            probes[7] = true;
            boolean isCarCloudSupported = connectedVehicle.isCarCloudSupported();
            boolean isCarCloudActivated = connectedVehicle.isCarCloudActivated();
            boolean isElectricRangeSupported = connectedVehicle.isElectricRangeSupported();
            probes[8] = true;
            boolean isChargingStatusSupported = connectedVehicle.isChargingStatusSupported();
            boolean isVehicleBodyStatusSupported = connectedVehicle.isVehicleBodyStatusSupported();
            boolean isVehicleLightsStatusSupported = connectedVehicle.isVehicleLightsStatusSupported();
            probes[9] = true;
            boolean isRangeMapSupported = connectedVehicle.isRangeMapSupported();
            boolean isRemoteServicesSupported = connectedVehicle.isRemoteServicesSupported();
            boolean isEfficiencySupported = connectedVehicle.isEfficiencySupported();
            probes[10] = true;
            boolean isChargingControlActivated = connectedVehicle.isChargingControlActivated();
            boolean isClimateControlActivated = connectedVehicle.isClimateControlActivated();
            boolean isClimateNowActivated = connectedVehicle.isClimateNowActivated();
            probes[11] = true;
            boolean isConventional = connectedVehicle.isConventional();
            boolean isDoorUnlockActivated = connectedVehicle.isDoorUnlockActivated();
            boolean isDoorLockActivated = connectedVehicle.isDoorLockActivated();
            probes[12] = true;
            boolean isHornBlowActivated = connectedVehicle.isHornBlowActivated();
            boolean isLightFlashActivated = connectedVehicle.isLightFlashActivated();
            boolean isSendPoiActivated = connectedVehicle.isSendPoiActivated();
            probes[13] = true;
            boolean isRemote360DriverDisabled = connectedVehicle.isRemote360DriverDisabled();
            boolean isSmartChargingActivated = connectedVehicle.isSmartChargingActivated();
            boolean isRemoteServicesActivated = connectedVehicle.isRemoteServicesActivated();
            probes[14] = true;
            boolean isRemote360Activated = connectedVehicle.isRemote360Activated();
            boolean isRemote360Supported = connectedVehicle.isRemote360Supported();
            // From here on, supportsX() sources map to isSupportsX locals, for example
            // supportsDoorUnlock() to isSupportsDoorUnlock.
            boolean isSupportsDoorUnlock = connectedVehicle.supportsDoorUnlock();
            probes[15] = true;
            boolean isSupportsDoorLock = connectedVehicle.supportsDoorLock();
            boolean isSupportsHornBlow = connectedVehicle.supportsHornBlow();
            boolean isSupportsLightFlash = connectedVehicle.supportsLightFlash();
            probes[16] = true;
            boolean isSupportsVehicleFinder = connectedVehicle.supportsVehicleFinder();
            boolean isSupportsChargingControl = connectedVehicle.supportsChargingControl();
            boolean isSupportsClimateNow = connectedVehicle.supportsClimateNow();
            probes[17] = true;
            boolean isSupportsClimateControl = connectedVehicle.supportsClimateControl();
            boolean isSupportsDepartureTimerMode = connectedVehicle.supportsDepartureTimerMode();
            boolean isSupportsSendPoi = connectedVehicle.supportsSendPoi();
            probes[18] = true;
            boolean isSupportsRemoteServices = connectedVehicle.supportsRemoteServices();
            boolean isSupportsSmartCharging = connectedVehicle.supportsSmartCharging();
            SteeringSide steering = connectedVehicle.getSteering();
            probes[19] = true;
            ConnectivityVehicle.ConnectionState vehicleType = connectedVehicle.getVehicleType();
            String licensePlate = connectedVehicle.getLicensePlate();
            String authorizedBy = connectedVehicle.getAuthorizedBy();
            boolean isTokenCarried = connectedVehicle.isTokenCarried();
            // supportedFeatures is copied as the same String reference, with no parsing.
            String supportedFeatures = connectedVehicle.getSupportedFeatures();
            probes[20] = true;
            // The locals must be passed in exactly the constructor's parameter order; with 42
            // adjacent booleans, reordering any two still compiles but stores each value in the
            // wrong field.
            VehicleDatabaseModel databaseModel = new VehicleDatabaseModel(vin, isActive, model, a4aStatus, bodyType,
                    yearOfConstruction, brand, fuelType, timerType, driveTrain, lscType, climateFunction,
                    climateControl, doorUnlock, vehicleFinder, isTwoTimesChargingProfileSupported,
                    isVehicleFinderSupported, isVehicleFinderActivatedForGearApp, isLscSupported, isRangeSupported,
                    isVehicleMileageSupported, isHasBatteryLscSupport, isCarCloudSupported, isCarCloudActivated,
                    isElectricRangeSupported, isChargingStatusSupported, isVehicleBodyStatusSupported,
                    isVehicleLightsStatusSupported, isRangeMapSupported, isRemoteServicesSupported,
                    isEfficiencySupported, isChargingControlActivated, isClimateControlActivated,
                    isClimateNowActivated, isConventional, isDoorUnlockActivated, isDoorLockActivated,
                    isHornBlowActivated, isLightFlashActivated, isSendPoiActivated, isRemote360DriverDisabled,
                    isSmartChargingActivated, isRemoteServicesActivated, isRemote360Activated, isRemote360Supported,
                    isSupportsDoorUnlock, isSupportsDoorLock, isSupportsHornBlow, isSupportsLightFlash,
                    isSupportsVehicleFinder, isSupportsChargingControl, isSupportsClimateNow,
                    isSupportsClimateControl, isSupportsDepartureTimerMode, isSupportsSendPoi,
                    isSupportsRemoteServices, isSupportsSmartCharging, steering, vehicleType, licensePlate,
                    authorizedBy, isTokenCarried, supportedFeatures);
            // Probe 21 is set only after the constructor returns, so it marks a fully built model.
            probes[21] = true;
            return databaseModel;
        }

        /**
         * Works like the outer class's $jacocoInit, but registers under the nested class's own id
         * and name with 23 probes, indices 0 to 22.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // The count 23 covers create's probes 0 to 21 and the Factory constructor's probe
                // 22.
                probes = Offline.getProbes(-6414483789175138573L, "de/torvatec/connected/lib/database/tables/VehicleDatabaseModel$Factory", 23);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
