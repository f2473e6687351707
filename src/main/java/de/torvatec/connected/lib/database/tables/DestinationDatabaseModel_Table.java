/*
 * Maps destination records between DestinationDatabaseModel objects and a SQLite table through
 * DBFlow's ModelAdapter contract. Static Property objects describe the eleven columns for query
 * building, while instance methods bind model fields to insert, update and delete statements by
 * position and read rows back from a cursor by column name. The Date and Boolean fields pass
 * through converters that the constructor takes from the DatabaseHolder. Both directions share the
 * same null rules: a missing purge flag becomes 0 and a missing sync flag becomes 1. Rows are
 * identified by destinationId alone.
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
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Date;

/**
 * The column order used by ALL_COLUMN_PROPERTIES, the INSERT and UPDATE SQL and the bind methods
 * must stay identical, because values are bound by position.
 */
public final class DestinationDatabaseModel_Table extends ModelAdapter<DestinationDatabaseModel> {
    /**
     * Sole primary key column; getPrimaryConditionClause, the UPDATE WHERE clause and the DELETE
     * statement all match on it.
     */
    public static final Property<String> destinationId = new Property<String>(DestinationDatabaseModel.class, "destinationId");

    public static final Property<String> name = new Property<String>(DestinationDatabaseModel.class, "name");

    public static final Property<String> address = new Property<String>(DestinationDatabaseModel.class, "address");

    public static final Property<Double> latitude = new Property<Double>(DestinationDatabaseModel.class, "latitude");

    public static final Property<Double> longitude = new Property<Double>(DestinationDatabaseModel.class, "longitude");

