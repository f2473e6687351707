/*
 * Every intent is built here: action and extra names are the package prefix plus a short key, and
 * tag intents also carry the tag address. Readings and command outcomes share the action
 * ACTION_DATA_AVAILABLE and are told apart by which extras they hold. Each tag event goes through
 * send, which checks the static enabled flag, while the Bluetooth state change goes straight to
 * sendBroadcast. Nothing at all goes out while BluetoothLeService.appContext is null.
 */
package com.cyletro.findmate;

import android.content.Intent;

/**
 * Sends the library's results and events as broadcasts from BluetoothLeService.appContext.
 * FindMateGattUpdateReceiver receives them and calls the matching BleListener method. While
 * notifications are disabled (Bluetooth off), tag events are dropped.
 */
final class ErrorNotifier {

    /**
     * The receiver must match the full strings: for example, "ACTION_TAG_REGISTERED" goes out as
     * "com.cyletro.findmate.ACTION_TAG_REGISTERED".
     */
    private static final String PREFIX = "com.cyletro.findmate.";

    /**
     * Starts true, so events flow before any Bluetooth state is known; it is false only between
     * setEnabled(false) and the next setEnabled(true) or clear.
     */
    private static boolean enabled = true;

    /**
     * Only static members, so no instance is ever made.
     */
    private ErrorNotifier() {}

    /** Registration result: a null code means the tag is registered. */
    static void notifyError(String address, CommandResult.ErrorCode2 code) {
        // The broadcast is sent in both cases; success is marked only by the lack of
        // EXTRA_FM_ERROR_CODE.
        Intent intent = tagIntent("ACTION_TAG_REGISTERED", address);
        if (code != null) {
            // The ordinal is sent, so GATT_ERROR travels as 5 (ERROR is 0 …
            // DEVICE_CANNOT_RECONNECTED is 4); reordering the enum changes what the receiver
            // decodes.
            intent.putExtra(PREFIX + "EXTRA_FM_ERROR_CODE", code.ordinal());
        }
        send(intent);
    }

    static void notifyScanError() {
        send(new Intent(PREFIX + "ACTION_SCANNING_ERROR"));
    }

    /** Clears the Bluetooth state (notifications on again) and reports the service ready. */
    static void clear() {
        // Set before sending so the ready broadcast itself passes the check in send.
        enabled = true;
        send(new Intent(PREFIX + "ACTION_SERVICE_READY"));
    }

    /** The state change itself is always reported; later tag events only while enabled. */
    static void setEnabled(boolean enable) {
        enabled = enable;
        // Goes through sendBroadcast, not send, so the receiver learns that Bluetooth went off
        // even though enabled is now false.
        sendBroadcast(new Intent(PREFIX + "ACTION_BT_STATE_CHANGED").putExtra(PREFIX + "EXTRA_CHANGED", enable));
    }

    static void sendAction(String action) {
        // The action is used exactly as given, without the prefix, so the caller passes the full
        // name.
        send(new Intent(action));
    }

    static void notifyDeregistered(String address, int reason) {
        send(tagIntent("ACTION_TAG_UNREGISTERED", address).putExtra(PREFIX + "EXTRA_UNREGISTERED_REASON", reason));
    }

    static void notifyLocateRequest(String address) {
        send(tagIntent("ACTION_LOCATE_REQUEST", address));
    }

    static void notifyRangeChange(String address, int previousState, int state, int confidenceLevel) {
        // EXTRA_CHANGED true marks an unprompted change, which sets it apart from notifyState's
        // read of the same EXTRA_STATE.
        send(data(address, "EXTRA_STATE", state)
                .putExtra(PREFIX + "EXTRA_PREVIOUS_STATE", previousState)
                .putExtra(PREFIX + "EXTRA_CONFIDENCE_LEVEL", confidenceLevel)
                .putExtra(PREFIX + "EXTRA_CHANGED", true));
    }

    /** The current state as a read result (EXTRA_CHANGED false). */
    static void notifyState(String address, int state, int confidenceLevel) {
        send(data(address, "EXTRA_STATE", state).putExtra(PREFIX + "EXTRA_CONFIDENCE_LEVEL", confidenceLevel));
    }

    static void notifyBatteryLevel(String address, int batteryState, boolean changed) {
        send(data(address, "EXTRA_BATTERY_STATE", batteryState).putExtra(PREFIX + "EXTRA_CHANGED", changed));
    }

