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

/**
 * Supplies LoginPresenter by drawing one value from each of nine providers and passing them, with
 * the stored LoginViewModule, to provideLoginViewModel. No result is kept, so each request repeats
 * the whole fetch.
 */
public final class ProvidesLoginViewModelFactory implements d.a.b_2 {

    private static transient boolean[] $jacocoData = null;
    /**
     * True when assertions are disabled for this class. In that case none of the ten null checks
     * in the constructor run, and a null argument only surfaces later as a NullPointerException
     * inside provideLoginViewModel.
     */
    private static final boolean $assertionsDisabled;
    private final LoginViewModule loginModule;
    private final javax.a.a_2<LoginService> loginServiceProvider;
    private final javax.a.a_2<FirstTimeUseService> firstTimeUseProvider;
    private final javax.a.a_2<UserProfile> statusProvider;
    private final javax.a.a_2<GdprSyncService> navigationProvider;
    private final javax.a.a_2<SchedulerSource> userDataProvider;
    private final javax.a.a_2<Resources> resourcesProvider;
    private final javax.a.a_2<MarketingContentSwitch> settingsProvider;
    private final javax.a.a_2<rx.i.b_2> eventBusProvider;
    private final javax.a.a_2<EventSender> accountProvider;

    static {
        // Probe slots 55 to 57 are the last of the 58 that getProbes asks for.
        boolean[] probes = getProbes();
        boolean z;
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
    public Object b() {
        boolean[] probes = getProbes();
        LoginPresenter provideLoginViewModel = provideLoginViewModel();
        probes[54] = true;
        return provideLoginViewModel;
    }

    public ProvidesLoginViewModelFactory(LoginViewModule loginModule, javax.a.a_2<LoginService> loginServiceProvider, javax.a.a_2<FirstTimeUseService> firstTimeUseProvider, javax.a.a_2<UserProfile> statusProvider, javax.a.a_2<GdprSyncService> navigationProvider, javax.a.a_2<SchedulerSource> userDataProvider, javax.a.a_2<Resources> resourcesProvider, javax.a.a_2<MarketingContentSwitch> settingsProvider, javax.a.a_2<rx.i.b_2> eventBusProvider, javax.a.a_2<EventSender> accountProvider) {
        boolean[] probes = getProbes();
        probes[0] = true;
        // Every argument follows the same pattern: check, then assign. With assertions on, the
        // first null throws AssertionError and the fields after it are never written.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (loginModule == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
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
     * settingsProvider the MarketingContentSwitch, eventBusProvider the rx.i.b_2 value and
     * accountProvider the EventSender. Go by the type parameters when rewiring.
     */
    public LoginPresenter provideLoginViewModel() {
        boolean[] probes = getProbes();
        LoginViewModule loginViewModule = this.loginModule;
        javax.a.a_2<LoginService> loginServiceProvider = this.loginServiceProvider;
        probes[41] = true;
        // Providers are queried once each per call, in the exact order of
        // LoginViewModule.provideLoginViewModel's parameters.
        LoginService loginService = loginServiceProvider.b();
        javax.a.a_2<FirstTimeUseService> firstTimeUseProvider = this.firstTimeUseProvider;
        probes[42] = true;
        FirstTimeUseService firstTimeUseService = firstTimeUseProvider.b();
        javax.a.a_2<UserProfile> statusProvider = this.statusProvider;
        probes[43] = true;
        UserProfile userProfile = statusProvider.b();
        javax.a.a_2<GdprSyncService> navigationProvider = this.navigationProvider;
        probes[44] = true;
        GdprSyncService gdprSyncService = navigationProvider.b();
        javax.a.a_2<SchedulerSource> userDataProvider = this.userDataProvider;
        probes[45] = true;
        SchedulerSource schedulerSource = userDataProvider.b();
        javax.a.a_2<Resources> resourcesProvider = this.resourcesProvider;
        probes[46] = true;
        Resources resources = resourcesProvider.b();
        javax.a.a_2<MarketingContentSwitch> settingsProvider = this.settingsProvider;
        probes[47] = true;
        MarketingContentSwitch mContentSwitch = settingsProvider.b();
        javax.a.a_2<rx.i.b_2> eventBusProvider = this.eventBusProvider;
        probes[48] = true;
        rx.i.b_2 mRxSchedulers = eventBusProvider.b();
        javax.a.a_2<EventSender> accountProvider = this.accountProvider;
        probes[49] = true;
        EventSender mEventSender = accountProvider.b();
        probes[50] = true;
        // All nine argument types differ, so swapping two arguments is a compile error rather than
        // a silent miswiring.
        LoginPresenter provideLoginViewModel = loginViewModule.provideLoginViewModel(loginService, firstTimeUseService, userProfile, gdprSyncService, schedulerSource, resources, mContentSwitch, mRxSchedulers, mEventSender);
        probes[51] = true;
        LoginPresenter loginPresenter = d.a.d_2.a(provideLoginViewModel, "Cannot return null from a non-@Nullable @Provides method");
        probes[52] = true;
        return loginPresenter;
    }

    /**
     * Static entry point returning the factory as d.a.b_2<LoginPresenter>. It goes through the
     * constructor, so the same assertion checks apply.
     */
    public static d.a.b_2<LoginPresenter> create(LoginViewModule loginModule, javax.a.a_2<LoginService> loginServiceProvider, javax.a.a_2<FirstTimeUseService> firstTimeUseProvider, javax.a.a_2<UserProfile> statusProvider, javax.a.a_2<GdprSyncService> navigationProvider, javax.a.a_2<SchedulerSource> userDataProvider, javax.a.a_2<Resources> resourcesProvider, javax.a.a_2<MarketingContentSwitch> settingsProvider, javax.a.a_2<rx.i.b_2> eventBusProvider, javax.a.a_2<EventSender> accountProvider) {
        boolean[] probes = getProbes();
        ProvidesLoginViewModelFactory providesLoginViewModelFactory = new ProvidesLoginViewModelFactory(loginModule, loginServiceProvider, firstTimeUseProvider, statusProvider, navigationProvider, userDataProvider, resourcesProvider, settingsProvider, eventBusProvider, accountProvider);
        probes[53] = true;
        return providesLoginViewModelFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 58 slots cover probe indices 0 to 57, so adding a probe means raising this count.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1758692499734445020L, "de/torvatec/connected/lib/dependency_injection/modules/LoginViewModule_ProvidesLoginViewModelFactory", 58);
            $jacocoData = probes;
        }
        return probes;
    }
}
