/*
 * Builds a VehicleAddressFormatter for Dagger by resolving a RemoteService, a FileCache and a
 * Logger from their providers and passing them to Remote360Module.createRemote360Cache. The
 * constructor only stores the providers, and it rejects nulls only when assertions are enabled.
 * Each call to get goes through provideEgoModelService, which resolves all three providers again,
 * so whether instances are shared depends on the providers' scopes. The static create method wraps
 * the constructor, and every method records JaCoCo coverage probes in one lazily loaded static
 * array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.slf4j.Logger;

/**
 * Dagger factory delegating to {@link Remote360Module#createRemote360Cache}.
 */
public final class Remote360EgoModelServiceFactory implements Factory<VehicleAddressFormatter> {
    private static transient boolean[] $jacocoData;
    /**
     * True when the class was initialized with assertions off; in that case the constructor's null
     * checks only record a probe and let null through.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<RemoteService> serviceProvider;

    private final Provider<FileCache> addressProvider;

    private final Provider<Logger> loggerProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        if (!Remote360EgoModelServiceFactory.class.desiredAssertionStatus()) {
            probes[21] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[22] = true;
        }
        $assertionsDisabled = disabled;
        probes[23] = true;
    }

    /**
     * Each parameter uses four probes: 4k+1 when assertions are off, 4k+2 when the check passes,
     * 4k+3 before throwing and 4k+4 after the field is stored. For the third parameter (k = 2)
     * these are 9, 10, 11 and 12.
     */
    public Remote360EgoModelServiceFactory(final Provider<RemoteService> aServiceProvider, final Provider<FileCache> anAddressProvider, final Provider<Logger> aLoggerProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        if (!$assertionsDisabled) {
            if (aServiceProvider != null) {
                probes[2] = true;
            } else {
                AssertionError error = new AssertionError();
                probes[3] = true;
                throw error;
            }
        } else {
            probes[1] = true;
        }
        this.serviceProvider = aServiceProvider;
        probes[4] = true;
        if (!$assertionsDisabled) {
            if (anAddressProvider != null) {
                probes[6] = true;
            } else {
                AssertionError error = new AssertionError();
                probes[7] = true;
                throw error;
            }
        } else {
            probes[5] = true;
        }
        this.addressProvider = anAddressProvider;
        probes[8] = true;
        if (!$assertionsDisabled) {
            if (aLoggerProvider != null) {
                probes[10] = true;
            } else {
                AssertionError error = new AssertionError();
                probes[11] = true;
                throw error;
            }
        } else {
            probes[9] = true;
        }
        this.loggerProvider = aLoggerProvider;
        probes[12] = true;
    }

    @Override
    public VehicleAddressFormatter get() {
        VehicleAddressFormatter vehicleAddressFormatter = provideEgoModelService();
        $jacocoInit()[20] = true;
        return vehicleAddressFormatter;
    }

    public VehicleAddressFormatter provideEgoModelService() {
        $jacocoInit()[13] = true;
        // The three values are fetched in the parameter order of createRemote360Cache; the types
        // are distinct, so the compiler catches a swapped argument.
        RemoteService aService = this.serviceProvider.get();
        $jacocoInit()[14] = true;
        FileCache anAddress = this.addressProvider.get();
        $jacocoInit()[15] = true;
        Logger aLogger = this.loggerProvider.get();
        $jacocoInit()[16] = true;
        VehicleAddressFormatter created = Remote360Module.createRemote360Cache(aService, anAddress, aLogger);
        $jacocoInit()[17] = true;
        // Rejects a null from the module method at once with this message, so no dependent object
        // ever receives a null formatter.
        VehicleAddressFormatter result = Preconditions.checkNotNull(created, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit()[18] = true;
        return result;
    }

    /**
     * Adds nothing beyond the constructor, including its assertion-only null checks.
     */
    public static Factory<VehicleAddressFormatter> create(final Provider<RemoteService> aServiceProvider, final Provider<FileCache> anAddressProvider, final Provider<Logger> aLoggerProvider) {
        boolean[] probes = $jacocoInit();
        Remote360EgoModelServiceFactory factory = new Remote360EgoModelServiceFactory(aServiceProvider, anAddressProvider, aLoggerProvider);
        probes[19] = true;
        return factory;
    }

    /**
     * The requested size, 24, covers probe indices 0 through 23: 0 to 12 in the constructor, 13 to
     * 18 in provideEgoModelService, 19 in create, 20 in get and 21 to 23 in the static block.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(-3854548318028897065L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360Module_ProvidesRemote360EgoModelServiceFactory", 24);
        $jacocoData = created;
        return created;
    }
}
