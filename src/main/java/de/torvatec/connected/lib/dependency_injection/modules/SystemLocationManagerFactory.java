/*
 * Supplies an Android LocationManager for dependency injection by passing a Context from the
 * stored provider to AppModule.provideLocationManager(). The Context is fetched again on each
 * get(), and the result is checked for null before it is returned. The constructor checks that the
 * provider is non-null only when assertions are enabled. create() returns a new factory per call.
 * Coverage probes are kept in a 14-entry array fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.location.LocationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SystemLocationManagerFactory implements Factory<LocationManager> {
    private static transient boolean[] $jacocoData;
    /**
     * Holds the negation of desiredAssertionStatus(); true means the constructor accepts a null
     * provider without complaint.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Context> contextProvider;

    @Override
    public LocationManager get() {
        boolean[] $jacocoInit = $jacocoInit();
        LocationManager providesSystemLocationManager = providesSystemLocationManager();
        $jacocoInit[10] = true;
        return providesSystemLocationManager;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        if (SystemLocationManagerFactory.class.desiredAssertionStatus()) {
            z = false;
            $jacocoInit[12] = true;
        } else {
            z = true;
            $jacocoInit[11] = true;
        }
        assertionsDisabled = z;
        $jacocoInit[13] = true;
    }

    public SystemLocationManagerFactory(Provider<Context> contextProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Disabled assertions skip the check, so a null contextProvider is stored and produces
        // NullPointerException on the first get().
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[4] = true;
    }

    public LocationManager providesSystemLocationManager() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<Context> provider = this.contextProvider;
        $jacocoInit[5] = true;
        // The provider is asked again on every call. This factory keeps no LocationManager between
        // calls, so any reuse depends on AppModule and the provider.
        Context context = provider.get();
        LocationManager provideLocationManager = AppModule.provideLocationManager(context);
        $jacocoInit[6] = true;
        // A null manager from AppModule throws NullPointerException carrying this message, so
        // get() returns a non-null LocationManager or throws.
        LocationManager checkedManager = Preconditions.checkNotNull(provideLocationManager, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkedManager;
    }

    public static Factory<LocationManager> create(Provider<Context> contextProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        SystemLocationManagerFactory systemLocationManagerFactory = new SystemLocationManagerFactory(contextProvider);
        $jacocoInit[8] = true;
        return systemLocationManagerFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fetched once and cached; the length of 14 covers every probe index this class
            // writes.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(4315040409009740128L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesSystemLocationManagerFactory",
                    14);
            $jacocoData = probes;
        }
        return probes;
    }
}
