/*
 * Supplies the BrandCode returned by the static AppModule.getRemoteCarBrand through Dagger's
 * Factory interface, checked against null. Since the class has only static fields, the static
 * initializer creates a single instance and create() returns that same object on every call; get()
 * delegates to provideAppBrand.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal.Offline;

public final class AppBrandProvider implements Factory
{
    private static transient boolean[] ajc$initProbes;

    private final static AppBrandProvider INSTANCE;

    @Override
    public final Object get()
    {
        boolean[] probeArray = getProbes();
        Object res = this.provideAppBrand();
        probeArray[5] = true;
        return res;
    }

    public AppBrandProvider()
    {
        boolean[] probeArray = getProbes();
        probeArray[0] = true;
    }

    public final BrandCode provideAppBrand()
    {
        boolean[] probeArray = getProbes();
        // AppModule is asked again on each call and nothing is cached here, so each get() returns
        // whatever getRemoteCarBrand yields at that time; a null becomes a NullPointerException in
        // checkNotNull.
        BrandCode brandCode = AppModule.getRemoteCarBrand();
        probeArray[1] = true;
        BrandCode ret =
                Preconditions.checkNotNull(brandCode,
                        "Cannot return null from a non-@Nullable @Provides method");
        probeArray[2] = true;
        return ret;
    }

    public static Factory<BrandCode> create()
    {
        boolean[] probeArray = getProbes();
        // Hands out the shared INSTANCE rather than building a factory per call.
        Factory<BrandCode> ret = INSTANCE;
        probeArray[3] = true;
        return ret;
    }

    static
    {
        boolean[] probeArray = getProbes();
        INSTANCE = new AppBrandProvider();
        probeArray[6] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes()
    {
        boolean[] booleanArray = ajc$initProbes;
        if (booleanArray == null)
        {
            // Seven slots hold indices 0 to 6; the static initializer writes index 6.
            booleanArray = Offline.getProbes(
                    5543039164113163766L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesAppBrandFactory",
                    7
            );
            ajc$initProbes = booleanArray;
        }
        return booleanArray;
    }
}
