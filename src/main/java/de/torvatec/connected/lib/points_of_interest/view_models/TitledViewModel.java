package de.torvatec.connected.lib.points_of_interest.view_models;

/**
 * A {@link PointsOfInterestViewModel} that provides a loading message.
 */

public interface TitledViewModel extends PointsOfInterestViewModel {
    /**
     * May be empty; FuelAndParkingResultsViewModel returns an empty string for every type but FUEL
     * and PARKING.
     */
    String getLoadingMessage();
}
