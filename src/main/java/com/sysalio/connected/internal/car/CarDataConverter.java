/*
 * Turns the JSON text of one car data property into a typed value. convert removes a comma that
 * sits directly before a closing brace, parses the text, and drops the payload if isError finds a
 * nonzero error code. It then hands the parsed object to fromJson, which picks a converter by the
 * numeric property id. The converters are grouped by area in private static nested classes; they
 * read named keys, map raw codes through the CdsTypes enums' toEnum lookups, and build a car data
 * object. Many converters treat sentinel codes such as 255, 4095 or 65535 as "no reading" and
 * return null. Nothing is kept between calls except the shared logger, so calls may come in any
 * order.
 */
package com.sysalio.connected.internal.car;

import com.sysalio.connected.car.CarData;
import com.sysalio.connected.car.data.ClimateAcCompressor;
import com.sysalio.connected.car.data.ClimateAcFunctions;
import com.sysalio.connected.car.data.ClimateAcFunctions.RecirculationStatus;
import com.sysalio.connected.car.data.ClimateAcSystemTemperatures;
import com.sysalio.connected.car.data.ClimateAirConditionerCompressor;
import com.sysalio.connected.car.data.ClimateAirConditionerCompressor.DualMode;
import com.sysalio.connected.car.data.ClimateResidualHeat;
import com.sysalio.connected.car.data.ClimateSeatHeater;
import com.sysalio.connected.car.data.ClimateSettings;
import com.sysalio.connected.car.data.CommunicationCallInfo;
import com.sysalio.connected.car.data.CommunicationCallInfo.PhoneNumberType;
import com.sysalio.connected.car.data.ControlConvertibleTopPosition;
import com.sysalio.connected.car.data.ControlCruiseControl;
import com.sysalio.connected.car.data.ControlCruiseControl.CruiseControlStatus;
import com.sysalio.connected.car.data.ControlDippedHeadlights;
import com.sysalio.connected.car.data.ControlExteriorLights;
import com.sysalio.connected.car.data.ControlStartStop;
import com.sysalio.connected.car.data.ControlStartStopLED;
import com.sysalio.connected.car.data.ControlSunroof;
import com.sysalio.connected.car.data.ControlSunroof.SunroofStatus;
import com.sysalio.connected.car.data.ControlTurnSignal;
import com.sysalio.connected.car.data.ControlWindow;
import com.sysalio.connected.car.data.ControlWindow.WindowDrive;
import com.sysalio.connected.car.data.ControlWindowDefroster;
import com.sysalio.connected.car.data.ControlWindshieldWiper;
import com.sysalio.connected.car.data.DrivingAcceleration;
import com.sysalio.connected.car.data.DrivingAcceleratorPedal;
import com.sysalio.connected.car.data.DrivingActualSpeed;
import com.sysalio.connected.car.data.DrivingAverageConsumption;
import com.sysalio.connected.car.data.DrivingAverageSpeed;
import com.sysalio.connected.car.data.DrivingBrakeContact;
import com.sysalio.connected.car.data.DrivingClutchPedal;
import com.sysalio.connected.car.data.DrivingDisplayedElectricVehicleRange;
import com.sysalio.connected.car.data.DrivingDisplayedSpeed;
import com.sysalio.connected.car.data.DrivingDsc;
import com.sysalio.connected.car.data.DrivingECORange;
import com.sysalio.connected.car.data.DrivingECORangeWon;
import com.sysalio.connected.car.data.DrivingEcoTip;
import com.sysalio.connected.car.data.DrivingElectricalPowerDistribution;
import com.sysalio.connected.car.data.DrivingFDRControl;
import com.sysalio.connected.car.data.DrivingGear;
import com.sysalio.connected.car.data.DrivingKeyNumber;
import com.sysalio.connected.car.data.DrivingKeyPosition;
import com.sysalio.connected.car.data.DrivingOdometer;
import com.sysalio.connected.car.data.DrivingParkingBrake;
import com.sysalio.connected.car.data.DrivingRangeElectricVehicle;
import com.sysalio.connected.car.data.DrivingSOCHoldState;
import com.sysalio.connected.car.data.DrivingShiftIndicator;
import com.sysalio.connected.car.data.DrivingSteeringWheel;
import com.sysalio.connected.car.data.DrivingStyle;
import com.sysalio.connected.car.data.DrivingVehicleMode;
import com.sysalio.connected.car.data.EngineConsumption;
import com.sysalio.connected.car.data.EngineElectricStatus;
import com.sysalio.connected.car.data.EngineElectricVehicleMode;
import com.sysalio.connected.car.data.EngineInfo;
import com.sysalio.connected.car.data.EngineInfo.CylinderQuantity;
import com.sysalio.connected.car.data.EngineInfo.FuelType;
import com.sysalio.connected.car.data.EngineInfo.GearQuantity;
import com.sysalio.connected.car.data.EngineInfo.GearboxType;
import com.sysalio.connected.car.data.EngineRpmSpeed;
import com.sysalio.connected.car.data.EngineStatus;
import com.sysalio.connected.car.data.EngineTemperature;
import com.sysalio.connected.car.data.EngineTorque;
import com.sysalio.connected.car.data.EntertainmentMultimedia;
import com.sysalio.connected.car.data.EntertainmentMultimedia.AudioSource;
import com.sysalio.connected.car.data.EntertainmentRadioFrequency;
import com.sysalio.connected.car.data.EntertainmentRadioStation;
import com.sysalio.connected.car.data.EntertainmentRadioStation.HDChannel;
import com.sysalio.connected.car.data.EntertainmentRadioStation.NameInfo;
import com.sysalio.connected.car.data.HmiGraphicalContext;
import com.sysalio.connected.car.data.NavigationCurrentPosition;
import com.sysalio.connected.car.data.NavigationCurrentPositionAdditionalInfo;
import com.sysalio.connected.car.data.NavigationCurrentPositionDescription;
import com.sysalio.connected.car.data.NavigationDestinationCountDown;
import com.sysalio.connected.car.data.NavigationDestinationDescription;
import com.sysalio.connected.car.data.NavigationFinalDestination;
import com.sysalio.connected.car.data.NavigationNextDestination;
import com.sysalio.connected.car.data.NavigationNextDestination.DestinationType;
import com.sysalio.connected.car.data.NavigationRouteElapsedInfo;
import com.sysalio.connected.car.data.NavigationRouteGuidance;
import com.sysalio.connected.car.data.NavigationUnits;
import com.sysalio.connected.car.data.SensorBattery;
import com.sysalio.connected.car.data.SensorBatteryTemperature;
import com.sysalio.connected.car.data.SensorDoors;
import com.sysalio.connected.car.data.SensorFuel;
import com.sysalio.connected.car.data.SensorInsideTemperature;
import com.sysalio.connected.car.data.SensorLID;
import com.sysalio.connected.car.data.SensorOutsideTemperature;
import com.sysalio.connected.car.data.SensorPdc;
import com.sysalio.connected.car.data.SensorPdcRange;
import com.sysalio.connected.car.data.SensorPdcRange2;
import com.sysalio.connected.car.data.SensorSOCBatteryHybrid;
import com.sysalio.connected.car.data.SensorSeatBelt;
import com.sysalio.connected.car.data.SensorSeatOccupation;
import com.sysalio.connected.car.data.SensorTrunk;
import com.sysalio.connected.car.data.VehicleCountry;
import com.sysalio.connected.car.data.VehicleLanguage;
import com.sysalio.connected.car.data.VehicleSystemTime;
import com.sysalio.connected.car.data.VehicleTime;
import com.sysalio.connected.car.data.VehicleTime.Weekday;
import com.sysalio.connected.car.data.VehicleType;
import com.sysalio.connected.car.data.VehicleUnitSpeed;
import com.sysalio.connected.car.data.VehicleUnits;
import com.sysalio.connected.car.data.VehicleUnits.DateUnit;
import com.sysalio.connected.car.data.VehicleUnits.TimeUnit;
import com.sysalio.connected.car.data.VehicleVin;
import com.sysalio.connected.internal.car.CdsTypes.*;
import com.sysalio.connected.internal.util.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Some static methods to convert JSON values into {@link CarData} objects.
 * <p>
 * This class is internal to the library and may change or be removed without
 * notice. Do not use it in your application directly.
 */
public class CarDataConverter {

    /**
     * Shared static logger used by converGraphicalContext, convert and isError. It is created once
     * when the class loads, so every conversion writes to the same channel.
     */
    private static final Logger logger = Logger.getLogger("connected.library.cds");
    
    /**
     * Holds the converter for the HMI graphical context. It is the only converter in the class
     * that checks its argument for null before reading keys.
     */
    private static class Hmi {

        /**
         * Convert a graphicalContext value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link HmiGraphicalContext} car data object
         * @throws JSONException
         */
        private static HmiGraphicalContext converGraphicalContext(JSONObject object) throws JSONException {
            // A null object is logged at verbose level and turned into a null result, instead of
            // failing with a NullPointerException on the getJSONObject call below.
            if (object == null) {
                logger.v("convertGraphicalContext(null) !!!");
                return null;
            }
            // The context object is created before any key is read. Fields whose keys are absent
            // therefore keep whatever values the HmiGraphicalContext constructor gives them,
            // rather than causing an error.
            HmiGraphicalContext ctx = new HmiGraphicalContext();
            logger.v("converGraphicalContext(%s)", object.toString());
            // The four fields live in a nested graphicalContext object. If that key is missing or
            // is not an object, getJSONObject throws JSONException; convert catches it, logs it
            // and returns null for the whole property.
            JSONObject graphicContext = object.getJSONObject("graphicalContext");
            // Each key is optional and has() guards each read. For example,
            // {"graphicalContext":{"visibleContext":3}} sets visibleContext to 3 and leaves
            // focusIndex, listIndex and executeFunction as constructed. A key that is present but
            // not numeric still makes getInt throw.
            if (graphicContext.has("visibleContext")) {
                ctx.visibleContext = graphicContext.getInt("visibleContext");
            }
            if (graphicContext.has("focusIndex")) {
                ctx.focusIndex = graphicContext.getInt("focusIndex");
            }
            if (graphicContext.has("listIndex")) {
                ctx.listIndex = graphicContext.getInt("listIndex");
            }
            if (graphicContext.has("executeFunction")) {
                ctx.executeFunction = graphicContext.getInt("executeFunction");
            }
            return ctx;
        }
    }

    /**
     * Converters for body, cabin and battery sensor readings. Several of them treat the one-byte
     * sentinel 255 (0xFF) as an invalid reading and return null. The seat occupation and park
     * distance readings each route through one shared private worker, so the public-facing
     * converters differ only in which key or sub-object they pass on.
     */
    private static class Sensors {

        /**
         * Convert a battery value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorBattery} car data object
         * @throws JSONException
         */
        private static SensorBattery convertBattery(JSONObject object) throws JSONException {
            // Only 0xFF (255) is rejected here; every other integer is passed through unchanged.
            // For example, 87 becomes SensorBattery(87), while 255 gives null. A missing or
            // non-numeric battery key throws JSONException.
            int battery = object.getInt("battery");
            // If battery is 0xFF, value is invalid.
            if (battery == 0xFF) {
                return null;
            }
            return new SensorBattery(battery);
        }

        /**
         * Convert a seatOccupiedRearRight value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorSeatOccupation} car data object
         * @throws JSONException
         */
        private static SensorSeatOccupation convertSeatOccupiedRearRight(JSONObject object)
                throws JSONException {
            // Reads the top-level integer for this seat and defers to convertSeatOccupation. The
            // four seat converters (driver, passenger, rear left, rear right) differ only in the
            // key name they read.
            return convertSeatOccupation(object.getInt("seatOccupiedRearRight"));
        }

        /**
         * Convert a seatOccupiedRearLeft value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorSeatOccupation} car data object
         * @throws JSONException
         */
        private static SensorSeatOccupation convertSeatOccupiedRearLeft(JSONObject object)
                throws JSONException {
            return convertSeatOccupation(object.getInt("seatOccupiedRearLeft"));
        }

        /**
         * Convert a seatOccupiedDriver value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorSeatOccupation} car data object
         * @throws JSONException
         */
        private static SensorSeatOccupation convertSeatOccupiedDriver(JSONObject object)
                throws JSONException {
            return convertSeatOccupation(object.getInt("seatOccupiedDriver"));
        }

        /**
         * Maps a raw occupancy code through ESeatOccupancyPS.toEnum. The four listed constants get
         * their matching SensorSeatOccupation. Any other constant the lookup returns falls to
         * INVALID rather than null, so a known enum constant always produces a non-null result.
         */
        private static SensorSeatOccupation convertSeatOccupation(int value) {
            switch (ESeatOccupancyPS.toEnum(value)) {
            case SOPS_Sitznichtbelegt:
                return SensorSeatOccupation.NOT_OCCUPIED;
            case SOPS_Sitzbelegt:
                return SensorSeatOccupation.OCCUPIED;
            case SOPS_Erkennungssystemnichtvorhanden:
                return SensorSeatOccupation.FEATURE_NOT_SUPPORTED;
            case SOPS_SitzmitKindersitzbelegt:
                return SensorSeatOccupation.OCCUPIED_WITH_CHILD_SEAT;
            default:
                return SensorSeatOccupation.INVALID;
            }
        }

        /**
         * Convert a lid value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorLID} car data object
         * @throws JSONException
         */
        private static SensorLID convertLID(JSONObject object) throws JSONException {
            // toBoolean(int) gives TRUE for 1, FALSE for 0 and null for anything else. A SensorLID
            // is therefore built for every numeric input, holding null when the code is neither 0
            // nor 1.
            Boolean lid = toBoolean(object.getInt("lid"));
            return new SensorLID(lid);
        }

        /**
         * Convert a doors value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorDoors} car data object
         * @throws JSONException
         */
        private static SensorDoors convertDoors(JSONObject object) throws JSONException {
            // Reassigning the parameter to the doors sub-object means the four keys below are read
            // from inside it, not from the top level. A missing doors key throws JSONException
            // before any door is read.
            object = object.getJSONObject("doors");

            // Each door is converted independently with the strict 0/1 rule. One unexpected code,
            // such as 2 for driver, gives null for that door only, while the other three still
            // carry TRUE or FALSE.
            Boolean driver = toBoolean(object.getInt("driver"));
            Boolean passenger = toBoolean(object.getInt("passenger"));
            Boolean driverRear = toBoolean(object.getInt("driverRear"));
            Boolean passengerRear = toBoolean(object.getInt("passengerRear"));

            return new SensorDoors(driver, passenger, driverRear, passengerRear);
        }

        /**
         * Convert a fuel value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorFuel} car data object
         * @throws JSONException
         */
        private static SensorFuel convertFuel(JSONObject object) throws JSONException {
            // The fuel values sit inside a fuel sub-object. All later keys are read from it.
            object = object.getJSONObject("fuel");

            // The tank level is checked before range is read. A level of 255 therefore returns
            // null even if the range or reserve key is absent. Any other level, including 0, goes
            // on to the range check.
            int level = object.getInt("tanklevel");
            // If fuel level is 0xFF, value is invalid.
            if (level == 255) {
                return null;
            }

            // The range limit is 0xFFC (4092) inclusive. A range of 4092 is kept, while 4093 and
            // above give null. Both the level and range checks must pass before reserve is read,
            // so an invalid reading never needs the reserve key.
            int range = object.getInt("range");
            // If range is above 0xFFC, value is invalid.
            if (range > 0xFFC) {
                return null;
            }

            // reserve uses the strict 0/1 rule, so a code other than 0 or 1 yields a SensorFuel
            // whose reserve flag is null while level and range are still set.
            Boolean reserve = toBoolean(object.getInt("reserve"));

            return new SensorFuel(level, range, reserve);
        }

        /**
         * Convert a PDCRangeFront value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorPdcRange} car data object
         * @throws JSONException
         */
        private static SensorPdcRange convertPDCRangeFront(JSONObject object) throws JSONException {
            // PDCRangeFront and PDCRangeRear share convertPDCRange and its six-key layout; only
            // the sub-object name differs between them.
            return convertPDCRange(object.getJSONObject("PDCRangeFront"));
        }

        /**
         * Convert a PDCRangeFront2 value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorPdcRange2} car data object
         * @throws JSONException
         */
        private static SensorPdcRange2 convertPDCRangeFront2(JSONObject object) throws JSONException {
            // The second park distance layout has eight keys per side group and uses its own
            // worker, convertPDCRange2. Front and rear again differ only in the sub-object name.
            return convertPDCRange2(object.getJSONObject("PDCRangeFront2"));
        }

        /**
         * Convert a PDCRangeRear value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorPdcRange} car data object
         * @throws JSONException
         */
        private static SensorPdcRange convertPDCRangeRear(JSONObject object) throws JSONException {
            // Rear variant of the six-key park distance reading; shares every rule of
            // convertPDCRange.
            return convertPDCRange(object.getJSONObject("PDCRangeRear"));
        }

        /**
         * Convert a PDCRangeRear2 value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorPdcRange2} car data object
         * @throws JSONException
         */
        private static SensorPdcRange2 convertPDCRangeRear2(JSONObject object) throws JSONException {
            // Rear variant of the eight-key park distance reading; shares every rule of
            // convertPDCRange2.
            return convertPDCRange2(object.getJSONObject("PDCRangeRear2"));
        }

