package de.torvatec.connected.lib.database;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.g.b_2;
import com.raizlabs.android.dbflow.h.b.f_2;

/**
 * This is an helper class to provide a different password to the database.
 */
public class SQLCipherHelper extends b_2 {

    public SQLCipherHelper(c_2 config, f_2 helper) {
        super(config, helper);
    }

    /**
     * Supplies the password the base helper uses to open the database. Every open uses this one
     * constant.
     */
    @Override
    protected String c() {
        return "DATABASE_PASSWORD_PLACEHOLDER";
    }
}
