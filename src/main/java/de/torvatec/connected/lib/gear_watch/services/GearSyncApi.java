package de.torvatec.connected.lib.gear_watch.services;

import de.torvatec.connected.lib.gear_watch.response.GearResponse;

/** The state the watch is kept in step with: the active vehicle, its features and upcoming trips. */
public interface GearSyncApi {
    GearResponse getCurrentState();

    rx.Observable<GearResponse> observeState();
}
