/*
 * Static helpers for the PIN lock: one reads the timeout from resources, one builds a PinManager,
 * and one wraps a PinManager in a PinLockManager exposed as a LockManager. AppLockFactory and
 * LockManagerFactory call the latter two; coverage marks go into a 4-slot array loaded on first
 * use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

public class AppLockModule {
    private static transient boolean[] probeData = null;

    /**
     * Reads the integer resource and autoboxes it; Resources.getInteger throws
     * Resources.NotFoundException if the id has no value.
     */
    public static Integer getPinScreenTimeout(Resources resources) {
        boolean[] probes = getProbes();
        Integer pinScreenTimeout = resources.getInteger(de.torvatec.connected.lib.R.integer.PIN_SCREEN_TIMEOUT_IN_MILLISECONDS);
        probes[1] = true;
        return pinScreenTimeout;
    }

    /**
     * Passes its three arguments straight to the PinManager constructor in the same order,
     * including a possibly null boxed timeout.
     */
    public static de.torvatec.connected.lib.pin.managers.PinManager createPinManager(
            de.torvatec.connected.lib.pin.persistance.PinStorage pinStorage,
            de.torvatec.connected.lib.analytics.EventSender preferenceStore, Integer pinScreenTimeout) {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.pin.managers.PinManager pinManager = new de.torvatec.connected.lib.pin.managers.PinManager(
                pinStorage, preferenceStore, pinScreenTimeout);
        probes[2] = true;
        return pinManager;
    }

    /**
     * Returns the PinLockManager through its LockManager type, so callers depend only on that
     * type.
     */
    public static de.torvatec.connected.lib.pin.managers.LockManager createLockManager(
            de.torvatec.connected.lib.pin.managers.PinManager pinManager) {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.pin.managers.PinLockManager lockManager = new de.torvatec.connected.lib.pin.managers.PinLockManager(
                pinManager);
        probes[3] = true;
        return lockManager;
    }

    // Coverage probes, fetched once from the instrumentation runtime.
    private static boolean[] getProbes() {
        // Loaded once and cached in probeData for later calls.
        boolean[] probes = AppLockModule.probeData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(3643401570591282187L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppLockModule", 4);
            AppLockModule.probeData = probes;
        }
        return probes;
    }
}
