/*
 * Drives the send-location form. The car's address comes from a shadowed geocoder and the first
 * name from the signed-in account; the test then enters a phone number and sends. It waits for the
 * success container and asks the app's roadside service for the latest tracking, which shows that
 * the stub now stores an order. Set-up and tear-down start and stop the stub backend for each
 * test.
 */
package de.torvatec.connected.lib.roadside_assistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.Address;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.Lookup;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.roadside_assistance.views.SendToRoadsideAssistanceActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The user sends the car's location for a rescue: the form is filled from the account and the car, the order is placed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class SendLocationTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        // The address the map search (the device's geocoder) gives for the car's position.
        Address street = new Address(Locale.US);
        street.setAddressLine(0, "1 Connaught Road Central, Hong Kong");
        street.setLocality("Hong Kong");
        // The shadowed geocoder answers reverse lookups with this one address, so the address
        // field fills without a network lookup.
        Shadows.shadowOf(Lookup.geocoder(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(street));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void sentLocationPlacesTheRescueOrder() throws Exception {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        SendToRoadsideAssistanceActivity send = Robolectric.buildActivity(SendToRoadsideAssistanceActivity.class,
                SendToRoadsideAssistanceActivity.createIntent(context)).setup().get();
        TextView address = send.findViewById(R.id.roadside_assistance_current_vehicle_location_value);
        // The address text stays empty until the lookup finishes, so the test waits for any text
        // at all.
        assertTrue(LoggedInUser.idleUntil(() -> address.getText().length() > 0));
        assertEquals("Ada", ((TextView) send.findViewById(R.id.roadside_assistance_first_name_value)).getText().toString());
        ((EditText) send.findViewById(R.id.roadside_assistance_contact_phone_value)).setText("13812345678");

        View button = send.findViewById(R.id.send_to_roadside_assistance_button);
        // The test waits for the send button to enable instead of tapping at once.
        assertTrue(LoggedInUser.idleUntil(button::isEnabled));
        LoggedInUser.tap(button);

        View success = send.findViewById(R.id.send_location_success_container);
        // The success container appears only after the order request returns, so its visibility is
        // polled.
        assertTrue(LoggedInUser.idleUntil(() -> success.getVisibility() == View.VISIBLE));
        // The backend now holds the order: the home screen's latest-order lookup finds it.
        RoadsideAssistanceService roadside = LoggedInUser.provided(AppInjector.get().getAppComponent(),
                "roadsideAssistanceServiceProvider");
        // getLatestTracking returns an RxJava 1 observable, converted to RxJava 2 so
        // LoggedInUser.first can take its first item. A non-null order number for a null argument
        // shows that the order was stored.
        assertNotNull(LoggedInUser.first(RxJavaInterop.toV2Observable(roadside.getLatestTracking(null))).getOrderNo());
    }
}
