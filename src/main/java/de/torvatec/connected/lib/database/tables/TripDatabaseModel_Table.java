/*
 * Maps TripDatabaseModel objects to and from the `TripDatabaseModel` SQLite table for DBFlow.
 * Static Property fields name each column, the bind methods copy a model's fields into
 * ContentValues or prepared statements in one fixed column order, and loadFromCursor reads a row
 * back. Date and Boolean fields pass through converters that the constructor takes from the
 * DatabaseHolder; the static column properties reach those same converters by looking this adapter
 * up through FlowManager. The finalDestination reference is stored as its destinationId and
 * reloaded by its own query. Save, insert, update and delete act on the trip row first, then
 * repeat the same operation on the model's intermediate stops.
 */
package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Date;

import org.jacoco.agent.rt.internal.Offline;

public final class TripDatabaseModel_Table extends ModelAdapter<TripDatabaseModel> {
    /**
     * JaCoCo coverage probe array for this class, filled lazily by $jacocoInit; each true entry
     * marks a branch that has run.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Primary-key column; getPrimaryConditionClause, the UPDATE WHERE clause and the DELETE
     * statement all match rows on it.
     */
    public static final Property<String> tripId;

    public static final Property<String> name;

    /**
     * Foreign-key column holding finalDestination.destinationId rather than the destination object
     * itself.
     */
    public static final Property<String> finalDestination_destinationId;

    public static final Property<String> sourceType;

    /**
     * Stored as a Long in the database and exposed as a Date; the boolean argument and getter
     * below tell the property how to find its converter.
     */
    public static final TypeConvertedProperty<Long, Date> arrivalTime;

    /**
     * Stored as an Integer column and read as a Boolean through the shared BooleanConverter; the
     * next two flags work the same way.
     */
    public static final TypeConvertedProperty<Integer, Boolean> needsToBePurged;

    public static final TypeConvertedProperty<Integer, Boolean> needsToBeSyncWithTheNetwork;

    public static final TypeConvertedProperty<Integer, Boolean> isActive;

