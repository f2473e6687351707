/*
 * Holds two ordinal-indexed tables, built once at class load, that turn a PointOfInterestType into
 * a switch case number for FuelAndParkingResultsViewModel.
 */
package de.torvatec.connected.lib.points_of_interest.view_models;

import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Maps {@link PointOfInterestType} ordinals to the branches used by {@link FuelAndParkingResultsViewModel}.
 */
public final class FuelAndParkingResultsWhenMappings {
    // Coverage probes, created on first use.
    private static transient boolean[] $jacocoData = null;
    /**
     * Read by getLoadingMessage; FUEL gives 1, PARKING 2, and every other type 0, which falls to
     * the default branch.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Read by loadPointsOfInterest; it has the same contents as the first table, but each method
     * reads only its own.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        boolean[] $jacocoData = $jacocoInit();
        // Sized from values() so every constant has a slot and no ordinal can index past the end.
        $EnumSwitchMapping$0 = new int[PointOfInterestType.values().length];
        $EnumSwitchMapping$0[PointOfInterestType.FUEL.ordinal()] = 1;
        $EnumSwitchMapping$0[PointOfInterestType.PARKING.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[PointOfInterestType.values().length];
        $EnumSwitchMapping$1[PointOfInterestType.FUEL.ordinal()] = 1;
        $EnumSwitchMapping$1[PointOfInterestType.PARKING.ordinal()] = 2;
        $jacocoData[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FuelAndParkingResultsWhenMappings.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-7600425078360139956L, "de/torvatec/connected/lib/points_of_interest/view_models/FuelAndParkingResultsViewModel$WhenMappings", 1);
            FuelAndParkingResultsWhenMappings.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
