package de.torvatec.connected.lib.a4a.legacy.autonav;

import io.reactivex.Completable;

/**
 * Entry point for picking the next scheduled trip and making it the current trip.
 */
public interface IAutoNavDetector {

    /**
     * Detects the next trip for starting navigation and sets it as the current trip.
     *
     * @return Completable that completes once the detection is done
     */
    Completable detectNextTrip();
}
