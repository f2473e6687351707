package de.torvatec.connected.lib.common.widgets.loading;

/**
 * The states of a loading operation that a screen shows in its {@link LoadingDialog}.
 */
public enum LoadingState {
    INIT_LOADING,
    LOADING_COMPLETED,
    LOADING_COMPLETED_WITH_ERROR,
    LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE,
    LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE
}
