/*
 * Supplies an IWidgetManagerCollection to the Dagger graph by calling the static
 * BCOModule.createWidgetManagerCollection and refusing a null result. The class has no
 * dependencies, so a single instance built in the static initializer is what create() hands out.
 * Each get() goes through createRendererCollection, so every request reaches BCOModule again.
 * Whether callers share one collection therefore depends on BCOModule, not on this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IWidgetManagerCollection;

public final class RendererCollectionProvider implements Factory {
    private static transient boolean[] $jacocoData;
    private static final RendererCollectionProvider INSTANCE;

    public RendererCollectionProvider() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Built once during class initialisation, after the probe array has been fetched, so
        // create() can return it without locking.
        INSTANCE = new RendererCollectionProvider();
        $jacocoInit[5] = true;
    }

    public IWidgetManagerCollection createRendererCollection() {
        boolean[] $jacocoInit = $jacocoInit();
        IWidgetManagerCollection proxyProvidesRendererCollection = BCOModule.createWidgetManagerCollection();
        $jacocoInit[1] = true;
        // Dagger's checkNotNull throws a NullPointerException with this message when BCOModule
        // returns null, so get() either returns a non-null collection or throws.
        IWidgetManagerCollection proxyProvidesRendererCollection2 = Preconditions.checkNotNull(proxyProvidesRendererCollection, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return proxyProvidesRendererCollection2;
    }

    public static Factory<IWidgetManagerCollection> create() {
        boolean[] $jacocoInit = $jacocoInit();
        RendererCollectionProvider rendererCollectionProvider = INSTANCE;
        $jacocoInit[3] = true;
        return rendererCollectionProvider;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        IWidgetManagerCollection createRendererCollection = createRendererCollection();
        $jacocoInit[4] = true;
        return createRendererCollection;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Asks for 6 probes, which covers indices 0 to 5 written in this class. A new probe
            // index would need a larger count here.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(1610032878351623729L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesRendererCollectionFactory", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
