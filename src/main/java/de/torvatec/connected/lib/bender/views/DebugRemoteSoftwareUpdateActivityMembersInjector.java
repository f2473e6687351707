/*
 * Fills the injectable members of a DebugRemoteSoftwareUpdateActivity from eight javax.inject
 * Providers given to the constructor or to create. injectMembers casts its argument and hands it
 * to injectActivity. injectActivity passes seven of the providers to the static helpers of
 * BaseActivityMembersInjector and LoggedInActivityMembersInjector for the inherited members, then
 * sets the activity's own viewModel from updateInfoProvider. The providers sit in final fields, so
 * one injector can serve many activity instances. The constructor, create, both inject methods and
 * the static initializer each mark entries in one JaCoCo probe array obtained through $jacocoInit.
 */
package de.torvatec.connected.lib.bender.views;

import de.torvatec.connected.lib.bender.viewmodels.PreferenceToggle;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * MembersInjector is implemented without a type argument, so injectMembers accepts any Object, and
 * a wrong type only shows up as a ClassCastException at the cast.
 */
public final class DebugRemoteSoftwareUpdateActivityMembersInjector
        implements dagger.MembersInjector {
    /**
     * One array shared by all instances; the static initializer calls $jacocoInit first, so it is
     * filled before any constructor runs.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Assigned once in the static initializer; when it is false, the constructor turns a null
     * provider into an AssertionError.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Supplies the ActivityRouter handed to
     * LoggedInActivityMembersInjector.injectNotificationIntentFactory.
     */
    private final Provider<ActivityRouter> pushProvider;
    /**
     * Supplies the AlertDialogFactory handed to injectDialogFactory.
     */
    private final Provider<AlertDialogFactory> vehicleProvider;
    /**
     * Supplies the PinManager handed to injectAccountManager.
     */
    private final Provider<PinManager> pinManagerProvider;
    /**
     * Feeds LoggedInActivityMembersInjector.injectViewModel, while sessionProvider feeds the
     * BaseActivityMembersInjector version.
     */
    private final Provider<BaseActivityActions> preferencesProvider;
    private final Provider<BaseActivityState> sessionProvider;
    private final Provider<Observable<Boolean>> networkStatusProvider;
    /**
     * Given to both injectSubscriptions helpers, the base one and the logged-in one, so both
     * levels draw from this single provider.
     */
    private final Provider<CompositeSubscription> schedulerProvider;
    /**
     * Read directly by injectActivity; every other provider goes through a helper class.
     */
    private final Provider<PreferenceToggle> updateInfoProvider;

    /**
     * A null argument passes the cast and is then rejected by injectActivity with a
     * NullPointerException.
     */
    @Override
    public void injectMembers(Object instance) {
        boolean[] zArr = $jacocoInit();
        injectActivity((DebugRemoteSoftwareUpdateActivity) instance);
        zArr[45] = true;
    }

    /**
     * Checks and stores each provider in parameter order. For the k-th check, counting from 0,
     * probe 4k+1 marks assertions off, 4k+2 a passed check, 4k+3 the moment before the
     * AssertionError, and 4k+4 the store. For updateInfoProvider, k = 7, that gives probes 29 to
     * 32.
     */
    public DebugRemoteSoftwareUpdateActivityMembersInjector(Provider<BaseActivityState> sessionProvider, Provider<Observable<Boolean>> networkStatusProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> preferencesProvider, Provider<ActivityRouter> pushProvider, Provider<AlertDialogFactory> vehicleProvider, Provider<PinManager> pinManagerProvider, Provider<PreferenceToggle> updateInfoProvider) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        // With assertions off, a null provider is stored silently and fails later; a null
        // updateInfoProvider, for example, throws a NullPointerException at its get() in
        // injectActivity.
        if (!$assertionsDisabled) {
            if (sessionProvider == null) {
                zArr[3] = true;
                // The constructor never returns here, so the fields assigned before this point
                // never reach a caller.
                throw new AssertionError();
            }
            zArr[2] = true;
        } else {
            zArr[1] = true;
        }
        this.sessionProvider = sessionProvider;
        zArr[4] = true;
        if (!$assertionsDisabled) {
            if (networkStatusProvider == null) {
                zArr[7] = true;
                throw new AssertionError();
            }
            zArr[6] = true;
        } else {
            zArr[5] = true;
        }
        this.networkStatusProvider = networkStatusProvider;
        zArr[8] = true;
        if (!$assertionsDisabled) {
            if (schedulerProvider == null) {
                zArr[11] = true;
                throw new AssertionError();
            }
            zArr[10] = true;
        } else {
            zArr[9] = true;
        }
        this.schedulerProvider = schedulerProvider;
        zArr[12] = true;
        if (!$assertionsDisabled) {
            if (preferencesProvider == null) {
                zArr[15] = true;
                throw new AssertionError();
            }
            zArr[14] = true;
        } else {
            zArr[13] = true;
        }
        this.preferencesProvider = preferencesProvider;
        zArr[16] = true;
        if (!$assertionsDisabled) {
            if (pushProvider == null) {
                zArr[19] = true;
                throw new AssertionError();
            }
            zArr[18] = true;
        } else {
            zArr[17] = true;
        }
        this.pushProvider = pushProvider;
        zArr[20] = true;
        if (!$assertionsDisabled) {
            if (vehicleProvider == null) {
                zArr[23] = true;
                throw new AssertionError();
            }
            zArr[22] = true;
        } else {
            zArr[21] = true;
        }
        this.vehicleProvider = vehicleProvider;
        zArr[24] = true;
        if (!$assertionsDisabled) {
            if (pinManagerProvider == null) {
                zArr[27] = true;
                throw new AssertionError();
            }
            zArr[26] = true;
        } else {
            zArr[25] = true;
        }
        this.pinManagerProvider = pinManagerProvider;
        zArr[28] = true;
        if (!$assertionsDisabled) {
            if (updateInfoProvider == null) {
                zArr[31] = true;
                throw new AssertionError();
            }
            zArr[30] = true;
        } else {
            zArr[29] = true;
        }
        this.updateInfoProvider = updateInfoProvider;
        zArr[32] = true;
    }

    /**
     * Static factory that returns the injector typed as dagger.MembersInjector. Its arguments go to the constructor
     * unchanged and in the same order.
     */
    public static dagger.MembersInjector<DebugRemoteSoftwareUpdateActivity> create(Provider<BaseActivityState> sessionProvider, Provider<Observable<Boolean>> networkStatusProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> preferencesProvider, Provider<ActivityRouter> pushProvider, Provider<AlertDialogFactory> vehicleProvider, Provider<PinManager> pinManagerProvider, Provider<PreferenceToggle> updateInfoProvider) {
        boolean[] zArr = $jacocoInit();
        // An AssertionError from the constructor propagates straight out of create.
        DebugRemoteSoftwareUpdateActivityMembersInjector injectMembersInjector = new DebugRemoteSoftwareUpdateActivityMembersInjector(sessionProvider, networkStatusProvider, schedulerProvider, preferencesProvider, pushProvider, vehicleProvider, pinManagerProvider, updateInfoProvider);
        zArr[33] = true;
        return injectMembersInjector;
    }

    /**
     * Typed entry point: callers that already hold a DebugRemoteSoftwareUpdateActivity can call it
     * and skip the cast in injectMembers.
     */
    public void injectActivity(DebugRemoteSoftwareUpdateActivity instance) {
        boolean[] zArr = $jacocoInit();
        // Rejected here so the failure carries a clear message before any helper receives the
        // instance.
        if (instance == null) {
            zArr[34] = true;
            NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
            zArr[35] = true;
            throw exception;
        }
        // The order is base helpers, then logged-in helpers, then the activity's own field. If a
        // helper throws, the fields set earlier stay set and the later ones stay untouched.
        BaseActivityMembersInjector.injectViewModel(instance, this.sessionProvider);
        zArr[36] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.networkStatusProvider);
        zArr[37] = true;
        BaseActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
        zArr[38] = true;
        LoggedInActivityMembersInjector.injectViewModel(instance, this.preferencesProvider);
        zArr[39] = true;
        // Same schedulerProvider as the base injectSubscriptions call above.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
        zArr[40] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushProvider);
        zArr[41] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, this.vehicleProvider);
        zArr[42] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
        zArr[43] = true;
        // This is the only member specific to this activity. get() is called again on every
        // injection.
        instance.viewModel = this.updateInfoProvider.get();
        zArr[44] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // After the first call, the cached array is returned without touching Offline.
        boolean[] jacocoData = $jacocoData;
        if (jacocoData != null) {
            return jacocoData;
        }
        // The array holds 49 probes, indices 0 to 48, which covers the highest index this class
        // marks.
        jacocoData = Offline.getProbes(409041763253637539L, "de/torvatec/connected/lib/bender/views/DebugRemoteSoftwareUpdateActivity_MembersInjector", 49);
        $jacocoData = jacocoData;
        return jacocoData;
    }

    static {
        boolean[] jacocoInit = $jacocoInit();
        // desiredAssertionStatus is true when assertions are enabled for this class, as with the
        // -ea flag, and that switches the constructor's null checks on.
        if (DebugRemoteSoftwareUpdateActivityMembersInjector.class.desiredAssertionStatus()) {
            $assertionsDisabled = false;
            jacocoInit[47] = true;
        } else {
            $assertionsDisabled = true;
            jacocoInit[46] = true;
        }
        // Marks that class initialization completed.
        jacocoInit[48] = true;
    }
}
