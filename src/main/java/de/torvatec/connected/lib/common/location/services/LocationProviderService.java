/*
 * Reports location as enabled when Android's LocationManager has either the GPS provider or the
 * network provider enabled, checking GPS first.
 */
package de.torvatec.connected.lib.common.location.services;

import android.location.LocationManager;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Service to check if the location service on the current device is enabled.
 */
public class LocationProviderService implements LocationProvider {

    private static transient boolean[] coverageProbes = null;
    /**
     * Supplied by the constructor and not checked, so a null manager fails on the first isEnabled
     * call.
     */
    private LocationManager locationManager;

    public LocationProviderService(LocationManager locationManager) {
        boolean[] probes = $jacocoInit();
        this.locationManager = locationManager;
        probes[0] = true;
    }

    @Override
    public boolean isEnabled() {
        boolean enabled = false;
        boolean[] probes = $jacocoInit();
        // "gps" and "network" are Android's provider names. The network provider is asked only
        // when GPS is off, so GPS off and network on still gives true.
        if (this.locationManager.isProviderEnabled("gps")) {
            probes[1] = true;
        } else if (this.locationManager.isProviderEnabled("network")) {
            probes[2] = true;
        } else {
            // Both providers are off, so the result is false.
            probes[4] = true;
            enabled = false;
            probes[5] = true;
            return enabled;
        }
        enabled = true;
        probes[3] = true;
        probes[5] = true;
        return enabled;
    }

    // Coverage probes of this class, fetched once from the instrumentation runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(6652252780463558467L, "de/torvatec/connected/lib/common/location/services/LocationProviderService", 6);
            coverageProbes = probes;
        }
        return probes;
    }
}
