/*
 * Creates VehicleMappingStore instances for Dagger by calling the static
 * PersistenceModule.provideVehicleMapping with a PreferenceStore and an EventsSource, each taken
 * from its own injected provider. The constructor stores both providers and checks each for null
 * only when assertions are enabled; create() wraps it. get() delegates to provide(), which fetches
 * both dependencies on every call, in a fixed order, and rejects a null store. The shared coverage
 * probe array is fetched at the start of every method.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;
import javax.inject.Provider;

public final class ProvidesVehicleMappingStorageFactory implements Factory<VehicleMappingStore> {
    // Coverage probe array, created once per class.
    private static transient boolean[] $jacocoData = null;
    /**
     * Set in the static block from desiredAssertionStatus(); when true, both null checks in the
     * constructor are skipped, and a null provider surfaces as a NullPointerException in
     * provide().
     */
    private static final boolean assertionsDisabled;
    /**
     * Supplies the EventsSource that becomes provideVehicleMapping's second argument.
     */
    private final Provider<EventsSource> configProvider;
    /**
     * Supplies the PreferenceStore that becomes provideVehicleMapping's first argument.
     */
    private final Provider<PreferenceStore> contextProvider;

    static {
        boolean[] br = $jacocoInit();
        boolean z;
        if (!ProvidesVehicleMappingStorageFactory.class.desiredAssertionStatus()) {
            br[15] = true;
            z = true;
        } else {
            z = false;
            br[16] = true;
        }
        assertionsDisabled = z;
        br[17] = true;
    }

    public ProvidesVehicleMappingStorageFactory(Provider<PreferenceStore> contextProvider, Provider<EventsSource> configProvider) {
        boolean[] br = $jacocoInit();
        br[0] = true;
        // The checks follow parameter order, so with assertions on, a null PreferenceStore
        // provider throws before the EventsSource provider is examined or assigned.
        if (assertionsDisabled) {
            br[1] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            br[3] = true;
            throw assertionError;
        } else {
            br[2] = true;
        }
        this.contextProvider = contextProvider;
        br[4] = true;
        if (assertionsDisabled) {
            br[5] = true;
        } else if (configProvider == null) {
            AssertionError assertionError = new AssertionError();
            br[7] = true;
            throw assertionError;
        } else {
            br[6] = true;
        }
        this.configProvider = configProvider;
        br[8] = true;
    }

    @Override
    public VehicleMappingStore get() {
        boolean[] br = $jacocoInit();
        VehicleMappingStore store = provide();
        br[14] = true;
        return store;
    }

    public VehicleMappingStore provide() {
        boolean[] br = $jacocoInit();
        // The PreferenceStore is fetched before the EventsSource; if the first provider throws,
        // the second is never queried and no store is built.
        Provider<PreferenceStore> contextProvider = this.contextProvider;
        br[9] = true;
        PreferenceStore preferenceStore = contextProvider.get();
        EventsSource eventsSource = configProvider.get();
        br[10] = true;
        // Both values come fresh from their providers on this call, so each store receives
        // whatever instances the providers hand out at that moment.
        VehicleMappingStore store = PersistenceModule.provideVehicleMapping(preferenceStore, eventsSource);
        br[11] = true;
        // Converts a null from provideVehicleMapping into a NullPointerException carrying this
        // message.
        VehicleMappingStore checked = Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        br[12] = true;
        return checked;
    }

    /**
     * Returns a new factory per call, so both providers pass through the constructor's assertion
     * checks each time.
     */
    public static Factory<VehicleMappingStore> create(Provider<PreferenceStore> contextProvider, Provider<EventsSource> configProvider) {
        boolean[] br = $jacocoInit();
        ProvidesVehicleMappingStorageFactory factory = new ProvidesVehicleMappingStorageFactory(contextProvider, configProvider);
        br[13] = true;
        return factory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // The array is fetched on the first call and cached; 18 probes cover indices 0 to 17.
            data = org.jacoco.agent.rt.internal.Offline.getProbes(3214801522395053449L,
                    "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesVehicleMappingStorageFactory",
                    18);
            $jacocoData = data;
        }
        return data;
    }
}
