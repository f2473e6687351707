package de.torvatec.connected.lib.a4a.carcloud.model;

/**
 * Marks an object that is posted on the JS app's event bus.
 */
public interface IJsAppEventBusObject {
}
