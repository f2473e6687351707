/*
 * Declares a list of discover services with positional lookups of item type and id beside a count,
 * a select call taking a service id, and streams for selected routes, loading, errors and
 * progress.
 */
package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.discover.models.AllServicesListItem;
import de.torvatec.connected.lib.discover.models.ServiceContentRoute;
import rx.Observable;

public interface DiscoverListView extends ComponentLifecycle {

    // Display

    int getCount();

    AllServicesListItem getTypeAt(int i);

    void select(int serviceId);

    int getIdAt(int i);

    Observable<ServiceContentRoute> getSelections();

    // Async bw 'Loading...' and results

    Observable<Boolean> isLoading();

    Observable<Boolean> getErrors();

    Observable<Integer> getProgress();

}
