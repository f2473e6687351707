/*
 * A DBFlow migration with an empty migrate step, so it changes no schema or rows.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Version6Migration extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper inputDatabase) {
        // empty
    }
}
