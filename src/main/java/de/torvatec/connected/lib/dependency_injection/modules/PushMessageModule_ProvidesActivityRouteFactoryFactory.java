/*
 * Supplies ActivityRouter values with no dependencies. A single shared factory instance is created
 * at class load and handed out by create(), while each get() calls
 * PushMessageModule.createXingeClient() afresh and null-checks the result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import org.jacoco.agent.rt.internal.Offline;

public final class PushMessageModule_ProvidesActivityRouteFactoryFactory implements
        Factory {

    private static transient boolean[] $jacocoData = null;

    /**
     * Created in the static block below. The factory has no instance fields, so one instance can
     * serve every caller.
     */
    private static final PushMessageModule_ProvidesActivityRouteFactoryFactory INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new PushMessageModule_ProvidesActivityRouteFactoryFactory();
        $jacocoInit[5] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityRouter activityRouter = provideActivityRoute();
        $jacocoInit[4] = true;
        return activityRouter;
    }

    public PushMessageModule_ProvidesActivityRouteFactoryFactory() {
        $jacocoInit()[0] = true;
    }

    /**
     * createXingeClient() constructs a new ActivityRouteFactory, so each call returns a distinct
     * router and the null check never fails for that code.
     */
    public ActivityRouter provideActivityRoute() {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityRouter createXingeClient = PushMessageModule.createXingeClient();
        $jacocoInit[1] = true;
        ActivityRouter activityRouter = Preconditions.checkNotNull(createXingeClient,
                "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return activityRouter;
    }

    /**
     * Returns the same INSTANCE on every call, unlike the create() methods of the factories that
     * hold providers.
     */
    public static Factory<ActivityRouter> create() {
        $jacocoInit()[3] = true;
        return INSTANCE;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(7988320957415903630L, "de/torvatec/connected/lib/dependency_injection/modules/PushMessageModule_ProvidesActivityRouteFactoryFactory", 6);
        $jacocoData = newProbes;
        return newProbes;
    }
}
