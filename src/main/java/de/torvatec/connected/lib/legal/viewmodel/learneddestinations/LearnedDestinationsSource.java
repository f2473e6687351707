/*
 * Defines what a learned-destinations screen uses: loading the list, observing the loading state
 * and the next route, and reporting which destination the user chose. Implementations can link a
 * selection to the next-route stream.
 */
package de.torvatec.connected.lib.legal.viewmodel.learneddestinations;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.legal.models.LearnedDestination;
import de.torvatec.connected.lib.routes.LearnedDestinationsRoute;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface LearnedDestinationsSource {

    Single<List<LearnedDestination>> getLearnedDestinations();

    Observable<LoadingState> observeLoadingState();

    Observable<LearnedDestinationsRoute> observeNextRoute();

    void selectDestination(LearnedDestination learnedDestination);
}
