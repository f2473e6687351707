/*
 * Fills the members of a DebugOnboardMonitorActivity from eight javax.inject Providers, as a
 * Dagger MembersInjector. The constructor, or createInjector, stores the providers. injectMembers
 * hands the activity to injectActivity, which passes it first to the static helpers of
 * BaseActivityMembersInjector, then to those of LoggedInActivityMembersInjector, and finally sets
 * activity.viewModel from the FeatureSwitch provider. The static initialiser, the constructor,
 * createInjector, injectMembers and injectActivity also set flags in one static JaCoCo probe
 * array, which getProbes fetches lazily. An instance holds no state besides its final provider
 * fields.
 */
package de.torvatec.connected.lib.bender.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.bender.viewmodels.FeatureSwitch;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * MembersInjector for {@link DebugOnboardMonitorActivity}.
 */

public final class DebugOnboardMonitorActivityInjector implements MembersInjector<DebugOnboardMonitorActivity> {

    /**
     * One flag array shared by all instances. It is null until the first getProbes call, and the
     * static initialiser below makes that call, so the array exists before any constructor runs.
     */
    private static transient boolean[] probes = null;

    /**
     * True when assertions are disabled for this class. The constructor then skips its null checks
     * and stores a null provider as given.
     */
    private static final boolean assertionsOff;

    static {
        // This block must stay below the probes declaration. That field's null initialiser runs
        // first in textual order, so the array fetched here is not reset afterwards.
        boolean[] $jacocoInit = getProbes();
        // Probe 47 marks the branch where assertions are enabled, 46 the disabled branch, and 48
        // the end of the block.
        if (DebugOnboardMonitorActivityInjector.class.desiredAssertionStatus()) {
            $jacocoInit[47] = true;
            assertionsOff = false;
        } else {
            $jacocoInit[46] = true;
            assertionsOff = true;
        }
        $jacocoInit[48] = true;
    }

    /**
     * Supplies the BaseActivityState passed to BaseActivityMembersInjector.injectViewModel.
     */
    private final Provider<BaseActivityState> sessionStore;

    private final Provider<Observable<Boolean>> connectivityStream;

    /**
     * Supplies the CompositeSubscription. injectActivity passes this single provider to both the
     * base and the logged-in subscription helpers.
     */
    private final Provider<CompositeSubscription> scheduler;

    private final Provider<BaseActivityActions> preferences;

    /**
     * This field and the next two feed the logged-in helpers that take an ActivityRouter, an
     * AlertDialogFactory and a PinManager.
     */
    private final Provider<ActivityRouter> pushClient;

    private final Provider<AlertDialogFactory> networkMonitor;

    private final Provider<PinManager> pinManager;

    /**
     * Supplies the FeatureSwitch that injectActivity writes straight into the activity's viewModel
     * field, with no helper in between.
     */
    private final Provider<FeatureSwitch> monitorState;

