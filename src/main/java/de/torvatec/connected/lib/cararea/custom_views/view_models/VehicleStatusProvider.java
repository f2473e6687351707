/*
 * Declares the streams that a view-side component exposes. Each stream is an RxJava 1
 * rx.Observable carrying one value type, and lifecycle behaviour comes from ComponentLifecycle.
 * Consumers subscribe only to the streams they need. Numeric readings arrive as a Pair of value
 * and unit, so each value and its unit are delivered together.
 */
package de.torvatec.connected.lib.cararea.custom_views.view_models;

import de.torvatec.connected.lib.cararea.custom_views.states.ChargingIconState;
import de.torvatec.connected.lib.cararea.custom_views.states.ChargingState;
import de.torvatec.connected.lib.cararea.custom_views.states.DoorLockState;
import de.torvatec.connected.lib.cararea.custom_views.navigation.Route;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.common.locale.VolumeUnit;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.Pair;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import java.io.File;

import rx.Observable;

public interface VehicleStatusProvider extends ComponentLifecycle {

    Observable<Boolean> observeEnabled();

    Observable<Boolean> observeVisible();

    Observable<MapReadyEvent> observeState();

    Observable<Route> observeSettings();

    Observable<File> observeImageFile();

    Observable<DoorLockState> observeRemoteStatus();

    Observable<Integer> observeCount();

    Observable<String> observeLabel();

    Observable<ChargingState> observeStatus();

    Observable<ChargingIconState> observeMode();

    /**
     * The three Double streams here all use DistanceUnit as their unit type, while the rate stream
     * further down pairs a Float with VolumeUnit.
     */
    Observable<Pair<Double, DistanceUnit>> observeSpeedWithUnit();

    Observable<Pair<Double, DistanceUnit>> observeDistanceWithUnit();

    Observable<Pair<Double, DistanceUnit>> observeTimeWithUnit();

    Observable<Pair<Float, VolumeUnit>> observeRateWithUnit();

    Observable<VehicleData.DriveTrain> observeRemoteStatus2();

}
