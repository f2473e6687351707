package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.f.b.b_2;
import com.raizlabs.android.dbflow.h.b.i_2;

public class Version6Migration extends b_2 {
    /**
     * Runs no statements; the database is left exactly as it is.
     */
    @Override
    public void a(i_2 inputDatabase) {
        // empty
    }
}
