/*
 * Drives the app through a simulated head unit under Robolectric to check which planned trip is
 * handed to the car's navigation when the car connects. Setup logs a user into a stub backend,
 * creates two user trips and copies each trip list the repository emits into a synchronized list.
 * It also fixes the phone's location and configures a fresh head unit with navigation. Each test
 * sets the gear car data, connects, then polls two results: the geo URI the app wrote into car
 * model 401, and the isActive flag on the repository's latest copy of each trip. Teardown
 * disconnects, stops the backend and blanks a static head-unit type so it does not carry into the
 * next test.
 */
package de.torvatec.connected.lib.a4a.legacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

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
 * Legacy auto-navigation: when an older head unit connects, the planned trip that is due to leave becomes the
 * active trip and goes to the car's navigation, but not while the car is in reverse gear or has no navigation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class AutoNavTest {

    private static final String A4A = "de.torvatec.connected.lib.a4a";

    /** The car's gear (car data "driving.gear"): 2 is reverse, 3 park. */
    private static final String REVERSE = "{\"gear\":2}";

    private static final String PARK = "{\"gear\":3}";

    private BackendStub server;

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    /**
     * Holds the latest list the trip repository emitted, replaced whole on each emission. The
     * subscription may run on another thread, so both its writes and the loop in saved() lock this
     * list, as iterating a synchronized list requires.
     */
    private final List<Trip> trips = Collections.synchronizedList(new ArrayList<>());

    /**
     * Arrives in 20 minutes, so it is the trip expected to turn active.
     */
    private Trip due;

    /**
     * Arrives three hours out and is expected to stay inactive.
     */
    private Trip later;

    @Before
    public void logIn() throws Exception {
        CarConnectsTest.clearStore();
        // Location permission is granted and the permission service refreshed before login, so the
        // grant is already in place once the app runs.
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionsApi permissions = LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider");
        permissions.refreshPermissions();
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        JourneyRepositoryContract journeys = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyRepositoryProvider");
        // Subscribed before the trips are created, so the emissions that include them are
        // captured.
        journeys.getTrips().subscribe(list -> {
            synchronized (trips) {
                trips.clear();
                trips.addAll(list);
            }
        });
        // the user's plan: the office, to be there in 20 minutes (time to leave now), the gym in three hours
        due = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTripOn(place("office", "Office", 48.1),
                Trip.Creator.USER, new Date(System.currentTimeMillis() + 1_200_000L));
        // 3 * 3_600_000L is 10_800_000 ms, three hours after now.
        later = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTripOn(place("gym", "Gym", 48.2),
                Trip.Creator.USER, new Date(System.currentTimeMillis() + 3 * 3_600_000L));
        // Blocks until the repository has emitted both trips; until then saved() returns null.
        CarConnectsTest.waitFor(() -> saved(due) != null && saved(later) != null);
        // the phone knows where it is
        LocationManager locations = (LocationManager) BaseApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE);
        // The fix at 48.0, 11.5 lies 0.1 degree of latitude south of the office at 48.1, 11.5.
        shadowOf(locations).simulateLocation(fix(48.0, 11.5));

        // Clears the car the delivery service holds before asking for a head unit, so this test's
        // capabilities are set on its own one.
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        // an older head unit, before the trip screens of the new ones
        car.setCapability("hmi.type", "BMW ID4");
        // aCarWithoutNavigationGetsNoDestination turns this off again before connecting.
        car.setCapability("navi", "true");
    }

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
        server.stop();
        // the head unit's type is kept for the process; the next test's car is another one
        Field type = A4AConnectionData.class.getDeclaredField("hmiTypeDescriptor");
        type.setAccessible(true);
        // The field is private and static, so it is written through reflection with a null target.
        type.set(null, "");
    }

    @Test
    public void theTripDueToLeaveBecomesActiveAndGoesToTheCarNavigation() throws Exception {
        // Set before connecting, so park is the gear the car reports from the start.
        car.setCarData("driving.gear", PARK);
        launcher = CarConnectsTest.connect(car, A4A);

        // Polls until the app has written a destination into the car's model.
        CarConnectsTest.waitFor(() -> navigatedTo() != null);
        // 48.1 and 11.5 written with six decimals give geo:48.100000,11.500000; only the prefix is
        // compared, so anything after the coordinates may vary.
        assertTrue(navigatedTo().startsWith("geo:48.100000,11.500000"));
        assertTrue(saved(due).isActive);
        // The gym trip is three hours out, so only the office trip may be picked.
        assertFalse(saved(later).isActive);
    }

    @Test
    public void inReverseGearTheCarNavigationWaitsUntilTheDriverShiftsOut() throws Exception {
        car.setCarData("driving.gear", REVERSE);
        launcher = CarConnectsTest.connect(car, A4A);

        // The trip becomes active whatever the gear; only the handover to the car is held back.
        CarConnectsTest.waitFor(() -> saved(due).isActive);
        // The pause gives the app time to send a destination if it were going to, so the null
        // check below means held back rather than not yet sent.
        Thread.sleep(3000);
        CarConnectsTest.waitFor(() -> true);
        assertNull(navigatedTo());

        // Shifting to park on the live connection has to release the held destination without
        // reconnecting.
        car.setCarData("driving.gear", PARK);
        CarConnectsTest.waitFor(() -> navigatedTo() != null);
        assertTrue(navigatedTo().startsWith("geo:48.100000,11.500000"));
    }

    @Test
    public void aCarWithoutNavigationGetsNoDestination() throws Exception {
        car.setCapability("navi", "false");
        car.setCarData("driving.gear", PARK);
        launcher = CarConnectsTest.connect(car, A4A);

        // The trip still becomes active; after the same pause as in reverse gear, the car must
        // still have no destination.
        CarConnectsTest.waitFor(() -> saved(due).isActive);
        Thread.sleep(3000);
        CarConnectsTest.waitFor(() -> true);
        assertNull(navigatedTo());
    }

    /** The destination the car's navigation was started to (its geo URI), or null. */
    private String navigatedTo() {
        // A missing key gives null; any other value is turned into text with String.valueOf.
        Object uri = car.getRhmiApp(A4A).models.get(401);
        return uri == null ? null : String.valueOf(uri);
    }

    /**
     * Finds the repository's latest copy of the trip by id, or null while the last emission lacks
     * it. The tests read isActive from this copy, not from the object createTripOn returned.
     */
    private Trip saved(Trip trip) {
        synchronized (trips) {
            for (Trip each : trips) {
                if (each.getId().equals(trip.getId())) {
                    return each;
                }
            }
        }
        return null;
    }

    /**
     * Every place lies at longitude 11.5 and is addressed as the name plus " St 1"; only the ids,
     * name and latitude differ.
     */
    private static Destination place(String id, String name, double latitude) {
        return new Destination(id, name, name + " St 1", latitude, 11.5, Destination.DestinationSourceType.GOOGLE_MAPS,
                Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
    }

    /**
     * A GPS fix with an accuracy of 5 m, stamped with the current time.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
