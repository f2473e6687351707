/*
 * Lists what the activity reads from its model: the upgrade string and the route and loading-state
 * streams, on top of PausableComponent's lifecycle calls.
 */
package de.torvatec.connected.lib.common;

import de.torvatec.connected.lib.common.lifecycle.PausableComponent;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.Route2;

public interface BaseActivityState extends PausableComponent {

    String getUpgradeVersion();

    rx.Observable<Route2> getRouteEvents();

    rx.Observable<LoadingState> getLoadingStateEvents();
}
