/*
 * Checks the a4a car application's destinations menu. It logs in against a stub backend, creates a
 * user trip to the office, then connects a fresh head unit with only that application. Each step
 * raises an action or HMI event on the car and polls the head unit's models and event arguments
 * with CarConnectsTest.waitFor, because the phone answers asynchronously.
 */
package de.torvatec.connected.lib.a4a.bco;

import static org.junit.Assert.assertEquals;

import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.idrive.BMWRemoting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The car's destinations menu and the list of recent destinations it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class BcoDestinationsTest {

    private static final String A4A = "de.torvatec.connected.lib.a4a";

    private BackendStub server;

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    @After
    public void stop() throws Exception {
        // The car is disconnected while the backend still runs; with a null launcher only the car
        // and store are reset.
        CarConnectsTest.disconnect(car, launcher);
        server.stop();
    }

    @Test
    public void recentFromTheDestinationsMenuListsTheRecentDestinations() throws Exception {
        // The trip exists before connect, so the car UI sees it; its name "Office" is what table
        // 535 shows at the end.
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        launcher = CarConnectsTest.connect(car, A4A);
        HeadUnit.RhmiApp ui = car.getRhmiApp(A4A);
        car.raiseAction(A4A, 603, Collections.emptyMap());

        // the destinations menu (24): recent and frequent, gas stations and parking
        car.raiseHmiEvent(A4A, 24, 1, Collections.singletonMap((byte) 0, true));
        // Both tables must be there before ids() reads them, since it casts the model with no null
        // check.
        CarConnectsTest.waitFor(() -> ui.models.containsKey(530) && ui.models.containsKey(532));
        assertEquals(Arrays.asList(191, 252), ids(ui, 530, 0));
        assertEquals(Arrays.asList(186, 255), ids(ui, 532, 1));
        // the driver moves onto "frequent": the menu previews it
        car.raiseAction(A4A, 752, Collections.singletonMap((byte) 1, 2));
        CarConnectsTest.waitFor(() -> ui.models.containsKey(799));
        // Picking row 0 makes the app ask the car, through argument 0 of event 5, to open state
        // 25.
        car.raiseAction(A4A, 749, Collections.singletonMap((byte) 1, 0));
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5) && Integer.valueOf(25).equals(ui.eventArgs.get(5).get((byte) 0)));

        // Focus leaves the menu and moves to state 25, whose table 535 then holds the trip's name
        // in column 1 of its first row.
        car.raiseHmiEvent(A4A, 24, 1, Collections.singletonMap((byte) 0, false));
        car.raiseHmiEvent(A4A, 25, 1, Collections.singletonMap((byte) 0, true));
        CarConnectsTest.waitFor(() -> ui.models.containsKey(535));
        assertEquals("Office", ((BMWRemoting.RHMIDataTable) ui.models.get(535)).data[0][1]);
    }

    /** The resources that a menu row shows (its icon and its text), in ascending order. */
    private static List<Integer> ids(HeadUnit.RhmiApp ui, int model, int row) {
        // Every cell is cast to a resource identifier, so any other cell type fails the test with
        // a ClassCastException.
        List<Integer> ids = new ArrayList<>();
        for (Object cell : ((BMWRemoting.RHMIDataTable) ui.models.get(model)).data[row]) {
            ids.add(((BMWRemoting.RHMIResourceIdentifier) cell).id);
        }
        // Sorting makes the check independent of column order: cells 252 then 191 give [191, 252].
        Collections.sort(ids);
        return ids;
    }
}
