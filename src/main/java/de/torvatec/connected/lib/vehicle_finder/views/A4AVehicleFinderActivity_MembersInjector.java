/*
 * Fills the fields of a vehicle finder activity from dependency providers, in three layers:
 * members declared by the base activity, then those of the logged-in activity, then the activity's
 * own presenter, navigator and disposables. The constructor or the static create factory stores
 * ten providers. injectMembers delegates to injectFields, which does all the work on each call.
 * Field names do not match the types they provide, so the generic type of each provider, not its
 * name, tells which member it fills.
 */
package de.torvatec.connected.lib.vehicle_finder.views;

import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.vehicle_finder.view_models.VehicleFinderView;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class A4AVehicleFinderActivity_MembersInjector implements MembersInjector<A4AVehicleFinderActivity> {
    /**
     * Each provider is kept for the injector's whole lifetime and consulted on every injection;
     * read its type argument, not the field name, to see what it yields.
     */
    private final Provider<BaseActivityState> dataManager;
    private final Provider<Observable<Boolean>> connectivityObservable;
    /**
     * injectFields hands this one provider to both the base and the logged-in injectSubscriptions
     * helpers.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> schedulerProvider;
    private final Provider<BaseActivityActions> connectivityChecker;
    private final Provider<ActivityRouter> xingePushManager;
    private final Provider<AlertDialogFactory> analyticsTracker;
    private final Provider<PinManager> pinManager;
    private final Provider<VehicleFinderView> vehicleFinderRepository;
    private final Provider<ExternalRouterApi> locationProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> navigationScheduler;

    public A4AVehicleFinderActivity_MembersInjector(Provider<BaseActivityState> dataManager,
                                                    Provider<Observable<Boolean>> connectivityObservable,
                                                    Provider<rx.subscriptions.CompositeSubscription> schedulerProvider,
                                                    Provider<BaseActivityActions> connectivityChecker,
                                                    Provider<ActivityRouter> xingePushManager,
                                                    Provider<AlertDialogFactory> analyticsTracker,
                                                    Provider<PinManager> pinManager,
                                                    Provider<VehicleFinderView> vehicleFinderRepository,
                                                    Provider<ExternalRouterApi> locationProvider,
                                                    Provider<io.reactivex.disposables.CompositeDisposable> navigationScheduler)
    {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored without complaint and fails only when it is first used during injection.
        assert dataManager != null;
        this.dataManager = dataManager;
        assert connectivityObservable != null;
        this.connectivityObservable = connectivityObservable;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert connectivityChecker != null;
        this.connectivityChecker = connectivityChecker;
        assert xingePushManager != null;
        this.xingePushManager = xingePushManager;
        assert analyticsTracker != null;
        this.analyticsTracker = analyticsTracker;
        assert pinManager != null;
        this.pinManager = pinManager;
        assert vehicleFinderRepository != null;
        this.vehicleFinderRepository = vehicleFinderRepository;
        assert locationProvider != null;
        this.locationProvider = locationProvider;
        assert navigationScheduler != null;
        this.navigationScheduler = navigationScheduler;

    }

    @Override
    public void injectMembers(A4AVehicleFinderActivity instance) {
        injectFields(instance);
    }

    /**
     * Static factory that builds an injector over the same ten providers, in the same order, and
     * returns it typed as the MembersInjector interface.
     */
    public static MembersInjector<A4AVehicleFinderActivity> create(Provider<BaseActivityState> dataManager,
                                                                   Provider<Observable<Boolean>> connectivityObservable,
                                                                   Provider<rx.subscriptions.CompositeSubscription> schedulerProvider,
                                                                   Provider<BaseActivityActions> connectivityChecker,
                                                                   Provider<ActivityRouter> xingePushManager,
                                                                   Provider<AlertDialogFactory> analyticsTracker,
                                                                   Provider<PinManager> pinManager,
                                                                   Provider<VehicleFinderView> vehicleFinderRepository,
                                                                   Provider<ExternalRouterApi> locationProvider,
                                                                   Provider<io.reactivex.disposables.CompositeDisposable> navigationScheduler) {
        return new A4AVehicleFinderActivity_MembersInjector(dataManager, connectivityObservable,
                schedulerProvider, connectivityChecker, xingePushManager, analyticsTracker, pinManager, vehicleFinderRepository, locationProvider, navigationScheduler);
    }

    public void injectFields(A4AVehicleFinderActivity instance) {
        // A null target is rejected before any provider is touched, so an activity is never left
        // partly injected.
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");

        // BaseActivityMembersInjector
        BaseActivityMembersInjector.injectViewModel(instance, dataManager);
        // The order is base members first, then logged-in members, then the activity's own fields.
        // The helpers receive the providers themselves rather than values, so how often get is
        // called inside them is up to those helpers.
        BaseActivityMembersInjector.injectSafetyState(instance, connectivityObservable);
        BaseActivityMembersInjector.injectSubscriptions(instance, schedulerProvider);

        // LoggedInActivityMembersInjector
        LoggedInActivityMembersInjector.injectViewModel(instance, connectivityChecker);
        // The logged-in layer gets the same schedulerProvider as the base layer; whether both end
        // up with one CompositeSubscription depends on how that provider is scoped.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, schedulerProvider);
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, xingePushManager);
        LoggedInActivityMembersInjector.injectDialogFactory(instance, analyticsTracker);
        LoggedInActivityMembersInjector.injectAccountManager(instance, pinManager);
        // The activity's own fields are assigned directly, so they must be visible from this
        // package. Each get runs once per injection, so a new object arrives unless the provider
        // is scoped.
        instance.presenter = vehicleFinderRepository.get();

        instance.navigator = locationProvider.get();
        // This is an RxJava 2 CompositeDisposable, separate from the RxJava 1
        // CompositeSubscription supplied above through schedulerProvider.
        instance.disposables = navigationScheduler.get();
    }

}
