/*
 * Builds, once at class load, a table indexed by PointOfInterestType ordinal that turns an enum
 * value into a switch case number.
 */
package de.torvatec.connected.lib.points_of_interest.view_models;

import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Maps {@link PointOfInterestType} ordinals to the branches used by the dealer results view model.
 */
public final class DealerResultsWhenMappings {
    // Coverage probes, created on first use.
    private static transient boolean[] $jacocoData = null;
    public static final int[] $EnumSwitchMapping$0;

    static {
        boolean[] $jacocoData = $jacocoInit();
        // Sized from values() at load, so it covers every constant; only SERVICE_BOOKING_DEALERS
        // gets 1, and every other type stays 0, which a switch on case 1 leaves to its default
        // branch.
        $EnumSwitchMapping$0 = new int[PointOfInterestType.values().length];
        $EnumSwitchMapping$0[PointOfInterestType.SERVICE_BOOKING_DEALERS.ordinal()] = 1;
        $jacocoData[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DealerResultsWhenMappings.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-6503466275578286114L, "de/torvatec/connected/lib/points_of_interest/view_models/DealerResultsViewModel$WhenMappings", 1);
            DealerResultsWhenMappings.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
