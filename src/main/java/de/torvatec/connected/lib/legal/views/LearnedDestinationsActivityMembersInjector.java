/*
 * Fills the dependency fields of a LearnedDestinationsActivity from nine Dagger providers. The
 * constructor, or the static create factory that wraps it, stores each provider once, and
 * injectMembers or injectActivity later pulls values from them. Injection runs in a fixed order.
 * First come the members set through BaseActivityMembersInjector, then those set through
 * LoggedInActivityMembersInjector, and last the activity's own viewModel and disposables fields.
 * Provider null checks run only when Java assertions are enabled for this class.
 */
package de.torvatec.connected.lib.legal.views;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.legal.viewmodel.learneddestinations.LearnedDestinationsSource;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

public final class LearnedDestinationsActivityMembersInjector implements dagger.MembersInjector {
    private static transient boolean[] $jacocoData = null;
    /**
     * Fixed once at class load. While it is true, the constructor skips every provider null check
     * and stores a null provider as it is.
     */
    private static final boolean assertionsOff;
    /**
     * Each provider is read by injectActivity. The AlertDialogFactory one feeds
     * injectDialogFactory, the PinManager one feeds injectAccountManager, the ActivityRouter one
     * feeds injectNotificationIntentFactory, and the BaseActivityActions one feeds the logged-in
     * injectViewModel.
     */
    private final javax.inject.Provider<AlertDialogFactory> localizationProvider;
    private final javax.inject.Provider<PinManager> pinManagerProvider;
    private final javax.inject.Provider<ActivityRouter> pushServiceProvider;
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider;
    private final javax.inject.Provider<BaseActivityState> commonDataProvider;
    private final javax.inject.Provider<rx.Observable<Boolean>> networkStateProvider;
    /**
     * This is the only provider used twice: both the base and the logged-in subscription
     * injections receive it.
     */
    private final javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionProvider;
    private final javax.inject.Provider<BaseActivityActions> trackerProvider;
    private final javax.inject.Provider<LearnedDestinationsSource> viewModelProvider;

    /**
     * desiredAssertionStatus reports whether assertions would be enabled for this class, so
     * assertionsOff holds its negation. It is computed before any constructor can run.
     */
    static
    {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        if (!LearnedDestinationsActivityMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[51] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[52] = true;
        }
        assertionsOff = z;
        $jacocoInit[53] = true;
    }

    /**
     * Casts the untyped instance to LearnedDestinationsActivity, so an object of any other type
     * fails with ClassCastException before anything is injected. A null passes the cast and is
     * rejected by the null check in injectActivity.
     */
    @Override
    public void injectMembers(Object instance)
    {
        boolean[] zArr = $jacocoInit();
        injectActivity((LearnedDestinationsActivity) instance);
        zArr[50] = true;
    }

    /**
     * Stores the providers in parameter order. The order differs from the field declarations, so
     * callers must pass arguments in exactly this sequence. With assertions enabled, the first
     * null provider throws AssertionError and construction fails before the later fields are
     * assigned. No provider's get is called here, so no dependency is created until injection.
     */
    public LearnedDestinationsActivityMembersInjector(javax.inject.Provider<BaseActivityState> commonDataProvider, javax.inject.Provider<rx.Observable<Boolean>> networkStateProvider, javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionProvider, javax.inject.Provider<BaseActivityActions> trackerProvider, javax.inject.Provider<ActivityRouter> pushServiceProvider, javax.inject.Provider<AlertDialogFactory> localizationProvider, javax.inject.Provider<PinManager> pinManagerProvider, javax.inject.Provider<LearnedDestinationsSource> viewModelProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider)
    {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (assertionsOff) {
            $jacocoInit[1] = true;
        } else if (commonDataProvider != null) {
            $jacocoInit[2] = true;
        } else {
            AssertionError $receiver = new AssertionError();
            $jacocoInit[3] = true;
            throw $receiver;
        }
        this.commonDataProvider = commonDataProvider;
        $jacocoInit[4] = true;
        if (assertionsOff) {
            $jacocoInit[5] = true;
        } else if (networkStateProvider != null) {
            $jacocoInit[6] = true;
        } else {
            AssertionError $receiver2 = new AssertionError();
            $jacocoInit[7] = true;
            throw $receiver2;
        }
        this.networkStateProvider = networkStateProvider;
        $jacocoInit[8] = true;
        if (assertionsOff) {
            $jacocoInit[9] = true;
        } else if (subscriptionProvider != null) {
            $jacocoInit[10] = true;
        } else {
            AssertionError $receiver3 = new AssertionError();
            $jacocoInit[11] = true;
            throw $receiver3;
        }
        this.subscriptionProvider = subscriptionProvider;
        $jacocoInit[12] = true;
        if (assertionsOff) {
            $jacocoInit[13] = true;
        } else if (trackerProvider != null) {
            $jacocoInit[14] = true;
        } else {
            AssertionError $receiver4 = new AssertionError();
            $jacocoInit[15] = true;
            throw $receiver4;
        }
        this.trackerProvider = trackerProvider;
        $jacocoInit[16] = true;
        if (assertionsOff) {
            $jacocoInit[17] = true;
        } else if (pushServiceProvider != null) {
            $jacocoInit[18] = true;
        } else {
            AssertionError $receiver5 = new AssertionError();
            $jacocoInit[19] = true;
            throw $receiver5;
        }
        this.pushServiceProvider = pushServiceProvider;
        $jacocoInit[20] = true;
        if (assertionsOff) {
            $jacocoInit[21] = true;
        } else if (localizationProvider != null) {
            $jacocoInit[22] = true;
        } else {
            AssertionError $receiver6 = new AssertionError();
            $jacocoInit[23] = true;
            throw $receiver6;
        }
        this.localizationProvider = localizationProvider;
        $jacocoInit[24] = true;
        if (assertionsOff) {
            $jacocoInit[25] = true;
        } else if (pinManagerProvider != null) {
            $jacocoInit[26] = true;
        } else {
            AssertionError $receiver7 = new AssertionError();
            $jacocoInit[27] = true;
            throw $receiver7;
        }
        this.pinManagerProvider = pinManagerProvider;
        $jacocoInit[28] = true;
        if (assertionsOff) {
            $jacocoInit[29] = true;
        } else if (viewModelProvider != null) {
            $jacocoInit[30] = true;
        } else {
            AssertionError $receiver8 = new AssertionError();
            $jacocoInit[31] = true;
            throw $receiver8;
        }
        this.viewModelProvider = viewModelProvider;
        $jacocoInit[32] = true;
        if (assertionsOff) {
            $jacocoInit[33] = true;
        } else if (eventBusProvider != null) {
            $jacocoInit[34] = true;
        } else {
            AssertionError $receiver9 = new AssertionError();
            $jacocoInit[35] = true;
            throw $receiver9;
        }
        this.eventBusProvider = eventBusProvider;
        $jacocoInit[36] = true;
    }

