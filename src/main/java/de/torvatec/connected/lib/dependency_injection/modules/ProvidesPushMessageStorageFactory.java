/*
 * Delivers PushMessageStore instances to Dagger by passing a PreferenceStore from an injected
 * provider to the static PersistenceModule.provideXingeService. The constructor holds the
 * provider, null-checking it only when assertions are enabled, and create() wraps that
 * constructor. get() delegates to provide(), which builds a new store on each call and rejects
 * null. The shared coverage probe array is fetched at the start of every method.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.xinge.persistence.PushMessageStore;
import javax.inject.Provider;

public final class ProvidesPushMessageStorageFactory implements Factory<PushMessageStore> {
    // Coverage probe array, created once per class.
    private static transient boolean[] $jacocoData = null;
    /**
     * The static block sets this from desiredAssertionStatus(); when it is true, a null provider
     * is accepted without a check and fails later in provide().
     */
    private static final boolean assertionsDisabled;
    private final Provider<PreferenceStore> contextProvider;

    static {
        boolean[] br = $jacocoInit();
        boolean z;
        if (!ProvidesPushMessageStorageFactory.class.desiredAssertionStatus()) {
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
     * With assertions on, a null provider throws a bare AssertionError before assignment.
     */
    public ProvidesPushMessageStorageFactory(Provider<PreferenceStore> contextProvider) {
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
    public PushMessageStore get() {
        boolean[] br = $jacocoInit();
        PushMessageStore store = provide();
        br[9] = true;
        return store;
    }

    public PushMessageStore provide() {
        boolean[] br = $jacocoInit();
        br[5] = true;
        // The provider is asked for a PreferenceStore on each call, so this factory adds no
        // caching of its own.
        PushMessageStore store = PersistenceModule.provideXingeService(this.contextProvider.get());
        br[6] = true;
        // Converts a null from provideXingeService into a NullPointerException with this message.
        PushMessageStore checked = Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        br[7] = true;
        return checked;
    }

    public static Factory<PushMessageStore> create(Provider<PreferenceStore> contextProvider) {
        boolean[] br = $jacocoInit();
        ProvidesPushMessageStorageFactory factory = new ProvidesPushMessageStorageFactory(contextProvider);
        br[8] = true;
        return factory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // The array is cached in the static field after the first fetch; the count of 13 spans
            // indices 0 to 12.
            data = org.jacoco.agent.rt.internal.Offline.getProbes(7186092438477190060L,
                    "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesPushMessageStorageFactory",
                    13);
            $jacocoData = data;
        }
        return data;
    }
}
