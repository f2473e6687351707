/*
 * Converts between DbFindMateRegisteredTag objects and the `DbFindMateRegisteredTag` SQLite table
 * for DBFlow, keyed by tagId with the serialized tag stored as text. DBFlow passes Object models
 * to the untyped overrides, which cast them and forward them to typed methods. The typed methods
 * bind the two fields by position into the insert, update and delete SQL strings defined below, or
 * fill a model from a cursor by column name. tagId alone forms the primary condition that exists
 * uses, and each method also sets a flag in a JaCoCo coverage probe array that is fetched on first
 * use.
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

public final class DbFindMateRegisteredTag_Table extends ModelAdapter {
    /**
     * Coverage probe flags, null until the first $jacocoInit call stores them here.
     */
    private static transient boolean[] $jacocoData;

    /**
     * <p> Is {@link DbFindMateRegisteredTag#tagId}
     */
    public static final Property<String> tagId;

    /**
     * <p> Is {@link DbFindMateRegisteredTag#tagSerialized}
     */
    public static final Property<String> tagSerialized;

    static {
        // These column names must equal the ones in the query strings and cursor reads below.
        tagId = new Property<>(DbFindMateRegisteredTag.class, "tagId");
        $jacocoInit()[42] = true;
        tagSerialized = new Property<>(DbFindMateRegisteredTag.class, "tagSerialized");
    }

    /**
     * <p> Is an array of all {@link IProperty}
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        // This runs after the property block because static initializers run in textual order, so
        // the array holds both properties, in the column order of the insert query.
        ALL_COLUMN_PROPERTIES = new IProperty[]{tagId, tagSerialized};
        $jacocoInit()[43] = true;
    }

    // Untyped overrides that delegate to the typed methods below.
    @Override
    public void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model) {
        // The cast throws ClassCastException for a model of any other class, and every untyped
        // override here does the same.
        boolean[] $jacocoInit = $jacocoInit();
        bindToDeleteStatement(statement, (DbFindMateRegisteredTag) model);
        $jacocoInit[34] = true;
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model, int i) {
        // The offset i passes through untouched to the typed binder.
        boolean[] $jacocoInit = $jacocoInit();
        bindToInsertStatement(statement, (DbFindMateRegisteredTag) model, i);
        $jacocoInit[37] = true;
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, Object model) {
        boolean[] $jacocoInit = $jacocoInit();
        bindToInsertValues(contentValues, (DbFindMateRegisteredTag) model);
        $jacocoInit[36] = true;
    }

    @Override
    public void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model) {
        boolean[] $jacocoInit = $jacocoInit();
        bindToUpdateStatement(statement, (DbFindMateRegisteredTag) model);
        $jacocoInit[35] = true;
    }

    @Override
    public boolean exists(Object model, DatabaseWrapper databaseWrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean exists = exists((DbFindMateRegisteredTag) model, databaseWrapper);
        $jacocoInit[40] = true;
        return exists;
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object model) {
        boolean[] $jacocoInit = $jacocoInit();
        OperatorGroup primaryConditionClause = getPrimaryConditionClause((DbFindMateRegisteredTag) model);
        $jacocoInit[39] = true;
        return primaryConditionClause;
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, Object model) {
        boolean[] $jacocoInit = $jacocoInit();
        loadFromCursor(cursor, (DbFindMateRegisteredTag) model);
        $jacocoInit[41] = true;
    }

    @Override
    public Object newInstance() {
        // Creation goes through newInstance_2 and so through the no-argument constructor, which
        // leaves both fields null until loadFromCursor runs.
        boolean[] $jacocoInit = $jacocoInit();
        DbFindMateRegisteredTag dbFindMateRegisteredTag = newInstance_2();
        $jacocoInit[38] = true;
        return dbFindMateRegisteredTag;
    }

    /**
     * <p> Is public constructor for this class.
     *
     * @param config the created configuration for the dbflow database.
     */
    public DbFindMateRegisteredTag_Table(DatabaseDefinition config) {
        super(config);
        $jacocoInit()[0] = true;
    }

    /**
     * @return The Model class that this references in this class.
     */
    @Override
    public final Class<DbFindMateRegisteredTag> getModelClass() {
        $jacocoInit()[1] = true;
        return DbFindMateRegisteredTag.class;
    }

    /**
     * @return The table name in DB of this class.
     */
    @Override
    public final String getTableName() {
        $jacocoInit()[2] = true;
        // The backtick quoting matches the query strings below.
        return "`DbFindMateRegisteredTag`";
    }

    /**
     * Does a direct new instance call.
     *
     * @return A new instance of FindMateRegisteredTag
     */
    public final DbFindMateRegisteredTag newInstance_2() {
        boolean[] $jacocoInit = $jacocoInit();
        DbFindMateRegisteredTag dbFindMateRegisteredTag = new DbFindMateRegisteredTag();
        $jacocoInit[3] = true;
        return dbFindMateRegisteredTag;
    }

    /**
     * @return The property for the given column name.
     */
    @Override
    public final Property getProperty(String columnName) {
        Property<String> property;
        // quoteIfNeeded makes tagId and `tagId` resolve the same way.
        String quotedName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        $jacocoInit()[4] = true;
        int i = -1;
        // The hash case is confirmed with equals because distinct strings can collide. For
        // example, tagSerialized becomes `tagSerialized`, matches its case, passes equals and sets
        // i to 1, and the second switch then returns the tagSerialized property; a column name
        // from another table, such as vin, leaves i at -1.
        switch (quotedName.hashCode()) {
            case -1788667966:
                if (quotedName.equals("`tagSerialized`")) {
                    i = 1;
                    $jacocoInit()[9] = true;
                    break;
                } else {
                    $jacocoInit()[8] = true;
                    break;
                }
            case -1580254965:
                if (quotedName.equals("`tagId`")) {
                    i = 0;
                    $jacocoInit()[7] = true;
                    break;
                } else {
                    $jacocoInit()[6] = true;
                    break;
                }
            default:
                $jacocoInit()[5] = true;
                break;
        }
        switch (i) {
            case 0:
                property = DbFindMateRegisteredTag_Table.tagId;
                $jacocoInit()[10] = true;
                break;
            case 1:
                property = tagSerialized;
                $jacocoInit()[11] = true;
                break;
            // i still at -1 means no column matched, and an exception is thrown rather than
            // returning null.
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
                $jacocoInit()[12] = true;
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
        // The static array itself is returned, in the order tagId, tagSerialized.
        IProperty[] allColumnProperties = ALL_COLUMN_PROPERTIES;
        $jacocoInit[13] = true;
        return allColumnProperties;
    }

    /**
     * Binds the model's column values.
     */
    public final void bindToInsertValues(ContentValues contentValues, DbFindMateRegisteredTag dbFindMateRegisteredTag) {
        // Null fields are stored as null entries under backtick-quoted keys.
        contentValues.put("`tagId`", dbFindMateRegisteredTag.tagId);
        $jacocoInit()[14] = true;
        contentValues.put("`tagSerialized`", dbFindMateRegisteredTag.tagSerialized);
        $jacocoInit()[15] = true;
    }

    /**
     * Binds the model's values to the insert statement.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbFindMateRegisteredTag dbFindMateRegisteredTag, int i) {
        boolean[] $jacocoInit = $jacocoInit();
        // With i = 0, tagId goes to position 1 and tagSerialized to 2, matching the ? order in
        // getCompiledStatementQuery.
        statement.bindStringOrNull(i + 1, dbFindMateRegisteredTag.tagId);
        $jacocoInit[16] = true;
        statement.bindStringOrNull(i + 2, dbFindMateRegisteredTag.tagSerialized);
        $jacocoInit[17] = true;
    }

    /**
     * Binds the model's values to the update statement.
     */
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbFindMateRegisteredTag dbFindMateRegisteredTag) {
        boolean[] $jacocoInit = $jacocoInit();
        statement.bindStringOrNull(1, dbFindMateRegisteredTag.tagId);
        $jacocoInit[18] = true;
        statement.bindStringOrNull(2, dbFindMateRegisteredTag.tagSerialized);
        $jacocoInit[19] = true;
        // Position 3 is the WHERE `tagId`=? key and gets the same tagId as position 1, so a tagId
        // changed on the model makes the update look for a row under the new id.
        statement.bindStringOrNull(3, dbFindMateRegisteredTag.tagId);
        $jacocoInit[20] = true;
    }

    /**
     * Binds the model's primary key to the delete statement.
     */
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbFindMateRegisteredTag dbFindMateRegisteredTag) {
        // The single ? of getDeleteStatementQuery receives only the key.
        statement.bindStringOrNull(1, dbFindMateRegisteredTag.tagId);
        $jacocoInit()[21] = true;
    }

    /**
     * @return The query to insert this in the database when compiled.
     */
    @Override
    public final String getCompiledStatementQuery() {
        $jacocoInit()[22] = true;
        return "INSERT INTO `DbFindMateRegisteredTag`(`tagId`,`tagSerialized`) VALUES (?,?)";
    }

    /**
     * @return The query to update this in the database when compiled.
     */
    @Override
    public final String getUpdateStatementQuery() {
        $jacocoInit()[23] = true;
        // There are three placeholders, two for SET and one for the WHERE key, bound in that order
        // by bindToUpdateStatement.
        return "UPDATE `DbFindMateRegisteredTag` SET `tagId`=?,`tagSerialized`=? WHERE `tagId`=?";
    }

    /**
     * @return The query to delete this in the database when compiled.
     */
    @Override
    public final String getDeleteStatementQuery() {
        $jacocoInit()[24] = true;
        return "DELETE FROM `DbFindMateRegisteredTag` WHERE `tagId`=?";
    }

    /**
     * @return The query that creates this table.
     */
    @Override
    public final String getCreationQuery() {
        $jacocoInit()[25] = true;
        // tagId is the primary key with UNIQUE ON CONFLICT FAIL, so inserting a duplicate id fails
        // instead of overwriting the existing row.
        return "CREATE TABLE IF NOT EXISTS `DbFindMateRegisteredTag`(`tagId` TEXT UNIQUE ON CONFLICT FAIL, `tagSerialized` TEXT, PRIMARY KEY(`tagId`))";
    }

    /**
     * @param cursor                  The cursor to read the columns from.
     * @param dbFindMateRegisteredTag The FindMateRegisteredTag that is filled from the database
     */
    public final void loadFromCursor(FlowCursor cursor, DbFindMateRegisteredTag dbFindMateRegisteredTag) {
        boolean[] $jacocoInit = $jacocoInit();
        // Both columns are read by bare name, and a missing or NULL column yields null.
        dbFindMateRegisteredTag.tagId = cursor.getStringOrDefault("tagId");
        $jacocoInit[26] = true;
        dbFindMateRegisteredTag.tagSerialized = cursor.getStringOrDefault("tagSerialized");
        $jacocoInit[27] = true;
    }

    /**
     * @param dbFindMateRegisteredTag The model to look up.
     * @param databaseWrapper         The database wrapper.
     * @return if entry exists in database
     */
    public final boolean exists(DbFindMateRegisteredTag dbFindMateRegisteredTag, DatabaseWrapper databaseWrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        Select select = SQLite.selectCountOf();
        $jacocoInit[28] = true;
        // The count query filters on tagId only, so the serialized text plays no part in deciding
        // whether the row exists.
        From from = select.from(DbFindMateRegisteredTag.class);
        SQLOperator[] conditions = new SQLOperator[1];
        $jacocoInit[29] = true;
        conditions[0] = getPrimaryConditionClause(dbFindMateRegisteredTag);
        Where where = from.where(conditions);
        $jacocoInit[30] = true;
        boolean e = where.hasData(databaseWrapper);
        $jacocoInit[31] = true;
        return e;
    }

    /**
     * @param dbFindMateRegisteredTag       The model to retrieve the condition query from.
     * @return The condition query for the model's primary key.
     */
    public final OperatorGroup getPrimaryConditionClause(DbFindMateRegisteredTag dbFindMateRegisteredTag) {
        boolean[] $jacocoInit = $jacocoInit();
        OperatorGroup clause = OperatorGroup.clause();
        $jacocoInit[32] = true;
        // The clause has a single condition, tagId equal to the model's tagId; the raw cast lets
        // eq accept the value as Object.
        clause.and((Operator<String>) ((Property) tagId).eq((Object) dbFindMateRegisteredTag.tagId));
        $jacocoInit[33] = true;
        return clause;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // Later calls return the cached array without asking the runtime again.
        if (probes != null) {
            return probes;
        }
        // The last argument is the probe count, and indices 0 to 43 used in this class must fit
        // below it.
        boolean[] newProbes = Offline.getProbes(-6099716960637999600L, "de/torvatec/connected/lib/database/tables/DbFindMateRegisteredTag_Table", 44);
        $jacocoData = newProbes;
        return newProbes;
    }
}
