/*
 * Turns expiration inputs into navigation routes. update pushes the master flag and the day count
 * into two PublishRelays, each relay is mapped to its own route type, and the three mapped streams
 * are merged into one observable delivered on the main thread. The relays keep no value, so a
 * subscriber to getRoutes only sees updates pushed after it subscribed.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.smartaccess.routes.ServicePackageExpirationRoute;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

/**
 * Implementation of the logic for the Service Package Expiration
 */

public final class ServicePackageExpirationViewModel implements ServicePackageExpiration {

    /**
     * Built once in the constructor and returned unchanged by every getRoutes call.
     */
    private final Observable<ServicePackageExpirationRoute> routes;

    private final PublishRelay<Boolean> masterRelay;
    private final PublishRelay<Long> daysUntilExpirationRelay;
    private final PublishRelay<Unit> extendServicePackageRelay;

    /**
     * Holds the master, days and extend route streams in that order; merge subscribes to all of
     * them.
     */
    private List<? extends Observable<ServicePackageExpirationRoute>> sources;


    public ServicePackageExpirationViewModel() {

        this.masterRelay = PublishRelay.create();
        this.daysUntilExpirationRelay = PublishRelay.create();
        this.extendServicePackageRelay = PublishRelay.create();

        // the route sources need the relays, so they are built after them
        sources = kotlin.collections.CollectionsKt.listOf(buildMasterRoute(), buildDaysRoute(), buildExtendRoute());

        // Merging lets emissions from the relays interleave in the order they are accepted.
        routes = RxJavaExtensionsKt.observeObservableOnMainThread(Observable.merge(sources));
    }

    @Override
    public Observable<ServicePackageExpirationRoute> getRoutes() {
        return routes;
    }

    @Override
    public void update(boolean isMaster, long daysUntilExpiration) {
        // The master value is pushed before the day count, so for update(true, 5) a subscriber
        // sees the master route for true and then the expiration route for 5.
        masterRelay.accept(isMaster);
        daysUntilExpirationRelay.accept(daysUntilExpiration);
    }

    private Observable<ServicePackageExpirationRoute> buildMasterRoute() {
        return masterRelay.map(CheckIsMaster.INSTANCE);
    }

    private Observable<ServicePackageExpirationRoute> buildDaysRoute() {
        return daysUntilExpirationRelay.map(CheckTimeUntilExpiration.INSTANCE);
    }

    private Observable<ServicePackageExpirationRoute> buildExtendRoute() {
        return extendServicePackageRelay.map(OpenConnectedStore.INSTANCE);
    }
}
