/*
 * Turns Android Resources into the title string supplied to the Dagger graph. provideMrTitle reads
 * Resources from the stored provider, passes them to the static AppModule.provideMrTitle and
 * checks the result for null; get() forwards to it. create() wraps the given provider in a new
 * factory, and the constructor rejects a null provider only when assertions are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Supplies a title string through AppModule.provideMrTitle. The Resources are fetched from the
 * provider again on every call.
 */
public final class MrTitleFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * True unless assertions are enabled for this class; decides whether the constructor checks
     * its argument for null.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Queried on each provideMrTitle call; the Resources themselves are not kept.
     */
    private final Provider<Resources> resourcesProvider;

    static {
        boolean[] probes;
        probes = MrTitleFactory.$jacocoData();
        boolean assertionsDisabled;
        if (!MrTitleFactory.class.desiredAssertionStatus()) {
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
        boolean[] probes = MrTitleFactory.$jacocoData();
        String mrTitle = provideMrTitle();
        probes[10] = true;
        return mrTitle;
    }

    public MrTitleFactory(Provider<Resources> resourcesProvider) {
        boolean[] probes = MrTitleFactory.$jacocoData();
        probes[0] = true;
        // A null provider throws AssertionError here only with assertions on; otherwise it is
        // stored and the first provideMrTitle call fails with a NullPointerException.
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

    public String provideMrTitle() {
        boolean[] probes = MrTitleFactory.$jacocoData();
        Provider<Resources> resourcesProvider = this.resourcesProvider;
        probes[5] = true;
        // AppModule.provideMrTitle is static, so this factory needs no module instance.
        String mrTitle = AppModule.provideMrTitle(resourcesProvider.get());
        probes[6] = true;
        // Going by the message, a null title from provideMrTitle is not an accepted result.
        mrTitle = Preconditions.checkNotNull(mrTitle, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return mrTitle;
    }

    public static Factory<String> create(Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = MrTitleFactory.$jacocoData();
        // Each create() builds a separate factory bound to its own provider.
        Factory<String> mrTitleFactory = new MrTitleFactory(resourcesProvider);
        $jacocoInit[8] = true;
        return mrTitleFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // 14 flags, enough for the highest index used here, 13.
            $jacocoDataField = Offline.getProbes(-1540481025808907446L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesMrTitleFactory", 14);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
