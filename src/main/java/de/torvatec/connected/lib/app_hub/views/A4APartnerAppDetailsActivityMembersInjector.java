/*
 * Builds a Dagger members injector that fills the dependency fields of the partner app details
 * activity from nine providers. The constructor, reached through create, stores the providers
 * once. Each injectMembers or injectActivity call then passes them, in a fixed order, first to the
 * BaseActivityMembersInjector helpers, then to the LoggedInActivityMembersInjector helpers, and
 * finally resolves two providers straight into the activity's presenter and disposables fields.
 * The provider null checks run only when assertions are enabled for this class, which is decided
 * once in the static initializer. Each step also sets a flag in a probe array that initProbes
 * loads lazily and every method of the class shares.
 */
package de.torvatec.connected.lib.app_hub.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.app_hub.view_models.AppHubPartnerApi;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;

public final class A4APartnerAppDetailsActivityMembersInjector implements MembersInjector {

    /**
     * Stays null until the first initProbes call. It is declared above the static block so its
     * null initializer runs first in textual order; otherwise that initializer would overwrite the
     * array the static block fetches, and a second fetch would follow.
     */
    private static transient boolean[] probeData = null;

    /**
     * True when assertions are off for this class, in which case the constructor skips every
     * provider null check.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Field names do not follow the types they hold. What each field feeds is set in
     * injectActivity; for example, this one goes to BaseActivityMembersInjector.injectViewModel.
     */
    private final Provider<BaseActivityState> dataManager;

    private final Provider<Observable<Boolean>> networkStateObservable;

    /**
     * Supplies a CompositeSubscription and is handed to both injectSubscriptions helpers during
     * one injection.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> mainScheduler;

    private final Provider<ActivityRouter> xingeManager;

    private final Provider<BaseActivityActions> commonTracker;

    private final Provider<AlertDialogFactory> trackingManager;

    private final Provider<PinManager> pinManager;

    private final Provider<AppHubPartnerApi> appHubManager;

    private final Provider<io.reactivex.disposables.CompositeDisposable> analyticsLogger;

    static {
        // Reads the desired assertion status once. Probe 53 or 54 records which branch ran, and
        // probe 55 records that the block finished.
        boolean[] probes = initProbes();
        boolean disabled;
        if (!A4APartnerAppDetailsActivityMembersInjector.class.desiredAssertionStatus()) {
            probes[53] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[54] = true;
        }
        $assertionsDisabled = disabled;
        probes[55] = true;
    }

    @Override
    public void injectMembers(Object instance) {
        boolean[] probes = initProbes();
        // The cast throws ClassCastException for any object that is not the partner app details
        // activity, before any field is touched.
        injectActivity((A4APartnerAppDetailsActivity) instance);
        probes[52] = true;
    }

    /**
     * The parameter order differs from the field order: commonTrackerProvider comes before
     * xingeManagerProvider here, so callers must follow this signature. Each argument is checked
     * and then stored in turn, so with assertions on, a null argument throws AssertionError and
     * leaves every later field unset. For example, a null mainSchedulerProvider sets probes 0, 2,
     * 4, 6 and 8 and then probe 11 before throwing.
     */
    public A4APartnerAppDetailsActivityMembersInjector(Provider<BaseActivityState> dataManagerProvider, Provider<Observable<Boolean>> networkStateObservableProvider, Provider<rx.subscriptions.CompositeSubscription> mainSchedulerProvider, Provider<BaseActivityActions> commonTrackerProvider, Provider<ActivityRouter> xingeManagerProvider, Provider<AlertDialogFactory> trackingManagerProvider, Provider<PinManager> pinManagerProvider, Provider<AppHubPartnerApi> appHubManagerProvider, Provider<io.reactivex.disposables.CompositeDisposable> analyticsLoggerProvider) {
        boolean[] probes = initProbes();
        probes[0] = true;
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (dataManagerProvider == null) {
            AssertionError error = new AssertionError();
            probes[3] = true;
            throw error;
        } else {
            probes[2] = true;
        }
        this.dataManager = dataManagerProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (networkStateObservableProvider == null) {
            AssertionError error = new AssertionError();
            probes[7] = true;
            throw error;
        } else {
            probes[6] = true;
        }
        this.networkStateObservable = networkStateObservableProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (mainSchedulerProvider == null) {
            AssertionError error = new AssertionError();
            probes[11] = true;
            throw error;
        } else {
            probes[10] = true;
        }
        this.mainScheduler = mainSchedulerProvider;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (commonTrackerProvider == null) {
            AssertionError error = new AssertionError();
            probes[15] = true;
            throw error;
        } else {
            probes[14] = true;
        }
        this.commonTracker = commonTrackerProvider;
        probes[16] = true;
        if ($assertionsDisabled) {
            probes[17] = true;
        } else if (xingeManagerProvider == null) {
            AssertionError error = new AssertionError();
            probes[19] = true;
            throw error;
        } else {
            probes[18] = true;
        }
        this.xingeManager = xingeManagerProvider;
        probes[20] = true;
        if ($assertionsDisabled) {
            probes[21] = true;
        } else if (trackingManagerProvider == null) {
            AssertionError error = new AssertionError();
            probes[23] = true;
            throw error;
        } else {
            probes[22] = true;
        }
        this.trackingManager = trackingManagerProvider;
        probes[24] = true;
        if ($assertionsDisabled) {
            probes[25] = true;
        } else if (pinManagerProvider == null) {
            AssertionError error = new AssertionError();
            probes[27] = true;
            throw error;
        } else {
            probes[26] = true;
        }
        this.pinManager = pinManagerProvider;
        probes[28] = true;
        if ($assertionsDisabled) {
            probes[29] = true;
        } else if (appHubManagerProvider == null) {
            AssertionError error = new AssertionError();
            probes[31] = true;
            throw error;
        } else {
            probes[30] = true;
        }
        this.appHubManager = appHubManagerProvider;
        probes[32] = true;
        if ($assertionsDisabled) {
            probes[33] = true;
        } else if (analyticsLoggerProvider == null) {
            AssertionError error = new AssertionError();
            probes[35] = true;
            throw error;
        } else {
            probes[34] = true;
        }
        this.analyticsLogger = analyticsLoggerProvider;
        probes[36] = true;
    }

