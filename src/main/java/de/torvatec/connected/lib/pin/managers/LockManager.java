package de.torvatec.connected.lib.pin.managers;

/**
 * The app lock as the dependency graph hands it out.
 */
public interface LockManager {
}
