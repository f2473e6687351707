/*
 * Fills the injectable fields of an ActiveTripActivity from ten javax.inject providers held since
 * construction. The constructor, or the static create factory that forwards to it, checks each
 * provider for null when assertions are enabled and stores it. injectMembers casts its argument
 * and delegates to injectActivity. injectActivity first hands providers to the
 * BaseActivityMembersInjector and LoggedInActivityMembersInjector helpers, then sets four of the
 * activity's own fields by calling get(). Every method also marks entries in a shared static
 * coverage probe array as its branches run, which does not change any result.
 */
package de.torvatec.connected.lib.active_trip.views;

import de.torvatec.connected.lib.active_trip.view_models.ActiveTripMapPresenter;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

public final class ActiveTripActivityMembersInjector implements dagger.MembersInjector {
    /**
     * Coverage probe flags shared by all instances and static code of this class; null until
     * $jacocoInit first fetches them, after which the same array is reused.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Set once in the static initializer from desiredAssertionStatus; when true, the constructor
     * skips every null check and stores each provider as given, even null.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Each provider is stored unchanged and asked for a value only inside injectActivity or the
     * helpers it calls, so each injection gets whatever that provider's get() returns at that
     * moment.
     */
    private final javax.inject.Provider<ActiveTripMapPresenter> activeTripPresenterProvider;
    private final javax.inject.Provider<AlertDialogFactory> carCloudProvider;
    private final javax.inject.Provider<BaseActivityActions> commonEventProvider;
    private final javax.inject.Provider<BaseActivityState> commonDataProvider;
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider;
    private final javax.inject.Provider<ExternalRouterApi> journeyProvider;
    private final javax.inject.Provider<rx.Observable<Boolean>> connectivityProvider;
    private final javax.inject.Provider<PinManager> pinManagerProvider;
    /**
     * Passed to both injectSubscriptions helpers in injectActivity, the
     * BaseActivityMembersInjector one first and the LoggedInActivityMembersInjector one second.
     */
    private final javax.inject.Provider<rx.subscriptions.CompositeSubscription> schedulerProvider;
    private final javax.inject.Provider<ActivityRouter> xingeProvider;

    static {
        // Runs once at class initialization, before any constructor can run, so
        // $assertionsDisabled is settled before the null checks read it.
        boolean[] probes = $jacocoInit();
        boolean disabled;
        // desiredAssertionStatus is true when assertions are enabled for this class, for example
        // with -ea; when it is false, disabled becomes true and probe 57 is marked, otherwise
        // probe 58.
        if (!ActiveTripActivityMembersInjector.class.desiredAssertionStatus()) {
            probes[57] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[58] = true;
        }
        $assertionsDisabled = disabled;
        probes[59] = true;
    }

    /**
     * Raw-type entry point: the cast throws ClassCastException for any object that is not an
     * ActiveTripActivity, while null passes the cast and reaches injectActivity's own null check.
     */
    @Override
    public void injectMembers(Object instance) {
        boolean[] probes = $jacocoInit();
        injectActivity((ActiveTripActivity) instance);
        probes[56] = true;
    }

