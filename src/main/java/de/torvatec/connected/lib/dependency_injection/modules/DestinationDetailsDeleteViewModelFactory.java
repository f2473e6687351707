/*
 * Supplies DeleteDestinationHost objects to Dagger. Each one combines a DestinationDetailsModule
 * fixed at construction with a JourneyCoordinator read from a provider on every request. create
 * builds the factory, and get() forwards to provideDeleteViewModel, which asks the module to build
 * the view model and rejects null. The module builds a new DeleteDestinationViewModel per call
 * around its one Destination, so every result from one factory refers to the same destination.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.destinations.viewmodels.delete.DeleteDestinationHost;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import javax.inject.Provider;

public final class DestinationDetailsDeleteViewModelFactory implements Factory {
    private static transient boolean[] $jacocoData = null;
    private static final boolean $assertionsDisabled;
    private final Provider<JourneyCoordinator> journeyManagerProvider;
    /**
     * Held directly rather than through a provider. The same module object, and so the same
     * Destination, serves every get() call.
     */
    private final DestinationDetailsModule module;

    @Override // javax.inject.Provider
    public Object get() {
        boolean[] zArr = $jacocoInit();
        DeleteDestinationHost provideDeleteViewModel = provideDeleteViewModel();
        zArr[13] = true;
        return provideDeleteViewModel;
    }

    static {
        boolean z;
        boolean[] zArr = $jacocoInit();
        if (!DestinationDetailsDeleteViewModelFactory.class.desiredAssertionStatus()) {
            z = true;
            zArr[14] = true;
        } else {
            z = false;
            zArr[15] = true;
        }
        $assertionsDisabled = z;
        zArr[16] = true;
    }

    /**
     * With assertions enabled, a null module or provider throws AssertionError, checked in
     * parameter order. With assertions disabled, nulls are stored and surface as
     * NullPointerException in provideDeleteViewModel.
     */
    public DestinationDetailsDeleteViewModelFactory(DestinationDetailsModule destinationDetailsModule, Provider<JourneyCoordinator> journeyManagerProvider) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        if ($assertionsDisabled) {
            zArr[1] = true;
        } else if (destinationDetailsModule == null) {
            AssertionError assertionError = new AssertionError();
            zArr[3] = true;
            throw assertionError;
        } else {
            zArr[2] = true;
        }
        this.module = destinationDetailsModule;
        zArr[4] = true;
        if ($assertionsDisabled) {
            zArr[5] = true;
        } else if (journeyManagerProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            zArr[7] = true;
            throw assertionError2;
        } else {
            zArr[6] = true;
        }
        this.journeyManagerProvider = journeyManagerProvider;
        zArr[8] = true;
    }

    public DeleteDestinationHost provideDeleteViewModel() {
        boolean[] zArr = $jacocoInit();
        DestinationDetailsModule destinationDetailsModule = this.module;
        zArr[9] = true;
        // The coordinator is fetched anew on each call; only the module reference stays fixed.
        JourneyCoordinator journeyCoordinator = this.journeyManagerProvider.get();
        DeleteDestinationHost createDeleteViewModel = destinationDetailsModule.createDeleteViewModel(journeyCoordinator);
        zArr[10] = true;
        // Dagger's checkNotNull turns a null view model into a NullPointerException with this
        // message.
        DeleteDestinationHost deleteDestinationHost = Preconditions.checkNotNull(createDeleteViewModel, "Cannot return null from a non-@Nullable @Provides method");
        zArr[11] = true;
        return deleteDestinationHost;
    }

    /**
     * Returns a new factory per call. Nothing is built until get() runs.
     */
    public static Factory<DeleteDestinationHost> create(DestinationDetailsModule destinationDetailsModule, Provider<JourneyCoordinator> journeyManagerProvider) {
        boolean[] zArr = $jacocoInit();
        DestinationDetailsDeleteViewModelFactory destinationDetailsDeleteViewModelFactory = new DestinationDetailsDeleteViewModelFactory(destinationDetailsModule, journeyManagerProvider);
        zArr[12] = true;
        return destinationDetailsDeleteViewModelFactory;
    }

    // Loads the coverage probe array of this class once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DestinationDetailsDeleteViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 17 probes cover indices 0 through 16: constructor 0–8, provide method 9–11, create 12,
        // get 13 and static block 14–16.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6892323267375712293L, "de/torvatec/connected/lib/dependency_injection/modules/DestinationDetailsViewModule_ProvidesDeleteDestinationViewModelFactory", 17);
        DestinationDetailsDeleteViewModelFactory.$jacocoData = probes;
        return probes;
    }
}
