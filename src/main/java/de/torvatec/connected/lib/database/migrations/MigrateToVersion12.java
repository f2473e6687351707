/*
 * Moves the OAuth access and refresh tokens out of a PreferenceStore and into OauthTokenTable, one
 * row per token with a type string naming it. The order of calls matters: onPreMigrate runs first
 * and fills tokenStore through the app component, and only then does migrate read from it. Calling
 * migrate on an uninjected instance would call getString on a null field and throw. Tokens that
 * fail the emptiness check are skipped, so the table gains zero, one or two rows.
 */
package de.torvatec.connected.lib.database.migrations;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.database.tables.OauthTokenTable;
import de.torvatec.connected.lib.database.tables.OauthTokenTable_Table;
import de.torvatec.connected.lib.di.AppInjector;

/**
 * Defines the migration to Version 12.
 */
public class MigrateToVersion12 extends BaseMigration {


    // Copies the stored tokens from the preferences into the token table.
    @Override
    public void migrate(@NonNull DatabaseWrapper database) {
        // These are the type values written to the table, not the preference keys.
        final String ACCESS_TOKEN = "access_token";
        final String REFRESH_TOKEN = "refresh_token";

        // The access token is stored under the preference key "token", which differs from the row
        // type "access_token".
        String accessToken = tokenStore.getString("token");
        String refreshToken = tokenStore.getString("refresh_token");

        // The insert does not look for existing rows, so rerunning it adds duplicates.
        if (StringExtensionsKt.isNotEmpty(accessToken)) {
            SQLite.insert(OauthTokenTable.class).columns(OauthTokenTable_Table.type, OauthTokenTable_Table
                    .value).values(ACCESS_TOKEN, accessToken).execute(database);
        }
        if (StringExtensionsKt.isNotEmpty(refreshToken)) {
            SQLite.insert(OauthTokenTable.class).columns(OauthTokenTable_Table.type, OauthTokenTable_Table
                    .value).values(REFRESH_TOKEN, refreshToken).execute(database);
        }
    }

    /**
     * Null until onPreMigrate triggers injection.
     */
    PreferenceStore tokenStore;

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        AppInjector.get().getAppComponent().inject(this);
    }
}
