package de.torvatec.connected.lib.pin.keyboard;

/**
 * States of a PIN entry, emitted by the PIN view model.
 */
public enum PinState {
    TYPING,
    CONFIRMING,
    CANCELLED,
    ERROR,
    SUCCESS
}
