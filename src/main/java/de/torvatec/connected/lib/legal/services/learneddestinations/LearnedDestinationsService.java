/*
 * Defines how to load a user's learned destinations as one list emitted by a Single.
 */
package de.torvatec.connected.lib.legal.services.learneddestinations;

import de.torvatec.connected.lib.legal.models.LearnedDestination;

import io.reactivex.Single;

import java.util.List;

public interface LearnedDestinationsService {
    Single<List<LearnedDestination>> getLearnedDestinations();
}
