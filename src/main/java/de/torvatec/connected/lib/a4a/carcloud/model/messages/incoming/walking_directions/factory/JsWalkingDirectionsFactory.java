/*
 * Builds a walking-directions message by nesting the flag in UseWalkingDirections, then Carcloud,
 * then the outer JsWalkingDirections.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.factory;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;

/** Factory for {@link JsWalkingDirections} objects. */
public final class JsWalkingDirectionsFactory implements IJsWalkingDirectionsFactory {

	@Override
	public JsWalkingDirections make(boolean useWalkingDirections) {
		// Each call creates a fresh object tree; for example, true ends up two levels deep as
		// UseWalkingDirections(true).
		return new JsWalkingDirections(
				new JsWalkingDirections.Carcloud(
						new JsWalkingDirections.UseWalkingDirections(useWalkingDirections)
				));
	}

}
