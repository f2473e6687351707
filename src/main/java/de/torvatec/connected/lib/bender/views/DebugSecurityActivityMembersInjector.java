/*
 * Fills the injectable members of a DebugSecurityActivity from eight Providers kept in final
 * fields. injectMembers takes an untyped Object, casts it and forwards it to injectActivity.
 * injectActivity first lets BaseActivityMembersInjector and then LoggedInActivityMembersInjector
 * set the inherited members, and finally assigns the activity's own viewModel from
 * securityProvider. create is only a typed wrapper around the constructor. All code paths except
 * $jacocoInit record their progress in one static JaCoCo probe array.
 */
package de.torvatec.connected.lib.bender.views;

import de.torvatec.connected.lib.bender.viewmodels.SecurityToggle;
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
 * Because the interface is used without a type argument, passing an object that is not a
 * DebugSecurityActivity to injectMembers fails only at runtime with a ClassCastException.
 */
public final class DebugSecurityActivityMembersInjector implements dagger.MembersInjector {
    private static transient boolean[] $jacocoData;
    /**
     * Derived from desiredAssertionStatus in the static initializer; the constructor's null checks
     * only run while this is false.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Holds the ActivityRouter that injectNotificationIntentFactory receives.
     */
    private final Provider<ActivityRouter> pushProvider;
    /**
     * Holds the AlertDialogFactory that injectDialogFactory receives.
     */
    private final Provider<AlertDialogFactory> vehicleProvider;
    /**
     * Holds the PinManager that injectAccountManager receives.
     */
    private final Provider<PinManager> pinManagerProvider;
    /**
     * Goes to the logged-in injectViewModel; the base injectViewModel takes sessionProvider
     * instead.
     */
    private final Provider<BaseActivityActions> preferencesProvider;
    private final Provider<BaseActivityState> sessionProvider;
    /**
     * Provides the Observable of Boolean given to injectSafetyState.
     */
    private final Provider<Observable<Boolean>> networkStatusProvider;
    /**
     * Used twice per injection, once by each injectSubscriptions helper.
     */
    private final Provider<CompositeSubscription> schedulerProvider;
    /**
     * The one provider whose get() this class calls itself, to fill the activity's viewModel.
     */
    private final Provider<SecurityToggle> securityProvider;

    /**
     * A null argument survives the cast and is rejected in injectActivity with a
     * NullPointerException.
     */
    @Override
    public void injectMembers(Object instance) {
        boolean[] zArr = $jacocoInit();
        injectActivity((DebugSecurityActivity) instance);
        zArr[45] = true;
    }

    /**
     * Validates and assigns the providers in parameter order, not field order. For the provider at
     * zero-based position k, probes 4k+1 to 4k+4 record assertions off, check passed, about to
     * throw, and stored. networkStatusProvider, k = 1, therefore uses probes 5, 6, 7 and 8.
     */
    public DebugSecurityActivityMembersInjector(Provider<BaseActivityState> sessionProvider, Provider<Observable<Boolean>> networkStatusProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> preferencesProvider, Provider<ActivityRouter> pushProvider, Provider<AlertDialogFactory> vehicleProvider, Provider<PinManager> pinManagerProvider, Provider<SecurityToggle> securityProvider) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        // When assertions are disabled, a null provider is accepted and only fails inside
        // injectActivity; a null securityProvider, for example, throws a NullPointerException at
        // get().
        if (!$assertionsDisabled) {
            if (sessionProvider == null) {
                zArr[3] = true;
                // Construction stops here, so no partly filled injector is ever returned.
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
            if (securityProvider == null) {
                zArr[31] = true;
                throw new AssertionError();
            }
            zArr[30] = true;
        } else {
            zArr[29] = true;
        }
        this.securityProvider = securityProvider;
        zArr[32] = true;
    }

    /**
     * Static factory that exposes the injector only as dagger.MembersInjector. It forwards every argument to the
     * constructor unchanged.
     */
    public static dagger.MembersInjector<DebugSecurityActivity> create(Provider<BaseActivityState> sessionProvider, Provider<Observable<Boolean>> networkStatusProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> preferencesProvider, Provider<ActivityRouter> pushProvider, Provider<AlertDialogFactory> vehicleProvider, Provider<PinManager> pinManagerProvider, Provider<SecurityToggle> securityProvider) {
        boolean[] zArr = $jacocoInit();
        // Any AssertionError raised by the constructor leaves create unchanged.
        DebugSecurityActivityMembersInjector injectMembersInjector = new DebugSecurityActivityMembersInjector(sessionProvider, networkStatusProvider, schedulerProvider, preferencesProvider, pushProvider, vehicleProvider, pinManagerProvider, securityProvider);
        zArr[33] = true;
        return injectMembersInjector;
    }

    /**
     * Typed injection used by injectMembers; it can also be called directly with a
     * DebugSecurityActivity.
     */
    public void injectActivity(DebugSecurityActivity instance) {
        boolean[] zArr = $jacocoInit();
        // Failing early means no helper is ever called with a null activity.
        if (instance == null) {
            zArr[34] = true;
            NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
            zArr[35] = true;
            throw exception;
        }
        // Inherited members come first, logged-in ones next and the activity's own field last; an
        // exception from any helper leaves everything after it unset.
        BaseActivityMembersInjector.injectViewModel(instance, this.sessionProvider);
        zArr[36] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.networkStatusProvider);
        zArr[37] = true;
        BaseActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
        zArr[38] = true;
        LoggedInActivityMembersInjector.injectViewModel(instance, this.preferencesProvider);
        zArr[39] = true;
        // Receives the same schedulerProvider as the base injectSubscriptions call.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
        zArr[40] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushProvider);
        zArr[41] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, this.vehicleProvider);
        zArr[42] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
        zArr[43] = true;
        // securityProvider.get() is called anew on each injection, and the result is stored in the
        // activity's viewModel.
        instance.viewModel = this.securityProvider.get();
        zArr[44] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Returns the cached array once it has been fetched.
        boolean[] jacocoData = $jacocoData;
        if (jacocoData != null) {
            return jacocoData;
        }
        // The count of 49 sizes the array for probe indices 0 through 48, the largest used here.
        jacocoData = Offline.getProbes(-8469085936133593440L, "de/torvatec/connected/lib/bender/views/DebugSecurityActivity_MembersInjector", 49);
        $jacocoData = jacocoData;
        return jacocoData;
    }

    static {
        boolean[] jacocoInit = $jacocoInit();
        // True when assertions are enabled for this class, for instance with -ea; that makes
        // $assertionsDisabled false and turns the null checks on.
        if (DebugSecurityActivityMembersInjector.class.desiredAssertionStatus()) {
            $assertionsDisabled = false;
            jacocoInit[47] = true;
        } else {
            $assertionsDisabled = true;
            jacocoInit[46] = true;
        }
        // Records that the static initializer ran to its end.
        jacocoInit[48] = true;
    }
}
