/*
 * Builds the roadside-assistance view model contract for the graph. The constructor keeps the
 * module plus providers of the service and of an EventSender. Each get resolves both providers,
 * hands the values to the module, which returns a new RoadsideAssistanceViewModel, and rejects a
 * null result. Nothing is cached here, so every get creates a new view model. Whether the service
 * is shared depends on the provider passed in: a RoadsideAssistanceServiceFactory, for example,
 * builds a new service on each call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceViewModelContract;
import javax.inject.Provider;

public final class RoadsideAssistanceViewModelFactory implements Factory<RoadsideAssistanceViewModelContract> {

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) return data;
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(4916570719571773014L, "de/torvatec/connected/lib/dependency_injection/modules/RoadsideAssistanceModule_ProvidesRoadsideAssistanceViewModelFactory", 22);
        $jacocoData = probes;
        return probes;
    }

    private final RoadsideAssistanceModule module;
    /**
     * This provider is resolved on every get, not at construction.
     */
    private final Provider<RoadsideAssistanceService> serviceProvider;
    /**
     * Supplies the EventSender that the module passes to the view model alongside the service.
     */
    private final Provider<EventSender> requestProvider;
    /**
     * Fixed at class initialization. When it is true, the constructor skips all three null checks.
     */
    private static final boolean $assertionsDisabled;
    private transient static boolean[] $jacocoData;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        if (!RoadsideAssistanceViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[19] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
    }

    public RoadsideAssistanceViewModelFactory(final RoadsideAssistanceModule module,
                                                final Provider<RoadsideAssistanceService> serviceProvider,
                                                final Provider<EventSender> requestProvider) {
        $jacocoInit()[0] = true;
        // The three arguments are checked in parameter order, and only when assertions are on. A
        // null argument throws an AssertionError before any later field is set.
        if ($assertionsDisabled) {
            $jacocoInit()[1] = true;
        } else {
            if (module == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit()[3] = true;
                throw assertionError;
            }
            $jacocoInit()[2] = true;
        }
        this.module = module;
        $jacocoInit()[4] = true;
        // With assertions off, a null serviceProvider is stored and fails only when get calls
        // serviceProvider.get.
        if ($assertionsDisabled) {
            $jacocoInit()[5] = true;
        } else {
            if (serviceProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit()[7] = true;
                throw assertionError;
            }
            $jacocoInit()[6] = true;
        }
        this.serviceProvider = serviceProvider;
        $jacocoInit()[8] = true;
        // Same check for the EventSender provider, which is the last field assigned.
        if ($assertionsDisabled) {
            $jacocoInit()[9] = true;
        } else {
            if (requestProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit()[11] = true;
                throw assertionError;
            }
            $jacocoInit()[10] = true;
        }
        this.requestProvider = requestProvider;
        $jacocoInit()[12] = true;
    }

    @Override
    public RoadsideAssistanceViewModelContract get() {
        boolean[] $jacocoInit = $jacocoInit();
        // No memoization: each call yields a distinct view model object.
        RoadsideAssistanceViewModelContract roadsideAssistanceViewModel = provideRoadsideAssistanceViewModel();
        $jacocoInit[18] = true;
        return roadsideAssistanceViewModel;
    }

    public RoadsideAssistanceViewModelContract provideRoadsideAssistanceViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceModule roadsideAssistanceModule = this.module;
        $jacocoInit[13] = true;
        // The service is resolved before the EventSender, and both come from their providers anew
        // on each call. If the service provider throws, the EventSender is never requested.
        RoadsideAssistanceService service = serviceProvider.get();
        EventSender eventSender = requestProvider.get();
        $jacocoInit[14] = true;
        // The module builds the concrete view model and returns it as
        // RoadsideAssistanceViewModelContract.
        RoadsideAssistanceViewModelContract roadsideAssistanceViewModel = roadsideAssistanceModule.provideRoadsideAssistanceViewModel(service, eventSender);
        $jacocoInit[15] = true;
        // A null from the module becomes a NullPointerException carrying this message.
        RoadsideAssistanceViewModelContract checkNotNull = Preconditions.checkNotNull(roadsideAssistanceViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return checkNotNull;
    }

    /**
     * create only wraps the constructor, so null handling follows the same assertion-dependent
     * rules.
     */
    public static Factory<RoadsideAssistanceViewModelContract> create(final RoadsideAssistanceModule module,
                                                               final Provider<RoadsideAssistanceService> serviceProvider,
                                                               final Provider<EventSender> requestProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceViewModelFactory roadsideAssistanceViewModelFactory = new RoadsideAssistanceViewModelFactory(module, serviceProvider, requestProvider);
        $jacocoInit[17] = true;
        return roadsideAssistanceViewModelFactory;
    }
}
