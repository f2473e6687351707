package de.torvatec.connected.lib.a4a.bco.rendering.internal;

/**
 * The traffic level of a route segment as the traffic backend names it ("LOW", "MEDIUM", "HEAVY").
 */
public enum BCOTrafficCondition {
    LOW,
    MEDIUM,
    HEAVY
}
