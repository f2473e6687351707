/*
 * Injects a CnPickupAddressSearchActivity in three layers. First come the fields of its base
 * activity, through BaseActivityMembersInjector, then those of LoggedInActivity, through
 * LoggedInActivityMembersInjector. Last come the activity's own subscriptions and presenter, which
 * onCreate needs. Nine providers are held, and schedulerProvider is queried twice, once per base
 * layer, so both layers share one instance only if that provider returns the same object each
 * time.
 */
package de.torvatec.connected.lib.pickup_delivery.views;

import de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class CnPickupAddressSearchActivityMembersInjector implements MembersInjector<CnPickupAddressSearchActivity> {
    private final Provider<BaseActivityState> settingsProvider;

    /**
     * The Boolean observable from this provider goes to BaseActivity's safety-state field.
     */
    private final Provider<Observable<Boolean>> loginStatusProvider;

    /**
     * Supplies RxJava 1 CompositeSubscription instances to both base layers, which are separate
     * from the RxJava 2 container below.
     */
    private final Provider<CompositeSubscription> schedulerProvider;

    private final Provider<BaseActivityActions> connectivityProvider;

    private final Provider<ActivityRouter> xingeProvider;

    private final Provider<AlertDialogFactory> userProvider;

    private final Provider<PinManager> pinManagerProvider;

    /**
     * This RxJava 2 container becomes the activity's own subscriptions, the one onDestroy
     * disposes.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> subscriptionsProvider;

    private final Provider<PoiSearchView> presenterProvider;

    /**
     * The asserts only run with assertions enabled, so otherwise a null provider is stored and
     * fails when injectFields calls it. Argument order must match create, because several
     * providers would be swapped silently if their generic types lined up.
     */
    public CnPickupAddressSearchActivityMembersInjector(Provider<BaseActivityState> settingsProvider, Provider<Observable<Boolean>> loginStatusProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> connectivityProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> userProvider, Provider<PinManager> pinManagerProvider, Provider<io.reactivex.disposables.CompositeDisposable> subscriptionsProvider, Provider<PoiSearchView> presenterProvider) {
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert loginStatusProvider != null;
        this.loginStatusProvider = loginStatusProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
        assert xingeProvider != null;
        this.xingeProvider = xingeProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert pinManagerProvider != null;
        this.pinManagerProvider = pinManagerProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CnPickupAddressSearchActivity> create(Provider<BaseActivityState> settingsProvider, Provider<Observable<Boolean>> loginStatusProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> connectivityProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> userProvider, Provider<PinManager> pinManagerProvider, Provider<io.reactivex.disposables.CompositeDisposable> subscriptionsProvider, Provider<PoiSearchView> presenterProvider) {
        return new CnPickupAddressSearchActivityMembersInjector(settingsProvider, loginStatusProvider, schedulerProvider, connectivityProvider, xingeProvider, userProvider, pinManagerProvider, subscriptionsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CnPickupAddressSearchActivity instance) {
        injectFields(instance);
    }

    /**
     * A null target is rejected before any provider is queried.
     */
    public void injectFields(CnPickupAddressSearchActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-layer fields are written before the activity's own, and nothing between these
            // calls reads an injected field.
            BaseActivityMembersInjector.injectViewModel(instance, settingsProvider);
            BaseActivityMembersInjector.injectSafetyState(instance, loginStatusProvider);
            BaseActivityMembersInjector.injectSubscriptions(instance, schedulerProvider);
            // Each helper's provider is chosen by type, so when rewiring go by the type. Here
            // connectivityProvider carries BaseActivityActions and userProvider carries
            // AlertDialogFactory.
            LoggedInActivityMembersInjector.injectViewModel(instance, connectivityProvider);
            LoggedInActivityMembersInjector.injectSubscriptions(instance, schedulerProvider);
            LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, xingeProvider);
            LoggedInActivityMembersInjector.injectDialogFactory(instance, userProvider);
            LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
            instance.subscriptions = subscriptionsProvider.get();
            instance.presenter = presenterProvider.get();
        }
    }

}
