package de.torvatec.connected.lib.destinations.search;

import de.torvatec.connected.lib.destinations.models.DestinationOption;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Service retrieving the contents of the quick search widget.
 */
public class QuickSearchService implements QuickSearch {

	private boolean chargingStationsEnabled;
	private boolean dealersEnabled;
	private boolean nearbyEnabled;
	private boolean contactsEnabled;
	private VehicleRepository vehicleSource;

	/**
	 * Constructor.
	 * 
	 * @param chargingStationsEnabled
	 *            whether charging stations should be shown.
	 * @param dealersEnabled
	 *            whether dealers should be shown.
	 * @param nearbyEnabled
	 *            whether nearby search should be shown.
	 * @param contactsEnabled
	 *            whether contacts search should be shown.
	 * @param vehicleSource
	 *            this is used to find out whether the car supports charging pois (the only search which depends on the car
	 *            model)
	 */
	public QuickSearchService(boolean chargingStationsEnabled, boolean dealersEnabled, boolean nearbyEnabled, boolean contactsEnabled, VehicleRepository vehicleSource) {
	    this.chargingStationsEnabled = chargingStationsEnabled;
		this.dealersEnabled = dealersEnabled;
		this.nearbyEnabled = nearbyEnabled;
		this.contactsEnabled = contactsEnabled;
		this.vehicleSource = vehicleSource;
	}

	/**
	 * @return a non-empty list of destination search options which should be shown.
	 */
	@Override
	public List<DestinationOption> getSearchTypes() {
		// Arrays.asList returns a fixed-size list whose remove throws
		// UnsupportedOperationException, so it is copied into a LinkedList first. Options keep
		// their enum declaration order.
		List<DestinationOption> searchesToShow = new LinkedList<DestinationOption>(Arrays.asList(DestinationOption.values()));

		// Charging stations need both the flag and an active vehicle that supports charging; the
		// vehicle is only queried when the flag is on.
		if (!chargingStationsEnabled) {
			searchesToShow.remove(DestinationOption.CHARGING_STATIONS);
		} else if (!isChargingSupported()) {
			searchesToShow.remove(DestinationOption.CHARGING_STATIONS);
		}

		if (!dealersEnabled) {
			searchesToShow.remove(DestinationOption.DEALERS);
		}

		if (!nearbyEnabled) {
			searchesToShow.remove(DestinationOption.NEARBY);
		}

		// PARKING and FUEL are never removed here, so the returned list is never empty.
		if (!contactsEnabled){
			searchesToShow.remove(DestinationOption.CONTACTS);
		}

		return searchesToShow;
	}

	/**
	 * No active vehicle counts as unsupported.
	 */
	private boolean isChargingSupported() {
		ConnectedVehicle2 activeVehicle = vehicleSource.getActiveVehicle();
		return activeVehicle != null && activeVehicle.supportsElectricStatus();
	}

}
