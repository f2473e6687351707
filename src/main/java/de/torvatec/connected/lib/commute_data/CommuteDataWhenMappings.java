/*
 * Holds two int tables, indexed by enum ordinal, that turn TripData.TravelMode and
 * TripData.TrafficLevel constants into small case numbers, so a switch over these enums can branch
 * on a plain int. The static initializer sizes each table to its enum's constant count and fills
 * only the listed constants. Any other constant keeps the default 0, which matches no case.
 */
package de.torvatec.connected.lib.commute_data;

import de.torvatec.connected.lib.apis.motorist.trip_data.TripData;

/**
 * Ordinal lookup tables for switches over the trip enums.
 */
public final class CommuteDataWhenMappings {
    private static transient boolean[] $jacocoData;
    public static final int[] $SwitchMap$de$bmw$connected$lib$apis$motorist$models$TripData$TravelMode;
    public static final int[] $SwitchMap$de$bmw$connected$lib$apis$motorist$models$TripData$TrafficLevel;

    static {
        boolean[] zArr = $jacocoInit();
        // The size comes from values().length when the class loads, so an added enum constant
        // still has a slot and reads as 0 rather than overflowing the table.
        $SwitchMap$de$bmw$connected$lib$apis$motorist$models$TripData$TravelMode = new int[TripData.TravelMode.values().length];
        $SwitchMap$de$bmw$connected$lib$apis$motorist$models$TripData$TravelMode[TripData.TravelMode.DRIVING.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$apis$motorist$models$TripData$TravelMode[TripData.TravelMode.WALKING.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$apis$motorist$models$TripData$TrafficLevel = new int[TripData.TrafficLevel.values().length];
        // Example: LIGHT, MEDIUM and HEAVY map to 1, 2 and 3 whatever their ordinals are, so a
        // switch on these numbers keeps working if the enum constants are reordered.
        $SwitchMap$de$bmw$connected$lib$apis$motorist$models$TripData$TrafficLevel[TripData.TrafficLevel.LIGHT.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$apis$motorist$models$TripData$TrafficLevel[TripData.TrafficLevel.MEDIUM.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$apis$motorist$models$TripData$TrafficLevel[TripData.TrafficLevel.HEAVY.ordinal()] = 3;
        // Marks the initializer's single coverage probe as hit.
        zArr[0] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CommuteDataWhenMappings.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(6449524340444797466L, "de/torvatec/connected/lib/commute_data/model/CommuteData$Factory$WhenMappings", 1);
            CommuteDataWhenMappings.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
