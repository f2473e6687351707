/*
 * Runs a full lifecycle through the app's journey coordinator against the backend stub: create a
 * destination, create a trip on it, delete the trip, then remove the destination. After each step
 * the test polls the backend's own listing over HTTP through ids() until the change shows. This
 * checks what the server stores, not the app's local state. await() drains the main looper between
 * checks, so work posted there can complete.
 */
package de.torvatec.connected.lib.journey_management;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Destinations and trips saved and deleted through the started app's journey coordinator reach the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class JourneyCoordinatorTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // The backend must be up before logIn, which signs in against it.
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        // Guarded because setUp can fail before the stub is assigned.
        if (backend != null) backend.stop();
    }

    @Test
    public void savedDestinationAndTripAreListedByTheBackendUntilDeleted() throws Exception {
        JourneyCoordinator coordinator = BaseApplication.INSTANCE.getJourneyUpdateCoordinator();

        coordinator.createDestination("Office", "Main St 1", new LatLng(48.1, 11.5),
                Destination.DestinationSourceType.GOOGLE_MAPS, Destination.DestinationType.DRIVER);
        // The id the destination is expected to get: name, address, latitude and longitude joined
        // by underscores, here "Office", "Main St 1", 48.1 and 11.5.
        String destinationId = "Office_Main St 1_48.1_11.5";
        await(() -> ids("locations").contains(destinationId));

        // Rebuilt locally with the same id and fields as the created destination, to pass to
        // createTripOn and removeDestination.
        Destination destination = new Destination(destinationId, "Office", "Main St 1", 48.1, 11.5,
                Destination.DestinationSourceType.GOOGLE_MAPS, Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
        // null for the third argument, where LegalHubTest passes a trip time as a Date.
        Trip trip = coordinator.createTripOn(destination, Trip.Creator.USER, null);
        await(() -> ids("trips").contains(trip.getId()));

        // Deleted before its destination, the reverse of the creation order.
        coordinator.deleteTrip(trip);
        await(() -> !ids("trips").contains(trip.getId()));

        coordinator.removeDestination(destination);
        await(() -> !ids("locations").contains(destinationId));
    }

    /**
     * Checks up to 100 times, each with a main-looper drain and a 50 ms sleep (about 5 s). A final
     * assertion on the condition makes a timeout fail the test.
     */
    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.get());
    }

    /** The ids of the user's trips or locations as the backend lists them. */
    private List<String> ids(String kind) {
        try {
            // Reads the backend's listing for the logged-in user's usid directly over HTTP,
            // bypassing the app.
            JsonElement body = JsonParser.parseString(LoggedInUser.call(backend, "GET", "api/gateway/context/v2/motorist/" + BaseApplication.INSTANCE.getUserProfile().getUsid() + "/" + kind, null).body().string());
            // The listing comes either as a bare array or as an object holding the array under
            // "trips"; both shapes are accepted.
            JsonArray items = body.isJsonArray() ? body.getAsJsonArray() : body.getAsJsonObject().getAsJsonArray("trips");
            List<String> ids = new ArrayList<>();
            // Each item must be an object with a string "id", or the Gson getters throw.
            for (JsonElement item : items) ids.add(item.getAsJsonObject().get("id").getAsString());
            return ids;
        } catch (IOException e) {
            // Turned into an AssertionError because the Supplier used by await cannot throw
            // checked exceptions.
            throw new AssertionError(e);
        }
    }
}
