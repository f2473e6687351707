/*
 * Builds a RouteHandler on demand from three injected dependencies by passing them to
 * DiscoverModule.provideAppHubRepository. The constructor, or create, captures the module and
 * three providers. With assertions enabled, it rejects a null for any of them with an
 * AssertionError. Each get call routes through provideServiceContentRoute, which pulls one value
 * from each provider, hands all three to the module and refuses a null result. Probe flags are
 * kept in a static array shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.discover.factory.RouteFactory;
import de.torvatec.connected.lib.discover.factory.RouteHandler;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class DiscoverModuleServiceContentRouteFactoryFactory implements Factory {
    // Coverage probes of this class, fetched lazily from the coverage runtime.
    private static transient boolean[] $jacocoData = null;
    // True when Java assertions are disabled for this class.
    private static final boolean assertionsOff;

    static {
        boolean[] probes = probes();
        boolean z;
        if (!DiscoverModuleServiceContentRouteFactoryFactory.class.desiredAssertionStatus()) {
            probes[25] = true;
            z = true;
        } else {
            z = false;
            probes[26] = true;
        }
        assertionsOff = z;
        probes[27] = true;
    }

    private final DiscoverModule module;
    private final Provider<ExternalRouterApi> webViewProvider;
    private final Provider<RouteFactory> discoverProvider;
    private final Provider<AlertDialogFactory> commonProvider;

    @Override
    public Object get() {
        boolean[] probes = probes();
        RouteHandler provideServiceContentRoute = provideServiceContentRoute();
        probes[24] = true;
        return provideServiceContentRoute;
    }

    public DiscoverModuleServiceContentRouteFactoryFactory(DiscoverModule module, Provider<ExternalRouterApi> webViewProvider, Provider<RouteFactory> discoverProvider, Provider<AlertDialogFactory> commonProvider) {
        boolean[] probes = probes();
        probes[0] = true;
        // The four checks follow the parameter order. The first null found stops construction with
        // an AssertionError, before the remaining fields are assigned. With assertions off, nulls
        // are stored and only fail once provideServiceContentRoute dereferences them.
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
        if (assertionsOff) {
            probes[5] = true;
        } else if (webViewProvider != null) {
            probes[6] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[7] = true;
            throw e;
        }
        this.webViewProvider = webViewProvider;
        probes[8] = true;
        if (assertionsOff) {
            probes[9] = true;
        } else if (discoverProvider != null) {
            probes[10] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[11] = true;
            throw e;
        }
        this.discoverProvider = discoverProvider;
        probes[12] = true;
        if (assertionsOff) {
            probes[13] = true;
        } else if (commonProvider != null) {
            probes[14] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[15] = true;
            throw e;
        }
        this.commonProvider = commonProvider;
        probes[16] = true;
    }

    public RouteHandler provideServiceContentRoute() {
        boolean[] probes = probes();
        DiscoverModule discoverModule = this.module;
        probes[17] = true;
        // The providers are asked in a fixed order, webViewProvider, then discoverProvider, then
        // commonProvider, before the module runs. If one of them throws, the later providers and
        // the module are not called. Each get repeats all three lookups.
        ExternalRouterApi externalRouterApi = this.webViewProvider.get();
        probes[18] = true;
        RouteFactory routeFactory = this.discoverProvider.get();
        probes[19] = true;
        AlertDialogFactory alertDialogFactory = this.commonProvider.get();
        probes[20] = true;
        // The arguments are passed in the order the module method declares them. Swapping any two
        // would hand the module a value of the wrong role, or fail to compile where the types
        // differ.
        RouteHandler provideAppHubRepository = discoverModule.provideAppHubRepository(externalRouterApi, routeFactory, alertDialogFactory);
        probes[21] = true;
        // Throws NullPointerException with this message if the module returns null, so a
        // successful get always yields a non-null RouteHandler.
        RouteHandler routeHandler = Preconditions.checkNotNull(provideAppHubRepository, "Cannot return null from a non-@Nullable @Provides method");
        probes[22] = true;
        return routeHandler;
    }

    public static Factory<RouteHandler> create(DiscoverModule module, Provider<ExternalRouterApi> webViewProvider, Provider<RouteFactory> discoverProvider, Provider<AlertDialogFactory> commonProvider) {
        boolean[] probes = probes();
        // create returns the same kind of object as calling the constructor directly, typed as
        // Factory<RouteHandler> for generic callers.
        DiscoverModuleServiceContentRouteFactoryFactory discoverModuleServiceContentRouteFactoryFactory = new DiscoverModuleServiceContentRouteFactoryFactory(module, webViewProvider, discoverProvider, commonProvider);
        probes[23] = true;
        return discoverModuleServiceContentRouteFactoryFactory;
    }

    private static boolean[] probes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The size 28 must exceed the highest index used in this class, 27, which is marked by
            // the static block.
            probes = Offline.getProbes(-6335172597785137929L, "de/torvatec/connected/lib/dependency_injection/modules/DiscoverModule_ProvidesServiceContentRouteFactoryFactory", 28);
            $jacocoData = probes;
        }
        return probes;
    }
}
