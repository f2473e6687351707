/*
 * Derives the app version String by passing the BaseApplication from an injected Provider to the
 * static AppModule.provideAppVersion, and rejects a null result. The constructor stores that
 * provider, asserting it is non-null only when assertions are enabled for this class; create() is
 * a thin wrapper over the constructor. Each get() fetches the application again and recomputes the
 * version, with nothing cached between calls.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.BaseApplication;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class AppVersionProvider implements Factory
{
    private static transient boolean[] ajc$initProbes;

    /**
     * Resolved on each provideAppVersion call rather than at construction.
     */
    private final Provider<BaseApplication> appInfoProvider;

    private static final boolean ajc$assertionsDisabled;

    @Override
    public final Object get()
    {
        boolean[] probeArray = getProbes();
        Object res = this.provideAppVersion();
        probeArray[10] = true;
        return res;
    }

    public AppVersionProvider(Provider<BaseApplication> appInfoProvider)
    {
        boolean[] probeArray = getProbes();
        probeArray[0] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[1] = true;
        }
        else
        {
            // Only reached with assertions on; otherwise a null provider is stored and the failure
            // shows up as a NullPointerException on the first get().
            if (appInfoProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[3] = true;
                throw error;
            }
            probeArray[2] = true;
        }
        this.appInfoProvider = appInfoProvider;
        probeArray[4] = true;
    }

    public final String provideAppVersion()
    {
        boolean[] probeArray = getProbes();
        probeArray[5] = true;
        // The application is fetched when a version is requested, not kept from construction, so
        // each call goes back to the provider.
        String appVersion = AppModule.provideAppVersion(this.appInfoProvider.get());
        probeArray[6] = true;
        // A null version from AppModule becomes a NullPointerException carrying this message
        // instead of reaching the injector.
        String ret =
                Preconditions.checkNotNull(appVersion,
                        "Cannot return null from a non-@Nullable @Provides method");
        probeArray[7] = true;
        return ret;
    }

    public static Factory<String> create(Provider<BaseApplication> appInfoProvider)
    {
        boolean[] probeArray = getProbes();
        Factory<String> ret = new AppVersionProvider(appInfoProvider);
        probeArray[8] = true;
        return ret;
    }

    static
    {
        boolean[] probeArray = getProbes();
        // Read once while the class loads; the constructor consults the stored flag instead of
        // asking again.
        if (!AppVersionProvider.class.desiredAssertionStatus())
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
            // Fourteen slots cover indices 0 to 13, the highest written by the static initializer.
            booleanArray = Offline.getProbes(
                    6419588387040662507L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesAppVersionFactory",
                    14
            );
            ajc$initProbes = booleanArray;
        }
        return booleanArray;
    }
}
