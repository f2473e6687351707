package de.torvatec.connected.lib.find_mate.api;

/** Reads the battery state the tag library reports (its volume limit: 100 ok, 200 to 400 low, -1 unknown). */
public final class BatteryState {

    private BatteryState() {
    }

    public static TagStatus fromFindMateBattery(int value) {
        if (value == 100) {
            return TagStatus.OK;
        } else if (value >= 200 && value <= 400) {
            return TagStatus.NOT_OK;
        }
        return TagStatus.UNKNOWN;
    }
}
