/*
 * Supplies an NfcStatusProvider to the Dagger graph, built from an Android Context.
 * provideNfcInformationProvider reads the Context from the stored provider on every call, passes
 * it to the static AppModule.provideNfcStatusProvider and returns the result only if it is
 * non-null; get() forwards to that method. create() builds a new factory around each provider it
 * receives, so no instance is shared. Whether the same NfcStatusProvider is reused between calls
 * is decided by AppModule, not here.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.nfc.NfcStatusProvider;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class NfcInformationProviderFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Computed once in the static initializer as the inverse of desiredAssertionStatus(); true by
     * default.
     */
    private static final boolean $assertionsDisabled;

    /**
     * The single input; handed to the module as a Context on each provide call.
     */
    private final Provider<Context> contextProvider;

    static {
        boolean[] probes;
        probes = NfcInformationProviderFactory.$jacocoData();
        boolean assertionsDisabled;
        // Assertions for this class are usually off, so this branch normally runs and sets the
        // flag to true.
        if (!NfcInformationProviderFactory.class.desiredAssertionStatus()) {
            probes[11] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            probes[12] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        probes[13] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = NfcInformationProviderFactory.$jacocoData();
        // Each get() goes through the full provide path again.
        NfcStatusProvider provideNfcInformationProvider = provideNfcInformationProvider();
        probes[10] = true;
        return provideNfcInformationProvider;
    }

    public NfcInformationProviderFactory(Provider<Context> contextProvider) {
        boolean[] probes = NfcInformationProviderFactory.$jacocoData();
        probes[0] = true;
        // Only with assertions enabled does a null provider throw AssertionError. Otherwise it is
        // stored and fails later at contextProvider.get().
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (contextProvider == null) {
            AssertionError error = new AssertionError();
            probes[3] = true;
            throw error;
        } else {
            probes[2] = true;
        }
        this.contextProvider = contextProvider;
        probes[4] = true;
    }

    public NfcStatusProvider provideNfcInformationProvider() {
        boolean[] probes = NfcInformationProviderFactory.$jacocoData();
        Provider<Context> contextProvider = this.contextProvider;
        probes[5] = true;
        // The module method is static, so no AppModule instance is kept in this factory.
        NfcStatusProvider provideNfcInformationProvider = AppModule.provideNfcStatusProvider(contextProvider.get());
        probes[6] = true;
        // Going by the message, a null from AppModule.provideNfcStatusProvider is not an
        // accepted result.
        provideNfcInformationProvider = Preconditions.checkNotNull(provideNfcInformationProvider, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return provideNfcInformationProvider;
    }

    public static Factory<NfcStatusProvider> create(Provider<Context> contextProvider) {
        boolean[] $jacocoInit = NfcInformationProviderFactory.$jacocoData();
        // A new factory per call, holding the provider passed in.
        Factory<NfcStatusProvider> nfcInformationProviderFactory = new NfcInformationProviderFactory(contextProvider);
        $jacocoInit[8] = true;
        return nfcInformationProviderFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // 14 flags, sized to the highest index used, 13.
            $jacocoDataField = Offline.getProbes(4150229618028946953L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesNfcInformationProviderFactory", 14);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
