/*
 * Supplies a CacheStore on demand by handing a Context from an injected Provider to
 * DiscoverModule.provideDiscoverStorage. The constructor, or the static create method, captures
 * the module and the provider once. Each later get call goes through provideDiskLruCacheManager,
 * which fetches a Context, asks the module for the store and rejects a null result. Probe flags
 * are set along the way in a static array that all instances share.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.discover.cache.CacheStore;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class DiscoverModuleDiskLruCacheManagerFactory implements Factory {
    // Coverage probes of this class, fetched lazily from the coverage runtime.
    private static transient boolean[] $jacocoData = null;
    // True when Java assertions are disabled for this class.
    private static final boolean assertionsOff;

    static {
        boolean[] probes = probes();
        boolean z;
        // Evaluated once at class load. The constructor reads the resulting flag, so its null
        // checks only run when assertions are enabled for this class.
        if (!DiscoverModuleDiskLruCacheManagerFactory.class.desiredAssertionStatus()) {
            probes[14] = true;
            z = true;
        } else {
            z = false;
            probes[15] = true;
        }
        assertionsOff = z;
        probes[16] = true;
    }

    private final DiscoverModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        boolean[] probes = probes();
        // get is typed Object because the class implements the raw Factory. Callers that hold the
        // Factory<CacheStore> from create receive the same CacheStore.
        CacheStore cacheStore = provideDiskLruCacheManager();
        probes[13] = true;
        return cacheStore;
    }

    public DiscoverModuleDiskLruCacheManagerFactory(DiscoverModule module, Provider<Context> contextProvider) {
        boolean[] probes = probes();
        probes[0] = true;
        // With assertions off, a null module is stored silently and only fails later, as a
        // NullPointerException, when provideDiskLruCacheManager dereferences it.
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
        } else if (contextProvider != null) {
            probes[6] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[7] = true;
            throw e;
        }
        this.contextProvider = contextProvider;
        probes[8] = true;
    }

    public CacheStore provideDiskLruCacheManager() {
        boolean[] probes = probes();
        DiscoverModule discoverModule = this.module;
        probes[9] = true;
        // The Context is requested on every call rather than cached, so each store is built from
        // whatever the provider returns at that moment.
        Context context = this.contextProvider.get();
        CacheStore provideDiscoverStorage = discoverModule.provideDiscoverStorage(context);
        probes[10] = true;
        CacheStore cacheStore = Preconditions.checkNotNull(provideDiscoverStorage, "Cannot return null from a non-@Nullable @Provides method");
        probes[11] = true;
        return cacheStore;
    }

    public static Factory<CacheStore> create(DiscoverModule module, Provider<Context> contextProvider) {
        boolean[] probes = probes();
        DiscoverModuleDiskLruCacheManagerFactory discoverModuleDiskLruCacheManagerFactory = new DiscoverModuleDiskLruCacheManagerFactory(module, contextProvider);
        probes[12] = true;
        return discoverModuleDiskLruCacheManagerFactory;
    }

    private static boolean[] probes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The size 17 must exceed the highest index marked in this class, which is 16 in the
            // static block. Otherwise marking it throws ArrayIndexOutOfBoundsException.
            probes = Offline.getProbes(-9035918879910472289L, "de/torvatec/connected/lib/dependency_injection/modules/DiscoverModule_ProvidesDiskLruCacheManagerFactory", 17);
            $jacocoData = probes;
        }
        return probes;
    }
}
