/*
 * Sets the injectable fields of a FirstTimeUsePermissionsActivity from nine providers handed in at
 * construction. The constructor and the static create factory only store the providers; nothing is
 * resolved until injectActivity runs. Injection happens in a fixed order: the
 * BaseActivityMembersInjector helpers first, then the LoggedInActivityMembersInjector helpers, and
 * last the activity's own disposables and viewModel fields. The field names do not match the types
 * they provide, so match each one by its type.
 */
package de.torvatec.connected.lib.first_time_use.views.permissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.first_time_use.view_models.permissions.FirstTimeUsePermissionsViewModelContract;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import io.reactivex.disposables.CompositeDisposable;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class FirstTimeUsePermissionsActivityMembersInjector
        implements MembersInjector<FirstTimeUsePermissionsActivity> {
    /**
     * Each field holds a provider, not a value. injectActivity calls get() on the last two at
     * injection time and passes the rest to the helpers as providers.
     */
    private final Provider<BaseActivityState> dataManagerProvider;

    private final Provider<Observable<Boolean>> permissionStateProvider;

    private final Provider<CompositeSubscription> subscriptionsProvider;

    private final Provider<BaseActivityActions> trackerProvider;

    private final Provider<ActivityRouter> pushServiceProvider;

    private final Provider<AlertDialogFactory> settingsProvider;

    private final Provider<PinManager> pinManagerProvider;

    private final Provider<CompositeDisposable> eventBusProvider;

    private final Provider<FirstTimeUsePermissionsViewModelContract> navigatorProvider;

    @SuppressWarnings("unchecked")
    public FirstTimeUsePermissionsActivityMembersInjector(Provider<BaseActivityState>
                                                                  dataManagerProvider, Provider<Observable<Boolean>> permissionStateProvider, Provider<CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> trackerProvider, Provider<ActivityRouter>
                                                                  pushServiceProvider, Provider<AlertDialogFactory> settingsProvider, Provider<PinManager>
                                                                  pinManagerProvider, Provider<CompositeDisposable> eventBusProvider, Provider<FirstTimeUsePermissionsViewModelContract>
                                                                  navigatorProvider) {
        // These asserts only check anything when the JVM runs with assertions enabled. Otherwise a
        // null provider is stored silently and fails later, during injection.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert permissionStateProvider != null;
        this.permissionStateProvider = permissionStateProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert pushServiceProvider != null;
        this.pushServiceProvider = pushServiceProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert pinManagerProvider != null;
        this.pinManagerProvider = pinManagerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Passes its arguments to the constructor unchanged and in the same order, so the parameter
     * order must stay in step with the constructor's.
     */
    public static MembersInjector<FirstTimeUsePermissionsActivity> create(Provider<BaseActivityState>
                                                                                  dataManagerProvider, Provider<Observable<Boolean>> permissionStateProvider, Provider<CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> trackerProvider, Provider<ActivityRouter> pushServiceProvider, Provider<AlertDialogFactory>
                                                                                  settingsProvider, Provider<PinManager> pinManagerProvider, Provider<CompositeDisposable> eventBusProvider, Provider<FirstTimeUsePermissionsViewModelContract>
                                                                                  navigatorProvider) {
        return new FirstTimeUsePermissionsActivityMembersInjector(
                dataManagerProvider,
                permissionStateProvider,
                subscriptionsProvider,
                trackerProvider, pushServiceProvider, settingsProvider, pinManagerProvider, eventBusProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(FirstTimeUsePermissionsActivity instance) {
        // The whole of injection lives in injectActivity, so it can also be called directly with
        // the same checks.
        injectActivity(instance);
    }

    public void injectActivity(FirstTimeUsePermissionsActivity instance) {
        // An explicit check gives a clear message instead of a failure deep inside one of the
        // helper calls.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-level helpers run before the logged-in-level helpers, and the activity's own
        // fields are set last. Keep this order when adding a field.
        BaseActivityMembersInjector.injectViewModel(instance, dataManagerProvider);
        BaseActivityMembersInjector.injectSafetyState(instance, permissionStateProvider);
        BaseActivityMembersInjector.injectSubscriptions(instance, subscriptionsProvider);
        LoggedInActivityMembersInjector.injectViewModel(instance, trackerProvider);
        // subscriptionsProvider goes to both helpers. Whether they end up holding the same
        // CompositeSubscription depends on how that provider is scoped.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, subscriptionsProvider);
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, pushServiceProvider);
        LoggedInActivityMembersInjector.injectDialogFactory(instance, settingsProvider);
        LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
        // Plain assignment works only because these fields are not private. A new instance is
        // drawn from each provider on every injection.
        instance.disposables = eventBusProvider.get();
        instance.viewModel = navigatorProvider.get();
    }
}
