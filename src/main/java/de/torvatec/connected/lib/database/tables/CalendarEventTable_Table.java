/*
 * Implements DBFlow's ModelAdapter for CalendarEventTable. It holds one Property per column,
 * supplies the SQL text for table creation, insert, update and delete, binds model fields to the
 * placeholders of those statements, and fills models from cursor rows. Booleans are written as
 * integers 1 or 0 and read back through getBoolean. calendarEventId is the key, and the update,
 * delete, exists and primary-condition paths all match on it. The placeholder positions in each
 * bind method must follow the column order in the matching query string, so adding or reordering a
 * column means changing the queries and the bind methods together.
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

public final class CalendarEventTable_Table extends ModelAdapter<CalendarEventTable> {

    /**
     * Column properties are named identically to the model fields, so the same name works for
     * query building, getProperty lookups and cursor reads.
     */
    public static final Property<String> calendarEventId;

    public static final Property<String> location;

    public static final Property<Boolean> isDeleted;

    public static final Property<Boolean> isEdited;

    public static final Property<String> calendarId;

    public static final Property<String> eventId;

    /**
     * Lists the columns in the same order as the INSERT and CREATE statements.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        boolean[] probes = $jacocoInit();
        calendarEventId = new Property<String>(CalendarEventTable.class, "calendarEventId");
        probes[92] = true;
        location = new Property<String>(CalendarEventTable.class, "location");
        probes[93] = true;
        isDeleted = new Property<Boolean>(CalendarEventTable.class, "isDeleted");
        probes[94] = true;
        isEdited = new Property<Boolean>(CalendarEventTable.class, "isEdited");
        probes[95] = true;
        calendarId = new Property<String>(CalendarEventTable.class, "calendarId");
        probes[96] = true;
        eventId = new Property<String>(CalendarEventTable.class, "eventId");
        // The array is built only after all six properties exist, because it captures their
        // references.
        ALL_COLUMN_PROPERTIES = new IProperty[]{calendarEventId, location, isDeleted, isEdited, calendarId, eventId};
        probes[97] = true;
    }

    /**
     * The database definition is passed to ModelAdapter, which ties this adapter to its database.
     */
    public CalendarEventTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        $jacocoInit()[0] = true;
    }

    public final Class<CalendarEventTable> getModelClass() {
        $jacocoInit()[1] = true;
        return CalendarEventTable.class;
    }

    public final String getTableName() {
        $jacocoInit()[2] = true;
        // The name is backtick-quoted, the same way as in every SQL string below.
        return "`CalendarEventTable`";
    }

    public final CalendarEventTable newInstance() {
        $jacocoInit()[3] = true;
        return new CalendarEventTable();
    }

    /**
     * Quotes the name first, so both location and `location` resolve. It then switches on the
     * String hashCode and confirms with equals, because two different strings can share a hash.
     * For example, "isEdited" becomes "`isEdited`", matches the case whose label is that string's
     * hash, passes equals and returns the isEdited property.
     */
    public final Property getProperty(String columnName) {
        boolean[] probes = $jacocoInit();
        String columnName2 = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        probes[4] = true;
        switch (columnName2.hashCode()) {
            case -1438839285:
                if (columnName2.equals("`eventId`")) {
                    probes[17] = true;
                    probes[23] = true;
                    return eventId;
                }
                probes[16] = true;
                break;
            case -682196207:
                if (columnName2.equals("`isDeleted`")) {
                    probes[11] = true;
                    probes[20] = true;
                    return isDeleted;
                }
                probes[10] = true;
                break;
            case -88705497:
                if (columnName2.equals("`calendarId`")) {
                    probes[15] = true;
                    probes[22] = true;
                    return calendarId;
                }
                probes[14] = true;
                break;
            case 141793389:
                if (columnName2.equals("`isEdited`")) {
                    probes[13] = true;
                    probes[21] = true;
                    return isEdited;
                }
                probes[12] = true;
                break;
            case 216526697:
                if (columnName2.equals("`calendarEventId`")) {
                    probes[7] = true;
                    probes[18] = true;
                    return calendarEventId;
                }
                probes[6] = true;
                break;
            case 1412350699:
                if (columnName2.equals("`location`")) {
                    probes[9] = true;
                    probes[19] = true;
                    return location;
                }
                probes[8] = true;
                break;
            default:
                probes[5] = true;
                break;
        }
        // Reached by any name that is not one of the six columns, including a name whose hash
        // matches a case but whose text does not.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        probes[24] = true;
        throw illegalArgumentException;
    }

    public final IProperty[] getAllColumnProperties() {
        $jacocoInit()[25] = true;
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills ContentValues keyed by quoted column names. Strings go in as they are, nulls included,
     * while each boolean becomes Integer 1 or 0; for example, isDeleted true is stored as 1.
     */
    public final void bindToInsertValues(ContentValues values, CalendarEventTable model) {
        boolean[] probes = $jacocoInit();
        values.put("`calendarEventId`", model.calendarEventId);
        probes[26] = true;
        values.put("`location`", model.location);
        probes[27] = true;
        // One local holds each boolean's key and another its 0/1 value, and both are reused for
        // the next flag.
        String str = "`isDeleted`";
        int value;
        if (model.isDeleted) {
            probes[28] = true;
            value = 1;
        } else {
            probes[29] = true;
            value = 0;
        }
        values.put(str, Integer.valueOf(value));
        probes[30] = true;
        str = "`isEdited`";
        if (model.isEdited) {
            probes[31] = true;
            value = 1;
        } else {
            probes[32] = true;
            value = 0;
        }
        values.put(str, Integer.valueOf(value));
        probes[33] = true;
        values.put("`calendarId`", model.calendarId);
        probes[34] = true;
        values.put("`eventId`", model.eventId);
        probes[35] = true;
    }

    /**
     * The start offset lets a caller place these six values after earlier placeholders. Positions
     * start+1 to start+6 follow the VALUES column list, so with start 0, isEdited binds to
     * position 4.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, CalendarEventTable model, int start) {
        boolean[] probes = $jacocoInit();
        // bindStringOrNull binds SQL NULL when the field is null, so a missing key or location is
        // stored as NULL rather than failing.
        statement.bindStringOrNull(start + 1, model.calendarEventId);
        probes[36] = true;
        statement.bindStringOrNull(start + 2, model.location);
        probes[37] = true;
        int index = start + 3;
        long value;
        if (model.isDeleted) {
            probes[38] = true;
            value = 1;
        } else {
            probes[39] = true;
            value = 0;
        }
        // SQLite has no boolean type, so the flag goes in as a long 1 or 0 to match the INTEGER
        // column.
        statement.bindLong(index, value);
        probes[40] = true;
        index = start + 4;
        if (model.isEdited) {
            probes[41] = true;
            value = 1;
        } else {
            probes[42] = true;
            value = 0;
        }
        statement.bindLong(index, value);
        probes[43] = true;
        statement.bindStringOrNull(start + 5, model.calendarId);
        probes[44] = true;
        statement.bindStringOrNull(start + 6, model.eventId);
        probes[45] = true;
    }

    /**
     * Binds seven placeholders. Positions 1 to 6 follow the SET list, and position 7 fills the
     * WHERE clause, so the matched row is the one whose key equals the model's current
     * calendarEventId. Giving a model a new key before updating therefore matches no row under its
     * old key.
     */
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, CalendarEventTable model) {
        boolean[] probes = $jacocoInit();
        statement.bindStringOrNull(1, model.calendarEventId);
        probes[46] = true;
        statement.bindStringOrNull(2, model.location);
        probes[47] = true;
        long value;
        if (model.isDeleted) {
            probes[48] = true;
            value = 1;
        } else {
            probes[49] = true;
            value = 0;
        }
        statement.bindLong(3, value);
        probes[50] = true;
        if (model.isEdited) {
            probes[51] = true;
            value = 1;
        } else {
            probes[52] = true;
            value = 0;
        }
        statement.bindLong(4, value);
        probes[53] = true;
        statement.bindStringOrNull(5, model.calendarId);
        probes[54] = true;
        statement.bindStringOrNull(6, model.eventId);
        probes[55] = true;
        // The key is bound a second time, for the WHERE placeholder that follows the six SET
        // values.
        statement.bindStringOrNull(7, model.calendarEventId);
        probes[56] = true;
    }

    /**
     * A delete needs only the key, bound to the single WHERE placeholder.
     */
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, CalendarEventTable model) {
        boolean[] probes = $jacocoInit();
        statement.bindStringOrNull(1, model.calendarEventId);
        probes[57] = true;
    }

    public final String getCompiledStatementQuery() {
        $jacocoInit()[58] = true;
        // The six ? placeholders are in the same order as bindToInsertStatement binds its values.
        return "INSERT INTO `CalendarEventTable`(`calendarEventId`,`location`,`isDeleted`,`isEdited`,`calendarId`,`eventId`) VALUES (?,?,?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        $jacocoInit()[59] = true;
        // Seven placeholders: six SET values, then the key used in WHERE.
        return "UPDATE `CalendarEventTable` SET `calendarEventId`=?,`location`=?,`isDeleted`=?,`isEdited`=?,`calendarId`=?,`eventId`=? WHERE `calendarEventId`=?";
    }

    public final String getDeleteStatementQuery() {
        $jacocoInit()[60] = true;
        return "DELETE FROM `CalendarEventTable` WHERE `calendarEventId`=?";
    }

    public final String getCreationQuery() {
        $jacocoInit()[61] = true;
        // IF NOT EXISTS makes repeated creation harmless. Only calendarEventId is the primary key,
        // and no column has a NOT NULL constraint.
        return "CREATE TABLE IF NOT EXISTS `CalendarEventTable`(`calendarEventId` TEXT, `location` TEXT, `isDeleted` INTEGER, `isEdited` INTEGER, `calendarId` TEXT, `eventId` TEXT, PRIMARY KEY(`calendarEventId`))";
    }

    /**
     * Looks up columns by name rather than position, so a cursor whose column set differs from the
     * table layout can still be read. Strings use getStringOrDefault, while each boolean falls
     * back to false when its column is absent (index -1) or holds SQL NULL, and otherwise comes
     * from getBoolean.
     */
    public final void loadFromCursor(FlowCursor cursor, CalendarEventTable model) {
        boolean[] probes = $jacocoInit();
        model.calendarEventId = cursor.getStringOrDefault("calendarEventId");
        probes[62] = true;
        model.location = cursor.getStringOrDefault("location");
        probes[63] = true;
        // getColumnIndex returns -1 when the cursor has no such column, which the first branch
        // handles before any value is read.
        int columnIndex = cursor.getColumnIndex("isDeleted");
        probes[64] = true;
        if (columnIndex == -1) {
            probes[65] = true;
            model.isDeleted = false;
            probes[69] = true;
        } else if (!cursor.isNull(columnIndex)) {
            probes[67] = true;
            model.isDeleted = cursor.getBoolean(columnIndex);
            probes[68] = true;
        } else {
            probes[66] = true;
            model.isDeleted = false;
            probes[69] = true;
        }
        // columnIndex is reused for the second flag and follows the same three cases as isDeleted.
        columnIndex = cursor.getColumnIndex("isEdited");
        probes[70] = true;
        if (columnIndex == -1) {
            probes[71] = true;
            model.isEdited = false;
            probes[75] = true;
        } else if (!cursor.isNull(columnIndex)) {
            probes[73] = true;
            model.isEdited = cursor.getBoolean(columnIndex);
            probes[74] = true;
        } else {
            probes[72] = true;
            model.isEdited = false;
            probes[75] = true;
        }
        model.calendarId = cursor.getStringOrDefault("calendarId");
        probes[76] = true;
        model.eventId = cursor.getStringOrDefault("eventId");
        probes[77] = true;
    }

    /**
     * Builds SELECT COUNT(*) FROM the table WHERE calendarEventId equals the model's key, then
     * runs it through hasData on the given wrapper. Only the key decides the result; other field
     * values play no part.
     */
    public final boolean exists(CalendarEventTable model, DatabaseWrapper wrapper) {
        boolean[] probes = $jacocoInit();
        Select select = SQLite.selectCountOf();
        probes[78] = true;
        From from = select.from(CalendarEventTable.class);
        SQLOperator[] conditions = new SQLOperator[1];
        probes[79] = true;
        // A single condition is used because the primary key is one column.
        conditions[0] = getPrimaryConditionClause(model);
        Where where = from.where(conditions);
        probes[80] = true;
        boolean e = where.hasData(wrapper);
        probes[81] = true;
        return e;
    }

    /**
     * Returns a condition group holding a single equality on the key column, using the model's
     * current calendarEventId. exists above relies on it to select the row.
     */
    public final OperatorGroup getPrimaryConditionClause(CalendarEventTable model) {
        boolean[] probes = $jacocoInit();
        OperatorGroup clause = OperatorGroup.clause();
        probes[82] = true;
        clause.and((Operator) calendarEventId.eq(model.calendarEventId));
        probes[83] = true;
        return clause;
    }

    private static transient boolean[] $jacocoData;

    /**
     * Fetches a 98-slot probe array once and caches it. The static initializer uses slots 92 to
     * 97, and the instance methods use the lower slots.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-5083001398787509022L, "de/torvatec/connected/lib/database/tables/CalendarEventTable_Table", 98);
        $jacocoData = probes;
        return probes;
    }
}
