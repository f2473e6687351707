package de.torvatec.connected.lib.common.features;

/**
 * Features of the app that the build switches on or off (see ContextExtensionsKt.isFeatureAvailable).
 */
public enum ConnectedAppFeature {
    APP_HUB,
    FIND_MATE,
    SMART_ACCESS,
    REMOTE_SOFTWARE_UPDATE,
    ZALVODEX_PAYMENT
}
