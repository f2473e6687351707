package de.torvatec.connected.lib.a4a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.sysalio.connected.CarApplicationStore;
import com.sysalio.connected.Connected;
import com.sysalio.connected.app.CarApplicationLauncher;
import com.sysalio.connected.core.services.security.CarSecurityService;
import com.sysalio.connected.util.app.ConnectedAppHelper;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.idrive.BMWRemoting;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * "Car connects": the app's car applications log in to the car, register there, create their car UI and open
 * their entry state when the driver picks them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class CarConnectsTest {

    private static final String A4A = "de.torvatec.connected.lib.a4a";

    private static final String CALENDAR = "de.torvatec.connected.lib.a4a_calendar";

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    @After
    public void stop() throws Exception {
        disconnect(car, launcher);
    }

    @Test
    public void carConnectsStartsTheCarApplicationsInTheCar() throws Exception {
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        launcher = connect(car, A4A, CALENDAR);

        assertTrue(car.isLoggedIn());
        assertNotNull(car.getRhmiApp(A4A).resources.get(BMWRemoting.RHMIResourceType.DESCRIPTION));
        assertNotNull(car.getRhmiApp(CALENDAR).resources.get(BMWRemoting.RHMIResourceType.DESCRIPTION));

        // the driver picks each application's entry button: its focus event opens its entry state, the
        // active trip (20) and the calendar month (6)
        car.raiseAction(A4A, 603, Collections.emptyMap());
        car.raiseAction(CALENDAR, 203, Collections.emptyMap());
        waitFor(() -> car.getRhmiApp(A4A).eventArgs.containsKey(5) && car.getRhmiApp(CALENDAR).eventArgs.containsKey(2));
        assertEquals(20, car.getRhmiApp(A4A).eventArgs.get(5).get((byte) 0));
        assertEquals(6, car.getRhmiApp(CALENDAR).eventArgs.get(2).get((byte) 0));
    }

    /**
     * The car connects (the accessory broadcast) and the driver starts the given car applications from the
     * car's application menu; returns once their car UI is created.
     */
    public static ServiceController<CarApplicationLauncher> connect(HeadUnit car, String... appIds)
            throws Exception {
        ConnectedApplication app = (ConnectedApplication) RuntimeEnvironment.getApplication();
        String action = ConnectedAppHelper.getSecurityServiceAction(app);
        CarSecurityService security = Robolectric.buildService(CarSecurityService.class).create().get();
        Intent bind = new Intent(action).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, CarSecurityService.class), security.onBind(bind));
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        // a thread left from an earlier test may still make the store with that test's (closed) database
        for (int attempt = 0; ; attempt++) {
            clearStore();
            try {
                for (String id : appIds) {
                    CarApplicationStore.getInstance(app).updateApp(id, null, app.getPackageName(),
                            "{\"name\":\"" + id + "\",\"category\":\"OnlineServices\"}", "ACTIVATED", null, null,
                            null, null, null, "hash", System.currentTimeMillis(), null);
                }
                break;
            } catch (IllegalStateException e) {
                if (attempt == 20) {
                    throw e;
                }
                Thread.sleep(50);
            }
        }

        app.sendBroadcast(new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_ATTACHED")
                .putExtra("EXTRA_BRAND", Connected.sBrand.name())
                .putExtra("EXTRA_HOST", "127.0.0.1")
                .putExtra("EXTRA_PORT", 4004)
                .putExtra("EXTRA_INSTANCE_ID", 1));
        shadowOf(Looper.getMainLooper()).idle();
        ServiceController<CarApplicationLauncher> launcher = null;
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if ("applicationmanager".equals(started.getStringExtra("EXTRA_APPLICATION_ID"))) {
                launcher = Robolectric.buildService(CarApplicationLauncher.class, started).create().startCommand(0, 1);
            }
        }
        assertNotNull(launcher);
        waitFor(() -> car.getRegisteredApps().containsAll(Arrays.asList(appIds)));
        for (String id : appIds) {
            car.startApp(id);
        }
        waitFor(() -> Arrays.stream(appIds).allMatch(id -> initialized(car.getRhmiApp(id))));
        return launcher;
    }

    /**
     * The car disconnects: the car applications end their car UI, and the store is let go, before the next
     * test starts.
     */
    public static void disconnect(HeadUnit car, ServiceController<CarApplicationLauncher> launcher)
            throws Exception {
        if (launcher != null) {
            launcher.destroy();
            waitFor(() -> car.getRhmiApps().isEmpty());
        }
        DeliveryService.setCar(null);
        clearStore();
    }

    /**
     * The store of car applications opens its database anew in the next test's application (a test whose
     * app start looks for car applications before it connects clears it first).
     */
    public static void clearStore() throws Exception {
        for (Class<?> type : CarApplicationStore.class.getDeclaredClasses()) {
            if (type.getSimpleName().equals("DatabaseHelper")) {
                clear(type);
            }
        }
        clear(CarApplicationStore.class);
    }

    private static boolean initialized(HeadUnit.RhmiApp ui) {
        return ui != null && ui.initialized;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void clear(Class<?> type) throws Exception {
        Field instance = type.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
