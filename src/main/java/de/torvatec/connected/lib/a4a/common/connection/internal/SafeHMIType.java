package de.torvatec.connected.lib.a4a.common.connection.internal;

/**
 * The generation of the car's head unit (HMI) as far as the app tells them apart.
 */
public enum SafeHMIType {
    ID5("ID5"),
    ID6("ID6"),
    UNSPECIFIED("unspecified");

    private final String type;

    SafeHMIType(String type) {
        this.type = type;
    }

    /**
     * The HMI type as shown in logs.
     */
    public String getType() {
        return type;
    }
}
