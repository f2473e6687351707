/*
 * Tests GeoCoder's blocking and async lookups against a shadow geocoder seeded with one Shanghai
 * address whose locality is empty. The listener puts every callback value into heard, failures
 * included, so the async test can check the order of answers and the error test can check what
 * arrived. The last test gives the shadow an error message and expects both blocking calls to
 * throw QueryIOException while the async call delivers a null address.
 */
package com.velmeto.api.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Address;
import android.os.Looper;

import com.amap.api.services.core.Lookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeoCoderTest {
    /**
     * Holds Address values from both success callbacks and Exception values from onFailure, in
     * arrival order.
     */
    private final List<Object> heard = new ArrayList<>();
    private Application app;
    private GeoCoder geoCoder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Address bund = new Address(Locale.US);
        // An empty locality next to a set admin area triggers the fallback the first test asserts.
        bund.setLocality("");
        bund.setAdminArea("Shanghai");
        // The sub-locality is expected back as the address's thoroughfare.
        bund.setSubLocality("Huangpu");
        bund.setAddressLine(0, "1 Zhongshan East 1st Rd");
        bund.setLatitude(31.24);
        bund.setLongitude(121.49);
        shadowOf(Lookup.geocoder(app)).setFromLocation(Arrays.asList(bund));
        geoCoder = new GeoCoder(app);
        geoCoder.setOnGeoCoderListener(new OnGeoCoderListener() {
            @Override
            public void onAddressEncoded(Address address) {
                heard.add(address);
            }

            @Override
            public void onGeocodeSearched(Address address) {
                heard.add(address);
            }

            @Override
            public void onFailure(Exception e) {
                heard.add(e);
            }
        });
    }

    @Test
    public void reverseGeocodeGivesTheAddressAtThePoint() throws Exception {
        List<Address> found = geoCoder.getFromLocation(31.24, 121.49, 1);

        assertEquals(1, found.size());
        Address address = found.get(0);
        // No city: the province stands in for it.
        assertEquals("Shanghai", address.getLocality());
        assertEquals("Huangpu", address.getThoroughfare());
        // The seeded address sets no country code, so this value has to come from GeoCoder itself.
        assertEquals("CN", address.getCountryCode());
        assertEquals("1 Zhongshan East 1st Rd", address.getAddressLine(0));
        assertEquals(31.24, address.getLatitude(), 1e-9);
    }

    @Test
    public void asyncQueriesAnswerThroughTheListener() {
        geoCoder.getFromLocationAsyn(31.24, 121.49);
        // Reverse query first, forward query second: heard index 0 must be the reverse answer with
        // the province as locality, and index 1 the forward answer carrying the seeded longitude.
        geoCoder.getFromLocationNameAsyn("The Bund", 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, heard.size());
        assertEquals("Shanghai", ((Address) heard.get(0)).getLocality());
        assertEquals(121.49, ((Address) heard.get(1)).getLongitude(), 1e-9);
    }

    @Test
    public void geocoderErrorsBecomeQueryIOExceptionOrANullAddress() {
        // From here on the shadow fails every lookup in this test.
        shadowOf(Lookup.geocoder(app)).setErrorMessage("service not available");
        try {
            geoCoder.getFromLocation(31.24, 121.49, 1);
            fail("expected QueryIOException");
        } catch (QueryIOException expected) {
            // the query's I/O failure is reported as such
        }
        try {
            geoCoder.getFromLocationName("The Bund", 1);
            fail("expected QueryIOException");
        } catch (QueryIOException expected) {
            // likewise for the forward query
        }

        geoCoder.getFromLocationAsyn(31.24, 121.49);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        // The async failure shows up as a null address, not as an Exception value in heard.
        assertNull(heard.get(0));
    }
}
