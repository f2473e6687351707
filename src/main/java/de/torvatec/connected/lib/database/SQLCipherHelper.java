package de.torvatec.connected.lib.database;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sqlcipher.SQLCipherOpenHelper;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;

/**
 * This is an helper class to provide a different password to the database.
 */
public class SQLCipherHelper extends SQLCipherOpenHelper {

    public SQLCipherHelper(DatabaseDefinition config, DatabaseHelperListener helper) {
        super(config, helper);
    }

    /**
     * Supplies the password the base helper uses to open the database. Every open uses this one
     * constant.
     */
    @Override
    protected String getCipherSecret() {
        return "DATABASE_PASSWORD_PLACEHOLDER";
    }
}