        /**
         * Reads six distances by key and builds the range only when none of them equals 255. The
         * rule is all or nothing: for example, outRight = 255 with all other keys at 40 discards
         * the whole reading and returns null.
         */
        private static SensorPdcRange convertPDCRange(JSONObject object) throws JSONException {
            int leftOuter = object.getInt("outLeft");
            int leftInner = object.getInt("left");
            int leftCenter = object.getInt("middleLeft");
            int rightCenter = object.getInt("middleRight");
            int rightInner = object.getInt("right");
            int rightOuter = object.getInt("outRight");

            // Every key is read before this check. A missing key therefore throws JSONException
            // even when another value is already 255.
            if (leftInner != 255 && leftCenter != 255 && leftOuter != 255 && rightInner != 255
                    && rightCenter != 255 && rightOuter != 255) {
                return new SensorPdcRange(leftOuter, leftInner, leftCenter, rightCenter,
                        rightInner, rightOuter);
            }

            return null;
        }

        /**
         * Applies the same all-or-nothing 255 rule as convertPDCRange, over the eight keys left1
         * to left4 and right1 to right4. The local names and the argument order of the constructor
         * call decide which reading lands in which SensorPdcRange2 slot, so both must be changed
         * together.
         */
        private static SensorPdcRange2 convertPDCRange2(JSONObject object) throws JSONException {
            int leftOuter = object.getInt("left1");
            int left = object.getInt("left2");
            int leftCenter = object.getInt("left3");
            int middleLeft = object.getInt("left4");
            int right = object.getInt("right1");
            int rightOuter = object.getInt("right2");
            int rightCenter = object.getInt("right3");
            int middleRight = object.getInt("right4");

            if (leftOuter != 255 && left != 255 && leftCenter != 255 && middleLeft != 255
                    && right != 255 && rightOuter != 255 && rightCenter != 255
                    && middleRight != 255) {
                return new SensorPdcRange2(leftOuter, left, leftCenter, middleLeft,
                        middleRight, rightCenter, rightOuter, right);
            }

            return null;
        }

        /**
         * Convert a PDCStatus value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorPdc} car data object
         * @throws JSONException
         */
        private static SensorPdc convertPDCStatus(JSONObject object) throws JSONException {
            // Uses explicit code sets instead of the plain 0/1 rule. 1 means TRUE and 2 means
            // FALSE. Every other code, including 0, gives a SensorPdc holding null.
            Boolean pdcStatus = toBoolean(object.getInt("PDCStatus"),
                    trueValues(1),
                    falseValues(2));
            return new SensorPdc(pdcStatus);
        }

        /**
         * Convert a seatbelt value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorSeatBelt} car data object
         * @throws JSONException
         */
        private static SensorSeatBelt convertSeatbelt(JSONObject object) throws JSONException {
            // The five belt flags sit in a seatbelt sub-object. Each is converted independently
            // with the strict 0/1 rule, so one odd code nulls only that belt.
            object = object.getJSONObject("seatbelt");

            Boolean driverFront = toBoolean(object.getInt("driverFront"));
            Boolean passengerFront = toBoolean(object.getInt("passengerFront"));
            Boolean driverRear = toBoolean(object.getInt("driverRear"));
            Boolean passengerRear = toBoolean(object.getInt("passengerRear"));
            Boolean centerRear = toBoolean(object.getInt("centerRear"));

            return new SensorSeatBelt(driverFront, passengerFront, driverRear, passengerRear,
                    centerRear);
        }

        /**
         * Convert a seatOccupiedPassenger value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorSeatOccupation} car data object
         * @throws JSONException
         */
        private static SensorSeatOccupation convertSeatOccupiedPassenger(JSONObject object)
                throws JSONException {
            // Same path as the other seat converters, reading the seatOccupiedPassenger key.
            return convertSeatOccupation(object.getInt("seatOccupiedPassenger"));
        }

        /**
         * Convert a temperatureInterior value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorInsideTemperature} car data object
         * @throws JSONException
         */
        private static SensorInsideTemperature convertTemperatureInterior(JSONObject object)
                throws JSONException {

            // The interior temperature is read as a double, and only exactly 255.0 is treated as
            // invalid. Nearby values such as 254.9 or 256 pass through unchanged into
            // SensorInsideTemperature.
            double temp = object.getDouble("temperatureInterior");
            if (temp == 255) {
                return null;
            }
            return new SensorInsideTemperature(temp);
        }

        /**
         * Convert a temperatureExterior value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorOutsideTemperature} car data object
         * @throws JSONException
         */
        private static SensorOutsideTemperature convertTemperaturExterior(JSONObject object)
                throws JSONException {

            // Mirrors convertTemperatureInterior with the temperatureExterior key: exactly 255.0
            // gives null, any other number is wrapped as read.
            double temp = object.getDouble("temperatureExterior");
            if (temp == 255) {
                return null;
            }
            return new SensorOutsideTemperature(temp);
        }

        /**
         * Convert a trunk value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorTrunk} car data object
         * @throws JSONException
         */
        private static SensorTrunk convertTrunk(JSONObject object) throws JSONException {
            // Strict 0/1 rule: a code other than 0 or 1 still builds a SensorTrunk, holding null.
            Boolean trunk = toBoolean(object.getInt("trunk"));
            return new SensorTrunk(trunk);
        }

        /**
         * Convert a SOCBatteryHybrid value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorSOCBatteryHybrid} car data object
         * @throws JSONException
         */
        private static SensorSOCBatteryHybrid convertSOCBatteryHybrid(JSONObject object)
                throws JSONException {
            // No sentinel check: whatever integer arrives is wrapped, 255 included.
            return new SensorSOCBatteryHybrid(object.getInt("SOCBatteryHybrid"));
        }

        /**
         * Convert a batteryTemp value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link SensorBatteryTemperature} car data object
         * @throws JSONException
         */
        private static SensorBatteryTemperature convertBatteryTemp(JSONObject object)
                throws JSONException {
            // Also unchecked: the raw battery temperature integer is wrapped as read.
            return new SensorBatteryTemperature(object.getInt("batteryTemp"));
        }
    }

    /**
     * Converters for navigation values: position, route progress, destinations and the distance
     * unit. Direction and heading values arrive as one-byte codes and are rescaled with
     * DEGREES_FACTOR.
     */
    private static class Navigation {

        /**
         * Scales a code in 0..255 onto degrees at 360/256 = 1.40625 degrees per step. For example,
         * 64 maps to 90 and 192 maps to 270.
         */
        private static final double DEGREES_FACTOR = 360.0 / 256.0;

        /**
         * Convert a currentPositionDetailedInfo value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationCurrentPositionDescription} car data
         *         object
         * @throws JSONException
         */
        private static NavigationCurrentPositionDescription convertCurrentPositionDetailedInfo(
                JSONObject object) throws JSONException {
            // Current position and next destination both go through convertPositionDetailedInfo.
            // That worker needs all five address strings to be present.
            return convertPositionDetailedInfo(object.getJSONObject("currentPositionDetailedInfo"));
        }

        /**
         * Convert a routeElapsedInfo value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationRouteElapsedInfo} car data object
         * @throws JSONException
         */
        private static NavigationRouteElapsedInfo convertRouteElapsedInfo(JSONObject object)
                throws JSONException {
            // distance is read with getLong so values beyond the int range are kept, while time
            // stays an int; neither has a sentinel check.
            object = object.getJSONObject("routeElapsedInfo");
            long distance = object.getLong("distance");
            int time = object.getInt("time");
            return new NavigationRouteElapsedInfo(distance, time);
        }

        /**
         * Convert a units value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationUnits} car data object
         * @throws JSONException
         */
        private static NavigationUnits convertUnits(JSONObject object) throws JSONException {
            // Unlike converters that return an INVALID constant, an unlisted code here falls back
            // to METRIC. MSN_Reserved still maps to its own RESERVED value.
            int type = object.getInt("units");

            switch (EMetricSystemNav.toEnum(type)) {
            case MSN_Reserved:
                return NavigationUnits.RESERVED;
            case MSN_Default:
                return NavigationUnits.DEFAULT;
            case MSN_Metric:
                return NavigationUnits.METRIC;
            case MSN_ImperialGB:
                return NavigationUnits.IMPERIAL_GB;
            case MSN_ImperialUS:
                return NavigationUnits.IMPERIAL_US;
            default:
                return NavigationUnits.METRIC;
            }
        }

        /**
         * Convert a infoToFinalDestination value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationDestinationCountDown} car data object
         * @throws JSONException
         */
        private static NavigationDestinationCountDown convertInfoToFinalDestination(JSONObject object)
                throws JSONException {
            // Final and next destination countdowns share convertInfoToDestination; only the
            // sub-object name differs.
            return convertInfoToDestination(object.getJSONObject("infoToFinalDestination"));
        }

        /**
         * Reads all five keys before validating. Any missing key therefore throws JSONException,
         * even when the distance would have been rejected anyway.
         */
        private static NavigationDestinationCountDown convertInfoToDestination(JSONObject object)
                throws JSONException {
            double distance = object.getDouble("distance");
            double airDistance = object.getDouble("airDistance");
            // The cast truncates toward zero. A raw 100 gives 140.625, which is stored as 140; a
            // raw 255 gives 358.59, which is stored as 358.
            int direction = (int) (DEGREES_FACTOR * object.getInt("direction"));
            int remainingTime = object.getInt("remainingTime");
            int routeHandle = object.getInt("routeHandle");

            // Distances of 2668768 or more give null. Smaller values, including 0, build the
            // countdown with the scaled direction.
            if (distance >= 2668768) {
                return null;
            }

            return new NavigationDestinationCountDown(distance, airDistance, direction,
                    remainingTime, routeHandle);
        }

        /**
         * Convert a GPSExtendedInfo value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationCurrentPositionAdditionalInfo} car data
         *         object
         * @throws JSONException
         */
        private static NavigationCurrentPositionAdditionalInfo convertGpsExtendedInfo(JSONObject object)
                throws JSONException {
            // Altitude, heading and quality sit in a GPSExtendedInfo sub-object.
            object = object.getJSONObject("GPSExtendedInfo");

            int altitude = object.getInt("altitude");
            // The heading goes through the same one-byte scaling as the destination direction. For
            // example, a raw 128 becomes 180 degrees.
            int heading = (int) (DEGREES_FACTOR * object.getInt("heading"));
            // Quality and altitude are passed on as read, with no range or sentinel check.
            int quality = object.getInt("quality");

            return new NavigationCurrentPositionAdditionalInfo(altitude, heading, quality);
        }

        /**
         * Convert a GPSPosition value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationCurrentPosition} car data object
         * @throws JSONException
         */
        private static NavigationCurrentPosition convertGpsPosition(JSONObject object)
                throws JSONException {
            // The coordinates sit in a GPSPosition sub-object and are read as doubles.
            object = object.getJSONObject("GPSPosition");

            double latitude = object.getDouble("latitude");
            double longitude = object.getDouble("longitude");

            // Both bounds are inclusive: longitude of exactly 180 or -180, or latitude of exactly
            // 90 or -90, is accepted. A value such as latitude 90.5 returns null. Longitude is
            // tested first, but either failure gives the same null.
            if (longitude < -180 || longitude > 180) {
                return null;
            } else if (latitude < -90 || latitude > 90) {
                return null;
            }

            return new NavigationCurrentPosition(latitude, longitude);
        }

        /**
         * Convert a guidanceStatus value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationRouteGuidance} car data object
         * @throws JSONException
         */
        private static NavigationRouteGuidance convertGuidanceStatus(JSONObject object)
                throws JSONException {
            // Strict 0/1 rule: guidance codes other than 0 or 1 produce a NavigationRouteGuidance
            // holding null.
            Boolean guidance = toBoolean(object.getInt("guidanceStatus"));
            return new NavigationRouteGuidance(guidance);
        }

        /**
         * Convert a finalDestination value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationFinalDestination} car data object
         * @throws JSONException
         */
        private static NavigationFinalDestination convertFinalDestination(JSONObject object)
                throws JSONException {
            // The final destination coordinates come from a finalDestination sub-object and are
            // passed on as read.
            object = object.getJSONObject("finalDestination");

            double latitude = object.getDouble("latitude");
            double longitude = object.getDouble("longitude");

            return new NavigationFinalDestination(latitude, longitude);
        }

        /**
         * Convert a finalDestinationDetailedInfo value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationDestinationDescription} car data object
         * @throws JSONException
         */
        private static NavigationDestinationDescription convertFinalDestinationDetailedInfo(JSONObject object)
                throws JSONException {
            // Uses convertDestinationDetailedInfo, which reads the same five address keys as
            // convertPositionDetailedInfo but builds a NavigationDestinationDescription.
            return convertDestinationDetailedInfo(object
                    .getJSONObject("finalDestinationDetailedInfo"));
        }

        /**
         * Convert a infoToNextDestination value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationDestinationCountDown} car data object
         * @throws JSONException
         */
        private static NavigationDestinationCountDown convertInfoToNextDestination(JSONObject object)
                throws JSONException {
            // Next-destination variant of the countdown; shares the distance limit and direction
            // scaling of convertInfoToDestination.
            return convertInfoToDestination(object.getJSONObject("infoToNextDestination"));
        }

        /**
         * Convert a nextDestination value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationNextDestination} car data object
         * @throws JSONException
         */
        private static NavigationNextDestination convertNextDestination(JSONObject object)
                throws JSONException {
            // The name, coordinates and type code sit in a nextDestination sub-object.
            object = object.getJSONObject("nextDestination");

            String name = object.getString("name");
            double latitude = object.getDouble("latitude");
            double longitude = object.getDouble("longitude");
            // type starts as null and is only set by a matching case below.
            DestinationType type = null;
            int enumType = object.getInt("type");

            // There is no default branch. A code that toEnum maps to a constant outside these six
            // leaves type as null in the resulting NavigationNextDestination.
            switch (EDestinationType.toEnum(enumType)) {
            case DT_don_tcare:
                type = NavigationNextDestination.DestinationType.UNSPECIFIED;
                break;
            case DT_Country:
                type = NavigationNextDestination.DestinationType.COUNTRY;
                break;
            case DT_City:
                type = NavigationNextDestination.DestinationType.CITY;
                break;
            case DT_Street:
                type = NavigationNextDestination.DestinationType.STREET;
                break;
            case DT_HouseNumber:
                type = NavigationNextDestination.DestinationType.HOUSE_NUMBER;
                break;
            case DT_Point:
                type = NavigationNextDestination.DestinationType.GEOLOCATION;
                break;
            }

            // The constructor takes coordinates first and the name last, which differs from the
            // order the keys are read in above.
            return new NavigationNextDestination(latitude, longitude, type, name);
        }

        /**
         * Convert a nextDestinationDetailedInfo value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link NavigationCurrentPositionDescription} car data
         *         object
         * @throws JSONException
         */
        private static NavigationCurrentPositionDescription convertNextDestinationDetailedInfo(
                JSONObject object) throws JSONException {
            // Reuses convertPositionDetailedInfo, so the next destination's detailed info comes
            // back as a NavigationCurrentPositionDescription.
            return convertPositionDetailedInfo(object.getJSONObject("nextDestinationDetailedInfo"));
        }

        /**
         * Five required string keys; a missing one throws JSONException.
         * convertDestinationDetailedInfo repeats the same reads, so any change to the address keys
         * must be made in both.
         */
        private static NavigationCurrentPositionDescription convertPositionDetailedInfo(
                JSONObject object) throws JSONException {

            String street = object.getString("street");
            String houseNumber = object.getString("houseNumber");
            String crossStreet = object.getString("crossStreet");
            String city = object.getString("city");
            String country = object.getString("country");

            return new NavigationCurrentPositionDescription(street, houseNumber, crossStreet,
                    city, country);
        }

        /**
         * Same five address keys as convertPositionDetailedInfo, but wraps them in a
         * NavigationDestinationDescription for the final destination.
         */
        private static NavigationDestinationDescription convertDestinationDetailedInfo(
                JSONObject object) throws JSONException {

            String street = object.getString("street");
            String houseNumber = object.getString("houseNumber");
            String crossStreet = object.getString("crossStreet");
            String city = object.getString("city");
            String country = object.getString("country");

            return new NavigationDestinationDescription(street, houseNumber, crossStreet, city,
                    country);
        }
    }

    /**
     * Converters for driving dynamics, pedals, gear, mode and range values. They mix sentinel
     * checks that return null with enum mappings that fall back to an INVALID constant.
     */
    private static class Driving {

        /**
         * Convert a acceleration value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingAcceleration} car data object
         * @throws JSONException
         */
        private static DrivingAcceleration convertAcceleration(JSONObject object) throws JSONException {
            // Both axes sit in an acceleration sub-object.
            object = object.getJSONObject("acceleration");

            // Lateral is checked before longitudinal is read, so an invalid lateral value returns
            // null without needing the longitudinal key. Only exactly 65535.0 counts as invalid.
            double lateral = object.getDouble("lateral");

            // If an acceleration value is 0xFFFF, value is invalid.
            if (lateral == 65535) {
                return null;
            }

            // The reading is kept only when both axes are valid; a 65535 on either side discards
            // both.
            double longitudinal = object.getDouble("longitudinal");
            if (longitudinal == 65535) {
                return null;
            }

            return new DrivingAcceleration(lateral, longitudinal);
        }

        /**
         * Convert a acceleratorPedal value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingAcceleratorPedal} car data object
         * @throws JSONException
         */
        private static DrivingAcceleratorPedal convertAcceleratorPedal(JSONObject object)
                throws JSONException {
            // The eco flag and pedal position sit in an acceleratorPedal sub-object.
            object = object.getJSONObject("acceleratorPedal");
            // ecoPosition is TRUE only for the ECOP_imEffizientenAntriebsbereich code. The two
            // other listed codes give FALSE, and anything else gives null. It is computed before
            // the position check, which can still discard the whole reading.
            Boolean ecoPosition = toBoolean(object.getInt("ecoPosition"),
                    trueValues(EECOPosition.ECOP_imEffizientenAntriebsbereich.value),
                    falseValues(EECOPosition.ECOP_ausserhalbEffientenAntriebsbereich.value,
                            EECOPosition.ECOP_SIGNAL_UNGUELTIG.value));

            // A position of 255 or higher gives null. For example, 254 is kept and 300 is
            // rejected; negative values pass.
            int position = object.getInt("position");
            if (position >= 255) {
                return null;
            }

            return new DrivingAcceleratorPedal(position, ecoPosition);
        }

