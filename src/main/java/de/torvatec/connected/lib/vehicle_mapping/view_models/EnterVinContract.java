/*
 * Contract for the VIN entry screen: the screen pushes text and clicks into subjects and reads
 * back button enablement, loading state, navigation targets and a text value.
 */
package de.torvatec.connected.lib.vehicle_mapping.view_models;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.AppScreen;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface EnterVinContract {

    BehaviorSubject<Boolean> isVerifyEnabled();

    BehaviorSubject<String> getVinInput();

    rx.subjects.PublishSubject<Void> getVerifyClicks();

    Observable<LoadingState> getLoadingState();

    Observable<AppScreen> getNavigation();

    String getVin();

    void dispose();

}
