/*
 * Supplies a ServiceRequestFactory on demand by delegating to DiscoverModule.provideDiscoverCache,
 * which takes no arguments. The constructor, or create, stores the module. Each get call then goes
 * through provideServiceNewsCommentRequestFactory, which calls the module again and rejects a null
 * result. Probe flags are recorded in a static array shared by all instances and fetched on first
 * use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.discover.models.ServiceRequestFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class DiscoverModuleServiceNewsCommentRequestFactoryFactory implements Factory {
    // Coverage probes of this class, fetched lazily from the coverage runtime.
    private static transient boolean[] $jacocoData = null;
    // True when Java assertions are disabled for this class.
    private static final boolean assertionsOff;

    static {
        boolean[] probes = probes();
        boolean z;
        if (!DiscoverModuleServiceNewsCommentRequestFactoryFactory.class.desiredAssertionStatus()) {
            probes[10] = true;
            z = true;
        } else {
            z = false;
            probes[11] = true;
        }
        assertionsOff = z;
        probes[12] = true;
    }

    private final DiscoverModule module;

    @Override
    public Object get() {
        boolean[] probes = probes();
        ServiceRequestFactory provideServiceNewsCommentRequestFactory = provideServiceNewsCommentRequestFactory();
        probes[9] = true;
        return provideServiceNewsCommentRequestFactory;
    }

    public DiscoverModuleServiceNewsCommentRequestFactoryFactory(DiscoverModule module) {
        boolean[] probes = probes();
        probes[0] = true;
        // The module is checked for null only when assertions are enabled. A null stored with
        // assertions off leads to a NullPointerException on the first get instead.
        if (assertionsOff) {
            probes[1] = true;
        } else if (module != null) {
            probes[2] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[3] = true;
            throw e;
        }
        this.module = module;
        probes[4] = true;
    }

    public ServiceRequestFactory provideServiceNewsCommentRequestFactory() {
        boolean[] probes = probes();
        DiscoverModule discoverModule = this.module;
        probes[5] = true;
        // The module is invoked on every call without caching here. Repeated get calls return
        // whatever the module produces each time, the same instance or a new one.
        ServiceRequestFactory provideDiscoverCache = discoverModule.provideDiscoverCache();
        probes[6] = true;
        // Turns a null from the module into a NullPointerException carrying this message, so get
        // never returns null.
        ServiceRequestFactory serviceRequestFactory = Preconditions.checkNotNull(provideDiscoverCache, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return serviceRequestFactory;
    }

    public static Factory<ServiceRequestFactory> create(DiscoverModule module) {
        boolean[] probes = probes();
        DiscoverModuleServiceNewsCommentRequestFactoryFactory discoverModuleServiceNewsCommentRequestFactoryFactory = new DiscoverModuleServiceNewsCommentRequestFactoryFactory(module);
        // create is an alternative to the constructor and returns the result typed as
        // Factory<ServiceRequestFactory>.
        probes[8] = true;
        return discoverModuleServiceNewsCommentRequestFactoryFactory;
    }

    private static boolean[] probes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The size 13 covers indices 0 to 12. Index 12 is the last one, marked by the static
            // block.
            probes = Offline.getProbes(-5838455671033776995L, "de/torvatec/connected/lib/dependency_injection/modules/DiscoverModule_ProvidesServiceNewsCommentRequestFactoryFactory", 13);
            $jacocoData = probes;
        }
        return probes;
    }
}
