/*
 * Places a rescue order through the injected services, opens the tow-truck screen for its order
 * number and checks the markers on its AMap. The first test tells the car's marker from the
 * truck's by the car's title and compares both positions with the place where the order was made.
 * The second asks the stub's tracking path again and checks that the truck marker is replaced
 * rather than added. The app delivers results on the main looper, which the test thread runs, so
 * the local first() helper drains the looper until the stream ends. Each test gets its own stub,
 * stopped afterwards.
 */
package de.torvatec.connected.lib.roadside_assistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.roadside_assistance.models.RoadsideAssistanceOrderFactory;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.roadside_assistance.views.TrailerTrackingActivity;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A rescue order is on its way: the tow-truck screen shows the truck on the map against the user's car. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class TrailerTrackingTest {
    /**
     * Stub server for the current test; tearDown stops it.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        // This account's active vehicle supplies the VIN for the order in both tests.
        LoggedInUser.logIn("tow@example.hk", "Secret123!");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theMapShowsTheTowTruckNorthOfTheCar() throws Exception {
        // The rescue order as the send-location form places it, at the car's place.
        AppComponent component = AppInjector.get().getAppComponent();
        VehicleRepository vehicles = LoggedInUser.provided(component, "vehicleServiceProvider");
        RoadsideAssistanceOrderFactory orders = LoggedInUser.provided(component, "roadsideAssistanceOrderRequestProvider");
        RoadsideAssistanceService roadside = LoggedInUser.provided(component, "roadsideAssistanceServiceProvider");
        String vin = vehicles.getActiveVehicle().getVin();
        // The coordinates go in as longitude, then latitude: 114.1582 is compared below with the
        // car marker's longitude and 22.2819 with its latitude.
        first(roadside.requestRoadAssistance(orders.createOrderRequest("2026-12-15 08:00", vin, "i3", 114.1582, 22.2819,
                "Ada", "Lee", "+85291234567")));
        // The latest tracking, fetched with a null argument, yields the order just placed; the
        // screen is opened with its number.
        String orderNo = first(RxJavaInterop.toV2Observable(roadside.getLatestTracking(null))).getOrderNo();

        TrailerTrackingActivity screen = Robolectric.buildActivity(TrailerTrackingActivity.class,
                TrailerTrackingActivity.newIntent(RuntimeEnvironment.application, orderNo)).setup().get();
        AMap map = amap(screen.findViewById(R.id.map));
        // getMapScreenMarkers lists the markers now on the map; the wait is for both the car and
        // the truck to appear.
        LoggedInUser.idleUntil(() -> map.getMapScreenMarkers().size() >= 2);
        Marker car = null;
        Marker truck = null;
        // Any marker without the car's title is taken as the truck, so with exactly two markers
        // each variable gets one.
        for (Marker marker : map.getMapScreenMarkers()) {
            // The car's marker tells when the car was there.
            if (screen.getString(R.string.vehicle_finder_position_at).equals(marker.getTitle())) car = marker;
            else truck = marker;
        }
        // A tolerance of 1e-4 degrees is about 11 m of latitude.
        assertEquals(22.2819, car.getPosition().latitude, 1e-4);
        assertEquals(114.1582, car.getPosition().longitude, 1e-4);
        // Just dispatched, the truck is 2 km north of the car.
        assertEquals(22.2999, truck.getPosition().latitude, 1e-4);
        assertEquals(114.1582, truck.getPosition().longitude, 1e-4);

        // The call to the hotline shows its word, with room to tap it.
        View call = screen.findViewById(R.id.trailer_tracking_phone_call_button);
        // A positive height means the button has been laid out; only then is its text compared
        // with the call string.
        assertTrue(LoggedInUser.idleUntil(() -> call.getHeight() > 0));
        assertEquals(screen.getString(R.string.points_of_interest_call), ((TextView) call).getText().toString());
    }

    @Test
    public void theTowTruckLeavesNoMarkerWhereItWas() throws Exception {
        AppComponent component = AppInjector.get().getAppComponent();
        VehicleRepository vehicles = LoggedInUser.provided(component, "vehicleServiceProvider");
        RoadsideAssistanceOrderFactory orders = LoggedInUser.provided(component, "roadsideAssistanceOrderRequestProvider");
        RoadsideAssistanceService roadside = LoggedInUser.provided(component, "roadsideAssistanceServiceProvider");
        String vin = vehicles.getActiveVehicle().getVin();
        first(roadside.requestRoadAssistance(orders.createOrderRequest("2026-12-15 08:00", vin, "i3", 114.1582, 22.2819,
                "Ada", "Lee", "+85291234567")));
        String orderNo = first(RxJavaInterop.toV2Observable(roadside.getLatestTracking(null))).getOrderNo();
        TrailerTrackingActivity screen = Robolectric.buildActivity(TrailerTrackingActivity.class,
                TrailerTrackingActivity.newIntent(RuntimeEnvironment.application, orderNo)).setup().get();
        AMap map = amap(screen.findViewById(R.id.map));
        // The wait is for the first car and truck markers before the truck moves.
        LoggedInUser.idleUntil(() -> map.getMapScreenMarkers().size() >= 2);

        // The truck comes nearer; the screen looks for it again every ten seconds.
        LoggedInUser.get(backend, "api/gateway/roadassistance/ordertracking/v1/alltrackings");
        // After the test requests the stub's all-trackings path, it waits for a marker at latitude
        // 22.2954, which is 22.2954 − 22.2819 = 0.0135°, about 1.5 km from the car.
        assertTrue(LoggedInUser.idleUntil(() -> map.getMapScreenMarkers().stream()
                .anyMatch(marker -> Math.abs(marker.getPosition().latitude - 22.2954) < 1e-4)));
        // The car and the truck, and no truck left where it was.
        assertEquals(2, map.getMapScreenMarkers().size());
    }

    /** The stream's first item; the app hands it to the main looper, which this thread runs. */
    private static <T> T first(io.reactivex.Observable<T> stream) throws InterruptedException {
        // take(1) ends the stream after its first item, so isTerminated turns true once that item
        // or an error arrives; idleUntil runs the main looper meanwhile. If no value came,
        // values().get(0) throws.
        io.reactivex.observers.TestObserver<T> observer = stream.take(1).test();
        LoggedInUser.idleUntil(observer::isTerminated);
        return observer.assertNoErrors().values().get(0);
    }

    /** The map that the map view draws with. */
    private static AMap amap(View view) {
        // Depth-first search over the view tree: it returns the map of the first MapView found in
        // child order, or null if there is none.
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