    /**
     * Stored as an INTEGER column holding the Long that the date converter produces. The getter
     * finds the registered adapter instance through FlowManager at use time, because these static
     * fields exist before any adapter instance and its converter fields do.
     */
    public static final TypeConvertedProperty<Long, Date> interactionTime = new TypeConvertedProperty<Long, Date>(DestinationDatabaseModel.class, "interactionTime", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            DestinationDatabaseModel_Table adapter = (DestinationDatabaseModel_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.global_typeConverterDateConverter;
        }
    });

    public static final Property<String> sourceType = new Property<String>(DestinationDatabaseModel.class, "sourceType");

    public static final Property<String> type = new Property<String>(DestinationDatabaseModel.class, "type");

    public static final Property<String> tag = new Property<String>(DestinationDatabaseModel.class, "tag");

    /**
     * Boolean stored as INTEGER through the shared boolean converter, looked up lazily the same
     * way as for interactionTime.
     */
    public static final TypeConvertedProperty<Integer, Boolean> needsToBePurged = new TypeConvertedProperty<Integer, Boolean>(DestinationDatabaseModel.class, "needsToBePurged", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            DestinationDatabaseModel_Table adapter = (DestinationDatabaseModel_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.global_typeConverterBooleanConverter;
        }
    });

    /**
     * Same converter lookup as needsToBePurged, but this column defaults to 1 rather than 0 when
     * the model value is null or the stored value is missing.
     */
    public static final TypeConvertedProperty<Integer, Boolean> needsToBeSyncWithTheNetwork = new TypeConvertedProperty<Integer, Boolean>(DestinationDatabaseModel.class, "needsToBeSyncWithTheNetwork", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            DestinationDatabaseModel_Table adapter = (DestinationDatabaseModel_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.global_typeConverterBooleanConverter;
        }
    });

    /**
     * Order here must follow the INSERT column list, since callers may pair these properties with
     * bound positions.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{destinationId,name,address,latitude,longitude,interactionTime,sourceType,type,tag,needsToBePurged
            ,needsToBeSyncWithTheNetwork};

    /**
     * Cast from the holder's Date converter in the constructor; read both by the bind and load
     * methods and by the static interactionTime getter.
     */
    private final DateConverter global_typeConverterDateConverter;

    /**
     * Shared by both flag columns, so changing it changes how needsToBePurged and
     * needsToBeSyncWithTheNetwork are stored.
     */
    private final com.raizlabs.android.dbflow.converter.BooleanConverter
            global_typeConverterBooleanConverter;

    @Override
    public final Class<DestinationDatabaseModel> getModelClass() {
        return DestinationDatabaseModel.class;
    }

    @Override
    public final String getTableName() {
        return "`DestinationDatabaseModel`";
    }

    public DestinationDatabaseModel_Table(DatabaseHolder holder,
                                          com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The casts assume the holder registers a DateConverter for Date and a BooleanConverter
        // for Boolean; any other converter type fails here with a ClassCastException.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
        global_typeConverterBooleanConverter = (com.raizlabs.android.dbflow.converter.BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
    }

    public final DestinationDatabaseModel newInstance() {
        return new DestinationDatabaseModel();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks when they are absent, so a bare name such as latitude and
        // the quoted form both reach the same case below.
        columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        switch(columnName) {
            case "`destinationId`": {
                return destinationId;
            }

            case "`name`": {
                return name;
            }

            case "`address`": {
                return address;
            }

            case "`latitude`": {
                return latitude;
            }

            case "`longitude`": {
                return longitude;
            }

            case "`interactionTime`": {
                return interactionTime;
            }

            case "`sourceType`": {
                return sourceType;
            }

            case "`type`": {
                return type;
            }

            case "`tag`": {
                return tag;
            }

            case "`needsToBePurged`": {
                return needsToBePurged;
            }

            case "`needsToBeSyncWithTheNetwork`": {
                return needsToBeSyncWithTheNetwork;
            }

            // Any name not in this table's eleven columns ends up here, including columns of other
            // tables.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills ContentValues with backticked column keys. Null strings, doubles and interactionTime
     * are stored as null, but the flags never are: a null purge flag is written as 0 and a null
     * sync flag as 1.
     */
    public final void bindToInsertValues(ContentValues values,
                                         DestinationDatabaseModel model) {
        values.put("`destinationId`", model.destinationId);
        values.put("`name`", model.name);
        values.put("`address`", model.address);
        values.put("`latitude`", model.latitude);
        values.put("`longitude`", model.longitude);
        // Only converts when a date is present; a null date is put as a null Long, giving SQL
        // NULL.
        Long refinteractionTime = model.interactionTime != null ? global_typeConverterDateConverter.getDBValue(model.interactionTime) : null;
        values.put("`interactionTime`", refinteractionTime);
        values.put("`sourceType`", model.sourceType);
        values.put("`type`", model.type);
        values.put("`tag`", model.tag);
        Integer refneedsToBePurged = model.needsToBePurged != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged) : null;
        // Example: needsToBePurged null gives refneedsToBePurged null, so 0 is stored.
        values.put("`needsToBePurged`", refneedsToBePurged != null ? refneedsToBePurged : 0);
        Integer refneedsToBeSyncWithTheNetwork = model.needsToBeSyncWithTheNetwork != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork) : null;
        // Example: needsToBeSyncWithTheNetwork null gives a stored 1, so a new record with no flag
        // set counts as needing sync.
        values.put("`needsToBeSyncWithTheNetwork`", refneedsToBeSyncWithTheNetwork != null ? refneedsToBeSyncWithTheNetwork : 1);
    }

    /**
     * Binds in the INSERT column order at positions start+1 to start+11; with start 0 that is 1 to
     * 11, matching the eleven placeholders of getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
                                            DestinationDatabaseModel model, int start) {
        statement.bindStringOrNull(1 + start, model.destinationId);
        statement.bindStringOrNull(2 + start, model.name);
        statement.bindStringOrNull(3 + start, model.address);
        statement.bindDoubleOrNull(4 + start, model.latitude);
        statement.bindDoubleOrNull(5 + start, model.longitude);
        Long refinteractionTime = model.interactionTime != null ? global_typeConverterDateConverter.getDBValue(model.interactionTime) : null;
        statement.bindNumberOrNull(6 + start, refinteractionTime);
        statement.bindStringOrNull(7 + start, model.sourceType);
        statement.bindStringOrNull(8 + start, model.type);
        statement.bindStringOrNull(9 + start, model.tag);
        // The flags use bindLong instead of an OrNull bind because a null model value is replaced
        // with the default, which keeps the insert path consistent with bindToInsertValues.
        Integer refneedsToBePurged = model.needsToBePurged != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged) : null;
        if (refneedsToBePurged != null) {
            statement.bindLong(10 + start, refneedsToBePurged);
        } else {
            statement.bindLong(10 + start, 0L);
        }
        Integer refneedsToBeSyncWithTheNetwork = model.needsToBeSyncWithTheNetwork != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork) : null;
        if (refneedsToBeSyncWithTheNetwork != null) {
            statement.bindLong(11 + start, refneedsToBeSyncWithTheNetwork);
        } else {
            statement.bindLong(11 + start, 1L);
        }
    }

    /**
     * Positions 1 to 11 fill the SET list in the same order and defaults as the insert path;
     * position 12 fills the WHERE placeholder.
     */
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
                                            DestinationDatabaseModel model) {
        statement.bindStringOrNull(1, model.destinationId);
        statement.bindStringOrNull(2, model.name);
        statement.bindStringOrNull(3, model.address);
        statement.bindDoubleOrNull(4, model.latitude);
        statement.bindDoubleOrNull(5, model.longitude);
        Long refinteractionTime = model.interactionTime != null ? global_typeConverterDateConverter.getDBValue(model.interactionTime) : null;
        statement.bindNumberOrNull(6, refinteractionTime);
        statement.bindStringOrNull(7, model.sourceType);
        statement.bindStringOrNull(8, model.type);
        statement.bindStringOrNull(9, model.tag);
        Integer refneedsToBePurged = model.needsToBePurged != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged) : null;
        if (refneedsToBePurged != null) {
            statement.bindLong(10, refneedsToBePurged);
        } else {
            statement.bindLong(10, 0L);
        }
        Integer refneedsToBeSyncWithTheNetwork = model.needsToBeSyncWithTheNetwork != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork) : null;
        if (refneedsToBeSyncWithTheNetwork != null) {
            statement.bindLong(11, refneedsToBeSyncWithTheNetwork);
        } else {
            statement.bindLong(11, 1L);
        }
        // The WHERE key is the model's current destinationId, and the SET list writes that same
        // value, so an update never moves a row to a new key; changing the id makes the statement
        // match a different row or none.
        statement.bindStringOrNull(12, model.destinationId);
    }

    /**
     * Only the key is bound, matching the single placeholder in getDeleteStatementQuery.
     */
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
                                            DestinationDatabaseModel model) {
        statement.bindStringOrNull(1, model.destinationId);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eleven placeholders, one per column, in the order bindToInsertStatement fills them.
        return "INSERT INTO `DestinationDatabaseModel`(`destinationId`,`name`,`address`,`latitude`,`longitude`,`interactionTime`,`sourceType`,`type`,`tag`,`needsToBePurged`,`needsToBeSyncWithTheNetwork`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Twelve placeholders: eleven SET values followed by the destinationId in the WHERE
        // clause, as bindToUpdateStatement binds them.
        return "UPDATE `DestinationDatabaseModel` SET `destinationId`=?,`name`=?,`address`=?,`latitude`=?,`longitude`=?,`interactionTime`=?,`sourceType`=?,`type`=?,`tag`=?,`needsToBePurged`=?,`needsToBeSyncWithTheNetwork`=? WHERE `destinationId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DestinationDatabaseModel` WHERE `destinationId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against an existing database without error. The flags and
        // interactionTime are INTEGER and the coordinates REAL, matching how the bind methods
        // encode them.
        return "CREATE TABLE IF NOT EXISTS `DestinationDatabaseModel`(`destinationId` TEXT, `name` TEXT, `address` TEXT, `latitude` REAL, `longitude` REAL, `interactionTime` INTEGER, `sourceType` TEXT, `type` TEXT, `tag` TEXT, `needsToBePurged` INTEGER, `needsToBeSyncWithTheNetwork` INTEGER, PRIMARY KEY(`destinationId`))";
    }

    /**
     * Reads by column name rather than position, so the cursor may hold extra columns or a
     * different order. Strings and doubles become null when their column is absent or NULL.
     */
    public final void loadFromCursor(FlowCursor cursor,
                                     DestinationDatabaseModel model) {
        model.destinationId = cursor.getStringOrDefault("destinationId");
        model.name = cursor.getStringOrDefault("name");
        model.address = cursor.getStringOrDefault("address");
        model.latitude = cursor.getDoubleOrDefault("latitude", (Double) null);
        model.longitude = cursor.getDoubleOrDefault("longitude", (Double) null);
        int index_interactionTime = cursor.getColumnIndex("interactionTime");
        // Column index -1 means the cursor has no such column; both that and SQL NULL send a null
        // Long to the converter.
        if (index_interactionTime != -1 && !cursor.isNull(index_interactionTime)) {
            model.interactionTime = global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(index_interactionTime)));
        } else {
            model.interactionTime = global_typeConverterDateConverter.getModelValue((Long) null);
        }
        model.sourceType = cursor.getStringOrDefault("sourceType");
        model.type = cursor.getStringOrDefault("type");
        model.tag = cursor.getStringOrDefault("tag");
        int index_needsToBePurged = cursor.getColumnIndex("needsToBePurged");
        if (index_needsToBePurged != -1 && !cursor.isNull(index_needsToBePurged)) {
            model.needsToBePurged = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(cursor.getInt(index_needsToBePurged)));
        } else {
            // A missing or NULL purge value is read as the converter's value for 0, the same
            // default used on insert and update.
            model.needsToBePurged = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(0));
        }
        int index_needsToBeSyncWithTheNetwork = cursor.getColumnIndex("needsToBeSyncWithTheNetwork");
        if (index_needsToBeSyncWithTheNetwork != -1 && !cursor.isNull(index_needsToBeSyncWithTheNetwork)) {
            model.needsToBeSyncWithTheNetwork = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(cursor.getInt(index_needsToBeSyncWithTheNetwork)));
        } else {
            // A missing or NULL sync value is read as the converter's value for 1, mirroring the
            // write-side default.
            model.needsToBeSyncWithTheNetwork = global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(1));
        }
    }

    /**
     * Runs a count query limited by the primary key clause, so the answer depends only on whether
     * a row with this destinationId exists, not on the other fields.
     */
    @Override
    public final boolean exists(DestinationDatabaseModel model,
                                DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(DestinationDatabaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds destinationId = value from the model; used by exists and by DBFlow when it needs to
     * locate this model's row.
     */
    public final OperatorGroup getPrimaryConditionClause(DestinationDatabaseModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(destinationId.eq(model.destinationId));
        return clause;
    }
}
