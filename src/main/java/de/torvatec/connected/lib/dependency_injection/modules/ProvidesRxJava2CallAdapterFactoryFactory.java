/*
 * Supplies an RxJava2CallAdapterFactory, the type that the Motorist and public gateway factories
 * take as an input, by calling ApiServiceFactories.createRxJava2AdapterFactory. Having no inputs,
 * the class keeps one static INSTANCE that create hands out. get calls
 * provideRxJava2CallAdapterFactory anew each time, and nothing is cached here.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
    private static transient boolean[] $jacocoData;
    /**
     * Built in the static initializer, which runs once per class load. Every create call returns
     * it.
     */
    private static final ProvidesRxJava2CallAdapterFactoryFactory INSTANCE;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new ProvidesRxJava2CallAdapterFactoryFactory();
        $jacocoInit[5] = true;
    }
    public ProvidesRxJava2CallAdapterFactoryFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    /**
     * Calls createRxJava2AdapterFactory on every invocation. A null result makes checkNotNull
     * throw a NullPointerException with the message below.
     */
    public RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        RxJava2CallAdapterFactory factory = ApiServiceFactories.createRxJava2AdapterFactory();
        $jacocoInit[1] = true;
        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return rxJava2CallAdapterFactory;
    }
    @Override
    public RxJava2CallAdapterFactory get() {
        boolean[] $jacocoInit = $jacocoInit();
        RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory = provideRxJava2CallAdapterFactory();
        $jacocoInit[4] = true;
        return provideRxJava2CallAdapterFactory;
    }
    /**
     * Returns the shared INSTANCE rather than a new object, because the factory has no fields to
     * distinguish instances.
     */
    public static Factory<RxJava2CallAdapterFactory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesRxJava2CallAdapterFactoryFactory instance = INSTANCE;
        $jacocoInit[3] = true;
        return instance;
    }
    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Six probes are requested, matching indexes 0 to 5 used in this class.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6829860659220282867L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesRxJava2CallAdapterFactoryFactory", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
