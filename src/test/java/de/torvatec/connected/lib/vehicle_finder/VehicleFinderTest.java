/*
 * Opens the two find-my-car screens under Robolectric, with a user logged in against a
 * BackendStub, and reads the markers off the AMap that each screen draws. The server finder is
 * checked against the coordinates the backend returns. The A4A finder test and the logout test
 * first store an A4AVehicleStatus through the app's vehicle storage, so the marker or the cached
 * status must come from that stored record. amap digs the map out of the view tree that
 * findViewById returns.
 */
package de.torvatec.connected.lib.vehicle_finder;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle_finder.views.A4AVehicleFinderActivity;
import de.torvatec.connected.lib.vehicle_finder.views.VehicleFinderActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Find my car: the map shows the car where the server last located it, or where the car last reported itself over A4A. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class VehicleFinderTest {
    /**
     * Started before and stopped after every test.
     */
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
    public void theMapShowsTheCarWhereTheServerLocatedIt() throws Exception {
        VehicleFinderActivity screen = Robolectric.buildActivity(VehicleFinderActivity.class,
                VehicleFinderActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        // amap returns null if no map view lies under this view, and the next line would then
        // throw.
        AMap map = amap(screen.findViewById(R.id.map));
        // Markers appear only once the screen's loading has run, so the test waits for the first
        // one; the wait's result is asserted, so a wait that ends without markers fails here.
        assertTrue(idleUntil(() -> !map.getMapScreenMarkers().isEmpty()));
        List<Marker> markers = map.getMapScreenMarkers();
        // Only the first marker is checked; the car is expected to be it.
        Marker car = markers.get(0);
        // The backend stand-in keeps each car at its last known place in Hong Kong.
        assertEquals(22.2819, car.getPosition().latitude, 1e-4);
        assertEquals(114.1582, car.getPosition().longitude, 1e-4);
    }

    @Test
    public void theA4AFinderShowsWhereTheCarLastReportedItself() throws Exception {
        // The car, connected over A4A, reported its position: the car connection stores each status it reads.
        VehicleRepository vehicles = provided(AppInjector.get().getAppComponent(), "vehicleServiceProvider");
        A4AVehicleStatus status = new A4AVehicleStatus(vehicles.getActiveVehicle().getIdentifier());
        status.setLastKnownLocationLat(22.3);
        status.setLastKnownLocationLong(114.17);
        // A fresh timestamp is set here, unlike in the logout test, which only needs a stored
        // position.
        status.setLastUpdatedTimestamp(System.currentTimeMillis());
        VehicleStorage storage = provided(AppInjector.get().getAppComponent(), "persistenceModuleVehicleStorageProvider");
        // Stored before the screen is built, so the record is already there when the screen opens.
        storage.storeA4aStatus(status);

        A4AVehicleFinderActivity screen = Robolectric.buildActivity(A4AVehicleFinderActivity.class,
                A4AVehicleFinderActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        // The marker is expected only after the locate button is clicked.
        screen.findViewById(R.id.click_locate_car).performClick();
        AMap map = amap(screen.findViewById(R.id.a4a_vehicle_finder_map_view));
        assertTrue(idleUntil(() -> !map.getMapScreenMarkers().isEmpty()));
        Marker car = map.getMapScreenMarkers().get(0);
        // The tolerance here is 1e-6, against 1e-4 for the server finder, because the position
        // must be exactly the one stored above.
        assertEquals(22.3, car.getPosition().latitude, 1e-6);
        assertEquals(114.17, car.getPosition().longitude, 1e-6);
    }

    @Test
    public void whereTheCarLastReportedItselfIsForgottenAtLogout() throws Exception {
        VehicleRepository vehicles = provided(AppInjector.get().getAppComponent(), "vehicleServiceProvider");
        String vin = vehicles.getActiveVehicle().getIdentifier();
        A4AVehicleStatus status = new A4AVehicleStatus(vin);
        status.setLastKnownLocationLat(22.3);
        status.setLastKnownLocationLong(114.17);
        VehicleStorage storage = provided(AppInjector.get().getAppComponent(), "persistenceModuleVehicleStorageProvider");
        storage.storeA4aStatus(status);
        // What the A4A finder reads the car's place from.
        VehicleStatusProvider statuses = provided(AppInjector.get().getAppComponent(), "vehicleStatusServiceProvider");
        // Before logout the stored record must show up in the status provider's cache: isEmpty on
        // the cached lookup gives a boolean, and the wait ends when it is false.
        assertTrue(idleUntil(() -> !statuses.getCachedStatus(vin).isEmpty().blockingGet()));

        AuthService auth = provided(AppInjector.get().getAppComponent(), "authenticationServiceProviderProvider");
        // Logs out as a user-chosen logout, blocking until the logout completes.
        auth.execute(LoginRequest.USER_SELECTED_LOGOUT).blockingAwait();
        // The same lookup must then turn empty.
        assertTrue(idleUntil(() -> statuses.getCachedStatus(vin).isEmpty().blockingGet()));
    }

    /** The map that the map view draws with. */
    private static AMap amap(View view) {
        // Depth-first search: a MapView gives its map, a ViewGroup is searched child by child with
        // the first map found winning, and any other view gives null.
        if (view instanceof com.amap.api.maps.MapView) return ((com.amap.api.maps.MapView) view).getMap();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AMap map = amap(((ViewGroup) view).getChildAt(i));
                if (map != null) return map;
            }
        }
        return null;
    }
}
