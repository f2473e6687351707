/*
 * Empty class with only a public no-argument constructor, holding no state.
 */
package de.torvatec.connected.lib.notifications.builder;

public class NotificationAbstraction {

    public NotificationAbstraction() {
    }

}
