package de.torvatec.connected.lib.remote_software_update.models;

/** The phase of a remote software update as the backend reports it. */
public enum RemoteSoftwareUpdatePhase {
    UPDATE_AVAILABLE,
    UNKNOWN;

    /** The phase named by a push message; blank or unknown names give UNKNOWN. */
    public static RemoteSoftwareUpdatePhase fromPhase(String phase) {
        if (phase != null) {
            for (RemoteSoftwareUpdatePhase value : values()) {
                if (value.name().equalsIgnoreCase(phase.trim())) {
                    return value;
                }
            }
        }
        return UNKNOWN;
    }
}
