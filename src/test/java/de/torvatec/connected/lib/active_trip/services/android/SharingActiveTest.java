package de.torvatec.connected.lib.active_trip.services.android;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.activity_screen.ActivityFeedTest;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** While a trip is shared live, "Go now" on another trip and "end trip" in the notification ask to end the sharing first; sharing stops by itself when the shared trip ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class SharingActiveTest {
    private BackendStub server;
    private JourneyCoordinator journeys;

    @Before
    public void setUp() throws Exception {
        CarConnectsTest.clearStore();
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        journeys = BaseApplication.INSTANCE.getJourneyUpdateCoordinator();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void goingOnAnotherTripWhileSharingAsksToEndTheSharingFirst() throws Exception {
        Trip shared = journeys.createTrip(LoggedInUser.office(), Trip.Creator.USER);
        share(shared);
        journeys.createTripOn(ActivityFeedTest.gym(), Trip.Creator.USER, new Date(System.currentTimeMillis() + 3_600_000L));
        NavigationDrawerActivity drawer = ActivityFeedTest.openFeed();

        ActivityFeedTest.tripCard(drawer, "Gym").findViewById(R.id.trip_card_action).performClick();
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shows(Shadows.shadowOf(dialog).getView(),
                drawer.getString(R.string.followme_stop_confirmation_dialog_title_when_ending_current_trip)));
    }

    @Test
    public void sharingStopsWhenTheSharedTripEnds() throws Exception {
        Trip shared = journeys.createTrip(LoggedInUser.office(), Trip.Creator.USER);
        String link = "api/gateway/followmesec/api/v1/sharedtrips?tripId=" + shared.getId();
        share(shared);
        assertEquals(200, status(link));

        journeys.deleteTrip(shared);
        assertTrue(idleUntil(() -> status(link) == 404));
    }

    @Test
    public void endingASharedTripFromTheNotificationKeepsItUntilSharingIsStopped() throws Exception {
        Trip shared = journeys.createTrip(LoggedInUser.office(), Trip.Creator.USER);
        share(shared);

        EndActiveTripService service = Robolectric.buildService(EndActiveTripService.class,
                EndActiveTripService.createStartIntent(BaseApplication.INSTANCE, shared)).create().startCommand(0, 1).get();

        // The service hands over to the trip's screen (which asks to stop sharing first) and leaves the trip and its sharing as they are.
        // (The host records no activities started as a task stack, so the test sees the trip and the link stay.)
        assertTrue(idleUntil(() -> Shadows.shadowOf(service).isStoppedBySelf()));
        assertTrue(LoggedInUser.get(server, "api/gateway/context/v2/motorist/" + BaseApplication.INSTANCE.getUserProfile().getUsid() + "/trips").toString().contains(shared.getId()));
        assertEquals(200, status("api/gateway/followmesec/api/v1/sharedtrips?tripId=" + shared.getId()));
    }

    /** Whether the view or one inside it shows the text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private int status(String path) {
        try {
            return LoggedInUser.call(server, "GET", path, null).code();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Shares the trip once the app has it as its active trip: a change of the active trip ends any sharing. */
    @SuppressWarnings("unchecked")
    private void share(Trip trip) throws Exception {
        JourneyRepositoryContract journeys = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyRepositoryProvider");
        AtomicReference<Trip> active = new AtomicReference<>();
        journeys.getActiveTrip().subscribe(wrapper -> active.set(wrapper.getTrip()));
        assertTrue(idleUntil(() -> active.get() != null && active.get().getId().equals(trip.getId())));
        // The app has looked for a sharing to end after that change and found none.
        assertTrue(idleUntil(() -> followMe().requestFollowMeState().blockingGet().getState() == FollowMeStatus.FollowMeState.NOT_ACTIVE));
        followMe().startFollowMeTrip(trip).blockingGet();
    }

    private static FollowMeService2 followMe() {
        // The follow-me service as the app's component hands it to the end-trip service.
        EndActiveTripService service = new EndActiveTripService();
        AppInjector.get().getAppComponent().inject(service);
        return service.shareLiveTripManager;
    }
}
