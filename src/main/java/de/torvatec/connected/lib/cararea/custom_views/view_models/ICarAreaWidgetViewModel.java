package de.torvatec.connected.lib.cararea.custom_views.view_models;

/** The car header's view model as the app's component provides it to the header widgets. */
public interface ICarAreaWidgetViewModel extends VehicleStatusProvider {
}
