package de.torvatec.connected.lib.remote360.routes;

/**
 * Route options for Remote-360-Service Call
 */

public abstract class Remote360Route {

    /** For subclassing purpose, restricted to this package */
    Remote360Route() {}
}
