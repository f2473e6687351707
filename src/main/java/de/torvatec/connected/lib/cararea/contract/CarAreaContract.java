/*
 * Declares the contract a car-area presenter offers to its views: RxJava streams for state,
 * refresh events, vehicle actions, loading and title, plus synchronous checks on setup,
 * connection, permission and remote services. Views subscribe to the streams and call refresh,
 * onResume or requestLocationPermission to drive it.
 */
package de.torvatec.connected.lib.cararea.contract;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.cararea.contract.CarAreaInfoSource;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.routes.CarAreaAction;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import kotlin.Unit;

public interface CarAreaContract extends ComponentLifecycle {

    @NonNull
    Observable<CarAreaInfoSource> observeState();

    @NonNull
    Observable<Unit> observeRefresh();

    @NonNull
    Observable<CarAreaAction> observeVehicle();

    @NonNull
    void refresh();

    @NonNull
    Observable<Boolean> observeLoading();

    /**
     * A BehaviorRelay lets callers push values as well as read them, and replays the latest one to
     * each new subscriber.
     */
    @NonNull
    BehaviorRelay<Boolean> permissionRelay();

    @NonNull
    BehaviorRelay<Boolean> enabledRelay();

    @NonNull
    Observable<String> observeTitle();

    boolean isSetupComplete();

    void requestLocationPermission();

    void onResume();

    boolean isConnected();

    boolean isCdVehicle();

    boolean hasLocationPermission();

    boolean isRemoteServicesEnabled();
}
