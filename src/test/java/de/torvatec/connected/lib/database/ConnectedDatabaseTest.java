/*
 * Exercises the DBFlow database the app runs on SQLCipherHelper, with no app-specific Application
 * class configured. Each test therefore initialises DBFlow itself through setupDatabase before
 * touching tables. The tests cover three things: token storage replacing and clearing rows,
 * migration of a raw SQLite file stamped with version 17 when DBFlow first opens it, and a
 * find-mate tag being saved, loaded and deleted through its repository.
 */
package de.torvatec.connected.lib.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.database.tables.OauthTokenTable;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel_Table;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateType;
import de.torvatec.connected.lib.find_mate.api.TagStatus;
import de.torvatec.connected.lib.find_mate.persistence.FindMateRepositoryImpl;
import de.torvatec.connected.lib.user.storage.UserTokenStorage;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectedDatabaseTest {

    /** Starts DBFlow as BaseApplication.setupDatabase does. */
    private static void setupDatabase(Context context) {
        // Builds a FlowConfig with one database config for ConnectedDatabase, whose open helper is
        // SQLCipherHelper. A test that needs a prepared file must create that file before calling
        // this.
        FlowManager.init(new FlowConfig.Builder(context)
                .addDatabaseConfig(new DatabaseConfig.Builder(ConnectedDatabase.class)
                        .openHelper(SQLCipherHelper::new)
                        .build())
                .build());
    }

    @Test
    public void tokensAreWrittenToAndReadFromTheTokenTable() {
        setupDatabase(RuntimeEnvironment.getApplication());
        UserTokenStorage storage = new UserTokenStorage();
        // The access token is set twice and the refresh token once. The checks below expect the
        // later access token and only 2 rows in total, one per token type, so setting a token
        // replaces the earlier row.
        storage.setAccessToken("access-1");
        storage.setAccessToken("access-2");
        storage.setRefreshToken("refresh-1");

        assertEquals("access-2", storage.getAccessToken());
        assertEquals("refresh-1", storage.getRefreshToken());
        assertEquals(2, SQLite.select().from(OauthTokenTable.class).queryList().size());
        // After clear, the access token reads back as null.
        storage.clear();
        assertNull(storage.getAccessToken());
    }

    @Test
    public void aVersion17FileIsMigratedOnOpen() {
        Context context = RuntimeEnvironment.getApplication();
        // Writes a database file at the path DBFlow uses for ConnectedDatabase, using plain SQLite
        // and the older trip table schema, before DBFlow is initialised.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("ConnectedDatabase.db"), null);
        old.execSQL("CREATE TABLE `TripDatabaseModel`(`tripId` TEXT, `name` TEXT, `finalDestination_destinationId` TEXT, `sourceType` TEXT, `arrivalTime` INTEGER, `needsToBePurged` INTEGER, `needsToBeSyncWithTheNetwork` INTEGER, PRIMARY KEY(`tripId`))");
        // Only tripId and sourceType are filled. The migration must work out the active flag from
        // sourceType alone.
        old.execSQL("INSERT INTO `TripDatabaseModel`(`tripId`,`sourceType`) VALUES ('now','GO_NOW'),('planned','CALENDAR')");
        // The file's user_version is set to 17, so opening it through DBFlow runs the upgrade path
        // from 17 upward.
        old.setVersion(17);
        old.close();

        setupDatabase(context);
        TripDatabaseModel now = SQLite.select().from(TripDatabaseModel.class).where(TripDatabaseModel_Table.tripId.eq("now")).querySingle();
        TripDatabaseModel planned = SQLite.select().from(TripDatabaseModel.class).where(TripDatabaseModel_Table.tripId.eq("planned")).querySingle();

        // Expected after migration: the GO_NOW row becomes active with source "USER", while the
        // CALENDAR row keeps its source and is inactive.
        assertEquals(Boolean.TRUE, now.getIsActive());
        assertEquals("USER", now.getSourceType());
        assertEquals(Boolean.FALSE, planned.getIsActive());
        assertEquals("CALENDAR", planned.getSourceType());
    }

    @Test
    public void registeredFindMateTagsAreSavedLoadedAndDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        setupDatabase(context);
        FindMateRepositoryImpl storage = new FindMateRepositoryImpl(context);
        // The tag is keyed by its first argument, which deleteTag below reuses.
        storage.saveTag(new FindMateTag("AA:BB:CC:DD:EE:01", TagStatus.OK, new Date(2000L), new Date(1500L), new Date(1000L),
                "Keys", FindMateType.KEY, null, new LatLng(48.1, 11.5), true, false, true, false, null));

        List<FindMateTag> tags = storage.loadTags();
        assertEquals(1, tags.size());
        assertEquals("Keys", tags.get(0).getName());
        assertEquals(FindMateType.KEY, tags.get(0).getIconType());
        // A delta of 0.0 requires the stored latitude to come back exactly as written.
        assertEquals(48.1, tags.get(0).getLocation().latitude, 0.0);
        storage.deleteTag("AA:BB:CC:DD:EE:01");
        assertTrue(storage.loadTags().isEmpty());
    }
}
