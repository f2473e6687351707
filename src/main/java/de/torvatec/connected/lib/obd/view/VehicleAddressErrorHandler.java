/*
 * Receives the error from the reverse-geocode request that OBDVehicleInfoViewModel starts for an
 * OK vehicle position and logs it at error level through that view model's logger. Passed to
 * subscribe as the error Consumer, so accept casts its argument to Throwable.
 */
package de.torvatec.connected.lib.obd.view;

import com.velmeto.api.maps.model.LatLng;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

import io.reactivex.functions.Consumer;

final class VehicleAddressErrorHandler<T> implements Consumer {

    final LatLng latLng;
    final OBDVehicleInfoViewModel viewModel;
    final RemoteResponse status;

    public final void onError(Throwable error) {
        OBDVehicleInfoViewModel.getLogger(this.viewModel).error("Unable to get best match for vehicle position", error);
    }

    VehicleAddressErrorHandler(LatLng latLng, OBDVehicleInfoViewModel oBDVehicleInfoViewModel, RemoteResponse remoteResponse) {
        this.latLng = latLng;
        this.viewModel = oBDVehicleInfoViewModel;
        this.status = remoteResponse;
    }

    @Override
    public void accept(Object t) {
        onError((Throwable) t);
    }
}
