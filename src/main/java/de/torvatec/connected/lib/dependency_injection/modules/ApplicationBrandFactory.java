/*
 * Resolves the app's AppBrand from Android Resources for Dagger. create() or the constructor pairs
 * a ConfigurationModule instance with a Resources provider, and each get() pulls the current
 * Resources, passes them to the module's provideApplicationBrand and rejects a null result. Both
 * collaborators are checked for null only when Java assertions are enabled for this class; with
 * assertions off, a null argument is stored and surfaces later as a NullPointerException in
 * provideApplicationBrand.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import de.torvatec.connected.lib.common.brand.AppBrand;

public final class ApplicationBrandFactory implements Factory {
    /**
     * True when assertions are disabled for this class. It is computed once in the static
     * initializer, and the constructor consults it to decide whether to run its null checks.
     */
    private static final boolean $assertionsDisabled;
    private final ConfigurationModule configurationModule;
    private static transient boolean[] $jacocoData = null;
    private final Provider<Resources> resourcesProvider;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        AppBrand provideApplicationBrand = provideApplicationBrand();
        $jacocoInit[13] = true;
        return provideApplicationBrand;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // desiredAssertionStatus reports whether assertions would be enabled, so the stored flag
        // is its negation.
        if (!ApplicationBrandFactory.class.desiredAssertionStatus()) {
            $jacocoInit[14] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[15] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[16] = true;
    }

    public ApplicationBrandFactory(ConfigurationModule module, Provider<Resources> resources) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, a null module throws AssertionError here, before any field is
        // set.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.configurationModule = module;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (resources == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.resourcesProvider = resources;
        $jacocoInit[8] = true;
    }

    public AppBrand provideApplicationBrand() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[9] = true;
        // Resources are fetched from the provider on every call, not cached at construction, so
        // each brand lookup uses whatever Resources the provider supplies at that moment.
        AppBrand provideApplicationBrand = this.configurationModule.provideApplicationBrand(this.resourcesProvider.get());
        $jacocoInit[10] = true;
        AppBrand appBrand = Preconditions.checkNotNull(provideApplicationBrand, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return appBrand;
    }

    public static Factory<AppBrand> create(ConfigurationModule module, Provider<Resources> resources) {
        boolean[] $jacocoInit = $jacocoInit();
        // Unlike the singleton factories in this package, each create() call builds a new
        // instance, because it must capture the given module and provider.
        Factory create = new ApplicationBrandFactory(module, resources);
        $jacocoInit[12] = true;
        return create;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(6550090758365692154L, "de/torvatec/connected/lib/dependency_injection/modules/ConfigurationModule_ProvidesApplicationBrandFactory", 17);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
