package de.torvatec.connected.lib.cararea.custom_views.states;

/** Whether the car header shows the doors as locked (secured) or unlocked. */
public enum DoorLockState {
    LOCKED,
    UNLOCKED
}
