/*
 * Injects FindMateTagSettingsActivity by passing its seven stored providers to static helpers of
 * the base activity injectors, rather than writing fields itself. The constructor stores each
 * provider and rejects nulls with AssertionError only when assertions are enabled. injectMembers
 * applies three BaseActivityMembersInjector helpers first, then five
 * LoggedInActivityMembersInjector helpers. schedulersProvider feeds both injectSubscriptions
 * helpers.
 */
package de.torvatec.connected.lib.find_mate.view;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

public final class FindMateTagSettingsActivity_MembersInjector implements MembersInjector {
    // JaCoCo coverage probes of this class
    private static transient boolean[] $jacocoData = null;
    /**
     * Derived once in the static initializer; true means the constructor skips all seven null
     * checks.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<BaseActivityActions> actionsProvider;
    private final Provider<ActivityRouter> activityRouterProvider;
    private final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    private final Provider<PinManager> pinManagerProvider;
    /**
     * Supplies an rx CompositeSubscription and is handed to both the base and the logged-in
     * injectSubscriptions helpers.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> schedulersProvider;
    /**
     * Supplies an Observable of Boolean, consumed only by
     * BaseActivityMembersInjector.injectSafetyState.
     */
    private final Provider<rx.Observable<Boolean>> safetyStateProvider;
    private final Provider<BaseActivityState> viewModelProvider;

    /**
     * Untyped entry point; the cast fails for anything other than FindMateTagSettingsActivity.
     */
    @Override
    public void injectMembers(Object obj) {
        boolean[] probes = $jacocoInit();
        injectMembers((FindMateTagSettingsActivity) obj);
        probes[40] = true;
    }

    /**
     * Parameter order (view model, safety state, schedulers, actions, router, dialog factory, pin
     * manager) differs from field declaration order; create passes them through in this same
     * parameter order.
     */
    public FindMateTagSettingsActivity_MembersInjector(Provider<BaseActivityState> viewModelProvider, Provider<rx.Observable<Boolean>> safetyStateProvider, Provider<rx.subscriptions.CompositeSubscription> schedulersProvider, Provider<BaseActivityActions> actionsProvider, Provider<ActivityRouter> activityRouterProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider, Provider<PinManager> pinManagerProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // Each check below follows one pattern: skipped when assertions are disabled, otherwise a
        // null provider throws AssertionError before it is stored.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (viewModelProvider == null) {
            probes[3] = true;
            throw new AssertionError();
        } else {
            probes[2] = true;
        }
        this.viewModelProvider = viewModelProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (safetyStateProvider == null) {
            probes[7] = true;
            throw new AssertionError();
        } else {
            probes[6] = true;
        }
        this.safetyStateProvider = safetyStateProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (schedulersProvider == null) {
            probes[11] = true;
            throw new AssertionError();
        } else {
            probes[10] = true;
        }
        this.schedulersProvider = schedulersProvider;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (actionsProvider == null) {
            probes[15] = true;
            throw new AssertionError();
        } else {
            probes[14] = true;
        }
        this.actionsProvider = actionsProvider;
        probes[16] = true;
        if ($assertionsDisabled) {
            probes[17] = true;
        } else if (activityRouterProvider == null) {
            probes[19] = true;
            throw new AssertionError();
        } else {
            probes[18] = true;
        }
        this.activityRouterProvider = activityRouterProvider;
        probes[20] = true;
        if ($assertionsDisabled) {
            probes[21] = true;
        } else if (alertDialogFactoryProvider == null) {
            probes[23] = true;
            throw new AssertionError();
        } else {
            probes[22] = true;
        }
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        probes[24] = true;
        if ($assertionsDisabled) {
            probes[25] = true;
        } else if (pinManagerProvider == null) {
            probes[27] = true;
            throw new AssertionError();
        } else {
            probes[26] = true;
        }
        this.pinManagerProvider = pinManagerProvider;
        probes[28] = true;
    }

    /**
     * Plain factory over the constructor with the identical parameter order.
     */
    public static MembersInjector<FindMateTagSettingsActivity> create(Provider<BaseActivityState> viewModelProvider, Provider<rx.Observable<Boolean>> safetyStateProvider, Provider<rx.subscriptions.CompositeSubscription> schedulersProvider, Provider<BaseActivityActions> actionsProvider, Provider<ActivityRouter> activityRouterProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider, Provider<PinManager> pinManagerProvider) {
        boolean[] probes = $jacocoInit();
        FindMateTagSettingsActivity_MembersInjector findMateTagSettingsActivity_MembersInjector = new FindMateTagSettingsActivity_MembersInjector(viewModelProvider, safetyStateProvider, schedulersProvider, actionsProvider, activityRouterProvider, alertDialogFactoryProvider, pinManagerProvider);
        probes[29] = true;
        return findMateTagSettingsActivity_MembersInjector;
    }

    public void injectMembers(FindMateTagSettingsActivity instance) {
        boolean[] probes = $jacocoInit();
        // A null activity fails immediately, before any helper runs.
        if (instance == null) {
            probes[30] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            probes[31] = true;
            throw nullPointerException;
        }
        // Base layer first: view model, safety state and subscriptions go through
        // BaseActivityMembersInjector.
        BaseActivityMembersInjector.injectViewModel(instance, this.viewModelProvider);
        probes[32] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.safetyStateProvider);
        probes[33] = true;
        BaseActivityMembersInjector.injectSubscriptions(instance, this.schedulersProvider);
        probes[34] = true;
        // Logged-in layer: actionsProvider goes to its injectViewModel, activityRouterProvider to
        // injectNotificationIntentFactory, and pinManagerProvider to injectAccountManager.
        LoggedInActivityMembersInjector.injectViewModel(instance, this.actionsProvider);
        probes[35] = true;
        // schedulersProvider is passed a second time here; whether both layers share one
        // CompositeSubscription depends on whether that provider returns the same instance on each
        // get().
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.schedulersProvider);
        probes[36] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.activityRouterProvider);
        probes[37] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, this.alertDialogFactoryProvider);
        probes[38] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
        probes[39] = true;
    }

    /**
     * Lazily obtains and caches the probe array used by every method of this injector.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(2693451700505139020L,
                    "de/torvatec/connected/lib/find_mate/view/FindMateTagSettingsActivity_MembersInjector", 44);
            $jacocoData = probes;
        }
        return probes;
    }

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        // The assertion flag is the inverse of desiredAssertionStatus, so the null checks run only
        // under -ea.
        if (FindMateTagSettingsActivity_MembersInjector.class.desiredAssertionStatus()) {
            disabled = false;
            probes[42] = true;
        } else {
            disabled = true;
            probes[41] = true;
        }
        $assertionsDisabled = disabled;
        probes[43] = true;
    }
}
