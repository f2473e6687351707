/*
 * Maps DbRemoteHistory onto the SQLite table `DbRemoteHistory` for DBFlow. The fixed SQL strings
 * define create, insert, update and delete, and each bind method fills that statement's ?
 * placeholders in the same eventId, vin, serializedHistoryEntry order. loadFromCursor does the
 * reverse, copying columns back into a model. exists and getPrimaryConditionClause both match rows
 * on eventId only. The static Property objects built in the static block are shared by
 * getProperty, getPrimaryConditionClause and ALL_COLUMN_PROPERTIES.
 */
package de.torvatec.connected.lib.database.tables.deprecated;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import org.jacoco.agent.rt.internal.Offline;

public final class DbRemoteHistory_Table extends ModelAdapter<DbRemoteHistory>
{
    private static transient boolean[] $jacocoData;
    
    public static final Property<String> eventId;
    
    /**
     * Lists the three columns in the same order as the insert statement; it is filled after the
     * individual properties in the static block.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;
    
    public static final Property<String> vin;
    
    public static final Property<String> serializedHistoryEntry;
    
    public DbRemoteHistory_Table(final DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        final boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
    
    public final Class<DbRemoteHistory> getModelClass() {
        $jacocoInit()[1] = true;
        return DbRemoteHistory.class;
    }
    
    public final String getTableName() {
        $jacocoInit()[2] = true;
        return "`DbRemoteHistory`";
    }
    
    public final DbRemoteHistory newInstance() {
        final boolean[] probes = $jacocoInit();
        final DbRemoteHistory dbRemoteHistory = new DbRemoteHistory();
        probes[3] = true;
        return dbRemoteHistory;
    }
    
    /**
     * Resolves a column name to its shared Property. The name is quoted first, so "vin" and
     * "`vin`" both become "`vin`" and resolve to index 1 and then to the vin property. The hash
     * code picks a case, and equals() confirms it, so a different string with a colliding hash is
     * rejected. Any unmatched name, including a column from another table, throws
     * IllegalArgumentException.
     */
    public final Property getProperty(String quoteIfNeeded) {
        boolean[] probes = $jacocoInit();
        quoteIfNeeded = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(quoteIfNeeded);
        probes[4] = true;
        final int hashCode = quoteIfNeeded.hashCode();
        int n = -1;
        // Map the quoted column name to its index, -1 when unknown
        columnLookup: {
            switch (hashCode) {
                default: {
                    probes[5] = true;
                    break;
                }
                case -1438839285: {
                    if (quoteIfNeeded.equals("`eventId`")) {
                        n = 0;
                        probes[7] = true;
                        break columnLookup;
                    }
                    probes[6] = true;
                    break;
                }
                case 92277765: {
                    if (quoteIfNeeded.equals("`vin`")) {
                        probes[9] = true;
                        n = 1;
                        break columnLookup;
                    }
                    probes[8] = true;
                    break;
                }
                case 2099084382: {
                    if (quoteIfNeeded.equals("`serializedHistoryEntry`")) {
                        n = 2;
                        probes[11] = true;
                        break columnLookup;
                    }
                    probes[10] = true;
                    break;
                }
            }
            // Reached only when no case matched or the equals() check failed; a successful match
            // jumps past this line through the labeled break.
            n = -1;
        }
        Property property = null;
        switch (n) {
            default: {
                final IllegalArgumentException ex = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
                probes[15] = true;
                throw ex;
            }
            case 0: {
                property = DbRemoteHistory_Table.eventId;
                probes[12] = true;
                break;
            }
            case 1: {
                property = DbRemoteHistory_Table.vin;
                probes[13] = true;
                break;
            }
            case 2: {
                property = DbRemoteHistory_Table.serializedHistoryEntry;
                probes[14] = true;
                break;
            }
        }
        return property;
    }
    
    public final IProperty[] getAllColumnProperties() {
        final boolean[] probes = $jacocoInit();
        final IProperty[] columnProperties = DbRemoteHistory_Table.ALL_COLUMN_PROPERTIES;
        probes[16] = true;
        return columnProperties;
    }
    
    /**
     * Keys are the backquoted column names, and null field values are put as given.
     */
    public final void bindToInsertValues(final ContentValues contentValues, final DbRemoteHistory dbRemoteHistory) {
        final boolean[] probes = $jacocoInit();
        contentValues.put("`eventId`", dbRemoteHistory.eventId);
        probes[17] = true;
        contentValues.put("`vin`", dbRemoteHistory.vin);
        probes[18] = true;
        contentValues.put("`serializedHistoryEntry`", dbRemoteHistory.serializedHistoryEntry);
        probes[19] = true;
    }
    
    /**
     * Positions are offset by n, so with n = 0 the fields go to placeholders 1, 2 and 3 of
     * getCompiledStatementQuery in its column order; reordering either one without the other swaps
     * column values.
     */
    public final void bindToInsertStatement(final com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, final DbRemoteHistory dbRemoteHistory, final int n) {
        final boolean[] probes = $jacocoInit();
        statement.bindStringOrNull(n + 1, dbRemoteHistory.eventId);
        probes[20] = true;
        statement.bindStringOrNull(n + 2, dbRemoteHistory.vin);
        probes[21] = true;
        statement.bindStringOrNull(n + 3, dbRemoteHistory.serializedHistoryEntry);
        probes[22] = true;
    }
    
