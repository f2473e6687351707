/*
 * Maps VehicleDatabaseModel objects to and from rows of one SQLite table keyed by the vin column,
 * as a DBFlow ModelAdapter. The static Property objects name each of the 63 columns for building
 * queries, and getProperty turns a column name back into one of them. The bind methods write a
 * model into statement placeholders or ContentValues in one fixed column order, while
 * loadFromCursor reads a row back in that same order. Booleans are stored as 1/0 integers and
 * enums as their constant names. A single A4AStatusConverter, owned by each adapter instance,
 * converts the a4aStatus column in both directions and is also reached by the a4aStatus property
 * through FlowManager.
 */
package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.torvatec.remote.remoteCommunication.model.VehicleData.Brand;
import com.torvatec.remote.remoteCommunication.model.VehicleData.ClimateFunction;
import com.torvatec.remote.remoteCommunication.model.VehicleData.DriveTrain;
import com.torvatec.remote.remoteCommunication.model.VehicleData.FeatureStatus;
import com.torvatec.remote.remoteCommunication.model.VehicleData.FuelType;
import com.torvatec.remote.remoteCommunication.model.VehicleData.LscType;
import com.torvatec.remote.remoteCommunication.model.VehicleData.SteeringSide;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import de.torvatec.connected.lib.database.converters.A4AStatusConverter;
import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle.A4AStatus;

/**
 * One column order is repeated in seven places: ALL_COLUMN_PROPERTIES, the index switch in
 * getProperty, the three bind methods, the insert and update SQL, and the creation SQL. Column i
 * of the array becomes placeholder i + 1 in the insert and update statements, so brand at index 6
 * binds at position 7. Adding, removing or moving a column means changing all of these together.
 * If they drift apart, every later value lands in the neighbouring column.
 */
public final class VehicleDatabaseModel_Table extends ModelAdapter<VehicleDatabaseModel>
{
    /**
     * This is the primary key column. The creation SQL declares it UNIQUE ON CONFLICT FAIL and
     * PRIMARY KEY, and the update and delete statements find rows by it. getPrimaryConditionClause
     * builds its equality test from this property. It is the only column whose bind methods write
     * an empty string in place of a null model value.
     */
    public static final Property<String> vin = new Property(VehicleDatabaseModel.class, "vin");

    /**
     * Boolean columns like this one are declared INTEGER. The bind methods write 1 for true and 0
     * for false. loadFromCursor reads them back with getBoolean and gives false when the column is
     * absent or NULL.
     */
    public static final Property<Boolean> isActive = new Property(VehicleDatabaseModel.class, "isActive");

    /**
     * Plain text column with no conversion. A null in the model is stored as SQL NULL.
     * loadFromCursor reads it with the one-argument getStringOrDefault, which supplies no explicit
     * fallback value, unlike vin.
     */
    public static final Property<String> model = new Property(VehicleDatabaseModel.class, "model");

    /**
     * Unlike the enum columns, a4aStatus is converted by A4AStatusConverter rather than by enum
     * name. The getter passed here finds the converter only when the property needs it. It asks
     * FlowManager for the adapter registered for the given class and reads that adapter's
     * converter field, so FlowManager must already hold this adapter before the property converts
     * a value.
     */
    public static final TypeConvertedProperty<String, A4AStatus> a4aStatus = new TypeConvertedProperty(VehicleDatabaseModel.class, "a4aStatus", true, new TypeConvertedProperty.TypeConverterGetter()
    {
        @Override
        public TypeConverter getTypeConverter(Class<?> type)
        {
            // The cast holds only when the adapter FlowManager returns for the class is a
            // VehicleDatabaseModel_Table. Any other adapter type throws ClassCastException here,
            // before the converter is reached.
            return ((VehicleDatabaseModel_Table)FlowManager.getInstanceAdapter(type)).typeConverterA4AStatusConverter;
        }
    });

    /**
     * Free text, not an enum. Unlike brand or fuelType, it is stored and read back exactly as
     * held, with no name conversion or parsing.
     */
    public static final Property<String> bodyType = new Property(VehicleDatabaseModel.class, "bodyType");

    /**
     * Stored as INTEGER and written with bindLong or as an Integer. loadFromCursor reads it with
     * getIntOrDefault, so a missing or NULL value comes back as a number instead of failing the
     * row.
     */
    public static final Property<Integer> yearOfConstruction = new Property(VehicleDatabaseModel.class, "yearOfConstruction");

    /**
     * WrapperProperty pairs the stored String with the Brand enum. The bind methods write
     * Brand.name(), and loadFromCursor parses it back with Brand.valueOf. So if an enum constant
     * is renamed, rows that hold the old name load with a null brand.
     */
    public static final WrapperProperty<String, Brand> brand = new WrapperProperty(VehicleDatabaseModel.class, "brand");

    /**
     * Same name-string storage as brand. The fuelType column is index 7 in ALL_COLUMN_PROPERTIES,
     * placeholder start + 8 on insert and 8 on update.
     */
    public static final WrapperProperty<String, FuelType> fuelType = new WrapperProperty(VehicleDatabaseModel.class, "fuelType");

    /**
     * The enum here, ChargingTimerType, comes from a different package than the other vehicle
     * enums. The column still holds its constant name as TEXT and follows the same null and
     * unknown-name rules.
     */
    public static final WrapperProperty<String, ChargingTimerType> timerType = new WrapperProperty(VehicleDatabaseModel.class, "timerType");

    /**
     * DriveTrain name stored as TEXT at index 9. A stored string that matches no DriveTrain
     * constant loads as null rather than throwing.
     */
    public static final WrapperProperty<String, DriveTrain> driveTrain = new WrapperProperty(VehicleDatabaseModel.class, "driveTrain");

    /**
     * LscType enum column at index 10. It is separate from isLscSupported and
     * isHasBatteryLscSupport, which are boolean INTEGER columns with their own indices 18 and 21.
     */
    public static final WrapperProperty<String, LscType> lscType = new WrapperProperty(VehicleDatabaseModel.class, "lscType");

    /**
     * ClimateFunction name at index 11, placeholder 12. It is unrelated to the boolean
     * isClimateNowActivated and isClimateControlActivated columns further down.
     */
    public static final WrapperProperty<String, ClimateFunction> climateFunction = new WrapperProperty(VehicleDatabaseModel.class, "climateFunction");

    /**
     * climateControl, doorUnlock and vehicleFinder all use FeatureStatus, so the same constant
     * name can appear in three columns. Each is parsed on its own, and a bad value in one of them
     * nulls only that field.
     */
    public static final WrapperProperty<String, FeatureStatus> climateControl = new WrapperProperty(VehicleDatabaseModel.class, "climateControl");

    /**
     * Index 13. Keep it apart from the boolean columns isDoorUnlockActivated and
     * isSupportsDoorUnlock, which sit at indices 35 and 45 and are stored as integers.
     */
    public static final WrapperProperty<String, FeatureStatus> doorUnlock = new WrapperProperty(VehicleDatabaseModel.class, "doorUnlock");

    /**
     * Index 14, the last of the leading enum columns. The unbroken boolean run starts right after
     * it at index 15.
     */
    public static final WrapperProperty<String, FeatureStatus> vehicleFinder = new WrapperProperty(VehicleDatabaseModel.class, "vehicleFinder");

    /**
     * From here to isSupportsSmartCharging at index 56, forty-two boolean columns follow in a row.
     * Each binds as 1 or 0 and loads with a false fallback.
     */
    public static final Property<Boolean> isTwoTimesChargingProfileSupported = new Property(VehicleDatabaseModel.class, "isTwoTimesChargingProfileSupported");

    public static final Property<Boolean> isVehicleFinderSupported = new Property(VehicleDatabaseModel.class, "isVehicleFinderSupported");

    public static final Property<Boolean> isVehicleFinderActivatedForGearApp = new Property(VehicleDatabaseModel.class, "isVehicleFinderActivatedForGearApp");

    public static final Property<Boolean> isLscSupported = new Property(VehicleDatabaseModel.class, "isLscSupported");

    public static final Property<Boolean> isRangeSupported = new Property(VehicleDatabaseModel.class, "isRangeSupported");

    public static final Property<Boolean> isVehicleMileageSupported = new Property(VehicleDatabaseModel.class, "isVehicleMileageSupported");

    public static final Property<Boolean> isHasBatteryLscSupport = new Property(VehicleDatabaseModel.class, "isHasBatteryLscSupport");

    public static final Property<Boolean> isCarCloudSupported = new Property(VehicleDatabaseModel.class, "isCarCloudSupported");

    public static final Property<Boolean> isCarCloudActivated = new Property(VehicleDatabaseModel.class, "isCarCloudActivated");

    /**
     * Index 24. isElectricRangeSupported and isRangeSupported at index 19 are independent flags.
     * Nothing here ties one to the other when binding or loading.
     */
    public static final Property<Boolean> isElectricRangeSupported = new Property(VehicleDatabaseModel.class, "isElectricRangeSupported");

    public static final Property<Boolean> isChargingStatusSupported = new Property(VehicleDatabaseModel.class, "isChargingStatusSupported");

    public static final Property<Boolean> isVehicleBodyStatusSupported = new Property(VehicleDatabaseModel.class, "isVehicleBodyStatusSupported");

    public static final Property<Boolean> isVehicleLightsStatusSupported = new Property(VehicleDatabaseModel.class, "isVehicleLightsStatusSupported");

    public static final Property<Boolean> isRangeMapSupported = new Property(VehicleDatabaseModel.class, "isRangeMapSupported");

    public static final Property<Boolean> isRemoteServicesSupported = new Property(VehicleDatabaseModel.class, "isRemoteServicesSupported");

    /**
     * Index 30, the last of the flags named ...Supported before the ...Activated group begins at
     * index 31.
     */
    public static final Property<Boolean> isEfficiencySupported = new Property(VehicleDatabaseModel.class, "isEfficiencySupported");

    /**
     * The ...Activated group runs from index 31 to 43. isConventional at 34 and
     * isRemote360DriverDisabled at 40 sit among those flags even though their names differ.
     */
    public static final Property<Boolean> isChargingControlActivated = new Property(VehicleDatabaseModel.class, "isChargingControlActivated");

    public static final Property<Boolean> isClimateControlActivated = new Property(VehicleDatabaseModel.class, "isClimateControlActivated");

    public static final Property<Boolean> isClimateNowActivated = new Property(VehicleDatabaseModel.class, "isClimateNowActivated");

    /**
     * isConventional is an ordinary boolean column at index 34. Like every flag, NULL or a missing
     * column reads back as false.
     */
    public static final Property<Boolean> isConventional = new Property(VehicleDatabaseModel.class, "isConventional");

    public static final Property<Boolean> isDoorUnlockActivated = new Property(VehicleDatabaseModel.class, "isDoorUnlockActivated");

    public static final Property<Boolean> isDoorLockActivated = new Property(VehicleDatabaseModel.class, "isDoorLockActivated");

    public static final Property<Boolean> isHornBlowActivated = new Property(VehicleDatabaseModel.class, "isHornBlowActivated");

    public static final Property<Boolean> isLightFlashActivated = new Property(VehicleDatabaseModel.class, "isLightFlashActivated");

    public static final Property<Boolean> isSendPoiActivated = new Property(VehicleDatabaseModel.class, "isSendPoiActivated");

