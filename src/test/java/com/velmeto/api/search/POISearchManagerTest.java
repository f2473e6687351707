/*
 * Drives POISearchManager against the Robolectric shadow of the geocoder returned by
 * Lookup.geocoder, which setUp seeds with two "Bund" addresses in different cities. The listeners
 * append results, tip lists and error codes to lists, and each test starts async requests, idles
 * the main looper, then reads those lists in arrival order.
 */
package com.velmeto.api.search;

import static org.junit.Assert.assertEquals;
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
public class POISearchManagerTest {
    private final List<IPoiResult> results = new ArrayList<>();
    /**
     * Both listeners append here, so its order is the order in which callbacks of either kind
     * arrived.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<List<ITip>> tips = new ArrayList<>();
    private POISearchManager manager;

    /**
     * Sets only name, locality and coordinates, which the tests read back as POI title, city name
     * and point.
     */
    private static Address place(String name, String city, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setFeatureName(name);
        address.setLocality(city);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Every search in this class sees these two addresses in this order: index 0 in Shanghai,
        // index 1 in Xiamen.
        shadowOf(Lookup.geocoder(app)).setFromLocation(Arrays.asList(
                place("Bund Centre", "Shanghai", 31.24, 121.49),
                place("Bund Hotel", "Xiamen", 24.45, 118.08)));
        manager = new POISearchManager(app, new OnBMWPoiSearchListener() {
            @Override
            public void onPoiSearched(IPoiResult result, int errorCode) {
                results.add(result);
                codes.add(errorCode);
            }

            @Override
            public void onPoiItemSearched(IPoiItem item, int errorCode) {
            }
        }, new OnBMWInputTipsListener() {
            @Override
            public void onGetInputtips(List<ITip> found, int errorCode) {
                tips.add(found);
                codes.add(errorCode);
            }
        });
    }

    @Test
    public void poiSearchResultsReachTheListener() {
        manager.searchPOIAsyn("Bund", "021");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        // The only callback in this test is the POI one, so codes.get(0) is its error code.
        assertEquals(Integer.valueOf(1000), codes.get(0));
        List<? extends IPoiItem> pois = results.get(0).getPois();
        assertEquals(2, pois.size());
        assertEquals("Bund Centre", pois.get(0).getTitle());
        assertEquals("Shanghai", pois.get(0).getCityName());
        assertEquals(31.24, pois.get(0).getLatLonPoint().latitude, 1e-9);
    }

    @Test
    public void inputTipsKeepToTheCityOnlyWhenLimited() {
        // Both requests are queued before the looper runs, and the assertions take tips.get(0) as
        // the unlimited answer and tips.get(1) as the city-limited one.
        manager.requestInputTipsAsyn(null, "Bund", "Shanghai");
        manager.requestInputTipsAsynWithCityLimit(null, "Bund", "Shanghai");
        shadowOf(Looper.getMainLooper()).idle();

        // Without the limit both seeded addresses come back; limited to Shanghai, only the Bund
        // Centre entry remains.
        assertEquals(2, tips.get(0).size());
        assertEquals(1, tips.get(1).size());
        assertEquals("Bund Centre", tips.get(1).get(0).getTipName());
        // Index 1 of the unlimited list is the Xiamen entry with longitude 118.08, so tips keep
        // the seeded order.
        assertEquals(118.08, tips.get(0).get(1).getTipPoint().longitude, 1e-9);
    }
}
