// Stand-in for the SQLCipher open helper of DBFlow 4 (com.raizlabs.android.dbflow.sqlcipher, served by
// no registry; SQLCipher itself isn't available either). It opens the database file of its
// DatabaseDefinition and tells the listener to create or upgrade it. Like SQLCipher's helper it asks
// the subclass for the cipher secret when it opens the file, but the file underneath is a plain
// android.database.sqlite database: the secret is taken as given and no encryption is applied.
package com.raizlabs.android.dbflow.sqlcipher;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

public abstract class SQLCipherOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    private final DatabaseHelperListener listener;
    private AndroidDatabase database;

    public SQLCipherOpenHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener listener) {
        super(FlowManager.getContext(), databaseDefinition.getDatabaseFileName(), null, databaseDefinition.getDatabaseVersion());
        this.listener = listener;
    }

    /** The password the database is opened with. */
    protected abstract String getCipherSecret();

    @Override
    public synchronized DatabaseWrapper getDatabase() {
        if (database == null) {
            getCipherSecret();
            wrap(getWritableDatabase());
        }
        return database;
    }

    /** Keeps the database being opened, so that work done while it opens finds it. */
    private AndroidDatabase wrap(SQLiteDatabase db) {
        if (database == null || database.getDatabase() != db) {
            database = AndroidDatabase.from(db);
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        listener.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        listener.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        listener.onOpen(wrap(db));
    }

    @Override
    public synchronized void closeDB() {
        close();
        database = null;
    }
}
