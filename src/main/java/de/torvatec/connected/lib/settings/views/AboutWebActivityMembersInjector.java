/*
 * Fills the injectable fields of an AboutWebActivity from nine javax.inject providers. Callers
 * build it through the static create factory, whose constructor stores each provider after a null
 * check that only runs with assertions enabled. injectMembers delegates to injectAboutWebActivity.
 * That method hands seven providers to the static helpers of BaseActivityMembersInjector and
 * LoggedInActivityMembersInjector, then resolves the last two itself into viewModel and
 * intentFactory. Providers are kept unresolved until injection, and every method marks JaCoCo
 * coverage probes in one boolean array shared by the class.
 */
package de.torvatec.connected.lib.settings.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.settings.view_models.about.AboutViewModelContract;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

public final class AboutWebActivityMembersInjector implements MembersInjector<AboutWebActivity> {
    /**
     * Coverage probe array, loaded lazily by $jacocoInit() and shared by every instance; a probe
     * index is set to true when the branch holding it runs.
     */
    private static transient boolean[] $jacocoData;
    private final Provider<BaseActivityState> commonProvider;
    private final Provider<rx.Observable<Boolean>> loginStatusProvider;
    private final Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;

    /**
     * Supplies the BaseActivityActions that injectAboutWebActivity passes to
     * LoggedInActivityMembersInjector.injectViewModel.
     */
    private final Provider<BaseActivityActions> settingsProvider;

    /**
     * Supplies the ActivityRouter handed to
     * LoggedInActivityMembersInjector.injectNotificationIntentFactory.
     */
    private final Provider<ActivityRouter> xingeProvider;
    /**
     * Supplies the AlertDialogFactory handed to
     * LoggedInActivityMembersInjector.injectDialogFactory.
     */
    private final Provider<AlertDialogFactory> eventBusProvider;

    /**
     * Supplies the PinManager handed to LoggedInActivityMembersInjector.injectAccountManager.
     */
    private final Provider<PinManager> pinManagerProvider;
    /**
     * Resolved by this class itself into instance.viewModel, not through a helper.
     */
    private final Provider<AboutViewModelContract> aboutViewModelProvider;

    /**
     * Resolved by this class itself into instance.intentFactory as an ExternalRouterApi.
     */
    private final Provider<ExternalRouterApi> viewModelProvider;
    /**
     * Fixed once in the static initializer; when true, the constructor skips all null checks, so a
     * null provider is stored and fails later, when injection first uses it.
     */
    private static final boolean assertionsDisabled;

    /**
     * Assigns the nine providers in parameter order. With assertions enabled, a null argument
     * throws an AssertionError that has no message, so the stack trace is the only hint of which
     * parameter was null.
     */
    public AboutWebActivityMembersInjector(Provider<BaseActivityState> commonProvider, Provider<rx.Observable<Boolean>> loginStatusProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> settingsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> eventBusProvider, Provider<PinManager> pinManagerProvider, Provider<AboutViewModelContract> aboutViewModelProvider, Provider<ExternalRouterApi> viewModelProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // This three-way pattern repeats for each provider: skip the check when assertions are
        // off, throw when the argument is null, otherwise only record a probe.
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
        } else if (loginStatusProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.loginStatusProvider = loginStatusProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (subscriptionsProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.subscriptionsProvider = subscriptionsProvider;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.settingsProvider = settingsProvider;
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
        } else if (eventBusProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.eventBusProvider = eventBusProvider;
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
        } else if (aboutViewModelProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError8;
        } else {
            $jacocoInit[30] = true;
        }
        this.aboutViewModelProvider = aboutViewModelProvider;
        $jacocoInit[32] = true;
        if (assertionsDisabled) {
            $jacocoInit[33] = true;
        } else if (viewModelProvider == null) {
            AssertionError assertionError9 = new AssertionError();
            $jacocoInit[35] = true;
            throw assertionError9;
        } else {
            $jacocoInit[34] = true;
        }
        this.viewModelProvider = viewModelProvider;
        $jacocoInit[36] = true;
    }

    @Override
    public void injectMembers(AboutWebActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        injectAboutWebActivity(instance);
        $jacocoInit[52] = true;
    }

    /**
     * Equivalent to calling the constructor, but returns the MembersInjector interface type so
     * callers don't depend on this concrete class.
     */
    public static MembersInjector<AboutWebActivity> create(Provider<BaseActivityState> commonProvider, Provider<rx.Observable<Boolean>> loginStatusProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> settingsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> eventBusProvider, Provider<PinManager> pinManagerProvider, Provider<AboutViewModelContract> aboutViewModelProvider, Provider<ExternalRouterApi> viewModelProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        AboutWebActivityMembersInjector aboutWebActivityMembersInjector = new AboutWebActivityMembersInjector(commonProvider, loginStatusProvider, subscriptionsProvider, settingsProvider, xingeProvider, eventBusProvider, pinManagerProvider, aboutViewModelProvider, viewModelProvider);
        $jacocoInit[37] = true;
        return aboutWebActivityMembersInjector;
    }

    /**
     * Must run before the activity uses any injected field; it can be called again to refill them,
     * since nothing here checks whether injection already happened.
     */
    public void injectAboutWebActivity(AboutWebActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // Rejects null up front with a descriptive NullPointerException instead of failing inside
        // the first helper call.
        if (instance == null) {
            $jacocoInit[38] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[39] = true;
            throw nullPointerException;
        }
        // Helpers for the base type run first, then the LoggedInActivity helpers, and the
        // activity's own two fields come last, so assignments go from the most general fields to
        // the most specific.
        BaseActivityMembersInjector.injectViewModel(instance, this.commonProvider);
        $jacocoInit[40] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.loginStatusProvider);
        $jacocoInit[41] = true;
        // subscriptionsProvider goes to both the base and the LoggedInActivity helper; whether
        // they end up holding the same CompositeSubscription depends on how the provider is bound.
        BaseActivityMembersInjector.injectSubscriptions(instance, this.subscriptionsProvider);
        $jacocoInit[42] = true;
        LoggedInActivityMembersInjector.injectViewModel(instance, this.settingsProvider);
        $jacocoInit[43] = true;
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.subscriptionsProvider);
        $jacocoInit[44] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.xingeProvider);
        // The local variable holds the same provider object; it only splits the call around a
        // probe.
        Provider<AlertDialogFactory> provider = this.eventBusProvider;
        $jacocoInit[45] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, provider);
        $jacocoInit[46] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
        $jacocoInit[47] = true;
        // get() runs on every injection, so a null aboutViewModelProvider stored while assertions
        // were off raises a NullPointerException here.
        instance.viewModel = this.aboutViewModelProvider.get();
        $jacocoInit[48] = true;
        // The ExternalRouterApi from viewModelProvider is stored in intentFactory, not in
        // viewModel.
        instance.intentFactory = this.viewModelProvider.get();
        $jacocoInit[49] = true;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus reports the assertion setting for this class when it loads; the
        // result is kept for the lifetime of the class.
        if (!AboutWebActivityMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[53] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[54] = true;
        }
        $jacocoInit[55] = true;
    }

    /**
     * On first use, fetches the probe array from the JaCoCo offline runtime by class id, internal
     * class name and a probe count of 56, and caches it in the static field; later calls return
     * the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AboutWebActivityMembersInjector.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(7836276361895576987L, "de/torvatec/connected/lib/settings/views/AboutWebActivity_MembersInjector", 56);
            AboutWebActivityMembersInjector.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
