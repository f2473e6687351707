/*
 * Supplies ActivityItemModelWrapper.Factory objects through
 * ActivityScreenListModule.provideActivityScreenListState, which takes no inputs. Because the
 * class holds no state, create always returns the single INSTANCE built at class load. Even so,
 * get and provideActivityModelWrapper still produce a new object on each call, because the module
 * method constructs a new one every time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.activity_screen.services.ActivityItemModelWrapper;
import org.jacoco.agent.rt.internal.Offline;

public final class ActivityModelWrapperFactoryFactory implements Factory {
    private static transient boolean[] $jacocoData;

    /**
     * Created in the static initializer. The public constructor still allows further instances,
     * and they behave the same way.
     */
    private static final ActivityModelWrapperFactoryFactory INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new ActivityModelWrapperFactoryFactory();
        $jacocoInit[5] = true;
    }

    public ActivityModelWrapperFactoryFactory() {
        $jacocoInit()[0] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityItemModelWrapper.Factory provideActivityModelWrapper = provideActivityModelWrapper();
        $jacocoInit[4] = true;
        return provideActivityModelWrapper;
    }

    /**
     * checkNotNull throws a NullPointerException with the given message if the result is null. The
     * module method shown never returns null, so the check passes.
     */
    public ActivityItemModelWrapper.Factory provideActivityModelWrapper() {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityItemModelWrapper.Factory factory = Preconditions.checkNotNull(ActivityScreenListModule.provideActivityScreenListState(), "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[1] = true;
        $jacocoInit[2] = true;
        return factory;
    }

    public static Factory<ActivityItemModelWrapper.Factory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityModelWrapperFactoryFactory activityModelWrapperFactoryFactory = INSTANCE;
        $jacocoInit[3] = true;
        return activityModelWrapperFactoryFactory;
    }

    /**
     * Probe array with 6 slots, for the indices 0 to 5. It is loaded once and then reused.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ActivityModelWrapperFactoryFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(1548277393461443774L, "de/torvatec/connected/lib/dependency_injection/modules/ActivityScreenListModule_ProvidesActivityModelWrapperFactoryFactory", 6);
        ActivityModelWrapperFactoryFactory.$jacocoData = probes;
        return probes;
    }
}
