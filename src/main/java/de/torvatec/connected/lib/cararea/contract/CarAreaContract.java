package de.torvatec.connected.lib.cararea.contract;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.cararea.b.a.CarAreaInfoSource;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.routes.CarAreaAction;

import com.b.c.b_2;

import f.a.n;

import h.o;

/**
 * Contract the car overview screen depends on; CarOverviewFragment receives its implementation as
 * presenter through its members injector.
 */
public interface CarAreaContract extends ComponentLifecycle {

    @NonNull
    n<CarAreaInfoSource> observeState();

    @NonNull
    n<o> observeRefresh();

    @NonNull
    n<CarAreaAction> observeVehicle();

    @NonNull
    void refresh();

    @NonNull
    n<Boolean> observeLoading();

    @NonNull
    b_2<Boolean> permissionRelay();

    @NonNull
    b_2<Boolean> enabledRelay();

    @NonNull
    n<String> observeTitle();

    boolean isSetupComplete();

    void requestLocationPermission();

    void onResume();

    boolean isConnected();

    boolean isCdVehicle();

    boolean hasLocationPermission();
}
