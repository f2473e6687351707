/*
 * Builds the outgoing hello message, which carries the message id the caller passes in.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.hello.factory;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.hello.JsOutHelloModel;

public interface IJsHelloFactory {
    JsOutHelloModel make(String messageId);
}
