package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.d_2;

import de.torvatec.connected.lib.database.tables.DbVehicle;

/**
 * Defines the migration to Version 10.
 */
public class MigrateToVersion10 extends a_2<DbVehicle> {
    public MigrateToVersion10(Class<DbVehicle> table) {
        super(table);
    }

    /**
     * Adds an a4aStatus column of INTEGER type to the DbVehicle table.
     */
    @Override
    public void c() {
        a(d_2.INTEGER, "a4aStatus");
    }

}
