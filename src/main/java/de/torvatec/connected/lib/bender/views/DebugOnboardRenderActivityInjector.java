/*
 * Injects a DebugOnboardRenderActivity as a Dagger MembersInjector, drawing its values from eight
 * javax.inject Providers. Construction, directly or through createInjector, stores the providers.
 * injectMembers forwards to injectActivity, which runs the base-activity helpers, then the
 * logged-in helpers, and last assigns activity.viewModel from the DebugScreenView provider. Apart
 * from getProbes, every method and the static block record branch coverage in a shared static
 * JaCoCo probe array that getProbes loads on first use. Instances keep nothing but their final
 * provider fields.
 */
package de.torvatec.connected.lib.bender.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.bender.viewmodels.DebugScreenView;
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
 * MembersInjector for {@link DebugOnboardRenderActivity}.
 */

public final class DebugOnboardRenderActivityInjector implements MembersInjector<DebugOnboardRenderActivity> {

    /**
     * Static flag array common to every instance. It starts null and is filled by the getProbes
     * call in the static block below, before any instance exists.
     */
    private static transient boolean[] probes = null;

    /**
     * Set when assertions are off for this class. In that case the constructor's null checks are
     * skipped and null providers are kept.
     */
    private static final boolean assertionsOff;

    static {
        // The placement below the probes field matters: the null initialiser there runs first in
        // textual order, so it cannot wipe the array loaded here.
        boolean[] $jacocoInit = getProbes();
        // Assertions enabled sets probe 47, disabled sets 46, and probe 48 marks the block's end.
        if (DebugOnboardRenderActivityInjector.class.desiredAssertionStatus()) {
            $jacocoInit[47] = true;
            assertionsOff = false;
        } else {
            $jacocoInit[46] = true;
            assertionsOff = true;
        }
        $jacocoInit[48] = true;
    }

    /**
     * Supplies the BaseActivityState for BaseActivityMembersInjector.injectViewModel.
     */
    private final Provider<BaseActivityState> sessionStore;

    private final Provider<Observable<Boolean>> connectivityStream;

    /**
     * Supplies the CompositeSubscription. This one provider is handed to both the base and the
     * logged-in subscription helpers.
     */
    private final Provider<CompositeSubscription> scheduler;

    private final Provider<BaseActivityActions> preferences;

    /**
     * Together with the next two fields, this feeds the logged-in helpers for the ActivityRouter,
     * AlertDialogFactory and PinManager.
     */
    private final Provider<ActivityRouter> pushClient;

    private final Provider<AlertDialogFactory> networkMonitor;

    private final Provider<PinManager> pinManager;

    /**
     * Supplies the DebugScreenView that injectActivity writes directly into the activity's
     * viewModel field.
     */
    private final Provider<DebugScreenView> renderState;

    /**
     * Copies the providers into their fields in argument order. With assertions enabled, a null
     * argument throws a bare AssertionError and leaves later fields unset. Probe 0 marks entry.
     * For argument k (counting from 0), probe 4k+1 means checks were off, 4k+2 means the check
     * passed, 4k+3 means it was about to throw, and 4k+4 means the value was stored. The third
     * argument thus uses 9, 10, 11 and 12.
     */
    public DebugOnboardRenderActivityInjector(Provider<BaseActivityState> viewModelProvider, Provider<Observable<Boolean>>
            safetyStateProvider, Provider<CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions>
                                                      viewModelProvider2,
                                              Provider<ActivityRouter> notificationIntentFactoryProvider, Provider<AlertDialogFactory>
                                                      dialogFactoryProvider, Provider<PinManager>
                                                      accountManagerProvider, Provider<DebugScreenView>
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
        // Storing after the check means a null argument aborts construction before the field is
        // written.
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
        this.renderState = viewModelProvider6;
        $jacocoInit[32] = true;
    }

    /**
     * Same eight providers in the constructor's order. The only extra work is probe 33, set once
     * the instance exists, so a null argument fails here with the constructor's AssertionError.
     */
    public static MembersInjector<DebugOnboardRenderActivity> createInjector(Provider<BaseActivityState>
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
                                                                             Provider<DebugScreenView>
                                                                                     viewModelProvider4) {
        boolean[] $jacocoInit = getProbes();
        DebugOnboardRenderActivityInjector debugOnboardRenderActivityInjector = new
                DebugOnboardRenderActivityInjector(viewModelProvider, safetyStateProvider, subscriptionsProvider,
                viewModelProvider2, notificationIntentFactoryProvider, dialogFactoryProvider, accountManagerProvider,
                viewModelProvider4);
        $jacocoInit[33] = true;
        return debugOnboardRenderActivityInjector;
    }

    /**
     * Fulfils the Dagger MembersInjector contract by forwarding to injectActivity. Probe 45 is set
     * only after a normal return.
     */
    @Override
    public void injectMembers(DebugOnboardRenderActivity activity) {
        boolean[] $jacocoInit = getProbes();
        injectActivity(activity);
        $jacocoInit[45] = true;
    }

    /**
     * The order is fixed: the base members, then the logged-in members, then the view model. An
     * exception part-way leaves every later member unset.
     */
    public void injectActivity(DebugOnboardRenderActivity activity) {
        boolean[] $jacocoInit = getProbes();
        // Rejects a null activity with a NullPointerException regardless of the assertion setting,
        // before any provider is used.
        if (activity == null) {
            $jacocoInit[34] = true;
            NullPointerException e = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[35] = true;
            throw e;
        }
        // Each step is followed by one of probes 36 to 44, so the last set probe shows where an
        // injection stopped.
        BaseActivityMembersInjector.injectViewModel(activity, this.sessionStore);
        $jacocoInit[36] = true;
        BaseActivityMembersInjector.injectSafetyState(activity, this.connectivityStream);
        $jacocoInit[37] = true;
        BaseActivityMembersInjector.injectSubscriptions(activity, this.scheduler);
        $jacocoInit[38] = true;
        LoggedInActivityMembersInjector.injectViewModel(activity, this.preferences);
        $jacocoInit[39] = true;
        // This uses the same scheduler provider as the base step. Whether both calls receive one
        // CompositeSubscription depends on that provider's binding.
        LoggedInActivityMembersInjector.injectSubscriptions(activity, this.scheduler);
        $jacocoInit[40] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(activity, this.pushClient);
        $jacocoInit[41] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(activity, this.networkMonitor);
        $jacocoInit[42] = true;
        LoggedInActivityMembersInjector.injectAccountManager(activity, this.pinManager);
        $jacocoInit[43] = true;
        // A new get happens on every injection. The assignment compiles only because viewModel is
        // not private to the activity.
        activity.viewModel = this.renderState.get();
        $jacocoInit[44] = true;
    }

    // Coverage probe array, created on first use.
    private static boolean[] getProbes() {
        boolean[] probes = DebugOnboardRenderActivityInjector.probes;
        if (probes == null) {
            // On first use, this fetches a 49-flag array from the JaCoCo offline runtime,
            // identified by the id and class name here. The 49 flags match probes 0 to 48.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(8933696580014621352L,
                    "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity_MembersInjector", 49);
            DebugOnboardRenderActivityInjector.probes = probes;
        }
        return probes;
    }
}
