/*
 * Supplies a StatusFactory from TripsModule.provideShareLiveTripConfig with no dependencies, so
 * create hands out one shared factory instance built in the static block, and each get still calls
 * the module method again and rejects a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.share_live_trip.factories.StatusFactory;

public final class FollowMeStatusFactoryFactory implements dagger.internal.Factory {
    private static transient boolean[] $jacocoData = null;

    /**
     * Created once in the static initialiser and returned by every create call.
     */
    private static final FollowMeStatusFactoryFactory INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new FollowMeStatusFactoryFactory();
        $jacocoInit[5] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        StatusFactory result = provideFollowMeStatus();
        $jacocoInit[4] = true;
        return result;
    }

    public FollowMeStatusFactoryFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public StatusFactory provideFollowMeStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        StatusFactory provideShareLiveTripConfig = TripsModule.provideShareLiveTripConfig();
        $jacocoInit[1] = true;
        // Throws NullPointerException with this message if the module method returns null.
        StatusFactory result = dagger.internal.Preconditions.checkNotNull(provideShareLiveTripConfig, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return result;
    }

    /**
     * Returns the shared INSTANCE rather than a new object, because the factory holds no state.
     */
    public static dagger.internal.Factory<StatusFactory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        FollowMeStatusFactoryFactory followMeStatusFactoryFactory = INSTANCE;
        $jacocoInit[3] = true;
        return followMeStatusFactoryFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-1137233275900948274L, "de/torvatec/connected/lib/dependency_injection/modules/TripsModule_ProvidesFollowMeStatusFactoryFactory", 6);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
