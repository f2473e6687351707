package de.torvatec.connected.lib.database.migrations;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.database.tables.OauthTokenTable;
import de.torvatec.connected.lib.database.tables.OauthTokenTable_Table;
import de.torvatec.connected.lib.di.AppInjector;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A database file at version 11, opened by the app, gets the tokens the preferences held. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class MigrateToVersion12Test {

    @Test
    public void storedTokensMoveIntoTheTokenTable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore preferences = LoggedInUser.provided(AppInjector.get().getAppComponent(), "sharedPreferencesWrapperProvider");
        preferences.commitString("token", "access-11");
        preferences.commitString("refresh_token", "refresh-11");

        // The app set up its database on start; set it up again as the app does (the open file is closed,
        // the next use opens it) and put a version 11 file in its place.
        Method setupDatabase = BaseApplication.class.getDeclaredMethod("setupDatabase");
        setupDatabase.setAccessible(true);
        setupDatabase.invoke(context);
        context.deleteDatabase("ConnectedDatabase.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("ConnectedDatabase.db"), null);
        old.setVersion(11);
        old.close();

        assertEquals("access-11", SQLite.select().from(OauthTokenTable.class)
                .where(OauthTokenTable_Table.type.eq("access_token")).querySingle().getValue());
        assertEquals("refresh-11", SQLite.select().from(OauthTokenTable.class)
                .where(OauthTokenTable_Table.type.eq("refresh_token")).querySingle().getValue());
    }
}
