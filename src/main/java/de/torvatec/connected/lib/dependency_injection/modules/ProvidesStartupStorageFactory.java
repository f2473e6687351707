/*
 * Feeds StartupManager to Dagger by passing a PreferenceStore, obtained from an injected provider,
 * to the static PersistenceModule.provideStartup. The constructor stores that provider, with a
 * null check that runs only when assertions are enabled, and create() simply wraps the
 * constructor. get() calls provide(), which creates a manager on every call and rejects a null
 * one. Each method updates the shared coverage probe array for the path it takes.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.startup.persistence.StartupManager;
import javax.inject.Provider;

public final class ProvidesStartupStorageFactory implements Factory<StartupManager> {
    // Coverage probe array, created once per class.
    private static transient boolean[] $jacocoData = null;
    /**
     * Inverse of desiredAssertionStatus(), fixed in the static block; when true, the constructor
     * performs no null check at all.
     */
    private static final boolean assertionsDisabled;
    private final Provider<PreferenceStore> contextProvider;

    static {
        boolean[] br = $jacocoInit();
        boolean z;
        if (!ProvidesStartupStorageFactory.class.desiredAssertionStatus()) {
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
     * Only with assertions enabled does a null provider raise an AssertionError, before the field
     * is written.
     */
    public ProvidesStartupStorageFactory(Provider<PreferenceStore> contextProvider) {
        boolean[] br = $jacocoInit();
        br[0] = true;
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
    }

    @Override
    public StartupManager get() {
        boolean[] br = $jacocoInit();
        StartupManager manager = provide();
        br[9] = true;
        return manager;
    }

    public StartupManager provide() {
        boolean[] br = $jacocoInit();
        br[5] = true;
        // Each call asks the provider anew, so any reuse of the PreferenceStore depends on the
        // provider, not on this factory.
        StartupManager manager = PersistenceModule.provideStartup(this.contextProvider.get());
        br[6] = true;
        // A null from provideStartup becomes a NullPointerException with this message.
        StartupManager checked = Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        br[7] = true;
        return checked;
    }

    public static Factory<StartupManager> create(Provider<PreferenceStore> contextProvider) {
        boolean[] br = $jacocoInit();
        ProvidesStartupStorageFactory factory = new ProvidesStartupStorageFactory(contextProvider);
        br[8] = true;
        return factory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // The array is fetched once and cached; 13 probes cover indices 0 to 5 and 8 to 12,
            // plus the constructor's 1 to 4.
            data = org.jacoco.agent.rt.internal.Offline.getProbes(4757647884386892617L,
                    "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesStartupStorageFactory",
                    13);
            $jacocoData = data;
        }
        return data;
    }
}
