/*
 * Supplies a title string from Android Resources to the Dagger graph. provideMsTitle takes
 * Resources from the stored provider, hands them to the static AppModule.provideMrsMissTitle and
 * lets only a non-null result through; get() just calls provideMsTitle. create() builds a new
 * factory per call around the provider it is given.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Same shape as the Mr title factory, but it calls AppModule.provideMrsMissTitle. The Resources are looked
 * up again each call.
 */
public final class MsTitleFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Set to true in the static initializer when assertions are off for this class, which is the
     * default.
     */
    private static final boolean $assertionsDisabled;

    /**
     * The only input; stored as given, so the provider's own scoping decides whether the same
     * Resources come back each time.
     */
    private final Provider<Resources> resourcesProvider;

    static {
        boolean[] probes;
        probes = MsTitleFactory.$jacocoData();
        boolean assertionsDisabled;
        if (!MsTitleFactory.class.desiredAssertionStatus()) {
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
        boolean[] probes = MsTitleFactory.$jacocoData();
        String msTitle = provideMsTitle();
        probes[10] = true;
        return msTitle;
    }

    public MsTitleFactory(Provider<Resources> resourcesProvider) {
        boolean[] probes = MsTitleFactory.$jacocoData();
        probes[0] = true;
        // With assertions enabled, a null provider stops construction with AssertionError; with
        // them disabled, the null stays and provideMsTitle later throws NullPointerException at
        // resourcesProvider.get().
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (resourcesProvider == null) {
            AssertionError error = new AssertionError();
            probes[3] = true;
            throw error;
        } else {
            probes[2] = true;
        }
        this.resourcesProvider = resourcesProvider;
        probes[4] = true;
    }

    public String provideMsTitle() {
        boolean[] probes = MsTitleFactory.$jacocoData();
        Provider<Resources> resourcesProvider = this.resourcesProvider;
        probes[5] = true;
        // The module call is static, so no AppModule instance has to be held, unlike a factory
        // that keeps a module field.
        String msTitle = AppModule.provideMrsMissTitle(resourcesProvider.get());
        probes[6] = true;
        // Going by the message, provideMrsMissTitle must not yield null for this provides method.
        msTitle = Preconditions.checkNotNull(msTitle, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return msTitle;
    }

    public static Factory<String> create(Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = MsTitleFactory.$jacocoData();
        // No shared instance here, because each factory carries the provider it was given.
        Factory<String> msTitleFactory = new MsTitleFactory(resourcesProvider);
        $jacocoInit[8] = true;
        return msTitleFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // 14 flags; the highest index set in this class is 13.
            $jacocoDataField = Offline.getProbes(6907153848701858003L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesMsTitleFactory", 14);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
