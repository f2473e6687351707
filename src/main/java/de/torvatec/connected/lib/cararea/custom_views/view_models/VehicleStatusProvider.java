package de.torvatec.connected.lib.cararea.custom_views.view_models;

import de.torvatec.connected.lib.cararea.b.a.ChargingIconState;
import de.torvatec.connected.lib.cararea.b.a.ChargingState;
import de.torvatec.connected.lib.cararea.b.a.DoorLockState;
import de.torvatec.connected.lib.cararea.custom_views.models.SettingsState;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.common.locale.VolumeUnit;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.Pair;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import java.io.File;

import rx.f_2;

/**
 * View-model contract that exposes each piece of vehicle status as its own observable stream.
 * Start and stop handling comes from ComponentLifecycle.
 */
public interface VehicleStatusProvider extends ComponentLifecycle {

    f_2<Boolean> observeEnabled();

    f_2<Boolean> observeVisible();

    f_2<MapReadyEvent> observeState();

    f_2<SettingsState> observeSettings();

    f_2<File> observeImageFile();

    f_2<DoorLockState> observeConfig();

    f_2<Integer> observeCount();

    f_2<String> observeLabel();

    f_2<ChargingState> observeStatus();

    f_2<ChargingIconState> observeMode();

    /**
     * Each reading arrives with its unit in one Pair, so a subscriber never matches a value with a
     * unit from a different emission.
     */
    f_2<Pair<Double, DistanceUnit>> observeSpeedWithUnit();

    f_2<Pair<Double, DistanceUnit>> observeDistanceWithUnit();

    f_2<Pair<Double, DistanceUnit>> observeTimeWithUnit();

    f_2<Pair<Float, VolumeUnit>> observeRateWithUnit();

    f_2<VehicleData.DriveTrain> observeRemoteStatus();

}
