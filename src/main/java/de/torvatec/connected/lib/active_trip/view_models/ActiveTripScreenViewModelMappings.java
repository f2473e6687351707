/*
 * Lookup table from WalkingDirectionsType ordinal to a fixed case number, mapping FIRST_MILE to 1
 * and LAST_MILE to 2, built once when the class loads.
 */
package de.torvatec.connected.lib.active_trip.view_models;

import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType;

public final class ActiveTripScreenViewModelMappings {
    private static transient boolean[] $jacocoData = null;
    public static final int[] $EnumSwitchMapping$0;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Sized from values() at load time, so any other constant keeps the int default 0, which
        // code switching on this table can treat as no matching case.
        $EnumSwitchMapping$0 = new int[WalkingDirectionsType.values().length];
        $EnumSwitchMapping$0[WalkingDirectionsType.FIRST_MILE.ordinal()] = 1;
        $EnumSwitchMapping$0[WalkingDirectionsType.LAST_MILE.ordinal()] = 2;
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8941580276602942137L, "de/torvatec/connected/lib/active_trip/view_models/ActiveTripScreenViewModel$WhenMappings", 1);
        $jacocoData = probes;
        return probes;
    }
}
