/*
 * Static helpers that turn Bluetooth integers into readable strings: GATT status codes, profile
 * connection states and numeric registration states, plus a label for a registration flag. Each
 * switch assigns one local and returns it. Unmatched GATT and connection values fall back to their
 * decimal text, while an unmatched registration state becomes "<UNKNOWN>". The class keeps no
 * state between calls.
 */
package com.cyletro.findmate;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

final class BleStatusNames {

    /**
     * Return human-readable description of given GATT status code
     */
    static String gattStatusName(int gattStatus) {
        String state;

        // Named platform constants are checked first. Java rejects duplicate case labels, so the
        // raw codes further down never share a value with them.
        switch (gattStatus) {
        case BluetoothGatt.GATT_SUCCESS:
            state = "GATT_SUCCESS";
            break;
        case BluetoothGatt.GATT_READ_NOT_PERMITTED:
            state = "GATT_READ_NOT_PERMITTED";
            break;
        case BluetoothGatt.GATT_WRITE_NOT_PERMITTED:
            state = "GATT_WRITE_NOT_PERMITTED";
            break;
        case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION:
            state = "GATT_INSUFFICIENT_AUTHENTICATION";
            break;
        case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED:
            state = "GATT_REQUEST_NOT_SUPPORTED";
            break;
        case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION:
            state = "GATT_INSUFFICIENT_ENCRYPTION";
            break;
        case BluetoothGatt.GATT_INVALID_OFFSET:
            state = "GATT_INVALID_OFFSET";
            break;
        case BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH:
            state = "GATT_INVALID_ATTRIBUTE_LENGTH";
            break;
        case BluetoothGatt.GATT_CONNECTION_CONGESTED:
            state = "GATT_CONNECTION_CONGESTED";
            break;
        case BluetoothGatt.GATT_FAILURE:
            state = "GATT_FAILURE";
            break;

        // undocumented
        case 0x01:
            state = "GATT_CONN_L2C_FAILURE";
            break;
        case 0x08:
            state = "GATT_CONN_TIMEOUT";
            break;
        case 0x13:
            state = "GATT_CONN_TERMINATE_PEER_USER";
            break;
        case 0x16:
            state = "GATT_CONN_TERMINATE_LOCAL_HOST";
            break;
        case 0x22:
            state = "GATT_CONN_LMP_TIMEOUT";
            break;
        case 0x3E:
            state = "GATT_CONN_FAIL_ESTABLISH";
            break;

        // global Android error
        case 0x85:
            state = "GATT_ERROR";
            break;

        case 0x0100:
            state = "GATT_CONN_CANCEL";
            break;

        default:
            // Any code not listed comes back as its decimal text, so 200 becomes "200" and the
            // caller always gets a non-null string.
            state = "" + gattStatus;
        }

        return state;
    }

    /**
     * @return human-readable description of given connection state
     */
    static String connectionStateName(int connectionState) {
        String state;

        // Only the four BluetoothProfile states are named; any other value, such as 7, comes back
        // as "7".
        switch (connectionState) {
        case BluetoothProfile.STATE_CONNECTED:
            state = "CONNECTED";
            break;
        case BluetoothProfile.STATE_CONNECTING:
            state = "CONNECTING";
            break;
        case BluetoothProfile.STATE_DISCONNECTED:
            state = "DISCONNECTED";
            break;
        case BluetoothProfile.STATE_DISCONNECTING:
            state = "DISCONNECTING";
            break;
        default:
            state = "" + connectionState;
        }

        return state;
    }

    /** @return Human-readable description of the given registration state */
    static String registerStateName(int registerState) {
        String state;

        // Registration states are plain numbers 1 to 3, with no platform constants behind them.
        switch (registerState) {
        case 1:
            state = "REGISTER_STATE_BUTTON_CONFIRMED";
            break;
        case 2:
            state = "REGISTER_STATE_AUTH_SUCCESS";
            break;
        case 3:
            state = "REGISTER_STATE_AUTH_FAILED";
            break;
        default:
            // Unlike the other two methods, an unmatched value loses its number here, so both 0
            // and 4 yield "<UNKNOWN>".
            state = "<UNKNOWN>";
        }

        return state;
    }

    /** @return human-readable label of the given registration flag */
    static String registeredLabel(boolean registered) {
        // false yields "Candidate", the term DeviceRegistry's comments use for entries that are
        // not registered.
        return registered ? "Registered" : "Candidate";
    }
}
