package de.torvatec.connected.lib.a4a.bco.use_cases.view_models.route;

/**
 * Where the share-live-trip button leads: the contact picker while the trip is not shared yet, the
 * live trip options while sharing is active. The car screen names the same two routes ETA (contact
 * search) and DESTINATION (the sharing options).
 */
public enum BCOShareLiveTripRoute {
    PICKER,
    OPTIONS;

    public static final BCOShareLiveTripRoute ETA = PICKER;

    public static final BCOShareLiveTripRoute DESTINATION = OPTIONS;
}
