/*
 * Fills the injectable fields of a DebugCarAreaActivity from nine javax.inject providers, acting
 * as a Dagger MembersInjector. The constructor, or the static create factory, stores the providers
 * once, and each later injectMembers call forwards to injectActivity, which asks them for values
 * at that moment. Fields are filled in three stages. First come the BaseActivityMembersInjector
 * helpers, then the LoggedInActivityMembersInjector helpers, and last the activity's own viewModel
 * and disposables fields are assigned directly. The injector keeps no state besides the final
 * provider references, so one instance can inject any number of activities.
 */
package de.torvatec.connected.lib.bender.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.bender.viewmodels.DebugSettingsController;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;

public final class DebugCarAreaActivityMembersInjector implements MembersInjector<DebugCarAreaActivity> {
    /**
     * Providers are stored instead of values, so nothing is resolved when the injector is built;
     * every injection asks the providers again.
     */
    private final Provider<BaseActivityState> appContextProvider;

    private final Provider<rx.Observable<Boolean>> connectionStateProvider;

    /**
     * This provider is handed to two helpers per injection, once at the base stage and once at the
     * logged-in stage. Whether both receive the same object depends on how the provider is scoped.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> eventBusProvider;

    private final Provider<BaseActivityActions> settingsProvider;

    private final Provider<ActivityRouter> pushRegistryProvider;

    private final Provider<AlertDialogFactory> analyticsProvider;

    private final Provider<PinManager> pinManagerProvider;

    private final Provider<DebugSettingsController> carAreaPresenterProvider;

    private final Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider;

    public DebugCarAreaActivityMembersInjector(Provider<BaseActivityState> appContextProvider
            , Provider<rx.Observable<Boolean>> connectionStateProvider
            , Provider<rx.subscriptions.CompositeSubscription> eventBusProvider
            , Provider<BaseActivityActions> settingsProvider
            , Provider<ActivityRouter> pushRegistryProvider
            , Provider<AlertDialogFactory> analyticsProvider
            , Provider<PinManager> pinManagerProvider
            , Provider<DebugSettingsController> carAreaPresenterProvider
            , Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider) {
        // These checks run only when the JVM has assertions enabled. Without them a null provider
        // is stored silently and shows up as a NullPointerException only when injectActivity uses
        // it.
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
        assert carAreaPresenterProvider != null;
        this.carAreaPresenterProvider = carAreaPresenterProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor and returns a new injector on
     * every call, with no caching.
     */
    public static MembersInjector<DebugCarAreaActivity> create(Provider<BaseActivityState> appContextProvider, Provider<rx.Observable<Boolean>>
            connectionStateProvider, Provider<rx.subscriptions.CompositeSubscription> eventBusProvider, Provider<BaseActivityActions> settingsProvider,
                                                               Provider<ActivityRouter> pushRegistryProvider, Provider<AlertDialogFactory>
                                                                       analyticsProvider, Provider<PinManager> pinManagerProvider, Provider<DebugSettingsController>
                                                                       carAreaPresenterProvider, Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider) {
        return new DebugCarAreaActivityMembersInjector(appContextProvider, connectionStateProvider, eventBusProvider, settingsProvider, pushRegistryProvider, analyticsProvider, pinManagerProvider, carAreaPresenterProvider, loggerProvider);
    }

    /**
     * This is the interface method Dagger calls. The work lives in injectActivity, so that method
     * can also be invoked directly with the concrete activity type.
     */
    @Override
    public void injectMembers(DebugCarAreaActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(DebugCarAreaActivity instance) {
        // The null check comes before any helper or provider is touched, so a null argument fails
        // without asking any provider for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order matters here: base-level fields first, then logged-in fields, then this activity's
        // own fields, so the most general members are set before the specific ones.
        BaseActivityMembersInjector.injectViewModel(instance, appContextProvider);
        BaseActivityMembersInjector.injectSafetyState(instance, connectionStateProvider);
        BaseActivityMembersInjector.injectSubscriptions(instance, eventBusProvider);
        LoggedInActivityMembersInjector.injectViewModel(instance, settingsProvider);
        LoggedInActivityMembersInjector.injectSubscriptions(instance, eventBusProvider);
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, pushRegistryProvider);
        LoggedInActivityMembersInjector.injectDialogFactory(instance, analyticsProvider);
        LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
        // Both fields are assigned directly, so they must be visible from this package. Each
        // provider's get() is called once per injection, after every shared helper has finished.
        instance.viewModel = carAreaPresenterProvider.get();
        instance.disposables = loggerProvider.get();
    }
}
