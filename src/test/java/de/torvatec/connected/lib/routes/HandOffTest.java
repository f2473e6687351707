/*
 * Checks three hand-offs. The active trip's share button ends in a system chooser that wraps a
 * text send. The external router opens a walking route in a map app, or reports that none is
 * installed. The internal router turns the fuel search URI into an intent for the results screen.
 * Activities are registered with LoggedInUser.install before the app is asked to start them, and
 * each test runs against its own stub backend, which is stopped afterwards.
 */
package de.torvatec.connected.lib.routes;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.active_trip.views.ActiveTripActivity;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.points_of_interest.views.PointOfInterestResultsActivity;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.routes.router.InternalRouterApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app hands the user to other apps (a map app for walking, a share sheet) and opens the fuel search from its own link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class HandOffTest {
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
    public void theArrivalTimeIsSharedFromTheActiveTrip() throws Exception {
        // The system's share sheet, and an app to share with.
        LoggedInUser.install(new Intent(Intent.ACTION_CHOOSER), "android");
        LoggedInUser.install(new Intent(Intent.ACTION_SEND).setType("text/plain"), "com.example.chat");
        // A trip created by the user to the office destination from LoggedInUser.
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);
        ActiveTripActivity screen = Robolectric.buildActivity(ActiveTripActivity.class,
                ActiveTripActivity.createIntent(BaseApplication.INSTANCE, trip)).setup().get();

        // The message holds the ETA, computed from where the user is.
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((PermissionsApi) LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider")).refreshPermissions();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.0);
        here.setLongitude(11.5);
        here.setTime(System.currentTimeMillis());
        screen.findViewById(R.id.share_arrival_time_button).performClick();
        // A one-element array, so the polling lambda can store the intent it finds.
        Intent[] chooser = new Intent[1];
        assertTrue(idleUntil(() -> {
            // The fix is simulated again on every poll, so a listener registered after the click
            // still receives it.
            shadowOf((LocationManager) BaseApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            // Drains every intent started so far and keeps the chooser; any other started intent
            // is discarded.
            for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_CHOOSER.equals(intent.getAction())) chooser[0] = intent;
            }
            return chooser[0] != null;
        }));
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser carries the real send intent in EXTRA_INTENT; its text must contain the
        // destination's street.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Main St 1"));
    }

    @Test
    public void aWalkingRouteOpensTheMapApp() throws Exception {
        ExternalRouterApi router = LoggedInUser.provided(AppInjector.get().getAppComponent(), "externalRouterProvider");
        LatLng car = new LatLng(22.28, 114.16);
        List<String> missing = new ArrayList<>();
        // missing::add collects what the router reports when no app can take the route; one report
        // is expected.
        router.startWalkingRoute(car, missing::add);
        // No map app on the device yet: the user is told so.
        assertEquals(1, missing.size());

        // The map app's package is registered for the intent the route manager builds for the
        // car's point, so the second call resolves.
        LoggedInUser.install(new com.velmeto.api.services.RouteManager(BaseApplication.INSTANCE).getRouteIntent(car), "com.autonavi.minimap");
        router.startWalkingRoute(car, missing::add);
        Intent started = shadowOf(BaseApplication.INSTANCE).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", started.getPackage());
        // The started intent targets that package and carries the destination as dlat and dlon,
        // from the LatLng's 22.28 and 114.16.
        assertTrue(started.getDataString().contains("dlat=22.28&dlon=114.16"));
    }

    @Test
    public void theFuelSearchLinkOpensTheFuelSearch() throws Exception {
        InternalRouterApi router = LoggedInUser.provided(AppInjector.get().getAppComponent(), "internalRouterProvider");
        // The URI comes from the app's own string resource, so the test follows the same link the
        // app uses.
        Intent intent = router.fuelSearchIntent(BaseApplication.INSTANCE.getString(R.string.FUEL_SEARCH_URI));
        assertEquals(PointOfInterestResultsActivity.class.getName(), intent.getComponent().getClassName());
    }
}
