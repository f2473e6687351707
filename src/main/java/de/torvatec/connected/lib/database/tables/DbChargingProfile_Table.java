/*
 * Maps DbChargingProfile objects to and from the `DbChargingProfile` SQLite table for the DBFlow
 * library. Each row is keyed by vin and holds a download timestamp and a serialized charging
 * profile as text. DBFlow calls the untyped overrides with plain Object models; each one casts the
 * model and forwards it to a typed method. The typed methods either bind the fields by fixed
 * position into the insert, update and delete SQL strings defined further down, or read them back
 * by column name from a cursor. The static Property fields name the three columns, and
 * getPrimaryConditionClause builds the vin filter that exists relies on. Every method also sets a
 * flag in a shared JaCoCo coverage probe array.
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

public final class DbChargingProfile_Table extends ModelAdapter {
    /**
     * Coverage probe flags for this class, fetched on the first $jacocoInit call and kept in this
     * static field afterwards; null until then.
     */
    private static transient boolean[] $jacocoData;

    /**
     * <p> Is {@link DbChargingProfile#vin}
     */
    public static final Property<String> vin;

    /**
     * <p> Is {@link DbChargingProfile#downloadTimestamp}
     */
    public static final Property<Long> downloadTimestamp;

    /**
     * <p> Is {@link DbChargingProfile#chargingProfileSerialized}
     */
    public static final Property<String> chargingProfileSerialized;

    static {
        // Each Property pairs the model class with a bare column name, and these names must equal
        // the column names in the SQL strings and cursor reads below, or a lookup by property
        // would target a column that does not exist.
        vin = new Property<>(DbChargingProfile.class, "vin");
        $jacocoInit()[49] = true;
        downloadTimestamp = new Property<>(DbChargingProfile.class, "downloadTimestamp");
        $jacocoInit()[50] = true;
        chargingProfileSerialized = new Property<>(DbChargingProfile.class, "chargingProfileSerialized");
    }

    /**
     * <p> Is an array of all {@link IProperty}
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        // Static initializers run in textual order, so this block sees the three properties
        // already built; placed above the first block, the array would capture three nulls. The
        // element order matches the column order of the insert query.
        ALL_COLUMN_PROPERTIES = new IProperty[]{vin, downloadTimestamp, chargingProfileSerialized};
        $jacocoInit()[51] = true;
    }

    // Untyped overrides that delegate to the typed methods below.
    @Override
    public void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model) {
        // The cast throws ClassCastException if a model of another class is passed, and the same
        // holds for every untyped override here.
        boolean[] $jacocoInit = $jacocoInit();
        bindToDeleteStatement(statement, (DbChargingProfile) model);
        $jacocoInit[41] = true;
    }

    /**
     * The caller's index offset i is passed on unchanged, so the typed method alone decides the
     * final parameter positions.
     */
    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model, int i) {
        boolean[] $jacocoInit = $jacocoInit();
        bindToInsertStatement(statement, (DbChargingProfile) model, i);
        $jacocoInit[44] = true;
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, Object model) {
        boolean[] $jacocoInit = $jacocoInit();
        bindToInsertValues(contentValues, (DbChargingProfile) model);
        $jacocoInit[43] = true;
    }

    @Override
    public void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model) {
        boolean[] $jacocoInit = $jacocoInit();
        bindToUpdateStatement(statement, (DbChargingProfile) model);
        $jacocoInit[42] = true;
    }

    /**
     * The caller's DatabaseWrapper is forwarded, so the lookup runs on whatever connection or
     * transaction DBFlow supplies.
     */
    @Override
    public boolean exists(Object model, DatabaseWrapper databaseWrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean exists = exists((DbChargingProfile) model, databaseWrapper);
        $jacocoInit[47] = true;
        return exists;
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object model) {
        boolean[] $jacocoInit = $jacocoInit();
        OperatorGroup primaryConditionClause = getPrimaryConditionClause((DbChargingProfile) model);
        $jacocoInit[46] = true;
        return primaryConditionClause;
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, Object model) {
        boolean[] $jacocoInit = $jacocoInit();
        loadFromCursor(cursor, (DbChargingProfile) model);
        $jacocoInit[48] = true;
    }

    /**
     * Model creation for query results goes through newInstance_2 and therefore through the
     * no-argument constructor of DbChargingProfile.
     */
    @Override
    public Object newInstance() {
        boolean[] $jacocoInit = $jacocoInit();
        DbChargingProfile dbChargingProfile = newInstance_2();
        $jacocoInit[45] = true;
        return dbChargingProfile;
    }

    /**
     * <p> Is public constructor for this class.
     *
     * @param config the created configuration for the dbflow database.
     */
    public DbChargingProfile_Table(DatabaseDefinition config) {
        super(config);
        $jacocoInit()[0] = true;
    }

    /**
     * @return The Model class that this references in this class.
     */
    @Override
    public final Class<DbChargingProfile> getModelClass() {
        $jacocoInit()[1] = true;
        return DbChargingProfile.class;
    }

    /**
     * @return The table name in DB of this class.
     */
    @Override
    public final String getTableName() {
        $jacocoInit()[2] = true;
        // The backtick quoting here matches the quoting used inside every query string in this
        // class.
        return "`DbChargingProfile`";
    }

    /**
     * Does a direct new instance call.
     *
     * @return A new instance of ChargingProfile
     */
    public final DbChargingProfile newInstance_2() {
        boolean[] $jacocoInit = $jacocoInit();
        DbChargingProfile dbChargingProfile = new DbChargingProfile();
        $jacocoInit[3] = true;
        return dbChargingProfile;
    }

    /**
     * @return The property for the given column name.
     */
    @Override
    public final Property getProperty(String columnName) {
        Property property;
        // quoteIfNeeded lets callers pass either vin or `vin`; both are then compared in the
        // quoted form used by the case labels.
        String quotedName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        $jacocoInit()[4] = true;
        int i = -1;
        // The first switch matches the String.hashCode of the quoted name and then confirms it
        // with equals, because two different strings can share a hash; it only sets an index, and
        // the second switch turns that index into the Property. For example, downloadTimestamp
        // becomes `downloadTimestamp`, hits its hash case, passes equals, sets i to 1 and returns
        // the downloadTimestamp property.
        switch (quotedName.hashCode()) {
            case -28164846:
                if (quotedName.equals("`downloadTimestamp`")) {
                    i = 1;
                    $jacocoInit()[9] = true;
                    break;
                } else {
                    $jacocoInit()[8] = true;
                    break;
                }
            case 92277765:
                if (quotedName.equals("`vin`")) {
                    i = 0;
                    $jacocoInit()[7] = true;
                    break;
                } else {
                    $jacocoInit()[6] = true;
                    break;
                }
            case 1427698340:
                if (quotedName.equals("`chargingProfileSerialized`")) {
                    i = 2;
                    $jacocoInit()[11] = true;
                    break;
                } else {
                    $jacocoInit()[10] = true;
                    break;
                }
            default:
                $jacocoInit()[5] = true;
                break;
        }
        switch (i) {
            case 0:
                property = DbChargingProfile_Table.vin;
                $jacocoInit()[12] = true;
                break;
            case 1:
                property = downloadTimestamp;
                $jacocoInit()[13] = true;
                break;
            case 2:
                property = chargingProfileSerialized;
                $jacocoInit()[14] = true;
                break;
            // An unknown name, or a hash match that fails equals, leaves i at -1 and ends here
            // with an exception instead of returning null.
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
                $jacocoInit()[15] = true;
                throw illegalArgumentException;
        }
        return property;
    }

    /**
     * @return An array of all column properties.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        boolean[] $jacocoInit = $jacocoInit();
        // This returns the static array itself, not a copy, in the order vin, downloadTimestamp,
        // chargingProfileSerialized.
        IProperty[] allColumnProperties = ALL_COLUMN_PROPERTIES;
        $jacocoInit[16] = true;
        return allColumnProperties;
    }

    /**
     * Binds the model's column values.
     */
    public final void bindToInsertValues(ContentValues contentValues, DbChargingProfile dbChargingProfile) {
        // Keys carry backticks like the query strings, and null fields are put as null values
        // rather than left out.
        contentValues.put("`vin`", dbChargingProfile.vin);
        $jacocoInit()[17] = true;
        contentValues.put("`downloadTimestamp`", dbChargingProfile.downloadTimestamp);
        $jacocoInit()[18] = true;
        contentValues.put("`chargingProfileSerialized`", dbChargingProfile.chargingProfileSerialized);
        $jacocoInit()[19] = true;
    }

    /**
     * Binds the model's values to the insert statement.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbChargingProfile dbChargingProfile, int i) {
        boolean[] $jacocoInit = $jacocoInit();
        // Positions are offset by i so these values can follow others in a statement. With i = 0,
        // vin goes to 1, downloadTimestamp to 2 and chargingProfileSerialized to 3, matching the
        // three ? in getCompiledStatementQuery; the OrNull binders write SQL NULL for null fields.
        statement.bindStringOrNull(i + 1, dbChargingProfile.vin);
        $jacocoInit[20] = true;
        statement.bindNumberOrNull(i + 2, dbChargingProfile.downloadTimestamp);
        $jacocoInit[21] = true;
        statement.bindStringOrNull(i + 3, dbChargingProfile.chargingProfileSerialized);
        $jacocoInit[22] = true;
    }

    /**
     * Binds the model's values to the update statement.
     */
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbChargingProfile dbChargingProfile) {
        boolean[] $jacocoInit = $jacocoInit();
        // Positions 1 to 3 fill the SET list of getUpdateStatementQuery in column order.
        statement.bindStringOrNull(1, dbChargingProfile.vin);
        $jacocoInit[23] = true;
        statement.bindNumberOrNull(2, dbChargingProfile.downloadTimestamp);
        $jacocoInit[24] = true;
        statement.bindStringOrNull(3, dbChargingProfile.chargingProfileSerialized);
        $jacocoInit[25] = true;
        // Position 4 is the WHERE `vin`=? placeholder and takes the same vin as position 1, so the
        // row is located by the model's current vin. If vin was changed on the model, the update
        // looks for a row under the new vin.
        statement.bindStringOrNull(4, dbChargingProfile.vin);
        $jacocoInit[26] = true;
    }

    /**
     * Binds the model's primary key to the delete statement.
     */
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbChargingProfile dbChargingProfile) {
        // Only the key is bound, matching the single ? in getDeleteStatementQuery.
        statement.bindStringOrNull(1, dbChargingProfile.vin);
        $jacocoInit()[27] = true;
    }

    /**
     * @return The query to insert this in the database when compiled.
     */
    @Override
    public final String getCompiledStatementQuery() {
        $jacocoInit()[28] = true;
        // The column order in this string fixes the positions that bindToInsertStatement uses.
        return "INSERT INTO `DbChargingProfile`(`vin`,`downloadTimestamp`,`chargingProfileSerialized`) VALUES (?,?,?)";
    }

    /**
     * @return The query to update this in the database when compiled.
     */
    @Override
    public final String getUpdateStatementQuery() {
        $jacocoInit()[29] = true;
        // There are four placeholders, three for SET and one for the WHERE key, and
        // bindToUpdateStatement binds them in that order.
        return "UPDATE `DbChargingProfile` SET `vin`=?,`downloadTimestamp`=?,`chargingProfileSerialized`=? WHERE `vin`=?";
    }

    /**
     * @return The query to delete this in the database when compiled.
     */
    @Override
    public final String getDeleteStatementQuery() {
        $jacocoInit()[30] = true;
        return "DELETE FROM `DbChargingProfile` WHERE `vin`=?";
    }

    /**
     * @return The query that creates this table.
     */
    @Override
    public final String getCreationQuery() {
        $jacocoInit()[31] = true;
        // vin is both the primary key and UNIQUE ON CONFLICT FAIL, so inserting a second row with
        // an existing vin aborts with a constraint error instead of replacing the row. IF NOT
        // EXISTS makes running this against an existing table a no-op.
        return "CREATE TABLE IF NOT EXISTS `DbChargingProfile`(`vin` TEXT UNIQUE ON CONFLICT FAIL, `downloadTimestamp` INTEGER, `chargingProfileSerialized` TEXT, PRIMARY KEY(`vin`))";
    }

    /**
     * @param cursor            The cursor to read the columns from.
     * @param dbChargingProfile The ChargingProfile that is filled from the database
     */
    public final void loadFromCursor(FlowCursor cursor, DbChargingProfile dbChargingProfile) {
        boolean[] $jacocoInit = $jacocoInit();
        // Columns are read by bare name, so the cursor must include them under these names; a
        // column that is absent or NULL yields null here.
        dbChargingProfile.vin = cursor.getStringOrDefault("vin");
        $jacocoInit[32] = true;
        // The null default keeps downloadTimestamp null for a missing or NULL column instead of
        // turning it into 0.
        dbChargingProfile.downloadTimestamp = cursor.getLongOrDefault("downloadTimestamp", (Long) null);
        $jacocoInit[33] = true;
        dbChargingProfile.chargingProfileSerialized = cursor.getStringOrDefault("chargingProfileSerialized");
        $jacocoInit[34] = true;
    }

    /**
     * @param dbChargingProfile The model to look up.
     * @param databaseWrapper   The database wrapper.
     * @return if entry exists in database
     */
    public final boolean exists(DbChargingProfile dbChargingProfile, DatabaseWrapper databaseWrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        // This builds SELECT COUNT(*) FROM `DbChargingProfile` WHERE vin matches. Only the key is
        // compared, so a row with the same vin but a different timestamp or text still counts as
        // existing.
        Select select = SQLite.selectCountOf();
        $jacocoInit[35] = true;
        From from = select.from(DbChargingProfile.class);
        SQLOperator[] conditions = new SQLOperator[1];
        $jacocoInit[36] = true;
        conditions[0] = getPrimaryConditionClause(dbChargingProfile);
        Where where = from.where(conditions);
        $jacocoInit[37] = true;
        boolean e = where.hasData(databaseWrapper);
        $jacocoInit[38] = true;
        return e;
    }

    /**
     * @param dbChargingProfile       The model to retrieve the condition query from.
     * @return The condition query for the model's primary key.
     */
    public final OperatorGroup getPrimaryConditionClause(DbChargingProfile dbChargingProfile) {
        boolean[] $jacocoInit = $jacocoInit();
        OperatorGroup clause = OperatorGroup.clause();
        $jacocoInit[39] = true;
        // The raw Property cast lets eq take the value as Object. The clause holds one condition,
        // vin equal to the model's vin, and both exists and the untyped override use it.
        clause.and((Operator<String>) ((Property) vin).eq((Object) dbChargingProfile.vin));
        $jacocoInit[40] = true;
        return clause;
    }

    private static boolean[] $jacocoInit() {
        // After the first call the cached array is returned, so the JaCoCo offline runtime is
        // queried only once.
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // The last argument is the probe count and sets the array length; every index used in this
        // class, 0 to 51, must stay below it.
        boolean[] newProbes = Offline.getProbes(-7784042398571797579L, "de/torvatec/connected/lib/database/tables/DbChargingProfile_Table", 52);
        $jacocoData = newProbes;
        return newProbes;
    }
}
