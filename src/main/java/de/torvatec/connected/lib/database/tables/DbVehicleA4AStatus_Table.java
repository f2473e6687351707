/*
 * Maps DbVehicleA4AStatus objects to and from the `DbVehicleA4AStatus` SQLite table for DBFlow's
 * ModelAdapter, with vin as the key. Each Object-typed override casts the model and hands off to a
 * typed overload. The typed overloads bind the three fields to insert, update and delete
 * statements, read them back from a cursor, and build the vin equality clause that exists uses.
 * The column Property objects are static state built once in the static initializer. Every method
 * also sets a slot in a JaCoCo coverage probe array that is fetched on first use and then cached.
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
 * The model adapter for {@link DbVehicleA4AStatus}.
 */
public final class DbVehicleA4AStatus_Table extends ModelAdapter {

    /**
     * Coverage probe flags shared by all instances. The array is filled in lazily by $jacocoInit,
     * and each method sets its own slot index.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Typed column handles used to build queries. vin is the key that each WHERE clause in this
     * adapter matches on.
     */
    public static final Property<String> vin;
    public static final Property<Long> aquiredTimestamp;
    public static final Property<String> vehicleA4AStatusSerialized;
    /**
     * Holds the three columns in the same order as the INSERT column list. getAllColumnProperties
     * returns this array itself, so every caller shares the same array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    /**
     * The unchecked cast throws ClassCastException for a model of any other type, before anything
     * is bound.
     */
    @Override
    public void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model) {
        $jacocoInit();
        bindToDeleteStatement(statement, (DbVehicleA4AStatus) model);
        $jacocoInit()[41] = true;
    }

    /**
     * Passes the column offset i through unchanged, so the typed overload binds at i+1 to i+3.
     */
    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model, int i) {
        $jacocoInit();
        bindToInsertStatement(statement, (DbVehicleA4AStatus) model, i);
        $jacocoInit()[44] = true;
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, Object model) {
        $jacocoInit();
        bindToInsertValues(contentValues, (DbVehicleA4AStatus) model);
        $jacocoInit()[43] = true;
    }

    @Override
    public void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model) {
        $jacocoInit();
        bindToUpdateStatement(statement, (DbVehicleA4AStatus) model);
        $jacocoInit()[42] = true;
    }

    /**
     * Delegates to the typed exists, which runs a COUNT query against the given wrapper.
     */
    @Override
    public boolean exists(Object model, DatabaseWrapper wrapper) {
        $jacocoInit();
        boolean exists = exists((DbVehicleA4AStatus) model, wrapper);
        $jacocoInit()[47] = true;
        return exists;
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object model) {
        $jacocoInit();
        OperatorGroup primaryConditionClause = getPrimaryConditionClause((DbVehicleA4AStatus) model);
        $jacocoInit()[46] = true;
        return primaryConditionClause;
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, Object model) {
        $jacocoInit();
        loadFromCursor(cursor, (DbVehicleA4AStatus) model);
        $jacocoInit()[48] = true;
    }

    /**
     * Returns a fresh, empty model for loadFromCursor to fill.
     */
    @Override
    public Object newInstance() {
        $jacocoInit();
        DbVehicleA4AStatus newModelInstance = newModelInstance();
        $jacocoInit()[45] = true;
        return newModelInstance;
    }

    public DbVehicleA4AStatus_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        $jacocoInit()[0] = true;
    }

    @Override
    public final Class<DbVehicleA4AStatus> getModelClass() {
        $jacocoInit()[1] = true;
        return DbVehicleA4AStatus.class;
    }

    /**
     * The name is backquoted to match the quoting in the SQL strings below.
     */
    @Override
    public final String getTableName() {
        $jacocoInit()[2] = true;
        return "`DbVehicleA4AStatus`";
    }

    public final DbVehicleA4AStatus newModelInstance() {
        boolean[] jacocoInit = $jacocoInit();
        DbVehicleA4AStatus dbVehicleA4AStatus = new DbVehicleA4AStatus();
        jacocoInit[3] = true;
        return dbVehicleA4AStatus;
    }

    /**
     * Resolves a column name, quoted or not, to its Property. For example, "vin" becomes "`vin`"
     * through quoteIfNeeded, passes the hash case and the equals check, gets index 0 and returns
     * vin.
     */
    @Override
    public final Property getProperty(String columnName) {
        Property property;
        char columnIndex;
        boolean[] jacocoInit = $jacocoInit();
        // The name is quoted first so that plain and backquoted input hash the same. The case
        // labels are compared with the hash code of the quoted name.
        String quotedName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        jacocoInit[4] = true;
        switch (quotedName.hashCode()) {
            case 92277765:
                // The equals check rejects any other string that happens to share this hash code.
                if (quotedName.equals("`vin`")) {
                    columnIndex = 0;
                    jacocoInit[7] = true;
                    break;
                } else {
                    // 65535 is the no-match marker because a char cannot hold -1. It reaches the
                    // throwing default of the second switch.
                    columnIndex = 65535;
                    jacocoInit[6] = true;
                    break;
                }
            default:
                columnIndex = 65535;
                jacocoInit[5] = true;
                break;
            case -752424745:
                if (quotedName.equals("`aquiredTimestamp`")) {
                    columnIndex = 1;
                    jacocoInit[9] = true;
                    break;
                } else {
                    columnIndex = 65535;
                    jacocoInit[8] = true;
                    break;
                }
            case -1184170008:
                if (quotedName.equals("`vehicleA4AStatusSerialized`")) {
                    columnIndex = 2;
                    jacocoInit[11] = true;
                    break;
                } else {
                    columnIndex = 65535;
                    jacocoInit[10] = true;
                    break;
                }
        }
        switch (columnIndex) {
            case 0:
                property = vin;
                jacocoInit[12] = true;
                break;
            case 1:
                property = aquiredTimestamp;
                jacocoInit[13] = true;
                break;
            case 2:
                property = vehicleA4AStatusSerialized;
                jacocoInit[14] = true;
                break;
            // Unknown names, such as another table's columns, are rejected with an exception
            // instead of returning null.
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
     * The keys carry backquotes to match the quoted column names. A null field is stored as SQL
     * NULL.
     */
    public final void bindToInsertValues(ContentValues contentValues, DbVehicleA4AStatus dbVehicleA4AStatus) {
        boolean[] jacocoInit = $jacocoInit();
        contentValues.put("`vin`", dbVehicleA4AStatus.vin);
        jacocoInit[17] = true;
        contentValues.put("`aquiredTimestamp`", dbVehicleA4AStatus.aquiredTimestamp);
        jacocoInit[18] = true;
        contentValues.put("`vehicleA4AStatusSerialized`", dbVehicleA4AStatus.vehicleA4AStatusSerialized);
        jacocoInit[19] = true;
    }

    /**
     * SQLite parameters are 1-based, so with i = 0 the fields go to 1, 2 and 3, in the column
     * order of getCompiledStatementQuery. A nonzero i shifts them past earlier parameters.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbVehicleA4AStatus dbVehicleA4AStatus, int i) {
        boolean[] jacocoInit = $jacocoInit();
        statement.bindStringOrNull(i + 1, dbVehicleA4AStatus.vin);
        jacocoInit[20] = true;
        // The boxed timestamp is bound as NULL when absent instead of being unboxed.
        statement.bindNumberOrNull(i + 2, dbVehicleA4AStatus.aquiredTimestamp);
        jacocoInit[21] = true;
        statement.bindStringOrNull(i + 3, dbVehicleA4AStatus.vehicleA4AStatusSerialized);
        jacocoInit[22] = true;
    }

    /**
     * Binds the four parameters of getUpdateStatementQuery: first the three SET values, then vin
     * again for the WHERE clause.
     */
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbVehicleA4AStatus dbVehicleA4AStatus) {
        boolean[] jacocoInit = $jacocoInit();
        statement.bindStringOrNull(1, dbVehicleA4AStatus.vin);
        jacocoInit[23] = true;
        statement.bindNumberOrNull(2, dbVehicleA4AStatus.aquiredTimestamp);
        jacocoInit[24] = true;
        statement.bindStringOrNull(3, dbVehicleA4AStatus.vehicleA4AStatusSerialized);
        jacocoInit[25] = true;
        // Parameters 1 and 4 come from the same field, so an update rewrites vin with its own
        // value and never moves the row to another key.
        statement.bindStringOrNull(4, dbVehicleA4AStatus.vin);
        jacocoInit[26] = true;
    }

    /**
     * Binds the single WHERE parameter of getDeleteStatementQuery.
     */
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbVehicleA4AStatus dbVehicleA4AStatus) {
        boolean[] jacocoInit = $jacocoInit();
        statement.bindStringOrNull(1, dbVehicleA4AStatus.vin);
        jacocoInit[27] = true;
    }

    @Override
    public final String getCompiledStatementQuery() {
        $jacocoInit()[28] = true;
        return "INSERT INTO `DbVehicleA4AStatus`(`vin`,`aquiredTimestamp`,`vehicleA4AStatusSerialized`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        $jacocoInit()[29] = true;
        return "UPDATE `DbVehicleA4AStatus` SET `vin`=?,`aquiredTimestamp`=?,`vehicleA4AStatusSerialized`=? WHERE `vin`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        $jacocoInit()[30] = true;
        return "DELETE FROM `DbVehicleA4AStatus` WHERE `vin`=?";
    }

    /**
     * vin is both UNIQUE with ON CONFLICT FAIL and the primary key, so inserting a second row with
     * an existing vin fails. IF NOT EXISTS leaves an existing table untouched.
     */
    @Override
    public final String getCreationQuery() {
        $jacocoInit()[31] = true;
        return "CREATE TABLE IF NOT EXISTS `DbVehicleA4AStatus`(`vin` TEXT UNIQUE ON CONFLICT FAIL, `aquiredTimestamp` INTEGER, `vehicleA4AStatusSerialized` TEXT, PRIMARY KEY(`vin`))";
    }

    /**
     * Reads each value by column name rather than by position. The explicit null default keeps a
     * missing or NULL timestamp as null rather than 0.
     */
    public final void loadFromCursor(FlowCursor cursor, DbVehicleA4AStatus dbVehicleA4AStatus) {
        boolean[] jacocoInit = $jacocoInit();
        dbVehicleA4AStatus.vin = cursor.getStringOrDefault("vin");
        jacocoInit[32] = true;
        dbVehicleA4AStatus.aquiredTimestamp = cursor.getLongOrDefault("aquiredTimestamp", (Long) null);
        jacocoInit[33] = true;
        dbVehicleA4AStatus.vehicleA4AStatusSerialized = cursor.getStringOrDefault("vehicleA4AStatusSerialized");
        jacocoInit[34] = true;
    }

    /**
     * Counts the rows whose vin equals the model's vin. hasData is true when at least one row
     * matches.
     */
    public final boolean exists(DbVehicleA4AStatus dbVehicleA4AStatus, DatabaseWrapper wrapper) {
        boolean[] jacocoInit = $jacocoInit();
        Select select = SQLite.selectCountOf();
        jacocoInit[35] = true;
        From from = select.from(DbVehicleA4AStatus.class);
        SQLOperator[] conditions = new SQLOperator[1];
        jacocoInit[36] = true;
        conditions[0] = getPrimaryConditionClause(dbVehicleA4AStatus);
        Where where = from.where(conditions);
        jacocoInit[37] = true;
        boolean e = where.hasData(wrapper);
        jacocoInit[38] = true;
        return e;
    }

    /**
     * Builds the single-term clause vin = model.vin that exists uses as its WHERE condition.
     */
    public final OperatorGroup getPrimaryConditionClause(DbVehicleA4AStatus dbVehicleA4AStatus) {
        boolean[] jacocoInit = $jacocoInit();
        OperatorGroup clause = OperatorGroup.clause();
        jacocoInit[39] = true;
        clause.and((Operator<String>) ((Property) vin).eq((Object) dbVehicleA4AStatus.vin));
        jacocoInit[40] = true;
        return clause;
    }

    /**
     * Returns the cached probe array. On first use it asks the JaCoCo offline runtime for an array
     * of 52 slots, and slots 0 to 51 are set across this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = Offline.getProbes(256039227544537594L, "de/torvatec/connected/lib/database/tables/DbVehicleA4AStatus_Table", 52);
        $jacocoData = created;
        return created;
    }

    static {
        // The probes are fetched first because this initializer records its own slots 49 to 51.
        boolean[] probes = $jacocoInit();
        vin = new Property<>(DbVehicleA4AStatus.class, "vin");
        probes[49] = true;
        aquiredTimestamp = new Property<>(DbVehicleA4AStatus.class, "aquiredTimestamp");
        probes[50] = true;
        vehicleA4AStatusSerialized = new Property<>(DbVehicleA4AStatus.class, "vehicleA4AStatusSerialized");
        // The array is built after the three properties are assigned; building it earlier would
        // store nulls.
        ALL_COLUMN_PROPERTIES = new IProperty[]{vin, aquiredTimestamp, vehicleA4AStatusSerialized};
        probes[51] = true;
    }
}
