package de.torvatec.connected.lib.vehicle_list.card;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.b.c.c_2;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.routes.NavigationEvent;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import f.a.n;

import h.o;

import java.util.List;

public interface VehicleListViewModel extends ComponentLifecycle {

    @NonNull
    c_2<o> getRefreshSignal();

    void addVehicle(@NonNull ConnectedVehicle2 vehicle);

    @NonNull
    List<ConnectedVehicle2> getVehicles();

    void removeVehicle(@NonNull ConnectedVehicle2 vehicle);

    /**
     * This is nullable, so callers must handle the case where no vehicle is returned.
     */
    @Nullable
    ConnectedVehicle2 getSelectedVehicle();

    void refresh();

    void retry();

    Boolean isLoading();

    Boolean isEmpty();

    @NonNull
    c_2<NavigationEvent> getUpdate();

    /**
     * Each item is either VehicleListUpdate.Success or VehicleListUpdate.RefreshError, the only
     * subclasses that class allows.
     */
    @NonNull
    n<VehicleListUpdate> observeUpdates();

    @NonNull
    n<ConnectedVehicle2> observeSelectedVehicles();

}
