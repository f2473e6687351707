/*
 * Source of the observable decision on routing to the EULA screen.
 */
package de.torvatec.connected.lib.configuration_manager.view_models;

import io.reactivex.Observable;

public interface ShouldNextRouteEulaSource {

	Observable<Boolean> getShouldNextRouteEula();
}
