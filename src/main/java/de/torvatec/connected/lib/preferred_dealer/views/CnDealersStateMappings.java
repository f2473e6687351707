package de.torvatec.connected.lib.preferred_dealer.views;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

public final class CnDealersStateMappings {
    // Maps LoadingState ordinals to the case numbers used when switching on the loading state
    public static final int[] loadingStateMapping;

    static {
        // The array is sized to every LoadingState. States not listed stay 0, which matches no
        // case number, so they take the switch's default path.
        loadingStateMapping = new int[LoadingState.values().length];
        loadingStateMapping[LoadingState.INIT_LOADING.ordinal()] = 1;
        loadingStateMapping[LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE.ordinal()] = 2;
    }
}
