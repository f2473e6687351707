/*
 * Supplies DealerAddressMapper instances through a Factory. It holds one PreferredDealerModule,
 * and each get() calls provideCnPoiSearch(), which asks the module's createDealerAddressBuilder()
 * for a value and turns a null into a NullPointerException. The only static state is the assertion
 * flag fixed at class load and the coverage probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.cn_poi_search.models.DealerAddressMapper;
import org.jacoco.agent.rt.internal.Offline;

/**
 * This is a factory creating DealerAddressMapper instances by calling PreferredDealerModule#createDealerAddressBuilder()
 */

public final class PreferredDealerModule_ProvidesDealerAddressBuilderFactory implements
        Factory {

    private static transient boolean[] $jacocoData = null;

    /**
     * True when assertions are disabled for this class. In that case the constructor stores a null
     * module without complaint, and the failure surfaces as a NullPointerException on the first
     * provideCnPoiSearch() call.
     */
    private static final boolean $assertionsOff;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean assertionsOff;
        if (!PreferredDealerModule_ProvidesDealerAddressBuilderFactory.class.desiredAssertionStatus()) {
            $jacocoInit[10] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            $jacocoInit[11] = true;
        }
        $assertionsOff = assertionsOff;
        $jacocoInit[12] = true;
    }

    private final PreferredDealerModule module;

    /**
     * Probes 1, 2 and 3 record which null-check branch ran (checks off, module present, module
     * null), and probe 4 records the completed assignment.
     */
    public PreferredDealerModule_ProvidesDealerAddressBuilderFactory(
            PreferredDealerModule module) {
        $jacocoInit()[0] = true;
        if ($assertionsOff) {
            $jacocoInit()[1] = true;
        } else if (module == null) {
            $jacocoInit()[3] = true;
            throw new AssertionError();
        } else {
            $jacocoInit()[2] = true;
        }
        this.module = module;
        $jacocoInit()[4] = true;
    }

    /**
     * Delegates on every call with no caching, so whether callers share one mapper depends only on
     * createDealerAddressBuilder().
     */
    public DealerAddressMapper provideCnPoiSearch() {
        boolean[] $jacocoInit = $jacocoInit();
        PreferredDealerModule preferredDealerModule = this.module;
        $jacocoInit[5] = true;
        DealerAddressMapper createDealerAddressBuilder = preferredDealerModule.createDealerAddressBuilder();
        $jacocoInit[6] = true;
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returned null; otherwise it returns the value unchanged.
        DealerAddressMapper dealerAddressMapper = Preconditions.checkNotNull(createDealerAddressBuilder,
                "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return dealerAddressMapper;
    }

    /**
     * Unlike the zero-argument create() in PushMessageModule_ProvidesActivityRouteFactoryFactory,
     * this makes a new factory per call, because each factory holds its own module.
     */
    public static Factory<DealerAddressMapper> create(PreferredDealerModule module) {
        boolean[] $jacocoInit = $jacocoInit();
        PreferredDealerModule_ProvidesDealerAddressBuilderFactory preferredDealerModule_ProvidesDealerAddressBuilderFactory = new PreferredDealerModule_ProvidesDealerAddressBuilderFactory(
                module);
        $jacocoInit[8] = true;
        return preferredDealerModule_ProvidesDealerAddressBuilderFactory;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        DealerAddressMapper dealerAddressMapper = provideCnPoiSearch();
        $jacocoInit[9] = true;
        return dealerAddressMapper;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Length 13 covers probes 0 to 12, the highest index set in this class.
        boolean[] newProbes = Offline.getProbes(267568279613009016L,
                "de/torvatec/connected/lib/dependency_injection/modules/PreferredDealerModule_ProvidesDealerAddressBuilderFactory",
                13);
        $jacocoData = newProbes;
        return newProbes;
    }
}
