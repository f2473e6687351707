/*
 * Drives the pickup address search screen end to end under Robolectric. setUp starts the backend
 * stub, logs a user in, gives both location providers the same last known fix and primes the
 * geocoder shadow with one address. The test types that address's feature name into the keyword
 * field and waits for a first row of view type 4. It checks that the row shows the name, taps it,
 * and expects the screen to finish with RESULT_OK and a pickupAddressJsonString extra that
 * contains the name.
 */
package de.torvatec.connected.lib.pickup_delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.Address;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.Lookup;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.pickup_delivery.views.CnPickupAddressSearchActivity;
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
import org.robolectric.shadows.ShadowActivity;

/** The pickup web app's address search: the user types an address and picks a suggestion. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class PickupAddressSearchTest {
    /**
     * Kept in a field so tearDown can stop the same backend instance that setUp started.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        // The phone knows where it is, as a phone with location on does.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // Both providers get the same fix, so the screen finds it whichever provider it reads.
        for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            android.location.Location here = new android.location.Location(provider);
            here.setLatitude(22.2849);
            here.setLongitude(114.1588);
            // Stamped with the current time rather than left at zero, so the fix reads as taken
            // during the run.
            here.setTime(System.currentTimeMillis());
            Shadows.shadowOf(locations).setLastKnownLocation(provider, here);
        }
        // What the place search (the device's geocoder) knows for the typed text.
        Address place = new Address(Locale.US);
        place.setFeatureName("Harbour City");
        place.setAddressLine(0, "3-27 Canton Road, Kowloon");
        place.setLocality("Kowloon");
        place.setLatitude(22.2960);
        place.setLongitude(114.1680);
        // The geocoder shadow hands back this single address, which is why the typed text and the
        // expected row name are both Harbour City.
        Shadows.shadowOf(Lookup.geocoder(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(place));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pickedSuggestionComesBackToTheWebApp() throws Exception {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        CnPickupAddressSearchActivity search = Robolectric.buildActivity(CnPickupAddressSearchActivity.class,
                CnPickupAddressSearchActivity.createIntent(context, null)).setup().get();
        ((EditText) search.findViewById(R.id.input_keyword)).setText("Harbour City");

        RecyclerView list = search.findViewById(R.id.destination_list);
        // Typing only starts the search and the list is filled later, so this polls; the assertion
        // fails if no first row of view type 4 appears.
        assertTrue(LoggedInUser.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getAdapter().getItemViewType(0) == 4));
        // Needed before findViewHolderForAdapterPosition, which gives null for a row that has not
        // been laid out.
        LoggedInUser.laidOut(list);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Harbour City", ((TextView) first.itemView.findViewById(R.id.destination_name)).getText().toString());
        LoggedInUser.tap(first.itemView);

        // The screen finishes only after the tap is handled, so this polls rather than checking
        // once.
        assertTrue(LoggedInUser.idleUntil(search::isFinishing));
        ShadowActivity shadow = Shadows.shadowOf(search);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getStringExtra("pickupAddressJsonString").contains("Harbour City"));
    }
}
