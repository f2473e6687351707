package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.f.a.a.a_2;
import com.raizlabs.android.dbflow.f.a.a.b_2;
import com.raizlabs.android.dbflow.f.a.p;
import com.raizlabs.android.dbflow.f.a.s;
import com.raizlabs.android.dbflow.h.b.i_2;
import com.raizlabs.android.dbflow.h.b.j_2;
import com.raizlabs.android.dbflow.h.g_2;

public final class OauthTokenTable_Table extends g_2<OauthTokenTable> {

    public static final b_2<String> type = new b_2<>(OauthTokenTable.class, "type");
    public static final b_2<String> value = new b_2<>(OauthTokenTable.class, "value");
    /**
     * Order matches the INSERT column list.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = {type, value};

    public OauthTokenTable_Table(c_2 databaseDefinition) {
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
    public final b_2 getProperty(String columnName) {
        columnName = com.raizlabs.android.dbflow.f.c_2.c(columnName);
        // Cases match only the backtick-quoted names; any other name throws.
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
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues values, OauthTokenTable model) {
        values.put("`type`", model.type);
        values.put("`value`", model.value);
    }

    /**
     * start offsets the 1-based placeholders, so type goes to start+1 and value to start+2,
     * matching the INSERT column order.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, OauthTokenTable model, int start) {
        statement.b(start + 1, model.type);
        statement.b(start + 2, model.value);
    }

    /**
     * Binds the SET values first, then the key. Both SET and WHERE take the current model.type, so
     * the update only hits the row already stored under that type.
     */
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, OauthTokenTable model) {
        statement.b(1, model.type);
        statement.b(2, model.value);
        // third placeholder is the primary key in the WHERE clause
        statement.b(3, model.type);
    }

    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, OauthTokenTable model) {
        statement.b(1, model.type);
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
        // type is the primary key, so the table holds at most one token per type. A second insert
        // with the same type conflicts.
        return "CREATE TABLE IF NOT EXISTS `OauthTokenTable`(`type` TEXT, `value` TEXT, PRIMARY KEY(`type`))";
    }

    public final void loadFromCursor(j_2 cursor, OauthTokenTable model) {
        model.type = cursor.a("type");
        model.value = cursor.a("value");
    }

    /**
     * Existence is decided by type alone, so a row with that type but a different value still
     * counts.
     */
    public final boolean exists(OauthTokenTable model, i_2 databaseWrapper) {
        return s.b()
               .a(OauthTokenTable.class)
               .a(getPrimaryConditionClause(model))
               .e(databaseWrapper);
    }

    public final p getPrimaryConditionClause(OauthTokenTable model) {
        p clause = p.i();
        clause.b(type.a(model.type));
        return clause;
    }
}
