package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.h.b.i_2;

/**
 * Runs no statements, so tables and rows stay exactly as they are.
 */
public final class Version17Migration extends com.raizlabs.android.dbflow.f.b.b_2 {

    @Override
    public void a(i_2 database) {
        // nothing to migrate
    }
}
