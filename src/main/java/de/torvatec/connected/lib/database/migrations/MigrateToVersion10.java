/*
 * Adds an INTEGER column named a4aStatus to the DbVehicle table.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

import de.torvatec.connected.lib.database.tables.DbVehicle;

/**
 * Defines the migration to Version 10.
 */
public class MigrateToVersion10 extends AlterTableMigration<DbVehicle> {
    /**
     * The table class passed here tells the base migration which table to alter.
     */
    public MigrateToVersion10(Class<DbVehicle> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        // addColumn only records the column; the base class issues the ALTER TABLE statement when
        // it migrates.
        addColumn(SQLiteType.INTEGER, "a4aStatus");
    }

}
