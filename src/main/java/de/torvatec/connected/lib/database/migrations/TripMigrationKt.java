package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.f.a.s;
import com.raizlabs.android.dbflow.f.a.u;
import com.raizlabs.android.dbflow.f.a.w;
import com.raizlabs.android.dbflow.h.b.i_2;

import de.torvatec.connected.lib.database.tables.TripDatabaseModel;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel_Table;

public final class TripMigrationKt {

    /**
     * In each update the first condition is the value to set and the second is the WHERE clause;
     * here, isActive = true where sourceType = GO_NOW.
     */
    private static void runActiveGoNowTripUpdate(i_2 database) {
        u updateQuery = s.a(TripDatabaseModel.class)
                .a(TripDatabaseModel_Table.isActive.a(true));

        w updateBuilder = updateQuery.a(((com.raizlabs.android.dbflow.f.a.a.b_2) TripDatabaseModel_Table.sourceType).a((Object) "GO_NOW"));
        //noinspection ConstantConditions,ConstantConditions
        updateBuilder.g(database);
    }

    private static void runInactiveGoNowTripUpdate(i_2 database) {
        u updateQuery = s.a(TripDatabaseModel.class)
                .a(TripDatabaseModel_Table.isActive.a(false));

        w updateBuilder = updateQuery.a(TripDatabaseModel_Table.sourceType.b("GO_NOW"));
        //noinspection ConstantConditions,ConstantConditions
        updateBuilder.g(database);
    }

    /**
     * Rows are matched on sourceType GO_NOW and set to USER. Running this before the two isActive
     * updates would leave them no GO_NOW rows to match.
     */
    private static void runUserTripToGoNowUpdate(i_2 database) {
        u updateQuery = s.a(TripDatabaseModel.class)
                .a(((com.raizlabs.android.dbflow.f.a.a.b_2) TripDatabaseModel_Table.sourceType).a((Object) "USER"));

        w updateBuilder = updateQuery.a(((com.raizlabs.android.dbflow.f.a.a.b_2) TripDatabaseModel_Table.sourceType).a((Object) "GO_NOW"));
        //noinspection ConstantConditions,ConstantConditions
        updateBuilder.g(database);
    }


    /**
     * Sets isActive to true on trips whose sourceType is GO_NOW.
     */
    public static final void migrateActiveGoNowTrips(i_2 database) {
        runActiveGoNowTripUpdate(database);
    }

    /**
     * Sets isActive to false on trips whose sourceType is not GO_NOW.
     */
    public static final void migrateInactiveGoNowTrips(i_2 database) {
        runInactiveGoNowTripUpdate(database);
    }

    /**
     * Sets sourceType to USER on trips whose sourceType is GO_NOW.
     */
    public static final void migrateUserTripsToGoNow(i_2 database) {
        runUserTripToGoNowUpdate(database);
    }
}
