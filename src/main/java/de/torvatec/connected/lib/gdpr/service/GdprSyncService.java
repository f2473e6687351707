package de.torvatec.connected.lib.gdpr.service;

import io.reactivex.Single;

/**
 * The interface GdprSyncService contains the contract between the gdpr specific services
 */

public interface GdprSyncService {

    /**
     * A method for submitting the GDPR acceptance.
     */
    void submit(String[] listOfAcceptedConditions);

    /**
     * A method to reset the acceptance
     */
    void reset();

    /**
     * A method to get the state of acceptance.
     * @return on subscribe: {@code TRUE} if the acceptance is required or {@code FALSE}
     * if not
     */
    Single<Boolean> observeAcceptance();
}
