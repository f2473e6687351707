/*
 * Supplies AnalyticsTrackingStorage to Dagger through the Factory interface by passing a
 * PreferenceStore to the static PersistenceModule.provideLegal. The constructor keeps the
 * PreferenceStore provider and checks it for null only when assertions are enabled; the static
 * create() simply wraps that constructor. get() delegates to provide(), which queries the provider
 * on every call and rejects a null result. Each method first fetches the shared coverage probe
 * array and marks the probes for the branch it takes.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.legal.persistence.AnalyticsTrackingStorage;
import javax.inject.Provider;

public final class ProvidesLegalStorageFactory implements Factory<AnalyticsTrackingStorage> {
    // Coverage probe array, created once per class.
    private static transient boolean[] $jacocoData = null;
    /**
     * Set once in the static block to the inverse of desiredAssertionStatus(). When it is true,
     * the constructor's null check is skipped, so a null provider is stored and fails only when
     * provide() calls get() on it.
     */
    private static final boolean assertionsDisabled;
    private final Provider<PreferenceStore> storageProvider;

    static {
        boolean[] br = $jacocoInit();
        boolean z;
        if (!ProvidesLegalStorageFactory.class.desiredAssertionStatus()) {
            br[10] = true;
            z = true;
        } else {
            z = false;
            br[11] = true;
        }
        assertionsDisabled = z;
        br[12] = true;
    }

    /**
     * With assertions enabled, a null provider aborts construction with a bare AssertionError
     * before the field is assigned.
     */
    public ProvidesLegalStorageFactory(Provider<PreferenceStore> storageProvider) {
        boolean[] br = $jacocoInit();
        br[0] = true;
        if (assertionsDisabled) {
            br[1] = true;
        } else if (storageProvider == null) {
            AssertionError assertionError = new AssertionError();
            br[3] = true;
            throw assertionError;
        } else {
            br[2] = true;
        }
        this.storageProvider = storageProvider;
        br[4] = true;
    }

    @Override
    public AnalyticsTrackingStorage get() {
        boolean[] br = $jacocoInit();
        AnalyticsTrackingStorage storage = provide();
        br[9] = true;
        return storage;
    }

    public AnalyticsTrackingStorage provide() {
        boolean[] br = $jacocoInit();
        br[5] = true;
        // The PreferenceStore is fetched on each provide() call rather than once in the
        // constructor, so every build follows whatever scoping the injected provider has.
        AnalyticsTrackingStorage storage = PersistenceModule.provideLegal(this.storageProvider.get());
        br[6] = true;
        // A null from provideLegal becomes a NullPointerException carrying this message, instead
        // of a null reaching the injection site.
        AnalyticsTrackingStorage checked = Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
        br[7] = true;
        return checked;
    }

    public static Factory<AnalyticsTrackingStorage> create(Provider<PreferenceStore> storageProvider) {
        boolean[] br = $jacocoInit();
        ProvidesLegalStorageFactory factory = new ProvidesLegalStorageFactory(storageProvider);
        br[8] = true;
        return factory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // The array is fetched on the first call and then cached in the static field; the
            // count of 13 covers probe indices 0 to 12 used across this class.
            data = org.jacoco.agent.rt.internal.Offline.getProbes(-268742363184507057L,
                    "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesLegalStorageFactory",
                    13);
            $jacocoData = data;
        }
        return data;
    }
}
