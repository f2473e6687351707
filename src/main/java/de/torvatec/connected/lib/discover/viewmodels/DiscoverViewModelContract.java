/*
 * Declares what the discover screen needs from its view model: lifecycle from ComponentLifecycle,
 * list getters read beside count and flag streams, layout flags, and onServiceClicked for a tap
 * given as a list position. getLoadingState and getServiceSelected return PublishRelays rather
 * than plain Observables, so holders of this contract can also push values into them, while the
 * other streams are read-only Observables.
 */
package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceContent;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.discover.models.ServiceContentRoute;
import com.jakewharton.rxrelay.PublishRelay;
import rx.Observable;

import java.util.List;

public interface DiscoverViewModelContract extends ComponentLifecycle
{

    PublishRelay<LoadingState> getLoadingState();

    List<ServiceNews> getNewsItems();

    Observable<Integer> getNewsCount();

    Observable<Integer> getContentsCount();

    List<ServiceContent> getContents();

    Observable<Boolean> getHasContents();

    Observable<Boolean> isNewsEmpty();

    PublishRelay<ServiceContentRoute> getServiceSelected();

    Observable<Boolean> hasNewMessage();

    /**
     * DiscoverViewModel reads pos as an index into getContents() and emits the resulting route on
     * getServiceSelected.
     */
    void onServiceClicked(int pos);

    boolean isTablet();

    boolean isCompact();
}
