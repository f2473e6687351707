/*
 * Dagger members injector that fills a GoogleHomeActivity with values from ten providers given
 * once at construction. The constructor stores the providers, checking each for null only while
 * Java assertions are enabled for this class. injectMembers then works in three layers:
 * base-activity members through BaseActivityMembersInjector, logged-in members through
 * LoggedInActivityMembersInjector, and finally the activity's own viewModel, disposables and
 * externalRouter fields. Every method first fetches the shared JaCoCo probe array and marks the
 * branches it takes.
 */
package de.torvatec.connected.lib.app_hub.google_home.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.app_hub.google_home.view_models.GoogleHomeView;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import rx.Observable;

public final class GoogleHomeActivityMembersInjector implements MembersInjector<GoogleHomeActivity> {
    /**
     * JaCoCo probe array shared by every instance, filled on first use by $jacocoInit and then
     * reused.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Each provider field is final and set once in the constructor. Which activity member a
     * provider feeds is fixed only by injectMembers. For example, pushService goes to
     * injectNotificationIntentFactory and pinStatusProvider goes to injectDialogFactory.
     */
    private final Provider<BaseActivityState> commonHelper;
    private final Provider<Observable<Boolean>> loginStateObservable;
    private final Provider<rx.subscriptions.CompositeSubscription> subscriptionManager;
    private final Provider<BaseActivityActions> eventBus;
    private final Provider<ActivityRouter> pushService;
    private final Provider<AlertDialogFactory> pinStatusProvider;
    private final Provider<PinManager> pinManager;
    private final Provider<GoogleHomeView> googleHomeModel;
    private final Provider<io.reactivex.disposables.CompositeDisposable> analyticsTracker;
    private final Provider<ExternalRouterApi> vehicleDataProvider;
    /**
     * True when assertions are off for this class. It is set once in the static initializer,
     * before any constructor can run, and it decides whether the constructor's null checks run at
     * all.
     */
    private static final boolean assertionsDisabled;

    /**
     * Each argument is checked before it is assigned, so the first null found stops construction
     * with an AssertionError. With assertions off, nulls are stored unchecked. A null
     * googleHomeModel, analyticsTracker or vehicleDataProvider would then surface only as a
     * NullPointerException when injectMembers calls get on it.
     */
    public GoogleHomeActivityMembersInjector(Provider<BaseActivityState> commonHelper, Provider<Observable<Boolean>> loginStateObservable, Provider<rx.subscriptions.CompositeSubscription> subscriptionManager, Provider<BaseActivityActions> eventBus, Provider<ActivityRouter> pushService, Provider<AlertDialogFactory> pinStatusProvider, Provider<PinManager> pinManager, Provider<GoogleHomeView> googleHomeModel, Provider<io.reactivex.disposables.CompositeDisposable> analyticsTracker, Provider<ExternalRouterApi> vehicleDataProvider) {
        // The probe array must be fetched before any branch can be marked.
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[0] = true;
        // The null check runs only on this branch, which is the one taken when assertions are
        // enabled; otherwise only the probe mark is set.
        if (!assertionsDisabled) {
            if (commonHelper == null) {
                AssertionError localAssertionError = new AssertionError();
                arrayOfBoolean[3] = true;
                throw localAssertionError;
            }
            arrayOfBoolean[2] = true;
        } else {
            arrayOfBoolean[1] = true;
        }
        this.commonHelper = commonHelper;
        arrayOfBoolean[4] = true;
        if (!assertionsDisabled) {
            if (loginStateObservable == null) {
                AssertionError localAssertionError = new AssertionError();
                arrayOfBoolean[7] = true;
                throw localAssertionError;
            }
            arrayOfBoolean[6] = true;
        } else {
            arrayOfBoolean[5] = true;
        }
        this.loginStateObservable = loginStateObservable;
        arrayOfBoolean[8] = true;
        if (!assertionsDisabled) {
            if (subscriptionManager == null) {
                AssertionError localAssertionError = new AssertionError();
                arrayOfBoolean[11] = true;
                throw localAssertionError;
            }
            arrayOfBoolean[10] = true;
        } else {
            arrayOfBoolean[9] = true;
        }
        this.subscriptionManager = subscriptionManager;
        arrayOfBoolean[12] = true;
        if (!assertionsDisabled) {
            if (eventBus == null) {
                AssertionError localAssertionError = new AssertionError();
                arrayOfBoolean[15] = true;
                throw localAssertionError;
            }
            arrayOfBoolean[14] = true;
        } else {
            arrayOfBoolean[13] = true;
        }
        this.eventBus = eventBus;
        arrayOfBoolean[16] = true;
        if (!assertionsDisabled) {
            if (pushService == null) {
                AssertionError localAssertionError = new AssertionError();
                arrayOfBoolean[19] = true;
                throw localAssertionError;
            }
            arrayOfBoolean[18] = true;
        } else {
            arrayOfBoolean[17] = true;
        }
        this.pushService = pushService;
        arrayOfBoolean[20] = true;
        if (!assertionsDisabled) {
            if (pinStatusProvider == null) {
                AssertionError localAssertionError = new AssertionError();
                arrayOfBoolean[23] = true;
                throw localAssertionError;
            }
            arrayOfBoolean[22] = true;
        } else {
            arrayOfBoolean[21] = true;
        }
        this.pinStatusProvider = pinStatusProvider;
        arrayOfBoolean[24] = true;
        if (!assertionsDisabled) {
            if (pinManager == null) {
                AssertionError localAssertionError = new AssertionError();
                arrayOfBoolean[27] = true;
                throw localAssertionError;
            }
            arrayOfBoolean[26] = true;
        } else {
            arrayOfBoolean[25] = true;
        }
        this.pinManager = pinManager;
        arrayOfBoolean[28] = true;
        if (!assertionsDisabled) {
            if (googleHomeModel == null) {
                AssertionError localAssertionError = new AssertionError();
                arrayOfBoolean[31] = true;
                throw localAssertionError;
            }
            arrayOfBoolean[30] = true;
        } else {
            arrayOfBoolean[29] = true;
        }
        this.googleHomeModel = googleHomeModel;
        arrayOfBoolean[32] = true;
        if (!assertionsDisabled) {
            if (analyticsTracker == null) {
                AssertionError localAssertionError = new AssertionError();
                arrayOfBoolean[35] = true;
                throw localAssertionError;
            }
            arrayOfBoolean[34] = true;
        } else {
            arrayOfBoolean[33] = true;
        }
        this.analyticsTracker = analyticsTracker;
        arrayOfBoolean[36] = true;
        if (!assertionsDisabled) {
            if (vehicleDataProvider == null) {
                AssertionError localAssertionError = new AssertionError();
                arrayOfBoolean[39] = true;
                throw localAssertionError;
            }
            arrayOfBoolean[38] = true;
        } else {
            arrayOfBoolean[37] = true;
        }
        this.vehicleDataProvider = vehicleDataProvider;
        arrayOfBoolean[40] = true;
    }

