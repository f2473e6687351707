/*
 * Supplies an RsuStorageFacade by taking an RsuRequestStorage from an injected provider and
 * passing it to createRsuStorageFacade on the held RsuModule. The constructor keeps the module and
 * provider, checking them for null only with assertions enabled. get() forwards to
 * provideRsuStorageFacade, which calls the module again on every call and rejects a null result.
 * Coverage probes are recorded in an array cached in a static field.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_software_update.persistence.RsuRequestStorage;
import de.torvatec.connected.lib.remote_software_update.persistence.RsuStorageFacade;
import javax.inject.Provider;

public final class ProvidesRsuStorageFacadeFactory implements Factory<RsuStorageFacade>
{
    private static transient boolean[] $jacocoData;
    private final RsuModule module;
    /**
     * Queried on every provide call for the RsuRequestStorage that is handed to the module.
     */
    private final Provider<RsuRequestStorage> storageProvider;
    private static final boolean assertionsDisabled;
    
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        // Assertion status is taken once at class initialisation and controls the constructor's
        // null checks.
        if (!ProvidesRsuStorageFacadeFactory.class.desiredAssertionStatus()) {
            $jacocoInit[14] = true;
            assertionsDisabled = true;
        }
        else {
            assertionsDisabled = false;
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
    }
    
    public ProvidesRsuStorageFacadeFactory(final RsuModule module, final Provider<RsuRequestStorage> storageProvider) {
        super();
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled a null module aborts construction with AssertionError; otherwise
        // it is stored and the failure moves to provideRsuStorageFacade as a NullPointerException.
        checkModule: {
            if (ProvidesRsuStorageFacadeFactory.assertionsDisabled) {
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
        checkStorage: {
            if (ProvidesRsuStorageFacadeFactory.assertionsDisabled) {
                $jacocoInit[5] = true;
            }
            else {
                if (storageProvider != null) {
                    $jacocoInit[6] = true;
                    break checkStorage;
                }
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
        }
        this.storageProvider = storageProvider;
        $jacocoInit[8] = true;
    }
    
    @Override
    public RsuStorageFacade get() {
        final boolean[] $jacocoInit = $jacocoInit();
        final RsuStorageFacade provideRsuStorageFacade = this.provideRsuStorageFacade();
        $jacocoInit[13] = true;
        return provideRsuStorageFacade;
    }
    
    public RsuStorageFacade provideRsuStorageFacade() {
        final boolean[] $jacocoInit = $jacocoInit();
        final RsuModule module = this.module;
        final Provider<RsuRequestStorage> storageProvider = this.storageProvider;
        $jacocoInit[9] = true;
        // The storage is fetched and passed straight through, and a null from its provider is not
        // checked here.
        final RsuStorageFacade rsuStorageFacade = module.createRsuStorageFacade(storageProvider.get());
        $jacocoInit[10] = true;
        // checkNotNull throws NullPointerException with this message if the module returned null.
        final RsuStorageFacade source = Preconditions.checkNotNull(rsuStorageFacade, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return source;
    }
    
    public static Factory<RsuStorageFacade> create(final RsuModule module, final Provider<RsuRequestStorage> storageProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        final ProvidesRsuStorageFacadeFactory providesRsuStorageFacadeFactory = new ProvidesRsuStorageFacadeFactory(module, storageProvider);
        $jacocoInit[12] = true;
        return providesRsuStorageFacadeFactory;
    }
    
    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ProvidesRsuStorageFacadeFactory.$jacocoData;
        if ($jacocoData == null) {
            // 17 is one more than the highest probe index used here, 16; the array is fetched once
            // and kept in the static field.
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-3451703338608853137L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RsuModule_ProvidesRsuStorageFacadeFactory", 17);
            ProvidesRsuStorageFacadeFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
