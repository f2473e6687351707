package com.sysalio.connected.car;

import com.sysalio.connected.internal.util.Logger;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contains the static definitions of all known CDS properties.
 *
 */

public class CarData {

    /**
     * Uses the same logger name as CarDataManager.
     */
    private static final Logger sLogger = Logger.getLogger("connected.library.cds");

    /** Initial capacity used for the property maps. */
    public static final int MAX_CAR_DATA_COUNT = 116;

    /**
     * This property is published by CDS when a replay on the simulator takes
     * place.
     */
    public static final int REPLAYING_STATUS = 0;

    /**
     * Maps each numeric id to the simple name of the constant that declares it, e.g. 87 -> "VIN".
     * The reflection scan in the next static block fills it, so it must be declared before that
     * block, because static initializers run in textual order. The capacity is only an initial
     * sizing hint: ids already run up to 119, and the map grows as needed.
     */
    protected static final Map<Integer, String> VALUE2CONSTANT = new LinkedHashMap<Integer, String>(
            MAX_CAR_DATA_COUNT);

    static {
        // Records each public field of every public nested class by its value. A new constant is
        // picked up here only if it is a public int field in a public nested class.
        sLogger.d("<CarData static init>");
        try {
            // getClasses() returns public member classes only, which is 11 with the classes below.
            // A nested class that is not public is skipped without any message.
            sLogger.d("<CarData static init>: getClasses().size=%d", CarData.class.getClasses().length);
            // REPLAYING_STATUS belongs to CarData itself, not to a nested class, so the loop never
            // reaches it. It has to be added by hand.
            VALUE2CONSTANT.put(REPLAYING_STATUS, "REPLAYING_STATUS");
            // getClasses() gives no guaranteed order, so the insertion order of this LinkedHashMap
            // follows whatever order reflection returns.
            for (Class<?> clazz : CarData.class.getClasses()) {
                sLogger.d("<CarData static init>: processing class %s", clazz.getName());
                // getFields() returns public fields only, including inherited ones. Private or
                // package-private constants are never recorded.
                for (Field field : clazz.getFields()) {
                    sLogger.d("<CarData static init>: processing field %s", field.getName());
                    // get(null) works only because every field here is static. An instance field
                    // would throw NullPointerException, which ends in the
                    // ExceptionInInitializerError below. The cast expects every public field to be
                    // an int, and anything else throws ClassCastException.
                    Integer value = (Integer)field.get(null);
                    String name = field.getName();
                    sLogger.d("<CarData static init>: going to put %d -> %s", value, name);
                    // If a value is already present, its name is overwritten, so of two constants
                    // sharing a number only the one scanned last keeps its name. All values
                    // declared below are currently distinct.
                    VALUE2CONSTANT.put(value, name);
                }
            }
        } catch (ClassCastException e) {
            // The exception is only logged, so CarData still loads with a partially filled map.
            sLogger.e(e, "<CarData static init>: error");
        } catch (Exception e) {
            // Any other failure, such as an IllegalAccessException, aborts class initialization.
            sLogger.e(e, "<CarData static init>: error");
            // The first use of CarData then throws this error, and every later use throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Maps ids to CDS property names. This table, not the constants, decides which ids
     * CarDataManager accepts. It is a LinkedHashMap because its insertion order decides which id
     * NAME2TYPE keeps for a shared name.
     */
    protected static final Map<Integer, String> TYPE2NAME = new LinkedHashMap<Integer, String>(
            MAX_CAR_DATA_COUNT);
    /**
     * Reverse of TYPE2NAME, built at the end of the next static block. Only lookups by name are
     * needed, so a plain HashMap suffices.
     */
    protected static final Map<String, Integer> NAME2TYPE = new HashMap<String, Integer>(
            MAX_CAR_DATA_COUNT);
    static {
       // This block runs after the reflection scan above and after both maps are created. Every id
       // that CarDataManager should accept needs an entry here. A constant without an entry, or a
       // gap such as 2, 14 or 33, makes toName return null, and the id is rejected.
       TYPE2NAME.put(REPLAYING_STATUS, "replaying");
       TYPE2NAME.put(Climate.AC_COMPRESSOR, "climate.ACCompressor"); 
       // Property names are not derived from constant names. AC_FUNCTIONS (3) is "climate.ACMode".
       // The strings must stay exactly as written, because toType matches them case-sensitively.
       TYPE2NAME.put(Climate.AC_FUNCTIONS, "climate.ACMode");
       TYPE2NAME.put(Climate.AC_SYSTEM_TEMPERATURES, "climate.ACSystemTemperatures");
       TYPE2NAME.put(Climate.DRIVER_SETTINGS, "climate.driverSettings");
       TYPE2NAME.put(Climate.PASSENGER_SETTINGS, "climate.passengerSettings");
       TYPE2NAME.put(Climate.RESIDUAL_HEAT, "climate.residualHeat");
       TYPE2NAME.put(Climate.SEAT_HEATER_DRIVER, "climate.seatHeatDriver");
       TYPE2NAME.put(Climate.SEAT_HEATER_PASSENGER, "climate.seatHeatPassenger");
       // AIR_CONDITIONER_COMPRESSOR (97) has a name of its own, distinct from
       // "climate.ACCompressor" for id 1, so both ids round-trip through toType.
       TYPE2NAME.put(Climate.AIR_CONDITIONER_COMPRESSOR, "climate.airConditionerCompressor");
       TYPE2NAME.put(Communication.CURRENT_CALL_INFO, "communication.currentCallInfo");
       TYPE2NAME.put(Communication.LAST_CALL_INFO, "communication.lastCallInfo");
       TYPE2NAME.put(Controls.CONVERTIBLE_TOP, "controls.convertibleTop");
       TYPE2NAME.put(Controls.CRUISE_CONTROL, "controls.cruiseControl");
       // WINDOW_DEFROSTER_REAR (15) is registered as "controls.defrostRear", not under a window
       // name.
       TYPE2NAME.put(Controls.WINDOW_DEFROSTER_REAR, "controls.defrostRear");
       // DIPPED_HEADLIGHTS (16) is "controls.headlights", while EXTERIOR_LIGHTS (18) on the next
       // line is "controls.lights".
       TYPE2NAME.put(Controls.DIPPED_HEADLIGHTS, "controls.headlights");
       TYPE2NAME.put(Controls.EXTERIOR_LIGHTS, "controls.lights");
       TYPE2NAME.put(Controls.START_STOP_STATUS, "controls.startStopStatus");
       TYPE2NAME.put(Controls.SUNROOF, "controls.sunroof");
       TYPE2NAME.put(Controls.TURN_SIGNAL, "controls.turnSignal");
       TYPE2NAME.put(Controls.WINDOW_DRIVER_FRONT, "controls.windowDriverFront");
       TYPE2NAME.put(Controls.WINDOW_DRIVER_REAR, "controls.windowDriverRear");
       TYPE2NAME.put(Controls.WINDOW_PASSENGER_FRONT, "controls.windowPassengerFront");
       TYPE2NAME.put(Controls.WINDOW_PASSENGER_REAR, "controls.windowPassengerRear");
       TYPE2NAME.put(Controls.WINDSHIELD_WIPER, "controls.windshieldWiper");
       TYPE2NAME.put(Controls.START_STOP_LEDS, "controls.startStopLEDs");
       TYPE2NAME.put(Driving.ACCELERATION, "driving.acceleration");
       TYPE2NAME.put(Driving.ACCELERATOR_PEDAL, "driving.acceleratorPedal");
       TYPE2NAME.put(Driving.AVERAGE_CONSUMPTION, "driving.averageConsumption");
       TYPE2NAME.put(Driving.AVERAGE_SPEED, "driving.averageSpeed");
       TYPE2NAME.put(Driving.BRAKE_CONTACT, "driving.brakeContact");
       TYPE2NAME.put(Driving.CLUTCH_PEDAL, "driving.clutchPedal");
       TYPE2NAME.put(Driving.DSC_ACTIVE, "driving.DSCActive");
       TYPE2NAME.put(Driving.ECO_TIP, "driving.ecoTip");
       TYPE2NAME.put(Driving.GEAR, "driving.gear");
       TYPE2NAME.put(Driving.KEY_POSITION, "driving.keyPosition");
       TYPE2NAME.put(Driving.ODOMETER, "driving.odometer");
       TYPE2NAME.put(Driving.PARKING_BRAKE, "driving.parkingBrake");
       TYPE2NAME.put(Driving.SHIFT_INDICATOR, "driving.shiftIndicator");
       TYPE2NAME.put(Driving.SPEED_ACTUAL, "driving.speedActual");
       TYPE2NAME.put(Driving.SPEED_DISPLAYED, "driving.speedDisplayed");
       TYPE2NAME.put(Driving.STEERING_WHEEL, "driving.steeringWheel");
       // VEHICLE_MODE (45) is registered as "driving.mode", so only that exact name resolves back
       // to 45.
       TYPE2NAME.put(Driving.VEHICLE_MODE, "driving.mode");
       TYPE2NAME.put(Driving.ELECTRICAL_POWER_DISTRIBUTION, "driving.electricalPowerDistribution");
       // RANGE_ELECTRIC_VEHICLE (111) reuses this same name further down. toName(92) still returns
       // it, but toType of the name returns 111.
       TYPE2NAME.put(Driving.DISPLAY_RANGE_ELECTRIC_VEHICLE, "driving.displayRangeElectricVehicle");
       TYPE2NAME.put(Driving.SOC_HOLD_STATE, "driving.SOCHoldState");
       TYPE2NAME.put(Driving.ECO_RANGE_WON, "driving.ecoRangeWon");
       TYPE2NAME.put(Driving.ECO_RANGE, "driving.ecoRange");
       TYPE2NAME.put(Driving.FDRCONTROL, "driving.FDRControl");
       TYPE2NAME.put(Driving.KEY_NUMBER, "driving.keyNumber");
       TYPE2NAME.put(Driving.DRIVING_STYLE, "driving.drivingStyle");
       // Same name as id 92 above. This entry is inserted later, so NAME2TYPE keeps 111 for the
       // name: toType(toName(92)) gives 111, not 92.
       TYPE2NAME.put(Driving.RANGE_ELECTRIC_VEHICLE, "driving.displayRangeElectricVehicle");
       TYPE2NAME.put(Engine.CONSUMPTION, "engine.consumption");
       TYPE2NAME.put(Engine.INFO, "engine.info");
       TYPE2NAME.put(Engine.RPM_SPEED, "engine.RPMSpeed");
       TYPE2NAME.put(Engine.STATUS, "engine.status");
       TYPE2NAME.put(Engine.TEMPERATURE, "engine.temperature");
       TYPE2NAME.put(Engine.TORQUE, "engine.torque");
       TYPE2NAME.put(Engine.RANGE_CALC, "engine.rangeCalc");
       TYPE2NAME.put(Engine.ELECTRIC_VEHICLE_MODE, "engine.electricVehicleMode");
       TYPE2NAME.put(Entertainment.MULTIMEDIA, "entertainment.multimedia");
       TYPE2NAME.put(Entertainment.RADIO_FREQUENCY, "entertainment.radioFrequency");
       TYPE2NAME.put(Entertainment.RADIO_STATION, "entertainment.radioStation");
       // CURRENT_POSITION_DESCRIPTION (57) uses the "DetailedInfo" suffix, as do the two
       // destination descriptions below.
       TYPE2NAME.put(Navigation.CURRENT_POSITION_DESCRIPTION, "navigation.currentPositionDetailedInfo");
       TYPE2NAME.put(Navigation.FINAL_DESTINATION, "navigation.finalDestination");
       TYPE2NAME.put(Navigation.FINAL_DESTINATION_DESCRIPTION, "navigation.finalDestinationDetailedInfo");
       // CURRENT_POSITION_ADDITIONAL_INFO (61) is registered as "navigation.GPSExtendedInfo", and
       // CURRENT_POSITION (62) as "navigation.GPSPosition".
       TYPE2NAME.put(Navigation.CURRENT_POSITION_ADDITIONAL_INFO, "navigation.GPSExtendedInfo");
       TYPE2NAME.put(Navigation.CURRENT_POSITION, "navigation.GPSPosition");
       TYPE2NAME.put(Navigation.ROUTE_GUIDANCE, "navigation.guidanceStatus");
       // COUNT_DOWN_TO_NEXT_DESTINATION (65) is "navigation.infoToNextDestination". This is a
       // different id from INFO_TO_FINAL_DESTINATION (102) with its "infoToFinalDestination".
       TYPE2NAME.put(Navigation.COUNT_DOWN_TO_NEXT_DESTINATION, "navigation.infoToNextDestination");
       TYPE2NAME.put(Navigation.NEXT_DESTINATION, "navigation.nextDestination");
       TYPE2NAME.put(Navigation.NEXT_DESTINATION_DESCRIPTION, "navigation.nextDestinationDetailedInfo");
       TYPE2NAME.put(Navigation.INFO_TO_FINAL_DESTINATION, "navigation.infoToFinalDestination");
       // Navigation.UNITS (103) and Vehicle.UNITS (86) have distinct names here, although
       // toConstantName returns "UNITS" for both.
       TYPE2NAME.put(Navigation.UNITS, "navigation.units");
       TYPE2NAME.put(Navigation.ROUTE_ELAPSED_INFO, "navigation.routeElapsedInfo");
       TYPE2NAME.put(Sensors.BATTERY, "sensors.battery");    
       TYPE2NAME.put(Sensors.DOORS, "sensors.doors");
       TYPE2NAME.put(Sensors.FUEL, "sensors.fuel");
       TYPE2NAME.put(Sensors.PDC_RANGE_FRONT, "sensors.PDCRangeFront");
       TYPE2NAME.put(Sensors.PDC_RANGE_REAR, "sensors.PDCRangeRear");
       // The "2" variants (115, 116) are separate ids with their own names, not aliases of
       // PDC_RANGE_FRONT (72) and PDC_RANGE_REAR (73).
       TYPE2NAME.put(Sensors.PDC_RANGE_FRONT2, "sensors.PDCRangeFront2");
       TYPE2NAME.put(Sensors.PDC_RANGE_REAR2, "sensors.PDCRangeRear2");
       TYPE2NAME.put(Sensors.PDC_STATUS, "sensors.PDCStatus");
       TYPE2NAME.put(Sensors.SEAT_OCCUPIED_PASSENGER, "sensors.seatOccupiedPassenger");
       TYPE2NAME.put(Sensors.SEATBELT, "sensors.seatbelt");
       // OUTSIDE_TEMPERATURE (78) and INSIDE_TEMPERATURE (79) are registered as
       // "temperatureExterior" and "temperatureInterior".
       TYPE2NAME.put(Sensors.OUTSIDE_TEMPERATURE, "sensors.temperatureExterior");
       TYPE2NAME.put(Sensors.INSIDE_TEMPERATURE, "sensors.temperatureInterior");
       TYPE2NAME.put(Sensors.TRUNK, "sensors.trunk");
       TYPE2NAME.put(Sensors.SOC_BATTERY_HYBRID, "sensors.SOCBatteryHybrid");
       TYPE2NAME.put(Sensors.BATTERY_TEMP, "sensors.batteryTemp");
       TYPE2NAME.put(Sensors.LID, "sensors.lid");
       TYPE2NAME.put(Sensors.SEAT_OCCUPIED_DRIVER, "sensors.seatOccupiedDriver");
       TYPE2NAME.put(Sensors.SEAT_OCCUPIED_REAR_LEFT, "sensors.seatOccupiedRearLeft");
       TYPE2NAME.put(Sensors.SEAT_OCCUPIED_REAR_RIGHT, "sensors.seatOccupiedRearRight");
       TYPE2NAME.put(Vehicle.COUNTRY, "vehicle.country");
       TYPE2NAME.put(Vehicle.LANGUAGE, "vehicle.language");
       TYPE2NAME.put(Vehicle.UNITS, "vehicle.units");
       TYPE2NAME.put(Vehicle.UNIT_SPEED, "vehicle.unitSpeed");
       TYPE2NAME.put(Vehicle.TYPE, "vehicle.type");
       TYPE2NAME.put(Vehicle.VIN, "vehicle.VIN");
       // SYSTEMTIME (108) and TIME (109) are separate properties with separate names.
       TYPE2NAME.put(Vehicle.SYSTEMTIME, "vehicle.systemTime");
       TYPE2NAME.put(Vehicle.TIME, "vehicle.time");
       TYPE2NAME.put(Hmi.IDRIVE, "hmi.iDrive");
       TYPE2NAME.put(Hmi.TTS, "hmi.tts");
       TYPE2NAME.put(Hmi.GRAPHICALCONTEXT, "hmi.graphicalContext");
       // The CarCloud ids 117 to 119 are the highest ids, above MAX_CAR_DATA_COUNT.
       TYPE2NAME.put(CarCloud.API_CARCLOUD, "api.carcloud");
       // CDS_API_REGISTRY (117) uses the "cds." prefix, unlike its two siblings with "api.".
       TYPE2NAME.put(CarCloud.CDS_API_REGISTRY, "cds.apiRegistry");
       TYPE2NAME.put(CarCloud.API_STARTJSAPP, "api.startJSApp");
       // The reverse map is built in TYPE2NAME insertion order, so when two ids share a name the
       // later one wins. Filling NAME2TYPE only from here keeps both tables in step whenever an
       // entry above is added or removed.
       for (Map.Entry<Integer, String> entry : TYPE2NAME.entrySet()) {
            NAME2TYPE.put(entry.getValue(), entry.getKey());
        }
    }

    /**
     * Get the Constant of a CarData type.
     * 
     * @param carDataType
     *            The CarData type from {@link CarData}
     * 
     * @return The Constants name.
     */
    public static String toConstantName(int carDataType) {
        // Returns only the simple field name, without the nested class, so names are not unique:
        // 86 and 103 both give "UNITS". toConstantName(0) gives "REPLAYING_STATUS". The result is
        // null for unknown ids and for any id the reflection scan did not reach.
        return VALUE2CONSTANT.get(carDataType);
    }

    /**
     * Returns the name of the property identified by 'carDataType'. If the
     * 'carDataType' is not in the range of valid values, 'null' is returned.
     * 
     * @param carDataType
     *            The type identifying the property whose name is wanted.
     * 
     * @return The corresponding name or 'null'.
     */
    public static String toName(int carDataType) {
        // CarDataManager relies on this null result to reject ids. For example, toName(0) is
        // "replaying" and toName(2) is null. Negative or out-of-range ints give null rather than
        // an exception.
        return TYPE2NAME.get(carDataType);
    }

    /**
     * Returns type of property specified by 'propertyName'.
     * 
     * @param propertyName
     *            The property name whose type is wanted.
     * @return The corresponding type or 'null' if an unknown
     *         name is specified.
     */
    public static Integer toType(final String propertyName) {
        // The match is exact and case-sensitive. A null or unknown name gives null, so unboxing
        // the result without a check throws NullPointerException.
        return NAME2TYPE.get(propertyName);
    }

    /**
     * Definition of the climate constants used with the CDS.
     * 
     */
    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public static class Climate {

        /**
         * <p>
         * This property delivers information about the current state of the
         * climate compressor. Since this property is sent as part of an event
         * messages it is not added to the main model. If no data is specified,
         * the compressor status is taken from the main model. The right key for
         * this property can be found in {@link ClimateCompressorStatus}
         */
        public static final int AC_COMPRESSOR = 1;

        /**
         * <p>
         * This property delivers information about the current state of the AC
         * functions. It is published by CDS via corresponding a property
         * message. The right key for this property can be found in
         * {@link ClimateFunctions}
         */
        public static final int AC_FUNCTIONS = 3;

        /**
         * <p>
         * This property delivers information about the current temperatures for
         * evaporator and heat exchanger read by the corresponding sensors. It
         * is published by CDS via corresponding a property message. The right
         * key for this property can be found in {@link ClimateSystems}
         */
        public static final int AC_SYSTEM_TEMPERATURES = 4;

        /**
         * <p>
         * This property delivers information about the current state of the
         * controls related to the driver's side climate control. The right key
         * for this property can be found in {@link ClimateControl}
         */
        public static final int DRIVER_SETTINGS = 5;

        /**
         * <p>
         * This property delivers information about the current state of the
         * controls related to the passenger's side climate control. The right
         * key for this property can be found in {@link ClimateControl}
         */
        public static final int PASSENGER_SETTINGS = 6;

        /**
         * <p>
         * This property delivers information about the current state of the
         * residual heating. A typical situation in which this property would be
         * send by CDS is for example when the engine is not yet started and the
         * driver opens the convertible top. The right key for this property can
         * be found in {@link ClimateResiduals}
         */
        public static final int RESIDUAL_HEAT = 7;

        /**
         * <p>
         * This property delivers information about the current state of the
         * driver's side seat heaters.
         */
        public static final int SEAT_HEATER_DRIVER = 8;

        /**
         * <p>
         * This property delivers information about the current state of the
         * passenger's side seat heaters.
         */
        public static final int SEAT_HEATER_PASSENGER = 9;

        /**
         * <p>
         * This property delivers information about the current state of the
         * climate compressor.
         * <p>
         * The right key for this property can be found in
         * {@link ACCompressorStatus}
         */
        public static final int AIR_CONDITIONER_COMPRESSOR = 97;


    }

    /**
     * Definition of the communication constants used with the CDS.
     *
     */
    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public static class Communication {

        /**
         * <p>This property delivers information about the status and properties
         * of the current call. This property is added to the main model. The right
         * key for this property can be found in {@link CallInfo}
         */
        public static final int CURRENT_CALL_INFO = 10;

        /**
         * <p>This property delivers information about history of the last missed
         * call. This property is added to the main model.
         * The right key for this property can be found in {@link CallInfo}
         */
        public static final int LAST_CALL_INFO = 11;
    }

    /**
     * Definition of the controls constants used with the CDS.
     *
     */
    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public static class Controls {

        /** <p>This property delivers information about the current state of the
         * convertible top carrying a value representing the aperture.
         * The right key for this property can be found in {@link ConvertibleTop}
         */
        public static final int CONVERTIBLE_TOP = 12;

        /**
         * Identifier for the cruise control.
         * <b>Class</b> CruiseControl
         */
        public static final int CRUISE_CONTROL = 13;

        /** <p>This property delivers information about the current state of the rear
         * window defroster. It is published by CDS via a property message.
         * The right key for this property can be found in {@link DefrostRear}
         */
        public static final int WINDOW_DEFROSTER_REAR = 15;

        /**
         * Identifier for the current state of the headlights.
         * Class HeadLights
         */
        public static final int DIPPED_HEADLIGHTS = 16;

        /** <p>This property delivers information about the state of the exterior
         * lights. It is published by CDS via a property message.
         * The right key for this property can be found in {@link Lights}
         */
        public static final int EXTERIOR_LIGHTS = 18;

        /** <p>This property delivers information about the current state Start-Stop
         * status.
         * <p>Set possible values available for this property in {@link StartStopStatus}
         */
        public static final int START_STOP_STATUS = 20;

        /**
         * Identifier for the current state of the standard sunroof
         * Class SunRoof
         */
        public static final int SUNROOF = 21;

        /** <p>This property delivers information about the state of the turn
         * signals. It is published by CDS via a property message.
         * The right key for this property can be found in {@link TurnSignal}
         */
        public static final int TURN_SIGNAL = 22;

        /** <p>This property delivers information about the current state of the
         * driver's window. It is published by CDS via a property message.
         * The right key for this property can be found in {@link WindowDriverFront}
         */
        public static final int WINDOW_DRIVER_FRONT = 23;

        /** <p>This property delivers information about the current state of the
         * driver's side window in the rear row. It is published by CDS via
         * a property message.<br/>
         * Set the specified value for this property in {@link WindowDriverRear}
         */

        public static final int WINDOW_DRIVER_REAR = 24;
        /** <p>This property delivers information about the current state of the
         * passenger's window. It is published by CDS via a property message.
         * The right key for this property can be found in
         * {@link WindowPassengerFront}
         */
        public static final int WINDOW_PASSENGER_FRONT = 25;

        /** <p>This property delivers information about the current state of the
         * passenger's side window in the rear row. It is published by CDS via
         * a property message.<br/>
         * Set the specified value for this property in
         * {@link WindowPassengerRear}
         */
        public static final int WINDOW_PASSENGER_REAR = 26;

        /**
         * Identifier for the current state of the windshield wiper
         * Class WindshieldWiper
         */
        public static final int WINDSHIELD_WIPER = 27;

        /** This property delivers information about the state of Start-Stop
         * LEDs.
         */
        public static final int START_STOP_LEDS = 98;

    }

    /**
     * Definition of the driving constants used with the CDS.
     *
     */
    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public static class Driving {

        /** <p>This property delivers information about the current value of
         * acceleration in terms of longitudinal and lateral acceleration.
         * It is published by CDS via a property message.
         * <p>Set the specified values for this property in {@link Acceleration}
         */
        public static final int ACCELERATION = 28;
        /** <p>This property delivers information about the current value of
         * accelerator pedal position. It is published by CDS via a property message.
         * <p>Set the specified value for this property in {@link AcceleratorPedal}
         */
        public static final int ACCELERATOR_PEDAL = 29;

        /** <p>This property delivers information about the current value of
         * average consumption in terms of fuel and recuperated fuel.
         * The right key for this property can be found in {@link AverageConsumption}
         */
        public static final int AVERAGE_CONSUMPTION = 30;

        /** <p>This property delivers information about the current value of the
         * vehicle's average speed driven with programmed sliding average mechanism.
         * <p>Set the specified value for this property in {@link AverageSpeed}
         */
        public static final int AVERAGE_SPEED = 31;

        /** <p>This property delivers information about the current position of
         * break pedal. It is published by CDS via a property message.<br/>
         * The instance will contain a boolean corresponding to current position
         * of the car's break pedal (pressed or released).
         */
        public static final int BRAKE_CONTACT = 32;

        /** <p>This property delivers information about the current position of
         * clutch pedal. It is published by CDS via a property message.<br/>
         * The instance will contain a boolean corresponding to current position
         * of the car's clutch pedal (pressed or released).
         */
        public static final int CLUTCH_PEDAL = 34;
        /** <p>This property delivers information about the current status of
         * system dynamic control (DSC). It is published by CDS via a property
         * message.
         * The instance will contain a boolean corresponding to status of the
         * system (active or not active).
         */
        public static final int DSC_ACTIVE = 35;

        /** <p>This property delivers information about current eco tips.
         * The right key for this property can be found in {@link EcoTips}
         */
        public static final int ECO_TIP = 36;

        /** <p>This property delivers information about current status of gear box.
         * The right key for this property can be found in
         * {@link GearControlMain}
         */
        public static final int GEAR = 37;

        /** <p>This property delivers information about current status of key position.
         * The right key for this property can be found in {@link KeyPosition}
         */
        public static final int KEY_POSITION = 38;

        /** <p>This property delivers information about odometer reading which is the
         * total distance travelled by specific vehicle.
         * It is published by CDS via a property message. When sent to CDS
         * it expects an object of type {@link Odometer}
         */
        public static final int ODOMETER = 39;

        /** <p>This property delivers information about current status of parking
         * brake. It is published by CDS via a property message.
         * <p>Set the specified value for this property in {@link ParkingBrake}
         */
        public static final int PARKING_BRAKE = 40;

        /** <p>This property delivers information about current status of shift indicator.
         * The right key for this property can be found in {@link ShiftIndicator}
         */
        public static final int SHIFT_INDICATOR = 41;

        /** <p>This property delivers information the current value of the vehicle's
         * speed is measured at the wheels (no instrument cluster
         * speedometer filter is applied.
         * It is published by CDS via a property message. When sent to CDS it
         * expects an object of type {@link SpeedActual}
         */
        public static final int SPEED_ACTUAL = 42;

        /** <p>This property delivers information about the current value of
         * the vehicle's speed displayed by the instrument cluster speedometer.
         * It is published by CDS via a property message. When sent to CDS it
         * expects an object of type {@link SpeedDisplayed}
         */
        public static final int SPEED_DISPLAYED = 43;

        /** <p>This property delivers information about the current state of the
         * steering wheel.
         * The right key for this property can be found in {@link SteeringWheel}
         */

        public static final int STEERING_WHEEL = 44;

        /** <p>
         * Identifier the current mode of main car.
         * Available keys {@link CarMode}
         */
        public static final int VEHICLE_MODE = 45;
        /** <p> This property delivers information about the electrical
         * power distribution.
         */
        public static final int ELECTRICAL_POWER_DISTRIBUTION = 91;
        /** <p> This property delivers information about the display range
         * of an electric vehicle.
         */
        public static final int DISPLAY_RANGE_ELECTRIC_VEHICLE = 92;
        /** <p> This property delivers information about the SOC hold state.
         */
        public static final int SOC_HOLD_STATE = 90;

        /** Overall ECO Range of the last trip. */
        public static final int ECO_RANGE_WON = 96;

        /** All the parameters necessary for the ECO range estimation,
         * that is the auxiliary mileage that is generated when the vehicle
         * is driven in a suitable way.
         */
        public static final int ECO_RANGE = 99;

        /** Holds all information about the driving style. */
        public static final int DRIVING_STYLE = 110;

        /** Indicates whether the FDR control is active. */
        public static final int FDRCONTROL = 100;

        /** Indicates which key numbers were registered already. */
        public static final int KEY_NUMBER = 101;

        /**
         * Holds information about current range for electric vehicle.
         */
        public static final int RANGE_ELECTRIC_VEHICLE = 111;
    }

    /**
     * Definition of engine constants used with the CDS.
     *
     */
    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public static class Engine {

        /** <p>This property delivers information about current state on fuel
         * consumption. It is published by CDS via a property message.
         * <p>Set the specified values for this property in
         * {@link FuelConsumption}
         */
        public static final int CONSUMPTION = 46;

        /** <p>This property delivers information about the current state of the
         * engine info such as rotational speed and torque.
         * <p>Set the specified values for this property in {@link EngineInfo}
         */
        public static final int INFO = 47;

        /** <p>This property delivers information about rotational speed of engine.<br/>
         * The instance will contain an integer - standard gasoline rotational
         * speed is specified in revolutions per minute.
         *
         */
        public static final int RPM_SPEED = 50;

        /** <p>This property delivers information about the current state of the
         * engine.
         * The right key for this property can be found in {@link EngineStatus}
         */
        public static final int STATUS = 51;
        /** <p>This property delivers information about temperatures of the engine, coolant
         * and fucel.<br/>
         * <b>Class</b> EngineTemperature
         */
        public static final int TEMPERATURE = 52;

        /** <p>This property delivers information about torque generated by engine.<br/>
         * The instance will contain an integer - standard gasoline engine torque
         * is specified in Nm.
         */
        public static final int TORQUE = 53;
        /** <p>This property delivers information about current range for electric vehicle. */
        public static final int RANGE_CALC = 88;

        /** <p>This property delivers information about if the electric vehicle mode. */
        public static final int ELECTRIC_VEHICLE_MODE = 89;
    }

    /**
     * Definition of the entertainment constants used with the CDS.
     *
     */
    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public static class Entertainment {

        /** This property delivers information about the current state of
         * IRadio. It is published by CDS via a property message.
         */
        public static final int MULTIMEDIA = 54;

        /** <p>This property delivers info about current radio frequency.
         * It is published by CDS via a property message.<br/>
         * Set the specified value for this property in {@link RadioFrequency}
         */
        public static final int RADIO_FREQUENCY = 55;

        /** <p>This property delivers info about current radio station.
         * It is published by CDS via a property message
         * Set the specified string for this property in {@link RadioStation}
         */
        public static final int RADIO_STATION = 56;
    }

    /**
     * Definition of the navigation constants used with the CDS.
     *
     */
    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public static class Navigation {

        /** This property delivers information about the current
         * position (detailed).
         * The right key for this property can be found in {@link NavPosition}
         */
        public static final int CURRENT_POSITION_DESCRIPTION = 57;
        /** <p>This property delivers info about final destination.
         * Set the specified down to coordinates for this property in
         * {@link FinalDestination}
         */
        public static final int FINAL_DESTINATION = 59;
        /** <p>This property delivers info about final destination (detailed).
         * Set the specified string for this property in
         * {@link FinalDestinationDescription}
         */
        public static final int FINAL_DESTINATION_DESCRIPTION = 60;
        /** <p>This property delivers info about current gpsExtendedInfo data.
         * It is published by CDS via a property message.<br/>
         * The instance will contain an object representing current GPS data.
         * The right key for this property can be found in
         * {@link GpsExtendedInfo}
         */
        public static final int CURRENT_POSITION_ADDITIONAL_INFO = 61;
        /** <p>This property delivers info about current GPS position.
         * It is published by CDS via a property message.<br/>
         * The instance will contain an object representing current GPS data.
         * The right key for this property can be found in
         * {@link RouteGuidanceGPSPosition}
         */
        public static final int CURRENT_POSITION = 62;
        /** <p>This property delivers info about current route guidance.
         * It is published by CDS via a property message.<br/>
         * The instance will contain an object representing current guidance
         * status. The right key for this property can be found in
         * {@link RouteGuidanceGPSStatus}
         */
        public static final int ROUTE_GUIDANCE = 63;
        /** <p>This property delivers info about a countdown to next destination.<br/>
         * This property is a <b>commandProperty</b>. It is published by CDS
         * via a property message.
         */
        public static final int COUNT_DOWN_TO_NEXT_DESTINATION = 65;
        /** <p>This property delivers info about start address
         *  of the route to the next destination.<br/>
         * Set the right value for this property in {@link NextDestination}
         */
        public static final int NEXT_DESTINATION = 66;
        /** <p>This property delivers info about the start address of the Route to the
         * next destination (detailed)
         * Set the specified string for this property in
         * {@link NextDestinationDescription}
         */
        public static final int NEXT_DESTINATION_DESCRIPTION = 67;

        /**
         * Provide remaining distance to the destination as well as the remaining time.
         */
        public static final int INFO_TO_FINAL_DESTINATION = 102;

        /**
         * Indicate the different units configured in the vehicle.
         */
        public static final int UNITS = 103;

        /**
         * Indicate the current route progress code as well as the corresponding phase
         * within the route guidance (departure, arrival, etc.).
         */
        public static final int ROUTE_ELAPSED_INFO = 112;
    }

    /**
     * Definition of the sensor constants used with the CDS.
     *
     */
    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public static class Sensors {

        /** <p>This property delivers info about current battery status.<br/>
         * The right key for this property can be found in {@link BatteryStatus}
         *
         */
        public static final int BATTERY = 68;
        /** <p>This property delivers info about current doors status.
         * The right key for this property can be found in {@link DoorsStatus}
         */
        public static final int DOORS = 70;
        /** <p>This property delivers info about current fuel levels.
         * The right key for this property can be found in {@link FuelInfo}
         */
        public static final int FUEL = 71;
        /** <p>This property delivers info about current range of front PDC sensors.
         * The right key for this property can be found in {@link PdcRangeFront}
         */
        public static final int PDC_RANGE_FRONT = 72;
        /** <p>This property delivers info about current range of rear PDC sensors.
         * The right key for this property can be found in {@link PdcRangeRear}
         */
        public static final int PDC_RANGE_REAR = 73;
        /** <p>This property delivers info about current status of PDC sensors.
         * The right key for this property can be found in {@link PdcStatus}
         */
        public static final int PDC_STATUS = 74;

        /** <p>This property delivers info about current passenger seat occupancy.<br/>
         * The instance will contain a boolean indicating whether the passenger
         * seat occupancy is above a predefined threshold (true) or not (false).
         *
         */
        public static final int SEAT_OCCUPIED_PASSENGER = 76;
        /** <p>This property delivers info about current status of
         * the seatbelt warning lamp.
         * The right key for this property can be found in {@link SeatbeltStatus}
         */
        public static final int SEATBELT = 77;
        /** <p>This property delivers info about current outside temperature.
         * It is published by CDS via a property message.<br/>
         * The instance will contain an {@link Integer} containing the outside
         * temperature in degrees (centigrades).
         *
         */
        public static final int OUTSIDE_TEMPERATURE = 78;
        /** <p>This property delivers info about current inside temperature.
         * It is published by CDS via a property message.<br/>
         * The instance will contain an {@link Integer} containing the inside
         * temperature in degrees (centigrades).
         */
        public static final int INSIDE_TEMPERATURE = 79;
        /** <p>This property delivers info about current trunk status
         * (um Trunk status festzustellen).
         * The right key for this property can be found in {@link TrunkStatus}
         */
        public static final int TRUNK = 81;

        /** Reports the state for CHARGE, DISCHARGE, KEEP from
         * HybridController.
         */
        public static final int SOC_BATTERY_HYBRID = 93;

        /** Reports current temperature from HVBTm.
         */
        public static final int BATTERY_TEMP = 94;

        /** Identifier for the lid property.
         */
        public static final int LID = 104;

        /** Reports the seat occupancy information for the seat on the seat on the right of the
         * driver in the second row.
         */
        public static final int SEAT_OCCUPIED_REAR_RIGHT = 107;

        /** Reports the seat occupancy information for the seat on the seat on the left of the
         * driver in the second row.
         */
        public static final int SEAT_OCCUPIED_REAR_LEFT = 106;

        /** Reports seat occupancy information for the seat on the right of the driver,
         * which is not occupied by ZBE (Zentralbatterieeinheit).
         */
        public static final int SEAT_OCCUPIED_DRIVER = 105;

        /** This property delivers information about current range of front PDC sensors.
         */
        public static final int PDC_RANGE_FRONT2 = 115;
        /** This property delivers information about current range of rear PDC sensors.
         */
        public static final int PDC_RANGE_REAR2 = 116;
    }

    /**
     * Definition of the vehicle constants used with the CDS.
     *
     */
    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public static class Vehicle {

        /** <p>This property delivers info about current vehicle country.
         * The right key for this property can be found in {@link Country}
         */
        public static final int COUNTRY = 82;
        /** <p>This property delivers info about current vehicle language.
         * The right key for this property can be found in {@link Language}
         */
        public static final int LANGUAGE = 83;

        /** <p>This property delivers info about current vehicle type.<br/>
         * The instance will contain a defined enum string representing a
         * vehicle model/series. A valid set of Strings must be provided.
         */
        public static final int TYPE = 84;
        /** <p>This property delivers info about current speed units.
         * The right key for this property can be found in {@link SpeedUnit}
         */
        public static final int UNIT_SPEED = 85;
        /** <p>This property delivers info about current measure units.
         * The right key for this property can be found in {@link UnitsSet}
         */
        public static final int UNITS = 86;
        /** <p>This property delivers info about current VIN.
         * It is published by CDS via a property message.<br/>
         * In general the VIN is a 17-digit, alphanumerical string. The instance
         * will contain an object of type java.lang.String representing a
         * proper VIN.
         * A valid VIN must be provided, otherwise the message is ignored and
         * no event update will be triggered.
         */
        public static final int VIN = 87;

        /** <p>
         * Reports the date and time (ECE-format).<br/>
         * Slot format: <code>yyyy-MM-dd'T'HH:mm:ss'Z'</code>
         */
        public static final int SYSTEMTIME = 108;

        /** <p>
         * Reports the time.<br/>
         * Slot format: <code>HH:mm</code>
         */
        public static final int TIME = 109;
    }

    /**
     * Definition of the HMI constants used with the CDS.
     *
     */
    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public static class Hmi {

        /**
         * Registered in TYPE2NAME as "hmi.iDrive", TTS as "hmi.tts" and GRAPHICALCONTEXT as
         * "hmi.graphicalContext".
         */
        public static final int IDRIVE = 95;
        public static final int TTS = 113;
        public static final int GRAPHICALCONTEXT = 114;
    }

    /**
     * Definition of the carCloud constants used with the CDS.
     *
     */
    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public class CarCloud {

        /**
         * CarCloud is an inner class, not a static one, but its compile-time constants can still
         * be read as CarCloud.API_CARCLOUD without an instance. getClasses() also lists it, so
         * these ids appear in VALUE2CONSTANT.
         */
        public static final int API_CARCLOUD = 118;
        /**
         * Declared out of numeric order: 117 sits between 118 and 119.
         */
        public static final int CDS_API_REGISTRY = 117;
        public static final int API_STARTJSAPP = 119;
    }
}
