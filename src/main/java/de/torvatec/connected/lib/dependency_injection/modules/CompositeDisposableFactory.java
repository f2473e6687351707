/*
 * Provides CompositeDisposable values from AppModule.provideCompositeDisposable through a single
 * shared factory. create always returns the same INSTANCE, made in the static block, yet each get
 * call asks AppModule again and passes the result through a non-null check before returning it.
 * Static coverage flags fetched from the JaCoCo runtime are set along the way and play no part in
 * the result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompositeDisposableFactory implements Factory {
    private static transient boolean[] probeData = null;
    /**
     * Built once in the static block; all callers of create receive this same object.
     */
    private static final CompositeDisposableFactory INSTANCE;

    public CompositeDisposableFactory() {
        initProbes()[0] = true;
    }

    @Override
    public Object get() {
        io.reactivex.disposables.CompositeDisposable provideCompositeDisposable = provideCompositeDisposable();
        initProbes()[5] = true;
        return provideCompositeDisposable;
    }

    public io.reactivex.disposables.CompositeDisposable provideCompositeDisposable() {
        boolean[] probes = initProbes();
        // Called on every get, so the factory itself keeps no CompositeDisposable between calls.
        io.reactivex.disposables.CompositeDisposable compositeDisposable = AppModule.provideCompositeDisposable();
        probes[1] = true;
        // Throws NullPointerException with this message if AppModule returns null.
        io.reactivex.disposables.CompositeDisposable checkedCompositeDisposable = Preconditions.checkNotNull(compositeDisposable, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedCompositeDisposable;
    }

    public static Factory<io.reactivex.disposables.CompositeDisposable> create() {
        boolean[] probes = initProbes();
        CompositeDisposableFactory compositeDisposableFactory = INSTANCE;
        probes[3] = true;
        return compositeDisposableFactory;
    }

    static {
        // Static initializers run in textual order, so probeData is already null here and the
        // constructor's initProbes call fills it.
        INSTANCE = new CompositeDisposableFactory();
        initProbes()[6] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(9059164425776853406L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesCompositeDisposableFactory", 7);
            probeData = probes;
        }
        return probes;
    }
}
