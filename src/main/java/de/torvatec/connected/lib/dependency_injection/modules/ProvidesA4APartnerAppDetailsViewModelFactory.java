/*
 * Wraps AppHubModule.provideAppHubViewModel as an injection Factory: construction stores the
 * module and four Providers, and each get() pulls one value from every Provider, calls the module
 * method and rejects a null result. The static create method is another way to build an instance,
 * typed as Factory<AppHubPartnerApi>. The constructor's null checks run only when assertions are
 * enabled for this class, a flag fixed once by the static initializer.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.app_hub.view_models.AppHubPartnerApi;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object; create exposes the typed
 * Factory<AppHubPartnerApi> view.
 */
public final class ProvidesA4APartnerAppDetailsViewModelFactory implements Factory {
    private static transient boolean[] probes = null;

    /**
     * True when the class loads with assertions off; then the constructor stores null arguments
     * unchecked, and a null surfaces only later as a NullPointerException inside get().
     */
    private static final boolean $assertionsDisabled;

    private final AppHubModule appHubModule;

    /**
     * Supplies the EventSender passed first to the module method.
     */
    private final Provider<EventSender> sessionProvider;

    /**
     * Supplies the ExternalRouterApi passed second to the module method.
     */
    private final Provider<ExternalRouterApi> capabilitiesProvider;

    private final Provider<Resources> resourcesProvider;

    /**
     * Supplies the disclaimer flag passed last to the module method.
     */
    private final Provider<Boolean> booleanProvider;

    // Captures whether assertions are disabled for this class.
    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // The result comes from the assertion settings in force when the class initializes and
        // cannot change later, since the field is final.
        if (!ProvidesA4APartnerAppDetailsViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[30] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[31] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[32] = true;
    }

    /**
     * Checks and stores each argument in order; with assertions enabled the first null throws
     * AssertionError, so a null capabilitiesProvider, for example, fails after the module and
     * session provider are already assigned.
     */
    public ProvidesA4APartnerAppDetailsViewModelFactory(AppHubModule appHubModule, Provider<EventSender> sessionProvider, Provider<ExternalRouterApi> capabilitiesProvider, Provider<Resources> resourcesProvider, Provider<Boolean> booleanProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (appHubModule == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.appHubModule = appHubModule;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (sessionProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError;
        } else {
            $jacocoInit[6] = true;
        }
        this.sessionProvider = sessionProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (capabilitiesProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError;
        } else {
            $jacocoInit[10] = true;
        }
        this.capabilitiesProvider = capabilitiesProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError;
        } else {
            $jacocoInit[14] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (booleanProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError;
        } else {
            $jacocoInit[18] = true;
        }
        this.booleanProvider = booleanProvider;
        $jacocoInit[20] = true;
    }

    /**
     * Resolves all four Providers on every call, in the module method's parameter order, and the
     * module constructs a new A4APartnerAppDetailsViewModel each time.
     */
    public AppHubPartnerApi provideA4APartnerAppDetailsViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        AppHubModule module = this.appHubModule;
        $jacocoInit[21] = true;
        EventSender eventSender = this.sessionProvider.get();
        $jacocoInit[22] = true;
        ExternalRouterApi externalRouterApi = this.capabilitiesProvider.get();
        $jacocoInit[23] = true;
        Resources resources = this.resourcesProvider.get();
        $jacocoInit[24] = true;
        // Unboxes the Boolean; a null from the Provider throws NullPointerException here, before
        // the module is called.
        boolean disclaimerActive = this.booleanProvider.get().booleanValue();
        $jacocoInit[25] = true;
        AppHubPartnerApi appHubPartnerApi = module.provideAppHubViewModel(eventSender, externalRouterApi, resources, disclaimerActive);
        $jacocoInit[26] = true;
        // Dagger's checkNotNull throws NullPointerException with this message when the module
        // returns null; otherwise it returns the same reference.
        AppHubPartnerApi checkNotNull = Preconditions.checkNotNull(appHubPartnerApi, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[27] = true;
        return checkNotNull;
    }

    /**
     * Same as calling the constructor, with the result typed as Factory<AppHubPartnerApi>.
     */
    public static Factory<AppHubPartnerApi> create(AppHubModule module, Provider<EventSender> sessionProvider, Provider<ExternalRouterApi> capabilitiesProvider, Provider<Resources> resourcesProvider, Provider<Boolean> booleanProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesA4APartnerAppDetailsViewModelFactory providesA4APartnerAppDetailsViewModelFactory = new ProvidesA4APartnerAppDetailsViewModelFactory(module, sessionProvider, capabilitiesProvider, resourcesProvider, booleanProvider);
        $jacocoInit[28] = true;
        return providesA4APartnerAppDetailsViewModelFactory;
    }

    /**
     * Satisfies Provider.get by delegating to the typed method, so each call yields a new view
     * model.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        AppHubPartnerApi provideA4APartnerAppDetailsViewModel = provideA4APartnerAppDetailsViewModel();
        $jacocoInit[29] = true;
        return provideA4APartnerAppDetailsViewModel;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = ProvidesA4APartnerAppDetailsViewModelFactory.probes;
        if (probes == null) {
            // Requests 33 entries: indices 0 to 29 are written by instance code and 30 to 32 by
            // the static initializer.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5509472553692034895L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppHubModule_ProvidesA4APartnerAppDetailsViewModelFactory",
                    33);
            ProvidesA4APartnerAppDetailsViewModelFactory.probes = probes;
        }
        return probes;
    }
}
