/*
 * Declares what a vehicle card exposes to its view: one PublishRelay per displayed value, a
 * listen-only visibility stream and a range-extender flag. bind hands the card a vehicle, its
 * checked state and a click listener, from which those values are derived.
 */
package de.torvatec.connected.lib.vehicle_list.card;

import android.view.View;

import com.jakewharton.rxrelay.PublishRelay;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.model.VehicleFeature;

import java.io.File;
import java.util.Set;

import rx.Observable;

/**
 * Vehicle feature card interface
 */
public interface VehicleFeatureCard {

    PublishRelay<String> getName();

    PublishRelay<String> getSubtitle();

    PublishRelay<File> getImage();

    PublishRelay<Set<VehicleFeature>> getFeatures();

    PublishRelay<Boolean> getChecked();

    PublishRelay<View.OnClickListener> getOnClickListener();

    boolean isRangeExtender();

    Observable<Boolean> getVisible();

    void bind(ConnectedVehicle2 connectedVehicle2, boolean isChecked, View.OnClickListener onClickListener);

}
