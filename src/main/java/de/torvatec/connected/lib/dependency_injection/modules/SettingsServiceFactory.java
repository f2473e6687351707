/*
 * Builds SettingsItemsProvider objects for Dagger from two injected providers. Each get() fetches
 * the current ApiLevel and the Android Resources, passes both to
 * SettingsViewModule.createSettingsRepository, and refuses a null result. Both providers are
 * captured at construction, directly or through create(), and are kept for the factory's lifetime.
 * All methods record the paths they execute in a static JaCoCo probe array shared by every
 * instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.settings.services.SettingsItemsProvider;
import javax.inject.Provider;

public final class SettingsServiceFactory implements Factory<SettingsItemsProvider> {
    public SettingsServiceFactory(Provider<ApiLevel> dataProvider,
                                  Provider<Resources> resourcesProvider) {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
        // Each provider is null-checked only when assertions are enabled. The checks run in
        // parameter order, so a null dataProvider throws AssertionError before resourcesProvider
        // is examined or either field is assigned.
        if (assertionsDisabled) {
            $jacocoData[1] = true;
        } else if (dataProvider == null) {
            $jacocoData[3] = true;
            throw new AssertionError();
        } else {
            $jacocoData[2] = true;
        }
        this.dataProvider = dataProvider;
        $jacocoData[4] = true;
        if (assertionsDisabled) {
            $jacocoData[5] = true;
        } else if (resourcesProvider == null) {
            $jacocoData[7] = true;
            throw new AssertionError();
        } else {
            $jacocoData[6] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoData[8] = true;
    }

    /**
     * Provider method for creating the SettingsService.
     */
    @Override
    public SettingsItemsProvider get() {
        boolean[] $jacocoData = $jacocoInit();
        // Delegates to provideSettingsService, so get() and the public provider method build the
        // service the same way.
        SettingsItemsProvider service = provideSettingsService();
        $jacocoData[14] = true;
        return service;
    }

    /**
     * Static counterpart of the constructor, returning the instance as the Factory interface so
     * callers see only get().
     */
    public static Factory<SettingsItemsProvider>
    create(Provider<ApiLevel> dataProvider,
           Provider<Resources> resourcesProvider) {
        boolean[] $jacocoData = $jacocoInit();
        SettingsServiceFactory factory = new SettingsServiceFactory(dataProvider,
                resourcesProvider);
        $jacocoData[13] = true;
        return factory;
    }

    /**
     * Provider method.
     */
    public SettingsItemsProvider provideSettingsService() {
        boolean[] $jacocoData = $jacocoInit();
        // The ApiLevel is obtained before the Resources. Both providers are queried on every call,
        // so no value is reused across calls.
        Provider<ApiLevel> dataProvider = this.dataProvider;
        $jacocoData[9] = true;
        ApiLevel data = dataProvider.get();
        Resources resources = resourcesProvider.get();
        $jacocoData[10] = true;
        SettingsItemsProvider service = SettingsViewModule.createSettingsRepository(data, resources);
        $jacocoData[11] = true;
        // A null repository becomes a NullPointerException carrying this message rather than being
        // injected.
        SettingsItemsProvider checked = Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoData[12] = true;
        return checked;
    }

    /**
     * Looks up the 18-flag probe array lazily. The first caller stores it in the static field, and
     * later callers reuse it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SettingsServiceFactory.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(1478299418862323926L,
                    "de/torvatec/connected/lib/dependency_injection/modules/SettingsViewModule_ProvidesSettingsServiceFactory",
                    18);
            SettingsServiceFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    private static transient boolean[] $jacocoData;

    /**
     * Holds the inverse of desiredAssertionStatus(), so a value of true means the constructor
     * skips both of its null checks.
     */
    private static final boolean assertionsDisabled;

    private final Provider<ApiLevel> dataProvider;

    private final Provider<Resources> resourcesProvider;


    static {
        boolean[] $jacocoData = $jacocoInit();
        boolean z;
        if (!SettingsServiceFactory.class.desiredAssertionStatus()) {
            $jacocoData[15] = true;
            z = true;
        } else {
            z = false;
            $jacocoData[16] = true;
        }
        assertionsDisabled = z;
        $jacocoData[17] = true;
    }
}