    /**
     * Forwards its nine providers in the same order to the constructor, so the same assertion
     * checks apply. It returns the injector typed as a MembersInjector for the activity, which is
     * how callers outside this class obtain one.
     */
    public static dagger.MembersInjector<LearnedDestinationsActivity> create(javax.inject.Provider<BaseActivityState> commonDataProvider, javax.inject.Provider<rx.Observable<Boolean>> networkStateProvider, javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionProvider, javax.inject.Provider<BaseActivityActions> trackerProvider, javax.inject.Provider<ActivityRouter> pushServiceProvider, javax.inject.Provider<AlertDialogFactory> localizationProvider, javax.inject.Provider<PinManager> pinManagerProvider, javax.inject.Provider<LearnedDestinationsSource> viewModelProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider)
    {
        boolean[] $jacocoInit = $jacocoInit();
        LearnedDestinationsActivityMembersInjector learnedDestinationsActivityMembersInjector = new LearnedDestinationsActivityMembersInjector(commonDataProvider, networkStateProvider, subscriptionProvider, trackerProvider, pushServiceProvider, localizationProvider, pinManagerProvider, viewModelProvider, eventBusProvider);
        $jacocoInit[37] = true;
        return learnedDestinationsActivityMembersInjector;
    }

    /**
     * A null instance is rejected with NullPointerException before any provider is touched, so no
     * dependency is created for it. Every call invokes get on each provider again. Whether
     * repeated injection yields the same objects depends on the provider bindings, not on this
     * class.
     */
    public void injectActivity(LearnedDestinationsActivity instance)
    {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance != null) {
            // Inherited members are set first, BaseActivity-level ones before
            // LoggedInActivity-level ones, so the activity's own fields further down are assigned
            // only after all inherited state is in place.
            BaseActivityMembersInjector.injectViewModel(instance, this.commonDataProvider);
            $jacocoInit[40] = true;
            BaseActivityMembersInjector.injectSafetyState(instance, this.networkStateProvider);
            $jacocoInit[41] = true;
            BaseActivityMembersInjector.injectSubscriptions(instance, this.subscriptionProvider);
            $jacocoInit[42] = true;
            // The BaseActivityActions value goes into the logged-in injectViewModel, while the
            // BaseActivityState value above went into the base one. Keep these pairings when
            // changing providers.
            LoggedInActivityMembersInjector.injectViewModel(instance, this.trackerProvider);
            $jacocoInit[43] = true;
            LoggedInActivityMembersInjector.injectSubscriptions(instance, this.subscriptionProvider);
            $jacocoInit[44] = true;
            LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushServiceProvider);
            $jacocoInit[45] = true;
            LoggedInActivityMembersInjector.injectDialogFactory(instance, this.localizationProvider);
            $jacocoInit[46] = true;
            LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
            $jacocoInit[47] = true;
            // These fields are assigned directly rather than through a helper. That works only
            // while viewModel and disposables stay non-private fields reachable from this package.
            instance.viewModel = this.viewModelProvider.get();
            $jacocoInit[48] = true;
            instance.disposables = this.eventBusProvider.get();
            $jacocoInit[49] = true;
            return;
        }
        $jacocoInit[38] = true;
        NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
        $jacocoInit[39] = true;
        throw nullPointerException;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit()
    {
        boolean[] $jacocoData = LearnedDestinationsActivityMembersInjector.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(8681339044060464174L, "de/torvatec/connected/lib/legal/views/LearnedDestinationsActivity_MembersInjector", 54);
        LearnedDestinationsActivityMembersInjector.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

}
