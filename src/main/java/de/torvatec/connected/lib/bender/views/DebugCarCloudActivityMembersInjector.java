/*
 * Injects a DebugCarCloudActivity as a Dagger MembersInjector, using eight providers captured at
 * construction. injectMembers delegates to injectActivity. That method first runs the shared
 * base-level helpers, then the logged-in helpers, and finally sets the activity's viewModel from a
 * DebugToggleGroup provider. Values are resolved only during injection, never when the injector is
 * built, and the injector holds nothing but its final provider references.
 */
package de.torvatec.connected.lib.bender.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.bender.viewmodels.DebugToggleGroup;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;

public final class DebugCarCloudActivityMembersInjector implements MembersInjector<DebugCarCloudActivity> {
    /**
     * Each field keeps a provider rather than an object, so later injections can receive new or
     * shared instances according to the provider's own scoping.
     */
    private final Provider<BaseActivityState> appContextProvider;

    private final Provider<rx.Observable<Boolean>> connectionStateProvider;

    /**
     * This single provider feeds both the base-level and the logged-in subscription helpers within
     * one injection.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> eventBusProvider;

    private final Provider<BaseActivityActions> settingsProvider;

    private final Provider<ActivityRouter> pushRegistryProvider;

    private final Provider<AlertDialogFactory> analyticsProvider;

    private final Provider<PinManager> pinManagerProvider;

    private final Provider<DebugToggleGroup> carCloudPresenterProvider;

    public DebugCarCloudActivityMembersInjector(Provider<BaseActivityState> appContextProvider
            , Provider<rx.Observable<Boolean>> connectionStateProvider
            , Provider<rx.subscriptions.CompositeSubscription> eventBusProvider
            , Provider<BaseActivityActions> settingsProvider
            , Provider<ActivityRouter> pushRegistryProvider
            , Provider<AlertDialogFactory> analyticsProvider
            , Provider<PinManager> pinManagerProvider
            , Provider<DebugToggleGroup> carCloudPresenterProvider) {
        // The asserts are active only under the JVM's -ea flag. Otherwise a null argument is
        // accepted here and fails later, when injection calls into it.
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
        assert carCloudPresenterProvider != null;
        this.carCloudPresenterProvider = carCloudPresenterProvider;
    }

    /**
     * A convenience factory that mirrors the constructor's parameter order exactly and builds a
     * fresh injector each time.
     */
    public static MembersInjector<DebugCarCloudActivity> create(Provider<BaseActivityState> appContextProvider, Provider<rx.Observable<Boolean>>
            connectionStateProvider, Provider<rx.subscriptions.CompositeSubscription> eventBusProvider, Provider<BaseActivityActions> settingsProvider,
                                                                Provider<ActivityRouter> pushRegistryProvider, Provider<AlertDialogFactory>
                                                                        analyticsProvider, Provider<PinManager> pinManagerProvider, Provider<DebugToggleGroup>
                                                                        carCloudPresenterProvider) {
        return new DebugCarCloudActivityMembersInjector(appContextProvider, connectionStateProvider, eventBusProvider, settingsProvider, pushRegistryProvider, analyticsProvider, pinManagerProvider, carCloudPresenterProvider);
    }

    /**
     * Dagger reaches the activity through this interface method, which just hands off to
     * injectActivity.
     */
    @Override
    public void injectMembers(DebugCarCloudActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(DebugCarCloudActivity instance) {
        // Throws before any injection step runs, so no provider is queried for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The shared helpers run before the activity-specific field, base level first, then
        // logged-in level.
        BaseActivityMembersInjector.injectViewModel(instance, appContextProvider);
        BaseActivityMembersInjector.injectSafetyState(instance, connectionStateProvider);
        BaseActivityMembersInjector.injectSubscriptions(instance, eventBusProvider);
        LoggedInActivityMembersInjector.injectViewModel(instance, settingsProvider);
        LoggedInActivityMembersInjector.injectSubscriptions(instance, eventBusProvider);
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, pushRegistryProvider);
        LoggedInActivityMembersInjector.injectDialogFactory(instance, analyticsProvider);
        LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
        // Assigned directly, so the field needs package visibility. The provider is asked once per
        // injection, after all shared helpers.
        instance.viewModel = carCloudPresenterProvider.get();
    }
}
