package de.torvatec.connected.lib.a4a.carcloud.event_bus;

import de.torvatec.connected.lib.a4a.carcloud.model.IJsAppEventBusObject;
import de.torvatec.connected.lib.common.event_bus.EventBus;

/**
 * Defines the event bus for JS app communication.
 *
 */
public interface IJsAppEventBus extends EventBus<IJsAppEventBusObject> {

}
