/*
 * Declares a navigator that accepts a destination and reports its state as a single emitted dialog
 * type.
 */
package de.torvatec.connected.lib.car_cloud;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.routes.DialogType;

import io.reactivex.Single;

public interface CarCloudNavigator {

    void setDestination(Destination destination);

    Single<DialogType> observeState();

}
