/*
 * Checks live-trip sharing and the ending of a trip against the backend stub, with the store
 * cleared, the backend started and a user logged in before each test. The sharing test takes the
 * follow-me service from an end-trip service injected by the app component. It waits until the
 * repository's active trip is the new trip and the sharing state is NOT_ACTIVE, then shares and
 * stops, with the shared-trip endpoint answering 200 and then 404. The ending test starts the
 * end-trip service from its start intent and waits until the trip is gone from the backend and the
 * service has stopped itself.
 */
package de.torvatec.connected.lib.active_trip.services.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A live trip shared and unshared through the follow-me service the app hands the end-trip service, and a trip ended from its notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ShareLiveTripTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        CarConnectsTest.clearStore();
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        // If startBackend threw, backend is still null here, and the check keeps tearDown from
        // failing on it.
        if (backend != null) backend.stop();
    }

    @Test
    public void sharedTripGetsAWebLinkUntilSharingIsStopped() throws Exception {
        // Built directly and never started; injecting it fills shareLiveTripManager with the
        // follow-me service the app gives the end-trip service.
        EndActiveTripService service = new EndActiveTripService();
        AppInjector.get().getAppComponent().inject(service);
        FollowMeService2 followMe = service.shareLiveTripManager;
        Destination office = new Destination("office", "Office", "Main St 1", 48.1, 11.5,
                Destination.DestinationSourceType.GOOGLE_MAPS, Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(office, Trip.Creator.USER);
        // The app stops sharing whenever the active trip changes: the user shares the new trip once the app has asked the backend for its sharing state.
        AtomicReference<Trip> active = new AtomicReference<>();
        AtomicReference<FollowMeStatus> state = new AtomicReference<>();
        JourneyRepositoryContract journeys = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyRepositoryProvider");
        // Both subscriptions keep only the latest value, which the wait below polls.
        journeys.getActiveTrip().subscribe(wrapper -> active.set(wrapper.getTrip()));
        followMe.observeFollowMeState().subscribe(state::set);
        assertTrue(LoggedInUser.idleUntil(() -> active.get() != null && trip.getId().equals(active.get().getId())
                && state.get() != null && state.get().getState() == FollowMeStatus.FollowMeState.NOT_ACTIVE));

        FollowMeStatus shared = followMe.startFollowMeTrip(trip).blockingGet();
        assertEquals(FollowMeStatus.FollowMeState.ACTIVE, shared.getState());
        // The web link must be built from the backend's own base URL followed by "followme/".
        assertTrue(shared.getFollowMeResult().getSharedTripWebTrackingUrl().startsWith(backend.url() + "followme/"));
        assertEquals(200, LoggedInUser.call(backend, "GET", "api/gateway/followmesec/api/v1/sharedtrips?tripId=" + trip.getId(), null).code());

        assertEquals(FollowMeStatus.FollowMeState.NOT_ACTIVE, followMe.requestFollowMeStop().blockingGet().getState());
        // Once sharing stops, the backend no longer knows a shared trip for this id.
        assertEquals(404, LoggedInUser.call(backend, "GET", "api/gateway/followmesec/api/v1/sharedtrips?tripId=" + trip.getId(), null).code());
    }

    @Test
    public void endingATripThatIsNotSharedDeletesItFromTheBackend() throws Exception {
        Destination office = new Destination("office", "Office", "Main St 1", 48.1, 11.5,
                Destination.DestinationSourceType.GOOGLE_MAPS, Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(office, Trip.Creator.USER);
        // Waits until the created trip has reached the backend, so its removal below comes from
        // the service.
        await(() -> tripIsOnBackend(trip));

        // The notification's "end trip" action starts the service with the trip.
        EndActiveTripService service = Robolectric.buildService(EndActiveTripService.class,
                EndActiveTripService.createStartIntent(BaseApplication.INSTANCE, trip)).create().startCommand(0, 1).get();

        await(() -> !tripIsOnBackend(trip));
        // The service must stop itself once the trip is deleted.
        await(() -> Shadows.shadowOf(service).isStoppedBySelf());
    }

    private boolean tripIsOnBackend(Trip trip) {
        try (Response response = LoggedInUser.call(backend, "GET", "api/gateway/context/v2/motorist/" + BaseApplication.INSTANCE.getUserProfile().getUsid() + "/trips", null)) {
            // Matches the trip id as a substring of the trips array's JSON text; the try block
            // closes the response.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("trips").toString().contains(trip.getId());
        } catch (IOException e) {
            // The IOException is rethrown as an AssertionError, since the BooleanSupplier passed
            // to await cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times, idling the main looper and then sleeping 50 ms each round, about
        // 5 s in all; the last assert checks the condition once more.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