    /**
     * Providers are checked and assigned in parameter order; with assertions enabled, a null
     * provider throws AssertionError as soon as it is reached, so the object is never returned.
     * With assertions disabled, a null is stored as is and fails later, for example a null
     * eventBusProvider makes injectActivity throw NullPointerException at its get() call.
     */
    public ActiveTripActivityMembersInjector(
            javax.inject.Provider<BaseActivityState> commonDataProvider,
            javax.inject.Provider<rx.Observable<Boolean>> connectivityProvider,
            javax.inject.Provider<rx.subscriptions.CompositeSubscription> schedulerProvider,
            javax.inject.Provider<BaseActivityActions> commonEventProvider,
            javax.inject.Provider<ActivityRouter> xingeProvider,
            javax.inject.Provider<AlertDialogFactory> carCloudProvider,
            javax.inject.Provider<PinManager> pinManagerProvider,
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider,
            javax.inject.Provider<ExternalRouterApi> journeyProvider,
            javax.inject.Provider<ActiveTripMapPresenter> activeTripPresenterProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // Pattern repeated for every provider: probe 1 when the check is skipped, 2 when it
        // passes, 3 just before throwing, then 4 after assignment; each later provider uses the
        // next four indices, ending with 37 to 40 for activeTripPresenterProvider.
        if (!$assertionsDisabled) {
            if (commonDataProvider != null) {
                probes[2] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                probes[3] = true;
                throw assertionError;
            }
        } else {
            probes[1] = true;
        }
        this.commonDataProvider = commonDataProvider;
        probes[4] = true;
        if (!$assertionsDisabled) {
            if (connectivityProvider != null) {
                probes[6] = true;
            } else {
                AssertionError assertionError2 = new AssertionError();
                probes[7] = true;
                throw assertionError2;
            }
        } else {
            probes[5] = true;
        }
        this.connectivityProvider = connectivityProvider;
        probes[8] = true;
        if (!$assertionsDisabled) {
            if (schedulerProvider != null) {
                probes[10] = true;
            } else {
                AssertionError assertionError3 = new AssertionError();
                probes[11] = true;
                throw assertionError3;
            }
        } else {
            probes[9] = true;
        }
        this.schedulerProvider = schedulerProvider;
        probes[12] = true;
        if (!$assertionsDisabled) {
            if (commonEventProvider != null) {
                probes[14] = true;
            } else {
                AssertionError assertionError4 = new AssertionError();
                probes[15] = true;
                throw assertionError4;
            }
        } else {
            probes[13] = true;
        }
        this.commonEventProvider = commonEventProvider;
        probes[16] = true;
        if (!$assertionsDisabled) {
            if (xingeProvider != null) {
                probes[18] = true;
            } else {
                AssertionError assertionError5 = new AssertionError();
                probes[19] = true;
                throw assertionError5;
            }
        } else {
            probes[17] = true;
        }
        this.xingeProvider = xingeProvider;
        probes[20] = true;
        if (!$assertionsDisabled) {
            if (carCloudProvider != null) {
                probes[22] = true;
            } else {
                AssertionError assertionError6 = new AssertionError();
                probes[23] = true;
                throw assertionError6;
            }
        } else {
            probes[21] = true;
        }
        this.carCloudProvider = carCloudProvider;
        probes[24] = true;
        if (!$assertionsDisabled) {
            if (pinManagerProvider != null) {
                probes[26] = true;
            } else {
                AssertionError assertionError7 = new AssertionError();
                probes[27] = true;
                throw assertionError7;
            }
        } else {
            probes[25] = true;
        }
        this.pinManagerProvider = pinManagerProvider;
        probes[28] = true;
        if (!$assertionsDisabled) {
            if (eventBusProvider != null) {
                probes[30] = true;
            } else {
                AssertionError assertionError8 = new AssertionError();
                probes[31] = true;
                throw assertionError8;
            }
        } else {
            probes[29] = true;
        }
        this.eventBusProvider = eventBusProvider;
        probes[32] = true;
        if (!$assertionsDisabled) {
            if (journeyProvider != null) {
                probes[34] = true;
            } else {
                AssertionError assertionError9 = new AssertionError();
                probes[35] = true;
                throw assertionError9;
            }
        } else {
            probes[33] = true;
        }
        this.journeyProvider = journeyProvider;
        probes[36] = true;
        if (!$assertionsDisabled) {
            if (activeTripPresenterProvider != null) {
                probes[38] = true;
            } else {
                AssertionError assertionError10 = new AssertionError();
                probes[39] = true;
                throw assertionError10;
            }
        } else {
            probes[37] = true;
        }
        this.activeTripPresenterProvider = activeTripPresenterProvider;
        probes[40] = true;
    }

