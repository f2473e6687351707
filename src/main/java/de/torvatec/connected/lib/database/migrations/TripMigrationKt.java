/*
 * Rewrites stored trip rows with DBFlow UPDATE statements on the trip table. Each public method
 * wraps one private helper. Each helper builds an UPDATE ... SET ... WHERE on sourceType and
 * executes it against the DatabaseWrapper it is passed. All three updates select rows by the value
 * GO_NOW, and the third one replaces that value, so the first two only find GO_NOW rows if they
 * run before it.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Set;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.torvatec.connected.lib.database.tables.TripDatabaseModel;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel_Table;

public final class TripMigrationKt {

    /**
     * Every row whose sourceType equals GO_NOW gets isActive true. Rows with any other value are
     * left as they are.
     */
    private static void runActiveGoNowTripUpdate(DatabaseWrapper database) {
        Set updateQuery = SQLite.update(TripDatabaseModel.class)
                .set(TripDatabaseModel_Table.isActive.eq(true));

        Where updateBuilder = updateQuery.where(((com.raizlabs.android.dbflow.sql.language.property.Property) TripDatabaseModel_Table.sourceType).eq((Object) "GO_NOW"));
        //noinspection ConstantConditions,ConstantConditions
        updateBuilder.execute(database);
    }

    /**
     * This is the complement of the active update: rows whose sourceType is anything other than
     * GO_NOW get isActive false. Under SQL rules a null sourceType matches neither = nor !=, so
     * such a row keeps its old isActive in both updates.
     */
    private static void runInactiveGoNowTripUpdate(DatabaseWrapper database) {
        Set updateQuery = SQLite.update(TripDatabaseModel.class)
                .set(TripDatabaseModel_Table.isActive.eq(false));

        Where updateBuilder = updateQuery.where(TripDatabaseModel_Table.sourceType.notEq("GO_NOW"));
        //noinspection ConstantConditions,ConstantConditions
        updateBuilder.execute(database);
    }

    /**
     * Every row still holding GO_NOW is set to USER. After this runs no row matches GO_NOW, so the
     * active update would then change nothing.
     */
    private static void runUserTripToGoNowUpdate(DatabaseWrapper database) {
        Set updateQuery = SQLite.update(TripDatabaseModel.class)
                .set(((com.raizlabs.android.dbflow.sql.language.property.Property) TripDatabaseModel_Table.sourceType).eq((Object) "USER"));

        Where updateBuilder = updateQuery.where(((com.raizlabs.android.dbflow.sql.language.property.Property) TripDatabaseModel_Table.sourceType).eq((Object) "GO_NOW"));
        //noinspection ConstantConditions,ConstantConditions
        updateBuilder.execute(database);
    }


    /**
     * Sets isActive to true on trips whose sourceType is GO_NOW.
     */
    public static final void migrateActiveGoNowTrips(DatabaseWrapper database) {
        runActiveGoNowTripUpdate(database);
    }

    /**
     * Sets isActive to false on trips whose sourceType is not GO_NOW.
     */
    public static final void migrateInactiveGoNowTrips(DatabaseWrapper database) {
        runInactiveGoNowTripUpdate(database);
    }

    /**
     * Sets sourceType to USER on trips whose sourceType is GO_NOW.
     */
    public static final void migrateUserTripsToGoNow(DatabaseWrapper database) {
        runUserTripToGoNowUpdate(database);
    }
}
