/*
 * Provides PinStorage to Dagger by calling the static PersistenceModule.providePin with a
 * PreferenceStore and an EventsSource, each drawn from its own injected provider. The constructor
 * stores both providers and, only when assertions are enabled, rejects a null one with an
 * AssertionError. create() wraps the constructor, and get() defers to provide(), which fetches
 * both dependencies on every call and rejects a null result. Each method marks its path in the
 * shared coverage probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.pin.persistance.PinStorage;
import javax.inject.Provider;

public final class ProvidesPinStorageFactory implements Factory<PinStorage> {
    // Coverage probe array, created once per class.
    private static transient boolean[] $jacocoData = null;
    /**
     * True when assertions are off for this class; both constructor checks are then skipped, so a
     * null provider fails only in provide() when its get() is called.
     */
    private static final boolean assertionsDisabled;
    /**
     * Supplies the EventsSource that becomes providePin's second argument.
     */
    private final Provider<EventsSource> configProvider;
    /**
     * Supplies the PreferenceStore that becomes providePin's first argument.
     */
    private final Provider<PreferenceStore> contextProvider;

    static {
        boolean[] br = $jacocoInit();
        boolean z;
        if (!ProvidesPinStorageFactory.class.desiredAssertionStatus()) {
            br[14] = true;
            z = true;
        } else {
            z = false;
            br[15] = true;
        }
        assertionsDisabled = z;
        br[16] = true;
    }

    public ProvidesPinStorageFactory(Provider<PreferenceStore> contextProvider, Provider<EventsSource> configProvider) {
        boolean[] br = $jacocoInit();
        br[0] = true;
        // The PreferenceStore provider is checked and assigned before the EventsSource provider,
        // so a null first argument stops construction before the second is examined.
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
    public PinStorage get() {
        boolean[] br = $jacocoInit();
        PinStorage storage = provide();
        br[13] = true;
        return storage;
    }

    public PinStorage provide() {
        boolean[] br = $jacocoInit();
        br[9] = true;
        // Java evaluates the arguments left to right, so the PreferenceStore is fetched before the
        // EventsSource; if the first provider throws, the second is never queried.
        PinStorage storage = PersistenceModule.providePin(this.contextProvider.get(), this.configProvider.get());
        br[10] = true;
        // Turns a null from providePin into a NullPointerException with this message.
        PinStorage checked = Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
        br[11] = true;
        return checked;
    }

    public static Factory<PinStorage> create(Provider<PreferenceStore> contextProvider, Provider<EventsSource> configProvider) {
        boolean[] br = $jacocoInit();
        ProvidesPinStorageFactory factory = new ProvidesPinStorageFactory(contextProvider, configProvider);
        br[12] = true;
        return factory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // The array is cached after the first fetch; 17 probes cover indices 0 to 16.
            data = org.jacoco.agent.rt.internal.Offline.getProbes(2796144036308666936L,
                    "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesPinStorageFactory", 17);
            $jacocoData = data;
        }
        return data;
    }
}