        /**
         * Convert a averageConsumption value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingAverageConsumption} car data object
         * @throws JSONException
         */
        private static DrivingAverageConsumption convertAverageConsumption(JSONObject object)
                throws JSONException {
            // Both averages and their unit sit in an averageConsumption sub-object.
            object = object.getJSONObject("averageConsumption");

            // when valid range is 0xFFF or higher, value is invalid.
            double average1 = object.getDouble("averageConsumption1");
            // Only exactly 4095.0 is rejected. The first average is checked before the second is
            // read, so a rejected first value does not need averageConsumption2.
            if (average1 == 4095) {
                return null;
            }

            // when valid range is 0xFFF or higher, value is invalid.
            double average2 = object.getDouble("averageConsumption2");
            if (average2 == 4095) {
                return null;
            }

            // -1 marks an undefined result. It stays when the unit is UCBC_Default or a constant
            // the switch does not handle.
            double l100km1 = -1, l100km2 = -1; // default undefined
            int unit = object.getInt("unit");

            // Results are normalised to litres per 100 km. Values already in l/100km are copied,
            // and the other units go through the matching Unit.Consumption convert. For example,
            // UCBC_Verbrauchinl_100km with averages 6.5 and 7.2 yields 6.5 and 7.2 unchanged.
            switch (EUnitConsumptionBC.toEnum(unit)) {
            case UCBC_Default:
                break;
            case UCBC_Verbrauchinl_100km:
                l100km1 = average1;
                l100km2 = average2;
                break;
            case UCBC_VerbrauchinmpgUK:
                l100km1 = Unit.Consumption.MPG_UK.convert(average1);
                l100km2 = Unit.Consumption.MPG_UK.convert(average2);
                break;
            case UCBC_VerbrauchinmpgUS:
                l100km1 = Unit.Consumption.MPG_US.convert(average1);
                l100km2 = Unit.Consumption.MPG_US.convert(average2);
                break;
            case UCBC_Verbrauchinkm_l:
                l100km1 = Unit.Consumption.KM_PER_L.convert(average1);
                l100km2 = Unit.Consumption.KM_PER_L.convert(average2);
                break;
            }
            return new DrivingAverageConsumption(l100km1, l100km2);
        }

        /**
         * Convert a averageSpeed value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingAverageSpeed} car data object
         * @throws JSONException
         */
        private static DrivingAverageSpeed convertAverageSpeed(JSONObject object) throws JSONException {
            // Both averages and their unit sit in an averageSpeed sub-object.
            object = object.getJSONObject("averageSpeed");
            // As with consumption, each average is compared with exactly 4095.0 before the next
            // key is read.
            double average1 = object.getDouble("averageSpeed1");

            // If valid range is 0xFFF or higher, value is invalid.
            if (average1 == 4095) {
                return null;
            }

            double average2 = object.getDouble("averageSpeed2");

            // If valid range is 0xFFF or higher, value is invalid.
            if (average2 == 4095) {
                return null;
            }

            // -1 marks an undefined speed for the default unit or an unhandled unit constant.
            double kph1 = -1, kph2 = -1; // default undefined
            int unit = object.getInt("unit");

            // Speeds are normalised to km/h. km/h values are copied, and mph values go through
            // Unit.Speed.MPH.convert; USBC_Default leaves both at -1.
            switch (EUnitSpeedBC.toEnum(unit)) {
            case USBC_Default:
                break;
            case USBC_km_h_km:
                kph1 = average1;
                kph2 = average2;
                break;
            case USBC_mph_mls:
                kph1 = Unit.Speed.MPH.convert(average1);
                kph2 = Unit.Speed.MPH.convert(average2);
                break;
            }
            return new DrivingAverageSpeed(kph1, kph2);
        }

        /**
         * Convert a brakeContact value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingBrakeContact} car data object
         * @throws JSONException
         */
        private static DrivingBrakeContact convertBrakeContact(JSONObject object) throws JSONException {
            // Maps six brake contact codes to named constants. Every other constant gives INVALID,
            // so this converter never returns null for a recognised enum value.
            int signal = object.getInt("brakeContact");
            switch (EBrakeContact.toEnum(signal)) {
            case PC_NO_CONTACT:
                return DrivingBrakeContact.NO_CONTACT;
            case PC_BRAKE_PEDAL:
                return DrivingBrakeContact.BRAKE_PEDAL;
            case PC_CONTACT:
                return DrivingBrakeContact.CONTACT;
            case PC_BRAKE_CONTACT_DRIVER:
                return DrivingBrakeContact.CONTACT_DRIVER;
            case PC_CONTACT_DSC:
                return DrivingBrakeContact.CONTACT_DSC;
            case PC_CONTACT_BRAKE_SYSTEM:
                return DrivingBrakeContact.CONTACT_BRAKE_SYSTEM;
            default:
                return DrivingBrakeContact.INVALID;
            }
        }

        /**
         * Convert a clutchPedal value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingClutchPedal} car data object
         * @throws JSONException
         */
        private static DrivingClutchPedal convertClutchPedal(JSONObject object) throws JSONException {
            // The pedal flag is the position key inside a clutchPedal sub-object, read with the
            // strict 0/1 rule.
            object = object.getJSONObject("clutchPedal");
            return new DrivingClutchPedal(toBoolean(object.getInt("position")));
        }

        /**
         * Convert a electricalPowerDistribution value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingElectricalPowerDistribution} car data object
         * @throws JSONException
         */
        private static DrivingElectricalPowerDistribution convertElectricalPowerDistribution(
                JSONObject object) throws JSONException {
            // Four integers from an electricalPowerDistribution sub-object are passed on as read,
            // with no sentinel checks.
            object = object.getJSONObject("electricalPowerDistribution");
            int rangeBoostAirConditioner = object.getInt("rangeBoostAirConditioner");
            int rangeBoostSeatHeater = object.getInt("rangeBoostSeatHeater");
            int power = object.getInt("power");
            int powerAirConditioner = object.getInt("powerAirConditioner");
            return new DrivingElectricalPowerDistribution(rangeBoostAirConditioner,
                    rangeBoostSeatHeater, power, powerAirConditioner);
        }

        /**
         * Convert a dscActive value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingDsc} car data object
         * @throws JSONException
         */
        private static DrivingDsc convertDSCActive(JSONObject object) throws JSONException {
            // The mapping is inverted compared with toBoolean(int): 0 gives TRUE and 1 gives
            // FALSE. Other codes give a DrivingDsc holding null.
            Boolean dsc = toBoolean(object.getInt("DSCActive"), trueValues(0), falseValues(1));
            return new DrivingDsc(dsc);
        }

        /**
         * Convert a ecoTip value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingEcoTip} car data object
         * @throws JSONException
         */
        private static DrivingEcoTip convertEcoTip(JSONObject object) throws JSONException {
            // One-to-one mapping of nineteen tip codes. Any other constant from EECOTip.toEnum
            // becomes INVALID.
            int tip = object.getInt("ecoTip");
            switch (EECOTip.toEnum(tip)) {
            case ECOT_KeinTipp:
                return DrivingEcoTip.NO_TIP;
            case ECOT_Langsamerbeschleunigen:
                return DrivingEcoTip.REDUCE_ACCELERATION;
            case ECOT_Geschwindigkeitreduzieren:
                return DrivingEcoTip.REDUCE_SPEED;
            case ECOT_VorrausschauenderBremsen:
                return DrivingEcoTip.ANTICIPATE_BRAKE;
            case ECOT_EmpfohlenenGangwaehlen:
                return DrivingEcoTip.CHANGE_TO_RECOMMENDED_GEAR;
            case ECOT_GangwahlschalterinD_Modebewegen:
                return DrivingEcoTip.SELECT_GEAR_DRIVE;
            case ECOT_ImStandLeerlaufeinlegenKupplungschliessen:
                return DrivingEcoTip.NEUTRAL_WHILE_IDLE;
            case ECOT_ImStandBremsebetaetigen:
                return DrivingEcoTip.USE_BRAKE_WHILE_STANDING;
            case ECOT_VomGasgehenwegenGeschwindigkeitsbegrenzung:
                return DrivingEcoTip.REDUCE_SPEED_SPEEDLIMIT;
            case ECOT_VomGasgehenwegenGeschwindigkeitsbegrenzung_Einheitkm_h:
                return DrivingEcoTip.REDUCE_SPEED_SPEEDLIMIT_KMH;
            case ECOT_VomGasgehenwegenGeschwindigkeitsbegrenzung_Einheitmph:
                return DrivingEcoTip.REDUCE_SPEED_SPEEDLIMIT_MPH;
            case ECOT_VomGasgehenwegenStraßenverlauf:
                return DrivingEcoTip.REDUCE_SPEED_COURSE_OF_ROAD;
            case ECOT_VomGasgehenwegenKreisverkehr:
                return DrivingEcoTip.REDUCE_SPEED_ROTARY_TRAFFIC;
            case ECOT_VomGasgehenwegenKreisverkehr_Linksverkehr:
                return DrivingEcoTip.REDUCE_SPEED_ROTARY_TRAFFIC_LEFT;
            case ECOT_VomGasgehenwegenKreisverkehr_Rechtsverkehr:
                return DrivingEcoTip.REDUCE_SPEED_ROTARY_TRAFFIC_RIGHT;
            case ECOT_VomGasgehenwegenAbbiegemoeglichkeit:
                return DrivingEcoTip.REDUCE_SPEED_POSSIBILITY_TO_TURN;
            case ECOT_InfotafelbeiAktivierungECO_TippsinMMI:
                return DrivingEcoTip.ECO_TIP_ACTIVATION;
            case ECOT_FensterschliessenwegenhoheGeschwindigkeit:
                return DrivingEcoTip.CLOSE_WINDOW_SPEED_TOO_HIGH;
            case ECOT_FensterschliessenwegenKlimaanlagean:
                return DrivingEcoTip.CLOSE_WINDOW_AIR_CONDITIONER_ACTIVE;
            default:
                return DrivingEcoTip.INVALID;
            }
        }

        /**
         * Convert a gear value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingGear} car data object
         * @throws JSONException
         */
        private static DrivingGear convertGear(JSONObject object) throws JSONException {
            // Thirteen gear codes map one to one: INIT, N, R, P and gears 1 to 9. Other constants
            // give INVALID.
            int gear = object.getInt("gear");
            switch (EGearBox.toEnum(gear)) {
            case GB_Initialisierung:
                return DrivingGear.INIT;
            case GB_N:
                return DrivingGear.N;
            case GB_R:
                return DrivingGear.R;
            case GB_P:
                return DrivingGear.P;
            case GB_1:
                return DrivingGear._1;
            case GB_2:
                return DrivingGear._2;
            case GB_3:
                return DrivingGear._3;
            case GB_4:
                return DrivingGear._4;
            case GB_5:
                return DrivingGear._5;
            case GB_6:
                return DrivingGear._6;
            case GB_7:
                return DrivingGear._7;
            case GB_8:
                return DrivingGear._8;
            case GB_9:
                return DrivingGear._9;
            default:
                return DrivingGear.INVALID;
            }
        }

        /**
         * Convert a keyPosition value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingKeyPosition} car data object
         * @throws JSONException
         */
        private static DrivingKeyPosition convertKeyPosition(JSONObject object) throws JSONException {
            // The three key flags sit in a keyPosition sub-object.
            object = object.getJSONObject("keyPosition");
            Boolean running = toBoolean(object.getInt("running"));
            // starting uses explicit sets so that code 2 reads as FALSE, like 0. running and
            // accessory use toBoolean(int), where a 2 would give null.
            Boolean starting = toBoolean(object.getInt("starting"), trueValues(1),
                    falseValues(0, 2));
            Boolean accessory = toBoolean(object.getInt("accessory"));
            return new DrivingKeyPosition(running, starting, accessory);
        }

        /**
         * Convert a mode value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingVehicleMode} car data object
         * @throws JSONException
         */
        private static DrivingVehicleMode convertMode(JSONObject object) throws JSONException {
            // Ten vehicle modes map one to one. The return after the switch gives INVALID for
            // every constant the switch does not return from.
            int mode = object.getInt("mode");
            switch (EVehicleMode.toEnum(mode)) {
            case VM_Initialisierung:
                return DrivingVehicleMode.INIT;
            case VM_Tractionmodus:
                return DrivingVehicleMode.TRACTION;
            case VM_Komfortmodus:
                return DrivingVehicleMode.COMFORT;
            case VM_Basismodus:
                return DrivingVehicleMode.BASIS;
            case VM_Sportmodus:
                return DrivingVehicleMode.SPORT;
            case VM_Sportmodusplus:
                return DrivingVehicleMode.SPORTPLUS;
            case VM_Racemodus:
                return DrivingVehicleMode.RACE;
            case VM_Ecopro:
                return DrivingVehicleMode.ECO_PRO;
            case VM_Ecoproplus:
                return DrivingVehicleMode.ECO_PRO_PLUS;
            case VM_Komfortmoduserweitert:
                return DrivingVehicleMode.COMFORT_EXTENDED;
            }
            return DrivingVehicleMode.INVALID;
        }

        /**
         * Convert a odometer value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingOdometer} car data object
         * @throws JSONException
         */
        private static DrivingOdometer convertOdometer(JSONObject object) throws JSONException {
            // 0xFFFFFF (16777215, the largest 24-bit value) means there is no reading and returns
            // null. Every other integer, including 0, is wrapped.
            int odo = object.getInt("odometer");
            if (odo == 0xFFFFFF) {
                return null;
            }
            return new DrivingOdometer(odo);
        }

        /**
         * Convert a parkingBrake value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingParkingBrake} car data object
         * @throws JSONException
         */
        private static DrivingParkingBrake convertParkingBrake(JSONObject object) throws JSONException {
            // TRUE for the three _Rot codes; FALSE for the listed _AUS, _Gruen and _Gelb codes and
            // PB_Signalungueltig; null for a code in neither set.
            Boolean status = toBoolean(object.getInt("parkingBrake"),
                    trueValues(EParkingBrake2.PB_Bremsensymbol_Rot.mValue,
                            EParkingBrake2.PB_PARK_Rot.mValue, EParkingBrake2.PB_AutoP_Rot.mValue),
                    falseValues(EParkingBrake2.PB_Bremsensymbol_AUS.mValue,
                            EParkingBrake2.PB_Bremsensymbol_Gruen.mValue,
                            EParkingBrake2.PB_PARK_Gruen.mValue, EParkingBrake2.PB_AutoP_Gruen.mValue,
                            EParkingBrake2.PB_Bremsensymbol_Gelb.mValue,
                            EParkingBrake2.PB_PARK_Gelb.mValue, EParkingBrake2.PB_AutoP_Gelb.mValue,
                            EParkingBrake2.PB_Signalungueltig.mValue));
            return new DrivingParkingBrake(status);
        }

        /**
         * Convert a shiftIndicator value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingShiftIndicator} car data object
         * @throws JSONException
         */
        private static DrivingShiftIndicator convertShiftIndicator(JSONObject object) throws JSONException {
            // Three indicator states map to OFF, DOWNSHIFT and UPSHIFT; any other constant gives
            // INVALID.
            int indicator = object.getInt("shiftIndicator");
            switch (EDisplayToChangeIndicator.toEnum(indicator)) {
            case DTCI_Anzeigeaus:
                return DrivingShiftIndicator.OFF;
            case DTCI_Runterschalthinweis:
                return DrivingShiftIndicator.DOWNSHIFT;
            case DTCI_Hochschalthinweis:
                return DrivingShiftIndicator.UPSHIFT;
            default:
                return DrivingShiftIndicator.INVALID;
            }
        }

        /**
         * Convert a speedActual value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingActualSpeed} car data object
         * @throws JSONException
         */
        private static DrivingActualSpeed convertSpeedActual(JSONObject object) throws JSONException {
            // Only 65535 is treated as invalid and returns null. Every other integer, including 0,
            // becomes a DrivingActualSpeed.
            int speed = object.getInt("speedActual");

            // If vehicle speed 1 is 0xFFFF, value is invalid.
            if (speed == 65535) {
                return null;
            }

            return new DrivingActualSpeed(speed);
        }

        /**
         * Convert a speedDisplayed value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingDisplayedSpeed} car data object
         * @throws JSONException
         */
        private static DrivingDisplayedSpeed convertSpeedDisplayed(JSONObject object) throws JSONException {
            // Only exactly 4095 gives null. Every other integer is wrapped as the displayed speed.
            int speed = object.getInt("speedDisplayed");

            // If valid range is 0xFFF or higher, value is invalid.
            if (speed == 4095) {
                return null;
            }

            return new DrivingDisplayedSpeed(speed);
        }

        /**
         * Convert a steeringWheel value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingSteeringWheel} car data object
         * @throws JSONException
         */
        private static DrivingSteeringWheel convertSteeringWheel(JSONObject object) throws JSONException {
            // Angle and speed sit in a steeringWheel sub-object.
            object = object.getJSONObject("steeringWheel");
            // The angle is compared with 0xFFFF as a double, so only exactly 65535.0 is rejected.
            // The speed is read afterwards and is not checked.
            double angle = object.getDouble("angle");

            // If steering wheel angle is 0xFFFF, value is invalid.
            if (angle == 0xFFFF) {
                return null;
            }

            double speed = object.getDouble("speed");

            return new DrivingSteeringWheel(angle, speed);
        }