    /**
     * Static factory that only calls the constructor, so the same assertion-dependent null checks
     * apply.
     */
    public static MembersInjector<GoogleHomeActivity> create(Provider<BaseActivityState> commonHelper, Provider<Observable<Boolean>> loginStateObservable, Provider<rx.subscriptions.CompositeSubscription> subscriptionManager, Provider<BaseActivityActions> eventBus, Provider<ActivityRouter> pushService, Provider<AlertDialogFactory> pinStatusProvider, Provider<PinManager> pinManager, Provider<GoogleHomeView> googleHomeModel, Provider<io.reactivex.disposables.CompositeDisposable> analyticsTracker, Provider<ExternalRouterApi> vehicleDataProvider) {
        boolean[] arrayOfBoolean = $jacocoInit();
        GoogleHomeActivityMembersInjector localGoogleHomeActivityMembersInjector = new GoogleHomeActivityMembersInjector(commonHelper, loginStateObservable, subscriptionManager, eventBus, pushService, pinStatusProvider, pinManager, googleHomeModel, analyticsTracker, vehicleDataProvider);
        arrayOfBoolean[41] = true;
        return localGoogleHomeActivityMembersInjector;
    }

    @Override
    public void injectMembers(GoogleHomeActivity instance) {
        boolean[] arrayOfBoolean = $jacocoInit();
        if (instance == null) {
            arrayOfBoolean[42] = true;
            NullPointerException localNullPointerException = new NullPointerException("Cannot inject members into a null reference");
            arrayOfBoolean[43] = true;
            throw localNullPointerException;
        }
        // These static helpers receive the providers themselves, not provided values, so when get
        // is called is up to them.
        BaseActivityMembersInjector.injectViewModel(instance, this.commonHelper);
        arrayOfBoolean[44] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.loginStateObservable);
        arrayOfBoolean[45] = true;
        // The same CompositeSubscription provider is handed to the base-level helper here and to
        // the logged-in helper below.
        BaseActivityMembersInjector.injectSubscriptions(instance, this.subscriptionManager);
        arrayOfBoolean[46] = true;
        LoggedInActivityMembersInjector.injectViewModel(instance, this.eventBus);
        arrayOfBoolean[47] = true;
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.subscriptionManager);
        arrayOfBoolean[48] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushService);
        arrayOfBoolean[49] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, this.pinStatusProvider);
        arrayOfBoolean[50] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManager);
        arrayOfBoolean[51] = true;
        // Here the provider is resolved directly with get, once for each injectMembers call.
        // Whether repeated injections share one object depends on how the provider is bound.
        instance.viewModel = this.googleHomeModel.get();
        arrayOfBoolean[52] = true;
        instance.disposables = this.analyticsTracker.get();
        arrayOfBoolean[53] = true;
        instance.externalRouter = this.vehicleDataProvider.get();
        arrayOfBoolean[54] = true;
    }

    /**
     * Fetches the probe array from the JaCoCo runtime on the first call and caches it in
     * $jacocoData; later calls return the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(9_033_401_289_831_054_648L, "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivity_MembersInjector", 59);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }

    static {
        boolean[] arrayOfBoolean = $jacocoInit();
        // assertionsDisabled is set to the inverse of the class's desired assertion status.
        if (!GoogleHomeActivityMembersInjector.class.desiredAssertionStatus()) {
            assertionsDisabled = true;
            arrayOfBoolean[56] = true;
        } else {
            assertionsDisabled = false;
            arrayOfBoolean[57] = true;
        }
        arrayOfBoolean[58] = true;
    }
}
