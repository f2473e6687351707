/*
 * Holds one vehicle's description and feature flags as Gson reads them from JSON. Each annotated
 * field takes the value under its named key, and the nested enums turn key strings into constants,
 * several of them through @SerializedName wire names that differ from the constant names. The
 * getters only return what was parsed. Identity rests on the VIN alone: equals and hashCode both
 * read it through getVin, so two objects with the same VIN compare equal whatever their other
 * fields hold.
 */
package com.torvatec.remote.remoteCommunication.model;

import com.torvatec.remote.remoteCommunication.model.dealer.DealerInfo;
import com.torvatec.remote.remoteCommunication.model.vehicle.status.VehicleConfirmationStatus;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

/**
 * Value object for one vehicle. Equality and hashCode go by VIN alone through getVin().
 */
public class VehicleData implements Serializable {

    @SerializedName(value = "vin")
    private String vin;

    @SerializedName(value = "model")
    private String model;

    /**
     * The JSON key is all lower case. Gson matches keys exactly, so a payload that spells it
     * "bodyType" leaves this field null. VehicleType2 uses that camel-case spelling.
     */
    @SerializedName(value = "bodytype")
    private String bodyType;

    @SerializedName(value = "driveTrain")
    private DriveTrain driveTrain;

    @SerializedName(value = "fuelType")
    private FuelType fuelType;

    @SerializedName(value = "color")
    private String color;

    @SerializedName(value = "colorCode")
    private String colorCode;

    @SerializedName(value = "brand")
    private Brand brand;

    @SerializedName(value = "vehicleFinder")
    private FeatureStatus vehicleFinder;

    @SerializedName(value = "hornBlow")
    private FeatureStatus hornBlow;

    @SerializedName(value = "lightFlash")
    private FeatureStatus lightFlash;

    @SerializedName(value = "doorLock")
    private FeatureStatus doorLock;

    @SerializedName(value = "doorUnlock")
    private FeatureStatus doorUnlock;

    @SerializedName(value = "chargingControl")
    private FeatureStatus chargingControl;

    /**
     * Declared as List of Object, so Gson fills it with its plain JSON types, such as String,
     * Double or maps, rather than enum constants. Callers must inspect and cast each element
     * themselves.
     */
    @SerializedName(value = "supportedChargingModes")
    private List<Object> supportedChargingModes;

    @SerializedName(value = "climateControl")
    private FeatureStatus climateControl;

    @SerializedName(value = "climateNow")
    private FeatureStatus climateNow;

    @SerializedName(value = "climateFunction")
    private ClimateFunction climateFunction;

    @SerializedName(value = "remote360")
    private FeatureStatus remote360;

    @SerializedName(value = "remote360packageEncryption")
    private RemoteEncryption remote360packageEncryption; // "ZIP", "NONE"

    @SerializedName(value = "egoVehiclePath")
    private String egoVehiclePath;

    @SerializedName(value = "sendPoi")
    private FeatureStatus sendPoi;

    @SerializedName(value = "hub")
    private HubRegion hub;

    @SerializedName(value = "breakdownNumber")
    private String breakdownNumber;

    @SerializedName(value = "dealer")
    private DealerInfo dealer;

    /**
     * Boxed, so a missing key leaves null rather than 0, and a caller that unboxes it must check
     * for null first.
     */
    @SerializedName(value = "yearOfConstruction")
    private Integer yearOfConstruction;

    @SerializedName(value = "intermodalRouting")
    private FeatureStatus intermodalRouting;

    /**
     * This is a primitive boolean, like statisticsAvailable and hasAlarmSystem below. An absent
     * key leaves false, so false cannot tell a disabled feature from one the server never sent.
     */
    @SerializedName(value = "statisticsCommunityEnabled")
    private boolean statisticsCommunityEnabled;

    @SerializedName(value = "statisticsAvailable")
    private boolean statisticsAvailable;

    @SerializedName(value = "rangeMap")
    private FeatureStatus rangeMap;

    @SerializedName(value = "lastDestinations")
    private FeatureStatus lastDestinations;

    @SerializedName(value = "licensePlate")
    private String licensePlate;

    @SerializedName(value = "onlineSearchMode")
    private OnlineSearchMode onlineSearchMode;

    @SerializedName(value = "hasAlarmSystem")
    private boolean hasAlarmSystem;

    @SerializedName(value = "countryCode")
    private String countryCode;

    @SerializedName(value = "lscType")
    private LscType lscType;

    @SerializedName(value = "asymEncryptionMethod")
    private EncryptionMethod asymEncryptionMethod;

    @SerializedName(value = "chargeNow")
    private FeatureStatus chargeNow;

    @SerializedName(value = "carCloud")
    private FeatureStatus carCloud;

    @SerializedName(value = "steering")
    private SteeringSide steering;

    @SerializedName(value = "hmiVersion")
    private String hmiVersion;

    @SerializedName(value = "a4a")
    private SmartphoneConnection a4a;

    @SerializedName(value = "smartSolution")
    private FeatureStatus smartSolution;

    private VehicleConfirmationStatus confirmationStatus;

