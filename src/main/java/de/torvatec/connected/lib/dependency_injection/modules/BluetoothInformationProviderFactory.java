/*
 * Supplies a BluetoothStatusProvider built by AppModule.provideBluetoothStatusProvider from a
 * Context obtained through an injected Provider. create() wraps the given provider in a new
 * factory. The constructor checks it for null only when assertions are enabled for this class, a
 * setting read once when the class loads. get() forwards to proxy(), which fetches the Context,
 * calls AppModule and refuses a null result. Every step also sets a slot in the 14-entry coverage
 * probe array from $jacocoInit().
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import javax.inject.Provider;

public final class BluetoothInformationProviderFactory implements Factory {
    private static transient boolean[] $jacocoData;
    // True when assertions are disabled for this class; the constructor then skips its null check.
    private static final boolean $assertionsDisabled;
    /**
     * Holds the only input proxy() needs; it is final and assigned once in the constructor.
     */
    private final Provider<Context> contextProvider;

    static {
        // disabled begins true and becomes false only if desiredAssertionStatus() is true, so
        // $assertionsDisabled is settled before any constructor runs.
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled = true;
        if (BluetoothInformationProviderFactory.class.desiredAssertionStatus()) {
            disabled = false;
            $jacocoInit[12] = true;
        } else {
            $jacocoInit[11] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[13] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        BluetoothStatusProvider proxy = proxy();
        $jacocoInit[10] = true;
        return proxy;
    }

    public BluetoothInformationProviderFactory(Provider<Context> contextProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[4] = true;
    }

    public BluetoothStatusProvider proxy() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        // The Context is fetched from the provider on every call and passed straight through; no
        // state is kept between calls.
        BluetoothStatusProvider statusProvider = AppModule.provideBluetoothStatusProvider(this.contextProvider.get());
        $jacocoInit[6] = true;
        // Fails fast if provideBluetoothStatusProvider returns null, so a null
        // BluetoothStatusProvider is never handed out.
        BluetoothStatusProvider result = Preconditions.checkNotNull(statusProvider, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return result;
    }

    /**
     * Each call constructs a separate factory, so two calls with the same provider give two
     * distinct objects.
     */
    public static Factory<BluetoothStatusProvider> create(Provider<Context> contextProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        BluetoothInformationProviderFactory bluetoothInformationProviderFactory = new BluetoothInformationProviderFactory(contextProvider);
        $jacocoInit[8] = true;
        return bluetoothInformationProviderFactory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5846174344952496829L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesBluetoothInformationProviderFactory", 14);
            $jacocoData = probes;
        }
        return probes;
    }
}
