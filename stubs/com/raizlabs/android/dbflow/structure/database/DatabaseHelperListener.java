// Stand-in for DBFlow 4's DatabaseHelperListener (com.raizlabs.android.dbflow, served by no registry):
// told when the open helper opens, creates or upgrades the database.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseHelperListener {
    void onOpen(DatabaseWrapper database);

    void onCreate(DatabaseWrapper database);

    void onUpgrade(DatabaseWrapper database, int oldVersion, int newVersion);
}
