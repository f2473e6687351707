/*
 * Fills the injectable members of a SmartAccessActivationActivity from twelve providers handed to
 * the constructor or to create. The constructor stores the providers, with null checks only when
 * assertions are enabled for this class. injectActivity first passes providers to the
 * BaseActivityMembersInjector and LoggedInActivityMembersInjector helpers. It then calls get() on
 * six providers to set the activity's own fields. The AlertDialogFactory provider feeds both a
 * helper and one of those own fields. JaCoCo probe marks run through every method via a lazily
 * fetched array.
 */
package de.torvatec.connected.lib.smartaccess.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.smartaccess.adapter.StringProvider;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessMasterActivation;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;
import rx.Observable;

// Injects the dependencies of SmartAccessActivationActivity.
public final class SmartAccessActivationActivityMembersInjector implements MembersInjector<SmartAccessActivationActivity> {
    /**
     * Each provider field is assigned once in the constructor and read only in injectActivity. The
     * declaration order here does not follow the constructor's parameter order.
     */
    private final Provider<ActivityRouter> pushService;

    private final Provider<BaseActivityState> viewModelProvider;

    private final Provider<PinManager> pinManager;

    private final Provider<ExternalRouterApi> externalRouter;

    private final Provider<SmartAccessNavigator> permissionHandler;
    /**
     * This provider serves both the BaseActivity and the LoggedInActivity subscriptions injection.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> scheduler;
    private final Provider<BaseActivityActions> analytics;
    /**
     * This provider is used twice per injection: once through
     * LoggedInActivityMembersInjector.injectDialogFactory, and once through a direct get() into
     * the activity's alertDialogInformationFactory field.
     */
    private final Provider<AlertDialogFactory> alertDialogInformationFactory;
    private final Provider<StringProvider> stringProvider;

    private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

    /**
     * Cache for the JaCoCo probe array, null until $jacocoInit first runs.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Fixed at class initialization; it decides whether the constructor checks its arguments for
     * null.
     */
    private static final boolean assertionsEnabled;
    private final Provider<Observable<Boolean>> safetyStateProvider;
    private final Provider<SmartAccessMasterActivation> masterViewModelProvider;

    static {
        // Reads the desired assertion status once at class initialization and stores it in the
        // final field. Later changes to assertion settings are not seen by this injector.
        boolean[] $jacocoInit = $jacocoInit();
        boolean enabled;
        if (!SmartAccessActivationActivityMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[67] = true;
            enabled = false;
        } else {
            enabled = true;
            $jacocoInit[68] = true;
        }
        assertionsEnabled = enabled;
        $jacocoInit[69] = true;
    }

    /**
     * MembersInjector entry point. Apart from a probe mark, it simply delegates to injectActivity.
     */
    @Override
    public void injectMembers(SmartAccessActivationActivity smartAccessActivationActivity) {
        boolean[] zArr = $jacocoInit();
        injectActivity(smartAccessActivationActivity);
        zArr[66] = true;
    }

