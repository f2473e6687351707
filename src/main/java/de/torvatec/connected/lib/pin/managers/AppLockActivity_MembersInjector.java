/*
 * Fills the injected members of an AppLockActivity from ten providers. The constructor, reached
 * through create, stores each provider and rejects a null one with an AssertionError, but only
 * while assertions are enabled for this class. injectMembers casts its argument and hands it to
 * injectFields. injectFields fills the inherited base-activity members first, then the
 * logged-in-activity members, then the lock screen's own four fields, calling get on the providers
 * at that moment. Each method and the static initializer mark their progress in one static
 * coverage-probe array shared by all instances.
 */
package de.torvatec.connected.lib.pin.managers;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.viewmodels.PinViewModelContract;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import rx.Observable;

public final class AppLockActivity_MembersInjector implements MembersInjector {
    /**
     * True when desiredAssertionStatus reports assertions disabled for this class; every null
     * check in the constructor is then skipped and a null provider is stored as is.
     */
    private static final boolean $assertionsOff;
    /**
     * Coverage probes, loaded lazily by $jacocoInit and shared by every instance; each reached
     * branch sets its own index.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Providers are kept instead of their values, so each injection calls get again; whether that
     * yields a fresh or a shared object depends on the provider.
     */
    private final Provider<BaseActivityState> stateProvider;
    private final Provider<Observable<Boolean>> lockObservableProvider;
    /**
     * Supplies the rx CompositeSubscription handed to both the base-activity and the
     * logged-in-activity subscription slots.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> schedulerProvider;
    private final Provider<BaseActivityActions> preferencesProvider;
    /**
     * Supplies the ActivityRouter that injectFields passes to injectNotificationIntentFactory.
     */
    private final Provider<ActivityRouter> xingeProvider;
    /**
     * Supplies the AlertDialogFactory passed to injectDialogFactory.
     */
    private final Provider<AlertDialogFactory> trackingProvider;
    private final Provider<PinManager> pinProvider;
    /**
     * Its Integer is assigned to the activity's pinLength field.
     */
    private final Provider<Integer> timeoutProvider;
    private final Provider<PinViewModelContract> pinHelperProvider;
    /**
     * Supplies the io.reactivex CompositeDisposable stored in compositeDisposable, an object apart
     * from the rx CompositeSubscription above.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> busProvider;

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        // With assertions disabled, z becomes true, so $assertionsOff reads true and the
        // constructor skips its null checks.
        if (!AppLockActivity_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[61] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[62] = true;
        }
        $assertionsOff = z;
        $jacocoInit[63] = true;
    }

    @Override
    public void injectMembers(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        injectFields((AppLockActivity) obj);
        $jacocoInit[60] = true;
    }

    public AppLockActivity_MembersInjector(Provider<BaseActivityState> stateProvider, Provider<Observable<Boolean>> lockObservableProvider, Provider<rx.subscriptions.CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> preferencesProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> trackingProvider, Provider<PinManager> pinProvider, Provider<Integer> timeoutProvider, Provider<PinViewModelContract> pinHelperProvider, Provider<io.reactivex.disposables.CompositeDisposable> busProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Each of the ten parameters follows the same pattern: check for null only when assertions
        // are on, then store. A failing check aborts the constructor, so no injector exists with
        // some providers unset.
        if ($assertionsOff) {
            $jacocoInit[1] = true;
        } else if (stateProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.stateProvider = stateProvider;
        $jacocoInit[4] = true;
        if ($assertionsOff) {
            $jacocoInit[5] = true;
        } else if (lockObservableProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.lockObservableProvider = lockObservableProvider;
        $jacocoInit[8] = true;
        if ($assertionsOff) {
            $jacocoInit[9] = true;
        } else if (schedulerProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.schedulerProvider = schedulerProvider;
        $jacocoInit[12] = true;
        if ($assertionsOff) {
            $jacocoInit[13] = true;
        } else if (preferencesProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.preferencesProvider = preferencesProvider;
        $jacocoInit[16] = true;
        if ($assertionsOff) {
            $jacocoInit[17] = true;
        } else if (xingeProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.xingeProvider = xingeProvider;
        $jacocoInit[20] = true;
        if ($assertionsOff) {
            $jacocoInit[21] = true;
        } else if (trackingProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.trackingProvider = trackingProvider;
        $jacocoInit[24] = true;
        if ($assertionsOff) {
            $jacocoInit[25] = true;
        } else if (pinProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.pinProvider = pinProvider;
        $jacocoInit[28] = true;
        if ($assertionsOff) {
            $jacocoInit[29] = true;
        } else if (timeoutProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError8;
        } else {
            $jacocoInit[30] = true;
        }
        this.timeoutProvider = timeoutProvider;
        $jacocoInit[32] = true;
        if ($assertionsOff) {
            $jacocoInit[33] = true;
        } else if (pinHelperProvider == null) {
            AssertionError assertionError9 = new AssertionError();
            $jacocoInit[35] = true;
            throw assertionError9;
        } else {
            $jacocoInit[34] = true;
        }
        this.pinHelperProvider = pinHelperProvider;
        $jacocoInit[36] = true;
        if ($assertionsOff) {
            $jacocoInit[37] = true;
        } else if (busProvider == null) {
            AssertionError assertionError10 = new AssertionError();
            $jacocoInit[39] = true;
            throw assertionError10;
        } else {
            $jacocoInit[38] = true;
        }
        this.busProvider = busProvider;
        $jacocoInit[40] = true;
    }

    /**
     * Same as calling the constructor, but returns the injector typed for AppLockActivity although
     * the class itself implements the raw MembersInjector.
     */
    public static MembersInjector<AppLockActivity> create(Provider<BaseActivityState> stateProvider, Provider<Observable<Boolean>> lockObservableProvider, Provider<rx.subscriptions.CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> preferencesProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> trackingProvider, Provider<PinManager> pinProvider, Provider<Integer> timeoutProvider, Provider<PinViewModelContract> pinHelperProvider, Provider<io.reactivex.disposables.CompositeDisposable> busProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        AppLockActivity_MembersInjector instance = new AppLockActivity_MembersInjector(stateProvider, lockObservableProvider, schedulerProvider, preferencesProvider, xingeProvider, trackingProvider, pinProvider, timeoutProvider, pinHelperProvider, busProvider);
        $jacocoInit[41] = true;
        return instance;
    }

