package de.torvatec.connected.lib.a4a.common.connection.internal;

/**
 * The generation of the car's head unit (HMI) as far as the app tells them apart.
 */
public enum SafeHMIType {
    ID5,
    ID6,
    UNSPECIFIED
}
