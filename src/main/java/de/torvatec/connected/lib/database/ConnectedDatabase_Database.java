/*
 * Registers ConnectedDatabase with DBFlow. The constructor hands each table's model adapter to the
 * holder and records migrations by target version, and the overrides give the database class, name
 * and version that DBFlow opens the database with. When an older file is opened, DBFlow runs the
 * migrations registered for each version above the file's version up to 19, lowest version first,
 * and within one version in the order they were added.
 */
package de.torvatec.connected.lib.database;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

import de.torvatec.connected.lib.database.migrations.MigrateToVersion10;
import de.torvatec.connected.lib.database.migrations.MigrateToVersion11;
import de.torvatec.connected.lib.database.migrations.MigrateToVersion12;
import de.torvatec.connected.lib.database.migrations.MigrateToVersion14;
import de.torvatec.connected.lib.database.migrations.MigrateToVersion15;
import de.torvatec.connected.lib.database.migrations.MigrateToVersion7;
import de.torvatec.connected.lib.database.migrations.MigrateToVersion8;
import de.torvatec.connected.lib.database.migrations.TripMigrations18;
import de.torvatec.connected.lib.database.migrations.VehicleMigration16;
import de.torvatec.connected.lib.database.migrations.VehicleMigrations19;
import de.torvatec.connected.lib.database.migrations.Version17Migration;
import de.torvatec.connected.lib.database.migrations.Version2Migration;
import de.torvatec.connected.lib.database.migrations.Version4Migration;
import de.torvatec.connected.lib.database.migrations.Version5Migration;
import de.torvatec.connected.lib.database.migrations.Version6Migration;
import de.torvatec.connected.lib.database.migrations.migration9.MigrateToVersion9;
import de.torvatec.connected.lib.database.tables.CalendarEventTable_Table;
import de.torvatec.connected.lib.database.tables.CardTemplateContentTable_Table;
import de.torvatec.connected.lib.database.tables.DbChargingProfile_Table;
import de.torvatec.connected.lib.database.tables.DbFindMateRegisteredTag_Table;
import de.torvatec.connected.lib.database.tables.DbLastTripStatistic_Table;
import de.torvatec.connected.lib.database.tables.DbTelemetryEventTable_Table;
import de.torvatec.connected.lib.database.tables.DbVehicle;
import de.torvatec.connected.lib.database.tables.DbVehicleA4AStatus_Table;
import de.torvatec.connected.lib.database.tables.DbVehicleStatus_Table;
import de.torvatec.connected.lib.database.tables.DbVehicle_Table;
import de.torvatec.connected.lib.database.tables.DestinationDatabaseModel_Table;
import de.torvatec.connected.lib.database.tables.OauthTokenTable_Table;
import de.torvatec.connected.lib.database.tables.RemoteHistoryDatabaseModel_Table;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel_Table;
import de.torvatec.connected.lib.database.tables.TripIntermediateStopDatabaseModel_Table;
import de.torvatec.connected.lib.database.tables.VehicleDatabaseModel;
import de.torvatec.connected.lib.database.tables.VehicleDatabaseModel_Table;
import de.torvatec.connected.lib.database.tables.deprecated.DbRemoteHistory_Table;
import de.torvatec.connected.lib.database.tables.deprecated.JourneyDestinationTable_Table;
import de.torvatec.connected.lib.database.tables.deprecated.JourneyTripTable_Table;
import de.torvatec.connected.lib.database.tables.deprecated.LocationTable_Table;
import de.torvatec.connected.lib.database.tables.deprecated.TripTable_Table;

/**
 * The definition of ConnectedDatabase: its name and version, the adapters of its 20 tables and the
 * migrations that bring an older file up to the version.
 */
public final class ConnectedDatabase_Database extends DatabaseDefinition {

    public ConnectedDatabase_Database(DatabaseHolder holder) {
        // Registers each table's adapter with the holder so DBFlow can find it by model class;
        // some of these adapter constructors take the holder as well.
        addModelAdapter(new CalendarEventTable_Table(this), holder);
        addModelAdapter(new CardTemplateContentTable_Table(holder, this), holder);
        addModelAdapter(new DbChargingProfile_Table(this), holder);
        addModelAdapter(new DbFindMateRegisteredTag_Table(this), holder);
        addModelAdapter(new DbLastTripStatistic_Table(this), holder);
        addModelAdapter(new DbTelemetryEventTable_Table(holder, this), holder);
        addModelAdapter(new DbVehicle_Table(this), holder);
        addModelAdapter(new DbVehicleA4AStatus_Table(this), holder);
        addModelAdapter(new DbVehicleStatus_Table(this), holder);
        addModelAdapter(new DestinationDatabaseModel_Table(holder, this), holder);
        addModelAdapter(new OauthTokenTable_Table(this), holder);
        addModelAdapter(new RemoteHistoryDatabaseModel_Table(this), holder);
        addModelAdapter(new TripDatabaseModel_Table(holder, this), holder);
        addModelAdapter(new TripIntermediateStopDatabaseModel_Table(this), holder);
        addModelAdapter(new VehicleDatabaseModel_Table(this), holder);
        addModelAdapter(new DbRemoteHistory_Table(this), holder);
        addModelAdapter(new JourneyDestinationTable_Table(holder, this), holder);
        addModelAdapter(new JourneyTripTable_Table(holder, this), holder);
        addModelAdapter(new LocationTable_Table(this), holder);
        addModelAdapter(new TripTable_Table(this), holder);

        // Each key is the version a migration brings the file up to. For example, an upgrade from
        // version 8 runs the migrations registered for 9 through 19.
        addMigration(2, new Version2Migration());
        addMigration(4, new Version4Migration());
        addMigration(5, new Version5Migration());
        addMigration(6, new Version6Migration());
        addMigration(7, new MigrateToVersion7());
        addMigration(8, new MigrateToVersion8());
        addMigration(9, new MigrateToVersion9());
        addMigration(10, new MigrateToVersion10(DbVehicle.class));
        addMigration(11, new MigrateToVersion11());
        addMigration(12, new MigrateToVersion12());
        addMigration(14, new MigrateToVersion14());
        addMigration(15, new MigrateToVersion15());
        addMigration(16, new VehicleMigration16());
        addMigration(17, new Version17Migration());
        // The column is added before the update that fills it.
        addMigration(18, new TripMigrations18.AddIsActiveColumnMigration(TripDatabaseModel.class));
        addMigration(18, new TripMigrations18.UpdateActiveTripMigration());
        // Version 19 is the highest migration key and matches getDatabaseVersion. A new migration
        // needs a higher key and a raised version, or it never runs.
        addMigration(19, new VehicleMigrations19.AddVehicleColumnsMigration(VehicleDatabaseModel.class));
    }

    @Override
    public Class<?> getAssociatedDatabaseClassFile() {
        // Links this definition to the ConnectedDatabase class, which DBFlow uses as the key to
        // look up this database.
        return ConnectedDatabase.class;
    }

    @Override
    public String getDatabaseName() {
        // Names the database file. Changing it makes DBFlow open a different, new file and leave
        // the existing data behind.
        return "ConnectedDatabase";
    }

    @Override
    public int getDatabaseVersion() {
        // Must be at least the highest migration key, 19, for that migration to run on upgrade. A
        // file already at this version runs no migrations.
        return 19;
    }
}
