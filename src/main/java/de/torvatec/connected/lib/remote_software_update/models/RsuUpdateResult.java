package de.torvatec.connected.lib.remote_software_update.models;

/** How the car's last software update ended, as the backend reports it. */
public enum RsuUpdateResult {
    SUCCESSFUL,
    FAILED
}
