/*
 * Holds a lookup table from WalkingDirectionsType ordinals to small case numbers, filled once in
 * the static initializer. The table is sized to the enum's value count; FIRST_MILE maps to 1,
 * LAST_MILE to 2, NONE to 3 and DESTINATION to 4, and any other constant stays 0. Because entries
 * are placed by ordinal() at class load, the mapping still holds if the enum's constants are
 * reordered.
 */
package de.torvatec.connected.lib.active_trip.views;

import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType;

public final class ActiveTripWhenMappings {
    private static transient boolean[] $jacocoData = null;
    public static final int[] $SwitchMap$de$bmw$connected$lib$car_cloud$models$TripPhase;

    static {
        boolean[] probes = $jacocoInit();
        $SwitchMap$de$bmw$connected$lib$car_cloud$models$TripPhase = new int[WalkingDirectionsType.values().length];
        $SwitchMap$de$bmw$connected$lib$car_cloud$models$TripPhase[WalkingDirectionsType.FIRST_MILE.ordinal()] =
                1;
        $SwitchMap$de$bmw$connected$lib$car_cloud$models$TripPhase[WalkingDirectionsType.LAST_MILE.ordinal()] =
                2;
        $SwitchMap$de$bmw$connected$lib$car_cloud$models$TripPhase[WalkingDirectionsType.NONE.ordinal()] =
                3;
        $SwitchMap$de$bmw$connected$lib$car_cloud$models$TripPhase[WalkingDirectionsType.DESTINATION.ordinal()] =
                4;
        probes[0] = true;
    }

    // Lazily fetches this class's coverage probe flags from the instrumentation runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3815721409126990675L,
                    "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$WhenMappings",
                    1);
            $jacocoData = probes;
            return probes;
        }
        return probes;
    }
}
