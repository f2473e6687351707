package de.torvatec.connected.lib.share_live_trip;

import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;

/**
 * Maps each FollowMeStatus.FollowMeState to a case number from 1 to 3, indexed by ordinal. A switch
 * built on this table stays correct even if the enum constants are reordered.
 */
public final class ShareTripViewModelWhenMappings {
    private static transient boolean[] $jacocoData;

    public static final int[] $SwitchMap$de$bmw$connected$lib$share_live_trip$models$FollowMeStatus$ErrorType;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The table is sized to values().length, so any constant without a mapping keeps 0 and
        // falls through to the default branch instead of indexing out of range.
        $SwitchMap$de$bmw$connected$lib$share_live_trip$models$FollowMeStatus$ErrorType = new int[FollowMeStatus.FollowMeState.values().length];
        $SwitchMap$de$bmw$connected$lib$share_live_trip$models$FollowMeStatus$ErrorType[FollowMeStatus.FollowMeState.CREATION_ERROR.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$share_live_trip$models$FollowMeStatus$ErrorType[FollowMeStatus.FollowMeState.STOP_ERROR.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$share_live_trip$models$FollowMeStatus$ErrorType[FollowMeStatus.FollowMeState.UPDATE_ERROR.ordinal()] = 3;
        $jacocoInit[0] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(-109203891699250719L, "de/torvatec/connected/lib/share_live_trip/ShareTripViewModel$WhenMappings", 1);
        $jacocoData = created;
        return created;
    }
}