        /**
         * Convert a drivingStyle value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingStyle} car data object
         * @throws JSONException
         */
        private static DrivingStyle convertDrivingStyle(JSONObject object) throws JSONException {
            // The drivingStyle wrapper is optional. When it is present, keys are read from inside
            // it; otherwise they are read from the top level. So both {"drivingStyle":{...}} and a
            // flat object convert.
            if (object.has("drivingStyle")) {
                object = object.getJSONObject("drivingStyle");
            }
            double acceleration = object.getDouble("accelerate");
            double brake = object.getDouble("brake");
            double shift = object.getDouble("shift");

            // Each score is doubled and truncated toward zero. For example, accelerate 2.3 becomes
            // 4, brake 1.5 becomes 3, and shift -0.7 becomes -1.
            return new DrivingStyle((int) (acceleration * 2), (int) (brake * 2),
                    (int) (shift * 2));
        }

        /**
         * Convert a keyNumber value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingKeyNumber} car data object
         * @throws JSONException
         */
        private static DrivingKeyNumber convertKeyNumber(JSONObject object) throws JSONException {
            // Four numbered keys, the unpersonalised range and the default range map to their own
            // constants; any other constant gives INVALID.
            int keyNum = object.getInt("keyNumber");
            switch (EDrivingKeyNumber.toEnum(keyNum)) {
            case APK_SchluesselNummer0:
                return DrivingKeyNumber.KEY_NUMBER0;
            case APK_SchluesselNummer1:
                return DrivingKeyNumber.KEY_NUMBER1;
            case APK_SchluesselNummer2:
                return DrivingKeyNumber.KEY_NUMBER2;
            case APK_SchluesselNummer3:
                return DrivingKeyNumber.KEY_NUMBER3;
            case APK_1_unpersonalisierterBereich_Portierungsbereich:
                return DrivingKeyNumber.NOT_PERSONALIZED;
            case APK_Defaultbereich:
                return DrivingKeyNumber.DEFAULT_RANGE;
            default:
                return DrivingKeyNumber.INVALID;
            }
        }

        /**
         * Convert a FDRControl value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingFDRControl} car data object
         * @throws JSONException
         */
        private static DrivingFDRControl convertFDRControl(JSONObject object) throws JSONException {
            // Ten control states map one to one; every other constant gives INVALID.
            int control = object.getInt("FDRControl");
            switch (EFDRControl.toEnum(control)) {
            case FDR_FunktionverfuegbarInaktivSchlupfwellenormal:
                return DrivingFDRControl.FUNCTIONAVAILABLE_INACTIVE_SLIPWAVE_NORMAL;
            case FDR_FunktionverfuegbarInaktivSchlupfwelle:
                return DrivingFDRControl.FUNCTIONAVAILABLE_INACTIVE_SLIPWAVE;
            case FDR_FunktionverfuegbarAktivEingriffVL:
                return DrivingFDRControl.FUNCTIONAVAILABLE_ACTIVE_INTERVENTION_FRONT_LEFT;
            case FDR_FunktionverfuegbarAktivEingriffVR:
                return DrivingFDRControl.FUNCTIONAVAILABLE_ACTIVE_INTERVENTION_FRONT_RIGHT;
            case FDR_FunktionverfuegbarAktivEingriffHL:
                return DrivingFDRControl.FUNCTIONAVAILABLE_ACTIVE_INTERVENTION_REAR_LEFT;
            case FDR_FunktionverfuegbarAktivEingriffHR:
                return DrivingFDRControl.FUNCTIONAVAILABLE_ACTIVE_INTERVENTION_REAR_RIGHT;
            case FDR_FunktionverfuegbarAktivSchlupfwellenormal:
                return DrivingFDRControl.FUNCTIONAVAILABLE_ACTIV_SLIPWAVE_NORMAL;
            case FDR_FunktionverfuegbarAktivSchlupfwelleaufgeweitet:
                return DrivingFDRControl.FUNCTIONAVAILABLE_ACTIVE_SLIPWAVE_EXTENDED;
            case FDR_FunktionnichtverfuegbarFehler:
                return DrivingFDRControl.FUNCTIONNOTAVAILABLE_ERROR;
            case FDR_FunktionnichtverfuegbarAusgeschaltet:
                return DrivingFDRControl.FUNCTIONNOTAVAILABLE_OFF;

            default:
                return DrivingFDRControl.INVALID;
            }
        }

        /**
         * Convert a ECORange value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingECORange} car data object
         * @throws JSONException
         */
        private static DrivingECORange convertECORange(JSONObject object) throws JSONException {
            // Only exactly 4095 gives null. Every other range, including 0, is wrapped.
            int range = object.getInt("ecoRange");
            if (range == 4095) {
                return null;
            }
            return new DrivingECORange(range);
        }

        /**
         * Convert a ECORangeWon value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingECORangeWon} car data object
         * @throws JSONException
         */
        private static DrivingECORangeWon convertECORangeWon(JSONObject object) throws JSONException {
            // Read as a double; 409.3 or more gives null. For example, 409.2 is kept and 409.3 is
            // rejected.
            double range = object.getDouble("ecoRangeWon");
            if (range >= 409.3) {
                return null;
            }
            return new DrivingECORangeWon(range);
        }

        /**
         * Convert a SOCHoldState value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingSOCHoldState} car data object
         * @throws JSONException
         */
        private static DrivingSOCHoldState convertSOCHoldState(JSONObject object) throws JSONException {
            // Only two states are recognised. Every other constant falls through to the INVALID
            // return after the switch.
            int socHoldStatus = object.getInt("SOCHoldState");
            switch (ESocHoldState.toEnum(socHoldStatus)) {
            case SOC_HOLD_Inactive:
                return DrivingSOCHoldState.INACTIVE;
            case SOC_HOLD_Active:
                return DrivingSOCHoldState.ACTIVE;
            }
            return DrivingSOCHoldState.INVALID;
        }

        /**
         * Convert a RangeElectricVehicle value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingRangeElectricVehicle} car data object
         * @throws JSONException
         */
        private static DrivingRangeElectricVehicle convertRangeElectricVehicle(JSONObject object)
                throws JSONException {
            // Reads the displayRangeElectricVehicle key with no sentinel check, so every integer,
            // 4095 included, is wrapped.
            int range = object.getInt("displayRangeElectricVehicle");
            return new DrivingRangeElectricVehicle(range);
        }

        /**
         * Convert a DisplayRangeElectricVehicle value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link DrivingDisplayedElectricVehicleRange} car data object
         * @throws JSONException
         */
        private static DrivingDisplayedElectricVehicleRange convertDisplayRangeElectricVehicle(
                JSONObject object) throws JSONException {
            // Same key as convertRangeElectricVehicle, but exactly 4095 returns null here.
            int range = object.getInt("displayRangeElectricVehicle");
            if (range == 4095) {
                return null;
            }
            return new DrivingDisplayedElectricVehicleRange(range);
        }

    }

    /**
     * Converters for engine values: consumption, RPM, status, temperatures, torque, static engine
     * info and electric drive figures.
     */
    private static class Engine {

        /**
         * Convert a consumption value from JSON.
         * 
         * @param object
         *            the json object
         * @return the consumption
         * @throws JSONException
         */
        private static EngineConsumption convertConsumption(JSONObject object) throws JSONException {
            // Only 0xFFFF (65535) gives null; every other integer is wrapped as the consumption.
            int consumption = object.getInt("consumption");

            // If consumption is 0xFFFF, value is invalid.
            if (consumption == 0xFFFF) {
                return null;
            }

            return new EngineConsumption(consumption);
        }

        /**
         * Convert a info value from JSON.
         * 
         * @param object
         *            the json object
         * @return the info
         * @throws JSONException
         */
        private static EngineInfo convertInfo(JSONObject object) throws JSONException {
            // Gear count, cylinder count, fuel type, gearbox type and displacement sit in an info
            // sub-object.
            object = object.getJSONObject("info");

            // The four descriptors start as null. They stay null when a switch meets a constant it
            // does not list, because none of the four switches has a default branch.
            GearQuantity gear = null;
            CylinderQuantity cylinder = null;
            FuelType fuel = null;
            GearboxType gearbox = null;

            // Continuous and four to eight gears are recognised; other constants leave gear as
            // null.
            int gearCount = object.getInt("numberOfGears");
            switch (EQuantityGear.toEnum(gearCount)) {
            case QG_Stufenlos:
                gear = EngineInfo.GearQuantity.CONTINUOUS;
                break;
            case QG_4Gaenge:
                gear = EngineInfo.GearQuantity._4;
                break;
            case QG_5Gaenge:
                gear = EngineInfo.GearQuantity._5;
                break;
            case QG_6Gaenge:
                gear = EngineInfo.GearQuantity._6;
                break;
            case QG_7Gaenge:
                gear = EngineInfo.GearQuantity._7;
                break;
            case QG_8Gaenge:
                gear = EngineInfo.GearQuantity._8;
                break;
            }

            // Four, five, six, eight, ten and twelve cylinders are recognised; other constants
            // leave cylinder as null.
            int cylinderCount = object.getInt("numberOfCylinders");
            switch (EQuantityCylinder.toEnum(cylinderCount)) {
            case QC_4Zylinder:
                cylinder = EngineInfo.CylinderQuantity._4;
                break;
            case QC_5Zylinder:
                cylinder = EngineInfo.CylinderQuantity._5;
                break;
            case QC_6Zylinder:
                cylinder = EngineInfo.CylinderQuantity._6;
                break;
            case QC_8Zylinder:
                cylinder = EngineInfo.CylinderQuantity._8;
                break;
            case QC_10Zylinder:
                cylinder = EngineInfo.CylinderQuantity._10;
                break;
            case QC_12Zylinder:
                cylinder = EngineInfo.CylinderQuantity._12;
                break;
            }

            // Five fuel codes are recognised, including an explicit UNSPECIFIED; other constants
            // leave fuel as null.
            int fuelType = object.getInt("fuelType");
            switch (ETypeEngine.toEnum(fuelType)) {
            case TE_KeineAngabeueberdenMotor:
                fuel = EngineInfo.FuelType.UNSPECIFIED;
                break;
            case TE_BenzinDirekteinspritzung:
                fuel = EngineInfo.FuelType.BENZINE_DIRECT_INJECTION;
                break;
            case TE_Benzinkonventionell:
                fuel = EngineInfo.FuelType.BENZINE_CONVENTIONAL;
                break;
            case TE_DieselDirekteinspritzung:
                fuel = EngineInfo.FuelType.DIESEL_DIRECT_INJECTION;
                break;
            case TE_Dieselkonventionell:
                fuel = EngineInfo.FuelType.DIESEL_CONVENTIONAL;
                break;
            }

            // Five gearbox kinds are recognised; other constants leave gearbox as null.
            int gearboxType = object.getInt("gearboxType");
            switch (ETypeGearbox.toEnum(gearboxType)) {
            case TG_Handschaltung:
                gearbox = EngineInfo.GearboxType.MANUAL;
                break;
            case TG_Automatik:
                gearbox = EngineInfo.GearboxType.AUTOMATIC;
                break;
            case TG_Steptronik:
                gearbox = EngineInfo.GearboxType.STEPTRONIC;
                break;
            case TG_SequentiellesSchaltgetriebe:
                gearbox = EngineInfo.GearboxType.SEQUENTIAL;
                break;
            case TG_Doppelkupplungsgetriebe:
                gearbox = EngineInfo.GearboxType.DOUBLE_CLUTCH_TRANSMISSION;
                break;
            }

            // Displacement is read last, after all four switches. A 255 displacement therefore
            // still needs the other four keys to be present before it returns null, and it
            // discards the descriptors already worked out.
            int displacement = object.getInt("displacement");

            // If displacement is 0xFF, value is invalid.
            if (displacement == 0xFF) {
                return null;
            }

            return new EngineInfo(gear, cylinder, fuel, gearbox, displacement);
        }

        /**
         * Convert a RPMSpeed value from JSON.
         * 
         * @param object
         *            the json object
         * @return the rpm speed
         * @throws JSONException
         */
        private static EngineRpmSpeed convertRPMSpeed(JSONObject object) throws JSONException {
            // Only 0xFFFF (65535) gives null. Every other integer, 0 included, becomes an
            // EngineRpmSpeed.
            int speed = object.getInt("RPMSpeed");

            // If RPM is 0xFFFF, value is invalid.
            if (speed == 0xFFFF) {
                return null;
            }

            return new EngineRpmSpeed(speed);
        }

        /**
         * Convert a status value from JSON.
         * 
         * @param object
         *            the json object
         * @return the status
         * @throws JSONException
         */
        private static EngineStatus convertStatus(JSONObject object) throws JSONException {
            // Three engine states map to OFF, STARTING and RUNNING; any other constant gives
            // INVALID.
            int status = object.getInt("status");
            switch (EEngineStatus.toEnum(status)) {
            case ES_Motoraus:
                return EngineStatus.OFF;
            case ES_Motorstartet:
                return EngineStatus.STARTING;
            case ES_Motorlaeuft:
                return EngineStatus.RUNNING;
            default:
                return EngineStatus.INVALID;
            }
        }

        /**
         * Convert a temperature value from JSON.
         * 
         * @param object
         *            the json object
         * @return the temperature
         * @throws JSONException
         */
        private static EngineTemperature convertTemperature(JSONObject object) throws JSONException {
            // Both temperatures sit in a temperature sub-object.
            object = object.getJSONObject("temperature");

            // The engine temperature is checked before oil is read, so an engine value of 255
            // returns null without needing the oil key.
            int engine = object.getInt("engine");

            // If engine temperature is 0xFF, value is invalid.
            if (engine == 0xFF) {
                return null;
            }

            // A 255 oil value also discards a valid engine value; both must be valid.
            int oil = object.getInt("oil");

            // If oil temperature is 0xFF, value is invalid.
            if (oil == 0xFF) {
                return null;
            }

            return new EngineTemperature(engine, oil);
        }

        /**
         * Convert a torque value from JSON.
         * 
         * @param object
         *            the json object
         * @return the torque
         * @throws JSONException
         */
        private static EngineTorque convertTorque(JSONObject object) throws JSONException {
            // Values of 2048 or more give null. For example, 2047 is kept and 2048 is rejected;
            // negative values pass.
            int torque = object.getInt("torque");
            if (torque >= 2048) {
                return null;
            }

            return new EngineTorque(torque);
        }

        /**
         * Convert a electric vehicle mode value from JSON.
         * 
         * @param object
         *            the json object
         * @return the electric vehicle mode
         * @throws JSONException
         */
        private static EngineElectricVehicleMode convertElectricVehicleMode(JSONObject object)
                throws JSONException {
            // Only ON and OFF are recognised; every other constant falls through to the INVALID
            // return after the switch.
            int mode = object.getInt("electricVehicleMode");
            switch (EElectricVehicleMode.toEnum(mode)) {
            case EV_MODE_ON:
                return EngineElectricVehicleMode.ON;
            case EV_MODE_OFF:
                return EngineElectricVehicleMode.OFF;
            }
            return EngineElectricVehicleMode.INVALID;
        }

        /**
         * Convert a rangeCalc value from JSON.
         * 
         * @param object
         *            the json object
         * @return the electric status
         * @throws JSONException
         */
        private static EngineElectricStatus convertRangeCalc(JSONObject object) throws JSONException {
            // Five energy figures from a rangeCalc sub-object are passed on as read, with no
            // sentinel checks. Each key is required.
            object = object.getJSONObject("rangeCalc");
            int energyGenerator = object.getInt("energyREXGenerator");
            int energyTraction = object.getInt("energyEMotorTraction");
            int energyRecuperation = object.getInt("energyEMotorRecuperation");
            int auxConsumerEnergy = object.getInt("auxConsumerEnergy");
            int auxConsumerEnergyBaseLoad = object.getInt("auxConsumerEnergyBaseLoad");
            return new EngineElectricStatus(energyGenerator, energyTraction, energyRecuperation,
                    auxConsumerEnergy, auxConsumerEnergyBaseLoad);
        }

    }

    /**
     * Converters for media, radio frequency and radio station data.
     */
    private static class Entertainment {

