/*
 * Supplies an AssetManager by passing a Context from an injected Provider to the static
 * AppModule.provideAssets, refusing a null result. The constructor keeps the Context provider and
 * asserts it non-null only when assertions are enabled for this class; create() builds a new
 * factory around it. Each get() resolves the Context anew and asks AppModule again, so nothing is
 * cached between calls.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class AssetManagerProvider implements Factory
{
    private static transient boolean[] ajc$initProbes;

    /**
     * The only injected input; AppModule itself is reached statically.
     */
    private final Provider<Context> contextProvider;

    private static final boolean ajc$assertionsDisabled;

    @Override
    public final Object get()
    {
        boolean[] probeArray = getProbes();
        Object res = this.provideAssetManager();
        probeArray[10] = true;
        return res;
    }

    public AssetManagerProvider(Provider<Context> contextProvider)
    {
        boolean[] probeArray = getProbes();
        probeArray[0] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[1] = true;
        }
        else
        {
            // With assertions off this check is skipped, and a null provider fails later with
            // NullPointerException at contextProvider.get().
            if (contextProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[3] = true;
                throw error;
            }
            probeArray[2] = true;
        }
        this.contextProvider = contextProvider;
        probeArray[4] = true;
    }

    public final AssetManager provideAssetManager()
    {
        boolean[] probeArray = getProbes();
        probeArray[5] = true;
        // The Context is looked up at call time; a different Context from the provider gives the
        // AssetManager that provideAssets derives from it.
        AssetManager assets = AppModule.provideAssets(this.contextProvider.get());
        probeArray[6] = true;
        // Turns a null AssetManager into a NullPointerException with this message.
        AssetManager ret = Preconditions.checkNotNull(
                assets,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        probeArray[7] = true;
        return ret;
    }

    public static Factory<AssetManager> create(Provider<Context> contextProvider)
    {
        boolean[] probeArray = getProbes();
        // A new factory is built per create() call, unlike the singleton factories that take no
        // inputs.
        Factory<AssetManager> ret = new AssetManagerProvider(contextProvider);
        probeArray[8] = true;
        return ret;
    }

    static
    {
        boolean[] probeArray = getProbes();
        // Records the assertion status once; the constructor reads only this flag.
        if (!AssetManagerProvider.class.desiredAssertionStatus())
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
            // Fourteen slots cover indices 0 to 13; index 13 is written last, in the static
            // initializer.
            booleanArray = Offline.getProbes(
                    -7772319925376277759L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesAssetManagerFactory",
                    14
            );
            ajc$initProbes = booleanArray;
        }
        return booleanArray;
    }
}
