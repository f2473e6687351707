/*
 * Builds the incoming walking-directions message from a single flag that says whether walking
 * directions are used.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.factory;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;

public interface IJsWalkingDirectionsFactory {
    JsWalkingDirections make(boolean useWalkingDirections);
}
