package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.f.a.s;
import com.raizlabs.android.dbflow.f.b.b_2;
import com.raizlabs.android.dbflow.h.b.i_2;

import de.torvatec.connected.lib.database.tables.deprecated.LocationTable;
import de.torvatec.connected.lib.database.tables.deprecated.TripTable;

public class Version4Migration extends b_2 {

    @Override
    public void a(i_2 inputDatabase) {
        // Drops the deprecated location and trip tables; their rows are discarded, not copied
        // anywhere.
        dropTable(LocationTable.class, inputDatabase);
        dropTable(TripTable.class, inputDatabase);
    }

    private void dropTable(Class<? extends com.raizlabs.android.dbflow.h.b_2> tClass, i_2 inputDatabase) {
        s.c(tClass).g(inputDatabase);
    }
}
