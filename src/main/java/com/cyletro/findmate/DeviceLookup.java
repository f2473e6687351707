package com.cyletro.findmate;

import android.bluetooth.BluetoothAdapter;

/**
 * Static class that provides access
 * to all currently registered devices and allows more general
 * error handling.
 *
 */

public final class DeviceLookup {

    private static CommandResult lastError;
    private static TagConnection currentDevice;

    /**
     * Check that a device is registered and connected.
     * @param address Bluetooth address of device
     * @return null if registered and connected, otherwise the error
     */
    public static CommandResult checkDeviceConnected(String address) {

        CommandResult result;

        if ((lastError = validateAddress(address)) != null){
            result = lastError;
        } else if (!currentDevice.isInRange()) {
            lastError = new CommandResult(
                                             CommandResult.ErrorCode2.DEVICE_NOT_CONNECTED,
                                             address + " not connected");
            result = lastError;
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Validate a Bluetooth address.
     * @param address Bluetooth address to validate
     * @return null if the address is valid and registered, otherwise the error
     */
    public static CommandResult validateAddress(String address) {

        CommandResult result = null;
        lastError = null;

        if (address == null) {
            lastError = new CommandResult(
                                             CommandResult.ErrorCode2.INCORRECT_PARAMETER,
                                             "null device address");
            result = lastError;
        }
        else if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            lastError = new CommandResult(CommandResult.ErrorCode2.INVALID_BT_ADDRESS);
            result = lastError;
        }
        else if ((currentDevice = DeviceRegistry.findConnectedDevice(address)) ==
                 null) {
            lastError = new CommandResult(CommandResult.ErrorCode2.INCORRECT_PARAMETER,
                                             address + " not registered");
            result = lastError;
        }

        return result;
    }

    public static CommandResult getLastError() {
        return lastError;
    }

    public static TagConnection getCurrentDevice() {
        return currentDevice;
    }
}
