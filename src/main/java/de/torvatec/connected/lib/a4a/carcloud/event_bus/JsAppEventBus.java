package de.torvatec.connected.lib.a4a.carcloud.event_bus;

import de.torvatec.connected.lib.a4a.carcloud.model.IJsAppEventBusObject;
import de.torvatec.connected.lib.common.event_bus.RxEventBus;

/**
 * Basic implementation of an {@link IJsAppEventBus}.
 *
 *
 */
public final class JsAppEventBus extends RxEventBus<IJsAppEventBusObject> implements IJsAppEventBus {
}
