/*
 * Dagger factory that yields a LoginPresenter each time get is called. Unlike the login service
 * factory, it holds a LoginViewModule instance, because the module's provideLoginViewModel is an
 * instance method. The constructor stores the module and nine providers. provideLoginViewModel
 * pulls one value from each provider in parameter order, passes all nine to the module and turns a
 * null result into a NullPointerException. The constructor's null checks run only when Java
 * assertions are enabled for this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.first_time_use.services.FirstTimeUseService;
import de.torvatec.connected.lib.gdpr.service.GdprSyncService;
import de.torvatec.connected.lib.login.services.LoginService;
import de.torvatec.connected.lib.login.presenter.LoginPresenter;
import de.torvatec.connected.lib.settings.services.marketing.MarketingContentSwitch;

public final class ProvidesLoginViewModelFactory implements dagger.internal.Factory {

    private static transient boolean[] $jacocoData = null;
    /**
     * Computed once in the static block; when true, the constructor skips every null check and
     * stores whatever it receives.
     */
    private static final boolean $assertionsDisabled;
    /**
     * The module itself, not a provider, so every presenter this factory builds goes through the
     * same LoginViewModule object.
     */
    private final LoginViewModule loginModule;
    private final javax.inject.Provider<LoginService> loginServiceProvider;
    private final javax.inject.Provider<FirstTimeUseService> firstTimeUseProvider;
    private final javax.inject.Provider<UserProfile> statusProvider;
    private final javax.inject.Provider<GdprSyncService> navigationProvider;
    private final javax.inject.Provider<SchedulerSource> userDataProvider;
    private final javax.inject.Provider<Resources> resourcesProvider;
    private final javax.inject.Provider<MarketingContentSwitch> settingsProvider;
    private final javax.inject.Provider<rx.subscriptions.CompositeSubscription> eventBusProvider;
    private final javax.inject.Provider<EventSender> accountProvider;

    static {
        boolean[] probes = getProbes();
        boolean z;
        // Under -ea, desiredAssertionStatus returns true and the flag ends up false, which enables
        // the checks; without -ea the flag is true. Probes 55 and 56 record which branch ran, and
        // 57 records that the block finished.
        if (!ProvidesLoginViewModelFactory.class.desiredAssertionStatus()) {
            probes[55] = true;
            z = true;
        } else {
            z = false;
            probes[56] = true;
        }
        $assertionsDisabled = z;
        probes[57] = true;
    }

    @Override
    public Object get() {
        // The raw Factory interface forces an Object return; the value is exactly the presenter
        // that provideLoginViewModel produced.
        boolean[] probes = getProbes();
        LoginPresenter provideLoginViewModel = provideLoginViewModel();
        probes[54] = true;
        return provideLoginViewModel;
    }

    public ProvidesLoginViewModelFactory(LoginViewModule loginModule, javax.inject.Provider<LoginService> loginServiceProvider, javax.inject.Provider<FirstTimeUseService> firstTimeUseProvider, javax.inject.Provider<UserProfile> statusProvider, javax.inject.Provider<GdprSyncService> navigationProvider, javax.inject.Provider<SchedulerSource> userDataProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<MarketingContentSwitch> settingsProvider, javax.inject.Provider<rx.subscriptions.CompositeSubscription> eventBusProvider, javax.inject.Provider<EventSender> accountProvider) {
        boolean[] probes = getProbes();
        probes[0] = true;
        // Ten checks follow one pattern, shown here for loginModule: probe 1 marks the
        // assertions-off path, 2 a non-null argument and 3 the throw. Each later check uses the
        // next four indices, ending with 37 to 39 for accountProvider, and probe 40 marks a
        // finished constructor.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (loginModule == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        // Each field is assigned right after its own check, so an AssertionError on a later
        // argument stops construction and the partly filled object is never returned.
        this.loginModule = loginModule;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (loginServiceProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        this.loginServiceProvider = loginServiceProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (firstTimeUseProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            probes[11] = true;
            throw assertionError3;
        } else {
            probes[10] = true;
        }
        this.firstTimeUseProvider = firstTimeUseProvider;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (statusProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            probes[15] = true;
            throw assertionError4;
        } else {
            probes[14] = true;
        }
        this.statusProvider = statusProvider;
        probes[16] = true;
        if ($assertionsDisabled) {
            probes[17] = true;
        } else if (navigationProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            probes[19] = true;
            throw assertionError5;
        } else {
            probes[18] = true;
        }
        this.navigationProvider = navigationProvider;
        probes[20] = true;
        if ($assertionsDisabled) {
            probes[21] = true;
        } else if (userDataProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            probes[23] = true;
            throw assertionError6;
        } else {
            probes[22] = true;
        }
        this.userDataProvider = userDataProvider;
        probes[24] = true;
        // Example: under -ea with a null resourcesProvider, the first six fields are set, probe 27
        // is marked and an AssertionError escapes. Without -ea the null is stored, and the failure
        // appears only later as a NullPointerException at resourcesProvider.get() in
        // provideLoginViewModel.
        if ($assertionsDisabled) {
            probes[25] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            probes[27] = true;
            throw assertionError7;
        } else {
            probes[26] = true;
        }
        this.resourcesProvider = resourcesProvider;
        probes[28] = true;
        if ($assertionsDisabled) {
            probes[29] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            probes[31] = true;
            throw assertionError8;
        } else {
            probes[30] = true;
        }
        this.settingsProvider = settingsProvider;
        probes[32] = true;
        if ($assertionsDisabled) {
            probes[33] = true;
        } else if (eventBusProvider == null) {
            AssertionError assertionError9 = new AssertionError();
            probes[35] = true;
            throw assertionError9;
        } else {
            probes[34] = true;
        }
        this.eventBusProvider = eventBusProvider;
        probes[36] = true;
        if ($assertionsDisabled) {
            probes[37] = true;
        } else if (accountProvider == null) {
            AssertionError assertionError10 = new AssertionError();
            probes[39] = true;
            throw assertionError10;
        } else {
            probes[38] = true;
        }
        this.accountProvider = accountProvider;
        probes[40] = true;
    }

    /**
     * Field names do not match what the providers yield. statusProvider gives the UserProfile,
     * navigationProvider the GdprSyncService, userDataProvider the SchedulerSource,
     * settingsProvider the MarketingContentSwitch, eventBusProvider the rx.subscriptions.CompositeSubscription value and
     * accountProvider the EventSender. Go by the type parameters when rewiring.
     */
    public LoginPresenter provideLoginViewModel() {
        boolean[] probes = getProbes();
        // The module is read straight from the field because the factory owns one instance; only
        // the nine dependencies go through providers.
        LoginViewModule loginViewModule = this.loginModule;
        javax.inject.Provider<LoginService> loginServiceProvider = this.loginServiceProvider;
        probes[41] = true;
        // Values are fetched in the order of the module method's parameters; if any provider
        // throws, the later providers are not queried and no presenter is built.
        LoginService loginService = loginServiceProvider.get();
        javax.inject.Provider<FirstTimeUseService> firstTimeUseProvider = this.firstTimeUseProvider;
        probes[42] = true;
        FirstTimeUseService firstTimeUseService = firstTimeUseProvider.get();
        javax.inject.Provider<UserProfile> statusProvider = this.statusProvider;
        probes[43] = true;
        UserProfile userProfile = statusProvider.get();
        javax.inject.Provider<GdprSyncService> navigationProvider = this.navigationProvider;
        probes[44] = true;
        GdprSyncService gdprSyncService = navigationProvider.get();
        javax.inject.Provider<SchedulerSource> userDataProvider = this.userDataProvider;
        probes[45] = true;
        SchedulerSource schedulerSource = userDataProvider.get();
        javax.inject.Provider<Resources> resourcesProvider = this.resourcesProvider;
        probes[46] = true;
        Resources resources = resourcesProvider.get();
        javax.inject.Provider<MarketingContentSwitch> settingsProvider = this.settingsProvider;
        probes[47] = true;
        MarketingContentSwitch mContentSwitch = settingsProvider.get();
        javax.inject.Provider<rx.subscriptions.CompositeSubscription> eventBusProvider = this.eventBusProvider;
        probes[48] = true;
        // The local name mRxSchedulers holds the CompositeSubscription, which becomes the eighth
        // argument; the SchedulerSource is the fifth.
        rx.subscriptions.CompositeSubscription mRxSchedulers = eventBusProvider.get();
        javax.inject.Provider<EventSender> accountProvider = this.accountProvider;
        probes[49] = true;
        EventSender mEventSender = accountProvider.get();
        probes[50] = true;
        // Probe 50 is set before this call and 51 after it, so a coverage gap between them means
        // the module method threw.
        LoginPresenter provideLoginViewModel = loginViewModule.provideLoginViewModel(loginService, firstTimeUseService, userProfile, gdprSyncService, schedulerSource, resources, mContentSwitch, mRxSchedulers, mEventSender);
        probes[51] = true;
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null; otherwise it returns the same reference unchanged.
        LoginPresenter loginPresenter = dagger.internal.Preconditions.checkNotNull(provideLoginViewModel, "Cannot return null from a non-@Nullable @Provides method");
        probes[52] = true;
        return loginPresenter;
    }

    /**
     * Static entry point returning the factory as dagger.internal.Factory<LoginPresenter>. It goes through the
     * constructor, so the same assertion checks apply.
     */
    public static dagger.internal.Factory<LoginPresenter> create(LoginViewModule loginModule, javax.inject.Provider<LoginService> loginServiceProvider, javax.inject.Provider<FirstTimeUseService> firstTimeUseProvider, javax.inject.Provider<UserProfile> statusProvider, javax.inject.Provider<GdprSyncService> navigationProvider, javax.inject.Provider<SchedulerSource> userDataProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<MarketingContentSwitch> settingsProvider, javax.inject.Provider<rx.subscriptions.CompositeSubscription> eventBusProvider, javax.inject.Provider<EventSender> accountProvider) {
        boolean[] probes = getProbes();
        ProvidesLoginViewModelFactory providesLoginViewModelFactory = new ProvidesLoginViewModelFactory(loginModule, loginServiceProvider, firstTimeUseProvider, statusProvider, navigationProvider, userDataProvider, resourcesProvider, settingsProvider, eventBusProvider, accountProvider);
        probes[53] = true;
        return providesLoginViewModelFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 58 probes: the constructor sets 0 to 40, provideLoginViewModel 41 to 52, create 53,
            // get 54 and the static block 55 to 57.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1758692499734445020L, "de/torvatec/connected/lib/dependency_injection/modules/LoginViewModule_ProvidesLoginViewModelFactory", 58);
            $jacocoData = probes;
        }
        return probes;
    }
}
