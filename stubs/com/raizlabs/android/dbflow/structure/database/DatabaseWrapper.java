// Stand-in for DBFlow 4's DatabaseWrapper (com.raizlabs.android.dbflow, served by no registry): the open
// database as the library and its callers use it.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseWrapper {
    void execSQL(String query);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    DatabaseStatement compileStatement(String rawQuery);

    FlowCursor rawQuery(String query, String[] selectionArgs);
}
