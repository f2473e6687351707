/*
 * Holds two lookup tables that let a switch over RouteTarget or LoadingState run on a case number
 * instead of the enum itself. Each table is an int array sized to its enum's number of values and
 * indexed by ordinal. The static initializer fills both tables once, when the class loads.
 */
package de.torvatec.connected.lib.points_of_interest.views;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.RouteTarget;

import org.jacoco.agent.rt.internal.Offline;

public final class ChargingStationResultsFragment_WhenMappings {
    private static transient boolean[] coverageProbes = null;
    public static final int[] $SwitchMap$de$bmw$connected$lib$routes$RouteTarget;
    public static final int[] $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState;

    static {
        boolean[] probes = getProbes();
        // New int arrays start at zero, so any RouteTarget not listed here maps to 0 and matches
        // neither case 1 nor 2. For example, CHARGING_STATION_WEBSITE.ordinal() indexes the slot
        // that holds 2.
        $SwitchMap$de$bmw$connected$lib$routes$RouteTarget = new int[RouteTarget.values().length];
        $SwitchMap$de$bmw$connected$lib$routes$RouteTarget[RouteTarget.CHARGING_STATION_FILTERS.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$routes$RouteTarget[RouteTarget.CHARGING_STATION_WEBSITE.ordinal()] = 2;
        // Same scheme for LoadingState: INIT_LOADING gives 1, LOADING_COMPLETED gives 2, and every
        // other constant gives 0.
        $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState = new int[LoadingState.values().length];
        $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState[LoadingState.INIT_LOADING.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState[LoadingState.LOADING_COMPLETED.ordinal()] = 2;
        probes[0] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] getProbes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(-3954413197830675810L, "de/torvatec/connected/lib/points_of_interest/views/ChargingStationResultsFragment$WhenMappings", 1);
            coverageProbes = probes;
        }
        return probes;
    }
}
