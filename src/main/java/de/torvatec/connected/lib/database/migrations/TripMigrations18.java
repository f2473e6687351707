package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.b.b_2;
import com.raizlabs.android.dbflow.f.d_2;
import com.raizlabs.android.dbflow.h.b.i_2;

import de.torvatec.connected.lib.database.tables.TripDatabaseModel;

public final class TripMigrations18 {

    /**
     * Updates the active state and the source type of the stored trips.
     */
    public static final class UpdateActiveTripMigration extends b_2 {

        /**
         * Order matters: the two isActive updates match on sourceType GO_NOW, so they must run
         * before the third rewrites GO_NOW trips to USER, or no trip would end up active.
         */
        @Override
        public void a(i_2 database) {
            TripMigrationKt.migrateActiveGoNowTrips(database);
            TripMigrationKt.migrateInactiveGoNowTrips(database);
            TripMigrationKt.migrateUserTripsToGoNow(database);
        }
    }

    public static final class AddIsActiveColumnMigration extends a_2<TripDatabaseModel> {

        /**
         * @param tripsTable The trips table class.
         */
        public AddIsActiveColumnMigration(Class<TripDatabaseModel> tripsTable) {
            super(tripsTable);
        }

        @Override
        public void c() {
            // INTEGER holds the boolean values that the trip updates write.
            a(d_2.INTEGER, "isActive");
        }
    }
}