    /**
     * Index 40. A missing column reads as false, meaning not disabled. This is the only flag in
     * the run whose name describes a disabled state.
     */
    public static final Property<Boolean> isRemote360DriverDisabled = new Property(VehicleDatabaseModel.class, "isRemote360DriverDisabled");

    public static final Property<Boolean> isSmartChargingActivated = new Property(VehicleDatabaseModel.class, "isSmartChargingActivated");

    /**
     * Index 42. It is distinct from isRemoteServicesSupported at 29 and isSupportsRemoteServices
     * at 55. All three are stored and loaded separately.
     */
    public static final Property<Boolean> isRemoteServicesActivated = new Property(VehicleDatabaseModel.class, "isRemoteServicesActivated");

    public static final Property<Boolean> isRemote360Activated = new Property(VehicleDatabaseModel.class, "isRemote360Activated");

    /**
     * Index 44. It sits just before the isSupports... group, which covers indices 45 to 56.
     */
    public static final Property<Boolean> isRemote360Supported = new Property(VehicleDatabaseModel.class, "isRemote360Supported");

    /**
     * First of the isSupports... flags, index 45, placeholder 46. These columns map to setters
     * without the is prefix, such as setSupportsDoorUnlock.
     */
    public static final Property<Boolean> isSupportsDoorUnlock = new Property(VehicleDatabaseModel.class, "isSupportsDoorUnlock");

    public static final Property<Boolean> isSupportsDoorLock = new Property(VehicleDatabaseModel.class, "isSupportsDoorLock");

    public static final Property<Boolean> isSupportsHornBlow = new Property(VehicleDatabaseModel.class, "isSupportsHornBlow");

    public static final Property<Boolean> isSupportsLightFlash = new Property(VehicleDatabaseModel.class, "isSupportsLightFlash");

    public static final Property<Boolean> isSupportsVehicleFinder = new Property(VehicleDatabaseModel.class, "isSupportsVehicleFinder");

    public static final Property<Boolean> isSupportsChargingControl = new Property(VehicleDatabaseModel.class, "isSupportsChargingControl");

    public static final Property<Boolean> isSupportsClimateNow = new Property(VehicleDatabaseModel.class, "isSupportsClimateNow");

    public static final Property<Boolean> isSupportsClimateControl = new Property(VehicleDatabaseModel.class, "isSupportsClimateControl");

    public static final Property<Boolean> isSupportsDepartureTimerMode = new Property(VehicleDatabaseModel.class, "isSupportsDepartureTimerMode");

    public static final Property<Boolean> isSupportsSendPoi = new Property(VehicleDatabaseModel.class, "isSupportsSendPoi");

    public static final Property<Boolean> isSupportsRemoteServices = new Property(VehicleDatabaseModel.class, "isSupportsRemoteServices");

    /**
     * Index 56, the last column of the boolean run. Its insert placeholder is start + 57 and its
     * update placeholder is 57.
     */
    public static final Property<Boolean> isSupportsSmartCharging = new Property(VehicleDatabaseModel.class, "isSupportsSmartCharging");

    /**
     * Enum storage resumes after the boolean block. The SteeringSide name is at index 57, insert
     * placeholder start + 58, update placeholder 58.
     */
    public static final WrapperProperty<String, SteeringSide> steering = new WrapperProperty(VehicleDatabaseModel.class, "steering");

    /**
     * Although named vehicleType, this column holds a ConnectivityVehicle.ConnectionState constant
     * name. loadFromCursor parses it with that enum's valueOf, and an unknown name gives null.
     */
    public static final WrapperProperty<String, de.torvatec.connected.lib.vehicle.model.ConnectivityVehicle.ConnectionState> vehicleType = new WrapperProperty(VehicleDatabaseModel.class, "vehicleType");

    /**
     * Nullable free text at index 59. It is bound with bindStringOrNull, so an unset plate is
     * stored as NULL rather than an empty string.
     */
    public static final Property<String> licensePlate = new Property(VehicleDatabaseModel.class, "licensePlate");

    /**
     * Nullable free text at index 60. This adapter stores it unchanged and applies no format
     * checks.
     */
    public static final Property<String> authorizedBy = new Property(VehicleDatabaseModel.class, "authorizedBy");

    /**
     * A boolean placed between text columns at index 61. Its binds use bindLong at position 62,
     * while its neighbours use bindStringOrNull.
     */
    public static final Property<Boolean> isTokenCarried = new Property(VehicleDatabaseModel.class, "isTokenCarried");

    /**
     * Last column, index 62. It is kept as one TEXT value; this adapter does no parsing of
     * whatever the string contains.
     */
    public static final Property<String> supportedFeatures = new Property(VehicleDatabaseModel.class, "supportedFeatures");

    /**
     * A column's position in this array is its identity across the adapter. getProperty returns
     * element i for index i, and the bind methods use i + 1 as the placeholder.
     * getAllColumnProperties returns this same array object, so writing into it changes the
     * columns every caller sees.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.IProperty[] ALL_COLUMN_PROPERTIES = new com.raizlabs.android.dbflow.sql.language.property.IProperty[]
            { vin, isActive, model, a4aStatus, bodyType, yearOfConstruction, brand, fuelType, timerType, driveTrain,
              lscType, climateFunction, climateControl, doorUnlock, vehicleFinder, isTwoTimesChargingProfileSupported,
              isVehicleFinderSupported, isVehicleFinderActivatedForGearApp, isLscSupported, isRangeSupported,
              isVehicleMileageSupported, isHasBatteryLscSupport, isCarCloudSupported, isCarCloudActivated,
              isElectricRangeSupported, isChargingStatusSupported, isVehicleBodyStatusSupported,
              isVehicleLightsStatusSupported, isRangeMapSupported, isRemoteServicesSupported, isEfficiencySupported,
              isChargingControlActivated, isClimateControlActivated, isClimateNowActivated, isConventional,
              isDoorUnlockActivated, isDoorLockActivated, isHornBlowActivated, isLightFlashActivated,
              isSendPoiActivated, isRemote360DriverDisabled, isSmartChargingActivated, isRemoteServicesActivated,
              isRemote360Activated, isRemote360Supported, isSupportsDoorUnlock, isSupportsDoorLock,
              isSupportsHornBlow, isSupportsLightFlash, isSupportsVehicleFinder, isSupportsChargingControl,
              isSupportsClimateNow, isSupportsClimateControl, isSupportsDepartureTimerMode, isSupportsSendPoi,
              isSupportsRemoteServices, isSupportsSmartCharging, steering, vehicleType, licensePlate, authorizedBy,
              isTokenCarried, supportedFeatures };

    /**
     * Created once per adapter in the constructor. It is shared by the three bind methods,
     * loadFromCursor and the a4aStatus property's getter.
     */
    private final A4AStatusConverter typeConverterA4AStatusConverter;

