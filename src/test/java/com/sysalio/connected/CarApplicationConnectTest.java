/*
 * Connects a CarApplication to the simulated head unit from DeliveryService. It checks that the
 * application logs in, sends its RHMI UI description and opens its entry state when the car raises
 * the entry action. Robolectric binds CarSecurityService in-process so the login can use it.
 * connect runs on a dedicated HandlerThread while the main looper is idled, so work posted to the
 * main looper still runs. The test then raises a car action and checks the event and arguments the
 * application raised.
 */
package com.sysalio.connected;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.sysalio.connected.core.services.security.CarSecurityService;
import com.sysalio.connected.util.app.ConnectedAppHelper;

import de.torvatec.idrive.BMWRemoting;

import java.util.Collections;
import java.util.Map;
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

/** A car application connects to the car: it logs in, creates its RHMI UI and opens its entry state when picked. */
@RunWith(RobolectricTestRunner.class)
public class CarApplicationConnectTest {

    /**
     * Application id the car application registers under; it is also the key to its RhmiApp in the
     * head unit.
     */
    private static final String ID = "de.torvatec.connected.lib.a4a";

    private final Application app = RuntimeEnvironment.getApplication();

    private HandlerThread carThread;

    /**
     * Gives the test a CarApplication with this id, name and version that targets RHMI version
     * ID5.
     */
    static final class ConnectedCarApplication extends CarApplication {
        ConnectedCarApplication(Context context) {
            super(ID, "Connected", "1.0", "", context, BMWRemoting.RHMIVersion.RHMI_VERSION_ID5);
        }
    }

    @After
    public void stop() {
        if (carThread != null) {
            carThread.quit();
        }
        // Clears the car that DeliveryService holds, so this test's head unit state does not reach
        // the next test.
        DeliveryService.setCar(null);
    }

    /**
     * Runs work on the car thread and waits up to about ten seconds for it to finish. While
     * waiting it idles the main looper, so anything the work posts there also runs. On timeout it
     * returns without failing and leaves the assertions to catch it.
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
    public void theApplicationLogsInCreatesItsUiAndOpensItsEntryStateWhenPicked() throws Exception {
        // Starts from a fresh car, so headUnit returns a head unit with no earlier logins or apps.
        DeliveryService.setCar(null);
        HeadUnit car = DeliveryService.headUnit();
        String action = ConnectedAppHelper.getSecurityServiceAction(app);
        CarSecurityService security = Robolectric.buildService(CarSecurityService.class).create().get();
        Intent bind = new Intent(action).setPackage(app.getPackageName());
        // Makes bindService with this intent return the real CarSecurityService binder, so the
        // connection reaches the security service in-process.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, CarSecurityService.class), security.onBind(bind));
        // Maps the test process uid to this package, so package lookups for the calling uid find
        // it.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());

        ConnectedCarApplication carApp = new ConnectedCarApplication(app);
        carApp.setSecurityServiceAction(action);
        carApp.setSecurityServicePkgName(app.getPackageName());
        carThread = new HandlerThread("car");
        carThread.start();
        // Starts as a non-null marker, so a connect that never ran fails the assertNull below.
        // connect returns null on success.
        AtomicReference<String> error = new AtomicReference<>("not connected");
        onCarThread(() -> error.set(carApp.connect("127.0.0.1", 4004, 1, 1000)));

        assertNull(error.get());
        assertTrue(car.isLoggedIn());
        HeadUnit.RhmiApp ui = car.getRhmiApp(ID);
        assertTrue(ui.initialized);
        assertNotNull(ui.resources.get(BMWRemoting.RHMIResourceType.DESCRIPTION));

        // the user picks the application's entry (its combined action 602 holds action 603): the focus
        // event (5) opens the entry state, the active trip (20)
        car.raiseAction(ID, 603, Collections.emptyMap());
        // Posting an empty task and waiting for it lets the work queued on the car thread before
        // it finish first.
        onCarThread(() -> { });

        assertTrue(ui.raisedEvents.contains(5));
        Map<?, ?> focus = ui.eventArgs.get(5);
        assertEquals(20, focus.get((byte) 0));
    }
}
