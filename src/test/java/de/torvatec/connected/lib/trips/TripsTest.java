/*
 * Before each test, a user signs in against a local backend, a trip to one place is created, and
 * setup waits until the backend's trip list contains the trip's id. The tests then open
 * TripActivity and check several things: the stop is shown and the phone layout is correct; Go now
 * activates the trip; deleting it from the menu and confirming removes it and closes the screen; a
 * dealer trip starts service scheduling and sets the preferred dealer; and a picked place opens
 * its destination details. trips() returns the user's trip list as a JSON string, so the backend
 * checks are substring matches on it.
 */
package de.torvatec.connected.lib.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.service_appointment.views.ScheduleServiceActivity;
import de.torvatec.connected.lib.trips.views.TripActivity;
import de.torvatec.connected.lib.trips.views.TripActivityKt;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A planned trip's screen: its stops, going now, the dealer's actions, deleting it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class TripsTest {

    private BackendStub backend;
    private String vin;
    private Trip trip;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        vin = LoggedInUser.signIn("trips@example.org").getVin();
        Destination peak = new Destination("peak", "Victoria Peak", "Peak Road 128", 22.2759, 114.1455,
                Destination.DestinationSourceType.GOOGLE_MAPS, Destination.DestinationType.DRIVER, new Date(),
                Destination.DestinationTag.NONE, null, null, false);
        trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTripOn(peak, Trip.Creator.USER, null);
        // createTripOn reaches the backend asynchronously, so this wait means every test starts
        // with a trip the backend already lists.
        assertTrue(LoggedInUser.idleUntil(() -> trips().contains(trip.getId())));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void tripShowsItsStopAndGoesNow() throws Exception {
        TripActivity screen = open(trip);
        assertTrue(shows(screen.findViewById(R.id.trip_stops_container), "Victoria Peak"));
        // On a phone, Go now and the tiles leave the toolbar's up and overflow buttons free, and the map has the room left.
        LoggedInUser.laidOutOnAPhone(screen);
        Rect toolbar = LoggedInUser.onScreen(screen.findViewById(R.id.trip_toolbar)), goNow = LoggedInUser.onScreen(screen.findViewById(R.id.go_now_button));
        // Go now must be shown, have a non-empty area, lie inside the 1080 by 1920 screen, and not
        // overlap the toolbar's rectangle.
        assertTrue(goNow + " by " + toolbar, screen.findViewById(R.id.go_now_button).isShown() && !goNow.isEmpty()
                && new Rect(0, 0, 1080, 1920).contains(goNow) && !Rect.intersects(goNow, toolbar));
        // The add-stop tiles must start at or below the toolbar's bottom edge.
        assertTrue(LoggedInUser.onScreen(screen.findViewById(R.id.quick_search_destination_menu)).top >= toolbar.bottom);
        Rect mapArea = LoggedInUser.onScreen(screen.findViewById(R.id.trip_map));
        // The map must keep a positive height and fit inside the screen.
        assertTrue(mapArea.toString(), mapArea.height() > 0 && new Rect(0, 0, 1080, 1920).contains(mapArea));

        // No trip is active before the click, so finding ACTIVE afterwards shows that the click
        // activated it.
        assertFalse(trips().contains("\"activationStatus\":\"ACTIVE\""));
        screen.findViewById(R.id.go_now_button).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> trips().contains("\"activationStatus\":\"ACTIVE\"")));
    }

    @Test
    public void deletedTripLeavesTheBackend() throws Exception {
        TripActivity screen = open(trip);
        // The menu item opens a confirmation dialog; idling lets the dialog appear before its
        // positive button is pressed.
        Shadows.shadowOf(screen).clickMenuItem(R.id.delete_trip_menu_item);
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The test polls until the trip's id no longer appears in the backend's trip list.
        assertTrue(LoggedInUser.idleUntil(() -> !trips().contains(trip.getId())));
        // After a confirmed delete, the screen must be finishing.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void dealerOnATripIsBookedAndMadePreferred() throws Exception {
        // The nearest dealer as the dealer search lists it; the preferred-dealer screen opens its trip.
        JsonObject found = LoggedInUser.get(backend, "api/gateway/mybmw/MyBMW/dealer/v2/dealers/latlong?lat=22.28&long=114.16")
                .getAsJsonObject().getAsJsonArray("dealers").get(0).getAsJsonObject();
        // The address is fixed, the phone comes from the search result, and true is passed as the
        // argument that follows the phone.
        Destination dealer = new Destination(found.get("id").getAsString(), found.get("name").getAsString(), "1 Connaught Road Central",
                found.get("latitude").getAsDouble(), found.get("longitude").getAsDouble(), Destination.DestinationSourceType.GOOGLE_MAPS,
                Destination.DestinationType.DEALER, new Date(), Destination.DestinationTag.NONE, found.get("phone").getAsString(), true, false);
        Trip dealerTrip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTripOn(dealer, Trip.Creator.USER, null);
        // true is passed as the intent's third argument to createIntent.
        TripActivity screen = open(dealerTrip, true);

        screen.findViewById(R.id.schedule_service_button).performClick();
        // Only the next started activity is checked, and its class must be the service scheduling
        // screen.
        assertEquals(ScheduleServiceActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.set_as_preferred_dealer_button).performClick();
        ShadowLooper.idleMainLooper();
        // android.R.id.button1 is the dialog's positive button, which confirms the preferred
        // dealer.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        String preferred = "api/gateway/mybmw/MyBMW/dealer/v1/preferdealers/getpreferdealer?vin=" + vin;
        // The preferred-dealer endpoint for this vin is polled until its response mentions the
        // dealer's name.
        assertTrue(LoggedInUser.idleUntil(() -> LoggedInUser.get(backend, preferred).toString().contains(dealer.getName())));
    }

    @Test
    public void placePickedAsAStopOpensItsDestinationDetails() throws Exception {
        TripActivity screen = open(trip);
        // The add-stop menu's first tile is the nearby search: the place picker.
        ((ViewGroup) screen.findViewById(R.id.quick_search_destination_menu)).getChildAt(0).performClick();
        // The picker intent is captured so that receiveResult can answer it as the picker would.
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivity();
        Place place = new Place("place-8", "Star Ferry Pier", "Salisbury Road 1", new LatLng(22.2937, 114.1686));
        // RESULT_OK, with the Place under PlacePicker.EXTRA_PLACE, is delivered to the screen as
        // the picker's result.
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(PlacePicker.EXTRA_PLACE, place));

        Intent details = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(DestinationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The chosen destination travels as a Parceler-wrapped extra; unwrapping it must give back
        // the picked place's name.
        assertEquals("Star Ferry Pier", Parcels.<Destination>unwrap(details.getParcelableExtra("extraSelectedDestination")).getName());
    }

    private static TripActivity open(Trip trip) {
        return open(trip, false);
    }

    private static TripActivity open(Trip trip, boolean preferDealer) {
        TripActivity screen = Robolectric.buildActivity(TripActivity.class,
                TripActivityKt.createIntent(BaseApplication.INSTANCE, trip, preferDealer)).setup().get();
        // Idling after setup runs work posted during creation, so views are filled in before a
        // test inspects them.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private String trips() {
        // The user's usid goes into the path, and the whole response is returned as one string for
        // substring checks.
        return LoggedInUser.get(backend, "api/gateway/context/v2/motorist/" + BaseApplication.INSTANCE.getUserProfile().getUsid() + "/trips").toString();
    }

    /**
     * This is a depth-first search: it returns true if this view, or any view under it, is a
     * TextView whose text contains the given text; any other leaf gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
