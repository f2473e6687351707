/*
 * Contract the status fragment uses: three value/unit text pair streams, a button visibility
 * stream, a click handler and screen route events. init and deinit come from ComponentLifecycle.
 */
package de.torvatec.connected.lib.a4a_status.viewmodel;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.routes.A4AScreen;

import rx.Observable;

public interface A4AStatusViewModel2 extends ComponentLifecycle {

    Observable<Pair<String, String>> getCurrentMileage();

    Observable<Pair<String, String>> getAverageSpeed();

    Observable<Pair<String, String>> getAverageConsumption();

    Observable<Boolean> shouldShowLocateVehicleButton();

    void onLocateVehicleClicked();

    Observable<A4AScreen> getRouteEvents();
}
