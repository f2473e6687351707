/*
 * Hands out the ContentResolver returned by ContactModule.provideContentResolver through one
 * shared, stateless factory instance. get() forwards to provideContentResolver, which rejects a
 * null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactModuleContentResolverFactory implements Factory {
    private static transient boolean[] $jacocoData = null;

    /**
     * Returns the same INSTANCE on every call. It is built once in the static block, because the
     * factory holds no state and takes no providers.
     */
    public static Factory<ContentResolver> create() {
        boolean[] zArr = $jacocoInit();
        ContactModuleContentResolverFactory instance = INSTANCE;
        zArr[3] = true;
        return instance;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ContentResolver contentResolver;
        boolean[] zArr = $jacocoInit();
        contentResolver = provideContentResolver();
        zArr[4] = true;
        return contentResolver;
    }

    public ContentResolver provideContentResolver() {
        boolean[] zArr = $jacocoInit();
        ContentResolver contentResolver = ContactModule.provideContentResolver();
        zArr[1] = true;
        // Throws NullPointerException with this message if ContactModule returns null.
        ContentResolver checkedContentResolver = Preconditions.checkNotNull(contentResolver, "Cannot return null from a non-@Nullable @Provides method");
        zArr[2] = true;
        return checkedContentResolver;
    }

    /**
     * Has no initializer. The static block below assigns it exactly once, when the class loads.
     */
    private static final ContactModuleContentResolverFactory INSTANCE;

    static {
        boolean[] zArr = $jacocoInit();
        INSTANCE = new ContactModuleContentResolverFactory();
        zArr[5] = true;
    }

    public ContactModuleContentResolverFactory() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    // Loads the coverage probe array of this class once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ContactModuleContentResolverFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Six probes cover indices 0 through 5: constructor 0, provide method 1–2, create 3, get 4
        // and static block 5.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8868322169310582987L, "de/torvatec/connected/lib/dependency_injection/modules/ContactModule_ProvidesContentResolverFactory", 6);
        ContactModuleContentResolverFactory.$jacocoData = probes;
        return probes;
    }
}
