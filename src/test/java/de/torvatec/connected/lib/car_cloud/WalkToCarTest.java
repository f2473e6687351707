/*
 * Robolectric test of the trip card's walk-to-car row. It starts the stub backend, logs in, grants
 * fine location and makes the app refresh its permissions. It creates a user trip one hour ahead,
 * opens the feed and finds the trip's card. It then simulates a GPS fix on every poll until the
 * walk row is visible with text, and checks the shown walking time.
 */
package de.torvatec.connected.lib.car_cloud;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.activity_screen.ActivityFeedTest;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Near the parked car (car cloud), a planned trip's card offers the walk to the car with its walking time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class WalkToCarTest {
    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        // The grant is followed by refreshPermissions so that the app re-reads it before the trip
        // and the feed are created.
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((PermissionsApi) provided(AppInjector.get().getAppComponent(), "permissionServiceProvider")).refreshPermissions();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aTripCardOffersTheWalkToTheCar() throws Exception {
        // The trip starts one hour (3 600 000 ms) from now.
        BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTripOn(ActivityFeedTest.gym(), Trip.Creator.USER,
                new Date(System.currentTimeMillis() + 3_600_000L));
        NavigationDrawerActivity drawer = ActivityFeedTest.openFeed();
        View card = ActivityFeedTest.tripCard(drawer, "Gym");

        // The user stands 0.0036 degrees (400 m) north of where the backend has the car parked: 320 s on foot.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.2855);
        here.setLongitude(114.1582);
        here.setTime(System.currentTimeMillis());
        TextView walk = card.findViewById(R.id.card_trip_walk_to_vehicle_duration_text);
        assertTrue(idleUntil(() -> {
            // The fix is simulated again on each poll, so a location listener that registers after
            // an earlier poll still receives it.
            shadowOf((LocationManager) BaseApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            return card.findViewById(R.id.card_trip_walk_to_vehicle_layout).getVisibility() == View.VISIBLE && walk.getText().length() > 0;
        }));
        // 320 s is 5.33 minutes, shown as whole minutes: "5 min".
        assertEquals("5 min", walk.getText().toString());
    }
}
