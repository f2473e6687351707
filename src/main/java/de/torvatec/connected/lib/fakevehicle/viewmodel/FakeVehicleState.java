package de.torvatec.connected.lib.fakevehicle.viewmodel;

/** Whether the fake car's scripted data is running, stopped, or could not be started. */
public enum FakeVehicleState {
    STARTED,
    STOPPED,
    ERROR
}
