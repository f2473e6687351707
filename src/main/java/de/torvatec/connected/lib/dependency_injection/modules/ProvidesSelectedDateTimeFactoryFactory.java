/*
 * Dagger factory that supplies a SelectedDateTimeFactory by calling WebModule.createWebViewBridge
 * on the module given to its constructor or to create. It takes no provider inputs, so get()
 * depends on that module alone. Every call invokes the module method again and rejects a null
 * result, while coverage probes are marked along each path.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.web_view.factory.SelectedDateTimeFactory;

public final class ProvidesSelectedDateTimeFactoryFactory
        implements Factory<SelectedDateTimeFactory> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Set once in the static block: true when assertions are off for this class.
     */
    private static final boolean $assertionsDisabled;
    private final WebModule webModule;

    static {
        // Loads the probe array while the class initializes, before any instance exists.
        boolean[] probes = ProvidesSelectedDateTimeFactoryFactory.getProbes();
        boolean z;
        if (!ProvidesSelectedDateTimeFactoryFactory.class
                .desiredAssertionStatus()) {
            probes[10] = true;
            z = true;
        } else {
            z = false;
            probes[11] = true;
        }
        $assertionsDisabled = z;
        probes[12] = true;
    }

    @Override
    public SelectedDateTimeFactory get() {
        boolean[] probes = ProvidesSelectedDateTimeFactoryFactory.getProbes();
        // There is no caching here: each get() call builds through the module again.
        SelectedDateTimeFactory factory = provideSelectedDateTimeFactory();
        probes[9] = true;
        return factory;
    }

    public ProvidesSelectedDateTimeFactoryFactory(WebModule module) {
        boolean[] probes = ProvidesSelectedDateTimeFactoryFactory.getProbes();
        probes[0] = true;
        // A null module raises AssertionError only when assertions are enabled; otherwise the null
        // is kept and shows up as a NullPointerException in provideSelectedDateTimeFactory.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.webModule = module;
        probes[4] = true;
    }

    public SelectedDateTimeFactory provideSelectedDateTimeFactory() {
        boolean[] probes = ProvidesSelectedDateTimeFactoryFactory.getProbes();
        WebModule webModule = this.webModule;
        probes[5] = true;
        // This call takes no arguments, so the module alone decides what is built.
        SelectedDateTimeFactory dateTimeFactory = webModule.createWebViewBridge();
        probes[6] = true;
        // Turns a null result into a NullPointerException that carries this message.
        SelectedDateTimeFactory checkedDateTimeFactory = Preconditions.checkNotNull(
                dateTimeFactory, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedDateTimeFactory;
    }

    /**
     * Equivalent to the constructor; it returns the instance typed as the Factory interface.
     */
    public static Factory<SelectedDateTimeFactory> create(WebModule module) {
        boolean[] probes = ProvidesSelectedDateTimeFactoryFactory.getProbes();
        ProvidesSelectedDateTimeFactoryFactory providesSelectedDateTimeFactoryFactory = new ProvidesSelectedDateTimeFactoryFactory(
                module);
        probes[8] = true;
        return providesSelectedDateTimeFactoryFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] getProbes() {
        // The 13 slots requested below match the indices 0 through 12 used in this class.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline
                    .getProbes(-2122223264716682207L,
                            "de/torvatec/connected/lib/dependency_injection/modules/WebModule_ProvidesSelectedDateTimeFactoryFactory",
                            13);
            $jacocoData = probes;
        }
        return probes;
    }
}
