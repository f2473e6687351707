/*
 * Performs Dagger member injection for a DebugOBDActivity with eight providers given at
 * construction. injectMembers passes straight to injectActivity, which rejects null and then fills
 * fields in a fixed order: base-level helpers, then logged-in helpers, then the activity's
 * viewModel from a FeatureToggle provider. Providers are only stored by the constructor and are
 * queried afresh on every injection.
 */
package de.torvatec.connected.lib.bender.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.bender.viewmodels.FeatureToggle;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;

public final class DebugOBDActivityMembersInjector implements MembersInjector<DebugOBDActivity> {
    /**
     * A provider, not a value, is kept, so resolution is deferred until each injectActivity call.
     */
    private final Provider<BaseActivityState> appContextProvider;

    private final Provider<rx.Observable<Boolean>> connectionStateProvider;

    /**
     * This provider is passed to two different subscription helpers during one injection, so it is
     * consulted at both the base and the logged-in stage.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> eventBusProvider;

    private final Provider<BaseActivityActions> settingsProvider;

    private final Provider<ActivityRouter> pushRegistryProvider;

    private final Provider<AlertDialogFactory> analyticsProvider;

    private final Provider<PinManager> pinManagerProvider;

    private final Provider<FeatureToggle> obdPresenterProvider;

    public DebugOBDActivityMembersInjector(Provider<BaseActivityState> appContextProvider
            , Provider<rx.Observable<Boolean>> connectionStateProvider
            , Provider<rx.subscriptions.CompositeSubscription> eventBusProvider
            , Provider<BaseActivityActions> settingsProvider
            , Provider<ActivityRouter> pushRegistryProvider
            , Provider<AlertDialogFactory> analyticsProvider
            , Provider<PinManager> pinManagerProvider
            , Provider<FeatureToggle> obdPresenterProvider) {
        // The null checks take effect only with assertions enabled. When they are off, a missing
        // provider surfaces only as a NullPointerException during injection.
        assert appContextProvider != null;
        this.appContextProvider = appContextProvider;
        assert connectionStateProvider != null;
        this.connectionStateProvider = connectionStateProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert pushRegistryProvider != null;
        this.pushRegistryProvider = pushRegistryProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert pinManagerProvider != null;
        this.pinManagerProvider = pinManagerProvider;
        assert obdPresenterProvider != null;
        this.obdPresenterProvider = obdPresenterProvider;
    }

    /**
     * The factory has the same signature order as the constructor and performs no extra work
     * beyond creating a new injector.
     */
    public static MembersInjector<DebugOBDActivity> create(Provider<BaseActivityState> appContextProvider, Provider<rx.Observable<Boolean>>
            connectionStateProvider, Provider<rx.subscriptions.CompositeSubscription> eventBusProvider, Provider<BaseActivityActions> settingsProvider,
                                                           Provider<ActivityRouter> pushRegistryProvider, Provider<AlertDialogFactory>
                                                                   analyticsProvider, Provider<PinManager> pinManagerProvider, Provider<FeatureToggle>
                                                                   obdPresenterProvider) {
        return new DebugOBDActivityMembersInjector(appContextProvider, connectionStateProvider, eventBusProvider, settingsProvider, pushRegistryProvider, analyticsProvider, pinManagerProvider, obdPresenterProvider);
    }

    /**
     * This is the MembersInjector contract method, and all injection logic sits in injectActivity.
     */
    @Override
    public void injectMembers(DebugOBDActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(DebugOBDActivity instance) {
        // The null guard runs first, so nothing is injected and no provider is asked when the
        // target is null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fixed order is base-level fields, then logged-in fields, then this activity's own
        // field.
        BaseActivityMembersInjector.injectViewModel(instance, appContextProvider);
        BaseActivityMembersInjector.injectSafetyState(instance, connectionStateProvider);
        BaseActivityMembersInjector.injectSubscriptions(instance, eventBusProvider);
        LoggedInActivityMembersInjector.injectViewModel(instance, settingsProvider);
        LoggedInActivityMembersInjector.injectSubscriptions(instance, eventBusProvider);
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, pushRegistryProvider);
        LoggedInActivityMembersInjector.injectDialogFactory(instance, analyticsProvider);
        LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
        // Direct assignment requires viewModel to be accessible from this package. It is set once
        // per injection, after every shared helper has run.
        instance.viewModel = obdPresenterProvider.get();
    }
}
