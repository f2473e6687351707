/*
 * Dagger members injector for the watchfaces details activity, built from eight providers. The
 * constructor, reached through create, stores each provider after a null check that runs only with
 * assertions enabled. Each injection then hands seven of the providers to the
 * BaseActivityMembersInjector and LoggedInActivityMembersInjector helpers in a fixed order. It
 * resolves the last one, an ExternalRouterApi provider, into a navigator field of the activity
 * itself. This injector fills no presenter or disposables field. Flags are set after each step in
 * a probe array that initProbes loads once and the whole class shares.
 */
package de.torvatec.connected.lib.app_hub.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;

public final class BMWWatchfacesDetailsActivityMembersInjector implements MembersInjector {

    private static transient boolean[] probeData = null;

    /**
     * Fixed by the static block from desiredAssertionStatus. When it is true, the constructor
     * skips all eight null checks.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Declared first but supplied as the last constructor argument. It is the only provider this
     * class resolves itself rather than passing to a helper.
     */
    private final Provider<ExternalRouterApi> appHubManager;

    private final Provider<BaseActivityState> dataManager;

    private final Provider<Observable<Boolean>> networkStateObservable;

    /**
     * Passed to both the Base and LoggedIn injectSubscriptions helpers during one injection.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> mainScheduler;

    private final Provider<ActivityRouter> xingeManager;

    private final Provider<BaseActivityActions> commonTracker;

    private final Provider<AlertDialogFactory> trackingManager;

    private final Provider<PinManager> pinManager;

    static {
        // Probe 47 or 48 records which assertion branch ran, and probe 49 records that the block
        // completed.
        boolean[] probes = initProbes();
        boolean disabled;
        if (!BMWWatchfacesDetailsActivityMembersInjector.class.desiredAssertionStatus()) {
            probes[47] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[48] = true;
        }
        $assertionsDisabled = disabled;
        probes[49] = true;
    }

    @Override
    public void injectMembers(Object instance) {
        boolean[] probes = initProbes();
        // The cast throws ClassCastException for any object that is not the watchfaces details
        // activity.
        injectActivity((BMWWatchfacesDetailsActivity) instance);
        probes[46] = true;
    }

    /**
     * With assertions on, a null argument stops construction at its own check. For example, a null
     * appHubManagerProvider is checked last, so it throws after seven fields are assigned, leaving
     * the even probes 0 to 28 and probe 31 set.
     */
    public BMWWatchfacesDetailsActivityMembersInjector(Provider<BaseActivityState> dataManagerProvider, Provider<Observable<Boolean>> networkStateObservableProvider, Provider<rx.subscriptions.CompositeSubscription> mainSchedulerProvider, Provider<BaseActivityActions> commonTrackerProvider, Provider<ActivityRouter> xingeManagerProvider, Provider<AlertDialogFactory> trackingManagerProvider, Provider<PinManager> pinManagerProvider, Provider<ExternalRouterApi> appHubManagerProvider) {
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
    }

    /**
     * Forwards the eight providers unchanged and returns a new injector on each call.
     */
    public static MembersInjector<BMWWatchfacesDetailsActivity> create(Provider<BaseActivityState> dataManagerProvider, Provider<Observable<Boolean>> networkStateObservableProvider, Provider<rx.subscriptions.CompositeSubscription> mainSchedulerProvider, Provider<BaseActivityActions> commonTrackerProvider, Provider<ActivityRouter> xingeManagerProvider, Provider<AlertDialogFactory> trackingManagerProvider, Provider<PinManager> pinManagerProvider, Provider<ExternalRouterApi> appHubManagerProvider) {
        boolean[] probes = initProbes();
        BMWWatchfacesDetailsActivityMembersInjector injector = new BMWWatchfacesDetailsActivityMembersInjector(dataManagerProvider, networkStateObservableProvider, mainSchedulerProvider, commonTrackerProvider, xingeManagerProvider, trackingManagerProvider, pinManagerProvider, appHubManagerProvider);
        probes[33] = true;
        return injector;
    }

    /**
     * Rejects a null instance with a NullPointerException before touching any provider. It then
     * runs the Base helpers, then the LoggedIn helpers, and finally makes one direct get call.
     * Probes 36 to 44 mark each finished call, so after an exception the lowest unset one shows
     * which step threw.
     */
    public void injectActivity(BMWWatchfacesDetailsActivity instance) {
        boolean[] probes = initProbes();
        if (instance == null) {
            probes[34] = true;
            NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
            probes[35] = true;
            throw exception;
        }
        BaseActivityMembersInjector.injectViewModel(instance, this.dataManager);
        probes[36] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.networkStateObservable);
        probes[37] = true;
        BaseActivityMembersInjector.injectSubscriptions(instance, this.mainScheduler);
        probes[38] = true;
        LoggedInActivityMembersInjector.injectViewModel(instance, this.commonTracker);
        probes[39] = true;
        // This is the same provider that was passed to
        // BaseActivityMembersInjector.injectSubscriptions three lines above.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.mainScheduler);
        probes[40] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.xingeManager);
        probes[41] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, this.trackingManager);
        probes[42] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManager);
        probes[43] = true;
        // The only direct get in this method. The activity's field must be reachable from this
        // package.
        instance.playStoreNavigator = this.appHubManager.get();
        probes[44] = true;
    }

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] initProbes() {
        // Caches a 50-entry array fetched from Offline.getProbes on first use. The static block,
        // the constructor and every injection share it.
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(-7059816056584247674L, "de/torvatec/connected/lib/app_hub/views/BMWWatchfacesDetailsActivity_MembersInjector", 50);
            probeData = probes;
        }
        return probes;
    }

}
