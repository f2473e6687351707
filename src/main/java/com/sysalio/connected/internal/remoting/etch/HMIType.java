package com.sysalio.connected.internal.remoting.etch;

/**
 * The generation of the car's HMI, read from the "hmi.type" capability ("BMW ID5", "MINI ID6L", ...).
 */
public enum HMIType {
    ID4,
    ID4PP,
    ID5,
    ID6,
    ID6L,
    UNSPECIFIED;

    /** The type that the capability names at its end; UNSPECIFIED for none or another. */
    public static HMIType getType(String hmiType) {
        if (hmiType == null) {
            return UNSPECIFIED;
        }
        String type = hmiType.trim().toUpperCase();
        if (type.endsWith("ID4++") || type.endsWith("ID4PP")) {
            return ID4PP;
        } else if (type.endsWith("ID4")) {
            return ID4;
        } else if (type.endsWith("ID5")) {
            return ID5;
        } else if (type.endsWith("ID6L")) {
            return ID6L;
        } else if (type.endsWith("ID6")) {
            return ID6;
        }
        return UNSPECIFIED;
    }
}
