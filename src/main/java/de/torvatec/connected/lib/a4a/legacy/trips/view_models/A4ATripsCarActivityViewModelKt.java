package de.torvatec.connected.lib.a4a.legacy.trips.view_models;

/**
 * Changing MAX_DISPLAYED_TRIPS changes the cap in both trip mappings.
 */
public final class A4ATripsCarActivityViewModelKt {

    /**
     * Maximum number of trips passed on to the HMI trips list
     */
    public static final int MAX_DISPLAYED_TRIPS = 40;
}
