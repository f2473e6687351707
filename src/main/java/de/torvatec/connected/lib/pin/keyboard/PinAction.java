package de.torvatec.connected.lib.pin.keyboard;

/**
 * What the PIN screen is asked to do; passed in the "extraPinAction" extra.
 */
public enum PinAction {
    ENABLE_PINLOCK,
    CONFIRM_PIN,
    CHANGE_PIN,
    UNLOCK_PIN
}
