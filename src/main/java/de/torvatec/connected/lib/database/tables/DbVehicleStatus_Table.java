/*
 * Maps DbVehicleStatus objects to and from the `DbVehicleStatus` SQLite table for DBFlow's
 * ModelAdapter, with vin as the key. Each override that takes an Object casts it and forwards to a
 * typed overload. The typed overloads bind vin, downloadTimestamp and vehicleStatusSerialized to
 * insert, update and delete statements, fill a model from a cursor, and build the vin clause used
 * by exists. The static Property handles are created once in the static initializer and shared by
 * all instances. Each method also marks a slot in a lazily fetched JaCoCo probe array.
 */
package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import org.jacoco.agent.rt.internal.Offline;

/**
 * The model adapter for {@link DbVehicleStatus}.
 */
public final class DbVehicleStatus_Table extends ModelAdapter {

    /**
     * Probe flags shared by all instances. Each method writes its own index.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Column handles for building queries. vin is the one used in every WHERE clause here.
     */
    public static final Property<String> vin;
    public static final Property<Long> downloadTimestamp;
    public static final Property<String> vehicleStatusSerialized;
    /**
     * Holds the columns in INSERT order. getAllColumnProperties hands out this same array rather
     * than a copy.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    /**
     * Casting to DbVehicleStatus throws ClassCastException for any other model type before any
     * binding happens.
     */
    @Override
    public void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model) {
        $jacocoInit();
        bindToDeleteStatement(statement, (DbVehicleStatus) model);
        $jacocoInit()[41] = true;
    }

    /**
     * The offset i is passed through as is, so the fields bind at i+1, i+2 and i+3.
     */
    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model, int i) {
        $jacocoInit();
        bindToInsertStatement(statement, (DbVehicleStatus) model, i);
        $jacocoInit()[44] = true;
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, Object model) {
        $jacocoInit();
        bindToInsertValues(contentValues, (DbVehicleStatus) model);
        $jacocoInit()[43] = true;
    }

    @Override
    public void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model) {
        $jacocoInit();
        bindToUpdateStatement(statement, (DbVehicleStatus) model);
        $jacocoInit()[42] = true;
    }

    /**
     * Forwards to the typed exists, which issues a COUNT query on the supplied wrapper.
     */
    @Override
    public boolean exists(Object model, DatabaseWrapper wrapper) {
        $jacocoInit();
        boolean exists = exists((DbVehicleStatus) model, wrapper);
        $jacocoInit()[47] = true;
        return exists;
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object model) {
        $jacocoInit();
        OperatorGroup primaryConditionClause = getPrimaryConditionClause((DbVehicleStatus) model);
        $jacocoInit()[46] = true;
        return primaryConditionClause;
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, Object model) {
        $jacocoInit();
        loadFromCursor(cursor, (DbVehicleStatus) model);
        $jacocoInit()[48] = true;
    }

    /**
     * Creates an empty model for the framework to populate through loadFromCursor.
     */
    @Override
    public Object newInstance() {
        $jacocoInit();
        DbVehicleStatus newModelInstance = newModelInstance();
        $jacocoInit()[45] = true;
        return newModelInstance;
    }

    public DbVehicleStatus_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        $jacocoInit()[0] = true;
    }

    @Override
    public final Class<DbVehicleStatus> getModelClass() {
        $jacocoInit()[1] = true;
        return DbVehicleStatus.class;
    }

    /**
     * Backquoted to match the quoting used in the SQL strings below.
     */
    @Override
    public final String getTableName() {
        $jacocoInit()[2] = true;
        return "`DbVehicleStatus`";
    }

    public final DbVehicleStatus newModelInstance() {
        boolean[] jacocoInit = $jacocoInit();
        DbVehicleStatus dbVehicleStatus = new DbVehicleStatus();
        jacocoInit[3] = true;
        return dbVehicleStatus;
    }

    /**
     * Maps a column name to its Property. For example, "downloadTimestamp" is quoted to
     * "`downloadTimestamp`", hits the first case, passes equals, gets index 1 and returns
     * downloadTimestamp.
     */
    @Override
    public final Property getProperty(String columnName) {
        Property property;
        char columnIndex;
        boolean[] jacocoInit = $jacocoInit();
        // Quoting first makes "vin" and "`vin`" resolve identically. The case labels are checked
        // against the quoted name's hash code.
        String quotedName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        jacocoInit[4] = true;
        switch (quotedName.hashCode()) {
            case -28164846:
                // Confirms the match, because different strings can share a hash code.
                if (quotedName.equals("`downloadTimestamp`")) {
                    columnIndex = 1;
                    jacocoInit[9] = true;
                    break;
                } else {
                    // 65535 marks "not found", since a char cannot be negative. It leads to the
                    // exception in the second switch.
                    columnIndex = 65535;
                    jacocoInit[8] = true;
                    break;
                }
            case 24532638:
                if (quotedName.equals("`vehicleStatusSerialized`")) {
                    columnIndex = 2;
                    jacocoInit[11] = true;
                    break;
                } else {
                    columnIndex = 65535;
                    jacocoInit[10] = true;
                    break;
                }
            case 92277765:
                if (quotedName.equals("`vin`")) {
                    columnIndex = 0;
                    jacocoInit[7] = true;
                    break;
                } else {
                    columnIndex = 65535;
                    jacocoInit[6] = true;
                    break;
                }
            default:
                columnIndex = 65535;
                jacocoInit[5] = true;
                break;
        }
        switch (columnIndex) {
            case 0:
                property = vin;
                jacocoInit[12] = true;
                break;
            case 1:
                property = downloadTimestamp;
                jacocoInit[13] = true;
                break;
            case 2:
                property = vehicleStatusSerialized;
                jacocoInit[14] = true;
                break;
            // Any unrecognised name throws instead of yielding null, which catches columns taken
            // from another table.
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
                jacocoInit[15] = true;
                throw illegalArgumentException;
        }
        return property;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        $jacocoInit()[16] = true;
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * The keys use backquoted names. A null field goes into ContentValues as null and becomes SQL
     * NULL.
     */
    public final void bindToInsertValues(ContentValues contentValues, DbVehicleStatus dbVehicleStatus) {
        boolean[] jacocoInit = $jacocoInit();
        contentValues.put("`vin`", dbVehicleStatus.vin);
        jacocoInit[17] = true;
        contentValues.put("`downloadTimestamp`", dbVehicleStatus.downloadTimestamp);
        jacocoInit[18] = true;
        contentValues.put("`vehicleStatusSerialized`", dbVehicleStatus.vehicleStatusSerialized);
        jacocoInit[19] = true;
    }

    /**
     * Placeholders are 1-based, so with i = 0 the three fields fill ?1 to ?3 in INSERT column
     * order.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbVehicleStatus dbVehicleStatus, int i) {
        boolean[] jacocoInit = $jacocoInit();
        statement.bindStringOrNull(i + 1, dbVehicleStatus.vin);
        jacocoInit[20] = true;
        // A null downloadTimestamp binds as NULL rather than being unboxed.
        statement.bindNumberOrNull(i + 2, dbVehicleStatus.downloadTimestamp);
        jacocoInit[21] = true;
        statement.bindStringOrNull(i + 3, dbVehicleStatus.vehicleStatusSerialized);
        jacocoInit[22] = true;
    }

    /**
     * Fills the four placeholders of getUpdateStatementQuery: three SET values, then the key for
     * WHERE.
     */
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbVehicleStatus dbVehicleStatus) {
        boolean[] jacocoInit = $jacocoInit();
        statement.bindStringOrNull(1, dbVehicleStatus.vin);
        jacocoInit[23] = true;
        statement.bindNumberOrNull(2, dbVehicleStatus.downloadTimestamp);
        jacocoInit[24] = true;
        statement.bindStringOrNull(3, dbVehicleStatus.vehicleStatusSerialized);
        jacocoInit[25] = true;
        // The same vin is bound for SET and WHERE, so the row's key cannot change through this
        // update.
        statement.bindStringOrNull(4, dbVehicleStatus.vin);
        jacocoInit[26] = true;
    }

    /**
     * Binds the one WHERE parameter of getDeleteStatementQuery.
     */
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbVehicleStatus dbVehicleStatus) {
        boolean[] jacocoInit = $jacocoInit();
        statement.bindStringOrNull(1, dbVehicleStatus.vin);
        jacocoInit[27] = true;
    }

    @Override
    public final String getCompiledStatementQuery() {
        $jacocoInit()[28] = true;
        return "INSERT INTO `DbVehicleStatus`(`vin`,`downloadTimestamp`,`vehicleStatusSerialized`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        $jacocoInit()[29] = true;
        return "UPDATE `DbVehicleStatus` SET `vin`=?,`downloadTimestamp`=?,`vehicleStatusSerialized`=? WHERE `vin`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        $jacocoInit()[30] = true;
        return "DELETE FROM `DbVehicleStatus` WHERE `vin`=?";
    }

    /**
     * vin is UNIQUE with ON CONFLICT FAIL and is also the primary key, so a duplicate vin insert
     * fails. IF NOT EXISTS makes re-running the statement leave an existing table as it is.
     */
    @Override
    public final String getCreationQuery() {
        $jacocoInit()[31] = true;
        return "CREATE TABLE IF NOT EXISTS `DbVehicleStatus`(`vin` TEXT UNIQUE ON CONFLICT FAIL, `downloadTimestamp` INTEGER, `vehicleStatusSerialized` TEXT, PRIMARY KEY(`vin`))";
    }

    /**
     * Columns are looked up by name. The null default keeps a missing or NULL downloadTimestamp
     * null instead of turning it into 0.
     */
    public final void loadFromCursor(FlowCursor cursor, DbVehicleStatus dbVehicleStatus) {
        boolean[] jacocoInit = $jacocoInit();
        dbVehicleStatus.vin = cursor.getStringOrDefault("vin");
        jacocoInit[32] = true;
        dbVehicleStatus.downloadTimestamp = cursor.getLongOrDefault("downloadTimestamp", (Long) null);
        jacocoInit[33] = true;
        dbVehicleStatus.vehicleStatusSerialized = cursor.getStringOrDefault("vehicleStatusSerialized");
        jacocoInit[34] = true;
    }

    /**
     * Runs a COUNT of rows matching the model's vin. The result is true when that count is at
     * least one.
     */
    public final boolean exists(DbVehicleStatus dbVehicleStatus, DatabaseWrapper wrapper) {
        boolean[] jacocoInit = $jacocoInit();
        Select select = SQLite.selectCountOf();
        jacocoInit[35] = true;
        From from = select.from(DbVehicleStatus.class);
        SQLOperator[] conditions = new SQLOperator[1];
        jacocoInit[36] = true;
        conditions[0] = getPrimaryConditionClause(dbVehicleStatus);
        Where where = from.where(conditions);
        jacocoInit[37] = true;
        boolean e = where.hasData(wrapper);
        jacocoInit[38] = true;
        return e;
    }

    /**
     * Returns a clause holding only vin = model.vin, which exists passes as its WHERE condition.
     */
    public final OperatorGroup getPrimaryConditionClause(DbVehicleStatus dbVehicleStatus) {
        boolean[] jacocoInit = $jacocoInit();
        OperatorGroup clause = OperatorGroup.clause();
        jacocoInit[39] = true;
        clause.and((Operator<String>) ((Property) vin).eq((Object) dbVehicleStatus.vin));
        jacocoInit[40] = true;
        return clause;
    }

    /**
     * Returns the cached probes, or on first use obtains a 52-slot array from the JaCoCo offline
     * runtime. Slots 0 to 51 are set across this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = Offline.getProbes(5259221098460846455L, "de/torvatec/connected/lib/database/tables/DbVehicleStatus_Table", 52);
        $jacocoData = created;
        return created;
    }

    static {
        // The probe array is needed first because slots 49 to 51 are set here.
        boolean[] probes = $jacocoInit();
        vin = new Property<>(DbVehicleStatus.class, "vin");
        probes[49] = true;
        downloadTimestamp = new Property<>(DbVehicleStatus.class, "downloadTimestamp");
        probes[50] = true;
        vehicleStatusSerialized = new Property<>(DbVehicleStatus.class, "vehicleStatusSerialized");
        // This array must come after the three property assignments, or it would hold nulls.
        ALL_COLUMN_PROPERTIES = new IProperty[]{vin, downloadTimestamp, vehicleStatusSerialized};
        probes[51] = true;
    }
}