    /**
     * Stores each provider in its field, in argument order. When assertions are enabled, a null
     * argument throws a bare AssertionError before the rest are stored. Probe 0 marks entry.
     * Argument k (counting from 0) then sets probe 4k+1 if checks are off, 4k+2 if the check
     * passed, 4k+3 just before throwing, and 4k+4 once stored. For the second argument that gives
     * 5, 6, 7 and 8; for the last it gives 29 to 32.
     */
    public DebugOnboardMonitorActivityInjector(Provider<BaseActivityState> viewModelProvider, Provider<Observable<Boolean>>
            safetyStateProvider, Provider<CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions>
                                                       viewModelProvider2, Provider<ActivityRouter>
                                                       notificationIntentFactoryProvider, Provider<AlertDialogFactory>
                                                       dialogFactoryProvider, Provider<PinManager>
                                                       accountManagerProvider, Provider<FeatureSwitch>
                                                       viewModelProvider6) {
        boolean[] $jacocoInit = getProbes();
        $jacocoInit[0] = true;
        if (assertionsOff) {
            $jacocoInit[1] = true;
        } else if (viewModelProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        // Each assignment follows its check, so a failed check throws before the field is stored
        // and no injector is created.
        this.sessionStore = viewModelProvider;
        $jacocoInit[4] = true;
        if (assertionsOff) {
            $jacocoInit[5] = true;
        } else if (safetyStateProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.connectivityStream = safetyStateProvider;
        $jacocoInit[8] = true;
        if (assertionsOff) {
            $jacocoInit[9] = true;
        } else if (subscriptionsProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.scheduler = subscriptionsProvider;
        $jacocoInit[12] = true;
        if (assertionsOff) {
            $jacocoInit[13] = true;
        } else if (viewModelProvider2 == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.preferences = viewModelProvider2;
        $jacocoInit[16] = true;
        if (assertionsOff) {
            $jacocoInit[17] = true;
        } else if (notificationIntentFactoryProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.pushClient = notificationIntentFactoryProvider;
        $jacocoInit[20] = true;
        if (assertionsOff) {
            $jacocoInit[21] = true;
        } else if (dialogFactoryProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.networkMonitor = dialogFactoryProvider;
        $jacocoInit[24] = true;
        if (assertionsOff) {
            $jacocoInit[25] = true;
        } else if (accountManagerProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.pinManager = accountManagerProvider;
        $jacocoInit[28] = true;
        if (assertionsOff) {
            $jacocoInit[29] = true;
        } else if (viewModelProvider6 == null) {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError8;
        } else {
            $jacocoInit[30] = true;
        }
        this.monitorState = viewModelProvider6;
        $jacocoInit[32] = true;
    }

    /**
     * Takes the same eight providers in the constructor's order and only adds probe 33 after
     * construction. A failed null check therefore surfaces from here as the constructor's
     * AssertionError.
     */
    public static MembersInjector<DebugOnboardMonitorActivity> createInjector(Provider<BaseActivityState>
                                                                                      viewModelProvider,
                                                                              Provider<Observable<Boolean>>
                                                                                      safetyStateProvider,
                                                                              Provider<CompositeSubscription>
                                                                                      subscriptionsProvider,
                                                                              Provider<BaseActivityActions>
                                                                                      viewModelProvider2,
                                                                              Provider<ActivityRouter>
                                                                                      notificationIntentFactoryProvider,
                                                                              Provider<AlertDialogFactory>
                                                                                      dialogFactoryProvider,
                                                                              Provider<PinManager>
                                                                                      accountManagerProvider,
                                                                              Provider<FeatureSwitch>
                                                                                      viewModelProvider4) {
        boolean[] $jacocoInit = getProbes();
        DebugOnboardMonitorActivityInjector debugOnboardMonitorActivityInjector = new
                DebugOnboardMonitorActivityInjector(viewModelProvider, safetyStateProvider, subscriptionsProvider,
                viewModelProvider2, notificationIntentFactoryProvider, dialogFactoryProvider, accountManagerProvider,
                viewModelProvider4);
        $jacocoInit[33] = true;
        return debugOnboardMonitorActivityInjector;
    }

    /**
     * Implements the Dagger MembersInjector contract by delegating to injectActivity. Probe 45 is
     * set only if that call returns without throwing.
     */
    @Override
    public void injectMembers(DebugOnboardMonitorActivity activity) {
        boolean[] $jacocoInit = getProbes();
        injectActivity(activity);
        $jacocoInit[45] = true;
    }

    /**
     * Injects in a fixed order: three base members, then five logged-in members, then the view
     * model. A throw at any step leaves the later members unset.
     */
    public void injectActivity(DebugOnboardMonitorActivity activity) {
        boolean[] $jacocoInit = getProbes();
        // A null activity fails with a NullPointerException whether or not assertions are enabled,
        // and it fails before any provider is touched.
        if (activity == null) {
            $jacocoInit[34] = true;
            NullPointerException e = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[35] = true;
            throw e;
        }
        // Probes 36 to 44 are each set after one step, so the highest set probe shows how far an
        // injection got.
        BaseActivityMembersInjector.injectViewModel(activity, this.sessionStore);
        $jacocoInit[36] = true;
        BaseActivityMembersInjector.injectSafetyState(activity, this.connectivityStream);
        $jacocoInit[37] = true;
        BaseActivityMembersInjector.injectSubscriptions(activity, this.scheduler);
        $jacocoInit[38] = true;
        LoggedInActivityMembersInjector.injectViewModel(activity, this.preferences);
        $jacocoInit[39] = true;
        // This reuses the scheduler provider. Whether it yields the same CompositeSubscription as
        // the base step depends on how that provider is bound.
        LoggedInActivityMembersInjector.injectSubscriptions(activity, this.scheduler);
        $jacocoInit[40] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(activity, this.pushClient);
        $jacocoInit[41] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(activity, this.networkMonitor);
        $jacocoInit[42] = true;
        LoggedInActivityMembersInjector.injectAccountManager(activity, this.pinManager);
        $jacocoInit[43] = true;
        // get runs once per injection. This direct field write compiles only because viewModel is
        // not private to the activity.
        activity.viewModel = this.monitorState.get();
        $jacocoInit[44] = true;
    }

    // Coverage probe array, created on first use.
    private static boolean[] getProbes() {
        boolean[] probes = DebugOnboardMonitorActivityInjector.probes;
        if (probes == null) {
            // The first call asks the JaCoCo offline runtime for an array of 49 flags, keyed by
            // the id and class name given here. 49 covers the probes 0 to 48 used above.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(4011057760274562258L,
                    "de/torvatec/connected/lib/bender/views/DebugOnboardMonitorActivity_MembersInjector", 49);
            DebugOnboardMonitorActivityInjector.probes = probes;
        }
        return probes;
    }
}
