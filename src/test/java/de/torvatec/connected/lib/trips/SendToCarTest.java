/*
 * Each test signs a user in against a local backend, opens a destination details screen or a trip
 * screen, and presses its send-to-car button. It then polls until the backend's vehicle for the
 * signed-in VIN records the sent place's name. lastPoi reads that record by reflection from the
 * backend state's private vehicles map. A second test subscribes to the details view model and
 * checks that both emissions caused by sending arrive on the main looper.
 */
package de.torvatec.connected.lib.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivity;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivityKt;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsFragment;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.trips.views.TripActivity;
import de.torvatec.connected.lib.trips.views.TripActivityKt;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A place or a trip sent to the active car's inbox: the backend's car holds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class SendToCarTest {

    private BackendStub backend;
    private String vin;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        // The VIN of the signed-in user's vehicle is the key that lastPoi uses to look up the
        // backend's vehicles map.
        vin = LoggedInUser.signIn("inbox@example.org").getVin();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void placeAndTripReachTheCarsInbox() throws Exception {
        DestinationDetailsActivity details = Robolectric.buildActivity(DestinationDetailsActivity.class,
                DestinationDetailsActivityKt.createIntent(BaseApplication.INSTANCE, place("Victoria Peak"), false)).setup().get();
        details.findViewById(R.id.send_to_car_inbox_button).performClick();
        // String.valueOf turns a null record (nothing sent yet) into "null", so contains stays
        // false until the place arrives instead of throwing.
        assertTrue(LoggedInUser.idleUntil(() -> String.valueOf(lastPoi(backend, vin)).contains("Victoria Peak")));

        // The trip is built on a second place, with null passed as the last argument.
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTripOn(place("Stanley Market"), Trip.Creator.USER, null);
        TripActivity screen = Robolectric.buildActivity(TripActivity.class,
                TripActivityKt.createIntent(BaseApplication.INSTANCE, trip, false)).setup().get();
        screen.findViewById(R.id.send_trip_to_car_inbox_button).performClick();
        // Both sends write the same vehicle field, so the trip send is confirmed when its stop's
        // name is found there.
        assertTrue(LoggedInUser.idleUntil(() -> String.valueOf(lastPoi(backend, vin)).contains("Stanley Market")));
    }

    @Test
    public void thePlacesSendingMessagesReachTheScreenOnTheMainThread() throws Exception {
        DestinationDetailsActivity details = Robolectric.buildActivity(DestinationDetailsActivity.class,
                DestinationDetailsActivityKt.createIntent(BaseApplication.INSTANCE, place("Victoria Peak"), false)).setup().get();
        // The list is copy-on-write because the subscriber can be called off the test thread while
        // the test reads the list.
        List<Boolean> onMain = new CopyOnWriteArrayList<>();
        ((DestinationDetailsFragment) details.getSupportFragmentManager().getFragments().get(0)).viewModel.observeDetails()
                .subscribe(route -> onMain.add(Looper.myLooper() == Looper.getMainLooper()));
        details.findViewById(R.id.send_to_car_inbox_button).performClick();
        // The test polls until exactly two emissions have been recorded after the click.
        assertTrue(LoggedInUser.idleUntil(() -> onMain.size() == 2));
        // Each emission must have seen the main looper as the current looper.
        assertEquals(Arrays.asList(true, true), onMain);
    }

    private static Destination place(String name) {
        // The place's name serves as both its first and second argument, with fixed coordinates;
        // the name is what the backend record is searched for.
        return new Destination(name, name, "Hong Kong Island", 22.2759, 114.1455, Destination.DestinationSourceType.GOOGLE_MAPS,
                Destination.DestinationType.DRIVER, new Date(), Destination.DestinationTag.NONE, null, null, false);
    }

    /** The last place the backend's stand-in put into the vehicle's inbox (its sendpoi data), or null. */
    private static String lastPoi(BackendStub backend, String vin) {
        try {
            // vehicles is a private field of the backend state object, so it is opened by
            // reflection; it holds a map keyed by VIN.
            java.lang.reflect.Field vehicles = backend.state().getClass().getDeclaredField("vehicles");
            vehicles.setAccessible(true);
            // If the map has no entry for this vin, vehicle is null and the next call throws a
            // NullPointerException rather than an AssertionError.
            Object vehicle = ((java.util.Map<?, ?>) vehicles.get(backend.state())).get(vin);
            java.lang.reflect.Field lastPoi = vehicle.getClass().getDeclaredField("lastPoi");
            lastPoi.setAccessible(true);
            return (String) lastPoi.get(vehicle);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access becomes an AssertionError, so the test fails with
            // the reflective cause attached.
            throw new AssertionError(e);
        }
    }
}
