/*
 * Supplies the BaseApplication returned by AppModule.getApplication() through the Factory
 * interface. get() forwards to proxy(), which fetches the application and rejects null, and
 * create() hands out the shared instance built in the static block. Every step also marks an entry
 * in a coverage probe array that $jacocoInit() fetches once and keeps in $jacocoData.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.BaseApplication;

public final class ApplicationFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Built once in the static block, and create() returns this same object on every call.
     */
    private static final ApplicationFactory INSTANCE;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        BaseApplication proxy = proxy();
        $jacocoInit[5] = true;
        return proxy;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new ApplicationFactory();
        $jacocoInit[6] = true;
    }

    public ApplicationFactory() {
        $jacocoInit()[0] = true;
    }

    /**
     * Nothing is cached here. Each call asks AppModule again, so whether callers share one
     * application object depends on that method.
     */
    public BaseApplication proxy() {
        boolean[] $jacocoInit = $jacocoInit();
        BaseApplication application = AppModule.getApplication();
        $jacocoInit[1] = true;
        // Fails fast with a NullPointerException if AppModule.getApplication() returns null,
        // so callers never receive null.
        BaseApplication result = Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return result;
    }

    public static Factory<BaseApplication> create() {
        boolean[] $jacocoInit = $jacocoInit();
        ApplicationFactory applicationFactory = INSTANCE;
        $jacocoInit[3] = true;
        return applicationFactory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4793817105240634842L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesBMWOneApplicationFactory", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
