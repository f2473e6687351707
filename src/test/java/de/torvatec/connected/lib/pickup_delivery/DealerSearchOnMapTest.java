/*
 * Runs the dealer search activity against a backend stub with a faked location and geocoder, and
 * checks that picking the single listed dealer returns it to the caller. setUp logs a user in,
 * grants both location permissions, and makes the geocoder shadow answer with a Hong Kong address.
 * It also gives the GPS and network providers the same last known position. The test waits for the
 * list to hold exactly one dealer, lays it out and taps the row. It then expects the activity to
 * finish with RESULT_OK and the dealer in its result.
 */
package de.torvatec.connected.lib.pickup_delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.services.core.Lookup;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.pickup_delivery.views.CnDealersSearchResultsActivity;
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

/** The pickup web app's dealer search: the dealers of the city the user stands in show on the map and list; the picked one goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class DealerSearchOnMapTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        // The user stands in Central, Hong Kong, and the device's geocoder names that city.
        Context app = RuntimeEnvironment.getApplication();
        // Both fine and coarse location are granted, so a check for either permission passes.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Address central = new Address(Locale.US);
        central.setAddressLine(0, "1 Connaught Road Central, Hong Kong");
        central.setLocality("Hong Kong");
        // Any reverse lookup on this geocoder returns the one address, whose locality is Hong
        // Kong.
        Shadows.shadowOf(Lookup.geocoder(app)).setFromLocation(Collections.singletonList(central));
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The same point, 22.28 N 114.16 E, stamped with the current time, is set for both
        // providers, so asking either one gives the same position.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(22.2800);
            here.setLongitude(114.1600);
            here.setTime(System.currentTimeMillis());
            Shadows.shadowOf(locations).setLastKnownLocation(provider, here);
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pickedDealerComesBackToTheWebApp() throws Exception {
        // A plain activity that is never set up; it serves only as the context for building the
        // search intent.
        Activity context = Robolectric.buildActivity(Activity.class).get();
        CnDealersSearchResultsActivity search = Robolectric.buildActivity(CnDealersSearchResultsActivity.class,
                CnDealersSearchResultsActivity.newIntent(context)).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(search);

        RecyclerView list = search.findViewById(R.id.destination_search_result_list);
        // The list must hold exactly one dealer. With more or fewer, idleUntil keeps polling until
        // it gives up and returns false, and the assertion then fails.
        assertTrue(LoggedInUser.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        // findViewHolderForAdapterPosition returns null until the list has been laid out, so
        // layout comes first.
        LoggedInUser.laidOut(list);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Harbour Motors", ((TextView) first.itemView.findViewById(R.id.destination_name)).getText().toString());
        LoggedInUser.tap(first.itemView);

        // Finishing is polled rather than checked at once, which allows for work between the tap
        // and the finish call.
        assertTrue(LoggedInUser.idleUntil(search::isFinishing));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The dealer comes back as a string under dealerAddressJsonString; only that the dealer's
        // name appears in it is checked.
        assertTrue(shadow.getResultIntent().getStringExtra("dealerAddressJsonString").contains("Harbour Motors"));
    }
}
