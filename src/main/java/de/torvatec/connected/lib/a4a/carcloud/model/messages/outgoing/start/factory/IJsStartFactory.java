/*
 * Builds the outgoing start message, which takes no input at all.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.start.factory;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.start.JsOutStartModel;

public interface IJsStartFactory {
    JsOutStartModel make();
}
