/*
 * Keeps one Context provider and, on each get call, reads a Context from it, hands it to
 * AppModule.providePermissionChecker and returns the PermissionChecker after a non-null check.
 * Nothing is cached, so each get may yield a different checker. Every method also writes into a
 * static boolean array obtained lazily from the JaCoCo offline runtime; these writes record branch
 * use only, and the static block makes the first fetch.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.permissions.PermissionChecker;
import javax.inject.Provider;

/**
 * Dagger factory that builds a PermissionChecker from a Context through
 * AppModule.providePermissionChecker. Each create call returns a new instance.
 */
public final class ContextCompatWrapperFactory implements Factory {

    private static transient boolean[] probeData = null;
    private static final boolean $assertionsDisabled;
    /**
     * Final and set only in the constructor; every provideContextCompatWrapper call reads a
     * Context through it.
     */
    private final Provider<Context> provider;

    public ContextCompatWrapperFactory(Provider<Context> provider) {
        boolean[] probes = initProbes();
        boolean assertionsEnabled = !$assertionsDisabled;
        probes[0] = true;
        // With assertions disabled, a null provider is stored and the failure appears later as a
        // NullPointerException at provider.get in provideContextCompatWrapper.
        if (!assertionsEnabled) {
            probes[1] = true;
        } else if (provider == null) {
            probes[3] = true;
            throw new AssertionError();
        } else {
            probes[2] = true;
        }
        this.provider = provider;
        probes[4] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = initProbes();
        PermissionChecker provideContextCompatWrapper = provideContextCompatWrapper();
        probes[10] = true;
        return provideContextCompatWrapper;
    }

    public PermissionChecker provideContextCompatWrapper() {
        boolean[] probes = initProbes();
        Provider<Context> provider = this.provider;
        probes[5] = true;
        // A fresh provider.get on each call means the checker is built for whichever Context the
        // provider returns at that moment.
        PermissionChecker permissionChecker = AppModule.providePermissionChecker(provider.get());
        probes[6] = true;
        // Throws NullPointerException with this message when AppModule returns null instead of a
        // checker.
        PermissionChecker checkedPermissionChecker = Preconditions.checkNotNull(permissionChecker, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedPermissionChecker;
    }

    /**
     * Each call makes a separate factory for the given provider; all such factories share the one
     * static probe array.
     */
    public static Factory<PermissionChecker> create(Provider<Context> provider) {
        boolean[] probes = initProbes();
        ContextCompatWrapperFactory contextCompatWrapperFactory = new ContextCompatWrapperFactory(provider);
        probes[8] = true;
        return contextCompatWrapperFactory;
    }

    static {
        boolean[] probes = initProbes();
        boolean disabled;
        if (!ContextCompatWrapperFactory.class.desiredAssertionStatus()) {
            probes[11] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[12] = true;
        }
        $assertionsDisabled = disabled;
        probes[13] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3866663611482381206L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesContextCompatWrapperFactory",
                    14);
            probeData = probes;
        }
        return probes;
    }
}
