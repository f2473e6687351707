// Stand-in for DBFlow 4's OpenHelper (com.raizlabs.android.dbflow, served by no registry): what opens
// and closes one database file.
package com.raizlabs.android.dbflow.structure.database;

public interface OpenHelper {
    DatabaseWrapper getDatabase();

    void closeDB();
}
