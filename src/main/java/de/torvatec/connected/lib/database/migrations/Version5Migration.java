package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.f.b.b_2;
import com.raizlabs.android.dbflow.h.b.i_2;

public class Version5Migration extends b_2 {
    /**
     * Runs no statements; existing tables and rows are left unchanged.
     */
    @Override
    public void a(i_2 inputDatabase) {
        // empty
    }
}
