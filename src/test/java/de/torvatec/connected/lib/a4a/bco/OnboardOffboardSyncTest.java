package de.torvatec.connected.lib.a4a.bco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.a4a.bco.services.BCOOnboardOffboardSyncService;
import de.torvatec.connected.lib.a4a.common.trip.TripProviderService;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.idrive.BMWRemoting;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * The phone's active trip goes to the car's navigation, and a destination the driver starts there becomes the active
 * trip, which the upcoming trips in the car then list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class OnboardOffboardSyncTest {

    private static final String A4A = "de.torvatec.connected.lib.a4a";

    private BackendStub server;

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    private final AtomicReference<Trip> active = new AtomicReference<>();

    @Before
    public void logIn() throws Exception {
        CarConnectsTest.clearStore();
        // the sync service and the car's trip provider are one per process: an earlier test's app set them up with its services
        BCOOnboardOffboardSyncService.getInstance().mopUp();
        BCOOnboardOffboardSyncService.getInstance().destroy();
        AppInjector.get().getAppComponent().inject(TripProviderService.getInstance());
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        JourneyRepositoryContract journeys = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyRepositoryProvider");
        journeys.getActiveTrip().subscribe(wrapper -> active.set(wrapper.getTrip()));
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        car.setCapability("hmi.type", "BMW ID5");
        car.setCapability("navi", "true");
    }

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
        server.stop();
    }

    @Test
    public void theActiveTripGoesToTheCarAndTheCarsDestinationBecomesTheActiveTrip() throws Exception {
        Trip office = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);
        CarConnectsTest.waitFor(() -> active.get() != null && office.getId().equals(active.get().getId()));
        launcher = CarConnectsTest.connect(car, A4A);

        // the phone's active trip reaches the car's navigation
        CarConnectsTest.waitFor(() -> navigatedTo() != null);
        assertTrue(navigatedTo().startsWith("geo:48.100000,11.500000"));

        // the driver starts guidance to another destination in the car
        startGuidanceInTheCar();

        CarConnectsTest.waitFor(() -> active.get() != null && !office.getId().equals(active.get().getId()));
        Trip trip = active.get();
        assertNotEquals(office.getId(), trip.getId());
        assertEquals(48.2, trip.getFinalDestination().getCoordinates().latitude, 1e-6);
        assertEquals(11.6, trip.getFinalDestination().getCoordinates().longitude, 1e-6);
        // it keeps the place's name and house number
        assertEquals("Gym", trip.getFinalDestination().getName());
        assertTrue(trip.getFinalDestination().getAddress().contains("Park Rd7"));
    }

    @Test
    public void theUpcomingTripsKeepWorkingWhenTheCarsDestinationBecomesATrip() throws Exception {
        BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);
        launcher = CarConnectsTest.connect(car, A4A);
        HeadUnit.RhmiApp ui = car.getRhmiApp(A4A);
        car.raiseAction(A4A, 603, Collections.emptyMap());
        show(20);
        show(23);
        CarConnectsTest.waitFor(() -> listed(ui, "Office"));

        // a destination the driver starts in the car becomes a trip: the upcoming trips are listed anew
        startGuidanceInTheCar();
        CarConnectsTest.waitFor(() -> listed(ui, "Gym"));

        // the list still answers the driver: a picked trip opens its details (22)
        car.raiseAction(A4A, 740, Collections.singletonMap((byte) 1, 0));
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5) && Integer.valueOf(22).equals(ui.eventArgs.get(5).get((byte) 0)));
    }

    /** The driver starts guidance to the gym in Park Rd in the car's navigation. */
    private void startGuidanceInTheCar() {
        car.setCarData("navigation.nextDestinationDetailedInfo", "{\"nextDestinationDetailedInfo\":{\"street\":\"Park Rd\","
                + "\"houseNumber\":\"7\",\"crossStreet\":\"\",\"city\":\"Munich\",\"country\":\"Germany\"}}");
        car.setCarData("navigation.nextDestination", "{\"nextDestination\":{\"name\":\"Gym\",\"latitude\":48.2,"
                + "\"longitude\":11.6,\"type\":5}}");
        car.setCarData("navigation.guidanceStatus", "{\"guidanceStatus\":1}");
    }

    /** The car shows a state: its focus event. */
    private void show(int state) {
        car.raiseHmiEvent(A4A, state, 1, Collections.singletonMap((byte) 0, true));
    }

    /** Whether the upcoming trips' list in the car shows a trip with that text. */
    private static boolean listed(HeadUnit.RhmiApp ui, String text) {
        Object table = ui.models.get(527);
        if (table != null) {
            for (Object[] row : ((BMWRemoting.RHMIDataTable) table).data) {
                if (Arrays.toString(row).contains(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The destination the car's navigation was started to (its geo URI), or null. */
    private String navigatedTo() {
        Object uri = car.getRhmiApp(A4A).models.get(401);
        return uri == null ? null : String.valueOf(uri);
    }
}
