/*
 * Supplies the AppHubSectionFactory as an injection Factory: it keeps the module and four
 * Providers, and each get() resolves the EventSender, the two section creators and the
 * SchedulerSource, hands them to AppHubModule.provideAppHubSectionViewModel and rejects a null
 * result. Because the module constructs a new AppHubSectionViewModelFactory each time, every get()
 * returns a distinct object. The constructor's null checks run only when the assertion flag,
 * computed once at class initialization, shows assertions enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.app_hub.factories.AppHubSectionFactory;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.factory.A4AReadyAppViewModelCreator;
import de.torvatec.connected.lib.app_hub.sections.app_services.factory.AppServiceViewModelCreator;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object; create exposes the typed
 * Factory<AppHubSectionFactory> view.
 */
public final class ProvidesAppHubSectionViewModelFactoryFactory implements Factory {
    private static transient boolean[] probes = null;

    private static final boolean $assertionsDisabled;

    /**
     * Module whose provideAppHubSectionViewModel builds the result; it is never replaced after
     * construction.
     */
    private final AppHubModule appHubModule;

    /**
     * Supplies the EventSender passed first to the module method.
     */
    private final Provider<EventSender> sessionProvider;

    /**
     * Supplies the ready-app creator passed second, the type produced by
     * AppHubModule.provideA4AReadyAppViewModel.
     */
    private final Provider<A4AReadyAppViewModelCreator> a4aReadyAppViewModelProvider;

    /**
     * Supplies the app-service creator passed third, the type produced by
     * AppHubModule.provideAppServicesViewModel.
     */
    private final Provider<AppServiceViewModelCreator> appServicesViewModelProvider;

    /**
     * Supplies the SchedulerSource passed last to the module method.
     */
    private final Provider<SchedulerSource> trackingProvider;

    // Captures whether assertions are disabled for this class.
    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // With assertions disabled, the usual default, every constructor null check below is
        // skipped.
        if (!ProvidesAppHubSectionViewModelFactoryFactory.class.desiredAssertionStatus()) {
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
     * Checks and stores the five arguments in order; with assertions enabled the first null throws
     * AssertionError, so a null trackingProvider, for example, fails only after the other four
     * fields are set.
     */
    public ProvidesAppHubSectionViewModelFactoryFactory(AppHubModule appHubModule, Provider<EventSender> sessionProvider, Provider<A4AReadyAppViewModelCreator> a4aReadyAppViewModelProvider, Provider<AppServiceViewModelCreator> appServicesViewModelProvider, Provider<SchedulerSource> trackingProvider) {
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
        } else if (a4aReadyAppViewModelProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError;
        } else {
            $jacocoInit[10] = true;
        }
        this.a4aReadyAppViewModelProvider = a4aReadyAppViewModelProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (appServicesViewModelProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError;
        } else {
            $jacocoInit[14] = true;
        }
        this.appServicesViewModelProvider = appServicesViewModelProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (trackingProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError;
        } else {
            $jacocoInit[18] = true;
        }
        this.trackingProvider = trackingProvider;
        $jacocoInit[20] = true;
    }

    /**
     * Resolves each Provider once per call, in the module method's parameter order, and sets one
     * probe after each so a throwing Provider leaves the later probes unset.
     */
    public AppHubSectionFactory provideAppHubSectionViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        AppHubModule module = this.appHubModule;
        $jacocoInit[21] = true;
        // The EventSender resolved here goes both to the section factory and, through it, to
        // whatever analytics it triggers; a new value is fetched on every call.
        EventSender eventSender = this.sessionProvider.get();
        $jacocoInit[22] = true;
        A4AReadyAppViewModelCreator a4AReadyAppViewModelCreator = this.a4aReadyAppViewModelProvider.get();
        $jacocoInit[23] = true;
        AppServiceViewModelCreator appServiceViewModelCreator = this.appServicesViewModelProvider.get();
        $jacocoInit[24] = true;
        // Last dependency resolved; if this Provider throws, the three values already fetched are
        // discarded and no section factory is built.
        SchedulerSource schedulerSource = this.trackingProvider.get();
        $jacocoInit[25] = true;
        // Passes the four values unchanged and in the same order to the module, which wraps them
        // in a new AppHubSectionViewModelFactory.
        AppHubSectionFactory provideAppHubSectionViewModel = module.provideAppHubSectionViewModel(eventSender, a4AReadyAppViewModelCreator, appServiceViewModelCreator, schedulerSource);
        $jacocoInit[26] = true;
        // Throws NullPointerException with this message if the module returned null; otherwise
        // returns the same reference.
        AppHubSectionFactory checkNotNull = Preconditions.checkNotNull(provideAppHubSectionViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[27] = true;
        return checkNotNull;
    }

    /**
     * Same as calling the constructor, with the result typed as Factory<AppHubSectionFactory>.
     */
    public static Factory<AppHubSectionFactory> create(AppHubModule module, Provider<EventSender> sessionProvider, Provider<A4AReadyAppViewModelCreator> a4aReadyAppViewModelProvider, Provider<AppServiceViewModelCreator> appServicesViewModelProvider, Provider<SchedulerSource> trackingProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesAppHubSectionViewModelFactoryFactory providesAppHubSectionViewModelFactoryFactory = new ProvidesAppHubSectionViewModelFactoryFactory(module, sessionProvider, a4aReadyAppViewModelProvider, appServicesViewModelProvider, trackingProvider);
        $jacocoInit[28] = true;
        return providesAppHubSectionViewModelFactoryFactory;
    }

    /**
     * Satisfies Provider.get by delegating to the typed method, so each call yields a new section
     * factory.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        AppHubSectionFactory provideAppHubSectionViewModel = provideAppHubSectionViewModel();
        $jacocoInit[29] = true;
        return provideAppHubSectionViewModel;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = ProvidesAppHubSectionViewModelFactoryFactory.probes;
        if (probes == null) {
            // Requests 33 entries: indices 0 to 29 are written by instance code and 30 to 32 by
            // the static initializer.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(5088193392530653121L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppHubModule_ProvidesAppHubSectionViewModelFactoryFactory",
                    33);
            ProvidesAppHubSectionViewModelFactoryFactory.probes = probes;
        }
        return probes;
    }
}
