/*
 * Base class for map fragments that tie a vehicle map view model and a dependency component to the
 * fragment lifecycle. onAttach builds the vehicle map component and injects the fragment, and
 * onDetach releases that component. In between, onCreateView takes the view model from the
 * subclass and onDestroyView deinitializes it.
 */
package de.torvatec.connected.lib.vehicle_finder.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.torvatec.connected.lib.common.widgets.maps.MapViewManagingFragment;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.vehicle_finder.view_models.VehicleMapViewModel;

public abstract class GenericVehicleMapFragment extends MapViewManagingFragment {

    private VehicleMapViewModel viewModel;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppInjector.get().createVehicleMapComponent().inject(this);
    }

    public abstract VehicleMapViewModel getViewModel();

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses must have their view model ready before calling super.onCreateView. It is
        // stored here so that onDestroyView calls deinit on that same instance.
        viewModel = getViewModel();
        if (viewModel == null) {
            throw new IllegalStateException("Child Fragment must provide a non-null view model when it calls super.onCreateView");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        viewModel.deinit();
        super.onDestroyView();
    }
    @Override
    public void onDetach() {
        AppInjector.get().releaseVehicleMapComponent();
        super.onDetach();
    }

}