    static void notifyRssi(String address, int rssi) {
        send(data(address, "EXTRA_RSSI_VALUE", rssi));
    }

    static void notifyAntiTheftRead(String address, boolean mode, boolean success) {
        // Reads and writes use different extras (_R and _W), which is how the receiver tells one
        // outcome from the other.
        send(result(address, success).putExtra(PREFIX + "EXTRA_ANTI_THEFT_MODE_R", mode));
    }

    static void notifyAntiTheftWritten(String address, boolean mode, boolean success) {
        // The written mode is sent twice, the second time under EXTRA_DATA.
        send(result(address, success).putExtra(PREFIX + "EXTRA_ANTI_THEFT_MODE_W", mode).putExtra(PREFIX + "EXTRA_DATA", mode));
    }

    static void notifySoundVolumeRead(String address, int level, boolean success) {
        send(result(address, success).putExtra(PREFIX + "EXTRA_SOUND_VOLUME_R", level));
    }

    static void notifySoundVolumeWritten(String address, int level, boolean success) {
        send(result(address, success).putExtra(PREFIX + "EXTRA_SOUND_VOLUME_W", level));
    }

    /** profile holds {volume, profile ordinal}. */
    static void notifyAlarmProfileRead(String address, byte[] profile, boolean success) {
        send(result(address, success).putExtra(PREFIX + "EXTRA_ALARM_PROFILE_R", profile));
    }

    static void notifyAlarmProfileWritten(String address, byte[] profile, boolean success) {
        send(result(address, success).putExtra(PREFIX + "EXTRA_ALARM_PROFILE_W", profile));
    }

    static void notifyAlarmStarted(String address, boolean success) {
        // EXTRA_ALARM_START is always true; only EXTRA_SUCCESS tells whether the alarm really
        // started.
        send(result(address, success).putExtra(PREFIX + "EXTRA_ALARM_START", true));
    }

    static void notifyAlarmStopped(String address, boolean success) {
        send(result(address, success).putExtra(PREFIX + "EXTRA_ALARM_STOP", true));
    }

    static void notifyTagSoftwareVersion(String address, int major, int minor, boolean success) {
        send(result(address, success)
                .putExtra(PREFIX + "EXTRA_TAG_SOFTWARE_VERSION_MAJOR", major)
                .putExtra(PREFIX + "EXTRA_TAG_SOFTWARE_VERSION_MINOR", minor));
    }

    static void notifyNormalIntervalRead(String address, int interval, boolean success) {
        send(result(address, success).putExtra(PREFIX + "EXTRA_TAG_INTERVAL_NORMAL_ZONE_R", interval));
    }

    static void notifyNormalIntervalWritten(String address, int interval, boolean success) {
        send(result(address, success).putExtra(PREFIX + "EXTRA_TAG_INTERVAL_NORMAL_ZONE_W", interval));
    }

    static void notifyOutOfConnectionIntervalRead(String address, int interval, boolean success) {
        send(result(address, success).putExtra(PREFIX + "EXTRA_TAG_INTERVAL_OUT_OF_CONNECTION_R", interval));
    }

    static void notifyOutOfConnectionIntervalWritten(String address, int interval, boolean success) {
        send(result(address, success).putExtra(PREFIX + "EXTRA_TAG_INTERVAL_OUT_OF_CONNECTION_W", interval));
    }

    private static Intent tagIntent(String action, String address) {
        return new Intent(PREFIX + action).putExtra(PREFIX + "EXTRA_TAG_ADDRESS", address);
    }

    private static Intent data(String address, String extra, int value) {
        // A reading: unlike result, it carries no EXTRA_SUCCESS.
        return tagIntent("ACTION_DATA_AVAILABLE", address).putExtra(PREFIX + extra, value);
    }

    /** A command's outcome: ACTION_DATA_AVAILABLE with EXTRA_SUCCESS. */
    private static Intent result(String address, boolean success) {
        return tagIntent("ACTION_DATA_AVAILABLE", address).putExtra(PREFIX + "EXTRA_SUCCESS", success);
    }

    private static void send(Intent intent) {
        // Dropped events are not queued, so nothing is replayed when notifications come back on.
        if (enabled) {
            sendBroadcast(intent);
        }
    }

    private static void sendBroadcast(Intent intent) {
        // Without an app context the broadcast is lost without notice, the Bluetooth state change
        // included.
        if (BluetoothLeService.appContext != null) {
            BluetoothLeService.appContext.sendBroadcast(intent);
        }
    }
}
