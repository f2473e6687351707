package de.torvatec.connected.lib.a4a.bco.use_cases.view_models.route;

/**
 * Where the share-live-trip button leads: the contact picker, the live trip options (while sharing
 * is active), contact search for the ETA, or the sharing screen for the destination.
 */
public enum BCOShareLiveTripRoute {
    PICKER,
    OPTIONS,
    ETA,
    DESTINATION
}