        /**
         * Convert a multimedia value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link EntertainmentMultimedia} car data object
         * @throws JSONException
         */
        private static EntertainmentMultimedia convertMultimedia(JSONObject object) throws JSONException {
            // Title, artist and album sit in a multimedia sub-object and are all required strings.
            object = object.getJSONObject("multimedia");
            String title = object.getString("title");
            String artist = object.getString("artist");
            // Only the case where all three strings are exactly one space counts as empty. An
            // empty string, or one field set to a space, still builds the object. Calling
            // equalsIgnoreCase on a single space behaves like equals.
            String album = object.getString("album");

            // if everything is invalid --> return null
            if (title.equalsIgnoreCase(" ") && (artist.equalsIgnoreCase(" "))
                    && (album.equalsIgnoreCase(" "))) {
                return null;
            }

            // source stays null when the code maps to a constant that the switch below does not
            // list.
            AudioSource source = null;
            int enumSource = object.getInt("source");

            // Many raw sources collapse into one AudioSource group. For example, all twelve
            // AS_A4A_ codes become A4A, and the twelve CE, USB and MULF USB codes become USB. The
            // grouping decides what callers can tell apart.
            switch (EAudioSource.toEnum(enumSource)) {
            case AS_A4A_Ent_MultiMedia_1:
            case AS_A4A_Ent_MultiMedia_2:
            case AS_A4A_Ent_Radio_1:
            case AS_A4A_Ent_Radio_2:
            case AS_A4A_Int_Abs_1:
            case AS_A4A_Int_Mix_1:
            case AS_A4A_Int_Abs_2:
            case AS_A4A_Int_Mix_2:
            case AS_A4A_MultiMedia_Already_Mixed_1:
            case AS_A4A_MultiMedia_Already_Mixed_2:
            case AS_A4A_Radio_Already_Mixed_1:
            case AS_A4A_Radio_Already_Mixed_2:
                source = EntertainmentMultimedia.AudioSource.A4A;
                break;
            case AS_Aux_IN_Stereo_HU:
            case AS_Aux_IN_Stereo_RSE:
            case AS_Aux_IN_Stereo_RSE_2:
            case AS_MULF_ANALOG:
                source = EntertainmentMultimedia.AudioSource.AUX_IN;
                break;
            case AS_HTML_Browser_ENT:
            case AS_HTML_Browser_IR:
                source = EntertainmentMultimedia.AudioSource.BROWSER;
                break;
            case AS_CD_C_Stereo:
            case AS_CD_S_Stereo:
            case AS_ES_CD_Stereo:
                source = EntertainmentMultimedia.AudioSource.CD;
                break;
            case AS_DAB:
                source = EntertainmentMultimedia.AudioSource.DAB;
                break;
            case AS_DVD_C_MultiChannel:
            case AS_DVD_C_Stereo:
            case AS_DVD_S_MultiChannel:
            case AS_DVD_S_Stereo:
            case AS_ES_DVD_Stereo:
            case AS_ES_DVD_MultiChannel:
            case AS_RSE_DVD_Stereo:
            case AS_RSE_DVD_MultiChannel:
                source = EntertainmentMultimedia.AudioSource.DVD;
                break;
            case AS_Jingle:
                source = EntertainmentMultimedia.AudioSource.GONG;
                break;
            case AS_ES_HDD_1:
            case AS_ES_HDD_2:
            case AS_ES_HDD_3:
                source = EntertainmentMultimedia.AudioSource.HARD_DISK;
                break;
            case AS_IPOD_ANALOG_1:
            case AS_IPOD_ANALOG_2:
                source = EntertainmentMultimedia.AudioSource.IPOD;
                break;
            case AS_MIC:
            case AS_MIC_Recorder:
                source = EntertainmentMultimedia.AudioSource.MICROPHONE;
                break;
            case AS_MiniDisc:
                source = EntertainmentMultimedia.AudioSource.MINI_DISC;
                break;
            case AS_MPEG_Audio_Front:
            case AS_MPEG_Audio_Front_MultiChannel:
            case AS_MPEG_Audio_Rear:
            case AS_MPEG_Audio_Rear_MultiChannel:
                source = EntertainmentMultimedia.AudioSource.MPEG;
                break;
            case AS_PDC:
                source = EntertainmentMultimedia.AudioSource.PARK_DISTANCE_CONTROL;
                break;
            case AS_PersonalRadio_1:
            case AS_PersonalRadio_2:
            case AS_PersonalRadio_3:
            case AS_Tuner:
                source = EntertainmentMultimedia.AudioSource.RADIO;
                break;
            case AS_NAVI:
                source = EntertainmentMultimedia.AudioSource.SAT_NAV;
                break;
            case AS_TEL_A2DP:
            case AS_TEL_Call:
            case AS_TEL_Mono_Analog_IN:
            case AS_TEL_Ring:
            case AS_Telematics:
                source = EntertainmentMultimedia.AudioSource.TELEPHONE;
                break;
            case AS_TV:
                source = EntertainmentMultimedia.AudioSource.TV;
                break;
            case AS_Digital_TV_MultiChannel:
            case AS_Digital_TV_Stereo:
                source = EntertainmentMultimedia.AudioSource.TV_DIGIAL;
                break;
            case AS_CE_Already_Mixed_1:
            case AS_CE_Already_Mixed_2:
            case AS_CE_MediaSource_1:
            case AS_CE_MediaSource_2:
            case AS_CE_MediaSource_3:
            case AS_CE_MediaSource_4:
            case AS_ES_USB_1:
            case AS_ES_USB_2:
            case AS_ES_USB_3:
            case AS_MULF_USB_1:
            case AS_MULF_USB_2:
            case AS_RSE_USB:
                source = EntertainmentMultimedia.AudioSource.USB;
                break;
            case AS_TUI_Ent_1:
            case AS_TUI_Ent_2:
            case AS_TUI_Ent_AlreadyMixed_1:
            case AS_TUI_Ent_AlreadyMixed_2:
                source = EntertainmentMultimedia.AudioSource.VIDEO;
                break;
            case AS_SRS:
            case AS_SVS:
                source = EntertainmentMultimedia.AudioSource.VOICE_RECOGNITION;
                break;
            case AS_VoiceNotes_1:
            case AS_VoiceNotes_2:
            case AS_VoiceNotes_3:
            case AS_VoiceNotes_Prompt:
                source = EntertainmentMultimedia.AudioSource.VOICE_RECORD;
                break;

            }

            return new EntertainmentMultimedia(title, artist, album, source);
        }

        /**
         * Convert a radioFrequency value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link EntertainmentRadioFrequency} car data object
         * @throws JSONException
         */
        private static EntertainmentRadioFrequency convertRadioFrequency(JSONObject object)
                throws JSONException {
            // The raw frequency integer is wrapped with no sentinel check.
            return new EntertainmentRadioFrequency(object.getInt("radioFrequency"));
        }

        /**
         * Convert a radioStation value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link EntertainmentRadioStation} car data object
         * @throws JSONException
         */
        private static EntertainmentRadioStation convertRadioStation(JSONObject object)
                throws JSONException {
            // Name, name info, frequency, HD mode and HD channel sit in a radioStation sub-object.
            object = object.getJSONObject("radioStation");

            String name = object.getString("name");

            // info stays null for name-info constants not listed below, because that switch has no
            // default branch.
            NameInfo info = null;
            int nameInfo = object.getInt("nameInfo");

            switch (ESendernameInfo.toEnum(nameInfo)) {
            case SI_SenderohneRDS:
                info = EntertainmentRadioStation.NameInfo.NO_RDS;
                break;
            case SI_ueberRDSempfangenerName:
                info = EntertainmentRadioStation.NameInfo.RDS;
                break;
            case SI_vomKundengegebenerName:
                info = EntertainmentRadioStation.NameInfo.CUSTOM;
                break;
            case SI_HD_Name:
                info = EntertainmentRadioStation.NameInfo.HD;
                break;
            }

            // The frequency is taken as read, with no range check.
            int frequency = object.getInt("frequency");

            // HDMode 1 and 2 both count as TRUE and 0 as FALSE; any other code gives null.
            Boolean hdMode = toBoolean(object.getInt("HDMode"), trueValues(1, 2), falseValues(0));

            HDChannel hdChannel = null;
            int enumHD = object.getInt("HDChannel");

            // Unlike the name-info switch, unlisted HD channel constants fall back to
            // NO_HD_STATION, so hdChannel is always set once the switch completes.
            switch (EHDChannel.toEnum(enumHD)) {
            case HDC_NoHDStation:
                hdChannel = EntertainmentRadioStation.HDChannel.NO_HD_STATION;
                break;
            case HDC_HDMPSAudio:
                hdChannel = EntertainmentRadioStation.HDChannel.HD_MPS_AUDIO;
                break;
            case HDC_HDSPSAudio2:
                hdChannel = EntertainmentRadioStation.HDChannel.HD_SPS_AUDIO2;
                break;
            case HDC_HDSPSAudio3:
                hdChannel = EntertainmentRadioStation.HDChannel.HD_SPS_AUDIO3;
                break;
            case HDC_HDSPSAudio4:
                hdChannel = EntertainmentRadioStation.HDChannel.HD_SPS_AUDIO4;
                break;
            case HDC_HDSPSAudio5:
                hdChannel = EntertainmentRadioStation.HDChannel.HD_SPS_AUDIO5;
                break;
            case HDC_HDSPSAudio6:
                hdChannel = EntertainmentRadioStation.HDChannel.HD_SPS_AUDIO6;
                break;
            case HDC_HDSPSAudio7:
                hdChannel = EntertainmentRadioStation.HDChannel.HD_SPS_AUDIO7;
                break;
            case HDC_HDSPSAudio8:
                hdChannel = EntertainmentRadioStation.HDChannel.HD_SPS_AUDIO8;
                break;
            default:
                hdChannel = EntertainmentRadioStation.HDChannel.NO_HD_STATION;
                break;
            }

            return new EntertainmentRadioStation(name, info, frequency, hdMode, hdChannel);
        }
    }

    /**
     * Converters for driver controls: roof, lights, windows, wipers, cruise control and
     * start/stop.
     */
    private static class Controls {

        /**
         * Convert a convertibleTop value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlConvertibleTopPosition} car data object
         * @throws JSONException
         */
        private static ControlConvertibleTopPosition convertConvertibleTop(JSONObject object)
                throws JSONException {
            // Eight roof positions map one to one. The return after the switch gives INVALID for
            // anything else.
            int top = object.getInt("convertibleTop");
            switch (EPositionFoldingtopCabrio.toEnum(top)) {
            case PFC_Komplettgeschlossenundverriegelt:
                return ControlConvertibleTopPosition.CLOSED_AND_LOCKED;
            case PFC_Zwischenstellung:
                return ControlConvertibleTopPosition.INTERMEDIATE;
            case PFC_Komplettgeoeffnetundverriegelt:
                return ControlConvertibleTopPosition.OPEN_AND_LOCKED;
            case PFC_Beladeposition:
                return ControlConvertibleTopPosition.LOADING;
            case PFC_Hardtopaufgesetzt:
                return ControlConvertibleTopPosition.HARDTOP_ATTACHED;
            case PFC_Komplettgeschlossen:
                return ControlConvertibleTopPosition.CLOSED;
            case PFC_Komplettgeoeffnet:
                return ControlConvertibleTopPosition.OPEN;
            case PFC_Notverriegelungdurchgefuehrt:
                return ControlConvertibleTopPosition.EMERGENCY_LOCKED;
            }
            return ControlConvertibleTopPosition.INVALID;
        }

        /**
         * Convert a startStopLEDs value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlStartStopLED} car data object
         * @throws JSONException
         */
        private static ControlStartStopLED convertStartStopLEDs(JSONObject object) throws JSONException {
            // Inverted like convertDSCActive: 0 gives TRUE and 1 gives FALSE; other codes give
            // null.
            Boolean leds = toBoolean(object.getInt("startStopLEDs"), trueValues(0), falseValues(1));
            return new ControlStartStopLED(leds);
        }

        /**
         * Convert a cruiseControl value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlCruiseControl} car data object
         * @throws JSONException
         */
        private static ControlCruiseControl convertCruiseControl(JSONObject object) throws JSONException {
            // Desired speed and status sit in a cruiseControl sub-object.
            object = object.getJSONObject("cruiseControl");

            // If desired vehicle speed is 0xFFF, value is invalid.
            int speed = object.getInt("desiredSpeed");
            // A desired speed of exactly 4095 returns null before the status key is read.
            if (speed == 4095) {
                return null;
            }

            // status stays null for constants outside the fourteen listed below, because the
            // switch has no default branch.
            CruiseControlStatus status = null;
            int enumStatus = object.getInt("status");

            switch (EStatusSpeedClosedLoopControlCruiseControl.toEnum(enumStatus)) {
            case SSCLC_DCCaktiv:
                status = CruiseControlStatus.DCC_ACTIVE;
                break;
            case SSCLC_HDCaktiv:
                status = CruiseControlStatus.HDC_ACTIVE;
                break;
            case SSCLC_ACCaktiv:
                status = CruiseControlStatus.ACC_ACTIVE;
                break;
            case SSCLC_ACCSnGaktiv:
                status = CruiseControlStatus.ACC_SNG_ACTIVE;
                break;
            case SSCLC_SLDaktiv:
                status = CruiseControlStatus.SLD_ACTIVE;
                break;
            case SSCLC_EDPaktiv:
                status = CruiseControlStatus.EDP_ACTIVE;
                break;
            case SSCLC_ACCSnGACCModus:
                status = CruiseControlStatus.ACC_SNG_ACC_MODE;
                break;
            case SSCLC_Objekterfasst:
                status = CruiseControlStatus.OBJECT_DETERMINED;
                break;
            case SSCLC_Anfahrhinweis:
                status = CruiseControlStatus.DRIVING_HINT;
                break;
            case SSCLC_Fahrpedalgetreten:
                status = CruiseControlStatus.THROTTLE_PEDAL_PUSHED;
                break;
            case SSCLC_HDCRegelungaktiv:
                status = CruiseControlStatus.HDC_CONTROL_ACTIVE;
                break;
            case SSCLC_Aktiv:
                status = CruiseControlStatus.ACTIVE;
                break;
            case SSCLC_Inaktiv:
                status = CruiseControlStatus.INACTIVE;
                break;
            case SSCLC_AUS:
                status = CruiseControlStatus.OFF;
                break;
            }
            return new ControlCruiseControl(status, speed);
        }

        /**
         * Convert a defrostRear value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlWindowDefroster} car data object
         * @throws JSONException
         */
        private static ControlWindowDefroster convertDefrostRear(JSONObject object) throws JSONException {
            // Strict 0/1 rule: any other code yields a ControlWindowDefroster holding null.
            Boolean defrost = toBoolean(object.getInt("defrostRear"));
            return new ControlWindowDefroster(defrost);
        }

        /**
         * Convert a headlights value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlDippedHeadlights} car data object
         * @throws JSONException
         */
        private static ControlDippedHeadlights convertHeadlights(JSONObject object) throws JSONException {
            // Strict 0/1 rule for the dipped headlights flag.
            Boolean headLights = toBoolean(object.getInt("headlights"));
            return new ControlDippedHeadlights(headLights);
        }

        /**
         * Convert a lights value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlExteriorLights} car data object
         * @throws JSONException
         */
        private static ControlExteriorLights convertLights(JSONObject object) throws JSONException {
            // The four light flags sit in a lights sub-object. Each is converted independently
            // with the strict 0/1 rule.
            object = object.getJSONObject("lights");

            Boolean brights = toBoolean(object.getInt("brights"));
            Boolean parking = toBoolean(object.getInt("parking"));
            Boolean frontFog = toBoolean(object.getInt("frontFog"));
            Boolean rearFog = toBoolean(object.getInt("rearFog"));
            return new ControlExteriorLights(brights, parking, frontFog, rearFog);
        }

        /**
         * Convert a startStopStatus value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlStartStop} car data object
         * @throws JSONException
         */
        private static ControlStartStop convertStartStopStatus(JSONObject object) throws JSONException {
            // Masking with 0x1F keeps only the low five bits. For example, 0x25 (37) becomes 5, so
            // any higher bits are ignored. Both Booleans below are derived from this one masked
            // value.
            int status = object.getInt("startStopStatus") & 0x1F;

            // engine is TRUE only for SDV_Verbrennungsmotorlaeuft. It is FALSE for the other
            // listed states, and null for any masked code in neither set.
            Boolean engine = toBoolean(status, trueValues(EStatusDriveVehicle.SDV_Verbrennungsmotorlaeuft.mValue),
                    falseValues(
                            EStatusDriveVehicle.SDV_Initialisierung.mValue, 
                            EStatusDriveVehicle.SDV_VerbrennungsmotorstehtdurchFahrerwunsch.mValue,
                            EStatusDriveVehicle.SDV_VerbrennungsmotorstehtdurchMSA_Anforderung.mValue,
                            EStatusDriveVehicle.SDV_StartankuendigungdesVerbrennungsmotorsdurchFahrerwunsch.mValue,
                            EStatusDriveVehicle.SDV_StartankuendigungdesVerbrennungsmotorsdurchMSA_Anforderung.mValue,
                            EStatusDriveVehicle.SDV_VerbrennungsmotorstartetdurchFahrerwunsch.mValue,
                            EStatusDriveVehicle.SDV_VerbrennungsmotorstartetdurchMSA_Anforderung.mValue,
                            EStatusDriveVehicle.SDV_StopankuendigungdesVerbrennungsmotorsdurchFahrerwunsch.mValue,
                            EStatusDriveVehicle.SDV_StoppankuendigungdesVerbrennungsmotorsdurchMSA_Anforderung.mValue,
                            EStatusDriveVehicle.SDV_VerbrennungsmotorimAuslaufdurchFahrerwunsch.mValue,
                            EStatusDriveVehicle.SDV_VerbrennungsmotorimAuslaufdurchMSA_Anforderung.mValue,
                            EStatusDriveVehicle.SDV_VerbrennungsmotorimAuslaufmitStartankuendigungdurchMSA_Anforderung.mValue,
                            EStatusDriveVehicle.SDV_Signalungueltig.mValue
                            )
            );

            // msa is TRUE for the six codes ending in MSA_Anforderung and FALSE for the eight
            // listed codes. toBoolean tests the TRUE set first, so the two lists must not overlap
            // if FALSE is meant to win.
            Boolean msa = toBoolean(status, trueValues(
                            EStatusDriveVehicle.SDV_VerbrennungsmotorstehtdurchMSA_Anforderung.mValue,
                            EStatusDriveVehicle.SDV_StartankuendigungdesVerbrennungsmotorsdurchMSA_Anforderung.mValue, 
                            EStatusDriveVehicle.SDV_StoppankuendigungdesVerbrennungsmotorsdurchMSA_Anforderung.mValue, 
                            EStatusDriveVehicle.SDV_VerbrennungsmotorstartetdurchMSA_Anforderung.mValue, 
                            EStatusDriveVehicle.SDV_VerbrennungsmotorimAuslaufdurchMSA_Anforderung.mValue, 
                            EStatusDriveVehicle.SDV_VerbrennungsmotorimAuslaufmitStartankuendigungdurchMSA_Anforderung.mValue
                            ),
                            falseValues(
                            EStatusDriveVehicle.SDV_Initialisierung.mValue,
                            EStatusDriveVehicle.SDV_VerbrennungsmotorstehtdurchFahrerwunsch.mValue,
                            EStatusDriveVehicle.SDV_StartankuendigungdesVerbrennungsmotorsdurchFahrerwunsch.mValue,
                            EStatusDriveVehicle.SDV_VerbrennungsmotorstartetdurchFahrerwunsch.mValue,
                            EStatusDriveVehicle.SDV_Verbrennungsmotorlaeuft.mValue,
                            EStatusDriveVehicle.SDV_StopankuendigungdesVerbrennungsmotorsdurchFahrerwunsch.mValue,
                            EStatusDriveVehicle.SDV_VerbrennungsmotorimAuslaufdurchFahrerwunsch.mValue,
                            EStatusDriveVehicle.SDV_Signalungueltig.mValue)
            );

            return new ControlStartStop(engine, msa);
        }

