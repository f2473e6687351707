/*
 * Supplies a RouteFactory on demand by delegating to DiscoverModule.provideDiscoverAdapter, with
 * no further inputs. The constructor, or create, stores the module. Each get call then runs
 * provideNativeRouteFactory, which asks the module again and refuses a null result, so repeated
 * calls yield whatever the module returns each time. Probe flags are recorded in a static array
 * shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.discover.factory.RouteFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class DiscoverModuleNativeRouteFactoryFactory implements Factory {
    // Coverage probes of this class, fetched lazily from the coverage runtime.
    private static transient boolean[] $jacocoData = null;
    // True when Java assertions are disabled for this class.
    private static final boolean assertionsOff;

    static {
        boolean[] probes = probes();
        boolean z;
        if (!DiscoverModuleNativeRouteFactoryFactory.class.desiredAssertionStatus()) {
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
        RouteFactory routeFactory = provideNativeRouteFactory();
        probes[9] = true;
        return routeFactory;
    }

    public DiscoverModuleNativeRouteFactoryFactory(DiscoverModule module) {
        boolean[] probes = probes();
        probes[0] = true;
        // The null check only runs when assertions are enabled. Otherwise a null module is kept
        // and surfaces as a NullPointerException on the first get.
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

    public RouteFactory provideNativeRouteFactory() {
        boolean[] probes = probes();
        DiscoverModule discoverModule = this.module;
        probes[5] = true;
        // The module is called on every invocation and nothing is memoized here. Whether callers
        // receive the same RouteFactory depends only on the module.
        RouteFactory provideDiscoverAdapter = discoverModule.provideDiscoverAdapter();
        probes[6] = true;
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when
        // the module returns null. This guarantees get never yields null.
        RouteFactory routeFactory = Preconditions.checkNotNull(provideDiscoverAdapter, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return routeFactory;
    }

    public static Factory<RouteFactory> create(DiscoverModule module) {
        boolean[] probes = probes();
        DiscoverModuleNativeRouteFactoryFactory discoverModuleNativeRouteFactoryFactory = new DiscoverModuleNativeRouteFactoryFactory(module);
        probes[8] = true;
        return discoverModuleNativeRouteFactoryFactory;
    }

    private static boolean[] probes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The size 13 covers indices 0 through 12. The highest index, 12, is marked by the
            // static block.
            probes = Offline.getProbes(-697118209199093227L, "de/torvatec/connected/lib/dependency_injection/modules/DiscoverModule_ProvidesNativeRouteFactoryFactory", 13);
            $jacocoData = probes;
        }
        return probes;
    }
}
