/*
 * Exercises the process-wide CarApplicationStore: registering apps through updateApp, partial
 * updates, rejected input, listener notifications, sorted names, and
 * CarCorePackageRemovedReceiver, which drops an app's entry and its folder on external storage.
 * The store and its nested DatabaseHelper each keep a static sInstance. freshStore therefore
 * clears both by reflection before each test, takes a new store and attaches a listener that
 * records every list it is given. Tests then read state back through the store's getters.
 */
package com.sysalio.connected.core.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.sysalio.connected.CarApplicationModel;
import com.sysalio.connected.CarApplicationStore;
import com.sysalio.connected.OnInstalledAppsChangedListener;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store of the car applications, and their clean-up when a package is removed. */
@RunWith(RobolectricTestRunner.class)
public class CarApplicationStoreTest {

    private static final String ID = "com.example.news";
    /**
     * The store's info parser reads "name" from this JSON; getAppInfoParser(ID).getName() and
     * getSortedAppNames return it as "News".
     */
    private static final String INFO = "{\"name\":\"News\",\"category\":\"OnlineServices\"}";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each listener call adds the whole list of stored apps, so the first entry's first model is
     * the app registered first.
     */
    private final List<List<CarApplicationModel>> changes = new ArrayList<>();
    private CarApplicationStore store;

    @Before
    public void freshStore() throws Exception {
        // the store and its database helper are process-wide; each test has its own app
        for (Class<?> type : CarApplicationStore.class.getDeclaredClasses()) {
            // The nested class is found by its simple name through reflection, so the test needs
            // no access to the type itself.
            if (type.getSimpleName().equals("DatabaseHelper")) {
                clear(type);
            }
        }
        // The helper is cleared before the store, and getInstance is only called after both are
        // cleared, so it builds a new store.
        clear(CarApplicationStore.class);
        store = CarApplicationStore.getInstance(context);
        store.registerOnInstalledAppsChangedListener(new OnInstalledAppsChangedListener() {
            @Override
            public void OnInstalledAppsChanged(List<CarApplicationModel> apps) {
                changes.add(apps);
            }
        });
    }

    private static void clear(Class<?> type) throws Exception {
        // getDeclaredField throws if the class has no sInstance field, and that fails the setup
        // before any test runs.
        Field instance = type.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Only the version and the status vary. The launch action "launch" and the other values are
     * fixed, and the partial-update test reads the launch action back.
     */
    private boolean register(String version, String status) {
        return store.updateApp(ID, version, ID, INFO, status, new byte[] {1}, new byte[] {2},
                "main", null, "launch", "hash", 1000L, "v3");
    }

    @Test
    public void storesAnAppAndTellsTheListenersWithEveryStoredApp() {
        assertTrue(register("1.0", "ACTIVATED"));

        assertEquals(1, changes.size());
        CarApplicationModel model = changes.get(0).get(0);
        assertEquals(ID, model.getId());
        assertEquals("1.0", model.getVersion());
        assertEquals(INFO, model.getAppInfo());
        assertEquals("News", store.getAppInfoParser(ID).getName());
        assertEquals("ACTIVATED", store.getAppStatus(ID));
    }

    @Test
    public void anUpdateKeepsWhatItLeavesOutAndAnUnknownStatusOrIdIsRejected() {
        register("1.0", "ACTIVATED");

        // Null arguments and 0L keep what is stored, so only the status changes: the version stays
        // "1.0" and the launch action stays "launch".
        assertTrue(store.updateApp(ID, null, null, null, "DEACTIVATED", null, null, null, null,
                null, null, 0L, null));
        assertEquals("1.0", store.getAppVersion(ID));
        assertEquals("DEACTIVATED", store.getAppStatus(ID));
        assertEquals("launch", store.getAppLaunchAction(ID));

        // The status "BROKEN" is rejected. The call returns false and writes nothing, not even the
        // new version "2.0".
        assertFalse(register("2.0", "BROKEN"));
        assertEquals("1.0", store.getAppVersion(ID));
        // An id that starts with a dot is rejected, so getAppIds still holds only ID.
        assertFalse(store.updateApp(".hidden", "1.0", null, INFO, "ACTIVATED", null, null, null,
                null, null, null, 0L, null));
        assertEquals(1, store.getAppIds().size());
    }

    @Test
    public void aRemovedPackageLosesItsEntryAndItsFolderButAReplacedOneKeepsThem()
            throws Exception {
        register("1.0", "ACTIVATED");
        File folder = new File(Environment.getExternalStorageDirectory(), "sysalio/" + ID);
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, "app.json").createNewFile());
        CarCorePackageRemovedReceiver receiver = new CarCorePackageRemovedReceiver();

        // EXTRA_REPLACING set to true marks a package update, and the receiver leaves the entry as
        // it is.
        Intent replaced = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + ID))
                .putExtra(Intent.EXTRA_REPLACING, true);
        receiver.onReceive(context, replaced);
        assertEquals("ACTIVATED", store.getAppStatus(ID));

        receiver.onReceive(context, new Intent(Intent.ACTION_PACKAGE_REMOVED,
                Uri.parse("package:" + ID)));
        // The folder is not assumed to be gone when onReceive returns. The loop polls for up to 10
        // s, sleeping 20 ms and idling the main looper between checks.
        long end = System.currentTimeMillis() + 10000;
        while (folder.exists() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(folder.exists());
        assertNull(store.getAppStatus(ID));
    }

    @Test
    public void theSortedNamesFollowAnAppReplacedByAnother() {
        register("1.0", "ACTIVATED");
        assertEquals(Collections.singletonList("News"), store.getSortedAppNames());

        // The sorted names are rebuilt from what is stored now, so the deleted "News" is gone and
        // only "Weather" is listed.
        store.deleteApp(ID);
        assertTrue(store.updateApp("com.example.weather", "1.0", "com.example.weather",
                "{\"name\":\"Weather\",\"category\":\"OnlineServices\"}", "ACTIVATED", null,
                null, "main", null, "launch", "hash", 1000L, "v3"));

        assertEquals(Collections.singletonList("Weather"), store.getSortedAppNames());
    }
}
