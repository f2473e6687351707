package de.torvatec.connected.lib.discover;

/**
 * How a service tile opens, as the server's transition type names it (upper-cased): an external
 * web page, a web page inside the app, or a native screen.
 */
public enum DiscoverItem {
    EXTERNAL,
    INTERNAL,
    NATIVE
}
