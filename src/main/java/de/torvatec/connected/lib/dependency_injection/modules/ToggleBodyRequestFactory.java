/*
 * Supplies the ToggleBodyRequest.Factory from GoogleHomeModule.provideMotoristApiClient in the
 * form of a Dagger factory. create always returns the one instance built when the class loads.
 * Each get calls the module method again and throws a NullPointerException if it returns null.
 * GoogleHomeServiceFactory takes a provider of this type as its request-body input.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.apis.motorist.google_home.ToggleBodyRequest;

public final class ToggleBodyRequestFactory implements Factory<ToggleBodyRequest.Factory> {
    private static transient boolean[] $jacocoData;
    /**
     * Created in the static initializer and returned by every create call; apart from the probe
     * array, the factory holds no state.
     */
    private static final ToggleBodyRequestFactory INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new ToggleBodyRequestFactory();
        $jacocoInit[5] = true;
    }

    public ToggleBodyRequestFactory() {
        $jacocoInit()[0] = true;
    }

    @Override
    public ToggleBodyRequest.Factory get() {
        boolean[] $jacocoInit = $jacocoInit();
        ToggleBodyRequest.Factory provideToggleBodyRequest = provideToggleBodyRequest();
        $jacocoInit[4] = true;
        return provideToggleBodyRequest;
    }

    /**
     * Nothing is cached, so whether calls share one ToggleBodyRequest.Factory depends only on
     * provideMotoristApiClient.
     */
    public ToggleBodyRequest.Factory provideToggleBodyRequest() {
        boolean[] $jacocoInit = $jacocoInit();
        ToggleBodyRequest.Factory provideMotoristApiClient = GoogleHomeModule.provideMotoristApiClient();
        $jacocoInit[1] = true;
        ToggleBodyRequest.Factory checkedFactory = Preconditions.checkNotNull(provideMotoristApiClient, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return checkedFactory;
    }

    public static Factory<ToggleBodyRequest.Factory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        ToggleBodyRequestFactory toggleBodyRequestFactory = INSTANCE;
        $jacocoInit[3] = true;
        return toggleBodyRequestFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3066502275397283750L,
                    "de/torvatec/connected/lib/dependency_injection/modules/GoogleHomeModule_ProvidesIToggleBodyRequestFactoryFactory",
                    6);
            $jacocoData = probes;
        }
        return probes;
    }
}
