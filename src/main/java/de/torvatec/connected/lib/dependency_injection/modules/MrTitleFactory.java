package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import d.a.b_2;
import d.a.d_2;
import javax.a.a_2;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Supplies a title string through AppModule.getMrTitle. The Resources are fetched from the
 * provider again on every call.
 */
public final class MrTitleFactory implements b_2 {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;

    private final a_2<Resources> resourcesProvider;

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
    public Object b() {
        boolean[] probes = MrTitleFactory.$jacocoData();
        String mrTitle = provideMrTitle();
        probes[10] = true;
        return mrTitle;
    }

    public MrTitleFactory(a_2<Resources> resourcesProvider) {
        boolean[] probes = MrTitleFactory.$jacocoData();
        probes[0] = true;
        // The null check runs only with assertions enabled. Otherwise a null provider is kept and
        // fails with NullPointerException on the first provideMrTitle call.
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
        a_2<Resources> resourcesProvider = this.resourcesProvider;
        probes[5] = true;
        String mrTitle = AppModule.getMrTitle(resourcesProvider.b());
        probes[6] = true;
        // Going by the message, a null title from getMrTitle is not an accepted result.
        mrTitle = d_2.a(mrTitle, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return mrTitle;
    }

    public static b_2<String> create(a_2<Resources> resourcesProvider) {
        boolean[] $jacocoInit = MrTitleFactory.$jacocoData();
        b_2<String> mrTitleFactory = new MrTitleFactory(resourcesProvider);
        $jacocoInit[8] = true;
        return mrTitleFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // The count 14 covers probe indices 0 to 13.
            $jacocoDataField = Offline.getProbes(-1540481025808907446L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesMrTitleFactory", 14);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
