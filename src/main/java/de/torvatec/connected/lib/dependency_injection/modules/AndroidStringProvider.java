/*
 * Produces a String by asking an AppModule instance for its platform name, using Resources taken
 * from a Provider on each call, and refuses a null result. create() and the constructor both take
 * the module and the Resources provider; the constructor tests them for null only when assertions
 * are enabled for this class, a fact the static initializer stores in ajc$assertionsDisabled.
 * get() delegates to provideAndroid, so each injection reads Resources and the platform name
 * again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class AndroidStringProvider implements Factory
{
    private static transient boolean[] ajc$initProbes;

    /**
     * getPlatformName is an instance method, so unlike the static AppModule calls in sibling
     * factories, this one needs the module object passed in.
     */
    private final AppModule module;

    private final Provider<Resources> resourcesProvider;

    private static final boolean ajc$assertionsDisabled;

    @Override
    public final Object get()
    {
        boolean[] probeArray = getProbes();
        Object res = this.provideAndroid();
        probeArray[13] = true;
        return res;
    }

    public AndroidStringProvider(AppModule module, Provider<Resources> resourcesProvider)
    {
        boolean[] probeArray = getProbes();
        probeArray[0] = true;
        // When assertions are off, a null module is stored unchecked and only fails later, as a
        // NullPointerException inside provideAndroid.
        if (ajc$assertionsDisabled)
        {
            probeArray[1] = true;
        }
        else
        {
            if (module == null)
            {
                AssertionError error = new AssertionError();
                probeArray[3] = true;
                throw error;
            }
            probeArray[2] = true;
        }
        this.module = module;
        probeArray[4] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[5] = true;
        }
        else
        {
            // Same guard for the Resources provider; with assertions on, an AssertionError without
            // a message is thrown before the field is assigned.
            if (resourcesProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[7] = true;
                throw error;
            }
            probeArray[6] = true;
        }
        this.resourcesProvider = resourcesProvider;
        probeArray[8] = true;
    }

    public final String provideAndroid()
    {
        boolean[] probeArray = getProbes();
        probeArray[9] = true;
        // The provider is asked for Resources on every call and nothing is kept, so repeated get()
        // calls return whatever the provider and module yield at that moment.
        String platformName = this.module.getPlatformName(this.resourcesProvider.get());
        probeArray[10] = true;
        // Dagger's checkNotNull throws NullPointerException with this message if the module
        // returned null, so the injector never receives a null String.
        String ret = Preconditions.checkNotNull(
                platformName,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        probeArray[11] = true;
        return ret;
    }

    public static Factory<String> create(AppModule module, Provider<Resources> resourcesProvider)
    {
        boolean[] probeArray = getProbes();
        Factory<String> ret = new AndroidStringProvider(module, resourcesProvider);
        probeArray[12] = true;
        return ret;
    }

    static
    {
        boolean[] probeArray = getProbes();
        // The flag is fixed once, while the class initializes, and the constructor only reads it
        // afterwards.
        if (!AndroidStringProvider.class.desiredAssertionStatus())
        {
            probeArray[14] = true;
            ajc$assertionsDisabled = true;
        }
        else
        {
            probeArray[15] = true;
            ajc$assertionsDisabled = false;
        }
        probeArray[16] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes()
    {
        boolean[] booleanArray = ajc$initProbes;
        if (booleanArray == null)
        {
            // Seventeen slots cover indices 0 to 16; index 16 is the last one written, in the
            // static initializer.
            booleanArray = Offline.getProbes(
                    8313393000680892257L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesAndroidFactory",
                    17
            );
            ajc$initProbes = booleanArray;
        }
        return booleanArray;
    }
}
