/*
 * Fills the injectable members of a DebugSmartAccessActivity from ten Providers stored in final
 * fields. injectMembers casts its argument and delegates to injectActivity. injectActivity hands
 * seven providers to the static helpers of BaseActivityMembersInjector and
 * LoggedInActivityMembersInjector for the inherited members, then sets three of the activity's own
 * fields: viewModel from runtimeProvider, permissionHandler from smartAccessProvider and
 * disposables from tracerProvider. create wraps the constructor with the same argument order. The
 * constructor, create, both inject methods and the static initializer mark indices in a shared
 * JaCoCo probe array of 59 entries.
 */
package de.torvatec.connected.lib.bender.views;

import de.torvatec.connected.lib.bender.viewmodels.DebugSmartAccessActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * MembersInjector is used without a type argument, so injectMembers takes an Object, and an
 * argument of the wrong class fails with ClassCastException at the cast.
 */
public final class DebugSmartAccessActivityMembersInjector
        implements dagger.MembersInjector {
    /**
     * Filled by the static initializer's call to $jacocoInit, so it is ready before any instance
     * exists.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Final and set once from desiredAssertionStatus; the constructor only checks for null
     * providers while it is false.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Provides the ActivityRouter for injectNotificationIntentFactory.
     */
    private final Provider<ActivityRouter> pushProvider;
    /**
     * Provides the AlertDialogFactory for injectDialogFactory.
     */
    private final Provider<AlertDialogFactory> vehicleProvider;
    /**
     * Provides the PinManager for injectAccountManager.
     */
    private final Provider<PinManager> pinManagerProvider;
    /**
     * Goes to the logged-in injectViewModel, whereas sessionProvider goes to the base one.
     */
    private final Provider<BaseActivityActions> preferencesProvider;
    private final Provider<BaseActivityState> sessionProvider;
    /**
     * Supplies the Observable of Boolean used by injectSafetyState.
     */
    private final Provider<Observable<Boolean>> networkStatusProvider;
    /**
     * Shared by both injectSubscriptions helpers; the activity's own disposables field takes a
     * different type from tracerProvider.
     */
    private final Provider<CompositeSubscription> schedulerProvider;
    /**
     * This field is written with its full package name because CompositeSubscription from rx.subscriptions is already imported,
     * and Java allows only one import per simple name.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> tracerProvider;
    /**
     * Source of the DebugSmartAccessActions written into the activity's viewModel.
     */
    private final Provider<DebugSmartAccessActions> runtimeProvider;
    /**
     * Source of the SmartAccessNavigator written into the activity's permissionHandler.
     */
    private final Provider<SmartAccessNavigator> smartAccessProvider;

    /**
     * A null argument passes the cast and is then rejected by injectActivity with a
     * NullPointerException.
     */
    @Override
    public void injectMembers(Object instance) {
        boolean[] zArr = $jacocoInit();
        injectActivity((DebugSmartAccessActivity) instance);
        zArr[55] = true;
    }

    /**
     * Parameters arrive in a different order from the field declarations, and each is checked and
     * stored in parameter order. For the provider at zero-based position k, probes 4k+1, 4k+2,
     * 4k+3 and 4k+4 mark assertions off, check passed, about to throw, and stored. tracerProvider
     * is last, k = 9, so it uses probes 37 to 40.
     */
    public DebugSmartAccessActivityMembersInjector(Provider<BaseActivityState> sessionProvider, Provider<Observable<Boolean>> networkStatusProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> preferencesProvider, Provider<ActivityRouter> pushProvider, Provider<AlertDialogFactory> vehicleProvider, Provider<PinManager> pinManagerProvider, Provider<DebugSmartAccessActions> runtimeProvider, Provider<SmartAccessNavigator> smartAccessProvider, Provider<io.reactivex.disposables.CompositeDisposable> tracerProvider) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        // With assertions off, a null provider is stored and only fails when injectActivity calls
        // get() on it, or when a helper receives it.
        if (!$assertionsDisabled) {
            if (sessionProvider == null) {
                zArr[3] = true;
                // Throwing here aborts construction, so the providers already assigned are never
                // seen by a caller.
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
            if (runtimeProvider == null) {
                zArr[31] = true;
                throw new AssertionError();
            }
            zArr[30] = true;
        } else {
            zArr[29] = true;
        }
        this.runtimeProvider = runtimeProvider;
        zArr[32] = true;
        if (!$assertionsDisabled) {
            if (smartAccessProvider == null) {
                zArr[35] = true;
                throw new AssertionError();
            }
            zArr[34] = true;
        } else {
            zArr[33] = true;
        }
        this.smartAccessProvider = smartAccessProvider;
        zArr[36] = true;
        if (!$assertionsDisabled) {
            if (tracerProvider == null) {
                zArr[39] = true;
                throw new AssertionError();
            }
            zArr[38] = true;
        } else {
            zArr[37] = true;
        }
        this.tracerProvider = tracerProvider;
        zArr[40] = true;
    }

    /**
     * Static factory that returns the injector as dagger.MembersInjector. It forwards all ten arguments to the
     * constructor in the same order.
     */
    public static dagger.MembersInjector<DebugSmartAccessActivity> create(Provider<BaseActivityState> sessionProvider, Provider<Observable<Boolean>> networkStatusProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> preferencesProvider, Provider<ActivityRouter> pushProvider, Provider<AlertDialogFactory> vehicleProvider, Provider<PinManager> pinManagerProvider, Provider<DebugSmartAccessActions> runtimeProvider, Provider<SmartAccessNavigator> smartAccessProvider, Provider<io.reactivex.disposables.CompositeDisposable> tracerProvider) {
        boolean[] zArr = $jacocoInit();
        // All ten arguments keep their positions, so swapping two of them here would be caught by
        // the compiler only because every type differs.
        DebugSmartAccessActivityMembersInjector injectMembersInjector = new DebugSmartAccessActivityMembersInjector(sessionProvider, networkStatusProvider, schedulerProvider, preferencesProvider, pushProvider, vehicleProvider, pinManagerProvider, runtimeProvider, smartAccessProvider, tracerProvider);
        zArr[41] = true;
        return injectMembersInjector;
    }

    /**
     * Typed injection entry point; callers with a DebugSmartAccessActivity can use it directly and
     * skip the cast in injectMembers.
     */
    public void injectActivity(DebugSmartAccessActivity instance) {
        boolean[] zArr = $jacocoInit();
        // Checked up front so the error has a message before any helper is called with the
        // instance.
        if (instance == null) {
            zArr[42] = true;
            NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
            zArr[43] = true;
            throw exception;
        }
        // The order is base helpers, logged-in helpers, then the three own fields. If any step
        // throws, the fields set before it remain and the rest stay at their previous values.
        BaseActivityMembersInjector.injectViewModel(instance, this.sessionProvider);
        zArr[44] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.networkStatusProvider);
        zArr[45] = true;
        BaseActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
        zArr[46] = true;
        LoggedInActivityMembersInjector.injectViewModel(instance, this.preferencesProvider);
        zArr[47] = true;
        // Receives the same schedulerProvider as the base injectSubscriptions call three lines
        // above.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
        zArr[48] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushProvider);
        zArr[49] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, this.vehicleProvider);
        zArr[50] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
        zArr[51] = true;
        // The three activity-specific fields are each filled by a fresh get() call on their
        // provider, once per injection.
        instance.viewModel = this.runtimeProvider.get();
        zArr[52] = true;
        // permissionHandler takes the SmartAccessNavigator, so a null smartAccessProvider accepted
        // with assertions off fails here.
        instance.permissionHandler = this.smartAccessProvider.get();
        zArr[53] = true;
        // disposables gets an io.reactivex CompositeDisposable, separate from the rx
        // CompositeSubscription that the inherited injectSubscriptions helpers receive.
        instance.disposables = this.tracerProvider.get();
        zArr[54] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Once fetched, the array is returned from the static field on every later call.
        boolean[] jacocoData = $jacocoData;
        if (jacocoData != null) {
            return jacocoData;
        }
        // Asks for 59 probes, indices 0 to 58, matching the highest index marked in this class.
        jacocoData = Offline.getProbes(-6220661010487790359L, "de/torvatec/connected/lib/bender/views/DebugSmartAccessActivity_MembersInjector", 59);
        $jacocoData = jacocoData;
        return jacocoData;
    }

    static {
        boolean[] jacocoInit = $jacocoInit();
        // desiredAssertionStatus is true when assertions are enabled for this class, for example
        // with -ea, which sets $assertionsDisabled to false and activates the constructor checks.
        if (DebugSmartAccessActivityMembersInjector.class.desiredAssertionStatus()) {
            $assertionsDisabled = false;
            jacocoInit[57] = true;
        } else {
            $assertionsDisabled = true;
            jacocoInit[56] = true;
        }
        // Marks that the static initializer completed.
        jacocoInit[58] = true;
    }
}