    /**
     * The converter must be assigned here because the field is final. The bind and load methods
     * call it without a null check.
     */
    public VehicleDatabaseModel_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition)
    {
        super(databaseDefinition);
        this.typeConverterA4AStatusConverter = new A4AStatusConverter();
    }


    @Override
    public final Class<VehicleDatabaseModel> getModelClass()
    {
        return VehicleDatabaseModel.class;
    }


    /**
     * Returned with backticks so it can be placed straight into SQL. The query strings below
     * hard-code the same quoted name, so renaming the table means changing them too.
     */
    @Override
    public final String getTableName()
    {
        return "`VehicleDatabaseModel`";
    }


    /**
     * Supplies an empty model for loadFromCursor to fill. Each column loadFromCursor handles is
     * overwritten, either with the stored value or with its fallback.
     */
    @Override
    public final VehicleDatabaseModel newInstance()
    {
        return new VehicleDatabaseModel();
    }


    /**
     * Resolves a column name to its Property in two steps. The first switch turns the quoted name
     * into the column's array index, and the second returns the matching static field. The
     * comparison is case-sensitive, so a name such as Vin matches nothing and throws.
     */
    @Override
    public final Property getProperty(String columnName)
    {
        // Column names are compared in their quoted form; hash first, then exact match.
        String quotedName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        // -1 marks no match. No case in the second switch handles it, so an unresolved name falls
        // through to the exception.
        int propertyIndex = -1;
        // A matching hash is not enough. Each case confirms with equals, so a different name that
        // happens to share a hash leaves the index at -1.
        switch (quotedName.hashCode())
        {
            // Example: brand is quoted to `brand`. Only if its hash equals this label and equals
            // succeeds does the index become 6, which the second switch turns into the brand
            // field.
            case -2080023015:

                if (quotedName.equals("`brand`"))
                {
                    propertyIndex = 6;
                }

                break;

            case -1819569408:

                if (quotedName.equals("`isSupportsDoorUnlock`"))
                {
                    propertyIndex = 45;
                }

                break;

            case -1767791945:

                if (quotedName.equals("`model`"))
                {
                    propertyIndex = 2;
                }

                break;

            case -1743956148:

                if (quotedName.equals("`isSupportsSendPoi`"))
                {
                    propertyIndex = 54;
                }

                break;

            case -1678076998:

                if (quotedName.equals("`isVehicleMileageSupported`"))
                {
                    propertyIndex = 20;
                }

                break;

            case -1602713027:

                if (quotedName.equals("`isRemoteServicesActivated`"))
                {
                    propertyIndex = 42;
                }

                break;

            case -1257616737:

                if (quotedName.equals("`isRemote360DriverDisabled`"))
                {
                    propertyIndex = 40;
                }

                break;

            case -1089445198:

                if (quotedName.equals("`isDoorLockActivated`"))
                {
                    propertyIndex = 36;
                }

                break;

            // fuelType resolves to 7. The same number is its position in ALL_COLUMN_PROPERTIES,
            // one less than its insert placeholder start + 8.
            case -995011600:

                if (quotedName.equals("`fuelType`"))
                {
                    propertyIndex = 7;
                }

                break;

            case -949368509:

                if (quotedName.equals("`climateFunction`"))
                {
                    propertyIndex = 11;
                }

                break;

            case -948369010:

                if (quotedName.equals("`isHornBlowActivated`"))
                {
                    propertyIndex = 37;
                }

                break;

            case -877529755:

                if (quotedName.equals("`isEfficiencySupported`"))
                {
                    propertyIndex = 30;
                }

                break;

            case -866798019:

                if (quotedName.equals("`isCarCloudSupported`"))
                {
                    propertyIndex = 22;
                }

                break;

            // Gives index 3, which returns the type-converted a4aStatus property rather than a
            // plain Property. Queries built from it go through the converter.
            case -772523936:

                if (quotedName.equals("`a4aStatus`"))
                {
                    propertyIndex = 3;
                }

                break;

            case -703946322:

                if (quotedName.equals("`doorUnlock`"))
                {
                    propertyIndex = 13;
                }

                break;

            // Index 61 for isTokenCarried. The same number places it in ALL_COLUMN_PROPERTIES, one
            // below its placeholder 62.
            case -679764379:

                if (quotedName.equals("`isTokenCarried`"))
                {
                    propertyIndex = 61;
                }

                break;

            case -638103121:

                if (quotedName.equals("`steering`"))
                {
                    propertyIndex = 57;
                }

                break;

            case -624664818:

                if (quotedName.equals("`isVehicleFinderActivatedForGearApp`"))
                {
                    propertyIndex = 17;
                }

                break;

            case -572695958:

                if (quotedName.equals("`lscType`"))
                {
                    propertyIndex = 10;
                }

                break;

            case -557206645:

                if (quotedName.equals("`isDoorUnlockActivated`"))
                {
                    propertyIndex = 35;
                }

                break;

            case -541040088:

                if (quotedName.equals("`isVehicleBodyStatusSupported`"))
                {
                    propertyIndex = 26;
                }

                break;

            case -442413180:

                if (quotedName.equals("`bodyType`"))
                {
                    propertyIndex = 4;
                }

                break;

            case -253009766:

                if (quotedName.equals("`isVehicleFinderSupported`"))
                {
                    propertyIndex = 16;
                }

                break;

            case -244687230:

                if (quotedName.equals("`isSupportsChargingControl`"))
                {
                    propertyIndex = 50;
                }

                break;

            case -207455208:

                if (quotedName.equals("`isSupportsLightFlash`"))
                {
                    propertyIndex = 48;
                }

                break;

            case -204110629:

                if (quotedName.equals("`isRangeMapSupported`"))
                {
                    propertyIndex = 28;
                }

                break;

            case -162822797:

                if (quotedName.equals("`isLightFlashActivated`"))
                {
                    propertyIndex = 38;
                }

                break;

            // vehicleType resolves to 58. The property returned there is typed with
            // ConnectionState.
            case -141695750:

                if (quotedName.equals("`vehicleType`"))
                {
                    propertyIndex = 58;
                }

                break;

            case -102731741:

                if (quotedName.equals("`isVehicleLightsStatusSupported`"))
                {
                    propertyIndex = 27;
                }

                break;

            case -81458910:

                if (quotedName.equals("`driveTrain`"))
                {
                    propertyIndex = 9;
                }

                break;

            case -44342115:

                if (quotedName.equals("`isSupportsHornBlow`"))
                {
                    propertyIndex = 47;
                }

                break;

            case 37149440:

                if (quotedName.equals("`isRemoteServicesSupported`"))
                {
                    propertyIndex = 29;
                }

                break;

            case 48326463:

                if (quotedName.equals("`isChargingStatusSupported`"))
                {
                    propertyIndex = 25;
                }

                break;

            // The primary key resolves to index 0, the first array element and the first
            // placeholder in every statement.
            case 92277765:

                if (quotedName.equals("`vin`"))
                {
                    propertyIndex = 0;
                }

                break;

            case 198834684:

                if (quotedName.equals("`isSupportsVehicleFinder`"))
                {
                    propertyIndex = 49;
                }

                break;

            case 227864030:

                if (quotedName.equals("`isSupportsDepartureTimerMode`"))
                {
                    propertyIndex = 53;
                }

                break;

            case 304605772:

                if (quotedName.equals("`isRemote360Activated`"))
                {
                    propertyIndex = 43;
                }

                break;

            case 307504922:

                if (quotedName.equals("`isConventional`"))
                {
                    propertyIndex = 34;
                }

                break;

            case 313676004:

                if (quotedName.equals("`isLscSupported`"))
                {
                    propertyIndex = 18;
                }

                break;

            case 351826681:

                if (quotedName.equals("`isSupportsDoorLock`"))
                {
                    propertyIndex = 46;
                }

                break;

            case 423745232:

                if (quotedName.equals("`isHasBatteryLscSupport`"))
                {
                    propertyIndex = 21;
                }

                break;

            case 494040049:

                if (quotedName.equals("`isClimateControlActivated`"))
                {
                    propertyIndex = 32;
                }

                break;

            case 507227839:

                if (quotedName.equals("`isSmartChargingActivated`"))
                {
                    propertyIndex = 41;
                }

                break;

            case 594832293:

                if (quotedName.equals("`isRangeSupported`"))
                {
                    propertyIndex = 19;
                }

                break;

            case 600183483:

                if (quotedName.equals("`yearOfConstruction`"))
                {
                    propertyIndex = 5;
                }

                break;

            case 626474510:

                if (quotedName.equals("`isSupportsRemoteServices`"))
                {
                    propertyIndex = 55;
                }

                break;

            case 627078913:

                if (quotedName.equals("`isSupportsClimateNow`"))
                {
                    propertyIndex = 51;
                }

                break;

            // isActive resolves to 1, the only boolean column placed before the leading enum
            // columns.
            case 867964208:

                if (quotedName.equals("`isActive`"))
                {
                    propertyIndex = 1;
                }

                break;

            case 895055380:

                if (quotedName.equals("`isSupportsSmartCharging`"))
                {
                    propertyIndex = 56;
                }

                break;

            case 930996616:

                if (quotedName.equals("`climateControl`"))
                {
                    propertyIndex = 12;
                }

                break;

            case 942812289:

                if (quotedName.equals("`timerType`"))
                {
                    propertyIndex = 8;
                }

                break;

            case 1019322187:

                if (quotedName.equals("`licensePlate`"))
                {
                    propertyIndex = 59;
                }

                break;

            case 1269253262:

                if (quotedName.equals("`vehicleFinder`"))
                {
                    propertyIndex = 14;
                }

                break;

            case 1362259430:

                if (quotedName.equals("`isTwoTimesChargingProfileSupported`"))
                {
                    propertyIndex = 15;
                }

                break;

            case 1485285649:

                if (quotedName.equals("`isChargingControlActivated`"))
                {
                    propertyIndex = 31;
                }

                break;

            case 1623589614:

                if (quotedName.equals("`authorizedBy`"))
                {
                    propertyIndex = 60;
                }

                break;

            case 1659328391:

                if (quotedName.equals("`isSendPoiActivated`"))
                {
                    propertyIndex = 39;
                }

                break;

            case 1788306810:

                if (quotedName.equals("`isCarCloudActivated`"))
                {
                    propertyIndex = 23;
                }

                break;

            case 1944468239:

                if (quotedName.equals("`isRemote360Supported`"))
                {
                    propertyIndex = 44;
                }

                break;

            // supportedFeatures gives 62, the highest index and the last entry in
            // ALL_COLUMN_PROPERTIES.
            case 1982724885:

                if (quotedName.equals("`supportedFeatures`"))
                {
                    propertyIndex = 62;
                }

                break;

            case 2005301960:

                if (quotedName.equals("`isElectricRangeSupported`"))
                {
                    propertyIndex = 24;
                }

                break;

            case 2021572778:

                if (quotedName.equals("`isClimateNowActivated`"))
                {
                    propertyIndex = 33;
                }

                break;

            case 2107759066:

                if (quotedName.equals("`isSupportsClimateControl`"))
                {
                    propertyIndex = 52;
                }

                break;
        }

        // Second stage: indices 0 to 62 map to the static fields in the same order as
        // ALL_COLUMN_PROPERTIES. The two switches and the array must therefore change together.
        switch (propertyIndex)
        {
            case 0:
                return vin;
            case 1:
                return isActive;
            case 2:
                return model;
            case 3:
                return a4aStatus;
            case 4:
                return bodyType;
            case 5:
                return yearOfConstruction;
            case 6:
                return brand;
            case 7:
                return fuelType;
            case 8:
                return timerType;
            case 9:
                return driveTrain;
            case 10:
                return lscType;
            case 11:
                return climateFunction;
            case 12:
                return climateControl;
            case 13:
                return doorUnlock;
            case 14:
                return vehicleFinder;
            case 15:
                return isTwoTimesChargingProfileSupported;
            case 16:
                return isVehicleFinderSupported;
            case 17:
                return isVehicleFinderActivatedForGearApp;
            case 18:
                return isLscSupported;
            case 19:
                return isRangeSupported;
            case 20:
                return isVehicleMileageSupported;
            case 21:
                return isHasBatteryLscSupport;
            case 22:
                return isCarCloudSupported;
            case 23:
                return isCarCloudActivated;
            case 24:
                return isElectricRangeSupported;
            case 25:
                return isChargingStatusSupported;
            case 26:
                return isVehicleBodyStatusSupported;
            case 27:
                return isVehicleLightsStatusSupported;
            case 28:
                return isRangeMapSupported;
            case 29:
                return isRemoteServicesSupported;
            case 30:
                return isEfficiencySupported;
            case 31:
                return isChargingControlActivated;
            case 32:
                return isClimateControlActivated;
            case 33:
                return isClimateNowActivated;
            case 34:
                return isConventional;
            case 35:
                return isDoorUnlockActivated;
            case 36:
                return isDoorLockActivated;
            case 37:
                return isHornBlowActivated;
            case 38:
                return isLightFlashActivated;
            case 39:
                return isSendPoiActivated;
            case 40:
                return isRemote360DriverDisabled;
            case 41:
                return isSmartChargingActivated;
            case 42:
                return isRemoteServicesActivated;
            case 43:
                return isRemote360Activated;
            case 44:
                return isRemote360Supported;
            case 45:
                return isSupportsDoorUnlock;
            case 46:
                return isSupportsDoorLock;
            case 47:
                return isSupportsHornBlow;
            case 48:
                return isSupportsLightFlash;
            case 49:
                return isSupportsVehicleFinder;
            case 50:
                return isSupportsChargingControl;
            case 51:
                return isSupportsClimateNow;
            case 52:
                return isSupportsClimateControl;
            case 53:
                return isSupportsDepartureTimerMode;
            case 54:
                return isSupportsSendPoi;
            case 55:
                return isSupportsRemoteServices;
            case 56:
                return isSupportsSmartCharging;
            case 57:
                return steering;
            case 58:
                return vehicleType;
            case 59:
                return licensePlate;
            case 60:
                return authorizedBy;
            case 61:
                return isTokenCarried;
            case 62:
                return supportedFeatures;
        }
        // Reached when no case set an index. Examples are a misspelled or differently cased name,
        // or a column that belongs to another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }


    /**
     * Gives callers the shared static array itself rather than a copy. Its order is the column
     * order every bind method and query string follows.
     */
    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties()
    {
        return ALL_COLUMN_PROPERTIES;
    }


    /**
     * Fills ContentValues keyed by backticked column names for inserting one model. Values are
     * converted as in the statement binds: booleans become Integer 1 or 0, enums their name
     * strings, a4aStatus the converter's string, and a null vin an empty string.
     */
    @Override
    public final void bindToInsertValues(android.content.ContentValues values, VehicleDatabaseModel model)
    {
        // vin never goes in as null; a missing VIN is written as the empty string. Because of the
        // unique key, two models without a VIN would therefore collide on the same empty key.
        values.put("`vin`", model.getVin() != null ? model.getVin() : "");
        // Booleans go in as Integer 1 or 0. This matches the INTEGER column type and the 1L/0L the
        // statement binds use, so both insert paths store the same numbers.
        values.put("`isActive`", Integer.valueOf(model.isActive() ? 1 : 0));
        // A null model string is put as a null entry and is stored as SQL NULL.
        values.put("`model`", model.getModel());
        // The converter runs only for a non-null status. A null skips it and stores NULL, so
        // getDBValue is never called with null on this path.
        String refA4aStatus = model.getA4aStatus() != null ? this.typeConverterA4AStatusConverter.getDBValue(model.getA4aStatus()) : null;
        values.put("`a4aStatus`", refA4aStatus);
        values.put("`bodyType`", model.getBodyType());
        // The year is put as its numeric value with no range check. Any int, including 0 or a
        // negative number, is stored as given.
        values.put("`yearOfConstruction`", Integer.valueOf(model.getYearOfConstruction()));
        // Enum columns store name(), the exact constant spelling. valueOf in loadFromCursor needs
        // that same string to restore the value.
        String refBrand = model.getBrand() != null ? model.getBrand().name() : null;
        values.put("`brand`", refBrand);
        String refFuelType = model.getFuelType() != null ? model.getFuelType().name() : null;
        values.put("`fuelType`", refFuelType);
        String refTimerType = model.getTimerType() != null ? model.getTimerType().name() : null;
        values.put("`timerType`", refTimerType);
        String refDriveTrain = model.getDriveTrain() != null ? model.getDriveTrain().name() : null;
        values.put("`driveTrain`", refDriveTrain);
        String refLscType = model.getLscType() != null ? model.getLscType().name() : null;
        values.put("`lscType`", refLscType);
        String refClimateFunction = model.getClimateFunction() != null ? model.getClimateFunction().name() : null;
        values.put("`climateFunction`", refClimateFunction);
        String refClimateControl = model.getClimateControl() != null ? model.getClimateControl().name() : null;
        values.put("`climateControl`", refClimateControl);
        String refDoorUnlock = model.getDoorUnlock() != null ? model.getDoorUnlock().name() : null;
        values.put("`doorUnlock`", refDoorUnlock);
        String refVehicleFinder = model.getVehicleFinder() != null ? model.getVehicleFinder().name() : null;
        values.put("`vehicleFinder`", refVehicleFinder);
        // Start of the forty-two boolean columns in ContentValues form. Their keys follow the same
        // order as the properties array, though ContentValues itself does not depend on order.
        values.put("`isTwoTimesChargingProfileSupported`", Integer.valueOf(model.isTwoTimesChargingProfileSupported() ? 1 : 0));
        values.put("`isVehicleFinderSupported`", Integer.valueOf(model.isVehicleFinderSupported() ? 1 : 0));
        values.put("`isVehicleFinderActivatedForGearApp`", Integer.valueOf(model.isVehicleFinderActivatedForGearApp() ? 1 : 0));
        values.put("`isLscSupported`", Integer.valueOf(model.isLscSupported() ? 1 : 0));
        values.put("`isRangeSupported`", Integer.valueOf(model.isRangeSupported() ? 1 : 0));
        values.put("`isVehicleMileageSupported`", Integer.valueOf(model.isVehicleMileageSupported() ? 1 : 0));
        values.put("`isHasBatteryLscSupport`", Integer.valueOf(model.isHasBatteryLscSupport() ? 1 : 0));
        values.put("`isCarCloudSupported`", Integer.valueOf(model.isCarCloudSupported() ? 1 : 0));
        values.put("`isCarCloudActivated`", Integer.valueOf(model.isCarCloudActivated() ? 1 : 0));
        values.put("`isElectricRangeSupported`", Integer.valueOf(model.isElectricRangeSupported() ? 1 : 0));
        values.put("`isChargingStatusSupported`", Integer.valueOf(model.isChargingStatusSupported() ? 1 : 0));
        values.put("`isVehicleBodyStatusSupported`", Integer.valueOf(model.isVehicleBodyStatusSupported() ? 1 : 0));
        values.put("`isVehicleLightsStatusSupported`", Integer.valueOf(model.isVehicleLightsStatusSupported() ? 1 : 0));
        values.put("`isRangeMapSupported`", Integer.valueOf(model.isRangeMapSupported() ? 1 : 0));
        values.put("`isRemoteServicesSupported`", Integer.valueOf(model.isRemoteServicesSupported() ? 1 : 0));
        values.put("`isEfficiencySupported`", Integer.valueOf(model.isEfficiencySupported() ? 1 : 0));
        values.put("`isChargingControlActivated`", Integer.valueOf(model.isChargingControlActivated() ? 1 : 0));
        values.put("`isClimateControlActivated`", Integer.valueOf(model.isClimateControlActivated() ? 1 : 0));
        values.put("`isClimateNowActivated`", Integer.valueOf(model.isClimateNowActivated() ? 1 : 0));
        values.put("`isConventional`", Integer.valueOf(model.isConventional() ? 1 : 0));
        values.put("`isDoorUnlockActivated`", Integer.valueOf(model.isDoorUnlockActivated() ? 1 : 0));
        values.put("`isDoorLockActivated`", Integer.valueOf(model.isDoorLockActivated() ? 1 : 0));
        values.put("`isHornBlowActivated`", Integer.valueOf(model.isHornBlowActivated() ? 1 : 0));
        values.put("`isLightFlashActivated`", Integer.valueOf(model.isLightFlashActivated() ? 1 : 0));
        values.put("`isSendPoiActivated`", Integer.valueOf(model.isSendPoiActivated() ? 1 : 0));
        values.put("`isRemote360DriverDisabled`", Integer.valueOf(model.isRemote360DriverDisabled() ? 1 : 0));
        values.put("`isSmartChargingActivated`", Integer.valueOf(model.isSmartChargingActivated() ? 1 : 0));
        values.put("`isRemoteServicesActivated`", Integer.valueOf(model.isRemoteServicesActivated() ? 1 : 0));
        values.put("`isRemote360Activated`", Integer.valueOf(model.isRemote360Activated() ? 1 : 0));
        values.put("`isRemote360Supported`", Integer.valueOf(model.isRemote360Supported() ? 1 : 0));
        values.put("`isSupportsDoorUnlock`", Integer.valueOf(model.isSupportsDoorUnlock() ? 1 : 0));
        values.put("`isSupportsDoorLock`", Integer.valueOf(model.isSupportsDoorLock() ? 1 : 0));
        values.put("`isSupportsHornBlow`", Integer.valueOf(model.isSupportsHornBlow() ? 1 : 0));
        values.put("`isSupportsLightFlash`", Integer.valueOf(model.isSupportsLightFlash() ? 1 : 0));
        values.put("`isSupportsVehicleFinder`", Integer.valueOf(model.isSupportsVehicleFinder() ? 1 : 0));
        values.put("`isSupportsChargingControl`", Integer.valueOf(model.isSupportsChargingControl() ? 1 : 0));
        values.put("`isSupportsClimateNow`", Integer.valueOf(model.isSupportsClimateNow() ? 1 : 0));
        values.put("`isSupportsClimateControl`", Integer.valueOf(model.isSupportsClimateControl() ? 1 : 0));
        values.put("`isSupportsDepartureTimerMode`", Integer.valueOf(model.isSupportsDepartureTimerMode() ? 1 : 0));
        values.put("`isSupportsSendPoi`", Integer.valueOf(model.isSupportsSendPoi() ? 1 : 0));
        values.put("`isSupportsRemoteServices`", Integer.valueOf(model.isSupportsRemoteServices() ? 1 : 0));
        values.put("`isSupportsSmartCharging`", Integer.valueOf(model.isSupportsSmartCharging() ? 1 : 0));
        // Steering and vehicleType return to name-string storage after the boolean block. A null
        // enum becomes a null entry.
        String refSteering = model.getSteering() != null ? model.getSteering().name() : null;
        values.put("`steering`", refSteering);
        String refVehicleType = model.getVehicleType() != null ? model.getVehicleType().name() : null;
        values.put("`vehicleType`", refVehicleType);
        values.put("`licensePlate`", model.getLicensePlate());
        values.put("`authorizedBy`", model.getAuthorizedBy());
        // isTokenCarried stays a 1/0 integer even though the text columns licensePlate,
        // authorizedBy and supportedFeatures sit around it.
        values.put("`isTokenCarried`", Integer.valueOf(model.isTokenCarried() ? 1 : 0));
        // Stored as held; a null becomes SQL NULL.
        values.put("`supportedFeatures`", model.getSupportedFeatures());
    }


    /**
     * Binds the 63 values of one model into the statement built from getCompiledStatementQuery.
     * Positions are 1-based and shifted by start. With start 0, vin binds at 1 and
     * supportedFeatures at 63; with start 10, the same columns bind at 11 and 73.
     */
    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, VehicleDatabaseModel model, int start)
    {
        // Uses bindString rather than bindStringOrNull because a null has already been replaced by
        // the empty string, so a value is always present.
        statement.bindString(start + 1, model.getVin() != null ? model.getVin() : "");
        // 1L/0L here match the Integer 1/0 written by bindToInsertValues.
        statement.bindLong(start + 2, model.isActive() ? 1L : 0L);
        statement.bindStringOrNull(start + 3, model.getModel());
        // The status is converted again here rather than shared with the other bind methods. Each
        // bind method calls the converter on its own.
        String refA4aStatus = model.getA4aStatus() != null ? this.typeConverterA4AStatusConverter.getDBValue(model.getA4aStatus()) : null;
        statement.bindStringOrNull(start + 4, refA4aStatus);
        statement.bindStringOrNull(start + 5, model.getBodyType());
        // The year is widened to long for bindLong, which loses no value.
        statement.bindLong(start + 6, model.getYearOfConstruction());
        String refBrand = model.getBrand() != null ? model.getBrand().name() : null;
        // bindStringOrNull binds SQL NULL when no brand is set, so an unset enum never becomes an
        // empty string.
        statement.bindStringOrNull(start + 7, refBrand);
        String refFuelType = model.getFuelType() != null ? model.getFuelType().name() : null;
        statement.bindStringOrNull(start + 8, refFuelType);
        String refTimerType = model.getTimerType() != null ? model.getTimerType().name() : null;
        statement.bindStringOrNull(start + 9, refTimerType);
        String refDriveTrain = model.getDriveTrain() != null ? model.getDriveTrain().name() : null;
        statement.bindStringOrNull(start + 10, refDriveTrain);
        String refLscType = model.getLscType() != null ? model.getLscType().name() : null;
        statement.bindStringOrNull(start + 11, refLscType);
        String refClimateFunction = model.getClimateFunction() != null ? model.getClimateFunction().name() : null;
        statement.bindStringOrNull(start + 12, refClimateFunction);
        String refClimateControl = model.getClimateControl() != null ? model.getClimateControl().name() : null;
        statement.bindStringOrNull(start + 13, refClimateControl);
        String refDoorUnlock = model.getDoorUnlock() != null ? model.getDoorUnlock().name() : null;
        statement.bindStringOrNull(start + 14, refDoorUnlock);
        String refVehicleFinder = model.getVehicleFinder() != null ? model.getVehicleFinder().name() : null;
        statement.bindStringOrNull(start + 15, refVehicleFinder);
        // Position start + 16 is index 15, isTwoTimesChargingProfileSupported, the first flag of
        // the boolean run. The run ends at start + 57.
        statement.bindLong(start + 16, model.isTwoTimesChargingProfileSupported() ? 1L : 0L);
        statement.bindLong(start + 17, model.isVehicleFinderSupported() ? 1L : 0L);
        statement.bindLong(start + 18, model.isVehicleFinderActivatedForGearApp() ? 1L : 0L);
        statement.bindLong(start + 19, model.isLscSupported() ? 1L : 0L);
        statement.bindLong(start + 20, model.isRangeSupported() ? 1L : 0L);
        statement.bindLong(start + 21, model.isVehicleMileageSupported() ? 1L : 0L);
        statement.bindLong(start + 22, model.isHasBatteryLscSupport() ? 1L : 0L);
        statement.bindLong(start + 23, model.isCarCloudSupported() ? 1L : 0L);
        statement.bindLong(start + 24, model.isCarCloudActivated() ? 1L : 0L);
        statement.bindLong(start + 25, model.isElectricRangeSupported() ? 1L : 0L);
        statement.bindLong(start + 26, model.isChargingStatusSupported() ? 1L : 0L);
        statement.bindLong(start + 27, model.isVehicleBodyStatusSupported() ? 1L : 0L);
        statement.bindLong(start + 28, model.isVehicleLightsStatusSupported() ? 1L : 0L);
        statement.bindLong(start + 29, model.isRangeMapSupported() ? 1L : 0L);
        statement.bindLong(start + 30, model.isRemoteServicesSupported() ? 1L : 0L);
        statement.bindLong(start + 31, model.isEfficiencySupported() ? 1L : 0L);
        statement.bindLong(start + 32, model.isChargingControlActivated() ? 1L : 0L);
        statement.bindLong(start + 33, model.isClimateControlActivated() ? 1L : 0L);
        statement.bindLong(start + 34, model.isClimateNowActivated() ? 1L : 0L);
        // start + 35 is isConventional, index 34. It sits inside the ...Activated positions and
        // must keep its place there.
        statement.bindLong(start + 35, model.isConventional() ? 1L : 0L);
        statement.bindLong(start + 36, model.isDoorUnlockActivated() ? 1L : 0L);
        statement.bindLong(start + 37, model.isDoorLockActivated() ? 1L : 0L);
        statement.bindLong(start + 38, model.isHornBlowActivated() ? 1L : 0L);
        statement.bindLong(start + 39, model.isLightFlashActivated() ? 1L : 0L);
        statement.bindLong(start + 40, model.isSendPoiActivated() ? 1L : 0L);
        statement.bindLong(start + 41, model.isRemote360DriverDisabled() ? 1L : 0L);
        statement.bindLong(start + 42, model.isSmartChargingActivated() ? 1L : 0L);
        statement.bindLong(start + 43, model.isRemoteServicesActivated() ? 1L : 0L);
        statement.bindLong(start + 44, model.isRemote360Activated() ? 1L : 0L);
        statement.bindLong(start + 45, model.isRemote360Supported() ? 1L : 0L);
        statement.bindLong(start + 46, model.isSupportsDoorUnlock() ? 1L : 0L);
        statement.bindLong(start + 47, model.isSupportsDoorLock() ? 1L : 0L);
        statement.bindLong(start + 48, model.isSupportsHornBlow() ? 1L : 0L);
        statement.bindLong(start + 49, model.isSupportsLightFlash() ? 1L : 0L);
        statement.bindLong(start + 50, model.isSupportsVehicleFinder() ? 1L : 0L);
        statement.bindLong(start + 51, model.isSupportsChargingControl() ? 1L : 0L);
        statement.bindLong(start + 52, model.isSupportsClimateNow() ? 1L : 0L);
        statement.bindLong(start + 53, model.isSupportsClimateControl() ? 1L : 0L);
        statement.bindLong(start + 54, model.isSupportsDepartureTimerMode() ? 1L : 0L);
        statement.bindLong(start + 55, model.isSupportsSendPoi() ? 1L : 0L);
        statement.bindLong(start + 56, model.isSupportsRemoteServices() ? 1L : 0L);
        statement.bindLong(start + 57, model.isSupportsSmartCharging() ? 1L : 0L);
        // Positions start + 58 and start + 59 carry the steering and vehicleType names.
        String refSteering = model.getSteering() != null ? model.getSteering().name() : null;
        statement.bindStringOrNull(start + 58, refSteering);
        String refVehicleType = model.getVehicleType() != null ? model.getVehicleType().name() : null;
        statement.bindStringOrNull(start + 59, refVehicleType);
        statement.bindStringOrNull(start + 60, model.getLicensePlate());
        statement.bindStringOrNull(start + 61, model.getAuthorizedBy());
        // start + 62 is isTokenCarried, the only integer among the last five positions.
        statement.bindLong(start + 62, model.isTokenCarried() ? 1L : 0L);
        // start + 63 is the last placeholder; the insert SQL has 63 question marks, one per
        // column.
        statement.bindStringOrNull(start + 63, model.getSupportedFeatures());
    }


    /**
     * Uses the update SQL, which has 64 placeholders. Positions 1 to 63 follow the insert order
     * without any start offset, and position 64 is the vin in the WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, VehicleDatabaseModel model)
    {
        // vin is both written and matched. SET assigns it the same value that the WHERE clause
        // uses to find the row.
        statement.bindString(1, model.getVin() != null ? model.getVin() : "");
        statement.bindLong(2, model.isActive() ? 1L : 0L);
        statement.bindStringOrNull(3, model.getModel());
        // Same conversion rule as the insert binds: the converter only for a non-null status, NULL
        // otherwise.
        String refA4aStatus = model.getA4aStatus() != null ? this.typeConverterA4AStatusConverter.getDBValue(model.getA4aStatus()) : null;
        statement.bindStringOrNull(4, refA4aStatus);
        statement.bindStringOrNull(5, model.getBodyType());
        statement.bindLong(6, model.getYearOfConstruction());
        String refBrand = model.getBrand() != null ? model.getBrand().name() : null;
        statement.bindStringOrNull(7, refBrand);
        String refFuelType = model.getFuelType() != null ? model.getFuelType().name() : null;
        statement.bindStringOrNull(8, refFuelType);
        String refTimerType = model.getTimerType() != null ? model.getTimerType().name() : null;
        statement.bindStringOrNull(9, refTimerType);
        String refDriveTrain = model.getDriveTrain() != null ? model.getDriveTrain().name() : null;
        statement.bindStringOrNull(10, refDriveTrain);
        String refLscType = model.getLscType() != null ? model.getLscType().name() : null;
        statement.bindStringOrNull(11, refLscType);
        String refClimateFunction = model.getClimateFunction() != null ? model.getClimateFunction().name() : null;
        statement.bindStringOrNull(12, refClimateFunction);
        String refClimateControl = model.getClimateControl() != null ? model.getClimateControl().name() : null;
        statement.bindStringOrNull(13, refClimateControl);
        String refDoorUnlock = model.getDoorUnlock() != null ? model.getDoorUnlock().name() : null;
        statement.bindStringOrNull(14, refDoorUnlock);
        String refVehicleFinder = model.getVehicleFinder() != null ? model.getVehicleFinder().name() : null;
        statement.bindStringOrNull(15, refVehicleFinder);
        // Position 16 again starts the boolean run, ending at 57. These update positions equal the
        // insert positions when start is 0.
        statement.bindLong(16, model.isTwoTimesChargingProfileSupported() ? 1L : 0L);
        statement.bindLong(17, model.isVehicleFinderSupported() ? 1L : 0L);
        statement.bindLong(18, model.isVehicleFinderActivatedForGearApp() ? 1L : 0L);
        statement.bindLong(19, model.isLscSupported() ? 1L : 0L);
        statement.bindLong(20, model.isRangeSupported() ? 1L : 0L);
        statement.bindLong(21, model.isVehicleMileageSupported() ? 1L : 0L);
        statement.bindLong(22, model.isHasBatteryLscSupport() ? 1L : 0L);
        statement.bindLong(23, model.isCarCloudSupported() ? 1L : 0L);
        statement.bindLong(24, model.isCarCloudActivated() ? 1L : 0L);
        statement.bindLong(25, model.isElectricRangeSupported() ? 1L : 0L);
        statement.bindLong(26, model.isChargingStatusSupported() ? 1L : 0L);
        statement.bindLong(27, model.isVehicleBodyStatusSupported() ? 1L : 0L);
        statement.bindLong(28, model.isVehicleLightsStatusSupported() ? 1L : 0L);
        statement.bindLong(29, model.isRangeMapSupported() ? 1L : 0L);
        statement.bindLong(30, model.isRemoteServicesSupported() ? 1L : 0L);
        statement.bindLong(31, model.isEfficiencySupported() ? 1L : 0L);
        statement.bindLong(32, model.isChargingControlActivated() ? 1L : 0L);
        statement.bindLong(33, model.isClimateControlActivated() ? 1L : 0L);
        statement.bindLong(34, model.isClimateNowActivated() ? 1L : 0L);
        statement.bindLong(35, model.isConventional() ? 1L : 0L);
        statement.bindLong(36, model.isDoorUnlockActivated() ? 1L : 0L);
        statement.bindLong(37, model.isDoorLockActivated() ? 1L : 0L);
        statement.bindLong(38, model.isHornBlowActivated() ? 1L : 0L);
        statement.bindLong(39, model.isLightFlashActivated() ? 1L : 0L);
        statement.bindLong(40, model.isSendPoiActivated() ? 1L : 0L);
        statement.bindLong(41, model.isRemote360DriverDisabled() ? 1L : 0L);
        statement.bindLong(42, model.isSmartChargingActivated() ? 1L : 0L);
        statement.bindLong(43, model.isRemoteServicesActivated() ? 1L : 0L);
        statement.bindLong(44, model.isRemote360Activated() ? 1L : 0L);
        statement.bindLong(45, model.isRemote360Supported() ? 1L : 0L);
        statement.bindLong(46, model.isSupportsDoorUnlock() ? 1L : 0L);
        statement.bindLong(47, model.isSupportsDoorLock() ? 1L : 0L);
        statement.bindLong(48, model.isSupportsHornBlow() ? 1L : 0L);
        statement.bindLong(49, model.isSupportsLightFlash() ? 1L : 0L);
        statement.bindLong(50, model.isSupportsVehicleFinder() ? 1L : 0L);
        statement.bindLong(51, model.isSupportsChargingControl() ? 1L : 0L);
        statement.bindLong(52, model.isSupportsClimateNow() ? 1L : 0L);
        statement.bindLong(53, model.isSupportsClimateControl() ? 1L : 0L);
        statement.bindLong(54, model.isSupportsDepartureTimerMode() ? 1L : 0L);
        statement.bindLong(55, model.isSupportsSendPoi() ? 1L : 0L);
        statement.bindLong(56, model.isSupportsRemoteServices() ? 1L : 0L);
        statement.bindLong(57, model.isSupportsSmartCharging() ? 1L : 0L);
        // Positions 58 and 59 hold the steering and vehicleType names; an unset enum binds NULL.
        String refSteering = model.getSteering() != null ? model.getSteering().name() : null;
        statement.bindStringOrNull(58, refSteering);
        String refVehicleType = model.getVehicleType() != null ? model.getVehicleType().name() : null;
        statement.bindStringOrNull(59, refVehicleType);
        statement.bindStringOrNull(60, model.getLicensePlate());
        statement.bindStringOrNull(61, model.getAuthorizedBy());
        // Position 62, isTokenCarried, bound as 1 or 0 like the other flags.
        statement.bindLong(62, model.isTokenCarried() ? 1L : 0L);
        statement.bindStringOrNull(63, model.getSupportedFeatures());
        // The row is found by the vin the model holds now, with the same empty-string fallback as
        // position 1. Example: a model whose vin is X updates the row stored under X. If its vin
        // was changed in memory, the row under the old vin is not the one targeted.
        statement.bindString(64, model.getVin() != null ? model.getVin() : "");
    }


    /**
     * Binds only the key into the delete SQL's single placeholder. Position 1 must match WHERE
     * `vin`=? there.
     */
    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, VehicleDatabaseModel model)
    {
        // A null vin becomes the empty string, so deleting a model without a VIN targets the row
        // stored under an empty VIN, if there is one.
        statement.bindString(1, model.getVin() != null ? model.getVin() : "");
    }


    @Override
    public final String getCompiledStatementQuery()
    {
        // Column list and placeholders here set the order the insert binds rely on: placeholder k
        // takes column k - 1 of ALL_COLUMN_PROPERTIES.
        return "INSERT INTO `VehicleDatabaseModel`(`vin`,`isActive`,`model`,`a4aStatus`,`bodyType`,`yearOfConstruction`,`brand`,`fuelType`,`timerType`,`driveTrain`,`lscType`,`climateFunction`,`climateControl`,`doorUnlock`,`vehicleFinder`,`isTwoTimesChargingProfileSupported`,`isVehicleFinderSupported`,`isVehicleFinderActivatedForGearApp`,`isLscSupported`,`isRangeSupported`,`isVehicleMileageSupported`,`isHasBatteryLscSupport`,`isCarCloudSupported`,`isCarCloudActivated`,`isElectricRangeSupported`,`isChargingStatusSupported`,`isVehicleBodyStatusSupported`,`isVehicleLightsStatusSupported`,`isRangeMapSupported`,`isRemoteServicesSupported`,`isEfficiencySupported`,`isChargingControlActivated`,`isClimateControlActivated`,`isClimateNowActivated`,`isConventional`,`isDoorUnlockActivated`,`isDoorLockActivated`,`isHornBlowActivated`,`isLightFlashActivated`,`isSendPoiActivated`,`isRemote360DriverDisabled`,`isSmartChargingActivated`,`isRemoteServicesActivated`,`isRemote360Activated`,`isRemote360Supported`,`isSupportsDoorUnlock`,`isSupportsDoorLock`,`isSupportsHornBlow`,`isSupportsLightFlash`,`isSupportsVehicleFinder`,`isSupportsChargingControl`,`isSupportsClimateNow`,`isSupportsClimateControl`,`isSupportsDepartureTimerMode`,`isSupportsSendPoi`,`isSupportsRemoteServices`,`isSupportsSmartCharging`,`steering`,`vehicleType`,`licensePlate`,`authorizedBy`,`isTokenCarried`,`supportedFeatures`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }


    @Override
    public final String getUpdateStatementQuery()
    {
        // Sets all 63 columns, including vin itself, and then filters on vin through a 64th
        // placeholder filled by bindToUpdateStatement.
        return "UPDATE `VehicleDatabaseModel` SET `vin`=?,`isActive`=?,`model`=?,`a4aStatus`=?,`bodyType`=?,`yearOfConstruction`=?,`brand`=?,`fuelType`=?,`timerType`=?,`driveTrain`=?,`lscType`=?,`climateFunction`=?,`climateControl`=?,`doorUnlock`=?,`vehicleFinder`=?,`isTwoTimesChargingProfileSupported`=?,`isVehicleFinderSupported`=?,`isVehicleFinderActivatedForGearApp`=?,`isLscSupported`=?,`isRangeSupported`=?,`isVehicleMileageSupported`=?,`isHasBatteryLscSupport`=?,`isCarCloudSupported`=?,`isCarCloudActivated`=?,`isElectricRangeSupported`=?,`isChargingStatusSupported`=?,`isVehicleBodyStatusSupported`=?,`isVehicleLightsStatusSupported`=?,`isRangeMapSupported`=?,`isRemoteServicesSupported`=?,`isEfficiencySupported`=?,`isChargingControlActivated`=?,`isClimateControlActivated`=?,`isClimateNowActivated`=?,`isConventional`=?,`isDoorUnlockActivated`=?,`isDoorLockActivated`=?,`isHornBlowActivated`=?,`isLightFlashActivated`=?,`isSendPoiActivated`=?,`isRemote360DriverDisabled`=?,`isSmartChargingActivated`=?,`isRemoteServicesActivated`=?,`isRemote360Activated`=?,`isRemote360Supported`=?,`isSupportsDoorUnlock`=?,`isSupportsDoorLock`=?,`isSupportsHornBlow`=?,`isSupportsLightFlash`=?,`isSupportsVehicleFinder`=?,`isSupportsChargingControl`=?,`isSupportsClimateNow`=?,`isSupportsClimateControl`=?,`isSupportsDepartureTimerMode`=?,`isSupportsSendPoi`=?,`isSupportsRemoteServices`=?,`isSupportsSmartCharging`=?,`steering`=?,`vehicleType`=?,`licensePlate`=?,`authorizedBy`=?,`isTokenCarried`=?,`supportedFeatures`=? WHERE `vin`=?";
    }


    @Override
    public final String getDeleteStatementQuery()
    {
        // Single placeholder, filled by bindToDeleteStatement with the model's vin or the empty
        // string.
        return "DELETE FROM `VehicleDatabaseModel` WHERE `vin`=?";
    }


    @Override
    public final String getCreationQuery()
    {
        // vin is both UNIQUE ON CONFLICT FAIL and the PRIMARY KEY, so inserting a vin that already
        // exists fails instead of replacing the row. Booleans are INTEGER and enums TEXT, matching
        // the bind methods. IF NOT EXISTS leaves an existing table unchanged, so a column added
        // here will not appear in an already created table. The -1 index checks in loadFromCursor
        // let such rows still load, using fallbacks.
        return "CREATE TABLE IF NOT EXISTS `VehicleDatabaseModel`(`vin` TEXT UNIQUE ON CONFLICT FAIL, `isActive` INTEGER, `model` TEXT, `a4aStatus` TEXT, `bodyType` TEXT, `yearOfConstruction` INTEGER, `brand` TEXT, `fuelType` TEXT, `timerType` TEXT, `driveTrain` TEXT, `lscType` TEXT, `climateFunction` TEXT, `climateControl` TEXT, `doorUnlock` TEXT, `vehicleFinder` TEXT, `isTwoTimesChargingProfileSupported` INTEGER, `isVehicleFinderSupported` INTEGER, `isVehicleFinderActivatedForGearApp` INTEGER, `isLscSupported` INTEGER, `isRangeSupported` INTEGER, `isVehicleMileageSupported` INTEGER, `isHasBatteryLscSupport` INTEGER, `isCarCloudSupported` INTEGER, `isCarCloudActivated` INTEGER, `isElectricRangeSupported` INTEGER, `isChargingStatusSupported` INTEGER, `isVehicleBodyStatusSupported` INTEGER, `isVehicleLightsStatusSupported` INTEGER, `isRangeMapSupported` INTEGER, `isRemoteServicesSupported` INTEGER, `isEfficiencySupported` INTEGER, `isChargingControlActivated` INTEGER, `isClimateControlActivated` INTEGER, `isClimateNowActivated` INTEGER, `isConventional` INTEGER, `isDoorUnlockActivated` INTEGER, `isDoorLockActivated` INTEGER, `isHornBlowActivated` INTEGER, `isLightFlashActivated` INTEGER, `isSendPoiActivated` INTEGER, `isRemote360DriverDisabled` INTEGER, `isSmartChargingActivated` INTEGER, `isRemoteServicesActivated` INTEGER, `isRemote360Activated` INTEGER, `isRemote360Supported` INTEGER, `isSupportsDoorUnlock` INTEGER, `isSupportsDoorLock` INTEGER, `isSupportsHornBlow` INTEGER, `isSupportsLightFlash` INTEGER, `isSupportsVehicleFinder` INTEGER, `isSupportsChargingControl` INTEGER, `isSupportsClimateNow` INTEGER, `isSupportsClimateControl` INTEGER, `isSupportsDepartureTimerMode` INTEGER, `isSupportsSendPoi` INTEGER, `isSupportsRemoteServices` INTEGER, `isSupportsSmartCharging` INTEGER, `steering` TEXT, `vehicleType` TEXT, `licensePlate` TEXT, `authorizedBy` TEXT, `isTokenCarried` INTEGER, `supportedFeatures` TEXT, PRIMARY KEY(`vin`))";
    }


    /**
     * Copies one cursor row into the model, column by column. A missing column or a NULL never
     * stops the load: booleans fall back to false, the enums to null, vin to the empty string, and
     * the other strings and the year to the cursor helper defaults. Columns are looked up by
     * unquoted name, unlike the backticked keys used when writing.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, VehicleDatabaseModel model)
    {
        // vin falls back to the empty string, matching how the bind methods store a null VIN. A
        // row written from a null VIN therefore reads back as empty, not null.
        model.setVin(cursor.getStringOrDefault("vin", ""));
        // Boolean pattern used for all 44 boolean columns. getColumnIndex returns -1 when the
        // cursor lacks the column, and that case and a NULL both give false; otherwise the stored
        // integer is read through getBoolean.
        int indexisActive = cursor.getColumnIndex("isActive");
        if (indexisActive != -1 && !cursor.isNull(indexisActive))
        {
            model.setActive(cursor.getBoolean(indexisActive));
        }
        else
        {
            model.setActive(false);
        }

        // Read through the one-argument getStringOrDefault, with no explicit fallback string,
        // unlike vin above.
        model.setModel(cursor.getStringOrDefault("model"));
        // a4aStatus always goes through the converter, both when a value is present and when it is
        // not.
        int indexa4aStatus = cursor.getColumnIndex("a4aStatus");
        if (indexa4aStatus != -1 && !cursor.isNull(indexa4aStatus))
        {
            // The stored string goes to getModelValue, and the result is cast to A4AStatus before
            // being set.
            model.setA4aStatus((A4AStatus)this.typeConverterA4AStatusConverter.getModelValue(cursor.getString(indexa4aStatus)));
        }
        else
        {
            // For an absent or NULL column, the converter is called with null, and whatever it
            // returns for null becomes the model's status. This column does not get the explicit
            // null the enum columns receive.
            model.setA4aStatus(this.typeConverterA4AStatusConverter.getModelValue((String)null));
        }

        model.setBodyType(cursor.getStringOrDefault("bodyType"));
        // Read through getIntOrDefault. A missing or NULL year yields the cursor's default number,
        // which cannot be told apart from a stored year with that same value.
        model.setYearOfConstruction(cursor.getIntOrDefault("yearOfConstruction"));
        // Enum pattern, used for each of the eleven enum columns. An absent or NULL column gives
        // null, and a stored name is parsed with valueOf.
        int indexbrand = cursor.getColumnIndex("brand");
        if (indexbrand != -1 && !cursor.isNull(indexbrand))
        {
            try
            {
                // valueOf needs the exact constant name written by name(). The isNull check above
                // keeps a null string from ever reaching it.
                model.setBrand(Brand.valueOf(cursor.getString(indexbrand)));
            }
            catch (IllegalArgumentException e)
            {

                // A stored name that matches no Brand constant loads as null. The rest of the row
                // is still read instead of the whole load being aborted.
                model.setBrand((Brand)null);
            }

        }
        else
        {
            model.setBrand((Brand)null);
        }

        int indexfuelType = cursor.getColumnIndex("fuelType");
        if (indexfuelType != -1 && !cursor.isNull(indexfuelType))
        {
            try
            {
                // FuelType follows the same rule: an unparseable name becomes null, and the
                // remaining columns still load.
                model.setFuelType(FuelType.valueOf(cursor.getString(indexfuelType)));
            }
            catch (IllegalArgumentException e)
            {

                model.setFuelType((FuelType)null);
            }

        }
        else
        {
            model.setFuelType((FuelType)null);
        }

        int indextimerType = cursor.getColumnIndex("timerType");
        if (indextimerType != -1 && !cursor.isNull(indextimerType))
        {
            try
            {
                // ChargingTimerType is parsed the same way. The column is named timerType, and the
                // setter is setTimerType.
                model.setTimerType(ChargingTimerType.valueOf(cursor.getString(indextimerType)));
            }
            catch (IllegalArgumentException e)
            {

                model.setTimerType((ChargingTimerType)null);
            }

        }
        else
        {
            model.setTimerType((ChargingTimerType)null);
        }

        int indexdriveTrain = cursor.getColumnIndex("driveTrain");
        if (indexdriveTrain != -1 && !cursor.isNull(indexdriveTrain))
        {
            try
            {
                // DriveTrain names that no longer match a constant load as null, just as for
                // brand.
                model.setDriveTrain(DriveTrain.valueOf(cursor.getString(indexdriveTrain)));
            }
            catch (IllegalArgumentException e)
            {

                model.setDriveTrain((DriveTrain)null);
            }

        }
        else
        {
            model.setDriveTrain((DriveTrain)null);
        }

        int indexlscType = cursor.getColumnIndex("lscType");
        if (indexlscType != -1 && !cursor.isNull(indexlscType))
        {
            try
            {
                // LscType parsing is independent of the isLscSupported flag read later. A null
                // here does not change that flag.
                model.setLscType(LscType.valueOf(cursor.getString(indexlscType)));
            }
            catch (IllegalArgumentException e)
            {

                model.setLscType((LscType)null);
            }

        }
        else
        {
            model.setLscType((LscType)null);
        }

        int indexclimateFunction = cursor.getColumnIndex("climateFunction");
        if (indexclimateFunction != -1 && !cursor.isNull(indexclimateFunction))
        {
            try
            {
                // ClimateFunction is parsed by name, and an unknown value becomes null.
                model.setClimateFunction(ClimateFunction.valueOf(cursor.getString(indexclimateFunction)));
            }
            catch (IllegalArgumentException e)
            {

                model.setClimateFunction((ClimateFunction)null);
            }

        }
        else
        {
            model.setClimateFunction((ClimateFunction)null);
        }

        int indexclimateControl = cursor.getColumnIndex("climateControl");
        if (indexclimateControl != -1 && !cursor.isNull(indexclimateControl))
        {
            try
            {
                // climateControl holds a FeatureStatus name. A bad value here nulls only this
                // field, not doorUnlock or vehicleFinder.
                model.setClimateControl(FeatureStatus.valueOf(cursor.getString(indexclimateControl)));
            }
            catch (IllegalArgumentException e)
            {

                model.setClimateControl((FeatureStatus)null);
            }

        }
        else
        {
            model.setClimateControl((FeatureStatus)null);
        }

        int indexdoorUnlock = cursor.getColumnIndex("doorUnlock");
        if (indexdoorUnlock != -1 && !cursor.isNull(indexdoorUnlock))
        {
            try
            {
                // doorUnlock is parsed with FeatureStatus.valueOf, just like climateControl, but
                // from its own column.
                model.setDoorUnlock(FeatureStatus.valueOf(cursor.getString(indexdoorUnlock)));
            }
            catch (IllegalArgumentException e)
            {

                model.setDoorUnlock((FeatureStatus)null);
            }

        }
        else
        {
            model.setDoorUnlock((FeatureStatus)null);
        }

        int indexvehicleFinder = cursor.getColumnIndex("vehicleFinder");
        if (indexvehicleFinder != -1 && !cursor.isNull(indexvehicleFinder))
        {
            try
            {
                // vehicleFinder is the last leading enum column; after it, the flags are read in
                // array order.
                model.setVehicleFinder(FeatureStatus.valueOf(cursor.getString(indexvehicleFinder)));
            }
            catch (IllegalArgumentException e)
            {

                model.setVehicleFinder((FeatureStatus)null);
            }

        }
        else
        {
            model.setVehicleFinder((FeatureStatus)null);
        }

        // First of the forty-two consecutive boolean columns. Each setter drops the is prefix, so
        // isTwoTimesChargingProfileSupported goes to setTwoTimesChargingProfileSupported.
        int indexisTwoTimesChargingProfileSupported = cursor.getColumnIndex("isTwoTimesChargingProfileSupported");
        if (indexisTwoTimesChargingProfileSupported != -1 && !cursor.isNull(indexisTwoTimesChargingProfileSupported))
        {
            model.setTwoTimesChargingProfileSupported(cursor.getBoolean(indexisTwoTimesChargingProfileSupported));
        }
        else
        {
            model.setTwoTimesChargingProfileSupported(false);
        }

        int indexisVehicleFinderSupported = cursor.getColumnIndex("isVehicleFinderSupported");
        if (indexisVehicleFinderSupported != -1 && !cursor.isNull(indexisVehicleFinderSupported))
        {
            model.setVehicleFinderSupported(cursor.getBoolean(indexisVehicleFinderSupported));
        }
        else
        {
            model.setVehicleFinderSupported(false);
        }

        int indexisVehicleFinderActivatedForGearApp = cursor.getColumnIndex("isVehicleFinderActivatedForGearApp");
        if (indexisVehicleFinderActivatedForGearApp != -1 && !cursor.isNull(indexisVehicleFinderActivatedForGearApp))
        {
            model.setVehicleFinderActivatedForGearApp(cursor.getBoolean(indexisVehicleFinderActivatedForGearApp));
        }
        else
        {
            model.setVehicleFinderActivatedForGearApp(false);
        }

        int indexisLscSupported = cursor.getColumnIndex("isLscSupported");
        if (indexisLscSupported != -1 && !cursor.isNull(indexisLscSupported))
        {
            model.setLscSupported(cursor.getBoolean(indexisLscSupported));
        }
        else
        {
            model.setLscSupported(false);
        }

        int indexisRangeSupported = cursor.getColumnIndex("isRangeSupported");
        if (indexisRangeSupported != -1 && !cursor.isNull(indexisRangeSupported))
        {
            model.setRangeSupported(cursor.getBoolean(indexisRangeSupported));
        }
        else
        {
            model.setRangeSupported(false);
        }

        int indexisVehicleMileageSupported = cursor.getColumnIndex("isVehicleMileageSupported");
        if (indexisVehicleMileageSupported != -1 && !cursor.isNull(indexisVehicleMileageSupported))
        {
            model.setVehicleMileageSupported(cursor.getBoolean(indexisVehicleMileageSupported));
        }
        else
        {
            model.setVehicleMileageSupported(false);
        }

        // isHasBatteryLscSupport maps to setHasBatteryLscSupport. Only the leading is is dropped;
        // Has stays.
        int indexisHasBatteryLscSupport = cursor.getColumnIndex("isHasBatteryLscSupport");
        if (indexisHasBatteryLscSupport != -1 && !cursor.isNull(indexisHasBatteryLscSupport))
        {
            model.setHasBatteryLscSupport(cursor.getBoolean(indexisHasBatteryLscSupport));
        }
        else
        {
            model.setHasBatteryLscSupport(false);
        }

        int indexisCarCloudSupported = cursor.getColumnIndex("isCarCloudSupported");
        if (indexisCarCloudSupported != -1 && !cursor.isNull(indexisCarCloudSupported))
        {
            model.setCarCloudSupported(cursor.getBoolean(indexisCarCloudSupported));
        }
        else
        {
            model.setCarCloudSupported(false);
        }

        int indexisCarCloudActivated = cursor.getColumnIndex("isCarCloudActivated");
        if (indexisCarCloudActivated != -1 && !cursor.isNull(indexisCarCloudActivated))
        {
            model.setCarCloudActivated(cursor.getBoolean(indexisCarCloudActivated));
        }
        else
        {
            model.setCarCloudActivated(false);
        }

        int indexisElectricRangeSupported = cursor.getColumnIndex("isElectricRangeSupported");
        if (indexisElectricRangeSupported != -1 && !cursor.isNull(indexisElectricRangeSupported))
        {
            model.setElectricRangeSupported(cursor.getBoolean(indexisElectricRangeSupported));
        }
        else
        {
            model.setElectricRangeSupported(false);
        }

        int indexisChargingStatusSupported = cursor.getColumnIndex("isChargingStatusSupported");
        if (indexisChargingStatusSupported != -1 && !cursor.isNull(indexisChargingStatusSupported))
        {
            model.setChargingStatusSupported(cursor.getBoolean(indexisChargingStatusSupported));
        }
        else
        {
            model.setChargingStatusSupported(false);
        }

        int indexisVehicleBodyStatusSupported = cursor.getColumnIndex("isVehicleBodyStatusSupported");
        if (indexisVehicleBodyStatusSupported != -1 && !cursor.isNull(indexisVehicleBodyStatusSupported))
        {
            model.setVehicleBodyStatusSupported(cursor.getBoolean(indexisVehicleBodyStatusSupported));
        }
        else
        {
            model.setVehicleBodyStatusSupported(false);
        }

        int indexisVehicleLightsStatusSupported = cursor.getColumnIndex("isVehicleLightsStatusSupported");
        if (indexisVehicleLightsStatusSupported != -1 && !cursor.isNull(indexisVehicleLightsStatusSupported))
        {
            model.setVehicleLightsStatusSupported(cursor.getBoolean(indexisVehicleLightsStatusSupported));
        }
        else
        {
            model.setVehicleLightsStatusSupported(false);
        }

        int indexisRangeMapSupported = cursor.getColumnIndex("isRangeMapSupported");
        if (indexisRangeMapSupported != -1 && !cursor.isNull(indexisRangeMapSupported))
        {
            model.setRangeMapSupported(cursor.getBoolean(indexisRangeMapSupported));
        }
        else
        {
            model.setRangeMapSupported(false);
        }

        int indexisRemoteServicesSupported = cursor.getColumnIndex("isRemoteServicesSupported");
        if (indexisRemoteServicesSupported != -1 && !cursor.isNull(indexisRemoteServicesSupported))
        {
            model.setRemoteServicesSupported(cursor.getBoolean(indexisRemoteServicesSupported));
        }
        else
        {
            model.setRemoteServicesSupported(false);
        }

        int indexisEfficiencySupported = cursor.getColumnIndex("isEfficiencySupported");
        if (indexisEfficiencySupported != -1 && !cursor.isNull(indexisEfficiencySupported))
        {
            model.setEfficiencySupported(cursor.getBoolean(indexisEfficiencySupported));
        }
        else
        {
            model.setEfficiencySupported(false);
        }

        int indexisChargingControlActivated = cursor.getColumnIndex("isChargingControlActivated");
        if (indexisChargingControlActivated != -1 && !cursor.isNull(indexisChargingControlActivated))
        {
            model.setChargingControlActivated(cursor.getBoolean(indexisChargingControlActivated));
        }
        else
        {
            model.setChargingControlActivated(false);
        }

        int indexisClimateControlActivated = cursor.getColumnIndex("isClimateControlActivated");
        if (indexisClimateControlActivated != -1 && !cursor.isNull(indexisClimateControlActivated))
        {
            model.setClimateControlActivated(cursor.getBoolean(indexisClimateControlActivated));
        }
        else
        {
            model.setClimateControlActivated(false);
        }

        int indexisClimateNowActivated = cursor.getColumnIndex("isClimateNowActivated");
        if (indexisClimateNowActivated != -1 && !cursor.isNull(indexisClimateNowActivated))
        {
            model.setClimateNowActivated(cursor.getBoolean(indexisClimateNowActivated));
        }
        else
        {
            model.setClimateNowActivated(false);
        }

        // isConventional is read like the other flags and gives false when missing.
        int indexisConventional = cursor.getColumnIndex("isConventional");
        if (indexisConventional != -1 && !cursor.isNull(indexisConventional))
        {
            model.setConventional(cursor.getBoolean(indexisConventional));
        }
        else
        {
            model.setConventional(false);
        }

        int indexisDoorUnlockActivated = cursor.getColumnIndex("isDoorUnlockActivated");
        if (indexisDoorUnlockActivated != -1 && !cursor.isNull(indexisDoorUnlockActivated))
        {
            model.setDoorUnlockActivated(cursor.getBoolean(indexisDoorUnlockActivated));
        }
        else
        {
            model.setDoorUnlockActivated(false);
        }

        int indexisDoorLockActivated = cursor.getColumnIndex("isDoorLockActivated");
        if (indexisDoorLockActivated != -1 && !cursor.isNull(indexisDoorLockActivated))
        {
            model.setDoorLockActivated(cursor.getBoolean(indexisDoorLockActivated));
        }
        else
        {
            model.setDoorLockActivated(false);
        }

        int indexisHornBlowActivated = cursor.getColumnIndex("isHornBlowActivated");
        if (indexisHornBlowActivated != -1 && !cursor.isNull(indexisHornBlowActivated))
        {
            model.setHornBlowActivated(cursor.getBoolean(indexisHornBlowActivated));
        }
        else
        {
            model.setHornBlowActivated(false);
        }

        int indexisLightFlashActivated = cursor.getColumnIndex("isLightFlashActivated");
        if (indexisLightFlashActivated != -1 && !cursor.isNull(indexisLightFlashActivated))
        {
            model.setLightFlashActivated(cursor.getBoolean(indexisLightFlashActivated));
        }
        else
        {
            model.setLightFlashActivated(false);
        }

        int indexisSendPoiActivated = cursor.getColumnIndex("isSendPoiActivated");
        if (indexisSendPoiActivated != -1 && !cursor.isNull(indexisSendPoiActivated))
        {
            model.setSendPoiActivated(cursor.getBoolean(indexisSendPoiActivated));
        }
        else
        {
            model.setSendPoiActivated(false);
        }

        // A missing isRemote360DriverDisabled column reads as false, meaning not disabled.
        int indexisRemote360DriverDisabled = cursor.getColumnIndex("isRemote360DriverDisabled");
        if (indexisRemote360DriverDisabled != -1 && !cursor.isNull(indexisRemote360DriverDisabled))
        {
            model.setRemote360DriverDisabled(cursor.getBoolean(indexisRemote360DriverDisabled));
        }
        else
        {
            model.setRemote360DriverDisabled(false);
        }

        int indexisSmartChargingActivated = cursor.getColumnIndex("isSmartChargingActivated");
        if (indexisSmartChargingActivated != -1 && !cursor.isNull(indexisSmartChargingActivated))
        {
            model.setSmartChargingActivated(cursor.getBoolean(indexisSmartChargingActivated));
        }
        else
        {
            model.setSmartChargingActivated(false);
        }

        int indexisRemoteServicesActivated = cursor.getColumnIndex("isRemoteServicesActivated");
        if (indexisRemoteServicesActivated != -1 && !cursor.isNull(indexisRemoteServicesActivated))
        {
            model.setRemoteServicesActivated(cursor.getBoolean(indexisRemoteServicesActivated));
        }
        else
        {
            model.setRemoteServicesActivated(false);
        }

        int indexisRemote360Activated = cursor.getColumnIndex("isRemote360Activated");
        if (indexisRemote360Activated != -1 && !cursor.isNull(indexisRemote360Activated))
        {
            model.setRemote360Activated(cursor.getBoolean(indexisRemote360Activated));
        }
        else
        {
            model.setRemote360Activated(false);
        }

        int indexisRemote360Supported = cursor.getColumnIndex("isRemote360Supported");
        if (indexisRemote360Supported != -1 && !cursor.isNull(indexisRemote360Supported))
        {
            model.setRemote360Supported(cursor.getBoolean(indexisRemote360Supported));
        }
        else
        {
            model.setRemote360Supported(false);
        }

        // The isSupports... columns map to setSupports... setters, for example
        // isSupportsDoorUnlock to setSupportsDoorUnlock.
        int indexisSupportsDoorUnlock = cursor.getColumnIndex("isSupportsDoorUnlock");
        if (indexisSupportsDoorUnlock != -1 && !cursor.isNull(indexisSupportsDoorUnlock))
        {
            model.setSupportsDoorUnlock(cursor.getBoolean(indexisSupportsDoorUnlock));
        }
        else
        {
            model.setSupportsDoorUnlock(false);
        }

        int indexisSupportsDoorLock = cursor.getColumnIndex("isSupportsDoorLock");
        if (indexisSupportsDoorLock != -1 && !cursor.isNull(indexisSupportsDoorLock))
        {
            model.setSupportsDoorLock(cursor.getBoolean(indexisSupportsDoorLock));
        }
        else
        {
            model.setSupportsDoorLock(false);
        }

        int indexisSupportsHornBlow = cursor.getColumnIndex("isSupportsHornBlow");
        if (indexisSupportsHornBlow != -1 && !cursor.isNull(indexisSupportsHornBlow))
        {
            model.setSupportsHornBlow(cursor.getBoolean(indexisSupportsHornBlow));
        }
        else
        {
            model.setSupportsHornBlow(false);
        }

        int indexisSupportsLightFlash = cursor.getColumnIndex("isSupportsLightFlash");
        if (indexisSupportsLightFlash != -1 && !cursor.isNull(indexisSupportsLightFlash))
        {
            model.setSupportsLightFlash(cursor.getBoolean(indexisSupportsLightFlash));
        }
        else
        {
            model.setSupportsLightFlash(false);
        }

        int indexisSupportsVehicleFinder = cursor.getColumnIndex("isSupportsVehicleFinder");
        if (indexisSupportsVehicleFinder != -1 && !cursor.isNull(indexisSupportsVehicleFinder))
        {
            model.setSupportsVehicleFinder(cursor.getBoolean(indexisSupportsVehicleFinder));
        }
        else
        {
            model.setSupportsVehicleFinder(false);
        }

        int indexisSupportsChargingControl = cursor.getColumnIndex("isSupportsChargingControl");
        if (indexisSupportsChargingControl != -1 && !cursor.isNull(indexisSupportsChargingControl))
        {
            model.setSupportsChargingControl(cursor.getBoolean(indexisSupportsChargingControl));
        }
        else
        {
            model.setSupportsChargingControl(false);
        }

        int indexisSupportsClimateNow = cursor.getColumnIndex("isSupportsClimateNow");
        if (indexisSupportsClimateNow != -1 && !cursor.isNull(indexisSupportsClimateNow))
        {
            model.setSupportsClimateNow(cursor.getBoolean(indexisSupportsClimateNow));
        }
        else
        {
            model.setSupportsClimateNow(false);
        }

        int indexisSupportsClimateControl = cursor.getColumnIndex("isSupportsClimateControl");
        if (indexisSupportsClimateControl != -1 && !cursor.isNull(indexisSupportsClimateControl))
        {
            model.setSupportsClimateControl(cursor.getBoolean(indexisSupportsClimateControl));
        }
        else
        {
            model.setSupportsClimateControl(false);
        }

        int indexisSupportsDepartureTimerMode = cursor.getColumnIndex("isSupportsDepartureTimerMode");
        if (indexisSupportsDepartureTimerMode != -1 && !cursor.isNull(indexisSupportsDepartureTimerMode))
        {
            model.setSupportsDepartureTimerMode(cursor.getBoolean(indexisSupportsDepartureTimerMode));
        }
        else
        {
            model.setSupportsDepartureTimerMode(false);
        }

        int indexisSupportsSendPoi = cursor.getColumnIndex("isSupportsSendPoi");
        if (indexisSupportsSendPoi != -1 && !cursor.isNull(indexisSupportsSendPoi))
        {
            model.setSupportsSendPoi(cursor.getBoolean(indexisSupportsSendPoi));
        }
        else
        {
            model.setSupportsSendPoi(false);
        }

        int indexisSupportsRemoteServices = cursor.getColumnIndex("isSupportsRemoteServices");
        if (indexisSupportsRemoteServices != -1 && !cursor.isNull(indexisSupportsRemoteServices))
        {
            model.setSupportsRemoteServices(cursor.getBoolean(indexisSupportsRemoteServices));
        }
        else
        {
            model.setSupportsRemoteServices(false);
        }

        // Last flag of the boolean run; the reads that follow return to enum and text columns.
        int indexisSupportsSmartCharging = cursor.getColumnIndex("isSupportsSmartCharging");
        if (indexisSupportsSmartCharging != -1 && !cursor.isNull(indexisSupportsSmartCharging))
        {
            model.setSupportsSmartCharging(cursor.getBoolean(indexisSupportsSmartCharging));
        }
        else
        {
            model.setSupportsSmartCharging(false);
        }

        // Steering follows the enum pattern with SteeringSide, and an unknown name gives null.
        int indexsteering = cursor.getColumnIndex("steering");
        if (indexsteering != -1 && !cursor.isNull(indexsteering))
        {
            try
            {
                model.setSteering(SteeringSide.valueOf(cursor.getString(indexsteering)));
            }
            catch (IllegalArgumentException e)
            {

                model.setSteering((SteeringSide)null);
            }

        }
        else
        {
            model.setSteering((SteeringSide)null);
        }

        int indexvehicleType = cursor.getColumnIndex("vehicleType");
        if (indexvehicleType != -1 && !cursor.isNull(indexvehicleType))
        {
            try
            {
                // vehicleType is parsed with ConnectionState.valueOf, the same enum whose name()
                // the binds wrote.
                model.setVehicleType(de.torvatec.connected.lib.vehicle.model.ConnectivityVehicle.ConnectionState.valueOf(cursor.getString(indexvehicleType)));
            }
            catch (IllegalArgumentException e)
            {

                model.setVehicleType((de.torvatec.connected.lib.vehicle.model.ConnectivityVehicle.ConnectionState)null);
            }

        }
        else
        {
            model.setVehicleType((de.torvatec.connected.lib.vehicle.model.ConnectivityVehicle.ConnectionState)null);
        }

        // licensePlate and authorizedBy use the same one-argument string read as model and
        // bodyType.
        model.setLicensePlate(cursor.getStringOrDefault("licensePlate"));
        model.setAuthorizedBy(cursor.getStringOrDefault("authorizedBy"));
        // isTokenCarried is the last boolean column; absent or NULL gives false.
        int indexisTokenCarried = cursor.getColumnIndex("isTokenCarried");
        if (indexisTokenCarried != -1 && !cursor.isNull(indexisTokenCarried))
        {
            model.setTokenCarried(cursor.getBoolean(indexisTokenCarried));
        }
        else
        {
            model.setTokenCarried(false);
        }

        // Last column. After this read, every column in ALL_COLUMN_PROPERTIES has been applied to
        // the model.
        model.setSupportedFeatures(cursor.getStringOrDefault("supportedFeatures"));
    }


    /**
     * Runs a count query over this table, filtered by the clause from getPrimaryConditionClause.
     * Through the given wrapper, it reports whether a row with the model's vin is present.
     */
    @Override
    public final boolean exists(VehicleDatabaseModel model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper)
    {
        return SQLite.selectCountOf().from(VehicleDatabaseModel.class).where(new SQLOperator[]
                { this.getPrimaryConditionClause(model) }).hasData(wrapper);
    }


    /**
     * Builds the key condition that identifies one model's row. Only vin takes part, so two models
     * with the same vin are treated as the same row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(VehicleDatabaseModel model)
    {
        OperatorGroup clause = OperatorGroup.clause();
        // Compares vin with the raw value getVin returns, joined with AND into a group holding
        // this one condition.
        clause.and(vin.eq(model.getVin()));
        return clause;
    }
}
