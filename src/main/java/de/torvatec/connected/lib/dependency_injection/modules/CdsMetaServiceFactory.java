/*
 * Supplies ICdsMetaService instances to Dagger through one shared factory object. create() hands
 * out INSTANCE, and each get() goes through provideCdsMetaService, which asks
 * A4AModule.createCdsMetaService for a service and rejects a null result. Each step also marks an
 * entry in a static boolean probe array for coverage. Because the constructor writes into that
 * array, the static block must load it before INSTANCE is built.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;

/**
 * Provider for the cds meta service used within A4A.
 */
public final class CdsMetaServiceFactory implements Factory<ICdsMetaService> {
    @Override
    public ICdsMetaService get() {
        // Probe 4 is set only after provideCdsMetaService returns, so it stays unset if the module
        // call or the null check throws.
        ICdsMetaService service = provideCdsMetaService();
        coverageFlags[4] = true;
        return service;
    }

    public CdsMetaServiceFactory() {
        coverageFlags[0] = true;
    }

    public ICdsMetaService provideCdsMetaService() {
        ICdsMetaService servicesOrError = A4AModule.createCdsMetaService();
        coverageFlags[1] = true;

        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // module returned null, so get() never hands null to its caller.
        ICdsMetaService iCdsMetaService = Preconditions.checkNotNull(servicesOrError, "Cannot return null from a non-@Nullable @Provides method");
        coverageFlags[2] = true;
        return iCdsMetaService;
    }

    public static Factory<ICdsMetaService> create() {
        // The same object is returned on every call; the factory has no instance fields, so one
        // object serves all callers.
        CdsMetaServiceFactory cdsMetaServiceFactory = INSTANCE;
        coverageFlags[3] = true;

        return cdsMetaServiceFactory;
    }

    /**
     * Declared before the static block, so this null initializer runs first; placed after that
     * block, it would wipe the array the block loads.
     */
    private static transient boolean[] coverageFlags = null;

    private static final CdsMetaServiceFactory INSTANCE;

    // Probe array of the offline coverage instrumentation, fetched once per class.
    private static boolean[] getCoverageFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(500317437134502928L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesCdsMetaServiceFactory", 6);
            coverageFlags = flags;
        }
        return flags;
    }

    static {
        // This must run before the constructor, which writes coverageFlags[0] and would throw
        // NullPointerException on a null array.
        coverageFlags = getCoverageFlags();
        INSTANCE = new CdsMetaServiceFactory();
        coverageFlags[5] = true;
    }
}
