/*
 * Holds an int lookup table indexed by WalkingDirectionsType ordinal, filled once when the class
 * loads, so a switch over that enum can jump by table value.
 */
package de.torvatec.connected.lib.trips.viewmodels;

import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType;

import org.jacoco.agent.rt.internal.Offline;

public final /* synthetic */ class TripViewModelWhenMappings {
    private static /* synthetic */ boolean[] $jacocoData = null;
    public static final int[] $SwitchMap$de$bmw$connected$lib$car_cloud$models$CarCloudMode;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Sized to the enum's constant count so every ordinal is a valid index. Only FIRST_MILE is
        // set to 1; all other entries keep Java's default 0.
        $SwitchMap$de$bmw$connected$lib$car_cloud$models$CarCloudMode = new int[WalkingDirectionsType.values().length];
        $SwitchMap$de$bmw$connected$lib$car_cloud$models$CarCloudMode[WalkingDirectionsType.FIRST_MILE.ordinal()] = 1;
        $jacocoInit[0] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = TripViewModelWhenMappings.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] zArr = Offline.getProbes(-7844519037301187154L,
            "de/torvatec/connected/lib/trips/view_models/TripViewModel$WhenMappings", 1);
        TripViewModelWhenMappings.$jacocoData = zArr;
        return zArr;
    }
}
