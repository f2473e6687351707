/*
 * Checks LocationClient against Robolectric's location manager, with fine location granted. Fixes
 * reach a listener as DetailedLocation until the listener is removed, and connect and disconnect
 * report through the callbacks. getLastLocation reads the device's last fix. The callbacks append
 * their names to events and the listener appends to fixes, so each test compares what arrived and
 * in what order.
 */
package com.velmeto.api.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.velmeto.api.common.ConnectionCallbacks;
import com.velmeto.api.common.OnConnectionFailedListener;
import com.velmeto.api.location.LocationListener.LocationListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationClientTest {
    /**
     * Compared as one string, so both order and count of callback events matter.
     */
    private final List<String> events = new ArrayList<>();
    private final List<Location> fixes = new ArrayList<>();
    private ShadowLocationManager locationManager;
    private LocationClient client;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Each callback records its own name, so any failed or suspended report would change the
        // expected list.
        client = new LocationClient(app, new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                events.add("connected");
            }

            @Override
            public void onConnectionSuspended() {
                events.add("suspended");
            }

            @Override
            public void onDisconnected() {
                events.add("disconnected");
            }
        }, new OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                events.add("failed");
            }
        });
    }

    /**
     * A GPS fix at the given coordinates, stamped with the current time.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void deviceUpdatesReachTheListenerUntilRemoved() {
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                fixes.add(location);
            }
        };
        client.connect();
        client.requestLocationUpdates(listener);

        locationManager.simulateLocation(fix(31.23, 121.47));
        // Runs the main looper so the simulated fix is delivered before the listener is removed.
        shadowOf(Looper.getMainLooper()).idle();
        client.removeLocationUpdates(listener);
        // This fix comes after removal and must not arrive, which leaves one entry in fixes.
        locationManager.simulateLocation(fix(30.0, 120.0));
        shadowOf(Looper.getMainLooper()).idle();
        client.disconnect();

        assertEquals(1, fixes.size());
        // The client hands the device fix on as a DetailedLocation that keeps the same
        // coordinates.
        assertTrue(fixes.get(0) instanceof DetailedLocation);
        assertEquals(31.23, fixes.get(0).getLatitude(), 1e-9);
        assertEquals(121.47, fixes.get(0).getLongitude(), 1e-9);
        assertEquals("[connected, disconnected]", events.toString());
    }

    @Test
    public void lastLocationIsTheDevicesLastFixAndMarksTheClientConnected() {
        // Before any last fix exists, the result is null and the client reports not connected.
        assertNull(client.getLastLocation());
        assertFalse(client.isConnected());

        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(22.28, 114.16));

        assertTrue(client.getLastLocation() instanceof DetailedLocation);
        assertEquals(22.28, client.getLastLocation().getLatitude(), 1e-9);
        // Calling getLastLocation alone, with no connect, leaves the client connected once a fix
        // exists.
        assertTrue(client.isConnected());
    }
}
