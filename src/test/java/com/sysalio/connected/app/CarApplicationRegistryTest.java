/*
 * Sends car-application queries to CarApplicationQueryReceiver and checks the
 * CarApplicationUpdateService starts it requests for the app found in the assets. With the
 * DeviceAssetListing shadow, asset folders list only their direct entries. The first test runs the
 * update service on the requested intent and reads the stored name, category and package back from
 * the store. The second test shows that a query naming the app together with its hash gets an
 * update that carries the hash but no status.
 */
package com.sysalio.connected.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sysalio.connected.CarApplicationStore;
import com.sysalio.connected.Connected;
import com.sysalio.connected.core.services.application.CarApplicationUpdateService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The car-app registry: a query of the car's side is answered from the car applications in the assets. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceAssetListing.class)
public class CarApplicationRegistryTest {

    /**
     * Id of the car application expected in the assets and then in the store.
     */
    private static final String A4A = "de.torvatec.connected.lib.a4a";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clears the store singletons before each test, so apps stored by one test do not show up in
     * the next.
     */
    @Before
    public void freshStore() throws Exception {
        for (Class<?> type : CarApplicationStore.class.getDeclaredClasses()) {
            if (type.getSimpleName().equals("DatabaseHelper")) {
                clear(type);
            }
        }
        clear(CarApplicationStore.class);
    }

    private static void clear(Class<?> type) throws Exception {
        Field instance = type.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Builds the query as the receiver reads it: brand, app type of the Connected app, known apps
     * and the package that asks. Known apps take the form id:hash.
     */
    private Intent query(String[] knownApps) {
        Intent query = new Intent("com.sysalio.connected.app.ACTION_CAR_APPLICATION_QUERY");
        query.putExtra("EXTRA_REQUESTED_BRAND", "bmw");
        query.putExtra("EXTRA_REQUESTED_APP_TYPE", Connected.sAppType.getType());
        query.putExtra("EXTRA_KNOWN_APPS", knownApps);
        query.putExtra("EXTRA_QUERY_REQUESTOR_PKG_NAME", app.getPackageName());
        return query;
    }

    /** The next update service start for the car application, past those for the others. */
    private Intent updateOf(String appId) {
        Intent update;
        // Takes the started services in order and skips those for other apps. It returns null when
        // none is left, so a missing update shows up as a NullPointerException in the caller.
        do {
            update = shadowOf(app).getNextStartedService();
        } while (update != null && !appId.equals(update.getStringExtra("EXTRA_APPLICATION_ID")));
        return update;
    }

    @Test
    public void aQueryRegistersTheCarApplicationsOfTheAssetsInTheStore() throws Exception {
        // With no known apps, the update for A4A carries its status and a hash value.
        new CarApplicationQueryReceiver().onReceive(app, query(new String[0]));

        Intent update = updateOf(A4A);
        assertEquals(A4A, update.getStringExtra("EXTRA_APPLICATION_ID"));
        assertEquals("ACTIVATED", update.getStringExtra("EXTRA_APPLICATION_STATUS"));
        assertNotNull(update.getStringExtra("EXTRA_APPLICATION_HASHVALUE"));

        CarApplicationUpdateService service = Robolectric.buildIntentService(CarApplicationUpdateService.class, update)
                .create().get();
        // onHandleIntent is called through reflection, so the update is handled at once on the
        // test thread.
        Method handle = CarApplicationUpdateService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, update);

        CarApplicationStore store = CarApplicationStore.getInstance(app);
        // The stored app info is JSON holding the name. The category is read back through the
        // store's parser.
        assertEquals("Connected", new org.json.JSONObject(store.getAppInfo(A4A)).getString("name"));
        assertEquals("OnlineServices", store.getAppInfoParser(A4A).getApplicationCategory());
        assertEquals(app.getPackageName(), store.getPkgName(A4A));
    }

    @Test
    public void aKnownAppIsSentWithoutItsManifestValues() {
        new CarApplicationQueryReceiver().onReceive(app, query(new String[0]));
        String hash = updateOf(A4A).getStringExtra("EXTRA_APPLICATION_HASHVALUE");

        // Names the app as known, with the hash the first query produced.
        new CarApplicationQueryReceiver().onReceive(app, query(new String[] { A4A + ":" + hash }));

        Intent update = updateOf(A4A);
        assertEquals(hash, update.getStringExtra("EXTRA_APPLICATION_HASHVALUE"));
        // For a known app with a matching hash the status is left out, while the hash still comes
        // back.
        assertNull(update.getStringExtra("EXTRA_APPLICATION_STATUS"));
    }
}
