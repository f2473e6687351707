package de.torvatec.connected.lib.vehicle_list.card;

import android.view.View;

import com.b.b.c_2;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.model.VehicleFeature;

import java.io.File;
import java.util.Set;

import rx.f_2;

/**
 * Vehicle feature card interface
 */
public interface VehicleFeatureCard {

    c_2<String> getName();

    c_2<String> getSubtitle();

    c_2<File> getImage();

    c_2<Set<VehicleFeature>> getFeatures();

    c_2<Boolean> getChecked();

    c_2<View.OnClickListener> getOnClickListener();

    /**
     * This is answered directly, unlike the other getters, which return streams.
     */
    boolean isRangeExtender();

    f_2<Boolean> getVisible();

    /**
     * Implementations publish this vehicle's state through the getters above each time this is
     * called.
     */
    void bind(ConnectedVehicle2 connectedVehicle2, boolean isChecked, View.OnClickListener onClickListener);

}
