/*
 * Declares a reactive contract for reading the Google Home state as a Boolean flag and for setting
 * that state.
 */
package de.torvatec.connected.lib.app_hub.google_home.services;

import de.torvatec.connected.lib.apis.motorist.google_home.GoogleHomeStateResponse.GoogleHomeState;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Repository to execute Google Home Operations
 */
public interface GoogleHomeRepository {

    Single<Boolean> observeGoogleHomeState();

    Completable setGoogleHomeState(final GoogleHomeState googleHomeState);
}
