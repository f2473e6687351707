/*
 * Checks that the app's local journey store mirrors the server across a login and a logout. The
 * test first writes a place and a trip straight into the backend stub, then subscribes to the
 * repository's trip and destination streams and logs in again so the app fetches them. Each
 * emission replaces a name list under that list's own lock. The test polls those lists with
 * idleUntil until the names appear, and after logout until they are gone.
 */
package de.torvatec.connected.lib.journey_management;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.idleUntil;
import static org.junit.Assert.assertTrue;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** At login the app fetches the user's trips and places from the server into its own store; at logout it clears the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class JourneySyncTest {
    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginFetchesTheServersTripsAndPlacesAndLogoutClearsThem() throws Exception {
        // Saved on the server earlier, from another device.
        put("locations/home", "{\"name\":\"Home\",\"type\":\"DRIVER\",\"sourceType\":\"RECENT\",\"latitude\":22.28,\"longitude\":114.16,\"address\":\"Queen's Rd 1\"}");
        // The trip nests its destination, referenced by the id "airport" from
        // destinationLocationIds, so the trip and its place arrive together.
        put("trips/trip-1", "{\"trip\":{\"name\":\"Airport\",\"sourceType\":\"USER\",\"destinationLocationIds\":[\"airport\"],\"activationStatus\":\"INACTIVE\"},"
                + "\"locations\":[{\"id\":\"airport\",\"name\":\"Airport\",\"type\":\"DRIVER\",\"sourceType\":\"GOOGLE_MAPS\",\"latitude\":22.31,\"longitude\":113.91,\"address\":\"Chek Lap Kok\"}]}");
        JourneyRepositoryContract journeys = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyRepositoryProvider");
        // These lists are written by the stream subscribers and read by the polling lambdas; both
        // sides synchronize on the list itself.
        List<String> trips = new ArrayList<>();
        List<String> places = new ArrayList<>();
        // Each emission is the whole current list, so names are replaced, not appended.
        journeys.getTrips().subscribe(list -> replace(trips, list, trip -> trip.getName()));
        journeys.getDestinations().subscribe(list -> replace(places, list, place -> place.getName()));

        // The data was written after the setUp login, so a second login is what makes the app
        // fetch it.
        LoggedInUser.logInAgain("ada@example.org", "secret123");
        assertTrue(idleUntil(() -> contains(trips, "Airport") && contains(places, "Home")));

        AuthService auth = LoggedInUser.provided(AppInjector.get().getAppComponent(), "authenticationServiceProviderProvider");
        // blockingAwait waits until the logout completes, or rethrows its error.
        auth.execute(LoginRequest.USER_SELECTED_LOGOUT).blockingAwait();
        assertTrue(idleUntil(() -> !contains(trips, "Airport") && !contains(places, "Home")));
    }

    /**
     * PUTs the JSON under the signed-in user's motorist path on the stub, then closes the response
     * to release its connection.
     */
    private void put(String path, String json) throws Exception {
        LoggedInUser.call(server, "PUT", "api/gateway/context/v2/motorist/" + BaseApplication.INSTANCE.getUserProfile().getUsid() + "/" + path, RequestBody.create(MediaType.parse("application/json"), json)).close();
    }

    /**
     * Clears and refills under the list's lock, so a concurrent contains() never sees a
     * half-filled list.
     */
    private static <T> void replace(List<String> names, List<T> items, java.util.function.Function<T, String> name) {
        synchronized (names) {
            names.clear();
            for (T item : items) names.add(name.apply(item));
        }
    }

    private static boolean contains(List<String> names, String name) {
        synchronized (names) {
            return names.contains(name);
        }
    }
}
