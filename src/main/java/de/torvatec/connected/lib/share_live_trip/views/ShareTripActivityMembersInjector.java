/*
 * Fills the injected members of a ShareTripActivity from ten providers as a Dagger
 * MembersInjector. The constructor, or create(), stores the providers once. Each injectMembers
 * call then passes providers to BaseActivityMembersInjector and LoggedInActivityMembersInjector
 * for the members set up higher in the activity's hierarchy, and finally assigns four fields of
 * ShareTripActivity itself from get() calls. Go by each provider's declared type to see what it
 * supplies.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;

import de.torvatec.connected.lib.common.alert.AlertDialogFactory;

import de.torvatec.connected.lib.pin.managers.PinManager;

import de.torvatec.connected.lib.share_live_trip.ShareTripViewModelContract;

import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

public final class ShareTripActivityMembersInjector implements dagger.MembersInjector<ShareTripActivity> {
    /**
     * True when Java assertions are off for this class. In that case every constructor null check
     * passes without testing the provider.
     */
    private static final boolean assertionsDisabled = (!ShareTripActivityMembersInjector.class.desiredAssertionStatus());
    private final Provider<AlertDialogFactory> appPreferencesProvider;
    private final Provider<BaseActivityActions> eventTrackerProvider;
    private final Provider<rx.Observable<Boolean>> followMeEnabledProvider;
    private final Provider<BaseActivityState> followMeServiceProvider;
    private final Provider<ExternalRouterApi> navigationProvider;
    private final Provider<PinManager> pinManagerProvider;
    private final Provider<ActivityRouter> pushServiceProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> rxBusProvider;
    private final Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider;
    private final Provider<ShareTripViewModelContract> shareTripProvider;

    public ShareTripActivityMembersInjector(Provider<BaseActivityState> followMeServiceProvider, Provider<rx.Observable<Boolean>> followMeEnabledProvider, Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider, Provider<BaseActivityActions> eventTrackerProvider, Provider<ActivityRouter> pushServiceProvider, Provider<AlertDialogFactory> appPreferencesProvider, Provider<PinManager> pinManagerProvider, Provider<ShareTripViewModelContract> shareTripProvider, Provider<io.reactivex.disposables.CompositeDisposable> rxBusProvider, Provider<ExternalRouterApi> navigationProvider) {
        // With assertions enabled, the first null provider in parameter order throws
        // AssertionError and the object is never built. With assertions disabled, nulls are
        // stored. A null among the last four providers then causes a NullPointerException at the
        // matching get() in injectActivity.
        if (assertionsDisabled || followMeServiceProvider != null) {
            this.followMeServiceProvider = followMeServiceProvider;
            if (assertionsDisabled || followMeEnabledProvider != null) {
                this.followMeEnabledProvider = followMeEnabledProvider;
                if (assertionsDisabled || rxSchedulerProvider != null) {
                    this.rxSchedulerProvider = rxSchedulerProvider;
                    if (assertionsDisabled || eventTrackerProvider != null) {
                        this.eventTrackerProvider = eventTrackerProvider;
                        if (assertionsDisabled || pushServiceProvider != null) {
                            this.pushServiceProvider = pushServiceProvider;
                            if (assertionsDisabled || appPreferencesProvider != null) {
                                this.appPreferencesProvider = appPreferencesProvider;
                                if (assertionsDisabled || pinManagerProvider != null) {
                                    this.pinManagerProvider = pinManagerProvider;
                                    if (assertionsDisabled || shareTripProvider != null) {
                                        this.shareTripProvider = shareTripProvider;
                                        if (assertionsDisabled || rxBusProvider != null) {
                                            this.rxBusProvider = rxBusProvider;
                                            if (assertionsDisabled || navigationProvider != null) {
                                                this.navigationProvider = navigationProvider;
                                                return;
                                            }
                                            throw new AssertionError();
                                        }
                                        throw new AssertionError();
                                    }
                                    throw new AssertionError();
                                }
                                throw new AssertionError();
                            }
                            throw new AssertionError();
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * Passes the arguments in the constructor's own order. All ten Provider types differ, so a
     * swapped argument fails to compile rather than wiring the wrong dependency.
     */
    public static dagger.MembersInjector<ShareTripActivity> create(Provider<BaseActivityState> followMeServiceProvider, Provider<rx.Observable<Boolean>> followMeEnabledProvider, Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider, Provider<BaseActivityActions> eventTrackerProvider, Provider<ActivityRouter> pushServiceProvider, Provider<AlertDialogFactory> appPreferencesProvider, Provider<PinManager> pinManagerProvider, Provider<ShareTripViewModelContract> shareTripProvider, Provider<io.reactivex.disposables.CompositeDisposable> rxBusProvider, Provider<ExternalRouterApi> navigationProvider) {
        return new ShareTripActivityMembersInjector(followMeServiceProvider, followMeEnabledProvider, rxSchedulerProvider, eventTrackerProvider, pushServiceProvider, appPreferencesProvider, pinManagerProvider, shareTripProvider, rxBusProvider, navigationProvider);
    }

    @Override
    public void injectMembers(ShareTripActivity instance) {
        // Delegates so the injection steps live in one method.
        injectActivity(instance);
    }

    public void injectActivity(ShareTripActivity instance) {
        // Unlike the constructor checks, this null check runs whether assertions are enabled or
        // not.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Members declared higher in the hierarchy are set first, then the activity's own fields.
        BaseActivityMembersInjector.injectViewModel(instance, this.followMeServiceProvider);
        BaseActivityMembersInjector.injectSafetyState(instance, this.followMeEnabledProvider);
        // rxSchedulerProvider is handed to both the base and the logged-in injector. Whether they
        // receive the same CompositeSubscription depends on the provider's scope.
        BaseActivityMembersInjector.injectSubscriptions(instance, this.rxSchedulerProvider);
        LoggedInActivityMembersInjector.injectViewModel(instance, this.eventTrackerProvider);
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.rxSchedulerProvider);
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushServiceProvider);
        // appPreferencesProvider also supplies alertDialogInformationFactory below, through a
        // separate get(). Both fields hold one instance only if the provider is scoped.
        LoggedInActivityMembersInjector.injectDialogFactory(instance, this.appPreferencesProvider);
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
        // Direct assignment works only while these ShareTripActivity fields stay visible to this
        // class in the same package. Making them private breaks compilation.
        instance.viewModel = this.shareTripProvider.get();
        instance.disposables = this.rxBusProvider.get();
        instance.externalRouter = this.navigationProvider.get();
        instance.alertDialogInformationFactory = this.appPreferencesProvider.get();
    }
}