        /**
         * Convert a sunroof value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlSunroof} car data object
         * @throws JSONException
         */
        private static ControlSunroof convertSunroof(JSONObject object) throws JSONException {
            // Open position, tilt position and status sit in a sunroof sub-object.
            object = object.getJSONObject("sunroof");

            // If open position or tilt position is 0xFF, values are invalid.
            int openPos = object.getInt("openPosition");
            // An openPosition of 255 returns null before tiltPosition is read. A 255 in either
            // position discards the whole reading.
            if (openPos == 255) {
                return null;
            }

            int upDown = object.getInt("tiltPosition");
            if (upDown == 255) {
                return null;
            }

            // status stays null for constants outside the three listed, because that switch has no
            // default branch.
            SunroofStatus status = null;
            int enumStatus = object.getInt("status");

            switch (EStatusPositionSunroof.toEnum(enumStatus)) {
            case SPS_SHDnichtgeoeffnet:
                status = SunroofStatus.CLOSED;
                break;
            case SPS_Zwischenstellung:
                status = SunroofStatus.INTERMEDIATE;
                break;
            case SPS_SHDoffen:
                status = SunroofStatus.OPEN;
                break;
            }

            return new ControlSunroof(status, openPos, upDown);
        }

        /**
         * Convert a turnSignal value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlTurnSignal} car data object
         * @throws JSONException
         */
        private static ControlTurnSignal convertTurnSignal(JSONObject object) throws JSONException {
            // Four indicator states map one to one; any other constant gives INVALID.
            int signal = object.getInt("turnSignal");

            switch (EStatusIndicateDirection.toEnum(signal)) {
            case SID_BeideBlinkerAUS:
                return ControlTurnSignal.OFF;
            case SID_BlinkerlinksEIN:
                return ControlTurnSignal.LEFT_ON;
            case SID_BlinkerrechtsEIN:
                return ControlTurnSignal.RIGHT_ON;
            case SID_BeideBlinkerEIN:
                return ControlTurnSignal.BOTH_ON;
            default:
                return ControlTurnSignal.INVALID;
            }
        }

        /**
         * Convert a windowDriverRear value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlWindow} car data object
         * @throws JSONException
         */
        private static ControlWindow convertWindowDriverRear(JSONObject object) throws JSONException {
            // The four window converters differ only in sub-object name and all go through
            // convertWindow.
            return convertWindow(object.getJSONObject("windowDriverRear"));
        }

        /**
         * Convert a windowDriverFront value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlWindow} car data object
         * @throws JSONException
         */
        private static ControlWindow convertWindowDriverFront(JSONObject object) throws JSONException {
            return convertWindow(object.getJSONObject("windowDriverFront"));
        }

        /**
         * Convert a windowPassengerFront value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlWindow} car data object
         * @throws JSONException
         */
        private static ControlWindow convertWindowPassengerFront(JSONObject object) throws JSONException {
            return convertWindow(object.getJSONObject("windowPassengerFront"));
        }

        /**
         * Convert a windowPassengerRear value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlWindow} car data object
         * @throws JSONException
         */
        private static ControlWindow convertWindowPassengerRear(JSONObject object) throws JSONException {
            return convertWindow(object.getJSONObject("windowPassengerRear"));
        }

        /**
         * Works on one window's sub-object holding the status, position and drive keys.
         */
        private static ControlWindow convertWindow(JSONObject object) throws JSONException {
            // open is TRUE for SPWRD_Zwischenstellung and SPWRD_Fensteroffen, FALSE for
            // SPWRD_Fenstergeschlossen and SPWRD_Signalungueltig, and null otherwise. It is
            // computed before the position check, which can still discard the whole window.
            Boolean open = toBoolean(
                    object.getInt("status"),
                    trueValues(EStatusPositionWindowRegulatorD.SPWRD_Zwischenstellung.mValue,
                            EStatusPositionWindowRegulatorD.SPWRD_Fensteroffen.mValue),
                    falseValues(EStatusPositionWindowRegulatorD.SPWRD_Fenstergeschlossen.mValue,
                            EStatusPositionWindowRegulatorD.SPWRD_Signalungueltig.mValue)
                    );

            // A position of 255 returns null before the drive key is read, so an invalid position
            // does not need the drive key.
            int position = object.getInt("position");

            // If window position is 0xFF, value is invalid.
            if (position == 0xFF) {
                return null;
            }

            WindowDrive drive = null;
            int enumDrive = object.getInt("drive");

            // Three drive states map to OFF, OPENING and CLOSING; any other constant gives
            // INVALID, so drive is always set.
            switch (EWindowDrive.toEnum(enumDrive)) {
            case WD_FHAntriebSteht:
                drive = ControlWindow.WindowDrive.OFF;
                break;
            case WD_FHAntriebOeffnen:
                drive = ControlWindow.WindowDrive.OPENING;
                break;
            case WD_FHAntriebSchliessen:
                drive = ControlWindow.WindowDrive.CLOSING;
                break;
            default:
                drive = ControlWindow.WindowDrive.INVALID;
                break;
            }

            return new ControlWindow(open, position, drive);
        }

        /**
         * Convert a windshieldWiper value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ControlWindshieldWiper} car data object
         * @throws JSONException
         */
        private static ControlWindshieldWiper convertWindshieldWiper(JSONObject object)
                throws JSONException {
            // Eight wiper states map one to one; any other constant gives INVALID.
            int wiper = object.getInt("windshieldWiper");
            switch (EOperationWiperSwitch.toEnum(wiper)) {
            case OWS_KeineAktion:
                return ControlWindshieldWiper.OFF;
            case OWS_Intervall_Automatik:
                return ControlWindshieldWiper.INTERVAL;
            case OWS_Stufe1:
                return ControlWindshieldWiper.LEVEL_1;
            case OWS_Stufe2:
                return ControlWindshieldWiper.LEVEL_2;
            case OWS_Tippwischen:
                return ControlWindshieldWiper.MANUAL;
            case OWS_Frontwaschen:
                return ControlWindshieldWiper.FRONT_WASHER_ACTIVE;
            case OWS_Heckwischen:
                return ControlWindshieldWiper.REAR_WIPER_ACTIVE;
            case OWS_Heckwaschen:
                return ControlWindshieldWiper.REAR_WASHER_ACTIVE;
            default:
                return ControlWindshieldWiper.INVALID;
            }
        }

    }

    /**
     * Converters for phone call information. The current-call and last-call properties share one
     * worker.
     */
    private static class Communication {

        /**
         * Convert a currentCallInfo value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link CommunicationCallInfo} car data object
         * @throws JSONException
         */
        private static CommunicationCallInfo convertCurrentCallInfo(JSONObject object)
                throws JSONException {
            // Current and last call differ only in the sub-object name passed to convertCallInfo.
            return convertCallInfo(object.getJSONObject("currentCallInfo"));
        }

        /**
         * Convert a lastCallInfo value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link CommunicationCallInfo} car data object
         * @throws JSONException
         */
        private static CommunicationCallInfo convertLastCallInfo(JSONObject object) throws JSONException {
            return convertCallInfo(object.getJSONObject("lastCallInfo"));
        }

        private static CommunicationCallInfo convertCallInfo(JSONObject object)
                throws JSONException {
            // Name and number are required strings; a missing key throws JSONException.
            String name = object.getString("name");
            String number = object.getString("number");
            // numberType is optional. optInt falls back to the TNT_unknown code when the key is
            // missing or not numeric, and the switch below then maps it to UNKNOWN through its
            // default branch.
            int nr = object.optInt("numberType", ETelNumberType.TNT_unknown.mValue);

            PhoneNumberType type = null;
            switch (ETelNumberType.toEnum(nr)) {
            case TNT_other:
                type = PhoneNumberType.OTHER;
                break;
            case TNT_work:
                type = PhoneNumberType.WORK;
                break;
            case TNT_home:
                type = PhoneNumberType.HOME;
                break;
            case TNT_mobil:
                type = PhoneNumberType.MOBILE;
                break;
            case TNT_pager:
                type = PhoneNumberType.PAGER;
                break;
            case TNT_fax:
                type = PhoneNumberType.FAX;
                break;
            default:
                type = PhoneNumberType.UNKNOWN;
                break;
            }
            return new CommunicationCallInfo(name, number, type);
        }

    }

    /**
     * Converters for vehicle identity, units, time, language and country.
     */
    private static class Vehicle {

        /**
         * Convert a VIN value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link VehicleVin} car data object
         * @throws JSONException
         */
        private static VehicleVin convertVin(JSONObject object) throws JSONException {
            // Reads the VIN text, which may be plain or given as character codes.
            String vin = object.getString("VIN");

            // Accepted shapes are seven characters, kept as they are, and fourteen characters,
            // decoded below. An empty string or any other length gives a VehicleVin holding null.
            if (vin == null || vin.length() <= 0) {
                vin = null;
            } else if (vin.length() == 7) {
                // VIN is already plain text.
            } else if (vin.length() == 14) {
                // VIN is given as character codes, two decimal digits each
                StringBuilder builder = new StringBuilder();
                // Each pair of decimal digits is one character code. For example, "65666768697071"
                // splits into 65, 66 and so on up to 71, and becomes "ABCDEFG". A pair that is not
                // two digits makes parseInt throw NumberFormatException.
                for (int i = 0; i < 7; i++) {
                    int number = Integer.parseInt(vin.substring(i * 2, (i * 2) + 2));
                    char character = (char) number;
                    builder.append(String.format("%c", character));
                }
                vin = builder.toString();
            } else {
                vin = null;
            }

            return new VehicleVin(vin);
        }

        /**
         * Convert a unitSpeed value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link VehicleUnitSpeed} car data object
         * @throws JSONException
         */
        private static VehicleUnitSpeed convertUnitSpeed(JSONObject object) throws JSONException {
            // km/h and mph are recognised; any other constant leaves the unit as null inside
            // VehicleUnitSpeed.
            int speed = object.getInt("unitSpeed");
            Unit.Speed unit = null;
            switch (EUnitSpeedSpeedometer.toEnum(speed)) {
            case USS_km_h:
                unit = Unit.Speed.KMH;
                break;
            case USS_mph:
                unit = Unit.Speed.MPH;
                break;
            default:
                break;
            }
            return new VehicleUnitSpeed(unit);
        }

        /**
         * Convert a units value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link VehicleUnits} car data object
         * @throws JSONException
         */
        private static VehicleUnits convertUnits(JSONObject object) throws JSONException {
            // All unit codes sit in a units sub-object. Each one except electricConsumption is a
            // required key.
            object = object.getJSONObject("units");

            // The first five units start as null. Both their *_Default codes and unlisted
            // constants leave them null, so null stands for either case.
            Unit.AirPressure air = null;
            int airUnit = object.getInt("airPressure");

            switch (EAirPressureUnit.toEnum(airUnit)) {
            case APU_Default:
                break;
            case APU_bar:
                air = Unit.AirPressure.BAR;
                break;
            case APU_kPa:
                air = Unit.AirPressure.KPA;
                break;
            case APU_psi:
                air = Unit.AirPressure.PSI;
                break;
            }

            // l/100km, the two mpg variants and km/l are recognised; CU_Default keeps null.
            Unit.Consumption consumption = null;
            int consumptionUnit = object.getInt("consumption");
            switch (EConsumptionUnit.toEnum(consumptionUnit)) {
            case CU_Default:
                break;
            case CU_l_100km:
                consumption = Unit.Consumption.L_PER_100KM;
                break;
            case CU_mpg:
                consumption = Unit.Consumption.MPG_UK;
                break;
            case CU_mpg1:
                consumption = Unit.Consumption.MPG_US;
                break;
            case CU_km_l:
                consumption = Unit.Consumption.KM_PER_L;
                break;
            }

            // Kilometres and miles are recognised; DU1_Default keeps null.
            Unit.Distance distance = null;
            int distUnit = object.getInt("distance");
            switch (EDistanceUnit.toEnum(distUnit)) {
            case DU1_Default:
                break;
            case DU1_Kilometer:
                distance = Unit.Distance.KILOMETERS;
                break;
            case DU1_Meilen:
                distance = Unit.Distance.MILES;
                break;
            }

            // Litres and the two gallon variants are recognised; FU_Default keeps null.
            Unit.Fuel fuel = null;
            int fuelUnit = object.getInt("fuel");
            switch (EFuelUnit.toEnum(fuelUnit)) {
            case FU_Default:
                break;
            case FU_Liter:
                fuel = Unit.Fuel.LITERS;
                break;
            case FU_Galonen:
                fuel = Unit.Fuel.GALONS_UK;
                break;
            case FU_Galonen1:
                fuel = Unit.Fuel.GALONS_US;
                break;
            }

            // Celsius and Fahrenheit are recognised; TU1_Default keeps null.
            Unit.Temperature temp = null;
            int tempUnit = object.getInt("temperature");
            switch (ETempUnit.toEnum(tempUnit)) {
            case TU1_Default:
                break;
            case TU1__C:
                temp = Unit.Temperature.CELSIUS;
                break;
            case TU1__F:
                temp = Unit.Temperature.FAHRENHEIT;
                break;
            }

            // Unlike the units above, date and time map the default code to DEFAULT and unknown
            // codes to INVALID, so neither local is ever left null.
            DateUnit date;
            int dateUnit = object.getInt("date");
            switch (EDateUnit.toEnum(dateUnit)) {
            case DU_Default:
                date = DateUnit.DEFAULT;
                break;
            case DU_Reihenfolge_Tag_Monat_Jahr:
                date = DateUnit.FORMAT_DOTTED_DD_MM_YYYY_ECE;
                break;
            case DU_Reihenfolge_Monat_Tag_Jahr:
                date = DateUnit.FORMAT_SLASHED_MM_DD_YYYY_US;
                break;
            case DU_Reihenfolge_Tag_Monat_Jahr1:
                date = DateUnit.FORMAT_SLASHED_DD_MM_YYYY;
                break;
            case DU_Reihenfolge_Tag_Monat_Jahr2:
                date = DateUnit.FORMAT_DASHED_DD_MM_YYYY;
                break;
            case DU_Reihenfolge_Jahr_Monat_Tag:
                date = DateUnit.FORMAT_DOTTED_YYYY_MM_DD_ARABIC;
                break;
            case DU_Reihenfolge_Jahr_Monat_Tag1:
                date = DateUnit.FORMAT_SLASHED_YYYY_MM_DD_ASIA;
                break;
            case DU_Reihenfolge_Jahr_Monat_Tag2:
                date = DateUnit.FORMAT_DASHED_YYYY_MM_DD;
                break;
            default:
                date = DateUnit.INVALID;
                break;
            }

            // Three time codes are recognised; anything else becomes INVALID.
            TimeUnit time;
            int timeUnit = object.getInt("time");
            switch (ETimeUnit.toEnum(timeUnit)) {
            case TU_Default:
                time = TimeUnit.DEFAULT;
                break;
            case TU_12h:
                time = TimeUnit.FORMAT_12h;
                break;
            case TU_24h:
                time = TimeUnit.FORMAT_24h;
                break;
            default:
                time = TimeUnit.INVALID;
                break;
            }

            // electricConsumption is the one optional key. If it is absent, or its code is not one
            // of the five listed, the value stays null.
            Unit.ElectricConsumption electricConsumption = null;
            if (object.has("electricConsumption")) {
                int electricConsumptionUnit = object.getInt("electricConsumption");
                switch (EElectricConsumptionUnit.toEnum(electricConsumptionUnit)) {
                case ElectricConsumption_kwh_100km:
                    electricConsumption = Unit.ElectricConsumption.KWH_100KM;
                    break;
                case ElectricConsumption_mi_kwh:
                    electricConsumption = Unit.ElectricConsumption.MI_KWH;
                    break;
                case ElectricConsumption_km_kwh:
                    electricConsumption = Unit.ElectricConsumption.KM_KWH;
                    break;
                case ElectricConsumption_wh_km:
                    electricConsumption = Unit.ElectricConsumption.WH_KM;
                    break;
                case ElectricConsumption_wh_mi:
                    electricConsumption = Unit.ElectricConsumption.WH_MI;
                    break;
                }
            }

            return new VehicleUnits(air, consumption, distance, fuel, temp, date, time,
                    electricConsumption);
        }

        /**
         * Convert a type value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link VehicleType} car data object
         * @throws JSONException
         */
        private static VehicleType convertType(JSONObject object) throws JSONException {
            // Delegates to getVehicleType, which is also package-visible for other callers.
            return CarDataConverter.getVehicleType(object.getInt("type"));
        }

