package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.f.a.s;
import com.raizlabs.android.dbflow.f.b.b_2;
import com.raizlabs.android.dbflow.h.b.i_2;

import de.torvatec.connected.lib.database.tables.DbVehicle;
import de.torvatec.connected.lib.database.tables.DbVehicle_Table;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;

public class MigrateToVersion11 extends b_2 {

    /**
     * Sets a4aStatus to NONE on every vehicle row, with no condition, so older rows hold a value
     * the converter can read.
     */
    @Override
    public void a(i_2 database) {
        s.a(DbVehicle.class).a(DbVehicle_Table.a4aStatus.a(ConnectedVehicle.A4AStatus.NONE)).g(database);
    }
}
