package de.torvatec.connected.lib.common.background_tracker;

/**
 * Whether the app is in the foreground or the background (see {@link AppBackgroundTracker}).
 */
public enum AppBgState {
    APP_FOREGROUND,
    APP_BACKGROUND
}
