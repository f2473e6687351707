package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.f.a.a.a_2;
import com.raizlabs.android.dbflow.f.a.a.b_2;
import com.raizlabs.android.dbflow.f.a.h_2;
import com.raizlabs.android.dbflow.f.a.o;
import com.raizlabs.android.dbflow.f.a.p;
import com.raizlabs.android.dbflow.f.a.r;
import com.raizlabs.android.dbflow.f.a.s;
import com.raizlabs.android.dbflow.f.a.t;
import com.raizlabs.android.dbflow.f.a.w;
import com.raizlabs.android.dbflow.h.b.i_2;
import com.raizlabs.android.dbflow.h.b.j_2;
import com.raizlabs.android.dbflow.h.g_2;

import org.jacoco.agent.rt.internal.Offline;

/**
 * The model adapter for {@link DbVehicleStatus}.
 */
public final class DbVehicleStatus_Table extends g_2 {

    /**
     * Probe flags, created once by $jacocoInit and shared by all instances. They are only ever set
     * to true and never decide a result.
     */
    private static transient boolean[] $jacocoData;
    public static final b_2<String> vin;
    public static final b_2<Long> downloadTimestamp;
    public static final b_2<String> vehicleStatusSerialized;
    /**
     * Holds vin, downloadTimestamp and vehicleStatusSerialized in the column order used by every
     * SQL string below.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES;

    /**
     * These overloads cast and forward to the typed methods. A model that is not a DbVehicleStatus
     * throws ClassCastException.
     */
    @Override
    public void bindToDeleteStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, Object model) {
        $jacocoInit();
        bindToDeleteStatement(statement, (DbVehicleStatus) model);
        $jacocoInit()[41] = true;
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, Object model, int i) {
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
    public void bindToUpdateStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, Object model) {
        $jacocoInit();
        bindToUpdateStatement(statement, (DbVehicleStatus) model);
        $jacocoInit()[42] = true;
    }

    @Override
    public boolean exists(Object model, i_2 wrapper) {
        $jacocoInit();
        boolean exists = exists((DbVehicleStatus) model, wrapper);
        $jacocoInit()[47] = true;
        return exists;
    }

    @Override
    public p getPrimaryConditionClause(Object model) {
        $jacocoInit();
        p primaryConditionClause = getPrimaryConditionClause((DbVehicleStatus) model);
        $jacocoInit()[46] = true;
        return primaryConditionClause;
    }

    @Override
    public void loadFromCursor(j_2 cursor, Object model) {
        $jacocoInit();
        loadFromCursor(cursor, (DbVehicleStatus) model);
        $jacocoInit()[48] = true;
    }

    @Override
    public Object newInstance() {
        $jacocoInit();
        DbVehicleStatus newModelInstance = newModelInstance();
        $jacocoInit()[45] = true;
        return newModelInstance;
    }

    public DbVehicleStatus_Table(c_2 databaseDefinition) {
        super(databaseDefinition);
        $jacocoInit()[0] = true;
    }

    @Override
    public final Class<DbVehicleStatus> getModelClass() {
        $jacocoInit()[1] = true;
        return DbVehicleStatus.class;
    }

    @Override
    public final String getTableName() {
        $jacocoInit()[2] = true;
        // The backtick quoting matches the table name in the SQL strings. Keep them in step.
        return "`DbVehicleStatus`";
    }

    public final DbVehicleStatus newModelInstance() {
        boolean[] jacocoInit = $jacocoInit();
        DbVehicleStatus dbVehicleStatus = new DbVehicleStatus();
        jacocoInit[3] = true;
        return dbVehicleStatus;
    }

    @Override
    public final b_2 getProperty(String columnName) {
        b_2 property;
        char columnIndex;
        boolean[] jacocoInit = $jacocoInit();
        String quotedName = com.raizlabs.android.dbflow.f.c_2.c(columnName);
        jacocoInit[4] = true;
        // The cases switch on String.hashCode of the quoted name, and equals confirms the match in
        // case two names share a hash.
        switch (quotedName.hashCode()) {
            case -28164846:
                if (quotedName.equals("`downloadTimestamp`")) {
                    columnIndex = 1;
                    jacocoInit[9] = true;
                    break;
                } else {
                    // 65535, the char maximum, marks "unknown column". The second switch sends it
                    // to the throwing default.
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
            default:
                // Reached for any name outside this table's three columns.
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
                jacocoInit[15] = true;
                throw illegalArgumentException;
        }
        return property;
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        $jacocoInit()[16] = true;
        return ALL_COLUMN_PROPERTIES;
    }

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
     * Placeholders start after offset i. For example, i = 0 binds positions 1, 2 and 3. The order
     * must match the column list in getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, DbVehicleStatus dbVehicleStatus, int i) {
        boolean[] jacocoInit = $jacocoInit();
        statement.b(i + 1, dbVehicleStatus.vin);
        jacocoInit[20] = true;
        statement.b(i + 2, dbVehicleStatus.downloadTimestamp);
        jacocoInit[21] = true;
        statement.b(i + 3, dbVehicleStatus.vehicleStatusSerialized);
        jacocoInit[22] = true;
    }

    /**
     * Four placeholders: three for SET and one for WHERE `vin`=?. Both vin bindings use the
     * model's current value, so the row updated is the one whose vin equals it, not the row the
     * model was loaded from.
     */
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, DbVehicleStatus dbVehicleStatus) {
        boolean[] jacocoInit = $jacocoInit();
        statement.b(1, dbVehicleStatus.vin);
        jacocoInit[23] = true;
        statement.b(2, dbVehicleStatus.downloadTimestamp);
        jacocoInit[24] = true;
        statement.b(3, dbVehicleStatus.vehicleStatusSerialized);
        jacocoInit[25] = true;
        statement.b(4, dbVehicleStatus.vin);
        jacocoInit[26] = true;
    }

    /**
     * The delete matches by vin only, the sole placeholder of getDeleteStatementQuery.
     */
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, DbVehicleStatus dbVehicleStatus) {
        boolean[] jacocoInit = $jacocoInit();
        statement.b(1, dbVehicleStatus.vin);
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

    @Override
    public final String getCreationQuery() {
        $jacocoInit()[31] = true;
        // The vin column is the primary key and also UNIQUE ON CONFLICT FAIL, so inserting a vin
        // that is already stored is rejected rather than replacing the row. Because of IF NOT
        // EXISTS, editing this schema has no effect on a table that already exists.
        return "CREATE TABLE IF NOT EXISTS `DbVehicleStatus`(`vin` TEXT UNIQUE ON CONFLICT FAIL, `downloadTimestamp` INTEGER, `vehicleStatusSerialized` TEXT, PRIMARY KEY(`vin`))";
    }

    public final void loadFromCursor(j_2 cursor, DbVehicleStatus dbVehicleStatus) {
        boolean[] jacocoInit = $jacocoInit();
        // Plain column names, without backticks. They must match the creation query exactly.
        dbVehicleStatus.vin = cursor.a("vin");
        jacocoInit[32] = true;
        dbVehicleStatus.downloadTimestamp = cursor.a("downloadTimestamp", (Long) null);
        jacocoInit[33] = true;
        dbVehicleStatus.vehicleStatusSerialized = cursor.a("vehicleStatusSerialized");
        jacocoInit[34] = true;
    }

    /**
     * Checks for a row with this model's vin. The timestamp and serialized text are not compared.
     */
    public final boolean exists(DbVehicleStatus dbVehicleStatus, i_2 wrapper) {
        boolean[] jacocoInit = $jacocoInit();
        t select = s.b();
        jacocoInit[35] = true;
        h_2 from = select.a(DbVehicleStatus.class);
        r[] conditions = new r[1];
        jacocoInit[36] = true;
        conditions[0] = getPrimaryConditionClause(dbVehicleStatus);
        w where = from.a(conditions);
        jacocoInit[37] = true;
        boolean e = where.e(wrapper);
        jacocoInit[38] = true;
        return e;
    }

    /**
     * A single vin condition, matching the primary key. Used by exists.
     */
    public final p getPrimaryConditionClause(DbVehicleStatus dbVehicleStatus) {
        boolean[] jacocoInit = $jacocoInit();
        p clause = p.i();
        jacocoInit[39] = true;
        clause.b((o<String>) ((b_2) vin).a((Object) dbVehicleStatus.vin));
        jacocoInit[40] = true;
        return clause;
    }

    /**
     * Builds the probe array once and caches it in $jacocoData. A length of 52 covers indices 0 to
     * 51, the highest being set in the static block.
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
        // Probes come first since every following step writes one. The properties are assigned
        // before ALL_COLUMN_PROPERTIES lists them.
        boolean[] probes = $jacocoInit();
        vin = new b_2<>(DbVehicleStatus.class, "vin");
        probes[49] = true;
        downloadTimestamp = new b_2<>(DbVehicleStatus.class, "downloadTimestamp");
        probes[50] = true;
        vehicleStatusSerialized = new b_2<>(DbVehicleStatus.class, "vehicleStatusSerialized");
        ALL_COLUMN_PROPERTIES = new a_2[]{vin, downloadTimestamp, vehicleStatusSerialized};
        probes[51] = true;
    }
}
