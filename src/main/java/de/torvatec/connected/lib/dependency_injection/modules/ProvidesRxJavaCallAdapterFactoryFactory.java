/*
 * Supplies an RxJava 1 RxJavaCallAdapterFactory, the type that the public gateway factory takes
 * alongside the RxJava2 one, by calling ApiServiceFactories.createRxJavaAdapterFactory. Having no
 * inputs, the class keeps one static INSTANCE that create returns. get calls
 * provideRxJavaCallAdapterFactory again on each call, and nothing is cached here.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesRxJavaCallAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
    private static transient boolean[] $jacocoData;
    /**
     * Built once in the static initializer and returned by every create call.
     */
    private static final ProvidesRxJavaCallAdapterFactoryFactory INSTANCE;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new ProvidesRxJavaCallAdapterFactoryFactory();
        $jacocoInit[5] = true;
    }
    public ProvidesRxJavaCallAdapterFactoryFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    /**
     * Calls createRxJavaAdapterFactory each time. A null result makes checkNotNull throw a
     * NullPointerException carrying the message below.
     */
    public RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        RxJavaCallAdapterFactory factory = ApiServiceFactories.createRxJavaAdapterFactory();
        $jacocoInit[1] = true;
        RxJavaCallAdapterFactory rxJavaCallAdapterFactory = Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return rxJavaCallAdapterFactory;
    }
    @Override
    public RxJavaCallAdapterFactory get() {
        boolean[] $jacocoInit = $jacocoInit();
        RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory = provideRxJavaCallAdapterFactory();
        $jacocoInit[4] = true;
        return provideRxJavaCallAdapterFactory;
    }
    /**
     * Hands out the shared INSTANCE, since the factory has no state that would make separate
     * instances differ.
     */
    public static Factory<RxJavaCallAdapterFactory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesRxJavaCallAdapterFactoryFactory instance = INSTANCE;
        $jacocoInit[3] = true;
        return instance;
    }
    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Six probes are requested, covering indexes 0 to 5 set in this class.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6795603612617600899L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesRxJavaCallAdapterFactoryFactory", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
