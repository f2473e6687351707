/*
 * Base for vehicle repositories that keeps the active vehicle and the cached vehicle list in a
 * VehicleStorage. Each read or write of the active vehicle is reported to an
 * ActiveVehicleListener, and each non-null vehicle that is set is also posted on the event bus.
 * Subclasses add only the fetch and observe methods.
 */
package de.torvatec.connected.lib.vehicle.list;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.vehicle.list.activevehicle.ActiveVehicleListener;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class VehicleListService implements VehicleRepository {

    private static Logger logger = LoggerFactory.getLogger("app");

    private VehicleStorage vehicleRepository;
    private ActiveVehicleListener activeVehicleListener;
    private EventBus<Object> eventBus;

    /**
     * Package-private, so only code in this package can construct or extend it.
     */
    VehicleListService(VehicleStorage vehicleRepository, ActiveVehicleListener activeVehicleListener, EventBus<Object> eventBus) {
        this.vehicleRepository = vehicleRepository;
        this.activeVehicleListener = activeVehicleListener;
        this.eventBus = eventBus;
    }

    @Nullable
    @Override
    public ConnectedVehicle getActiveVehicle() {
        // The stored value is cast to ConnectedVehicle, and a null result passes the cast
        // unchanged.
        ConnectedVehicle activeVehicle = (ConnectedVehicle) vehicleRepository.getActiveVehicle();
        // The listener is told on every read, even when the result is null. With
        // ActiveVehicleHelper this sends a backend request only when the VIN differs from the last
        // one synced.
        activeVehicleListener.onActiveVehicleChanged(activeVehicle);
        return activeVehicle;
    }

    @Override
    public void setActiveVehicle(@Nullable ConnectedVehicle2 vehicle) {
        // reflectionToString writes out every field of the vehicle.
        logger.debug("UPDATE: Active vehicle -> " + (vehicle == null ? "null" : ToStringBuilder.reflectionToString(vehicle)));
        // The listener is notified before the storage is written.
        activeVehicleListener.onActiveVehicleChanged(vehicle);

        vehicleRepository.setActiveVehicle(vehicle);

        // A null vehicle clears the stored active vehicle but posts no event.
        if (vehicle != null) {
            eventBus.post(vehicle);
        }
    }

    @Nullable
    @Override
    public List<ConnectedVehicle2> getCachedVehicles() {
        // Returns the storage result directly, so the result may be null.
        return vehicleRepository.getAllVehicles();
    }
}
