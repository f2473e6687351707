package de.torvatec.connected.lib.remote_software_update.views;

import de.torvatec.connected.lib.remote_software_update.models.RsuState;

import org.jacoco.agent.rt.internal.Offline;

// Maps RsuState ordinals to the switch cases used by RsuFragment
public final class RsuFragmentWhenMappings {
    private static transient boolean[] $jacocoData;
    public static final int[] $EnumSwitchMapping$0;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The array is sized to every RsuState, and entries not set stay 0. So only PENDING
        // and DOWNLOADING reach a labelled case in updateTransferButton. All others hit default.
        $EnumSwitchMapping$0 = new int[RsuState.values().length];
        $EnumSwitchMapping$0[RsuState.PENDING.ordinal()] = 1;
        $EnumSwitchMapping$0[RsuState.DOWNLOADING.ordinal()] = 2;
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
