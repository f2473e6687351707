/*
 * Stores the analytics opt-out choice in an injected preference store under one boolean key. The
 * key records whether tracking is on, so the opt-out value is stored inverted. Any false the store
 * returns for that key, however it arises, reads back as opted out. Each method also sets a probe
 * slot for the branch it took; these slots do not affect the result.
 */
package de.torvatec.connected.lib.legal.persistence;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

import org.jacoco.agent.rt.internal.Offline;

public class LegalStorage implements AnalyticsTrackingStorage {

    private static final String PREF_TRACK_ANALYTICS = "trackAnalytics";

    /**
     * Every read and write goes straight to this store; this class caches nothing.
     */
    private PreferenceStore settings;
    private static transient boolean[] $jacocoData;

    public LegalStorage(PreferenceStore settings) {
        boolean[] probes = $jacocoData();
        this.settings = settings;
        probes[0] = true;
    }

    // The preference holds whether tracking is on; opting out is its inverse.
    @Override
    public boolean isAnalyticsOptOut() {
        boolean[] probes = $jacocoData();
        // Starts as opted out, and only a true tracking value clears it, so a false from the store
        // means opted out.
        boolean optOut = true;
        if (this.settings.getBooleanOrFalse(PREF_TRACK_ANALYTICS)) {
            optOut = false;
            probes[2] = true;
        } else {
            probes[1] = true;
        }
        probes[3] = true;
        return optOut;
    }

    @Override
    public void setAnalyticsOptOut(boolean analyticsOptOut) {
        boolean[] probes = $jacocoData();
        PreferenceStore preferenceStore = this.settings;
        // Inverts before writing so the stored value keeps the tracking-on meaning that
        // isAnalyticsOptOut reads back; for example, passing true stores false.
        boolean trackAnalytics = !analyticsOptOut;
        // This branch only marks which case ran; the write below happens in both cases.
        if (trackAnalytics) {
            probes[4] = true;
        } else {
            probes[5] = true;
        }
        preferenceStore.putBoolean(PREF_TRACK_ANALYTICS, trackAnalytics);
        probes[6] = true;
    }

    // Returns this class's coverage probes, loading them on first use.
    private static boolean[] $jacocoData() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2029116837672763377L, "de/torvatec/connected/lib/legal/persistence/LegalStorage", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
