/*
 * Resolves a route string to the RouteType used to choose a native screen.
 */
package de.torvatec.connected.lib.discover.factory;

public interface RouteFactory {
    RouteType resolve(String str);
}
