/*
 * Runs the started app under Robolectric against a local backend stub. Each test starts the stub,
 * logs a user in and grants fine location before checking one flow. Positions are injected through
 * the shadowed location service with fix(). The test then polls with idleUntil until the app's
 * latitude/longitude stream, the active-trip screen or the geolocation service has produced a
 * result. Injection sits inside the polled lambda, so a position is sent again on every check, not
 * just once.
 */
package de.torvatec.connected.lib.geolocation;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.active_trip.views.ActiveTripActivity;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.apis.gateway.models.geolocation.response.GeolocationResponse;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.geolocation.services.GeolocationApi;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

/** The device's position reaches the app once location is granted, the active trip's drive time and distance are computed from it, and positions are looked up as places. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class LocationAndCommuteTest {
    /**
     * Started fresh for each test and stopped in tearDown, so the next test can start its own on
     * the same port.
     */
    private BackendStub server;
    /**
     * Shadow of the application's location service. simulateLocation on it hands a position to the
     * listeners the app has registered there.
     */
    private ShadowLocationManager device;

    @Before
    public void setUp() throws Exception {
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        // Taken from the application instance, the same context the app's own location code runs
        // in.
        device = shadowOf((LocationManager) BaseApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE));
        // The user grants location; the app checks its permissions again after the prompt.
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionsApi permissions = LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider");
        permissions.refreshPermissions();
    }

    @After
    public void tearDown() {
        // Frees the stub's port for the next test's startBackend.
        server.stop();
    }

    @Test
    public void theDevicePositionReachesTheApp() throws Exception {
        // The app-wide provider whose position stream is observed, looked up by its provider name
        // in the injected component.
        LocationProvider location = LoggedInUser.provided(AppInjector.get().getAppComponent(), "userLocationProviderProvider");
        // AtomicReference because the stream may deliver on a thread other than the one that
        // polls.
        AtomicReference<LatLng> heard = new AtomicReference<>();
        // Keeps only the latest position; each new emission overwrites the one before.
        location.getLatLngStream().subscribe(wrapper -> heard.set(wrapper.getLatLng()));

        assertTrue(idleUntil(() -> {
            // Sent again on every poll, so a stream that starts listening only after the first
            // pump still receives a position.
            device.simulateLocation(fix(48.0, 11.5));
            return heard.get() != null;
        }));
        // A 1e-9 degree tolerance: the coordinates are expected to pass through unchanged as
        // doubles.
        assertEquals(48.0, heard.get().latitude, 1e-9);
        assertEquals(11.5, heard.get().longitude, 1e-9);
    }

    @Test
    public void theActiveTripShowsItsDriveTimeAndDistanceFromHere() throws Exception {
        // A user-created trip to the office destination given by the login helper; the screen
        // below is opened for it.
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);
        // setup() takes the activity through create, start and resume, so its views exist before
        // any position arrives.
        ActiveTripActivity screen = Robolectric.buildActivity(ActiveTripActivity.class,
                ActiveTripActivity.createIntent(BaseApplication.INSTANCE, trip)).setup().get();
        TextView time = screen.findViewById(R.id.travel_time_text_view);
        TextView distance = screen.findViewById(R.id.travel_distance_text_view);

        // 0.1 degree of latitude south of the office: 11.1 km (6.91 mi in the host's US locale), 1,111 s (18 whole minutes) at the backend's 36 km/h.
        assertTrue(idleUntil(() -> {
            device.simulateLocation(fix(48.0, 11.5));
            // Ready only when the time text is no longer the uninitialized placeholder and the
            // distance is non-empty and no longer starts with the "--" placeholder.
            return !time.getText().toString().equals(screen.getString(R.string.uninitialized_min_value)) && distance.getText().length() > 0
                    && !distance.getText().toString().startsWith("--");
        }));
        // Expects truncation: 1,111 s is 18.5 minutes, which rounding would show as 19.
        assertEquals("18 min", time.getText().toString());
        assertEquals("6.91 mi", distance.getText().toString());
    }

    @Test
    public void positionsAreLookedUpAsTheirCities() throws Exception {
        GeolocationApi geolocation = LoggedInUser.provided(AppInjector.get().getAppComponent(), "geolocationServiceProvider");
        AtomicReference<GeolocationResponse> answer = new AtomicReference<>();
        // Two positions in one request; the results are expected back in the same order as the
        // list.
        geolocation.fetchGeolocation(Arrays.asList(new LatLng(22.30, 114.17), new LatLng(48.14, 11.57))).subscribe(answer::set);

        // Only the first response is waited for, since the subscriber stores a single value.
        assertTrue(idleUntil(() -> answer.get() != null));
        // The results come back untyped, so each is cast to a map to read its "city" key.
        List<Object> places = answer.get().getResult();
        assertEquals(2, places.size());
        assertEquals("Kowloon", ((Map<?, ?>) places.get(0)).get("city"));
        assertEquals("Munich", ((Map<?, ?>) places.get(1)).get("city"));
    }

    /**
     * Builds a GPS-provider reading at the given coordinates with 5 m accuracy and the current
     * wall-clock time, so each call yields a fresh position.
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