    /**
     * Binds four values: the first three fill the SET list, and the fourth fills WHERE
     * `eventId`=?. Because both SET and WHERE take the model's current eventId, the update targets
     * the row already keyed by that value and cannot move a row to a new key.
     */
    public final void bindToUpdateStatement(final com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, final DbRemoteHistory dbRemoteHistory) {
        final boolean[] probes = $jacocoInit();
        statement.bindStringOrNull(1, dbRemoteHistory.eventId);
        probes[23] = true;
        statement.bindStringOrNull(2, dbRemoteHistory.vin);
        probes[24] = true;
        statement.bindStringOrNull(3, dbRemoteHistory.serializedHistoryEntry);
        probes[25] = true;
        statement.bindStringOrNull(4, dbRemoteHistory.eventId);
        probes[26] = true;
    }
    
    /**
     * Fills the single WHERE placeholder of getDeleteStatementQuery, so only the row whose eventId
     * equals the model's is removed.
     */
    public final void bindToDeleteStatement(final com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, final DbRemoteHistory dbRemoteHistory) {
        final boolean[] probes = $jacocoInit();
        statement.bindStringOrNull(1, dbRemoteHistory.eventId);
        probes[27] = true;
    }
    
    public final String getCompiledStatementQuery() {
        $jacocoInit()[28] = true;
        return "INSERT INTO `DbRemoteHistory`(`eventId`,`vin`,`serializedHistoryEntry`) VALUES (?,?,?)";
    }
    
    public final String getUpdateStatementQuery() {
        $jacocoInit()[29] = true;
        return "UPDATE `DbRemoteHistory` SET `eventId`=?,`vin`=?,`serializedHistoryEntry`=? WHERE `eventId`=?";
    }
    
    public final String getDeleteStatementQuery() {
        $jacocoInit()[30] = true;
        return "DELETE FROM `DbRemoteHistory` WHERE `eventId`=?";
    }
    
    /**
     * eventId is both PRIMARY KEY and UNIQUE ON CONFLICT FAIL, so inserting a second row with an
     * existing eventId fails instead of replacing it. IF NOT EXISTS makes repeated creation a
     * no-op once the table exists.
     */
    public final String getCreationQuery() {
        $jacocoInit()[31] = true;
        return "CREATE TABLE IF NOT EXISTS `DbRemoteHistory`(`eventId` TEXT UNIQUE ON CONFLICT FAIL, `vin` TEXT, `serializedHistoryEntry` TEXT, PRIMARY KEY(`eventId`))";
    }
    
    /**
     * Columns are looked up by name, not position, so the cursor's column order does not have to
     * match the insert order.
     */
    public final void loadFromCursor(final FlowCursor cursor, final DbRemoteHistory dbRemoteHistory) {
        final boolean[] probes = $jacocoInit();
        dbRemoteHistory.eventId = cursor.getStringOrDefault("eventId");
        probes[32] = true;
        dbRemoteHistory.vin = cursor.getStringOrDefault("vin");
        probes[33] = true;
        dbRemoteHistory.serializedHistoryEntry = cursor.getStringOrDefault("serializedHistoryEntry");
        probes[34] = true;
    }
    
    /**
     * Builds SELECT COUNT(*) FROM `DbRemoteHistory` WHERE `eventId` = model.eventId and returns
     * hasData for it on the given wrapper, so only the key decides whether the row exists.
     */
    public final boolean exists(final DbRemoteHistory dbRemoteHistory, final DatabaseWrapper wrapper) {
        final boolean[] probes = $jacocoInit();
        final Select select = SQLite.selectCountOf();
        probes[35] = true;
        final From from = select.from(DbRemoteHistory.class);
        final SQLOperator[] array = new SQLOperator[1];
        probes[36] = true;
        array[0] = this.getPrimaryConditionClause(dbRemoteHistory);
        final Where where = from.where(array);
        probes[37] = true;
        final boolean e = where.hasData(wrapper);
        probes[38] = true;
        return e;
    }
    
    /**
     * The clause holds a single equality on eventId; vin and serializedHistoryEntry play no part
     * in identifying a row.
     */
    public final OperatorGroup getPrimaryConditionClause(final DbRemoteHistory dbRemoteHistory) {
        final boolean[] probes = $jacocoInit();
        final OperatorGroup group = OperatorGroup.clause();
        probes[39] = true;
        group.and(((Property)DbRemoteHistory_Table.eventId).eq(dbRemoteHistory.eventId));
        probes[40] = true;
        return group;
    }
    
    /**
     * Lazily obtains and caches the 52-slot probe array shared by every method of this adapter.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = DbRemoteHistory_Table.$jacocoData) == null)) {
            $jacocoData = (DbRemoteHistory_Table.$jacocoData = Offline.getProbes(-5503422083039801105L, "de/torvatec/connected/lib/database/tables/deprecated/DbRemoteHistory_Table", 52));
        }
        return $jacocoData;
    }
    
    static {
        // Each Property must be built before ALL_COLUMN_PROPERTIES below, which copies the
        // references into its array; reversing the order would store nulls there.
        eventId = new Property((Class)DbRemoteHistory.class, "eventId");
        $jacocoInit()[49] = true;
        vin = new Property((Class)DbRemoteHistory.class, "vin");
        $jacocoInit()[50] = true;
        serializedHistoryEntry = new Property((Class)DbRemoteHistory.class, "serializedHistoryEntry");
        ALL_COLUMN_PROPERTIES = new IProperty[] { DbRemoteHistory_Table.eventId, DbRemoteHistory_Table.vin, DbRemoteHistory_Table.serializedHistoryEntry };
        $jacocoInit()[51] = true;
    }
}
