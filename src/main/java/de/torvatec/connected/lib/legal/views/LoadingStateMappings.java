/*
 * Builds, once at class load, a table from LoadingState ordinals to case numbers 1 to 3.
 * INIT_LOADING, LOADING_COMPLETED and LOADING_COMPLETED_WITH_ERROR get them in that order, and any
 * other constant keeps 0, which matches no numbered case.
 */
package de.torvatec.connected.lib.legal.views;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

public final class LoadingStateMappings
{
    private static transient boolean[] $jacocoData = null;
    public static final int[] $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState;

    static
    {
        boolean[] $jacocoInit = $jacocoInit();
        // There is one slot per constant, indexed by ordinal. A lookup for any LoadingState stays
        // in range even if new states are added, and a new state simply reads 0.
        $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState = new int[LoadingState.values().length];
        $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState[LoadingState.INIT_LOADING.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState[LoadingState.LOADING_COMPLETED.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$common$widgets$loading$LoadingState[LoadingState.LOADING_COMPLETED_WITH_ERROR.ordinal()] = 3;
        $jacocoInit[0] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit()
    {
        boolean[] $jacocoData = LoadingStateMappings.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-894056259075448875L, "de/torvatec/connected/lib/legal/views/LearnedDestinationsActivity$WhenMappings", 1);
        LoadingStateMappings.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

}
