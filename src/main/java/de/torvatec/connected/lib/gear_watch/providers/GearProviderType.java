package de.torvatec.connected.lib.gear_watch.providers;

/**
 * Which part of the watch a connection serves: the app, the widget or the watch face, each with
 * the name its accessory agent is registered under.
 */
public enum GearProviderType {
    WATCH_APP("GearAppServiceProvider"),
    WATCH_WIDGET("GearWidgetServiceProvider"),
    WATCH_FACE("GearWatchFaceServiceProvider");

    private final String type;

    GearProviderType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
