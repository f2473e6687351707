/*
 * Lookup table from each RsuState ordinal to a case number from 1 to 6, read by the switch in
 * RsuViewModel's transfer handler. The table is filled once in the static block when the class
 * loads.
 */
package de.torvatec.connected.lib.remote_software_update.view_models;

import de.torvatec.connected.lib.remote_software_update.models.RsuState;

import org.jacoco.agent.rt.internal.Offline;

public final class StateSwitchMappings {
    private static transient boolean[] $jacocoData;
    public static final int[] $SwitchMap$de$bmw$connected$lib$remote_software_update$models$RsuState;

    static {
        boolean[] $jacocoData = $jacocoInit();
        // Sized to all RsuState constants; a constant not set below keeps 0 and reaches the
        // switch's default branch.
        $SwitchMap$de$bmw$connected$lib$remote_software_update$models$RsuState = new int[RsuState.values().length];
        // Example: the slot at PENDING's ordinal holds 1, the case that starts a download.
        $SwitchMap$de$bmw$connected$lib$remote_software_update$models$RsuState[RsuState.PENDING.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$remote_software_update$models$RsuState[RsuState.DOWNLOADING.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$remote_software_update$models$RsuState[RsuState.DOWNLOAD_PAUSED.ordinal()] = 3;
        $SwitchMap$de$bmw$connected$lib$remote_software_update$models$RsuState[RsuState.DOWNLOAD_COMPLETE.ordinal()] = 4;
        $SwitchMap$de$bmw$connected$lib$remote_software_update$models$RsuState[RsuState.UPLOADING.ordinal()] = 5;
        $SwitchMap$de$bmw$connected$lib$remote_software_update$models$RsuState[RsuState.UPLOAD_COMPLETE.ordinal()] = 6;
        $jacocoData[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = StateSwitchMappings.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Single probe, index 0, marks that the static block ran.
        probes = Offline.getProbes(7618940450846584144L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel$WhenMappings", 1);
        StateSwitchMappings.$jacocoData = probes;
        return probes;
    }
}