    /**
     * The order here is the column order used by getProperty's index switch, the INSERT column
     * list and the bind positions, so a new column must be added in the same place in all of them.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        $jacocoInit();
        tripId = new Property<String>(TripDatabaseModel.class, "tripId");
        $jacocoInit()[229] = true;
        name = new Property<String>(TripDatabaseModel.class, "name");
        $jacocoInit()[230] = true;
        finalDestination_destinationId = new Property<String>(TripDatabaseModel.class, "finalDestination_destinationId");
        $jacocoInit()[231] = true;
        sourceType = new Property<String>(TripDatabaseModel.class, "sourceType");
        $jacocoInit()[232] = true;
        // The getter resolves the converter only when asked, by fetching this adapter's instance
        // from FlowManager, so it works only after the adapter has been registered.
        arrivalTime = new TypeConvertedProperty<Long, Date>(TripDatabaseModel.class, "arrivalTime", true,
                new TypeConvertedProperty.TypeConverterGetter() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                boolean[] $jacocoInit = $jacocoInit();
                // The cast assumes FlowManager returns this adapter type for the model class; any
                // other adapter would throw ClassCastException here.
                TripDatabaseModel_Table adapter = (TripDatabaseModel_Table) FlowManager.getInstanceAdapter(modelClass);
                $jacocoInit[1] = true;
                // Reads the instance field set in the constructor, so the property and the bind
                // methods share one DateConverter.
                DateConverter converter = adapter.global_typeConverterDateConverter;
                $jacocoInit[2] = true;
                return converter;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-583145523045485849L,
                            "de/torvatec/connected/lib/database/tables/TripDatabaseModel_Table$1", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit()[233] = true;
        needsToBePurged = new TypeConvertedProperty<Integer, Boolean>(TripDatabaseModel.class, "needsToBePurged", true,
                new TypeConvertedProperty.TypeConverterGetter() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                boolean[] $jacocoInit = $jacocoInit();
                TripDatabaseModel_Table adapter = (TripDatabaseModel_Table) FlowManager.getInstanceAdapter(modelClass);
                $jacocoInit[1] = true;
                // Same lookup as the arrivalTime getter, but it returns the BooleanConverter; all
                // three Boolean columns share it.
                com.raizlabs.android.dbflow.converter.BooleanConverter converter = adapter.global_typeConverterBooleanConverter;
                $jacocoInit[2] = true;
                return converter;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(6259200846232806345L,
                            "de/torvatec/connected/lib/database/tables/TripDatabaseModel_Table$2", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit()[234] = true;
        needsToBeSyncWithTheNetwork = new TypeConvertedProperty<Integer, Boolean>(TripDatabaseModel.class,
                "needsToBeSyncWithTheNetwork", true,
                new TypeConvertedProperty.TypeConverterGetter() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                boolean[] $jacocoInit = $jacocoInit();
                TripDatabaseModel_Table adapter = (TripDatabaseModel_Table) FlowManager.getInstanceAdapter(modelClass);
                $jacocoInit[1] = true;
                com.raizlabs.android.dbflow.converter.BooleanConverter converter = adapter.global_typeConverterBooleanConverter;
                $jacocoInit[2] = true;
                return converter;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(2849245811249841938L,
                            "de/torvatec/connected/lib/database/tables/TripDatabaseModel_Table$3", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit()[235] = true;
        isActive = new TypeConvertedProperty<Integer, Boolean>(TripDatabaseModel.class, "isActive", true,
                new TypeConvertedProperty.TypeConverterGetter() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                boolean[] $jacocoInit = $jacocoInit();
                TripDatabaseModel_Table adapter = (TripDatabaseModel_Table) FlowManager.getInstanceAdapter(modelClass);
                $jacocoInit[1] = true;
                com.raizlabs.android.dbflow.converter.BooleanConverter converter = adapter.global_typeConverterBooleanConverter;
                $jacocoInit[2] = true;
                return converter;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-4970094399497064225L,
                            "de/torvatec/connected/lib/database/tables/TripDatabaseModel_Table$4", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        // Built after every property is assigned, so it never holds a null entry.
        ALL_COLUMN_PROPERTIES = new IProperty[]{tripId, name, finalDestination_destinationId, sourceType, arrivalTime, needsToBePurged, needsToBeSyncWithTheNetwork, isActive};
        $jacocoInit()[236] = true;
    }

    /**
     * Converter for the three Boolean flag columns, taken from the holder once per adapter
     * instance.
     */
    private final com.raizlabs.android.dbflow.converter.BooleanConverter global_typeConverterBooleanConverter;

    /**
     * Converter between Date and the Long stored in arrivalTime.
     */
    private final DateConverter global_typeConverterDateConverter;

