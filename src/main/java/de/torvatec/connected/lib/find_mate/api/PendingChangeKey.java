package de.torvatec.connected.lib.find_mate.api;

/** A tag setting that was changed on the settings screen and is not yet saved. */
public enum PendingChangeKey {
    NAME,
    ICON_TYPE,
    IMAGE_URL,
    NOTIFICATION_ON_PHONE,
    NOTIFICATION_IN_MINI,
    NOTIFICATION_WITH_SOUND,
    SMARTPHONE_FINDER
}
