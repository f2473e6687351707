/*
 * Builds the outgoing API registry message for one of the properties listed in
 * JsOutRegistryModel.CustomProperty.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register.factory;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register.JsOutRegistryModel;

public interface IJsApiRegistryFactory {
    JsOutRegistryModel make(JsOutRegistryModel.CustomProperty customProperty);
}
