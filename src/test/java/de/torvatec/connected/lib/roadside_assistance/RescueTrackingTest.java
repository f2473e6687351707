/*
 * Checks, under Robolectric against a stubbed backend, that the rescue tracking screen lists an
 * order's steps and draws its thin lines at the phone density. Set-up signs in and places an order
 * through the app's own injected vehicle, order-factory and roadside services, so the tracking
 * screen has a case to load. The test waits on the main looper until the step list has items, lays
 * the list out and then reads its first row. Each test stops the stub afterwards.
 */
package de.torvatec.connected.lib.roadside_assistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.RoadsideAssistanceOrderResponse;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.roadside_assistance.models.RoadsideAssistanceOrderFactory;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.roadside_assistance.views.RescueTrackingActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A rescue order placed for the user's car: its tracking history and the tow truck on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class RescueTrackingTest {
    /**
     * Stub server started for each test; tearDown stops it, so every test begins with a fresh one.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        // The order as the send-location screen places it, through the app's roadside service.
        AppComponent component = AppInjector.get().getAppComponent();
        VehicleRepository vehicles = LoggedInUser.provided(component, "vehicleServiceProvider");
        RoadsideAssistanceOrderFactory orders = LoggedInUser.provided(component, "roadsideAssistanceOrderRequestProvider");
        RoadsideAssistanceService roadside = LoggedInUser.provided(component, "roadsideAssistanceServiceProvider");
        // The predicate passed returns true for any list and attempt; the VIN of the list's first
        // vehicle goes into the order.
        String vin = LoggedInUser.first(vehicles.fetchVehicles((list, attempt) -> true)).get(0).getVin();
        // The assertion makes set-up fail at once if the order is refused, rather than letting the
        // test wait on an empty history.
        RoadsideAssistanceOrderResponse placed = LoggedInUser.first(roadside.requestRoadAssistance(
                orders.createOrderRequest("2026-12-15 08:00", vin, "i3", 114.1588, 22.2849, "Ada", "Lee", "+85291234567")));
        assertTrue(placed.getResult());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void trackingHistoryShowsTheOrdersSteps() throws Exception {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        // setup() drives the activity through create, start and resume, so its views exist when
        // the test reads them.
        RescueTrackingActivity history = Robolectric.buildActivity(RescueTrackingActivity.class,
                RescueTrackingActivity.createIntent(context, "Rescue tracking", null)).setup().get();
        RecyclerView steps = history.findViewById(R.id.rescue_tracking_content_recycleview);
        // The list's adapter is only set or filled once the history loads, so the test polls until
        // it has at least one item.
        assertTrue(LoggedInUser.idleUntil(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() > 0));
        // Laying the list out creates its view holders; before that,
        // findViewHolderForAdapterPosition(0) returns null.
        LoggedInUser.laidOut(steps);
        TextView state = steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.order_item_state);
        assertEquals("Order received", state.getText().toString());
        // on a 1080 x 1920 phone screen the separator and the line from a step to the next are 1 dp lines
        View line = steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vertical_line);
        LoggedInUser.laidOutOnAPhone(history);
        assertEquals(3, history.findViewById(R.id.view_separate_line).getHeight());
        // The message shows the line's actual size when the check fails.
        assertTrue(line.getWidth() + " x " + line.getHeight(), line.getWidth() == 3 && line.getHeight() > 0);
    }
}
