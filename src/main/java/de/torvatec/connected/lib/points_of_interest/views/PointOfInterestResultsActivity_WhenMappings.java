/*
 * Maps each PointOfInterestType to a case number so a switch on that type can run on ints. The
 * table is an int array sized to the enum's number of values and indexed by ordinal. The static
 * initializer fills it once, when the class loads.
 */
package de.torvatec.connected.lib.points_of_interest.views;

import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;

import org.jacoco.agent.rt.internal.Offline;

public final class PointOfInterestResultsActivity_WhenMappings {
    private static transient boolean[] coverageProbes = null;
    /**
     * Indexed by PointOfInterestType.ordinal(), and holds a value from 1 to 5 for each listed
     * constant.
     */
    public static final int[] $SwitchMap$de$bmw$connected$lib$points_of_interest$models$PointOfInterestCategory;

    static {
        boolean[] probes = getProbes();
        // Slots not assigned below stay 0, so a type outside the five listed matches no case
        // numbered 1 to 5. For example, CHARGING_STATIONS yields 3.
        $SwitchMap$de$bmw$connected$lib$points_of_interest$models$PointOfInterestCategory = new int[PointOfInterestType.values().length];
        $SwitchMap$de$bmw$connected$lib$points_of_interest$models$PointOfInterestCategory[PointOfInterestType.FUEL.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$points_of_interest$models$PointOfInterestCategory[PointOfInterestType.PARKING.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$points_of_interest$models$PointOfInterestCategory[PointOfInterestType.CHARGING_STATIONS.ordinal()] = 3;
        $SwitchMap$de$bmw$connected$lib$points_of_interest$models$PointOfInterestCategory[PointOfInterestType.DEALERS.ordinal()] = 4;
        // SERVICE_BOOKING_DEALERS gets 5, separate from DEALERS at 4, so the two types can take
        // different branches.
        $SwitchMap$de$bmw$connected$lib$points_of_interest$models$PointOfInterestCategory[PointOfInterestType.SERVICE_BOOKING_DEALERS.ordinal()] = 5;
        probes[0] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] getProbes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(5867462995615819678L, "de/torvatec/connected/lib/points_of_interest/views/PointOfInterestResultsActivity$WhenMappings", 1);
            coverageProbes = probes;
        }
        return probes;
    }
}
