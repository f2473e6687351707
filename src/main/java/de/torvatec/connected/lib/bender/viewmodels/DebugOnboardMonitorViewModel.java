/*
 * Exposes one debug switch for onboard car thread monitoring as a visible flag. It reads and
 * writes the flag straight through BenderFlags with no relay or event, so nothing is notified when
 * the flag changes.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugOnboardMonitorViewModel implements FeatureSwitch {
    private static transient boolean[] $jacocoData = null;
    /**
     * No cached copy is kept; every read and write goes to this storage.
     */
    private final BenderFlags storage;

    @Override
    public void setVisible(boolean visible) {
        boolean[] $jacocoData = $jacocoInit();
        // The visible argument is stored as the monitoring-debug flag itself.
        this.storage.setOnboardCarThreadMonitoringDebug(visible);
        $jacocoData[0] = true;
    }

    @Override
    public boolean isVisible() {
        boolean[] $jacocoData = $jacocoInit();
        boolean monitoringDebug = this.storage.isOnboardCarThreadMonitoringDebug();
        $jacocoData[1] = true;
        return monitoringDebug;
    }

    public DebugOnboardMonitorViewModel(BenderFlags storage) {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[3] = true;
        this.storage = storage;
        $jacocoData[4] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(603361022701449213L,
                    "de/torvatec/connected/lib/bender/view_models/DebugOnboardMonitorViewModel", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
