/*
 * Fills the injectable members of a ServiceNewsWebViewActivity from twelve providers held since
 * construction. Get an instance through create or the constructor, then call injectMembers once
 * per activity object. Injection runs in layers: BaseActivityMembersInjector and
 * LoggedInActivityMembersInjector set their members first, then this class assigns six fields on
 * the activity directly, each from its own get() call. The eventBus provider is the only one used
 * at more than one site.
 */
package de.torvatec.connected.lib.discover.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.discover.viewmodels.ContentsHandler;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import java.security.cert.X509Certificate;
import java.util.List;

public final class ServiceNewsWebViewActivityMembersInjector implements MembersInjector<ServiceNewsWebViewActivity> {

    /**
     * Providers stay fixed after construction and nothing is fetched until injectMembers, so
     * values are resolved per injection, not when the injector is built.
     */
    private final Provider<BaseActivityState> trackingProvider;
    private final Provider<Observable<Boolean>> connectivityProvider;
    private final Provider<CompositeSubscription> eventBusProvider;
    private final Provider<BaseActivityActions> preferencesProvider;
    private final Provider<ActivityRouter> pushProvider;
    private final Provider<AlertDialogFactory> userSessionProvider;
    private final Provider<PinManager> pinManagerProvider;
    private final Provider<ContentsHandler> discoverRepositoryProvider;
    private final Provider<ExternalRouterApi> vehicleRepositoryProvider;
    private final Provider<EventSender> configProvider;
    private final Provider<OkHttpClient> keyStoreProvider;
    private final Provider<List<X509Certificate>> certificatesProvider;

    public ServiceNewsWebViewActivityMembersInjector(Provider<BaseActivityState> trackingProvider,
            Provider<Observable<Boolean>> connectivityProvider,
            Provider<CompositeSubscription> eventBusProvider,
            Provider<BaseActivityActions> preferencesProvider,
            Provider<ActivityRouter> pushProvider,
            Provider<AlertDialogFactory> userSessionProvider,
            Provider<PinManager> pinManagerProvider,
            Provider<ContentsHandler> discoverRepositoryProvider,
            Provider<ExternalRouterApi> vehicleRepositoryProvider,
            Provider<EventSender> configProvider,
            Provider<OkHttpClient> keyStoreProvider,
            Provider<List<X509Certificate>> certificatesProvider) {
        // Java assert statements run only when assertions are enabled; with them off, a null
        // provider is stored and fails only at its first get().
        assert trackingProvider != null;
        this.trackingProvider = trackingProvider;
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert pushProvider != null;
        this.pushProvider = pushProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert pinManagerProvider != null;
        this.pinManagerProvider = pinManagerProvider;
        assert discoverRepositoryProvider != null;
        this.discoverRepositoryProvider = discoverRepositoryProvider;
        assert vehicleRepositoryProvider != null;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert keyStoreProvider != null;
        this.keyStoreProvider = keyStoreProvider;
        assert certificatesProvider != null;
        this.certificatesProvider = certificatesProvider;
    }

    /**
     * Passes the twelve providers in constructor order and returns the concrete injector as a
     * MembersInjector, so callers depend only on injectMembers.
     */
    public static MembersInjector<ServiceNewsWebViewActivity> create(
            Provider<BaseActivityState> trackingProvider,
            Provider<Observable<Boolean>> connectivityProvider,
            Provider<CompositeSubscription> eventBusProvider,
            Provider<BaseActivityActions> preferencesProvider,
            Provider<ActivityRouter> pushProvider,
            Provider<AlertDialogFactory> userSessionProvider,
            Provider<PinManager> pinManagerProvider,
            Provider<ContentsHandler> discoverRepositoryProvider,
            Provider<ExternalRouterApi> vehicleRepositoryProvider,
            Provider<EventSender> configProvider,
            Provider<OkHttpClient> keyStoreProvider,
            Provider<List<X509Certificate>> certificatesProvider) {
        return new ServiceNewsWebViewActivityMembersInjector(trackingProvider, connectivityProvider, eventBusProvider, preferencesProvider, pushProvider, userSessionProvider, pinManagerProvider, discoverRepositoryProvider, vehicleRepositoryProvider, configProvider, keyStoreProvider, certificatesProvider);
    }

    @Override
    public void injectMembers(ServiceNewsWebViewActivity instance) {
        // A null target is rejected before any provider is touched, so no get() call or partial
        // injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // BaseActivityMembersInjector gets the tracking, connectivity and eventBus providers, then
        // LoggedInActivityMembersInjector gets preferences, eventBus, push, userSession and
        // pinManager; the direct assignments come last, so a field set both ways keeps the value
        // written last.
        BaseActivityMembersInjector.injectViewModel(instance, trackingProvider);
        BaseActivityMembersInjector.injectSafetyState(instance, connectivityProvider);
        BaseActivityMembersInjector.injectSubscriptions(instance, eventBusProvider);
        LoggedInActivityMembersInjector.injectViewModel(instance, preferencesProvider);
        // eventBusProvider is handed to a second helper here and read again directly below;
        // whether all three sites share one CompositeSubscription depends on whether the provider
        // returns the same object on each get().
        LoggedInActivityMembersInjector.injectSubscriptions(instance, eventBusProvider);
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, pushProvider);
        LoggedInActivityMembersInjector.injectDialogFactory(instance, userSessionProvider);
        LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
        // These fields are written directly, so each must be accessible from this class in the
        // same package.
        instance.subscriptions = eventBusProvider.get();
        instance.presenter = discoverRepositoryProvider.get();
        instance.shareHelper = vehicleRepositoryProvider.get();
        instance.tracker = configProvider.get();
        // Fields and providers pair by type: certificatePinner receives an OkHttpClient and
        // certificates a List<X509Certificate>, so changing either field's type means changing the
        // matching provider.
        instance.certificatePinner = keyStoreProvider.get();
        instance.certificates = certificatesProvider.get();
    }
}
