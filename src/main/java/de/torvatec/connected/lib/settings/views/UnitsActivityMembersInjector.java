package de.torvatec.connected.lib.settings.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.settings.view_models.units.UnitsContract;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;

public final class UnitsActivityMembersInjector
        implements MembersInjector<UnitsActivity> {
    private static transient boolean[] $jacocoData;

    /**
     * True when assertions are off for this class; the constructor then stores every provider
     * without its null check.
     */
    private static final boolean assertionsDisabled;

    /**
     * Passed to BaseActivityMembersInjector.injectViewModel, so this BaseActivityState becomes the
     * base activity's view model.
     */
    private final Provider<BaseActivityState> commonProvider;

    /**
     * This boolean stream goes to BaseActivityMembersInjector.injectSafetyState.
     */
    private final Provider<rx.Observable<Boolean>> connectivityProvider;

    /**
     * The only provider used more than once: it is passed to the base and the logged-in
     * subscription injectors and also supplies the activity's own subscriptions field.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> rxBusProvider;

    /**
     * This BaseActivityActions provider goes to LoggedInActivityMembersInjector.injectViewModel,
     * not to the base layer.
     */
    private final Provider<BaseActivityActions> commonUtilsProvider;

    /**
     * This ActivityRouter provider goes to injectNotificationIntentFactory.
     */
    private final Provider<ActivityRouter> xingeProvider;

    /**
     * This AlertDialogFactory provider goes to injectDialogFactory.
     */
    private final Provider<AlertDialogFactory> analyticsProvider;

    /**
     * This PinManager provider goes to injectAccountManager.
     */
    private final Provider<PinManager> pinManagerProvider;

    /**
     * Supplies the UnitsContract that injectUnitsActivity sets directly into the activity's
     * viewModel field.
     */
    private final Provider<UnitsContract> viewModelProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        if (!UnitsActivityMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[49] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[50] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[51] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = UnitsActivityMembersInjector.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // The probe count of 52 covers indices 0 through 51, the highest written in this class;
        // any new probe index must stay inside it.
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(2514046840590203134L, "de/torvatec/connected/lib/settings/views/UnitsActivity_MembersInjector", 52);
        UnitsActivityMembersInjector.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    @Override
    public void injectMembers(UnitsActivity unitsActivity) {
        boolean[] $jacocoInit = $jacocoInit();
        injectUnitsActivity(unitsActivity);
        $jacocoInit[48] = true;
    }

    /**
     * Every parameter has a distinct Provider type, so two swapped arguments fail to compile
     * instead of wiring a wrong dependency.
     */
    public UnitsActivityMembersInjector(Provider<BaseActivityState> commonProvider, Provider<rx.Observable<Boolean>> connectivityProvider, Provider<rx.subscriptions.CompositeSubscription> rxBusProvider, Provider<BaseActivityActions> commonUtilsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> analyticsProvider, Provider<PinManager> pinManagerProvider, Provider<UnitsContract> viewModelProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (commonProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.commonProvider = commonProvider;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (connectivityProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.connectivityProvider = connectivityProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (rxBusProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.rxBusProvider = rxBusProvider;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (commonUtilsProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.commonUtilsProvider = commonUtilsProvider;
        $jacocoInit[16] = true;
        if (assertionsDisabled) {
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
        if (assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (analyticsProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.analyticsProvider = analyticsProvider;
        $jacocoInit[24] = true;
        if (assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (pinManagerProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.pinManagerProvider = pinManagerProvider;
        $jacocoInit[28] = true;
        if (assertionsDisabled) {
            $jacocoInit[29] = true;
        } else if (viewModelProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError8;
        } else {
            $jacocoInit[30] = true;
        }
        this.viewModelProvider = viewModelProvider;
        $jacocoInit[32] = true;
    }

    /**
     * Same as the constructor, with arguments in the same order, but returned as the
     * MembersInjector interface.
     */
    public static MembersInjector<UnitsActivity> create(Provider<BaseActivityState> commonProvider, Provider<rx.Observable<Boolean>> connectivityProvider, Provider<rx.subscriptions.CompositeSubscription> rxBusProvider, Provider<BaseActivityActions> commonUtilsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> analyticsProvider, Provider<PinManager> pinManagerProvider, Provider<UnitsContract> viewModelProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        UnitsActivityMembersInjector unitsActivityMembersInjector = new UnitsActivityMembersInjector(commonProvider, connectivityProvider, rxBusProvider, commonUtilsProvider, xingeProvider, analyticsProvider, pinManagerProvider, viewModelProvider);
        $jacocoInit[33] = true;
        return unitsActivityMembersInjector;
    }

    /**
     * A null instance throws before any helper runs. Base members are filled before logged-in
     * ones, and the activity's own fields come last.
     */
    public void injectUnitsActivity(UnitsActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            $jacocoInit[34] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[35] = true;
            throw nullPointerException;
        }
        // The helper receives the provider rather than a value, so the helper decides when get()
        // is called.
        BaseActivityMembersInjector.injectViewModel(instance, this.commonProvider);
        $jacocoInit[36] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.connectivityProvider);
        $jacocoInit[37] = true;
        BaseActivityMembersInjector.injectSubscriptions(instance, this.rxBusProvider);
        $jacocoInit[38] = true;
        LoggedInActivityMembersInjector.injectViewModel(instance, this.commonUtilsProvider);
        $jacocoInit[39] = true;
        // The same rxBusProvider used for the base layer is passed again here.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.rxBusProvider);
        $jacocoInit[40] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.xingeProvider);
        Provider<AlertDialogFactory> provider = this.analyticsProvider;
        $jacocoInit[41] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, provider);
        $jacocoInit[42] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
        $jacocoInit[43] = true;
        // Only these last two fields are set directly, by calling get() here.
        instance.viewModel = this.viewModelProvider.get();
        Provider<rx.subscriptions.CompositeSubscription> provider2 = this.rxBusProvider;
        $jacocoInit[44] = true;
        // This is the third consumer of rxBusProvider in this method, after the base and logged-in
        // subscription injections.
        instance.subscriptions = provider2.get();
        $jacocoInit[45] = true;
    }
}