    /**
     * Looks up both converters by Java type. The casts fail with ClassCastException if the holder
     * has a different converter class registered for Date or Boolean.
     */
    public TripDatabaseModel_Table(DatabaseHolder holder, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        $jacocoInit()[0] = true;
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
        $jacocoInit()[1] = true;
        global_typeConverterBooleanConverter = (com.raizlabs.android.dbflow.converter.BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
        $jacocoInit()[2] = true;
    }

    @Override
    public final Class<TripDatabaseModel> getModelClass() {
        $jacocoInit()[3] = true;
        return TripDatabaseModel.class;
    }

    @Override
    public final String getTableName() {
        $jacocoInit()[4] = true;
        // Returned with backticks, matching the quoted name inside every SQL string in this class.
        return "`TripDatabaseModel`";
    }

    @Override
    public final Property getProperty(String columnName) {
        boolean[] $jacocoInit = $jacocoInit();
        String columnName2 = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        $jacocoInit[6] = true;
        // map the quoted column name to its position in ALL_COLUMN_PROPERTIES
        int index = -1;
        // Each case value is the String hashCode of the quoted name it then compares with equals;
        // a hash match on an unequal string leaves index at -1.
        switch (columnName2.hashCode()) {
            case -1441983787:
                if (!columnName2.equals("`name`")) {
                    $jacocoInit[10] = true;
                    break;
                }
                $jacocoInit[11] = true;
                index = 1;
                break;
            case -1361297940:
                if (!columnName2.equals("`needsToBePurged`")) {
                    $jacocoInit[18] = true;
                    break;
                }
                index = 5;
                $jacocoInit[19] = true;
                break;
            case -1253584928:
                if (!columnName2.equals("`tripId`")) {
                    $jacocoInit[8] = true;
                    break;
                }
                index = 0;
                $jacocoInit[9] = true;
                break;
            case -587604821:
                if (!columnName2.equals("`sourceType`")) {
                    $jacocoInit[14] = true;
                    break;
                }
                index = 3;
                $jacocoInit[15] = true;
                break;
            case -332187878:
                if (!columnName2.equals("`arrivalTime`")) {
                    $jacocoInit[16] = true;
                    break;
                }
                index = 4;
                $jacocoInit[17] = true;
                break;
            case -193638978:
                if (!columnName2.equals("`finalDestination_destinationId`")) {
                    $jacocoInit[12] = true;
                    break;
                }
                index = 2;
                $jacocoInit[13] = true;
                break;
            case 867964208:
                if (!columnName2.equals("`isActive`")) {
                    $jacocoInit[22] = true;
                    break;
                }
                $jacocoInit[23] = true;
                index = 7;
                break;
            case 1011614407:
                if (!columnName2.equals("`needsToBeSyncWithTheNetwork`")) {
                    $jacocoInit[20] = true;
                    break;
                }
                $jacocoInit[21] = true;
                index = 6;
                break;
            default:
                $jacocoInit[7] = true;
                break;
        }
        Property property;
        // The index values follow the ALL_COLUMN_PROPERTIES order.
        switch (index) {
            case 0:
                property = tripId;
                $jacocoInit[24] = true;
                break;
            case 1:
                property = name;
                $jacocoInit[25] = true;
                break;
            case 2:
                property = finalDestination_destinationId;
                $jacocoInit[26] = true;
                break;
            case 3:
                property = sourceType;
                $jacocoInit[27] = true;
                break;
            case 4:
                property = arrivalTime;
                $jacocoInit[28] = true;
                break;
            case 5:
                property = needsToBePurged;
                $jacocoInit[29] = true;
                break;
            case 6:
                property = needsToBeSyncWithTheNetwork;
                $jacocoInit[30] = true;
                break;
            case 7:
                property = isActive;
                $jacocoInit[31] = true;
                break;
            default:
                // Thrown for any name that did not match one of the eight quoted column names.
                IllegalArgumentException exception = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
                $jacocoInit[32] = true;
                throw exception;
        }
        return property;
    }

    @Override
    public final void saveForeignKeys(TripDatabaseModel model, DatabaseWrapper wrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        if (model.finalDestination == null) {
            $jacocoInit[33] = true;
        } else {
            $jacocoInit[34] = true;
            ModelAdapter<DestinationDatabaseModel> adapter = FlowManager.getModelAdapter(DestinationDatabaseModel.class);
            adapter.save(model.finalDestination, wrapper);
            $jacocoInit[35] = true;
        }
        $jacocoInit[36] = true;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        boolean[] $jacocoInit = $jacocoInit();
        IProperty[] properties = ALL_COLUMN_PROPERTIES;
        $jacocoInit[37] = true;
        return properties;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TripDatabaseModel model) {
        Integer converted;
        Integer value;
        int intValue;
        Long time;
        boolean[] $jacocoInit = $jacocoInit();
        values.put("`tripId`", model.tripId);
        $jacocoInit[38] = true;
        values.put("`name`", model.name);
        // Only the destination's id is stored; a null finalDestination gives an explicit NULL in
        // the column.
        if (model.finalDestination != null) {
            $jacocoInit[39] = true;
            values.put("`finalDestination_destinationId`", model.finalDestination.destinationId);
            $jacocoInit[40] = true;
        } else {
            values.putNull("`finalDestination_destinationId`");
            $jacocoInit[41] = true;
        }
        values.put("`sourceType`", model.sourceType);
        $jacocoInit[42] = true;
        // A null arrivalTime skips the converter and is stored as NULL; unlike the flags, it has
        // no default.
        if (model.arrivalTime != null) {
            time = global_typeConverterDateConverter.getDBValue(model.arrivalTime);
            $jacocoInit[43] = true;
        } else {
            $jacocoInit[44] = true;
            time = null;
        }
        $jacocoInit[45] = true;
        values.put("`arrivalTime`", time);
        $jacocoInit[46] = true;
        if (model.needsToBePurged != null) {
            value = global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged);
            $jacocoInit[47] = true;
        } else {
            $jacocoInit[48] = true;
            value = null;
        }
        $jacocoInit[49] = true;
        // A null flag or a null converter result both fall back to 0, so the column never holds
        // NULL from this path.
        if (value != null) {
            intValue = value.intValue();
            $jacocoInit[50] = true;
        } else {
            $jacocoInit[51] = true;
            intValue = 0;
        }
        values.put("`needsToBePurged`", Integer.valueOf(intValue));
        $jacocoInit[52] = true;
        if (model.needsToBeSyncWithTheNetwork != null) {
            converted = global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork);
            $jacocoInit[53] = true;
        } else {
            $jacocoInit[54] = true;
            converted = null;
        }
        $jacocoInit[55] = true;
        if (converted != null) {
            intValue = converted.intValue();
            $jacocoInit[56] = true;
        } else {
            $jacocoInit[57] = true;
            // This flag defaults to 1 rather than 0, so a model whose sync flag was never set is
            // stored as needing sync.
            intValue = 1;
        }
        values.put("`needsToBeSyncWithTheNetwork`", Integer.valueOf(intValue));
        $jacocoInit[58] = true;
        if (model.isActive != null) {
            converted = global_typeConverterBooleanConverter.getDBValue(model.isActive);
            $jacocoInit[59] = true;
        } else {
            converted = null;
            $jacocoInit[60] = true;
        }
        $jacocoInit[61] = true;
        if (converted != null) {
            intValue = converted.intValue();
            $jacocoInit[62] = true;
        } else {
            intValue = 0;
            $jacocoInit[63] = true;
        }
        values.put("`isActive`", Integer.valueOf(intValue));
        $jacocoInit[64] = true;
    }

    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TripDatabaseModel model, int start) {
        Long time;
        Integer converted;
        Integer syncConverted;
        boolean[] $jacocoInit = $jacocoInit();
        statement.bindStringOrNull(start + 1, model.tripId);
        $jacocoInit[65] = true;
        statement.bindStringOrNull(start + 2, model.name);
        if (model.finalDestination != null) {
            $jacocoInit[66] = true;
            statement.bindStringOrNull(start + 3, model.finalDestination.destinationId);
            $jacocoInit[67] = true;
        } else {
            statement.bindNull(start + 3);
            $jacocoInit[68] = true;
        }
        statement.bindStringOrNull(start + 4, model.sourceType);
        $jacocoInit[69] = true;
        if (model.arrivalTime != null) {
            time = global_typeConverterDateConverter.getDBValue(model.arrivalTime);
            $jacocoInit[70] = true;
        } else {
            $jacocoInit[71] = true;
            time = null;
        }
        $jacocoInit[72] = true;
        // bindNumberOrNull writes NULL when the date was null or the converter returned null.
        statement.bindNumberOrNull(start + 5, time);
        $jacocoInit[73] = true;
        if (model.needsToBePurged != null) {
            converted = global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged);
            $jacocoInit[74] = true;
        } else {
            $jacocoInit[75] = true;
            converted = null;
        }
        if (converted != null) {
            $jacocoInit[76] = true;
            statement.bindLong(start + 6, converted.intValue());
            $jacocoInit[77] = true;
        } else {
            statement.bindLong(start + 6, 0L);
            $jacocoInit[78] = true;
        }
        if (model.needsToBeSyncWithTheNetwork != null) {
            syncConverted = global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork);
            $jacocoInit[79] = true;
        } else {
            $jacocoInit[80] = true;
            syncConverted = null;
        }
        if (syncConverted != null) {
            $jacocoInit[81] = true;
            statement.bindLong(start + 7, syncConverted.intValue());
            $jacocoInit[82] = true;
        } else {
            // Same default of 1 as in bindToInsertValues, so both insert paths store the same
            // value for an unset sync flag.
            statement.bindLong(start + 7, 1L);
            $jacocoInit[83] = true;
        }
        if (model.isActive != null) {
            converted = global_typeConverterBooleanConverter.getDBValue(model.isActive);
            $jacocoInit[84] = true;
        } else {
            converted = null;
            $jacocoInit[85] = true;
        }
        if (converted != null) {
            $jacocoInit[86] = true;
            statement.bindLong(start + 8, converted.intValue());
            $jacocoInit[87] = true;
        } else {
            statement.bindLong(start + 8, 0L);
            $jacocoInit[88] = true;
        }
        $jacocoInit[89] = true;
    }

    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TripDatabaseModel model) {
        Long time;
        Integer converted;
        Integer syncConverted;
        boolean[] $jacocoInit = $jacocoInit();
        statement.bindStringOrNull(1, model.tripId);
        $jacocoInit[90] = true;
        statement.bindStringOrNull(2, model.name);
        if (model.finalDestination != null) {
            $jacocoInit[91] = true;
            statement.bindStringOrNull(3, model.finalDestination.destinationId);
            $jacocoInit[92] = true;
        } else {
            statement.bindNull(3);
            $jacocoInit[93] = true;
        }
        statement.bindStringOrNull(4, model.sourceType);
        $jacocoInit[94] = true;
        if (model.arrivalTime != null) {
            time = global_typeConverterDateConverter.getDBValue(model.arrivalTime);
            $jacocoInit[95] = true;
        } else {
            $jacocoInit[96] = true;
            time = null;
        }
        $jacocoInit[97] = true;
        statement.bindNumberOrNull(5, time);
        $jacocoInit[98] = true;
        if (model.needsToBePurged != null) {
            converted = global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged);
            $jacocoInit[99] = true;
        } else {
            $jacocoInit[100] = true;
            converted = null;
        }
        if (converted != null) {
            $jacocoInit[101] = true;
            statement.bindLong(6, converted.intValue());
            $jacocoInit[102] = true;
        } else {
            statement.bindLong(6, 0L);
            $jacocoInit[103] = true;
        }
        if (model.needsToBeSyncWithTheNetwork != null) {
            syncConverted = global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork);
            $jacocoInit[104] = true;
        } else {
            $jacocoInit[105] = true;
            syncConverted = null;
        }
        if (syncConverted != null) {
            $jacocoInit[106] = true;
            statement.bindLong(7, syncConverted.intValue());
            $jacocoInit[107] = true;
        } else {
            statement.bindLong(7, 1L);
            $jacocoInit[108] = true;
        }
        if (model.isActive != null) {
            converted = global_typeConverterBooleanConverter.getDBValue(model.isActive);
            $jacocoInit[109] = true;
        } else {
            converted = null;
            $jacocoInit[110] = true;
        }
        if (converted != null) {
            $jacocoInit[111] = true;
            statement.bindLong(8, converted.intValue());
            $jacocoInit[112] = true;
        } else {
            statement.bindLong(8, 0L);
            $jacocoInit[113] = true;
        }
        // The ninth placeholder is the WHERE `tripId`=? condition.
        statement.bindStringOrNull(9, model.tripId);
        $jacocoInit[114] = true;
    }

    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TripDatabaseModel model) {
        boolean[] $jacocoInit = $jacocoInit();
        statement.bindStringOrNull(1, model.tripId);
        $jacocoInit[115] = true;
    }

    @Override
    public final String getCompiledStatementQuery() {
        $jacocoInit()[116] = true;
        // The column list has to stay in the bind order used by bindToInsertStatement, because the
        // placeholders are positional.
        return "INSERT INTO `TripDatabaseModel`(`tripId`,`name`,`finalDestination_destinationId`,`sourceType`,`arrivalTime`,`needsToBePurged`,`needsToBeSyncWithTheNetwork`,`isActive`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        $jacocoInit()[117] = true;
        // Nine placeholders: eight SET values, then the primary key for the WHERE clause.
        return "UPDATE `TripDatabaseModel` SET `tripId`=?,`name`=?,`finalDestination_destinationId`=?,`sourceType`=?,`arrivalTime`=?,`needsToBePurged`=?,`needsToBeSyncWithTheNetwork`=?,`isActive`=? WHERE `tripId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        $jacocoInit()[118] = true;
        return "DELETE FROM `TripDatabaseModel` WHERE `tripId`=?";
    }

    @Override
    public final String getCreationQuery() {
        boolean[] $jacocoInit = $jacocoInit();
        // The referenced table name comes from FlowManager at call time instead of being fixed in
        // the string. Both foreign-key actions are NO ACTION, so deleting or changing a
        // destination does not cascade into trips.
        String query = "CREATE TABLE IF NOT EXISTS `TripDatabaseModel`(`tripId` TEXT, `name` TEXT, `finalDestination_destinationId` TEXT, `sourceType` TEXT, `arrivalTime` INTEGER, `needsToBePurged` INTEGER, `needsToBeSyncWithTheNetwork` INTEGER, `isActive` INTEGER, PRIMARY KEY(`tripId`), FOREIGN KEY(`finalDestination_destinationId`) REFERENCES " + FlowManager.getTableName(DestinationDatabaseModel.class) + "(`destinationId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
        $jacocoInit[119] = true;
        return query;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TripDatabaseModel model) {
        boolean[] $jacocoInit = $jacocoInit();
        model.tripId = cursor.getStringOrDefault("tripId");
        $jacocoInit[120] = true;
        model.name = cursor.getStringOrDefault("name");
        $jacocoInit[121] = true;
        int index_finalDestinationdestinationId = cursor.getColumnIndex("finalDestination_destinationId");
        $jacocoInit[122] = true;
        // Treats a projection without this column the same as a NULL value, leaving
        // finalDestination null.
        if (index_finalDestinationdestinationId != -1) {
            if (!cursor.isNull(index_finalDestinationdestinationId)) {
                $jacocoInit[125] = true;
                Where destinationQueryModel = SQLite.select(new IProperty[0]).from(DestinationDatabaseModel.class).where(new SQLOperator[0]);
                Property<String> property = DestinationDatabaseModel_Table.destinationId;
                $jacocoInit[126] = true;
                // Runs a separate SELECT for the referenced destination on each row read, so
                // loading many trips costs one extra query per trip that has a destination.
                Where query = destinationQueryModel.and(property.eq(cursor.getString(index_finalDestinationdestinationId)));
                $jacocoInit[127] = true;
                // querySingle can find no row, for example when the destination was removed, since
                // the foreign key does not cascade; finalDestination is then left without an
                // object even though the id column was set.
                model.finalDestination = (DestinationDatabaseModel) query.querySingle();
                $jacocoInit[128] = true;
            } else {
                $jacocoInit[124] = true;
                model.finalDestination = null;
                $jacocoInit[129] = true;
            }
        } else {
            $jacocoInit[123] = true;
            model.finalDestination = null;
            $jacocoInit[129] = true;
        }
        model.sourceType = cursor.getStringOrDefault("sourceType");
        $jacocoInit[130] = true;
        int index_arrivalTime = cursor.getColumnIndex("arrivalTime");
        $jacocoInit()[131] = true;
        if (index_arrivalTime != -1) {
            if (!cursor.isNull(index_arrivalTime)) {
                $jacocoInit()[134] = true;
                // Reads the raw long and lets the DateConverter build the Date.
                model.arrivalTime = global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(index_arrivalTime)));
                $jacocoInit()[135] = true;
            } else {
                $jacocoInit()[133] = true;
                // Passes null to the converter instead of assigning null directly, so the
                // converter decides what a missing date becomes.
                model.arrivalTime = global_typeConverterDateConverter.getModelValue((Long) null);
                $jacocoInit()[136] = true;
            }
        } else {
            $jacocoInit()[132] = true;
            model.arrivalTime = global_typeConverterDateConverter.getModelValue((Long) null);
            $jacocoInit()[136] = true;
        }
        int index_needsToBePurged = cursor.getColumnIndex("needsToBePurged");
        $jacocoInit()[137] = true;
        if (index_needsToBePurged != -1) {
            if (!cursor.isNull(index_needsToBePurged)) {
                $jacocoInit()[140] = true;
                model.needsToBePurged = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(cursor.getInt(index_needsToBePurged)));
                $jacocoInit()[141] = true;
            } else {
                $jacocoInit()[139] = true;
                // A NULL purge flag is read as the converter's value for 0, the same as the insert
                // default.
                model.needsToBePurged = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(0));
                $jacocoInit()[142] = true;
            }
        } else {
            $jacocoInit()[138] = true;
            model.needsToBePurged = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(0));
            $jacocoInit()[142] = true;
        }
        int index_needsToBeSyncWithTheNetwork = cursor.getColumnIndex("needsToBeSyncWithTheNetwork");
        $jacocoInit()[143] = true;
        if (index_needsToBeSyncWithTheNetwork != -1) {
            if (!cursor.isNull(index_needsToBeSyncWithTheNetwork)) {
                $jacocoInit()[146] = true;
                model.needsToBeSyncWithTheNetwork = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(cursor.getInt(index_needsToBeSyncWithTheNetwork)));
                $jacocoInit()[147] = true;
            } else {
                $jacocoInit()[145] = true;
                // A NULL or missing sync flag is read as the converter's value for 1, which keeps
                // loading consistent with the default of 1 on insert.
                model.needsToBeSyncWithTheNetwork = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(1));
                $jacocoInit()[148] = true;
            }
        } else {
            $jacocoInit()[144] = true;
            model.needsToBeSyncWithTheNetwork = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(1));
            $jacocoInit()[148] = true;
        }
        int index_isActive = cursor.getColumnIndex("isActive");
        $jacocoInit()[149] = true;
        if (index_isActive != -1) {
            if (!cursor.isNull(index_isActive)) {
                $jacocoInit()[152] = true;
                model.isActive = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(cursor.getInt(index_isActive)));
                $jacocoInit()[153] = true;
            } else {
                $jacocoInit()[151] = true;
                model.isActive = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(0));
                $jacocoInit()[154] = true;
            }
        } else {
            $jacocoInit()[150] = true;
            model.isActive = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(0));
            $jacocoInit()[154] = true;
        }
        // Called once every column, including tripId, has been set; its return value is discarded.
        model.getIntermediateStops();
        $jacocoInit()[155] = true;
    }

    @Override
    public final boolean exists(TripDatabaseModel model, DatabaseWrapper wrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        Select selectNoReturn = SQLite.selectCountOf();
        $jacocoInit[156] = true;
        com.raizlabs.android.dbflow.sql.language.From selectNoReturnFrom = selectNoReturn.from(TripDatabaseModel.class);
        SQLOperator[] conditions = new SQLOperator[1];
        $jacocoInit[157] = true;
        // The only condition is tripId equality, so a null tripId builds an equality test against
        // null.
        conditions[0] = getPrimaryConditionClause(model);
        Where selectNoReturnFromWhere = selectNoReturnFrom.where(conditions);
        $jacocoInit[158] = true;
        boolean exists = selectNoReturnFromWhere.hasData(wrapper);
        $jacocoInit[159] = true;
        return exists;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TripDatabaseModel model) {
        boolean[] $jacocoInit = $jacocoInit();
        OperatorGroup clause = OperatorGroup.clause();
        $jacocoInit[160] = true;
        Property<String> property = tripId;
        clause.and(property.eq(model.tripId));
        $jacocoInit[161] = true;
        return clause;
    }

    @Override
    public final boolean delete(TripDatabaseModel model) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean delete = super.delete(model);
        $jacocoInit[162] = true;
        // A null list skips the cascade; an empty list still reaches deleteAll.
        if (model.getIntermediateStops() == null) {
            $jacocoInit()[163] = true;
        } else {
            $jacocoInit()[164] = true;
            ModelAdapter<TripIntermediateStopDatabaseModel> adapter = FlowManager.getModelAdapter(TripIntermediateStopDatabaseModel.class);
            $jacocoInit()[165] = true;
            adapter.deleteAll(model.getIntermediateStops());
            $jacocoInit()[166] = true;
        }
        // Clears the field after the cascade so the model no longer holds the deleted stop
        // objects.
        model.intermediateStops = null;
        $jacocoInit()[167] = true;
        return delete;
    }

    @Override
    public final boolean delete(TripDatabaseModel model, DatabaseWrapper wrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean delete = super.delete(model, wrapper);
        $jacocoInit[168] = true;
        if (model.getIntermediateStops() == null) {
            $jacocoInit()[169] = true;
        } else {
            $jacocoInit()[170] = true;
            ModelAdapter<TripIntermediateStopDatabaseModel> adapter = FlowManager.getModelAdapter(TripIntermediateStopDatabaseModel.class);
            $jacocoInit()[171] = true;
            adapter.deleteAll(model.getIntermediateStops(), wrapper);
            $jacocoInit()[172] = true;
        }
        model.intermediateStops = null;
        $jacocoInit()[173] = true;
        return delete;
    }

    @Override
    public final boolean save(TripDatabaseModel model) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean save = super.save(model);
        $jacocoInit[174] = true;
        if (model.getIntermediateStops() == null) {
            $jacocoInit()[175] = true;
        } else {
            $jacocoInit()[176] = true;
            ModelAdapter<TripIntermediateStopDatabaseModel> adapter = FlowManager.getModelAdapter(TripIntermediateStopDatabaseModel.class);
            $jacocoInit()[177] = true;
            adapter.saveAll(model.getIntermediateStops());
            $jacocoInit()[178] = true;
        }
        $jacocoInit()[179] = true;
        return save;
    }

    @Override
    public final long insert(TripDatabaseModel model) {
        boolean[] $jacocoInit = $jacocoInit();
        long insert = super.insert(model);
        $jacocoInit[180] = true;
        if (model.getIntermediateStops() == null) {
            $jacocoInit()[181] = true;
        } else {
            $jacocoInit()[182] = true;
            ModelAdapter<TripIntermediateStopDatabaseModel> adapter = FlowManager.getModelAdapter(TripIntermediateStopDatabaseModel.class);
            $jacocoInit()[183] = true;
            adapter.insertAll(model.getIntermediateStops());
            $jacocoInit()[184] = true;
        }
        $jacocoInit()[185] = true;
        return insert;
    }

    @Override
    public final boolean update(TripDatabaseModel model) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean update = super.update(model);
        $jacocoInit[186] = true;
        if (model.getIntermediateStops() == null) {
            $jacocoInit()[187] = true;
        } else {
            $jacocoInit()[188] = true;
            ModelAdapter<TripIntermediateStopDatabaseModel> adapter = FlowManager.getModelAdapter(TripIntermediateStopDatabaseModel.class);
            $jacocoInit()[189] = true;
            adapter.updateAll(model.getIntermediateStops());
            $jacocoInit()[190] = true;
        }
        $jacocoInit()[191] = true;
        return update;
    }

    @Override
    public final boolean save(TripDatabaseModel model, DatabaseWrapper wrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean save = super.save(model, wrapper);
        $jacocoInit[192] = true;
        if (model.getIntermediateStops() == null) {
            $jacocoInit()[193] = true;
        } else {
            $jacocoInit()[194] = true;
            ModelAdapter<TripIntermediateStopDatabaseModel> adapter = FlowManager.getModelAdapter(TripIntermediateStopDatabaseModel.class);
            $jacocoInit()[195] = true;
            adapter.saveAll(model.getIntermediateStops(), wrapper);
            $jacocoInit()[196] = true;
        }
        $jacocoInit()[197] = true;
        return save;
    }

    @Override
    public final long insert(TripDatabaseModel model, DatabaseWrapper wrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        long insert = super.insert(model, wrapper);
        $jacocoInit[198] = true;
        if (model.getIntermediateStops() == null) {
            $jacocoInit()[199] = true;
        } else {
            $jacocoInit()[200] = true;
            ModelAdapter<TripIntermediateStopDatabaseModel> adapter = FlowManager.getModelAdapter(TripIntermediateStopDatabaseModel.class);
            $jacocoInit()[201] = true;
            adapter.insertAll(model.getIntermediateStops(), wrapper);
            $jacocoInit()[202] = true;
        }
        $jacocoInit()[203] = true;
        return insert;
    }

    @Override
    public final boolean update(TripDatabaseModel model, DatabaseWrapper wrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean update = super.update(model, wrapper);
        $jacocoInit[204] = true;
        if (model.getIntermediateStops() == null) {
            $jacocoInit()[205] = true;
        } else {
            $jacocoInit()[206] = true;
            ModelAdapter<TripIntermediateStopDatabaseModel> adapter = FlowManager.getModelAdapter(TripIntermediateStopDatabaseModel.class);
            $jacocoInit()[207] = true;
            adapter.updateAll(model.getIntermediateStops(), wrapper);
            $jacocoInit()[208] = true;
        }
        $jacocoInit()[209] = true;
        return update;
    }

    @Override
    public final TripDatabaseModel newInstance() {
        TripDatabaseModel tripDatabaseModel = new TripDatabaseModel();
        $jacocoInit()[5] = true;
        return tripDatabaseModel;
    }

    /**
     * Returns the shared probe array, fetching it from the JaCoCo offline runtime only on the
     * first call and caching it in $jacocoData; the array is sized to the highest probe index used
     * above plus one.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = TripDatabaseModel_Table.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = TripDatabaseModel_Table.$jacocoData = Offline.getProbes(4149561021083167652L, "de/torvatec/connected/lib/database/tables/TripDatabaseModel_Table", 237);
        }
        return $jacocoData;
    }
}
