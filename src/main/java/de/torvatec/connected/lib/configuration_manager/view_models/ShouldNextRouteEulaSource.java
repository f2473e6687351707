package de.torvatec.connected.lib.configuration_manager.view_models;

import f.a.n;

public interface ShouldNextRouteEulaSource {

	/**
	 * Emits false whenever the configuration check returned false.
	 */
	n<Boolean> getShouldNextRouteEula();
}
