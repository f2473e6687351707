/*
 * Maps OauthTokenTable objects to and from a SQLite table with two text columns, type and value,
 * where type is the primary key, so the table holds one row per token type. DBFlow's ModelAdapter
 * base class runs the SQL strings defined here and calls the bind methods to fill their
 * placeholders. The bind methods fill placeholders in the same order as the columns in those
 * strings, so a change to one must be matched in the other. Rows are read back through
 * loadFromCursor, while update, delete and exists all locate a row by type alone.
 */
package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class OauthTokenTable_Table extends ModelAdapter<OauthTokenTable> {

    /**
     * Column handles for building queries; ALL_COLUMN_PROPERTIES lists them in the same order as
     * the insert statement's columns.
     */
    public static final Property<String> type = new Property<>(OauthTokenTable.class, "type");
    public static final Property<String> value = new Property<>(OauthTokenTable.class, "value");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {type, value};

    public OauthTokenTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<OauthTokenTable> getModelClass() {
        return OauthTokenTable.class;
    }

    @Override
    public final String getTableName() {
        return "`OauthTokenTable`";
    }

    @Override
    public final OauthTokenTable newInstance() {
        OauthTokenTable row = new OauthTokenTable();
        return row;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so both type and `type` reach the matching
        // case; any other name throws.
        columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`type`": {
                return type;
            }
            case "`value`": {
                return value;
            }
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
     * Keys carry the same backtick quoting used in the SQL strings and in getProperty.
     */
    public final void bindToInsertValues(ContentValues values, OauthTokenTable model) {
        values.put("`type`", model.type);
        values.put("`value`", model.value);
    }

    /**
     * start shifts the 1-based positions: with start 0, type binds at 1 and value at 2, matching
     * the (?,?) of getCompiledStatementQuery; a null field is bound as SQL NULL.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, OauthTokenTable model, int start) {
        statement.bindStringOrNull(start + 1, model.type);
        statement.bindStringOrNull(start + 2, model.value);
    }

    /**
     * Positions 1 and 2 follow the SET order in getUpdateStatementQuery; because the key also
     * comes from the model, the row updated is the one whose type equals the model's current type.
     */
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, OauthTokenTable model) {
        statement.bindStringOrNull(1, model.type);
        statement.bindStringOrNull(2, model.value);
        // third placeholder is the primary key in the WHERE clause
        statement.bindStringOrNull(3, model.type);
    }

    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, OauthTokenTable model) {
        // Fills the single WHERE placeholder of getDeleteStatementQuery.
        statement.bindStringOrNull(1, model.type);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `OauthTokenTable`(`type`,`value`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `OauthTokenTable` SET `type`=?,`value`=? WHERE `type`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `OauthTokenTable` WHERE `type`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes the statement a no-op when the table is already present, so it can
        // run on every open.
        return "CREATE TABLE IF NOT EXISTS `OauthTokenTable`(`type` TEXT, `value` TEXT, PRIMARY KEY(`type`))";
    }

    public final void loadFromCursor(FlowCursor cursor, OauthTokenTable model) {
        // A column missing from the cursor or holding NULL leaves the field null.
        model.type = cursor.getStringOrDefault("type");
        model.value = cursor.getStringOrDefault("value");
    }

    public final boolean exists(OauthTokenTable model, DatabaseWrapper databaseWrapper) {
        // Counts the rows matching the model's type and returns true when a row with that key is
        // present.
        return SQLite.selectCountOf()
               .from(OauthTokenTable.class)
               .where(getPrimaryConditionClause(model))
               .hasData(databaseWrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(OauthTokenTable model) {
        // Uses only the type key, so two models with the same type but different values count as
        // the same row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(type.eq(model.type));
        return clause;
    }
}
