/*
 * Keeps an access token and a refresh token as rows of OauthTokenTable in the app's DBFlow SQLite
 * database, told apart by a type column set to "access_token" or "refresh_token". Each getter
 * selects the row of its type and returns that row's value, or null when no row exists. Each
 * setter builds a fresh row with only type and value and saves it through the table's model
 * adapter. clear wipes the table, so the database, not this object, is the state all instances
 * share.
 */
package de.torvatec.connected.lib.user.storage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.torvatec.connected.lib.database.tables.OauthTokenTable;
import de.torvatec.connected.lib.database.tables.OauthTokenTable_Table;

import org.jacoco.agent.rt.internal.Offline;

public class UserTokenStorage implements TokenStorage {

    /**
     * Filled on the first $jacocoInit call and then reused by every instance; the 18 slots
     * requested there cover indices 0 through 17 used below.
     */
    private static transient boolean[] coverageProbes = null;

    public UserTokenStorage() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Nullable
    @Override
    public String getAccessToken() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // querySingle yields one matching row or null when no access_token row is stored, and the
        // null branch below leaves value as null for the caller.
        OauthTokenTable tokenTable = SQLite.select(new IProperty[0]).from(OauthTokenTable.class).where(OauthTokenTable_Table.type.eq("access_token")).querySingle();
        String value = null;
        if (tokenTable != null) {
            $jacocoInit[2] = true;
            value = tokenTable.getValue();
            $jacocoInit[3] = true;
        } else {
            $jacocoInit[4] = true;
        }
        return value;
    }

    @Nullable
    @Override
    public String getRefreshToken() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        // Same lookup as getAccessToken but keyed on the refresh_token type, so the two tokens
        // never read each other's row.
        OauthTokenTable tokenTable = SQLite.select(new IProperty[0]).from(OauthTokenTable.class).where(OauthTokenTable_Table.type.eq("refresh_token")).querySingle();
        String value = null;
        if (tokenTable != null) {
            $jacocoInit[6] = true;
            value = tokenTable.getValue();
            $jacocoInit[7] = true;
        } else {
            $jacocoInit[8] = true;
        }
        return value;
    }

    @Override
    public void setAccessToken(@NonNull String token) {
        boolean[] $jacocoInit = $jacocoInit();
        OauthTokenTable tokenTable = new OauthTokenTable();
        $jacocoInit[9] = true;
        tokenTable.setType("access_token");
        $jacocoInit[10] = true;
        tokenTable.setValue(token);
        $jacocoInit[11] = true;
        // The row carries only type and value, so whether this save adds a row or replaces an
        // earlier one depends on how OauthTokenTable defines its key.
        FlowManager.getModelAdapter(OauthTokenTable.class).save(tokenTable);
        $jacocoInit[12] = true;
    }

    @Override
    public void setRefreshToken(@NonNull String token) {
        boolean[] $jacocoInit = $jacocoInit();
        OauthTokenTable tokenTable = new OauthTokenTable();
        $jacocoInit[13] = true;
        tokenTable.setType("refresh_token");
        $jacocoInit[14] = true;
        tokenTable.setValue(token);
        $jacocoInit[15] = true;
        FlowManager.getModelAdapter(OauthTokenTable.class).save(tokenTable);
        $jacocoInit[16] = true;
    }

    @Override
    public void clear() {
        boolean[] $jacocoInit = $jacocoInit();
        // Deletes all rows of the table regardless of type, so both getters return null until a
        // setter runs again.
        SQLite.delete(OauthTokenTable.class).execute();
        $jacocoInit[17] = true;
    }

    // Coverage probes of the instrumented build, fetched once from the runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(7713103040179514629L, "de/torvatec/connected/lib/user/storage/UserTokenStorage", 18);
            coverageProbes = probes;
        }
        return probes;
    }
}
