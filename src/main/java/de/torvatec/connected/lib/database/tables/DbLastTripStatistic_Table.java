/*
 * Maps DbLastTripStatistic objects to rows of the DbLastTripStatistic SQLite table for DBFlow. The
 * static Property objects name the three columns, and the adapter methods bind a model's fields
 * into the insert, update and delete statements and read them back from a cursor. The vin column
 * is the primary key, and update, delete, exists and the primary condition clause all select the
 * row by it. The column order vin, downloadTimestamp, lastTripStatisticSerialized is shared by
 * ALL_COLUMN_PROPERTIES, the SQL strings and the insert and update binds, so a change to one must
 * be made in all. Each method also marks its own slot in a shared coverage probe array.
 */
package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.jacoco.agent.rt.internal.Offline;

public final class DbLastTripStatistic_Table extends ModelAdapter<DbLastTripStatistic> {
    // Coverage probes of the offline instrumentation.
    private static transient boolean[] $jacocoData;
    /**
     * Holds the three column properties in table column order, the same order the insert
     * placeholders use.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;
    public static final Property<Long> downloadTimestamp;
    public static final Property<String> lastTripStatisticSerialized;
    public static final Property<String> vin;

    static {
        boolean[] probes = $jacocoInit();
        vin = new Property<>(DbLastTripStatistic.class, "vin");
        probes[49] = true;
        downloadTimestamp = new Property<>(DbLastTripStatistic.class, "downloadTimestamp");
        probes[50] = true;
        lastTripStatisticSerialized = new Property<>(DbLastTripStatistic.class, "lastTripStatisticSerialized");
        // Assigned after the three properties, so the array holds the finished property objects
        // and no null entries.
        ALL_COLUMN_PROPERTIES = new IProperty[]{vin, downloadTimestamp, lastTripStatisticSerialized};
        probes[51] = true;
    }

    public DbLastTripStatistic_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public final Class<DbLastTripStatistic> getModelClass() {
        $jacocoInit()[1] = true;
        return DbLastTripStatistic.class;
    }

    @Override
    public final String getTableName() {
        $jacocoInit()[2] = true;
        // Returned already quoted with backticks, matching the quoting used in the SQL strings
        // below.
        return "`DbLastTripStatistic`";
    }

    @Override
    public final DbLastTripStatistic newInstance() {
        boolean[] probes = $jacocoInit();
        DbLastTripStatistic dbLastTripStatistic = new DbLastTripStatistic();
        probes[3] = true;
        return dbLastTripStatistic;
    }

    @Override
    public final Property getProperty(String columnName) {
        Property property;
        boolean[] probes = $jacocoInit();
        // Normalises the name to its backtick-quoted form, so both "vin" and "`vin`" reach the
        // same case below.
        String format = QueryBuilder.quoteIfNeeded(columnName);
        probes[4] = true;
        // Index of the matched column, -1 when the name is unknown.
        int column = -1;
        // Dispatches on the hash of the quoted name and then confirms with equals, since different
        // strings can share a hash; a hash match whose text differs leaves column at -1.
        switch (format.hashCode()) {
            case -28164846:
                if (format.equals("`downloadTimestamp`")) {
                    probes[9] = true;
                    column = 1;
                    break;
                }
                probes[8] = true;
                break;
            case 92277765:
                if (format.equals("`vin`")) {
                    column = 0;
                    probes[7] = true;
                    break;
                }
                probes[6] = true;
                break;
            case 1618682055:
                if (format.equals("`lastTripStatisticSerialized`")) {
                    column = 2;
                    probes[11] = true;
                    break;
                }
                probes[10] = true;
                break;
            default:
                probes[5] = true;
                break;
        }
        // For example "downloadTimestamp" quotes to "`downloadTimestamp`", sets column 1 and
        // returns downloadTimestamp, while any unknown name keeps -1, reaches the default case and
        // throws.
        switch (column) {
            case 0:
                property = vin;
                probes[12] = true;
                break;
            case 1:
                property = downloadTimestamp;
                probes[13] = true;
                break;
            case 2:
                property = lastTripStatisticSerialized;
                probes[14] = true;
                break;
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
                probes[15] = true;
                throw illegalArgumentException;
        }
        return property;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        boolean[] probes = $jacocoInit();
        IProperty[] properties = ALL_COLUMN_PROPERTIES;
        probes[16] = true;
        return properties;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DbLastTripStatistic model) {
        boolean[] probes = $jacocoInit();
        // Keys are the quoted column names, and null fields are stored as null values.
        values.put("`vin`", model.vin);
        probes[17] = true;
        values.put("`downloadTimestamp`", model.downloadTimestamp);
        probes[18] = true;
        values.put("`lastTripStatisticSerialized`", model.lastTripStatisticSerialized);
        probes[19] = true;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DbLastTripStatistic model, int start) {
        boolean[] probes = $jacocoInit();
        // Positions are offset by start, so with start 0 the fields go to placeholders 1 to 3, in
        // the column order of getCompiledStatementQuery.
        statement.bindStringOrNull(start + 1, model.vin);
        probes[20] = true;
        statement.bindNumberOrNull(start + 2, model.downloadTimestamp);
        probes[21] = true;
        statement.bindStringOrNull(start + 3, model.lastTripStatisticSerialized);
        probes[22] = true;
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DbLastTripStatistic model) {
        boolean[] probes = $jacocoInit();
        statement.bindStringOrNull(1, model.vin);
        probes[23] = true;
        statement.bindNumberOrNull(2, model.downloadTimestamp);
        probes[24] = true;
        statement.bindStringOrNull(3, model.lastTripStatisticSerialized);
        probes[25] = true;
        // Position 4 is the WHERE vin placeholder of getUpdateStatementQuery, so the row is found
        // by the model's current vin, which the SET clause writes back unchanged.
        statement.bindStringOrNull(4, model.vin);
        probes[26] = true;
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DbLastTripStatistic model) {
        boolean[] probes = $jacocoInit();
        // The single placeholder is the vin key of getDeleteStatementQuery.
        statement.bindStringOrNull(1, model.vin);
        probes[27] = true;
    }

    @Override
    public final String getCompiledStatementQuery() {
        $jacocoInit()[28] = true;
        return "INSERT INTO `DbLastTripStatistic`(`vin`,`downloadTimestamp`,`lastTripStatisticSerialized`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        $jacocoInit()[29] = true;
        return "UPDATE `DbLastTripStatistic` SET `vin`=?,`downloadTimestamp`=?,`lastTripStatisticSerialized`=? WHERE `vin`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        $jacocoInit()[30] = true;
        return "DELETE FROM `DbLastTripStatistic` WHERE `vin`=?";
    }

    @Override
    public final String getCreationQuery() {
        $jacocoInit()[31] = true;
        // vin is both UNIQUE with ON CONFLICT FAIL and the primary key, so inserting a second row
        // with a vin that is already stored fails instead of replacing the row.
        return "CREATE TABLE IF NOT EXISTS `DbLastTripStatistic`(`vin` TEXT UNIQUE ON CONFLICT FAIL, `downloadTimestamp` INTEGER, `lastTripStatisticSerialized` TEXT, PRIMARY KEY(`vin`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DbLastTripStatistic model) {
        boolean[] probes = $jacocoInit();
        // The text columns come back as null when the column is absent or holds NULL.
        model.vin = cursor.getStringOrDefault("vin");
        probes[32] = true;
        // A null default keeps a missing or NULL timestamp as null instead of turning it into 0.
        model.downloadTimestamp = cursor.getLongOrDefault("downloadTimestamp", (Long) null);
        probes[33] = true;
        model.lastTripStatisticSerialized = cursor.getStringOrDefault("lastTripStatisticSerialized");
        probes[34] = true;
    }

    @Override
    public final boolean exists(DbLastTripStatistic model, DatabaseWrapper wrapper) {
        boolean[] probes = $jacocoInit();
        // Builds a count query restricted by the model's primary condition clause, so the result
        // reflects whether a row with this vin is stored in the given database.
        Select select = SQLite.selectCountOf();
        probes[35] = true;
        From<DbLastTripStatistic> from = select.from(DbLastTripStatistic.class);
        SQLOperator[] conditions = new SQLOperator[1];
        probes[36] = true;
        conditions[0] = getPrimaryConditionClause(model);
        Where<DbLastTripStatistic> where = from.where(conditions);
        probes[37] = true;
        boolean exists = where.hasData(wrapper);
        probes[38] = true;
        return exists;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DbLastTripStatistic model) {
        boolean[] probes = $jacocoInit();
        OperatorGroup clause = OperatorGroup.clause();
        probes[39] = true;
        // Only vin is compared, so two models with the same vin but different other fields refer
        // to the same row.
        clause.and(vin.eq(model.vin));
        probes[40] = true;
        return clause;
    }

    /**
     * Fetches the probe array from the coverage runtime on the first call, sized for the 52 probe
     * slots used in this class, and caches it in $jacocoData; later calls return the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = Offline.getProbes(-3706409312469704549L, "de/torvatec/connected/lib/database/tables/DbLastTripStatistic_Table", 52);
        $jacocoData = created;
        return created;
    }
}
