/*
 * Builds an RsuRequestRepository from four dependencies, an RsuRequestFactory, an RsuStatusClient,
 * an RsuStorageFacade and Android Resources, each drawn from its own provider and passed to
 * createRsuRequestRepository on the held RsuModule. The constructor stores the module and
 * providers with null checks that run only when assertions are enabled. get() simply returns
 * provideRsuRequestRepository(), which fetches the dependencies in order, calls the module and
 * rejects a null result. No instance is kept, so every get() asks all four providers and the
 * module again. Each step is recorded in a lazily obtained coverage probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_software_update.api.RsuStatusClient;
import de.torvatec.connected.lib.remote_software_update.models.factories.RsuRequestFactory;
import de.torvatec.connected.lib.remote_software_update.persistence.RsuStorageFacade;
import de.torvatec.connected.lib.remote_software_update.provider.RsuRequestRepository;
import javax.inject.Provider;

public final class ProvidesRsuRequestRepositoryFactory implements Factory<RsuRequestRepository>
{
    private static transient boolean[] $jacocoData;
    /**
     * Fixed at class initialisation from desiredAssertionStatus; when true, null constructor
     * arguments are accepted without complaint.
     */
    private static final boolean assertionsDisabled;
    private final Provider<RsuRequestFactory> downloadRequestFactoryProvider;
    /**
     * Supplies the RsuStatusClient, which becomes the second argument of
     * createRsuRequestRepository.
     */
    private final Provider<RsuStatusClient> rsuAPIProvider;
    private final Provider<RsuStorageFacade> rsuStorageFacadeProvider;
    /**
     * Supplies the Android Resources, handed to the module as its last argument.
     */
    private final Provider<Resources> resourcesProvider;
    private final RsuModule module;
    
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus reflects whether assertions are enabled for this class at
        // initialisation, and the answer is read only this once.
        if (!ProvidesRsuRequestRepositoryFactory.class.desiredAssertionStatus()) {
            $jacocoInit[30] = true;
            assertionsDisabled = true;
        }
        else {
            assertionsDisabled = false;
            $jacocoInit[31] = true;
        }
        $jacocoInit[32] = true;
    }
    
    public ProvidesRsuRequestRepositoryFactory(final RsuModule module, final Provider<RsuRequestFactory> downloadRequestFactoryProvider, final Provider<RsuStatusClient> rsuAPIProvider, final Provider<RsuStorageFacade> rsuStorageFacadeProvider, final Provider<Resources> resourcesProvider) {
        super();
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled a null module throws AssertionError here; otherwise the null is
        // stored and provideRsuRequestRepository later throws NullPointerException when it calls
        // createRsuRequestRepository on it.
        checkModule: {
            if (ProvidesRsuRequestRepositoryFactory.assertionsDisabled) {
                $jacocoInit[1] = true;
            }
            else {
                if (module != null) {
                    $jacocoInit[2] = true;
                    break checkModule;
                }
                $jacocoInit[3] = true;
                throw new AssertionError();
            }
        }
        this.module = module;
        $jacocoInit[4] = true;
        // The four provider checks below follow the same rule, and a null provider that passes
        // them fails at its own get() call in provideRsuRequestRepository.
        checkDownloadRequestFactory: {
            if (ProvidesRsuRequestRepositoryFactory.assertionsDisabled) {
                $jacocoInit[5] = true;
            }
            else {
                if (downloadRequestFactoryProvider != null) {
                    $jacocoInit[6] = true;
                    break checkDownloadRequestFactory;
                }
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
        }
        this.downloadRequestFactoryProvider = downloadRequestFactoryProvider;
        $jacocoInit[8] = true;
        checkRsuApi: {
            if (ProvidesRsuRequestRepositoryFactory.assertionsDisabled) {
                $jacocoInit[9] = true;
            }
            else {
                if (rsuAPIProvider != null) {
                    $jacocoInit[10] = true;
                    break checkRsuApi;
                }
                $jacocoInit[11] = true;
                throw new AssertionError();
            }
        }
        this.rsuAPIProvider = rsuAPIProvider;
        $jacocoInit[12] = true;
        checkRsuStorageFacade: {
            if (ProvidesRsuRequestRepositoryFactory.assertionsDisabled) {
                $jacocoInit[13] = true;
            }
            else {
                if (rsuStorageFacadeProvider != null) {
                    $jacocoInit[14] = true;
                    break checkRsuStorageFacade;
                }
                $jacocoInit[15] = true;
                throw new AssertionError();
            }
        }
        this.rsuStorageFacadeProvider = rsuStorageFacadeProvider;
        $jacocoInit[16] = true;
        checkResources: {
            if (ProvidesRsuRequestRepositoryFactory.assertionsDisabled) {
                $jacocoInit[17] = true;
            }
            else {
                if (resourcesProvider != null) {
                    $jacocoInit[18] = true;
                    break checkResources;
                }
                $jacocoInit[19] = true;
                throw new AssertionError();
            }
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[20] = true;
    }
    
    @Override
    public RsuRequestRepository get() {
        final boolean[] $jacocoInit = $jacocoInit();
        // get() adds only a probe mark; construction, ordering and the null check all live in
        // provideRsuRequestRepository.
        final RsuRequestRepository provideRsuRequestRepository = this.provideRsuRequestRepository();
        $jacocoInit[29] = true;
        return provideRsuRequestRepository;
    }
    
    public RsuRequestRepository provideRsuRequestRepository() {
        final boolean[] $jacocoInit = $jacocoInit();
        final RsuModule module = this.module;
        // Fetch order is request factory, status client, storage facade, resources; if one
        // provider throws, the later providers are not asked and the module is not called.
        final Provider<RsuRequestFactory> downloadRequestFactoryProvider = this.downloadRequestFactoryProvider;
        $jacocoInit[21] = true;
        final RsuRequestFactory downloadRequestFactory = downloadRequestFactoryProvider.get();
        final Provider<RsuStatusClient> rsuAPIProvider = this.rsuAPIProvider;
        $jacocoInit[22] = true;
        final RsuStatusClient rsuApiClient = rsuAPIProvider.get();
        final Provider<RsuStorageFacade> rsuStorageFacadeProvider = this.rsuStorageFacadeProvider;
        $jacocoInit[23] = true;
        final RsuStorageFacade rsuStorageFacade = rsuStorageFacadeProvider.get();
        final Provider<Resources> resourcesProvider = this.resourcesProvider;
        $jacocoInit[24] = true;
        final Resources resources = resourcesProvider.get();
        $jacocoInit[25] = true;
        // The module receives the four values positionally, in the same order they were fetched.
        final RsuRequestRepository rsuRequestRepository = module.createRsuRequestRepository(downloadRequestFactory, rsuApiClient, rsuStorageFacade, resources);
        $jacocoInit[26] = true;
        // A null result from the module becomes a NullPointerException with this message instead
        // of reaching the caller.
        final RsuRequestRepository source = Preconditions.checkNotNull(rsuRequestRepository, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[27] = true;
        return source;
    }
    
    /**
     * Static creator equivalent to the constructor, with identical argument order and checks.
     */
    public static Factory<RsuRequestRepository> create(final RsuModule module, final Provider<RsuRequestFactory> downloadRequestFactoryProvider, final Provider<RsuStatusClient> rsuAPIProvider, final Provider<RsuStorageFacade> rsuStorageFacadeProvider, final Provider<Resources> resourcesProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        final ProvidesRsuRequestRepositoryFactory providesRsuRequestRepositoryFactory = new ProvidesRsuRequestRepositoryFactory(module, downloadRequestFactoryProvider, rsuAPIProvider, rsuStorageFacadeProvider, resourcesProvider);
        $jacocoInit[28] = true;
        return providesRsuRequestRepositoryFactory;
    }
    
    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ProvidesRsuRequestRepositoryFactory.$jacocoData;
        if ($jacocoData == null) {
            // Created once and cached in the static field; 33 is one more than the highest probe
            // index used in this class, 32.
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(3592588558742020632L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RsuModule_ProvidesRsuRequestRepositoryFactory",
                    33);
            ProvidesRsuRequestRepositoryFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