        /**
         * Convert a time value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link VehicleTime} car data object
         * @throws JSONException
         */
        private static VehicleTime convertTime(JSONObject object) throws JSONException {
            // Clock and date fields sit in a time sub-object.
            object = object.getJSONObject("time");
            int hour = object.getInt("hour");
            int minute = object.getInt("minute");
            int second = object.getInt("second");

            // A 255 in any of hour, minute or second returns null before month, year, date and
            // weekday are read, so those keys are only required when the time is valid.
            if (hour == 255 || minute == 255 || second == 255) {
                return null;
            }

            int month = object.getInt("month");
            int year = object.getInt("year");
            // The day of the month comes from the key named date.
            int day = object.getInt("date");
            Weekday wDay = null;
            int enumWeekDay = object.getInt("weekday");

            // Seven weekdays map one to one; any other constant gives INVALID, so wDay is always
            // set.
            switch (EWeekday.toEnum(enumWeekDay)) {
            case MONDAY:
                wDay = VehicleTime.Weekday.MONDAY;
                break;
            case TUESDAY:
                wDay = VehicleTime.Weekday.TUESDAY;
                break;
            case WEDNESDAY:
                wDay = VehicleTime.Weekday.WEDNESDAY;
                break;
            case THURSDAY:
                wDay = VehicleTime.Weekday.THURSDAY;
                break;
            case FRIDAY:
                wDay = VehicleTime.Weekday.FRIDAY;
                break;
            case SATURDAY:
                wDay = VehicleTime.Weekday.SATURDAY;
                break;
            case SUNDAY:
                wDay = VehicleTime.Weekday.SUNDAY;
                break;
            default:
                wDay = VehicleTime.Weekday.INVALID;
            }

            return new VehicleTime(hour, minute, second, month, year, day, wDay);

        }

        /**
         * Convert a systemTime value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link VehicleSystemTime} car data object
         * @throws JSONException
         */
        private static VehicleSystemTime convertSystemTime(JSONObject object) throws JSONException {
            // Only -1 is treated as no value. Every other integer, including 0 and negative
            // numbers below -1, is wrapped.
            int systemTime = object.getInt("systemTime");
            if (systemTime == -1) {
                return null;
            }
            return new VehicleSystemTime(systemTime);
        }

        /**
         * Convert a language value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link VehicleLanguage} car data object
         * @throws JSONException
         */
        private static VehicleLanguage convertLanguage(JSONObject object) throws JSONException {
            // Each listed language constant maps to its own VehicleLanguage. The return after the
            // switch gives INVALID for the rest.
            int language = object.getInt("language");
            switch (ELanguage.toEnum(language)) {
            case L_KeineSprache:
                return VehicleLanguage.UNSPECIFIED;
            case L_Deutsch:
                return VehicleLanguage.DE;
            case L_Englisch:
                return VehicleLanguage.EN_UK;
            case L_Englisch1:
                return VehicleLanguage.EN_US;
            case L_Spanisch:
                return VehicleLanguage.ES_ES;
            case L_Italienisch:
                return VehicleLanguage.IT;
            case L_Indonesisch:
                return VehicleLanguage.ID;
            case L_Franzoesisch:
                return VehicleLanguage.FR_FR;
            case L_Flaemisch:
                return VehicleLanguage.NL_BE;
            case L_Niederlaendisch:
                return VehicleLanguage.NL_NL;
            case L_Arabisch:
                return VehicleLanguage.AR;
            case L_ChinesischTraditionell:
                return VehicleLanguage.ZH_TW;
            case L_ChinesischSimple:
                return VehicleLanguage.ZH_CN;
            case L_Koreanisch:
                return VehicleLanguage.KO;
            case L_Japanisch:
                return VehicleLanguage.JA;
            case L_Russisch:
                return VehicleLanguage.RU;
            case L_Franzoesisch1:
                return VehicleLanguage.FR_CA;
            case L_Spanisch1:
                return VehicleLanguage.ES_MX;
            case L_Portugiesisch:
                return VehicleLanguage.PT;
            case L_BrasilianischPortugiesisch:
                return VehicleLanguage.PT_BR;
            case L_Polnisch:
                return VehicleLanguage.PL;
            case L_Griechisch:
                return VehicleLanguage.EL;
            case L_Thailaendisch:
                return VehicleLanguage.TH;
            case L_Tuerkisch:
                return VehicleLanguage.TR;
            case L_Ungarisch:
                return VehicleLanguage.HU;
            case L_Rumaenisch:
                return VehicleLanguage.RO;
            case L_Schwedisch:
                return VehicleLanguage.SV;
            case L_Slovakisch:
                return VehicleLanguage.SK;
            case L_Tschechisch:
                return VehicleLanguage.CS;
            case L_Slowenisch:
                return VehicleLanguage.SL;
            case L_Daenisch:
                return VehicleLanguage.DA;
            case L_Norwegisch:
                return VehicleLanguage.NO;
            case L_Finnisch:
                return VehicleLanguage.FI;
            }
            return VehicleLanguage.INVALID;
        }

        /**
         * Convert a country value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link VehicleCountry} car data object
         * @throws JSONException
         */
        private static VehicleCountry convertCountry(JSONObject object) throws JSONException {
            // Each listed country constant maps to its own VehicleCountry, including UNSPECIFIED
            // for TC_KeinLand; any other constant gives INVALID.
            int country = object.getInt("country");

            switch (ETypeCountry.toEnum(country)) {
            case TC_KeinLand:
                return VehicleCountry.UNSPECIFIED;
            case TC_ECE:
                return VehicleCountry.EAST_CENTRAL_EUROPE;
            case TC_US:
                return VehicleCountry.US;
            case TC_Deutschland:
                return VehicleCountry.DE;
            case TC_England:
                return VehicleCountry.GB;
            case TC_Japan:
                return VehicleCountry.JP;
            case TC_Australien:
                return VehicleCountry.AU;
            case TC_Korea:
                return VehicleCountry.KR;
            case TC_Brasilien:
                return VehicleCountry.BR;
            case TC__gypten:
                return VehicleCountry.EG;
            case TC_Golfstaaten:
                return VehicleCountry.GULF_STATES;
            case TC_Suedafrika:
                return VehicleCountry.ZA;
            case TC_Kanada:
                return VehicleCountry.CA;
            case TC_Taiwan:
                return VehicleCountry.TW;
            case TC_Indien:
                return VehicleCountry.IN;
            case TC_Malaysia:
                return VehicleCountry.MY;
            case TC_Thailand:
                return VehicleCountry.TH;
            case TC_Indonesien:
                return VehicleCountry.ID;
            case TC_Philippinen:
                return VehicleCountry.PH;
            case TC_Vietnam:
                return VehicleCountry.VN;
            case TC_Mexico:
                return VehicleCountry.MX;
            case TC_Belgien:
                return VehicleCountry.BE;
            case TC_China:
                return VehicleCountry.CN;
            case TC_Hongkong:
                return VehicleCountry.HK;
            default:
                return VehicleCountry.INVALID;
            }
        }
    }

    /**
     * Converters for climate control: compressors, AC modes, temperatures, per-seat settings and
     * seat heating.
     */
    private static class Climate {

        /**
         * Convert a ACCompressor value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ClimateAcCompressor} car data object
         * @throws JSONException
         */
        private static ClimateAcCompressor convertACCompressor(JSONObject object) throws JSONException {
            // Strict 0/1 rule: a code other than 0 or 1 yields a ClimateAcCompressor holding null.
            return new ClimateAcCompressor(toBoolean(object.getInt("ACCompressor")));
        }

        /**
         * Convert a airConditionerCompressor value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ClimateAirConditionerCompressor} car data object
         * @throws JSONException
         */
        private static ClimateAirConditionerCompressor convertAirConditionerCompressor(JSONObject object) throws JSONException {
            // Power, torque and dual mode sit in an airConditionerCompressor sub-object.
            object = object.getJSONObject("airConditionerCompressor");

            // If actual power or actual torque is 0xFF, values are invalid.
            int power = object.getInt("actualPower");
            // Power is checked before torque is read; a 255 in either one returns null.
            if (power == 255) {
                return null;
            }

            int torque = object.getInt("actualTorque");
            if (torque == 255) {
                return null;
            }

            DualMode dualMode = null;
            int enumDualMode = object.getInt("dualMode");

            // OFF and ON are recognised; any other constant gives INVALID, so dualMode is always
            // set.
            switch (EDualMode.toEnum(enumDualMode)) {
            case DUAL_MODE_OFF:
                dualMode = ClimateAirConditionerCompressor.DualMode.OFF;
                break;
            case DUAL_MODE_ON:
                dualMode = ClimateAirConditionerCompressor.DualMode.ON;
                break;
            default:
                dualMode = ClimateAirConditionerCompressor.DualMode.INVALID;
                break;
            }

            return new ClimateAirConditionerCompressor(power, torque, dualMode);
        }

        /**
         * Convert a ACMode value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ClimateAcFunctions} car data object
         * @throws JSONException
         */
        private static ClimateAcFunctions convertACMode(JSONObject object) throws JSONException {
            // maxCool, recirculation and defrost sit in an ACMode sub-object.
            object = object.getJSONObject("ACMode");
            Boolean maxCool = toBoolean(object.getInt("maxCool"));

            RecirculationStatus recirculation = null;
            int enumRecircStatus = object.getInt("recirculation");

            // Three recirculation codes map to OFF, ON and BLOWER_ONLY; any other constant gives
            // INVALID.
            switch (EAUCFront.toEnum(enumRecircStatus)) {
            case AUCF_AUCausschalten_Umluft_AUCaus:
                recirculation = ClimateAcFunctions.RecirculationStatus.OFF;
                break;
            case AUCF_AUCeinschalten_AUCein:
                recirculation = ClimateAcFunctions.RecirculationStatus.ON;
                break;
            case AUCF__Umluftein:
                recirculation = ClimateAcFunctions.RecirculationStatus.BLOWER_ONLY;
                break;
            default:
                recirculation = ClimateAcFunctions.RecirculationStatus.INVALID;
            }
            
            // defrost is read after the recirculation switch, with the strict 0/1 rule.
            Boolean defrost = toBoolean(object.getInt("defrost"));
            return new ClimateAcFunctions(maxCool, recirculation, defrost);
        }

        /**
         * Convert a ACSystemTemperatures value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ClimateAcSystemTemperatures} car data object
         * @throws JSONException
         */
        private static ClimateAcSystemTemperatures convertACSystemTemperatures(JSONObject object)
                throws JSONException {
            // Both temperatures sit in an ACSystemTemperatures sub-object.
            object = object.getJSONObject("ACSystemTemperatures");

            // If evaporator or heat ex temperature is 0xFF, values are invalid.
            int evaporator = object.getInt("evaporator");
            // The evaporator is checked before the heat exchanger is read; a 255 in either one
            // returns null.
            if (evaporator == 255) {
                return null;
            }

            int heatex = object.getInt("heatExchanger");
            if (heatex == 255) {
                return null;
            }

            return new ClimateAcSystemTemperatures(evaporator, heatex);
        }

        /**
         * Convert a drivers ClimateSettings value from JSON.
         * 
         * @param object
         *            the json object
         * @return the air conditioning settings
         * @throws JSONException
         */
        private static ClimateSettings convertDriverClimateSettings(JSONObject object) throws JSONException {
            // Driver and passenger settings go through convertClimateSettings and differ only in
            // the sub-object name.
            return convertClimateSettings(object.getJSONObject("driverSettings"));
        }

        /**
         * Convert a passengers ClimateSettings value from JSON.
         * 
         * @param object
         *            the json object
         * @return the air conditioning settings
         * @throws JSONException
         */
        private static ClimateSettings convertPassengerClimateSettings(JSONObject object)
                throws JSONException {
            return convertClimateSettings(object.getJSONObject("passengerSettings"));
        }

        /**
         * Works on one seat's settings object, which holds desiredTemperature, program and
         * automaticBlower.
         */
        private static ClimateSettings convertClimateSettings(JSONObject object)
                throws JSONException {
            // If desired temperature is 0xFF, value is invalid.
            double temperature = object.getDouble("desiredTemperature");
            // Only a desired temperature of exactly 255.0 gives null; the program and blower keys
            // are read only after this check passes.
            if (temperature == 255) {
                return null;
            }

            // Every listed distribution program, including ADP_Default, counts as TRUE. Only
            // ADP_OFF and ADP_Signalungueltig count as FALSE, and any other code gives null.
            Boolean airDistribution = toBoolean(
                    object.getInt("program"),
                    trueValues(EAirDistributionProgram.ADP_Default.mValue,
                            EAirDistributionProgram.ADP_Unten.mValue,
                            EAirDistributionProgram.ADP_Mitte.mValue,
                            EAirDistributionProgram.ADP_Mitte_Unten.mValue,
                            EAirDistributionProgram.ADP_Oben.mValue,
                            EAirDistributionProgram.ADP_Oben_Unten.mValue,
                            EAirDistributionProgram.ADP_Oben_Mitte.mValue,
                            EAirDistributionProgram.ADP_Oben_Mitte_Unten.mValue,
                            EAirDistributionProgram.ADP_AUTO.mValue,
                            EAirDistributionProgram.ADP_INDIVIDUAL.mValue,
                            EAirDistributionProgram.ADP_FLOOR.mValue,
                            EAirDistributionProgram.ADP_VENT.mValue,
                            EAirDistributionProgram.ADP_BI_LEVEL.mValue,
                            EAirDistributionProgram.ADP_HEAT.mValue,
                            EAirDistributionProgram.ADP_ManuellerMode.mValue,
                            EAirDistributionProgram.ADP_Sonderprogramm.mValue,
                            EAirDistributionProgram.ADP_Max_AC.mValue,
                            EAirDistributionProgram.ADP_Defrost.mValue),
                    falseValues(EAirDistributionProgram.ADP_OFF.mValue,
                            EAirDistributionProgram.ADP_Signalungueltig.mValue));

            // Strict 0/1 rule for the automatic blower flag.
            Boolean blower = toBoolean(object.getInt("automaticBlower"));
            return new ClimateSettings(temperature, airDistribution, blower);
        }

        /**
         * Convert a residualHeat value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ClimateResidualHeat} car data object
         * @throws JSONException
         */
        private static ClimateResidualHeat convertResidualHeat(JSONObject object) throws JSONException {
            // Strict 0/1 rule: a code other than 0 or 1 gives a ClimateResidualHeat holding null.
            Boolean heat = toBoolean(object.getInt("residualHeat"));
            return new ClimateResidualHeat(heat);
        }

        /**
         * Convert a seatHeatDriver value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ClimateSeatHeater} car data object
         * @throws JSONException
         */
        private static ClimateSeatHeater convertSeatHeatDriver(JSONObject object) throws JSONException {
            // SH_Stufe1 to SH_Stufe3 count as TRUE, and SH_Stufe0 and SH_Signalungueltig count as
            // FALSE; other codes give null. The passenger converter below uses the same sets with
            // its own key.
            Boolean heater = toBoolean(object.getInt("seatHeatDriver"),
                    trueValues(ESeatHeating.SH_Stufe1.mValue,
                            ESeatHeating.SH_Stufe2.mValue,
                            ESeatHeating.SH_Stufe3.mValue),
                    falseValues(ESeatHeating.SH_Stufe0.mValue,
                            ESeatHeating.SH_Signalungueltig.mValue));
            return new ClimateSeatHeater(heater);
        }

        /**
         * Convert a seatHeatPassenger value from JSON.
         * 
         * @param object
         *            the json object
         * @return a {@link ClimateSeatHeater} car data object
         * @throws JSONException
         */
        private static ClimateSeatHeater convertSeatHeatPassenger(JSONObject object) throws JSONException {
            // Same code sets as convertSeatHeatDriver, read from the seatHeatPassenger key.
            Boolean heater = toBoolean(object.getInt("seatHeatPassenger"),
                    trueValues(ESeatHeating.SH_Stufe1.mValue,
                            ESeatHeating.SH_Stufe2.mValue,
                            ESeatHeating.SH_Stufe3.mValue),
                    falseValues(ESeatHeating.SH_Stufe0.mValue,
                            ESeatHeating.SH_Signalungueltig.mValue));
            return new ClimateSeatHeater(heater);
        }
    }

    /**
     * Builds a fresh HashSet from the given codes on every call. Duplicates collapse, and a call
     * with no arguments gives an empty set. It has the same body as falseValues; the two names
     * only label which role a set plays at the toBoolean call sites.
     */
    private static Set<Integer> trueValues(Integer... values) {
        HashSet<Integer> set = new HashSet<Integer>(values.length);
        Collections.addAll(set, values);
        return set;
    }

    /**
     * Same construction as trueValues, so a new set is made on every conversion and no set is
     * shared between calls.
     */
    private static Set<Integer> falseValues(Integer... values) {
        HashSet<Integer> set = new HashSet<Integer>(values.length);
        Collections.addAll(set, values);
        return set;
    }

    /**
     * Strict 0/1 reading: 0 gives FALSE, 1 gives TRUE, and any other code, such as 2 or 255, gives
     * null.
     */
    private static Boolean toBoolean(int input) {
        if ((input == 0)) {
            return Boolean.FALSE;
        } else if ((input == 1)) {
            return Boolean.TRUE;
        }
        return null;
    }
    
    /**
     * The TRUE set is tested first, so a code placed in both sets yields TRUE; a code in neither
     * yields null. The int is boxed to Integer for the contains lookups.
     */
    private static Boolean toBoolean(int input, Set<Integer> trueValues, Set<Integer> falseValues) {
        if (trueValues.contains(input)) {
            return Boolean.TRUE;
        } else if (falseValues.contains(input)) {
            return Boolean.FALSE;
        } else {
            return null;
        }
    }

