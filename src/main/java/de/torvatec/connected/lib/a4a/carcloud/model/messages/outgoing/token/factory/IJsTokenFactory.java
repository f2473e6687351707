/*
 * Contract for turning a user profile and a message id into the outgoing token message; the shown
 * implementation returns null when no access token can be read.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token.factory;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token.JsOutTokenModel;
import de.torvatec.connected.lib.auth.model.UserProfile;

public interface IJsTokenFactory {
    JsOutTokenModel make(UserProfile userProfile, String messageId);
}
