package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.discover.models.AllServicesListItem;
import de.torvatec.connected.lib.discover.models.ServiceContentRoute;
import rx.f_2;

public interface DiscoverListView extends ComponentLifecycle {

    // Display

    int getCount();

    AllServicesListItem getTypeAt(int i);

    /**
     * Takes a service id, not a list position.
     */
    void select(int serviceId);

    int getIdAt(int i);

    f_2<ServiceContentRoute> getSelections();

    // Async bw 'Loading...' and results

    f_2<Boolean> isLoading();

    f_2<Boolean> getErrors();

    /**
     * Progress is given as an integer.
     */
    f_2<Integer> getProgress();

}
