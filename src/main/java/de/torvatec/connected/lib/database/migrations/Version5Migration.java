/*
 * A DBFlow migration whose migrate step executes nothing against the database it is given.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Version5Migration extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper inputDatabase) {
        // empty
    }
}
