/*
 * Fills a ProfileFragment's presenter, subscriptions, router and event bus fields from four
 * javax.inject Providers given at construction. The static create method only wraps the
 * constructor, and injectMembers hands off to injectFragment, which rejects a null fragment and
 * then asks each provider for a value once per injection, in a fixed order. The constructor checks
 * each provider for null only when assertions are enabled for this class. Every method marks the
 * points it reaches in one static JaCoCo probe array, which is fetched the first time it is
 * needed.
 */
package de.torvatec.connected.lib.profile.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.profile.presenter.ProfileActions;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    /**
     * Probe array shared by all instances of this class; it stays null until the first $jacocoInit
     * call, and each reached point sets its own slot to true.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Set once in the static block; true means the null checks in the constructor are skipped.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Each provider is asked for a value on every injectFragment call, so the fragment gets
     * whatever instance the provider returns at that moment.
     */
    private final Provider<ProfileActions> profileActionsProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<ExternalRouterApi> externalRouterProvider;

    private final Provider<EventBus<Object>> eventBusProvider;

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus is true when assertions are on, so z is its inverse; for example,
        // running with -ea gives false, and the constructor checks then run.
        if (!ProfileFragment_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[29] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[30] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[31] = true;
    }

    public ProfileFragment_MembersInjector(Provider<ProfileActions> profileActionsProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<ExternalRouterApi> externalRouterProvider,
            Provider<EventBus<Object>> eventBusProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // When assertions are off, a null provider is stored without complaint and only fails
        // later with a NullPointerException when injectFragment calls get on it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            if (profileActionsProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.profileActionsProvider = profileActionsProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (compositeDisposableProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError;
            }
            $jacocoInit[6] = true;
        }
        this.compositeDisposableProvider = compositeDisposableProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else {
            if (externalRouterProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError;
            }
            $jacocoInit[10] = true;
        }
        this.externalRouterProvider = externalRouterProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else {
            if (eventBusProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[15] = true;
                throw assertionError;
            }
            $jacocoInit[14] = true;
        }
        this.eventBusProvider = eventBusProvider;
        $jacocoInit[16] = true;
    }

    /**
     * Static factory with the same arguments and checks as the constructor.
     */
    public static MembersInjector<ProfileFragment> create(Provider<ProfileActions> profileActionsProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<ExternalRouterApi> externalRouterProvider,
            Provider<EventBus<Object>> eventBusProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProfileFragment_MembersInjector profileFragment_MembersInjector = new ProfileFragment_MembersInjector(profileActionsProvider,
                                                                                                             compositeDisposableProvider,
                                                                                                             externalRouterProvider,
                                                                                                             eventBusProvider);
        $jacocoInit[17] = true;
        return profileFragment_MembersInjector;
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        boolean[] $jacocoInit = $jacocoInit();
        injectFragment(instance);
        $jacocoInit[28] = true;
    }

    /**
     * A null fragment throws before any provider is touched; otherwise the fields are set in the
     * order presenter, subscriptions, router, event bus, and if a provider throws, the fields set
     * before it keep their new values.
     */
    public void injectFragment(ProfileFragment instance) {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            $jacocoInit[18] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[19] = true;
            throw nullPointerException;
        }
        instance.profilePresenter = this.profileActionsProvider.get();
        $jacocoInit[20] = true;
        instance.subscriptions = this.compositeDisposableProvider.get();
        $jacocoInit[21] = true;
        instance.router = this.externalRouterProvider.get();
        $jacocoInit[22] = true;
        instance.eventBus = this.eventBusProvider.get();
        $jacocoInit[23] = true;
    }

    /**
     * Fetches the probe array from JaCoCo's Offline runtime on the first call and caches it in the
     * static field; the array has 32 slots, indexed 0 to 31 by the probes above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ProfileFragment_MembersInjector.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(6117918398887461546L, "de/torvatec/connected/lib/profile/views/ProfileFragment_MembersInjector", 32);
            ProfileFragment_MembersInjector.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
