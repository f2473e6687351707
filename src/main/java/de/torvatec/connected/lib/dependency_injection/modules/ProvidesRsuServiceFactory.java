/*
 * Creates an RsuService by fetching an RsuRequestRepository and a DownloadStarter from two
 * providers and passing both to createRsuDownloadService on the held RsuModule. The constructor
 * stores the module and providers, checking them for null only when assertions are enabled. get()
 * returns whatever provideRsuService builds, and no result is cached between calls. Each step
 * marks a slot in a coverage probe array that is fetched once and kept in a static field.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_software_update.download.DownloadStarter;
import de.torvatec.connected.lib.remote_software_update.provider.RsuRequestRepository;
import de.torvatec.connected.lib.remote_software_update.services.RsuService;
import javax.inject.Provider;

public final class ProvidesRsuServiceFactory implements Factory<RsuService>
{
    private static transient boolean[] $jacocoData;
    private final RsuModule module;
    /**
     * Supplies the RsuRequestRepository, the first argument of createRsuDownloadService.
     */
    private final Provider<RsuRequestRepository> requestStorageProvider;
    /**
     * Supplies the DownloadStarter, the second argument of createRsuDownloadService.
     */
    private final Provider<DownloadStarter> storageFacadeProvider;
    private static final boolean assertionsDisabled;
    
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        // Read once when the class initialises; with assertions disabled the constructor accepts
        // null arguments.
        if (!ProvidesRsuServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[19] = true;
            assertionsDisabled = true;
        }
        else {
            assertionsDisabled = false;
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
    }
    
    public ProvidesRsuServiceFactory(final RsuModule module, final Provider<RsuRequestRepository> requestStorageProvider, final Provider<DownloadStarter> storageFacadeProvider) {
        super();
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions on, a null module throws AssertionError here; otherwise the null is kept
        // and provideRsuService fails with NullPointerException when it calls
        // createRsuDownloadService.
        checkModule: {
            if (ProvidesRsuServiceFactory.assertionsDisabled) {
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
        checkRequestStorage: {
            if (ProvidesRsuServiceFactory.assertionsDisabled) {
                $jacocoInit[5] = true;
            }
            else {
                if (requestStorageProvider != null) {
                    $jacocoInit[6] = true;
                    break checkRequestStorage;
                }
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
        }
        this.requestStorageProvider = requestStorageProvider;
        $jacocoInit[8] = true;
        // A null DownloadStarter provider that passes this check surfaces as a
        // NullPointerException at storageFacadeProvider.get().
        checkStorageFacade: {
            if (ProvidesRsuServiceFactory.assertionsDisabled) {
                $jacocoInit[9] = true;
            }
            else {
                if (storageFacadeProvider != null) {
                    $jacocoInit[10] = true;
                    break checkStorageFacade;
                }
                $jacocoInit[11] = true;
                throw new AssertionError();
            }
        }
        this.storageFacadeProvider = storageFacadeProvider;
        $jacocoInit[12] = true;
    }
    
    @Override
    public RsuService get() {
        final boolean[] $jacocoInit = $jacocoInit();
        final RsuService provideRsuService = this.provideRsuService();
        $jacocoInit[18] = true;
        return provideRsuService;
    }
    
    public RsuService provideRsuService() {
        final boolean[] $jacocoInit = $jacocoInit();
        final RsuModule module = this.module;
        final Provider<RsuRequestRepository> requestStorageProvider = this.requestStorageProvider;
        $jacocoInit[13] = true;
        // The repository is fetched before the DownloadStarter, so if its provider throws, the
        // second provider is never asked.
        final RsuRequestRepository rsuRequestRepository = requestStorageProvider.get();
        final DownloadStarter rsuServiceDependency = this.storageFacadeProvider.get();
        $jacocoInit[14] = true;
        // The module method is invoked on every provideRsuService call, and this class does not
        // keep its result.
        final RsuService rsuService = module.createRsuDownloadService(rsuRequestRepository, rsuServiceDependency);
        $jacocoInit[15] = true;
        // A null from createRsuDownloadService is turned into a NullPointerException here.
        final RsuService source = Preconditions.checkNotNull(rsuService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return source;
    }
    
    /**
     * Static creator wrapping the constructor with the same argument order and checks.
     */
    public static Factory<RsuService> create(final RsuModule module, final Provider<RsuRequestRepository> requestStorageProvider, final Provider<DownloadStarter> storageFacadeProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        final ProvidesRsuServiceFactory providesRsuServiceFactory = new ProvidesRsuServiceFactory(module, requestStorageProvider, storageFacadeProvider);
        $jacocoInit[17] = true;
        return providesRsuServiceFactory;
    }
    
    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ProvidesRsuServiceFactory.$jacocoData;
        if ($jacocoData == null) {
            // 22 is one more than the highest probe index used here, 21; the array is created on
            // first use and reused afterwards.
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-8200150765715900719L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RsuModule_ProvidesRsuServiceFactory", 22);
            ProvidesRsuServiceFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
