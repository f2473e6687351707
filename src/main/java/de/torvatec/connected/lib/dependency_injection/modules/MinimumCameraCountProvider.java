/*
 * Bridges an Android Resources object to a boxed count by passing it to
 * RemoteModule.getRemote360MinCountOfCamerasPlusConfigFile. It mirrors the maximum-count factory
 * step for step: store the provider, resolve Resources on each get(), call RemoteModule, then
 * null-check. Its Integer output matches the Provider<Integer> type that ConditionProvider
 * expects.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Dagger factory for an Integer read through RemoteModule.getRemote360MinCountOfCamerasPlusConfigFile from
 * Resources. No value is cached, so each get() reads Resources again.
 */
public final class MinimumCameraCountProvider implements Factory<Integer> {
    private static transient boolean[] $jacocoData;
    /**
     * When true, the constructor's null check on resourcesProvider is skipped.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Looked up anew on every call to createMinimumCameraCount.
     */
    private final Provider<Resources> resourcesProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        if (!MinimumCameraCountProvider.class.desiredAssertionStatus()) {
            probes[10] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[11] = true;
        }
        $assertionsDisabled = disabled;
        probes[12] = true;
    }

    @Override
    public Integer get() {
        boolean[] probes = $jacocoInit();
        Integer count = createMinimumCameraCount();
        probes[9] = true;
        return count;
    }

    public MinimumCameraCountProvider(Provider<Resources> resourcesProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // The AssertionError for a null provider fires only with assertions on. Otherwise a
        // NullPointerException appears at the first get().
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.resourcesProvider = resourcesProvider;
        probes[4] = true;
    }

    public Integer createMinimumCameraCount() {
        boolean[] probes = $jacocoInit();
        probes[5] = true;
        Resources resources = this.resourcesProvider.get();
        // Resources must be resolved first, because RemoteModule receives it as its only argument.
        Integer remote360MinCameraCount = RemoteModule.getRemote360MinCountOfCamerasPlusConfigFile(resources);
        probes[6] = true;
        // A null count from RemoteModule becomes a NullPointerException with this message.
        Integer checkedCount = Preconditions.checkNotNull(remote360MinCameraCount, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedCount;
    }

    /**
     * Returns a new instance on each call, wrapping the given provider.
     */
    public static Factory<Integer> create(Provider<Resources> resourcesProvider) {
        boolean[] probes = $jacocoInit();
        MinimumCameraCountProvider minimumCameraCountProvider = new MinimumCameraCountProvider(resourcesProvider);
        probes[8] = true;
        return minimumCameraCountProvider;
    }

    // Lazily fetches this class's coverage probe array from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The probe array has length 13, covering indices 0 through 12.
            probes = Offline.getProbes(7512578425409957706L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesMinimumCountOfAllCamerasPlusConfigFileFactory",
                    13);
            $jacocoData = probes;
        }
        return probes;
    }
}