    /**
     * Parameters map to fields as follows: provider to viewModelProvider, provider2 to
     * safetyStateProvider, provider3 to scheduler, provider4 to analytics, provider5 to
     * pushService, provider6 to alertDialogInformationFactory, provider7 to pinManager, provider8
     * to masterViewModelProvider, provider9 to disposablesProvider, provider10 to stringProvider,
     * provider11 to externalRouter, and provider12 to permissionHandler. Reordering parameters
     * means changing both this constructor and create.
     */
    public SmartAccessActivationActivityMembersInjector(Provider<BaseActivityState> provider,
                                                        Provider<Observable<Boolean>> provider2,
                                                        Provider<rx.subscriptions.CompositeSubscription> provider3,
                                                        Provider<BaseActivityActions> provider4,
                                                        Provider<ActivityRouter> provider5,
                                                        Provider<AlertDialogFactory> provider6,
                                                        Provider<PinManager> provider7,
                                                        Provider<SmartAccessMasterActivation> provider8,
                                                        Provider<io.reactivex.disposables.CompositeDisposable> provider9,
                                                        Provider<StringProvider> provider10,
                                                        Provider<ExternalRouterApi> provider11,
                                                        Provider<SmartAccessNavigator> provider12) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        // Each of the twelve checks has the same shape. It skips the test when assertions are off
        // and throws AssertionError on null. Otherwise it falls through to the assignment, so a
        // null provider stops construction at the first failing parameter.
        if (!assertionsEnabled) {
            zArr[1] = true;
        } else if (provider == null) {
            AssertionError assertionError = new AssertionError();
            zArr[3] = true;
            throw assertionError;
        } else {
            zArr[2] = true;
        }
        this.viewModelProvider = provider;
        zArr[4] = true;
        if (!assertionsEnabled) {
            zArr[5] = true;
        } else if (provider2 == null) {
            AssertionError assertionError2 = new AssertionError();
            zArr[7] = true;
            throw assertionError2;
        } else {
            zArr[6] = true;
        }
        this.safetyStateProvider = provider2;
        zArr[8] = true;
        if (!assertionsEnabled) {
            zArr[9] = true;
        } else if (provider3 == null) {
            AssertionError assertionError3 = new AssertionError();
            zArr[11] = true;
            throw assertionError3;
        } else {
            zArr[10] = true;
        }
        this.scheduler = provider3;
        zArr[12] = true;
        if (!assertionsEnabled) {
            zArr[13] = true;
        } else if (provider4 == null) {
            AssertionError assertionError4 = new AssertionError();
            zArr[15] = true;
            throw assertionError4;
        } else {
            zArr[14] = true;
        }
        this.analytics = provider4;
        zArr[16] = true;
        if (!assertionsEnabled) {
            zArr[17] = true;
        } else if (provider5 == null) {
            AssertionError assertionError5 = new AssertionError();
            zArr[19] = true;
            throw assertionError5;
        } else {
            zArr[18] = true;
        }
        this.pushService = provider5;
        zArr[20] = true;
        if (!assertionsEnabled) {
            zArr[21] = true;
        } else if (provider6 == null) {
            AssertionError assertionError6 = new AssertionError();
            zArr[23] = true;
            throw assertionError6;
        } else {
            zArr[22] = true;
        }
        this.alertDialogInformationFactory = provider6;
        zArr[24] = true;
        if (!assertionsEnabled) {
            zArr[25] = true;
        } else if (provider7 == null) {
            AssertionError assertionError7 = new AssertionError();
            zArr[27] = true;
            throw assertionError7;
        } else {
            zArr[26] = true;
        }
        this.pinManager = provider7;
        zArr[28] = true;
        if (!assertionsEnabled) {
            zArr[29] = true;
        } else if (provider8 == null) {
            AssertionError assertionError8 = new AssertionError();
            zArr[31] = true;
            throw assertionError8;
        } else {
            zArr[30] = true;
        }
        this.masterViewModelProvider = provider8;
        zArr[32] = true;
        if (!assertionsEnabled) {
            zArr[33] = true;
        } else if (provider9 == null) {
            AssertionError assertionError9 = new AssertionError();
            zArr[35] = true;
            throw assertionError9;
        } else {
            zArr[34] = true;
        }
        this.disposablesProvider = provider9;
        zArr[36] = true;
        if (!assertionsEnabled) {
            zArr[37] = true;
        } else if (provider10 == null) {
            AssertionError assertionError10 = new AssertionError();
            zArr[39] = true;
            throw assertionError10;
        } else {
            zArr[38] = true;
        }
        this.stringProvider = provider10;
        zArr[40] = true;
        if (!assertionsEnabled) {
            zArr[41] = true;
        } else if (provider11 == null) {
            AssertionError assertionError11 = new AssertionError();
            zArr[43] = true;
            throw assertionError11;
        } else {
            zArr[42] = true;
        }
        this.externalRouter = provider11;
        zArr[44] = true;
        if (!assertionsEnabled) {
            zArr[45] = true;
        } else if (provider12 == null) {
            AssertionError assertionError12 = new AssertionError();
            zArr[47] = true;
            throw assertionError12;
        } else {
            zArr[46] = true;
        }
        this.permissionHandler = provider12;
        zArr[48] = true;
    }

    /**
     * Static factory with the same twelve-parameter order as the constructor. It returns the
     * instance typed as the MembersInjector interface.
     */
    public static MembersInjector<SmartAccessActivationActivity> create(Provider<BaseActivityState> provider,
                                                                        Provider<Observable<Boolean>> provider2,
                                                                        Provider<rx.subscriptions.CompositeSubscription> provider3,
                                                                        Provider<BaseActivityActions> provider4,
                                                                        Provider<ActivityRouter> provider5,
                                                                        Provider<AlertDialogFactory> provider6,
                                                                        Provider<PinManager> provider7,
                                                                        Provider<SmartAccessMasterActivation> provider8,
                                                                        Provider<io.reactivex.disposables.CompositeDisposable> provider9,
                                                                        Provider<StringProvider> provider10,
                                                                        Provider<ExternalRouterApi> provider11,
                                                                        Provider<SmartAccessNavigator> provider12) {
        boolean[] $jacocoInit = $jacocoInit();
        SmartAccessActivationActivityMembersInjector smartAccessActivationActivityMembersInjector = new SmartAccessActivationActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
        $jacocoInit[49] = true;
        return smartAccessActivationActivityMembersInjector;
    }

    /**
     * Rejects a null activity with NullPointerException before any provider is touched. Otherwise
     * it fills inherited members through the two shared helpers and then sets six fields of this
     * activity by calling get() on its providers. An exception from any provider stops the
     * sequence, leaving earlier members set.
     */
    public void injectActivity(SmartAccessActivationActivity smartAccessActivationActivity) {
        boolean[] $jacocoInit = $jacocoInit();
        if (smartAccessActivationActivity == null) {
            $jacocoInit[50] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[51] = true;
            throw nullPointerException;
        }
        // These three helper calls fill the members handled by BaseActivityMembersInjector: the
        // state view model, the safety-state observable and the subscriptions.
        BaseActivityMembersInjector.injectViewModel(smartAccessActivationActivity, this.viewModelProvider);
        $jacocoInit[52] = true;
        BaseActivityMembersInjector.injectSafetyState(smartAccessActivationActivity, this.safetyStateProvider);
        $jacocoInit[53] = true;
        BaseActivityMembersInjector.injectSubscriptions(smartAccessActivationActivity, this.scheduler);
        $jacocoInit[54] = true;
        // These calls fill the members handled by LoggedInActivityMembersInjector, reusing
        // analytics, scheduler, pushService, alertDialogInformationFactory and pinManager.
        LoggedInActivityMembersInjector.injectViewModel(smartAccessActivationActivity, this.analytics);
        $jacocoInit[55] = true;
        // scheduler is handed over a second time. Whether this member and the BaseActivity one
        // share an instance depends on the provider's scope.
        LoggedInActivityMembersInjector.injectSubscriptions(smartAccessActivationActivity, this.scheduler);
        $jacocoInit[56] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(smartAccessActivationActivity, this.pushService);
        $jacocoInit[57] = true;
        // The dialog factory provider goes to the helper here and is also read directly two steps
        // below. The two members may hold different instances if the provider creates a new object
        // on each get().
        LoggedInActivityMembersInjector.injectDialogFactory(smartAccessActivationActivity, this.alertDialogInformationFactory);
        $jacocoInit[58] = true;
        LoggedInActivityMembersInjector.injectAccountManager(smartAccessActivationActivity, this.pinManager);
        $jacocoInit[59] = true;
        // Own fields are filled by one get() call each, per injection. Injecting the same activity
        // again overwrites them with whatever the providers return then.
        smartAccessActivationActivity.alertDialogInformationFactory = this.alertDialogInformationFactory.get();
        $jacocoInit[60] = true;
        // The activity's viewModel comes from the SmartAccessMasterActivation provider.
        smartAccessActivationActivity.viewModel = this.masterViewModelProvider.get();
        $jacocoInit[61] = true;
        smartAccessActivationActivity.disposables = this.disposablesProvider.get();
        $jacocoInit[62] = true;
        // The remaining three fields are the string provider, the external router and the
        // SmartAccessNavigator stored as permissionHandler, each fetched with a single get().
        smartAccessActivationActivity.smartAccessStringProvider = this.stringProvider.get();
        $jacocoInit[63] = true;
        smartAccessActivationActivity.externalRouter = this.externalRouter.get();
        $jacocoInit[64] = true;
        smartAccessActivationActivity.permissionHandler = this.permissionHandler.get();
        $jacocoInit[65] = true;
    }

    /**
     * Returns the cached probe array, fetching it from the JaCoCo offline runtime on the first
     * call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Requests 70 probes; this class marks indices 0 through 69.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1541313232364044277L, "de/torvatec/connected/lib/smartaccess/views/SmartAccessActivationActivity_MembersInjector", 70);
        $jacocoData = probes;
        return probes;
    }
}
