/*
 * Drives the trip feed end to end under Robolectric. Each test starts a BackendStub and logs in,
 * creates a trip through the app's JourneyCoordinator, and opens the navigation drawer on its
 * next-trips item. It then waits for the matching card to appear in the RecyclerView, clicks it
 * and checks that a TripActivity intent was started. The static helpers gym, openFeed and tripCard
 * use no test fields, so other tests can call them; tripCard needs an activity that has already
 * been set up.
 */
package de.torvatec.connected.lib.activity_screen;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.trips.views.TripActivity;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The activity feed lists the user's planned trips and opens one tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ActivityFeedTest {
    /**
     * Kept so tearDown can stop the server that setUp started; every test gets its own.
     */
    private BackendStub server;
    private JourneyCoordinator journeys;

    @Before
    public void setUp() throws Exception {
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        journeys = BaseApplication.INSTANCE.getJourneyUpdateCoordinator();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theFeedListsAPlannedTripAndOpensIt() throws Exception {
        // 3_600_000 ms is one hour, so the trip's time is an hour after the test's clock;
        // Creator.USER marks it as made by the user.
        journeys.createTripOn(gym(), Trip.Creator.USER, new Date(System.currentTimeMillis() + 3_600_000L));
        NavigationDrawerActivity drawer = openFeed();

        View card = tripCard(drawer, "Gym");
        card.findViewById(R.id.trip_card_body).performClick();
        // Lets the click listener take clicks again (it does so on the main looper).
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the oldest intent the activity started from Robolectric's
        // queue and returns it; it is null if nothing was started, and getComponent would then
        // fail.
        Intent opened = Shadows.shadowOf(drawer).getNextStartedActivity();
        assertEquals(TripActivity.class.getName(), opened.getComponent().getClassName());
    }

    public static Destination gym() {
        // The name "Gym" is the text that the test later passes to tripCard to match a card's
        // title.
        return new Destination("gym", "Gym", "Park Rd 2", 48.2, 11.6, Destination.DestinationSourceType.GOOGLE_MAPS,
                Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
    }

    public static NavigationDrawerActivity openFeed() {
        // setup() takes the activity through create, start and resume until it is visible; the
        // intent selects the next-trips drawer item, so the feed is the page shown.
        return Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(BaseApplication.INSTANCE, R.id.next_trips_drawer_item)).setup().get();
    }

    /** The feed's card of the trip with this name, once the feed shows it. */
    public static View tripCard(NavigationDrawerActivity drawer, String name) throws InterruptedException {
        RecyclerView list = drawer.findViewById(R.id.activity_screen_recycler_view);
        // A one-element array lets the lambda hand back the found view, because a lambda may not
        // assign a captured local variable.
        View[] card = new View[1];
        assertTrue(idleUntil(() -> {
            // RecyclerView binds child views only during layout, so every check measures the list
            // and gives it a 1080 x 5000 px frame; rows whose data arrives later become children
            // on a later check.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            // Only bound children are searched, so a card that falls below the 5000 px frame is
            // never found.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.trip_name_text_view);
                // contentEquals compares the characters of whatever CharSequence getText returns,
                // so a styled title still matches; rows without a title view are skipped.
                if (title != null && name.contentEquals(title.getText())) {
                    card[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));
        assertNotNull(card[0]);
        return card[0];
    }
}
