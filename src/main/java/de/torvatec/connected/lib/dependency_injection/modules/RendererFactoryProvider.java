/*
 * Supplies an IBCOWidgetRendererFactory by reading a Context, an IOnboardTextSupport and a
 * BehaviorRelay<Boolean> from three injected providers and passing them to
 * BCOModule.createWidgetRendererFactory. The constructor stores the providers and checks them for
 * null only when Java assertions are enabled for this class. The static create() builds a new
 * wrapper around those providers. Each get() calls createRendererFactory, which queries all three
 * providers again, so what is shared between calls depends on how those providers are bound. A
 * null result from BCOModule ends in a NullPointerException rather than being returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import com.jakewharton.rxrelay.BehaviorRelay;
import javax.inject.Provider;

public final class RendererFactoryProvider implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Fixed once at class load from desiredAssertionStatus. When true, the constructor skips every
     * null check.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<BehaviorRelay<Boolean>> flagProvider;
    private final Provider<Context> contextProvider;
    private final Provider<IOnboardTextSupport> onboardTextSupportProvider;

    static {
        boolean disabled;
        boolean[] $jacocoInit = $jacocoInit();
        if (!RendererFactoryProvider.class.desiredAssertionStatus()) {
            $jacocoInit[19] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[20] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[21] = true;
    }

    /**
     * Parameters come in module-argument order (context, onboard text support, flag), not field
     * declaration order. With assertions on, a null provider throws AssertionError at its
     * position. With them off, the null is stored and fails with a NullPointerException only when
     * createRendererFactory calls get() on it.
     */
    public RendererFactoryProvider(Provider<Context> contextProvider, Provider<IOnboardTextSupport> onboardTextSupportProvider, Provider<BehaviorRelay<Boolean>> flagProvider) {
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
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (onboardTextSupportProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.onboardTextSupportProvider = onboardTextSupportProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (flagProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.flagProvider = flagProvider;
        $jacocoInit[12] = true;
    }

    public IBCOWidgetRendererFactory createRendererFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<Context> contextProvider = this.contextProvider;
        $jacocoInit[13] = true;
        // All three providers are queried before the module method runs, in BCOModule's parameter
        // order. An exception from any provider aborts the call before a renderer factory is
        // built.
        Context context = contextProvider.get();
        IOnboardTextSupport onboardTextSupport = this.onboardTextSupportProvider.get();
        BehaviorRelay<Boolean> flag = this.flagProvider.get();
        $jacocoInit[14] = true;
        IBCOWidgetRendererFactory proxyProvidesRendererFactory = BCOModule.createWidgetRendererFactory(context, onboardTextSupport, flag);
        $jacocoInit[15] = true;
        // A null from BCOModule becomes a NullPointerException carrying this message.
        IBCOWidgetRendererFactory proxyProvidesRendererFactory2 = Preconditions.checkNotNull(proxyProvidesRendererFactory, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return proxyProvidesRendererFactory2;
    }

    /**
     * Returns a new instance on every call, unlike the no-argument providers in this package,
     * which hand out a static singleton. No provider is queried until get().
     */
    public static Factory<IBCOWidgetRendererFactory> create(Provider<Context> contextProvider, Provider<IOnboardTextSupport> onboardTextSupportProvider, Provider<BehaviorRelay<Boolean>> flagProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RendererFactoryProvider rendererFactoryProvider = new RendererFactoryProvider(contextProvider, onboardTextSupportProvider, flagProvider);
        $jacocoInit[17] = true;
        return rendererFactoryProvider;
    }

    /**
     * Factory is implemented raw, so this override returns Object. createRendererFactory is the
     * typed route to the same value.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        IBCOWidgetRendererFactory createRendererFactory = createRendererFactory();
        $jacocoInit[18] = true;
        return createRendererFactory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Requests 22 probes, matching indices 0 to 21 used in this class, and caches the array in
        // the static field for later calls.
        boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(1320262247478929350L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesRendererFactoryFactory", 22);
        $jacocoData = created;
        return created;
    }
}
