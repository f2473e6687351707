/*
 * Supplies a brand name String computed by the static AppModule.getConnectedBrandName from
 * injected Resources, and refuses a null result. The constructor stores the Resources provider,
 * checking it for null only when assertions are enabled for this class; create() wraps the
 * constructor. Each get() fetches Resources again and recomputes the name, with nothing cached.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class BMWConnectedProvider implements Factory
{
    private static transient boolean[] ajc$initProbes;

    /**
     * The single injected input; it is resolved on each call, not at construction.
     */
    private final Provider<Resources> resourcesProvider;

    private static final boolean ajc$assertionsDisabled;

    @Override
    public final Object get()
    {
        boolean[] probeArray = getProbes();
        Object res = this.provideBMWConnected();
        probeArray[10] = true;
        return res;
    }

    public BMWConnectedProvider(Provider<Resources> resourcesProvider)
    {
        boolean[] probeArray = getProbes();
        probeArray[0] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[1] = true;
        }
        else
        {
            // Only evaluated with assertions on; otherwise a null provider is kept and fails later
            // with NullPointerException at resourcesProvider.get().
            if (resourcesProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[3] = true;
                throw error;
            }
            probeArray[2] = true;
        }
        this.resourcesProvider = resourcesProvider;
        probeArray[4] = true;
    }

    public final String provideBMWConnected()
    {
        boolean[] probeArray = getProbes();
        probeArray[5] = true;
        // Resources are looked up per call, so the name follows whatever the provider returns at
        // that time.
        String brandName = AppModule.getConnectedBrandName(this.resourcesProvider.get());
        probeArray[6] = true;
        // A null name from AppModule becomes a NullPointerException with this message.
        String ret = Preconditions.checkNotNull(
                brandName,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        probeArray[7] = true;
        return ret;
    }

    public static Factory<String> create(Provider<Resources> resourcesProvider)
    {
        boolean[] probeArray = getProbes();
        // Builds a new factory per call around the given provider.
        Factory<String> ret = new BMWConnectedProvider(resourcesProvider);
        probeArray[8] = true;
        return ret;
    }

    static
    {
        boolean[] probeArray = getProbes();
        // Fixed once while the class initializes; the constructor reads only the stored flag.
        if (!BMWConnectedProvider.class.desiredAssertionStatus())
        {
            probeArray[11] = true;
            ajc$assertionsDisabled = true;
        }
        else
        {
            probeArray[12] = true;
            ajc$assertionsDisabled = false;
        }
        probeArray[13] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes()
    {
        boolean[] booleanArray = ajc$initProbes;
        if (booleanArray == null)
        {
            // Fourteen slots cover indices 0 to 13, the last one written by the static
            // initializer.
            booleanArray = Offline.getProbes(
                    3548650033324300949L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesBMWConnectedFactory",
                    14
            );
            ajc$initProbes = booleanArray;
        }
        return booleanArray;
    }
}