    /**
     * Static factory that forwards the nine providers unchanged and returns a new injector on each
     * call, so no injector is cached between calls.
     */
    public static MembersInjector<A4APartnerAppDetailsActivity> create(Provider<BaseActivityState> dataManagerProvider, Provider<Observable<Boolean>> networkStateObservableProvider, Provider<rx.subscriptions.CompositeSubscription> mainSchedulerProvider, Provider<BaseActivityActions> commonTrackerProvider, Provider<ActivityRouter> xingeManagerProvider, Provider<AlertDialogFactory> trackingManagerProvider, Provider<PinManager> pinManagerProvider, Provider<AppHubPartnerApi> appHubManagerProvider, Provider<io.reactivex.disposables.CompositeDisposable> analyticsLoggerProvider) {
        boolean[] probes = initProbes();
        A4APartnerAppDetailsActivityMembersInjector injector = new A4APartnerAppDetailsActivityMembersInjector(dataManagerProvider, networkStateObservableProvider, mainSchedulerProvider, commonTrackerProvider, xingeManagerProvider, trackingManagerProvider, pinManagerProvider, appHubManagerProvider, analyticsLoggerProvider);
        probes[37] = true;
        return injector;
    }

    /**
     * The null check comes first, so a null instance fails with the given NullPointerException
     * before any provider is touched. The helpers receive the providers themselves rather than
     * values, which leaves it to them when get is called. Presenter and disposables are filled
     * here with one get each.
     */
    public void injectActivity(A4APartnerAppDetailsActivity instance) {
        boolean[] probes = initProbes();
        if (instance == null) {
            probes[38] = true;
            NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
            probes[39] = true;
            throw exception;
        }
        // Probes 40 to 49 mark each completed step. If a call throws, the lowest unset flag in
        // that range shows which call it was.
        BaseActivityMembersInjector.injectViewModel(instance, this.dataManager);
        probes[40] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.networkStateObservable);
        probes[41] = true;
        BaseActivityMembersInjector.injectSubscriptions(instance, this.mainScheduler);
        probes[42] = true;
        LoggedInActivityMembersInjector.injectViewModel(instance, this.commonTracker);
        probes[43] = true;
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.mainScheduler);
        probes[44] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.xingeManager);
        probes[45] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, this.trackingManager);
        probes[46] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManager);
        probes[47] = true;
        // These direct field writes need presenter and disposables to be reachable from this
        // package. Each injection calls get again and assigns whatever the provider returns at
        // that moment.
        instance.presenter = this.appHubManager.get();
        probes[48] = true;
        instance.disposables = this.analyticsLogger.get();
        probes[49] = true;
    }

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] initProbes() {
        // The first call fetches a 56-entry array for this class from Offline.getProbes and caches
        // it in probeData. Later calls return the cached array, so the static block, the
        // constructor and every injection write into the same flags.
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(-6803487639731640368L, "de/torvatec/connected/lib/app_hub/views/A4APartnerAppDetailsActivity_MembersInjector", 56);
            probeData = probes;
        }
        return probes;
    }

}
