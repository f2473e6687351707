/*
 * Supplies an RsuRequestStorage by taking a File from an injected provider and passing it to
 * createRsuRequestStorage on the held RsuModule. The constructor stores the module and the
 * provider, rejecting nulls only when assertions are enabled. get() forwards to
 * provideRsuRequestStorage, which fetches the File again on each call, calls the module and
 * refuses a null result. A coverage probe array, fetched lazily, records each step.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_software_update.persistence.RsuRequestStorage;
import javax.inject.Provider;

public final class ProvidesRsuRequestStorageFactory implements Factory<RsuRequestStorage>
{
    private static transient boolean[] $jacocoData;
    /**
     * Supplies the File given to createRsuRequestStorage; it is queried on every provide call, not
     * once at construction.
     */
    private final Provider<File> rsuCacheProvider;
    private final RsuModule module;
    private static final boolean assertionsDisabled;
    
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        // The assertion setting is sampled once at class initialisation and decides whether the
        // constructor checks its arguments.
        if (!ProvidesRsuRequestStorageFactory.class.desiredAssertionStatus()) {
            $jacocoInit[14] = true;
            assertionsDisabled = true;
        }
        else {
            assertionsDisabled = false;
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
    }
    
    public ProvidesRsuRequestStorageFactory(final RsuModule module, final Provider<File> rsuCacheProvider) {
        super();
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions off a null module is stored and surfaces later as a NullPointerException
        // in provideRsuRequestStorage; with them on it throws AssertionError here.
        checkModule: {
            if (ProvidesRsuRequestStorageFactory.assertionsDisabled) {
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
        checkRsuCache: {
            if (ProvidesRsuRequestStorageFactory.assertionsDisabled) {
                $jacocoInit[5] = true;
            }
            else {
                if (rsuCacheProvider != null) {
                    $jacocoInit[6] = true;
                    break checkRsuCache;
                }
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
        }
        this.rsuCacheProvider = rsuCacheProvider;
        $jacocoInit[8] = true;
    }
    
    @Override
    public RsuRequestStorage get() {
        final boolean[] $jacocoInit = $jacocoInit();
        final RsuRequestStorage provideRsuRequestStorage = this.provideRsuRequestStorage();
        $jacocoInit[13] = true;
        return provideRsuRequestStorage;
    }
    
    public RsuRequestStorage provideRsuRequestStorage() {
        final boolean[] $jacocoInit = $jacocoInit();
        final RsuModule module = this.module;
        final Provider<File> rsuCacheProvider = this.rsuCacheProvider;
        $jacocoInit[9] = true;
        // The File goes to the module as returned by the provider, and this class does not check
        // it for null.
        final RsuRequestStorage rsuRequestStorage = module.createRsuRequestStorage(rsuCacheProvider.get());
        $jacocoInit[10] = true;
        // A null storage from the module is turned into a NullPointerException with this message.
        final RsuRequestStorage source = Preconditions.checkNotNull(rsuRequestStorage, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return source;
    }
    
    public static Factory<RsuRequestStorage> create(final RsuModule module, final Provider<File> rsuCacheProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        final ProvidesRsuRequestStorageFactory providesRsuRequestStorageFactory = new ProvidesRsuRequestStorageFactory(module, rsuCacheProvider);
        $jacocoInit[12] = true;
        return providesRsuRequestStorageFactory;
    }
    
    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ProvidesRsuRequestStorageFactory.$jacocoData;
        if ($jacocoData == null) {
            // 17 is one more than the highest probe index used here, 16; the array is fetched once
            // and cached in the static field.
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(3809457139202425433L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RsuModule_ProvidesRsuRequestStorageFactory", 17);
            ProvidesRsuRequestStorageFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
