/*
 * Handles the vehicle list fetch started by ConfirmCodeViewModel.loadEgoModels. Each emitted list
 * is stored as the selection. Completion refreshes remote status and ends mapping with the exit
 * screen, while failure publishes the error and an error loading state.
 */
package de.torvatec.connected.lib.vehicle_mapping.view_models;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.AppScreen;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import java.util.List;

import rx.Subscriber;

/**
 * Subscriber to fetch vehicle models and store them locally.
 */
class VehicleListSubscriber extends Subscriber<List<ConnectedVehicle2>> {

    final ConfirmCodeViewModel viewModel;

    VehicleListSubscriber(ConfirmCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(List<ConnectedVehicle2> connectedVehicles) {
        handleVehicles(connectedVehicles);
    }

    @Override
    public void onCompleted() {
        // Runs before the exit screen is emitted, so the remote status request has already started
        // when the view leaves.
        viewModel.refreshRemoteStatus();
        viewModel.egoModelLoadingState.call(LoadingState.LOADING_COMPLETED);
        viewModel.exitAction.call(AppScreen.EXIT_VEHICLE_MAPPING);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.errors.call(e);
        viewModel.egoModelLoadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
    }

    public void handleVehicles(List<ConnectedVehicle2> connectedVehicles) {
        viewModel.selectedVehicles.setVehicles(connectedVehicles);
        // A single-vehicle list also makes that vehicle the active one; longer or empty lists
        // leave the active vehicle as is.
        if (connectedVehicles.size() == 1) {
            viewModel.vehicleStore.setActiveVehicle(connectedVehicles.get(0));
        }
    }
}
