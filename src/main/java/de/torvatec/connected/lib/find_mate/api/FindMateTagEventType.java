package de.torvatec.connected.lib.find_mate.api;

/** What changed on a tag. */
public enum FindMateTagEventType {
    CONNECTION_STATE_CHANGED,
    BATTERY_STATE_CHANGED,
    ALARM_TRIGGER_CHANGED,
    TAG_SETTINGS_CHANGED
}
