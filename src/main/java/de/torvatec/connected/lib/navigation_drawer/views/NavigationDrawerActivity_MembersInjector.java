/*
 * Fills a NavigationDrawerActivity from thirteen Dagger providers kept since construction. The
 * base activity's setters run first, then the logged-in activity's, and last the drawer activity's
 * own fields are assigned directly. No provider is read until injectMembers runs, so building the
 * injector resolves nothing. The same rxBusProvider goes to both the base and the logged-in
 * subscriptions setter.
 */
package de.torvatec.connected.lib.navigation_drawer.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.clipboard.ClipboardEventListener;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.hockeyapp.HockeyAppLifecycle;
import de.torvatec.connected.lib.navigation_drawer.viewmodels.NavigationDrawerPresenter;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Injects the drawer activity: first the fields of its base and logged-in layers, then its own
 * presenter, disposables, crash-report lifecycle, clipboard listener, event bus and analytics.
 */
public final class NavigationDrawerActivity_MembersInjector implements MembersInjector<NavigationDrawerActivity> {
    /**
     * The providers are kept rather than their values, so each injectMembers call asks each one
     * again. Whether that gives a new object or a shared one is decided by the provider's binding.
     */
    private final Provider<BaseActivityState> commonProvider;
    private final Provider<rx.Observable<Boolean>> connectivityProvider;
    private final Provider<rx.subscriptions.CompositeSubscription> rxBusProvider;
    private final Provider<BaseActivityActions> commonUtilsProvider;
    private final Provider<ActivityRouter> xingeProvider;
    private final Provider<AlertDialogFactory> dialogFactoryProvider;
    private final Provider<PinManager> pinManagerProvider;
    private final Provider<NavigationDrawerPresenter> presenterProvider;
    private final Provider<CompositeDisposable> subscriptionsProvider;
    private final Provider<HockeyAppLifecycle> lifecycleHelperProvider;
    private final Provider<ClipboardEventListener> sessionStoreProvider;
    private final Provider<EventBus<Object>> eventRelayProvider;
    private final Provider<EventSender> trackerProvider;

    /**
     * Stores the thirteen providers as given with no null check. A null provider among the last
     * six fails with a NullPointerException only when injectMembers reaches its get call.
     */
    public NavigationDrawerActivity_MembersInjector(Provider<BaseActivityState> commonProvider, Provider<rx.Observable<Boolean>> connectivityProvider, Provider<rx.subscriptions.CompositeSubscription> rxBusProvider, Provider<BaseActivityActions> commonUtilsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<PinManager> pinManagerProvider, Provider<NavigationDrawerPresenter> presenterProvider, Provider<CompositeDisposable> subscriptionsProvider, Provider<HockeyAppLifecycle> lifecycleHelperProvider, Provider<ClipboardEventListener> sessionStoreProvider, Provider<EventBus<Object>> eventRelayProvider, Provider<EventSender> trackerProvider) {
        this.commonProvider = commonProvider;
        this.connectivityProvider = connectivityProvider;
        this.rxBusProvider = rxBusProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.xingeProvider = xingeProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.pinManagerProvider = pinManagerProvider;
        this.presenterProvider = presenterProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.lifecycleHelperProvider = lifecycleHelperProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.eventRelayProvider = eventRelayProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Takes the same thirteen providers in the same order as the constructor and returns a new
     * injector on each call.
     */
    public static MembersInjector<NavigationDrawerActivity> create(Provider<BaseActivityState> commonProvider, Provider<rx.Observable<Boolean>> connectivityProvider, Provider<rx.subscriptions.CompositeSubscription> rxBusProvider, Provider<BaseActivityActions> commonUtilsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<PinManager> pinManagerProvider, Provider<NavigationDrawerPresenter> presenterProvider, Provider<CompositeDisposable> subscriptionsProvider, Provider<HockeyAppLifecycle> lifecycleHelperProvider, Provider<ClipboardEventListener> sessionStoreProvider, Provider<EventBus<Object>> eventRelayProvider, Provider<EventSender> trackerProvider) {
        return new NavigationDrawerActivity_MembersInjector(commonProvider, connectivityProvider, rxBusProvider, commonUtilsProvider, xingeProvider, dialogFactoryProvider, pinManagerProvider, presenterProvider, subscriptionsProvider, lifecycleHelperProvider, sessionStoreProvider, eventRelayProvider, trackerProvider);
    }

    @Override
    public void injectMembers(NavigationDrawerActivity instance) {
        // Rejects null before any setter runs. Past this check injection is not all or nothing: if
        // a later provider throws, the fields set before it stay set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base activity's fields come first, so the layers under the drawer are complete
        // before its own fields. Setter and provider names differ (the connectivity provider feeds
        // injectSafetyState), and both are used as they stand.
        BaseActivityMembersInjector.injectViewModel(instance, commonProvider);
        BaseActivityMembersInjector.injectSafetyState(instance, connectivityProvider);
        BaseActivityMembersInjector.injectSubscriptions(instance, rxBusProvider);
        // The logged-in layer comes next and reuses rxBusProvider for its subscriptions, the same
        // provider the base layer received.
        LoggedInActivityMembersInjector.injectViewModel(instance, commonUtilsProvider);
        LoggedInActivityMembersInjector.injectSubscriptions(instance, rxBusProvider);
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, xingeProvider);
        LoggedInActivityMembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
        LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
        // The drawer activity's own fields are written directly, so they must be visible in this
        // package. Each provider's get runs once here, in field order.
        instance.presenter = presenterProvider.get();
        instance.subscriptions = subscriptionsProvider.get();
        instance.lifecycleHelper = lifecycleHelperProvider.get();
        instance.sessionStore = sessionStoreProvider.get();
        instance.eventRelay = eventRelayProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
