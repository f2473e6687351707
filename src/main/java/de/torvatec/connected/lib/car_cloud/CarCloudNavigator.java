package de.torvatec.connected.lib.car_cloud;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.routes.DialogType;

import f.a.w;

public interface CarCloudNavigator {

    void setDestination(Destination destination);

    /**
     * Callers subscribe here to react to DialogType updates.
     */
    w<DialogType> observeState();

}
