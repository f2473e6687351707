package de.torvatec.connected.lib.a4a.carcloud.model;

/**
 * Abstract super class for objects which are post/publish on the JS App's event bus.
 *
 *
 */
public abstract class JsAppEventBusObject implements IJsAppEventBusObject {

}
