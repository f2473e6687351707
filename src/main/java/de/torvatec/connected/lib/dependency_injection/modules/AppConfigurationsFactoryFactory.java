/*
 * Hands out AppConfigurationsFactoryType objects through the Dagger Factory interface by
 * delegating to the static ConfigurationModule.provideAppConfigurationsFactory. The class holds no
 * per-instance state, so the static initializer builds one instance and create() always returns
 * it. get() forwards to provideAppConfigurationsFactory, which rejects a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.configuration_manager.factories.AppConfigurationsFactoryType;

public final class AppConfigurationsFactoryFactory implements Factory {
    private static final AppConfigurationsFactoryFactory INSTANCE;
    private static transient boolean[] $jacocoData = null;

    @Override
    public Object get() {
        // Each get() call yields a fresh object, because the module method constructs a new
        // AppConfigurationsFactory every time; nothing is cached here.
        boolean[] $jacocoInit = $jacocoInit();
        AppConfigurationsFactoryType provideAppConfigurations = provideAppConfigurations();
        $jacocoInit[4] = true;
        return provideAppConfigurations;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new AppConfigurationsFactoryFactory();
        $jacocoInit[5] = true;
    }

    public AppConfigurationsFactoryFactory() {
        $jacocoInit()[0] = true;
    }

    public AppConfigurationsFactoryType provideAppConfigurations() {
        boolean[] $jacocoInit = $jacocoInit();
        AppConfigurationsFactoryType provideAppConfigurationsFactory = ConfigurationModule.provideAppConfigurationsFactory();
        $jacocoInit[1] = true;
        // Throws NullPointerException with this message if the module returns null, so callers
        // never receive null.
        AppConfigurationsFactoryType appConfigurationsFactoryType = Preconditions.checkNotNull(provideAppConfigurationsFactory, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return appConfigurationsFactoryType;
    }

    public static Factory<AppConfigurationsFactoryType> create() {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns the shared instance rather than a new one; no constructor arguments are needed
        // because the module method is static.
        Factory factory = INSTANCE;
        $jacocoInit[3] = true;
        return factory;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(-98252734398178506L, "de/torvatec/connected/lib/dependency_injection/modules/ConfigurationModule_ProvidesAppConfigurationsFactoryFactory", 6);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
