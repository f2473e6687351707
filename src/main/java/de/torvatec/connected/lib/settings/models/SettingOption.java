package de.torvatec.connected.lib.settings.models;

/**
 * The entries of the settings list, in the order they are listed.
 */
public enum SettingOption {
    FEEDBACK,
    PERMISSIONS,
    UNITS,
    REMOTE_SOFTWARE_UPDATE,
    ABOUT,
    BENDER
}
