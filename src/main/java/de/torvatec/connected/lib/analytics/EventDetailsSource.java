/*
 * Renders event details as one string, which may be null.
 */
package de.torvatec.connected.lib.analytics;

public interface EventDetailsSource {

    String toDetailString();
}
