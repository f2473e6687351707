/*
 * Checks that SupportMapFragment and MapView hand out an AutoNaviMap built over the AMap map in a
 * child fragment. Markers, camera moves, info windows, my-location and tile overlays must pass
 * through to that map. setUp attaches the fragment at once, asks for the map and runs the main
 * looper so the ready callback fills map before each test. The amap helper reads the inner map
 * back, so assertions see what the wrapper actually passed on.
 */
package com.velmeto.api.maps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.torvatec.resources.ResourceIds;
import com.velmeto.api.common.OnVelmeToReadyCallback;
import com.velmeto.api.maps.autonavimap.AutoNaviMap;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.Marker;
import com.velmeto.api.maps.model.MarkerOptions;
import com.velmeto.api.maps.model.TileOverlay;
import com.velmeto.api.maps.model.TileOverlayOptions;
import com.velmeto.api.maps.model.UrlTileProvider;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportMapFragmentTest {
    /**
     * Holds the tile file; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private FragmentActivity activity;
    private SupportMapFragment fragment;
    private VelmeTo map;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fragment = new SupportMapFragment();
        // commitNow attaches the fragment at once, so it is in place before the map is requested.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getVelmeToAsync(new OnVelmeToReadyCallback() {
            @Override
            public void onMapReady(VelmeTo readyMap) {
                map = readyMap;
            }
        });
        // The ready callback comes through the main looper; without this idle, map would stay
        // null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AMap amap() {
        // The inner fragment is found by MPA_FRAGMENT_ID in the child fragment manager.
        return ((com.amap.api.maps.SupportMapFragment) fragment.getChildFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.MPA_FRAGMENT_ID)).getMap();
    }

    @Test
    public void readyMapTakesMarkersAndCameraMoves() {
        assertTrue(map instanceof AutoNaviMap);

        map.addMarker(new MarkerOptions().position(new LatLng(31.23, 121.47)).title("Bund"));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.9, 116.4), 12f));

        // One marker reaches the inner map, carrying the title and position that were passed in.
        assertEquals(1, amap().getMapScreenMarkers().size());
        com.amap.api.maps.model.Marker added = amap().getMapScreenMarkers().get(0);
        assertEquals("Bund", added.getTitle());
        assertEquals(31.23, added.getPosition().latitude, 1e-9);
        // The target and zoom from newLatLngZoom are read back through the wrapper.
        assertEquals(39.9, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(12f, map.getCameraPosition().zoom, 0f);
    }

    @Test
    public void markerClickShowsItsInfoWindowAndMapClickHidesAll() {
        AutoNaviMap autoNaviMap = (AutoNaviMap) map;
        Marker first = map.addMarker(new MarkerOptions().position(new LatLng(1, 1)));
        map.addMarker(new MarkerOptions().position(new LatLng(2, 2)));

        // The click is reported as handled and shows the info window of the clicked marker only.
        // Screen markers keep the order in which they were added.
        assertTrue(autoNaviMap.onMarkerClick(first));
        assertTrue(amap().getMapScreenMarkers().get(0).isInfoWindowShown());
        assertFalse(amap().getMapScreenMarkers().get(1).isInfoWindowShown());

        // A click on the map hides the info window that was open.
        autoNaviMap.onMapClick(new LatLng(0, 0));
        assertFalse(amap().getMapScreenMarkers().get(0).isInfoWindowShown());

        // clear removes every marker from the inner map.
        map.clear();
        assertTrue(amap().getMapScreenMarkers().isEmpty());
    }

    @Test
    public void myLocationFollowsDeviceFixes() {
        // My-location is on before the fix arrives, so that fix is the one the map follows.
        map.setMyLocationEnabled(true);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.28);
        fix.setLongitude(114.16);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(map.getMyLocation());
        assertEquals(22.28, map.getMyLocation().getLatitude(), 1e-9);
        // The camera moves to the fix: its target longitude equals the fix's.
        assertEquals(114.16, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(22.28, map.getLastLocation().getLatitude(), 1e-9);
    }

    @Test
    public void mapViewHandsItsMapToTheCallback() {
        MapView mapView = new MapView(activity, null);
        final VelmeTo[] ready = new VelmeTo[1];
        mapView.getVelmeToAsync(new OnVelmeToReadyCallback() {
            @Override
            public void onMapReady(VelmeTo readyMap) {
                ready[0] = readyMap;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ready[0] instanceof AutoNaviMap);
    }

    @Test
    public void tileLayerServesTilesFromTheCallersUrls() throws Exception {
        // The file name plays no part; only the provider decides which tile gets a URL.
        final File tileFile = tmp.newFile("7-3-5.png");
        Files.write(tileFile.toPath(), new byte[] {1, 2, 3});
        UrlTileProvider provider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    // Only column 7 gets a URL; any other x gives null.
                    return x == 7 ? tileFile.toURI().toURL() : null;
                } catch (MalformedURLException e) {
                    throw new AssertionError(e);
                }
            }
        };

        TileOverlay overlay = map.addTileOverlay(new TileOverlayOptions().tileProvider(provider));
        // getInstance exposes the inner overlay, whose tile provider the wrapper built from the
        // caller's UrlTileProvider.
        com.amap.api.maps.model.TileProvider served = ((com.amap.api.maps.model.TileOverlay) overlay.getInstance()).getTileProvider();

        // Tile 7,3,5 is read from the file URL, giving its three bytes. Column 8 has a null URL
        // and so gives NO_TILE.
        assertArrayEquals(new byte[] {1, 2, 3}, served.getTile(7, 3, 5).data);
        assertSame(com.amap.api.maps.model.TileProvider.NO_TILE, served.getTile(8, 3, 5));
    }
}
