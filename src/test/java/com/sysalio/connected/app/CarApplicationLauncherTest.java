/*
 * Starts CarApplicationLauncher with the "start" command for the application manager, as when a
 * car connects. It checks that the simulated head unit sees a login and the stored car application
 * registered. The test first clears the CarApplicationStore singletons and stores one activated
 * app. It then binds the security service in-process, starts the launcher and idles the main
 * looper until the app is registered or ten seconds pass.
 */
package com.sysalio.connected.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.sysalio.connected.CarApplicationStore;
import com.sysalio.connected.core.services.security.CarSecurityService;
import com.sysalio.connected.util.app.ConnectedAppHelper;

import java.lang.reflect.Field;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** When a car connects, the application menu logs in and registers the car applications of the store in the car. */
@RunWith(RobolectricTestRunner.class)
public class CarApplicationLauncherTest {

    /**
     * Id of the app that is stored first and then expected among the head unit's registered apps.
     */
    private static final String ID = "de.torvatec.connected.lib.a4a";

    private final Application app = RuntimeEnvironment.getApplication();

    private ServiceController<CarApplicationLauncher> launcher;

    @After
    public void stop() {
        if (launcher != null) {
            launcher.destroy();
        }
        DeliveryService.setCar(null);
    }

    @Test
    public void theApplicationMenuRegistersTheStoredApplicationsInTheCar() throws Exception {
        // Both the store and its nested DatabaseHelper keep a singleton in sInstance. Clearing
        // them makes getInstance below build new ones instead of reusing an earlier test's.
        for (Class<?> type : CarApplicationStore.class.getDeclaredClasses()) {
            if (type.getSimpleName().equals("DatabaseHelper")) {
                clear(type);
            }
        }
        clear(CarApplicationStore.class);
        // Stores the app as ACTIVATED with a hash, the current time and an info JSON giving its
        // name and its category, under this package.
        CarApplicationStore.getInstance(app).updateApp(ID, null, app.getPackageName(),
                "{\"name\":\"Connected\",\"category\":\"OnlineServices\"}", "ACTIVATED", null, null, null, null,
                null, "hash", System.currentTimeMillis(), null);
        DeliveryService.setCar(null);
        HeadUnit car = DeliveryService.headUnit();
        String action = ConnectedAppHelper.getSecurityServiceAction(app);
        CarSecurityService security = Robolectric.buildService(CarSecurityService.class).create().get();
        Intent bind = new Intent(action).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, CarSecurityService.class), security.onBind(bind));
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());

        // The extras give the command, the application to start, the car's address, port and
        // instance id, and the security service action. These are the same address, port and
        // instance id that CarApplicationConnectTest passes to connect.
        Intent start = new Intent(app, CarApplicationLauncher.class)
                .putExtra("EXTRA_COMMAND", "start")
                .putExtra("EXTRA_APPLICATION_ID", "applicationmanager")
                .putExtra("address", "127.0.0.1")
                .putExtra("port", 4004)
                .putExtra("instance_id", 1)
                .putExtra("security_service", action);
        // Creates the service and delivers the intent with flags 0 and start id 1.
        launcher = Robolectric.buildService(CarApplicationLauncher.class, start).create().startCommand(0, 1);

        // Polling stops as soon as the app is registered. If ten seconds pass first, the
        // assertions below fail.
        long end = System.currentTimeMillis() + 10000;
        while (!car.getRegisteredApps().contains(ID) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(car.isLoggedIn());
        assertTrue(car.getRegisteredApps().contains(ID));
    }

    /**
     * Sets the static sInstance field of type to null through reflection, so the singleton is
     * built again on its next use.
     */
    private static void clear(Class<?> type) throws Exception {
        Field instance = type.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
