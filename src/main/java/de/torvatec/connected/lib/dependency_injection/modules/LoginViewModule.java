/*
 * Supplies login objects to a Dagger graph: an instance method builds the LoginViewModel handed
 * out as a LoginPresenter, and a static method builds a LoginServiceImpl handed out as a
 * LoginService. ProvidesLoginViewModelFactory and ProvidesLoginServiceFactory call these methods
 * after pulling each argument from its provider, so argument order here must match theirs. Each
 * method first fetches the shared coverage probe array and marks its own slot once its work is
 * done.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.auth.service.TokenSource;
import de.torvatec.connected.lib.common.events.RemoteEventSource;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.first_time_use.services.FirstTimeUseService;
import de.torvatec.connected.lib.gdpr.service.GdprSyncService;
import de.torvatec.connected.lib.login.services.LoginService;
import de.torvatec.connected.lib.login.services.LoginServiceImpl;
import de.torvatec.connected.lib.login.presenter.LoginPresenter;
import de.torvatec.connected.lib.login.presenter.LoginViewModel;
import de.torvatec.connected.lib.settings.services.marketing.MarketingContentSwitch;
import de.torvatec.connected.lib.vehicle.remote360.ActiveVehicleSync;

public class LoginViewModule {
    /**
     * Coverage probe array shared by all instances; it stays null until getProbes fills it on
     * first use.
     */
    private static transient boolean[] $jacocoData = null;

    /**
     * Holds no state, so one module instance can serve any number of provideLoginViewModel calls.
     */
    public LoginViewModule() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    /**
     * Returns a new LoginViewModel on every call, typed as LoginPresenter. The MarketingContentSwitch
     * keeps its seventh position in the constructor call.
     */
    public LoginPresenter provideLoginViewModel(LoginService loginService, FirstTimeUseService firstTimeUseService, UserProfile userProfile, GdprSyncService gdprSyncService, SchedulerSource schedulerSource, Resources resources, MarketingContentSwitch marketingContentSwitch, rx.subscriptions.CompositeSubscription subscriptions, EventSender eventSender) {
        boolean[] probes = getProbes();
        LoginViewModel loginViewModel = new LoginViewModel(loginService, firstTimeUseService, userProfile, gdprSyncService, schedulerSource, resources, marketingContentSwitch, subscriptions, eventSender);
        probes[1] = true;
        return loginViewModel;
    }

    /**
     * Static, so ProvidesLoginServiceFactory calls it without a module instance; each call builds
     * a fresh LoginServiceImpl from the four services.
     */
    public static LoginService provideLoginService(AuthService authService, ActiveVehicleSync vehicleInfoService, TokenSource tokenFirebaseSource, com.jakewharton.rxrelay2.Relay<RemoteEventSource> remoteEventSource) {
        boolean[] probes = getProbes();
        LoginServiceImpl loginServiceImpl = new LoginServiceImpl(authService, vehicleInfoService, tokenFirebaseSource, remoteEventSource);
        probes[2] = true;
        return loginServiceImpl;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        // Only the first call reaches the coverage agent; the static field then caches the array
        // for later calls.
        if (probes == null) {
            // The last argument is the probe count and must exceed the highest index this class
            // sets: indices 0 to 2 are used, so 3.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6539249197893109408L, "de/torvatec/connected/lib/dependency_injection/modules/LoginViewModule", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
