/*
 * A DBFlow migration whose migrate step runs no statements and leaves the database as it is.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class Version17Migration extends com.raizlabs.android.dbflow.sql.migration.BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        // nothing to migrate
    }
}
