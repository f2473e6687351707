/*
 * Receives the Address found by reverse geocoding the vehicle position, formats it with the view
 * model's AddressFormatting, and pushes the string into the vehicleLocation relay that observeVin
 * exposes. It is the success Consumer of that subscription, so accept casts each value to Address.
 */
package de.torvatec.connected.lib.obd.view;

import android.location.Address;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.velmeto.api.maps.model.LatLng;

import io.reactivex.functions.Consumer;

final class VehicleAddressSuccessHandler<T> implements Consumer {

    final LatLng latLng;
    final OBDVehicleInfoViewModel viewModel;
    final RemoteResponse status;

    public final void onAddress(Address address) {
        OBDVehicleInfoViewModel.getVehicleLocation(this.viewModel).accept(this.viewModel.getAddressFormatter().formatAddress(address));
    }

    VehicleAddressSuccessHandler(LatLng latLng, OBDVehicleInfoViewModel oBDVehicleInfoViewModel, RemoteResponse remoteResponse) {
        this.latLng = latLng;
        this.viewModel = oBDVehicleInfoViewModel;
        this.status = remoteResponse;
    }

    @Override
    public void accept(Object t) {
        onAddress((Address) t);
    }
}
