/*
 * Produces NavigationDrawerConfig objects for Dagger by handing a PreferenceStore from an injected
 * provider to the static PersistenceModule.provideNavigationDrawer. The constructor keeps that
 * provider and null-checks it only when assertions are enabled, and create() wraps the
 * constructor. get() and provide() build a fresh config on each call and refuse a null result. The
 * shared coverage probe array is fetched at the start of every method.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.navigation_drawer.persistence.NavigationDrawerConfig;
import javax.inject.Provider;

public final class ProvidesNavigationDrawerStorageFactory implements Factory<NavigationDrawerConfig> {
    // Coverage probe array, created once per class.
    private static transient boolean[] $jacocoData = null;
    /**
     * Derived from desiredAssertionStatus() in the static block; when true, the constructor stores
     * a null provider unchecked, and the failure then appears in provide() as a
     * NullPointerException.
     */
    private static final boolean assertionsDisabled;
    private final Provider<PreferenceStore> contextProvider;

    static {
        boolean[] br = $jacocoInit();
        boolean z;
        if (!ProvidesNavigationDrawerStorageFactory.class.desiredAssertionStatus()) {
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
     * Only with assertions enabled does a null provider throw an AssertionError, and it does so
     * before the field is set.
     */
    public ProvidesNavigationDrawerStorageFactory(Provider<PreferenceStore> contextProvider) {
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
    public NavigationDrawerConfig get() {
        boolean[] br = $jacocoInit();
        NavigationDrawerConfig config = provide();
        br[9] = true;
        return config;
    }

    public NavigationDrawerConfig provide() {
        boolean[] br = $jacocoInit();
        br[5] = true;
        // The provider is queried here, not in the constructor, so each call receives whatever
        // PreferenceStore the provider hands out at that moment.
        NavigationDrawerConfig config = PersistenceModule.provideNavigationDrawer(this.contextProvider.get());
        br[6] = true;
        // Rejects a null from provideNavigationDrawer with a NullPointerException carrying this
        // message.
        NavigationDrawerConfig checked = Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        br[7] = true;
        return checked;
    }

    public static Factory<NavigationDrawerConfig> create(Provider<PreferenceStore> contextProvider) {
        boolean[] br = $jacocoInit();
        ProvidesNavigationDrawerStorageFactory factory = new ProvidesNavigationDrawerStorageFactory(contextProvider);
        br[8] = true;
        return factory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // The array is fetched once and cached; the count of 13 covers indices 0 to 12.
            data = org.jacoco.agent.rt.internal.Offline.getProbes(-4350707237554189572L,
                    "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesNavigationDrawerStorageFactory",
                    13);
            $jacocoData = data;
        }
        return data;
    }
}
