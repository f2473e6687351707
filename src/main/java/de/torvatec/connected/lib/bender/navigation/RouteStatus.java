package de.torvatec.connected.lib.bender.navigation;

/**
 * Where a debug screen goes next, as its view model emits it.
 */
public enum RouteStatus
{
    REMOTE_HISTORY
}
