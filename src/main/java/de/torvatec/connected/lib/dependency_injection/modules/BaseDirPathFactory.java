/*
 * Supplies a File from AppModule.provideFilesDir, given the Context taken from an injected
 * Provider. create() builds a new factory around that provider on each call. The constructor
 * rejects a null provider only when assertions are enabled, which the static block decides once.
 * get() forwards to proxy(), which asks the provider for a Context each time, passes it to
 * AppModule and rejects a null File.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

public final class BaseDirPathFactory implements Factory {
    private static transient boolean[] $jacocoData;
    // True when assertions are disabled for this class; the constructor then skips its null check.
    private static final boolean $assertionsDisabled;
    /**
     * Read by proxy() on every call. The Context is not stored, so each get() asks the provider
     * anew.
     */
    private final Provider<Context> contextProvider;

    static {
        // Assertions count as disabled unless desiredAssertionStatus() reports them enabled for
        // this class; probes 11 and 12 record which branch ran.
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled = true;
        if (BaseDirPathFactory.class.desiredAssertionStatus()) {
            disabled = false;
            $jacocoInit[12] = true;
        } else {
            $jacocoInit[11] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[13] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        File proxy = proxy();
        $jacocoInit[10] = true;
        return proxy;
    }

    public BaseDirPathFactory(Provider<Context> contextProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions off, a null provider is stored as is, and the failure moves to proxy(),
        // where calling get() on it throws a NullPointerException.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[4] = true;
    }

    public File proxy() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        File baseDir = AppModule.provideFilesDir(this.contextProvider.get());
        $jacocoInit[6] = true;
        // Fails fast if provideFilesDir returns null, so callers always get a non-null File.
        File result = Preconditions.checkNotNull(baseDir, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return result;
    }

    public static Factory<File> create(Provider<Context> contextProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        BaseDirPathFactory baseDirPathFactory = new BaseDirPathFactory(contextProvider);
        $jacocoInit[8] = true;
        return baseDirPathFactory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(1809049281234415416L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesBaseDirPathFactory", 14);
            $jacocoData = probes;
        }
        return probes;
    }
}
