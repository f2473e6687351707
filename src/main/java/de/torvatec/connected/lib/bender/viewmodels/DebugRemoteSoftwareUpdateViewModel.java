/*
 * Exposes the remote software update flag held in BenderFlags as a checkable toggle, with
 * isChecked reading it and setChecked writing it directly.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import de.torvatec.connected.lib.bender.persistence.BenderFlags;

import org.jacoco.agent.rt.internal.Offline;

public final class DebugRemoteSoftwareUpdateViewModel implements PreferenceToggle {

    private static transient boolean[] coverageProbes = null;

    private final BenderFlags storage;

    public DebugRemoteSoftwareUpdateViewModel(BenderFlags storage) {
        boolean[] probes = probes();
        probes[2] = true;
        this.storage = storage;
        probes[3] = true;
    }

    @Override
    public boolean isChecked() {
        boolean[] probes = probes();
        // Reads storage on every call and keeps no cached copy, so a change made elsewhere through
        // the same BenderFlags shows up on the next call.
        boolean isRemoteSoftwareUpdateEnabled = this.storage.isRemoteSoftwareUpdateEnabled();
        probes[0] = true;
        return isRemoteSoftwareUpdateEnabled;
    }

    @Override
    public void setChecked(boolean isEnabled) {
        boolean[] probes = probes();
        // Writes through immediately; this class keeps no local state to update.
        this.storage.setRemoteSoftwareUpdateEnabled(isEnabled);
        probes[1] = true;
    }

    // Coverage probe array, fetched once and cached.
    private static boolean[] probes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(-5733676474395871877L, "de/torvatec/connected/lib/bender/view_models/DebugRemoteSoftwareUpdateViewModel", 4);
            coverageProbes = probes;
        }
        return probes;
    }
}
