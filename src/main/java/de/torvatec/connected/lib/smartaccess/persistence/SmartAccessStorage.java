/*
 * Implements DeviceCompatibilityStore on top of a PreferenceStore that is passed in and checked
 * non-null. The flag is read with getBooleanOrFalse and written with putBoolean, both on one fixed
 * key, so isDeviceCompatible looks up the very entry that setDeviceCompatible writes. Each method
 * fetches the static probe array through initProbes before doing its work.
 */
package de.torvatec.connected.lib.smartaccess.persistence;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessStorage implements DeviceCompatibilityStore {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    /**
     * The getter and the setter both use this key. If they used different strings, reads would
     * miss writes.
     */
    private final String deviceCompatibilityKey;

    private final PreferenceStore sharedPreferencesWrapper;
    private final String secureElementIdKey;

    public SmartAccessStorage(PreferenceStore preferenceStore) {
        boolean[] probes = initProbes();
        // The argument goes to Intrinsics.checkParameterIsNotNull under the name "sharedPreferencesWrapper" before it is
        // stored.
        Intrinsics.checkParameterIsNotNull(preferenceStore, "sharedPreferencesWrapper");
        probes[5] = true;
        this.sharedPreferencesWrapper = preferenceStore;
        // Both keys are fixed literals, so every instance built over the same PreferenceStore
        // reads and writes the same entries.
        this.secureElementIdKey = "smart_access_secure_element_id";
        this.deviceCompatibilityKey = "smart_access_device_compatibility";
        probes[6] = true;
    }

    @Override
    public boolean isDeviceCompatible() {
        boolean[] probes = initProbes();
        // Nothing is cached in this object, so each call goes to the store and sees its current
        // value.
        boolean compatible = this.sharedPreferencesWrapper.getBooleanOrFalse(this.deviceCompatibilityKey);
        probes[3] = true;
        return compatible;
    }

    @Override
    public void setDeviceCompatible(boolean compatible) {
        boolean[] probes = initProbes();
        this.sharedPreferencesWrapper.putBoolean(this.deviceCompatibilityKey, compatible);
        probes[4] = true;
    }

    /**
     * This is the same lazy fetch as in the other classes. The highest probe index set here is 6,
     * hence the 7 entries requested.
     */
    private static boolean[] initProbes() {
        boolean[] probes = SmartAccessStorage.probes;
        if (probes == null) {
            probes = Offline.getProbes(903993589578068L, "de/torvatec/connected/lib/smartaccess/persistence/SmartAccessStorage", 7);
            SmartAccessStorage.probes = probes;
        }
        return probes;
    }
}
