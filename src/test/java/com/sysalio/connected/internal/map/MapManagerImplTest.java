/*
 * Connects a CarApplication to the HeadUnit held by DeliveryService, with a CarSecurityService
 * bound through Robolectric, then sets map modes through the MapManager and reads the mode the
 * head unit recorded. Car calls run on a HandlerThread while the test thread idles the main
 * looper, and the After method quits that thread and clears DeliveryService's car so later tests
 * start without it.
 */
package com.sysalio.connected.internal.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.CarContext;
import com.sysalio.connected.core.services.security.CarSecurityService;
import com.sysalio.connected.ui.map.MapManager;
import com.sysalio.connected.util.app.ConnectedAppHelper;

import de.torvatec.idrive.BMWRemoting;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The car's map takes the mode an application picks by its number in the car's list of modes. */
@RunWith(RobolectricTestRunner.class)
public class MapManagerImplTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Created inside the test, so it is still null in stop if the test failed before starting it.
     */
    private HandlerThread carThread;

    /**
     * A car application with fixed identity strings that asks for RHMI version ID5.
     */
    static final class MapApplication extends CarApplication {
        MapApplication(Context context) {
            super("de.torvatec.connected.lib.a4a", "Connected", "1.0", "", context,
                    BMWRemoting.RHMIVersion.RHMI_VERSION_ID5);
        }
    }

    @After
    public void stop() {
        if (carThread != null) {
            carThread.quit();
        }
        // Clears the car so no head unit state carries over to other tests.
        DeliveryService.setCar(null);
    }

    /**
     * Posts the work to the car thread, then idles the main looper every 10 ms until the work is
     * done or 10 s pass, so main-thread callbacks the work waits on can run. A timeout returns
     * quietly and leaves the following assertions to fail.
     */
    private void onCarThread(Runnable work) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        new Handler(carThread.getLooper()).post(() -> {
            work.run();
            done.countDown();
        });
        long end = System.currentTimeMillis() + 10000;
        while (!done.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theMapShowsTheModePickedByItsNumber() throws Exception {
        // Clearing first means headUnit() gives a head unit with no state left from before.
        DeliveryService.setCar(null);
        HeadUnit car = DeliveryService.headUnit();
        car.setCapability("map", "true");
        car.setCapability("hmi.version", "EntryEvo_ID5_1807_Release");
        String action = ConnectedAppHelper.getSecurityServiceAction(app);
        CarSecurityService security = Robolectric.buildService(CarSecurityService.class).create().get();
        Intent bind = new Intent(action).setPackage(app.getPackageName());
        // Makes a bind with the security service action resolve to the real service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, CarSecurityService.class), security.onBind(bind));
        // Maps this process's uid to the app's package for the package manager.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        MapApplication carApp = new MapApplication(app);
        carApp.setSecurityServiceAction(action);
        carApp.setSecurityServicePkgName(app.getPackageName());
        carThread = new HandlerThread("car");
        carThread.start();
        // Starts with a non-null value so that a connect that never runs fails the assertion;
        // connect returns null on success.
        AtomicReference<String> error = new AtomicReference<>("not connected");
        onCarThread(() -> error.set(carApp.connect("127.0.0.1", 4004, 1, 1000)));
        assertNull(error.get());

        // Mode 2 picks MAP_MODE_HIGHLIGHT and mode 0 picks MAP_MODE_DEFAULT, read from the first
        // entry the head unit holds.
        onCarThread(() -> ((MapManager) carApp.getService(CarContext.CAR_MAP_SERVICE)).setMode(2));
        assertEquals(BMWRemoting.MapMode.MAP_MODE_HIGHLIGHT, car.getMapModes().values().iterator().next());

        onCarThread(() -> ((MapManager) carApp.getService(CarContext.CAR_MAP_SERVICE)).setMode(0));
        assertEquals(BMWRemoting.MapMode.MAP_MODE_DEFAULT, car.getMapModes().values().iterator().next());
    }
}
