/*
 * Reads the Alexa on/off state as a stream of booleans and writes a new state as a completable.
 */
package de.torvatec.connected.lib.app_hub.amazon_alexa.services;

import de.torvatec.connected.lib.apis.gateway.models.alexa.AmazonAlexaState;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface AlexaStateService
{
    Observable<Boolean> fetchAlexaState();

    Completable setAlexaState(AmazonAlexaState state);
}
