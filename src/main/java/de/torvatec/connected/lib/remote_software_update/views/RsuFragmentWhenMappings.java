package de.torvatec.connected.lib.remote_software_update.views;

import de.torvatec.connected.lib.remote_software_update.models.UpdateStatus;

import org.jacoco.agent.rt.internal.Offline;

// Maps UpdateStatus ordinals to the switch cases used by RsuFragment
public final class RsuFragmentWhenMappings {
    private static transient boolean[] $jacocoData;
    public static final int[] $EnumSwitchMapping$0;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The array is sized to every UpdateStatus, and entries not set stay 0. So only PENDING
        // and DOWNLOADING reach a labelled case in updateTransferButton. All others hit default.
        $EnumSwitchMapping$0 = new int[UpdateStatus.values().length];
        $EnumSwitchMapping$0[UpdateStatus.PENDING.ordinal()] = 1;
        $EnumSwitchMapping$0[UpdateStatus.DOWNLOADING.ordinal()] = 2;
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        zArr = Offline.getProbes(-6288886788584541894L, "de/torvatec/connected/lib/remote_software_update/views/RsuFragment$WhenMappings", 1);
        $jacocoData = zArr;
        return zArr;
    }
}
