/*
 * Builds a lookup table from LoadingState ordinals to small case numbers, used to switch on a
 * loading state. INIT_LOADING maps to 1, LOADING_COMPLETED_WITH_ERROR to 2 and LOADING_COMPLETED
 * to 3.
 */
package de.torvatec.connected.lib.feedback.views;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import org.jacoco.agent.rt.internal.Offline;

public final class FeedbackFragmentWhenMappings {
    private static transient boolean[] $jacocoData;
    public static final int[] $EnumSwitchMapping$0;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The table is sized by the enum's value count, so any state not listed keeps the default
        // 0 and matches none of the numbered cases.
        int[] mapping = new int[LoadingState.values().length];
        mapping[LoadingState.INIT_LOADING.ordinal()] = 1;
        mapping[LoadingState.LOADING_COMPLETED_WITH_ERROR.ordinal()] = 2;
        mapping[LoadingState.LOADING_COMPLETED.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-2822671274139718911L, "de/torvatec/connected/lib/feedback/views/FeedbackFragment$WhenMappings", 1);
        $jacocoData = probes;
        return probes;
    }
}
