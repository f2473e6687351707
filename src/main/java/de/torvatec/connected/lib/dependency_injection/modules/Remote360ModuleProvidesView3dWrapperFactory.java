/*
 * Supplies a GlCompatibilityCheck through one shared Dagger factory. The class builds a single
 * instance of itself when loaded, and create() hands that same instance to every caller. get()
 * forwards to createView3dWrapper, which asks Remote360Module.createRemote360Processor for the
 * value.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote360.logic.GlCompatibilityCheck;

public final class Remote360ModuleProvidesView3dWrapperFactory implements Factory {
    private static transient boolean[] $jacocoData = null;

    /**
     * Created once in the static block. The factory holds no per-instance state, so one copy can
     * serve every caller.
     */
    private static final Remote360ModuleProvidesView3dWrapperFactory instance;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        instance = new Remote360ModuleProvidesView3dWrapperFactory();
        $jacocoInit[5] = true;
    }

    /**
     * Delegates on every call, so whether callers see a fresh object or a repeated one is decided
     * entirely by Remote360Module.createRemote360Processor.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        GlCompatibilityCheck createView3dWrapper = createView3dWrapper();
        $jacocoInit[4] = true;
        return createView3dWrapper;
    }

    public Remote360ModuleProvidesView3dWrapperFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public GlCompatibilityCheck createView3dWrapper() {
        boolean[] $jacocoInit = $jacocoInit();
        GlCompatibilityCheck createRemote360Processor = Remote360Module.createRemote360Processor();
        $jacocoInit[1] = true;
        // Turns a null result into a NullPointerException carrying this message instead of passing
        // null on.
        GlCompatibilityCheck checkNotNull = Preconditions.checkNotNull(createRemote360Processor, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return checkNotNull;
    }

    /**
     * Returns the shared instance rather than building a new one.
     */
    public static Factory<GlCompatibilityCheck> create() {
        boolean[] $jacocoInit = $jacocoInit();
        Remote360ModuleProvidesView3dWrapperFactory remote360ModuleProvidesView3dWrapperFactory = instance;
        $jacocoInit[3] = true;
        return remote360ModuleProvidesView3dWrapperFactory;
    }

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] $jacocoData = Remote360ModuleProvidesView3dWrapperFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // The size of 6 covers indices 0 through 5; index 5 is set when the shared instance is
        // built.
        zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-3184210527214439169L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360Module_ProvidesView3dWrapperFactory", 6);
        Remote360ModuleProvidesView3dWrapperFactory.$jacocoData = zArr;
        return zArr;
    }
}