    /**
     * Convert a JSON string which represents a car data object to an Java
     * object.
     * <p>
     * The input JSON string must be in the format which the CDS uses. If the
     * JSON contains an <code>error</code> value other than 0, no value is
     * converted.
     * 
     * @param id
     *            The id of the property to convert
     * @param input
     *            input the input JSON string which represents a car data object
     * @return The converted value; the given input string for properties
     *         which are passed on unconverted; or null on an error or an
     *         unknown id
     */
    public static Object convert(int id, String input) {
        // Removes a comma that sits directly before a closing brace, so {"speedActual":42,} parses
        // as {"speedActual":42}. A comma followed by whitespace before the brace is left as it is.
        // A null input throws NullPointerException here, before the try block.
        input = input.replaceAll(",\\}", "}");
        // result stays null when parsing fails, when isError reports an error, or when fromJson
        // itself yields null.
        Object result = null;
        // Only JSONException is caught. Converters report missing or mistyped keys that way, so
        // such input ends in a log line and a null result.
        try {
            JSONObject object = new JSONObject(input);
            // The error check runs on the parsed object before any property-specific key is read,
            // so an error payload never reaches the converters.
            if (!isError(id, object)) {
                result = fromJson(id, object, input);
            }
        } catch (JSONException e) {
            // The logged text is the input after the comma cleanup, not the string the caller
            // passed.
            logger.e(e, "Failed to convert CDS value '%s'", input);
        }
        return result;
    }

    /**
     * optInt returns 0 when error is absent or not numeric, so payloads without the key pass.
     * Codes 400, 401 and 402 get specific warnings naming the property through
     * CarData.toConstantName. Any other nonzero code, such as 500, is logged as unknown. Every
     * nonzero code counts as an error.
     */
    private static boolean isError(int id, JSONObject object) {
        boolean isError = false;

        int error = object.optInt("error");
        switch (error) {
        case 0:
            break;

        case 400:
            logger.w("Property '%s' is invalid", CarData.toConstantName(id));
            isError = true;
            break;

        case 401:
            logger.w("Property '%s' is unavailable", CarData.toConstantName(id));
            isError = true;
            break;

        case 402:
            logger.w("Access denied to property '%s'", CarData.toConstantName(id));
            isError = true;
            break;

        default:
            logger.w("Received unknown error code '%d'", error);
            isError = true;
            break;
        }
        return isError;
    }

    /**
     * value starts as the raw input string, so ids whose case only breaks (117, 118, 119) return
     * that string. The default branch sets null for ids without a case. Every other case
     * overwrites value with its converter's result, which may itself be null.
     */
    private static Object fromJson(int id, JSONObject object, String input) throws JSONException {
        Object value = input;
        switch (id) {

        // Id 0 is handled inline: replaying is read with the strict 0/1 rule, so the result is a
        // Boolean or null.
        case 0:
            value = toBoolean(object.getInt("replaying"));
            break;

        case 114:
            value = Hmi.converGraphicalContext(object);
            break;

        // Ids are not grouped numerically. Each case names its converter explicitly, so adding a
        // property needs both a new case here and a converter method.
        case 71:
            value = Sensors.convertFuel(object);
            break;

        case 70:
            value = Sensors.convertDoors(object);
            break;

        case 68:
            value = Sensors.convertBattery(object);
            break;

        case 104:
            value = Sensors.convertLID(object);
            break;

        case 81:
            value = Sensors.convertTrunk(object);
            break;

        case 105:
            value = Sensors.convertSeatOccupiedDriver(object);
            break;

        case 76:
            value = Sensors.convertSeatOccupiedPassenger(object);
            break;

        case 106:
            value = Sensors.convertSeatOccupiedRearLeft(object);
            break;

        case 107:
            value = Sensors.convertSeatOccupiedRearRight(object);
            break;
            
        case 77:
            value = Sensors.convertSeatbelt(object);
            break;

        case 79:
            value = Sensors.convertTemperatureInterior(object);
            break;

        case 78:
            value = Sensors.convertTemperaturExterior(object);
            break;

        case 74:
            value = Sensors.convertPDCStatus(object);
            break;

        case 73:
            value = Sensors.convertPDCRangeRear(object);
            break;

        case 72:
            value = Sensors.convertPDCRangeFront(object);
            break;

        case 116:
            value = Sensors.convertPDCRangeRear2(object);
            break;

        case 115:
            value = Sensors.convertPDCRangeFront2(object);
            break;

        case 42:
            value = Driving.convertSpeedActual(object);
            break;

        case 43:
            value = Driving.convertSpeedDisplayed(object);
            break;

        case 28:
            value = Driving.convertAcceleration(object);
            break;

        case 44:
            value = Driving.convertSteeringWheel(object);
            break;

        case 29:
            value = Driving.convertAcceleratorPedal(object);
            break;

        case 36:
            value = Driving.convertEcoTip(object);
            break;

        case 34:
            value = Driving.convertClutchPedal(object);
            break;

        case 32:
            value = Driving.convertBrakeContact(object);
            break;

        case 38:
            value = Driving.convertKeyPosition(object);
            break;

        case 45:
            value = Driving.convertMode(object);
            break;

        case 37:
            value = Driving.convertGear(object);
            break;

        case 41:
            value = Driving.convertShiftIndicator(object);
            break;

        case 39:
            value = Driving.convertOdometer(object);
            break;

        case 40:
            value = Driving.convertParkingBrake(object);
            break;

        case 30:
            value = Driving.convertAverageConsumption(object);
            break;

        case 31:
            value = Driving.convertAverageSpeed(object);
            break;

        case 35:
            value = Driving.convertDSCActive(object);
            break;

        case 111:
            value = Driving.convertRangeElectricVehicle(object);
            break;

        case 92:
            value = Driving.convertDisplayRangeElectricVehicle(object);
            break;

        case 90:
            value = Driving.convertSOCHoldState(object);
            break;

        case 110:
            value = Driving.convertDrivingStyle(object);
            break;

        case 101:
            value = Driving.convertKeyNumber(object);
            break;
        
        case 100:
            value = Driving.convertFDRControl(object);
            break;
            
        case 99:
            value = Driving.convertECORange(object);
            break;

        case 96:
            value = Driving.convertECORangeWon(object);
            break;

        case 91:
            value = Driving.convertElectricalPowerDistribution(object);
            break;

        case 102:
            value = Navigation.convertInfoToFinalDestination(object);
            break;
            
        case 63:
            value = Navigation.convertGuidanceStatus(object);
            break;

        case 62:
            value = Navigation.convertGpsPosition(object);
            break;

        case 61:
            value = Navigation.convertGpsExtendedInfo(object);
            break;

        case 57:
            value = Navigation.convertCurrentPositionDetailedInfo(object);
            break;

        case 59:
            value = Navigation.convertFinalDestination(object);
            break;

        case 60:
            value = Navigation.convertFinalDestinationDetailedInfo(object);
            break;

        case 66:
            value = Navigation.convertNextDestination(object);
            break;

        case 67:
            value = Navigation.convertNextDestinationDetailedInfo(object);
            break;

        case 65:
            value = Navigation.convertInfoToNextDestination(object);
            break;

        case 112:
            value = Navigation.convertRouteElapsedInfo(object);
            break;

        case 103:
            value = Navigation.convertUnits(object);
            break;

        case 52:
            value = Engine.convertTemperature(object);
            break;

        case 46:
            value = Engine.convertConsumption(object);
            break;

        case 50:
            value = Engine.convertRPMSpeed(object);
            break;

        case 53:
            value = Engine.convertTorque(object);
            break;

        case 51:
            value = Engine.convertStatus(object);
            break;

        case 47:
            value = Engine.convertInfo(object);
            break;

        case 88:
            value = Engine.convertRangeCalc(object);
            break;

        case 89:
            value = Engine.convertElectricVehicleMode(object);
            break;

        case 5:
            value = Climate.convertDriverClimateSettings(object);
            break;

        case 7:
            value = Climate.convertResidualHeat(object);
            break;

        case 6:
            value = Climate.convertPassengerClimateSettings(object);
            break;

        case 8:
            value = Climate.convertSeatHeatDriver(object);
            break;

        case 9:
            value = Climate.convertSeatHeatPassenger(object);
            break;

        case 1:
            value = Climate.convertACCompressor(object);
            break;
        
        case 97:
            value = Climate.convertAirConditionerCompressor(object);
            break;

        case 3:
            value = Climate.convertACMode(object);
            break;

        case 4:
            value = Climate.convertACSystemTemperatures(object);
            break;

        case 87:
            value = Vehicle.convertVin(object);
            break;

        case 86:
            value = Vehicle.convertUnits(object);
            break;

        case 85:
            value = Vehicle.convertUnitSpeed(object);
            break;

        case 84:
            value = Vehicle.convertType(object);
            break;

        case 109:
            value = Vehicle.convertTime(object);
            break;
            
        case 108:
            value = Vehicle.convertSystemTime(object);
            break;

        case 83:
            value = Vehicle.convertLanguage(object);
            break;

        case 82:
            value = Vehicle.convertCountry(object);
            break;

        case 10:
            value = Communication.convertCurrentCallInfo(object);
            break;

        case 11:
            value = Communication.convertLastCallInfo(object);
            break;

        case 18:
            value = Controls.convertLights(object);
            break;

        case 16:
            value = Controls.convertHeadlights(object);
            break;

        case 23:
            value = Controls.convertWindowDriverFront(object);
            break;

        case 24:
            value = Controls.convertWindowDriverRear(object);
            break;

        case 25:
            value = Controls.convertWindowPassengerFront(object);
            break;

        case 26:
            value = Controls.convertWindowPassengerRear(object);
            break;

        case 27:
            value = Controls.convertWindshieldWiper(object);
            break;

        case 15:
            value = Controls.convertDefrostRear(object);
            break;

        case 21:
            value = Controls.convertSunroof(object);
            break;

        case 12:
            value = Controls.convertConvertibleTop(object);
            break;

        case 13:
            value = Controls.convertCruiseControl(object);
            break;

        case 20:
            value = Controls.convertStartStopStatus(object);
            break;

        case 22:
            value = Controls.convertTurnSignal(object);
            break;
            
        case 98:
            value = Controls.convertStartStopLEDs(object);
            break;

        case 54:
            value = Entertainment.convertMultimedia(object);
            break;

        case 56:
            value = Entertainment.convertRadioStation(object);
            break;

        case 55:
            value = Entertainment.convertRadioFrequency(object);
            break;
        case 93:
            value = Sensors.convertSOCBatteryHybrid(object);
            break;
        case 94:
            value = Sensors.convertBatteryTemp(object);
            break;
        // these properties are passed on as the raw input string
        case 117:
        case 118:
        case 119:
            break;

        // Unknown ids give null rather than the raw string, which sets them apart from 117 to 119.
        default:
            value = null;
            break;
        }
        return value;
    }

    /**
     * Package-private, unlike the converters, and called by Vehicle.convertType with the raw type
     * code. Each listed code maps to the VehicleType constant with the same suffix.
     */
    static VehicleType getVehicleType(int type) {

        switch (ETypeVehicle.toEnum(type)) {
        // TV_KeineAngabe maps to UNSPECIFIED, which is kept apart from INVALID.
        case TV_KeineAngabe:
            return VehicleType.UNSPECIFIED;

        case TV_E60:
            return VehicleType.E60;

        case TV_E61:
            return VehicleType.E61;

        case TV_E63:
            return VehicleType.E63;

        case TV_E64:
            return VehicleType.E64;

        case TV_E65:
            return VehicleType.E65;

        case TV_E66:
            return VehicleType.E66;

        case TV_E67:
            return VehicleType.E67;

        case TV_E90:
            return VehicleType.E90;

        case TV_RR01:
            return VehicleType.RR01;

        case TV_E81:
            return VehicleType.E81;

        case TV_E82:
            return VehicleType.E82;

        case TV_E87:
            return VehicleType.E87;

        case TV_E91:
            return VehicleType.E91;

        case TV_E92:
            return VehicleType.E92;

        case TV_E93:
            return VehicleType.E93;

        case TV_E70:
            return VehicleType.E70;

        case TV_E71:
            return VehicleType.E71;

        case TV_E88:
            return VehicleType.E88;

        case TV_R55:
            return VehicleType.R55;

        case TV_R56:
            return VehicleType.R56;

        case TV_R57:
            return VehicleType.R57;

        case TV_E89:
            return VehicleType.E89;

        case TV_E72:
            return VehicleType.E72;

        case TV_F01:
            return VehicleType.F01;

        case TV_F02:
            return VehicleType.F02;

        case TV_F03:
            return VehicleType.F03;

        case TV_F07:
            return VehicleType.F07;

        case TV_F10:
            return VehicleType.F10;

        case TV_F11:
            return VehicleType.F11;

        case TV_F12:
            return VehicleType.F12;

        case TV_F13:
            return VehicleType.F13;

        case TV_F04:
            return VehicleType.F04;

        case TV_F31:
            return VehicleType.F31;

        case TV_F32:
            return VehicleType.F32;

        case TV_F33:
            return VehicleType.F33;

        case TV_F20:
            return VehicleType.F20;

        case TV_F30:
            return VehicleType.F30;

        case TV_F22:
            return VehicleType.F22;

        case TV_F23:
            return VehicleType.F23;

        case TV_E84:
            return VehicleType.E84;

        case TV_F25:
            return VehicleType.F25;

        case TV_F26:
            return VehicleType.F26;

        case TV_R60:
            return VehicleType.R60;

        case TV_RR4:
            return VehicleType.RR4;

        case TV_F21:
            return VehicleType.F21;

        case TV_F15:
            return VehicleType.F15;

        case TV_F16:
            return VehicleType.F16;

        case TV_F18:
            return VehicleType.F18;

        case TV_F55:
            return VehicleType.F55;

        case TV_F56:
            return VehicleType.F56;

        case TV_F06:
            return VehicleType.F06;

        case TV_F34:
            return VehicleType.F34;

        case TV_F35:
            return VehicleType.F35;

        case TV_F36:
            return VehicleType.F36;

        case TV_F80:
            return VehicleType.F80;

        case TV_F82:
            return VehicleType.F82;

        case TV_F83:
            return VehicleType.F83;

        case TV_F85:
            return VehicleType.F85;

        case TV_F86:
            return VehicleType.F86;

        case TV_G11:
            return VehicleType.G11;

        case TV_G12:
            return VehicleType.G12;

        case TV_G30:
            return VehicleType.G30;

        case TV_G31:
            return VehicleType.G31;

        case TV_G32:
            return VehicleType.G32;

        case TV_G38:
            return VehicleType.G38;

        case TV_I01:
            return VehicleType.I01;

        case TV_I12:
            return VehicleType.I12;

        case TV_RR5:
            return VehicleType.RR5;

        case TV_R61:
            return VehicleType.R61;

        case TV_F46:
            return VehicleType.F46;

        case TV_F49:
            return VehicleType.F49;

        case TV_E94:
            return VehicleType.E94;

        case TV_E99:
            return VehicleType.E99;

        case TV_AST:
            return VehicleType.AST;

        case TV_F54:
            return VehicleType.F54;

        case TV_F57:
            return VehicleType.F57;

        case TV_Joy3:
            return VehicleType.Joy3;

        case TV_Joy5:
            return VehicleType.Joy5;

        case TV_MAT:
            return VehicleType.MAT;

        case TV_G05:
            return VehicleType.G05;

        case TV_G01:
            return VehicleType.G01;

        case TV_G14:
            return VehicleType.G14;

        case TV_G16:
            return VehicleType.G16;

        case TV_G15:
            return VehicleType.G15;

        case TV_G06:
            return VehicleType.G06;

        case TV_RR6:
            return VehicleType.RR6;

        case TV_F47:
            return VehicleType.F47;

        case TV_F48:
            return VehicleType.F48;

        case TV_F60:
            return VehicleType.F60;

        case TV_F52:
            return VehicleType.F52;

        case TV_M13:
            return VehicleType.M13;

        case TV_F87:
            return VehicleType.F87;

        case TV_F39:
            return VehicleType.F39;

        case TV_F40:
            return VehicleType.F40;

        case TV_F41:
            return VehicleType.F41;

        case TV_F90:
            return VehicleType.F90;

        case TV_F91:
            return VehicleType.F91;

        case TV_F92:
            return VehicleType.F92;

        case TV_F93:
            return VehicleType.F93;

        case TV_F42:
            return VehicleType.F42;

        case TV_F43:
            return VehicleType.F43;

        case TV_F45:
            return VehicleType.F45;

        case TV_G02:
            return VehicleType.G02;

        case TV_G07:
            return VehicleType.G07;

        case TV_G08:
            return VehicleType.G08;

        case TV_G20:
            return VehicleType.G20;

        case TV_G21:
            return VehicleType.G21;

        case TV_G22:
            return VehicleType.G22;

        case TV_G23:
            return VehicleType.G23;

        case TV_G24:
            return VehicleType.G24;

        case TV_G26:
            return VehicleType.G26;

        case TV_G28:
            return VehicleType.G28;

        case TV_G29:
            return VehicleType.G29;

        case TV_RR11:
            return VehicleType.RR11;

        case TV_RR12:
            return VehicleType.RR12;

        case TV_RR21:
            return VehicleType.RR21;

        case TV_RR22:
            return VehicleType.RR22;

        case TV_RR24:
            return VehicleType.RR24;

        case TV_RR25:
            return VehicleType.RR25;

        case TV_RR31:
            return VehicleType.RR31;

        case TV_G80:
            return VehicleType.G80;

        case TV_G82:
            return VehicleType.G82;

        case TV_G83:
            return VehicleType.G83;

        case TV_F95:
            return VehicleType.F95;

        case TV_F96:
            return VehicleType.F96;

        case TV_F97:
            return VehicleType.F97;

        case TV_F98:
            return VehicleType.F98;

        case TV_G13:
            return VehicleType.G13;

        case TV_J29:
            return VehicleType.J29;

        case TV_I15:
            return VehicleType.I15;

        case TV_F88:
            return VehicleType.F88;

        // The explicit invalid code and the default branch both return INVALID, so callers cannot
        // tell an unknown code from the invalid signal.
        case TV_Signalungueltig:
            return VehicleType.INVALID;

        default:
            return VehicleType.INVALID;
        }
    }
}
