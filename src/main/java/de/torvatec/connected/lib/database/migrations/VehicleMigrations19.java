package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.d_2;

import de.torvatec.connected.lib.database.tables.VehicleDatabaseModel;

public final class VehicleMigrations19 {

    public static final class AddVehicleColumnsMigration extends a_2<VehicleDatabaseModel> {

        /**
         * @param vehicleTable The vehicle table class.
         */
        public AddVehicleColumnsMigration(final Class<VehicleDatabaseModel> vehicleTable) {
            super(vehicleTable);
        }

        @Override
        public void c() {
            // SQLite has no boolean type, so isTokenCarried is INTEGER. No default is given, so
            // existing rows get NULL in all four columns.
            a(d_2.TEXT, "vehicleType");
            a(d_2.TEXT, "licensePlate");
            a(d_2.TEXT, "authorizedBy");
            a(d_2.INTEGER, "isTokenCarried");
        }
    }

}
