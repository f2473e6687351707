/*
 * Supplies a SetPreferDealerBody.Factory for dependency injection by calling
 * AppModule.provideDealerInfo() on each get() and rejecting a null result. It has no dependencies,
 * so one shared INSTANCE is built in the static initializer and returned by create(). Each method
 * records JaCoCo coverage probes in an array that $jacocoInit() fetches on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.prefer_dealer.request.SetPreferDealerBody;

public final class SetPreferredDealerBodyFactory implements Factory<SetPreferDealerBody.Factory> {
    private static transient boolean[] $jacocoData;
    /**
     * Created once during class initialization; create() returns this same object on every call.
     */
    private static final SetPreferredDealerBodyFactory INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new SetPreferredDealerBodyFactory();
        $jacocoInit[5] = true;
    }

    @Override
    public SetPreferDealerBody.Factory get() {
        boolean[] $jacocoInit = $jacocoInit();
        SetPreferDealerBody.Factory factory = providesSetPreferredDealerBody();
        $jacocoInit[4] = true;
        return factory;
    }

    public SetPreferredDealerBodyFactory() {
        $jacocoInit()[0] = true;
    }

    public SetPreferDealerBody.Factory providesSetPreferredDealerBody() {
        boolean[] $jacocoInit = $jacocoInit();
        SetPreferDealerBody.Factory provideDealerInfo = AppModule.provideDealerInfo();
        $jacocoInit[1] = true;
        // If AppModule returns null, checkNotNull throws NullPointerException with this message,
        // so get() cannot hand null to its caller.
        SetPreferDealerBody.Factory checkedFactory = Preconditions.checkNotNull(provideDealerInfo, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return checkedFactory;
    }

    public static Factory<SetPreferDealerBody.Factory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        SetPreferredDealerBodyFactory instance = INSTANCE;
        $jacocoInit[3] = true;
        return instance;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // The array is fetched on the first call and cached in $jacocoData; the probe indices this
        // class uses run from 0 to 5, which fit the requested length of 6.
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3649422032779662259L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesSetPreferredDealerBodyFactoryFactory",
                    6);
            $jacocoData = probes;
        }
        return probes;
    }
}