    /**
     * Static factory that returns the injector as a dagger.MembersInjector of ActiveTripActivity. It passes its
     * parameters through in the constructor's order.
     */
    public static dagger.MembersInjector<ActiveTripActivity> create(
            javax.inject.Provider<BaseActivityState> commonDataProvider,
            javax.inject.Provider<rx.Observable<Boolean>> connectivityProvider,
            javax.inject.Provider<rx.subscriptions.CompositeSubscription> schedulerProvider,
            javax.inject.Provider<BaseActivityActions> commonEventProvider,
            javax.inject.Provider<ActivityRouter> xingeProvider,
            javax.inject.Provider<AlertDialogFactory> carCloudProvider,
            javax.inject.Provider<PinManager> pinManagerProvider,
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider,
            javax.inject.Provider<ExternalRouterApi> journeyProvider,
            javax.inject.Provider<ActiveTripMapPresenter> activeTripPresenterProvider) {
        // Probe 41 is marked only after the constructor returns, so it stays unset whenever one of
        // the constructor's assertions fires.
        boolean[] probes = $jacocoInit();
        ActiveTripActivityMembersInjector activeTripActivityMembersInjector =
                new ActiveTripActivityMembersInjector(commonDataProvider,
                        connectivityProvider,
                        schedulerProvider,
                        commonEventProvider,
                        xingeProvider,
                        carCloudProvider,
                        pinManagerProvider,
                        eventBusProvider,
                        journeyProvider,
                        activeTripPresenterProvider);
        probes[41] = true;
        return activeTripActivityMembersInjector;
    }

    /**
     * Steps run in a fixed order: the BaseActivityMembersInjector helpers, then the
     * LoggedInActivityMembersInjector helpers, then the activity's own fields. If any step throws,
     * the fields set before it keep their values and the later ones stay untouched.
     */
    public void injectActivity(ActiveTripActivity instance) {
        boolean[] probes = $jacocoInit();
        // A null instance skips every assignment and falls through to the NullPointerException
        // below, marking probes 42 and 43.
        if (instance != null) {
            // These helpers receive the provider itself rather than a value, so when and how often
            // get() is called for it is up to them.
            BaseActivityMembersInjector.injectViewModel(instance, this.commonDataProvider);
            probes[44] = true;
            BaseActivityMembersInjector.injectSafetyState(instance, this.connectivityProvider);
            probes[45] = true;
            BaseActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
            probes[46] = true;
            LoggedInActivityMembersInjector.injectViewModel(instance, this.commonEventProvider);
            probes[47] = true;
            // schedulerProvider is handed to a second helper here, after
            // BaseActivityMembersInjector.injectSubscriptions has already received it.
            LoggedInActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
            probes[48] = true;
            LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.xingeProvider);
            probes[49] = true;
            LoggedInActivityMembersInjector.injectDialogFactory(instance, this.carCloudProvider);
            probes[50] = true;
            LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
            probes[51] = true;
            // These are ActiveTripActivity's own fields. Each value comes from a separate get() call
            // on its provider.
            instance.disposables = this.eventBusProvider.get();
            probes[52] = true;
            instance.externalRouter = this.journeyProvider.get();
            probes[53] = true;
            // Set after disposables and externalRouter; if either earlier get() throws, viewModel
            // and alertDialogInformationFactory stay unset.
            instance.viewModel = this.activeTripPresenterProvider.get();
            probes[54] = true;
            // carCloudProvider was also passed to injectAlertDialogFactory above. This get() call is
            // a separate request to that provider.
            instance.alertDialogInformationFactory = this.carCloudProvider.get();
            probes[55] = true;
            return;
        }
        probes[42] = true;
        // No provider has been touched on this path, so a null instance leaves every provider's
        // state unchanged.
        NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
        probes[43] = true;
        throw nullPointerException;
    }

    // Lazily fetches this class's coverage probe flags from the instrumentation runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // After the first fetch the cached array is returned directly, so every method of this
        // class writes into the same array.
        if (probes == null) {
            // The third argument sets the array length; 60 covers probe indices 0 through 59, the
            // highest of which is set in the static initializer.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(1258371841678845121L,
                    "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity_MembersInjector",
                    60);
            $jacocoData = probes;
            return probes;
        }
        return probes;
    }
}
