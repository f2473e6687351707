package de.torvatec.connected.lib.settings.models;

/**
 * The legal documents that the terms screen links to.
 */
public enum SettingsItem {
    TERMS_OF_USE,
    PRIVACY_POLICY,
    CONNECTED_DRIVE_TERMS
}