    /**
     * The only getter that is not final. equals and hashCode both call it, so a subclass that
     * overrides it changes which objects count as the same vehicle.
     */
    public String getVin() {
        return this.vin;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getBodyType() {
        return this.bodyType;
    }

    public final DriveTrain getDriveTrain() {
        return this.driveTrain;
    }

    public final FuelType getFuelType() {
        return this.fuelType;
    }

    public final Brand getBrand() {
        return this.brand;
    }

    public final FeatureStatus getVehicleFinder() {
        return this.vehicleFinder;
    }

    public final FeatureStatus getHornBlow() {
        return this.hornBlow;
    }

    public final FeatureStatus getLightFlash() {
        return this.lightFlash;
    }

    public final FeatureStatus getDoorLock() {
        return this.doorLock;
    }

    public final FeatureStatus getDoorUnlock() {
        return this.doorUnlock;
    }

    public final FeatureStatus getChargingControl() {
        return this.chargingControl;
    }

    public final FeatureStatus getClimateControl() {
        return this.climateControl;
    }

    public final FeatureStatus getClimateNow() {
        return this.climateNow;
    }

    public final ClimateFunction getClimateFunction() {
        return this.climateFunction;
    }

    public final FeatureStatus getRemote360() {
        return this.remote360;
    }

    public final FeatureStatus getSendPoi() {
        return this.sendPoi;
    }

    public final Integer getYearOfConstruction() {
        return this.yearOfConstruction;
    }

    public final FeatureStatus getRangeMap() {
        return this.rangeMap;
    }

    public final String getLicensePlate() {
        return this.licensePlate;
    }

    public final LscType getLscType() {
        return this.lscType;
    }

    public final FeatureStatus getCarCloud() {
        return this.carCloud;
    }

    public final SteeringSide getSteering() {
        return this.steering;
    }

    public final FeatureStatus getSmartSolution() {
        return this.smartSolution;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also accepts subclasses. Intrinsics.areEqual is null-safe, so two objects
        // that both lack a VIN compare equal, while a null VIN against "WX1" gives false rather
        // than throwing.
        return other != null && other instanceof VehicleData ? Intrinsics.areEqual(this.getVin(), ((VehicleData)other).getVin()) : false;
    }

    @Override
    public int hashCode() {
        // The VIN alone, as in equals; a null VIN gives 0.
        return this.getVin() != null ? this.getVin().hashCode() : 0;
    }

    /**
     * Has no annotations, so the JSON must carry the exact constant names, such as "USB_ONLY". The
     * same holds for the other unannotated enums below.
     */
    public static enum SmartphoneConnection {
        USB_ONLY,
        BLUETOOTH,
        NOT_SUPPORTED
    };

    public static enum SteeringSide {
        @SerializedName(value = "LH")
        LEFT_HANDED,
        @SerializedName(value = "RH")
        RIGHT_HANDED
    };

    public static enum RemoteEncryption {
        ZIP,
        NONE
    };

    public static enum EncryptionMethod {
        /**
         * The wire names contain hyphens, which Java identifiers cannot, so each constant is bound
         * to its wire name here. NONE is annotated too, although its name already matches.
         */
        @SerializedName(value = "RSA-2048")
        RSA_2048,
        @SerializedName(value = "ECC-512")
        ECC_512,
        @SerializedName(value = "NONE")
        NONE
    };

    public static enum LscType {
        LSC_PHEV,
        I_LSC_IMM,
        LSC_BASIS,
        NOT_SUPPORTED,
        UNKNOWN
    }

    public static enum OnlineSearchMode {
        NOT_SUPPORTED,
        LIST,
        MAP
    }

    public static enum ClimateFunction {
        NOT_SUPPORTED,
        VENTILATION,
        PARK_HEATING,
        AIRCONDITIONING
    }

    public static enum HubRegion {
        HUB_ECE,
        HUB_US,
        HUB_CN
    }

    /**
     * One enum serves every feature field, so any of these values parses into any of those fields.
     * A string that matches no constant name exactly leaves the field null under Gson's enum
     * handling rather than failing the whole parse.
     */
    public static enum FeatureStatus {
        NOT_SUPPORTED,
        NOT_ACTIVATED,
        ACTIVATED,
        DRIVER_DISABLED,
        SINGLE_TIMER,
        TWO_TIMES_TIMER,
        START_TIMER,
        DEPARTURE_TIMER,
        WEEKLY_PLANNER,
        AVAILABLE,
        NOT_AVAILABLE,
        RANGE_CIRCLE,
        RANGE_POLYGON,
        SUPPORTED,
        SECRET_KNOWLEDGE,
        CALL_CENTER_ONLY,
    }

    /**
     * Most constants are read from a key equal to their own name, but the last one is read from a
     * longer, hyphenated key. The second and third constants are separate values with different
     * keys, so code that checks one of them does not match the other.
     */
    public static enum Brand {
        @SerializedName(value = "BMW")
        BMW,
        @SerializedName(value = "BMW_I")
        BMW_I,
        @SerializedName(value = "BMWi")
        BMWi,
        @SerializedName(value = "MINI")
        MINI,
        @SerializedName(value = "ROLLS-ROYCE")
        RR
    }

    /**
     * Only two constants exist, so any other fuel string in the payload leaves fuelType null.
     */
    public static enum FuelType {
        PETROL,
        DIESEL
    }

    /**
     * Shared with VehicleType2, so adding or renaming a constant changes parsing in both classes.
     */
    public static enum DriveTrain {
        CONV,
        HEV,
        PHEV,
        BEV_REX,
        BEV
    }

}
