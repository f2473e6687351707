package com.sysalio.connected.internal.ui.action;

/**
 * What a link action does in the car.
 */
public enum ActionType {
    OPEN,
    DICTATE,
    NAVIGATE,
    CALL,
    SEND
}