    /**
     * Injects superclass members before subclass members, so the activity's own fields are
     * assigned last.
     */
    public void injectFields(AppLockActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // Rejects null up front, so the failure names its cause instead of surfacing inside the
        // first helper call.
        if (instance == null) {
            $jacocoInit[42] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[43] = true;
            throw nullPointerException;
        }
        // The base-activity helpers receive the provider, not a value; when they call get is
        // decided inside BaseActivityMembersInjector.
        BaseActivityMembersInjector.injectViewModel(instance, this.stateProvider);
        $jacocoInit[44] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.lockObservableProvider);
        $jacocoInit[45] = true;
        BaseActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
        $jacocoInit[46] = true;
        LoggedInActivityMembersInjector.injectViewModel(instance, this.preferencesProvider);
        $jacocoInit[47] = true;
        // Same schedulerProvider as for the base class; with an unscoped provider the two slots
        // would hold different CompositeSubscription objects.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
        $jacocoInit[48] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.xingeProvider);
        $jacocoInit[49] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, this.trackingProvider);
        $jacocoInit[50] = true;
        // pinProvider is used twice, here and for pinManager; whether both get the same
        // instance depends on the provider's scope.
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinProvider);
        $jacocoInit[51] = true;
        // From here on, get is called once per field in the order listed, and its result is
        // assigned without a null check.
        instance.pinLength = this.timeoutProvider.get();
        $jacocoInit[52] = true;
        instance.pinManager = this.pinProvider.get();
        $jacocoInit[53] = true;
        instance.pinViewModel = this.pinHelperProvider.get();
        $jacocoInit[54] = true;
        instance.compositeDisposable = this.busProvider.get();
        $jacocoInit[55] = true;
    }

    /**
     * Fetches the probe array for this class on first use and caches it; 64 entries cover the
     * indices 0 to 63 used above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-1554667944783325884L, "de/torvatec/connected/lib/pin/managers/AppLockActivity_MembersInjector", 64);
            zArr = $jacocoData;
        }
        return zArr;
    }
}
