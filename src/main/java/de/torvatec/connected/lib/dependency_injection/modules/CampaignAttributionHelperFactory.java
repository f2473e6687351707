/*
 * Supplies a ReferrerCallback built by AppModule.provideReferrerCallback from an EventSender
 * obtained through an injected Provider. create() wraps that provider in a new factory. The
 * constructor rejects a null provider only when assertions are enabled, which the static block
 * reads once at class load. get() forwards to proxy(), which fetches the EventSender on each call,
 * passes it to AppModule and rejects a null callback. Each step also marks a slot in the 14-entry
 * probe array from $jacocoInit().
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.campaign_attribution.referrer.ReferrerCallback;
import de.torvatec.connected.lib.analytics.EventSender;
import javax.inject.Provider;

public final class CampaignAttributionHelperFactory implements Factory {
    private static transient boolean[] $jacocoData;
    // True when assertions are disabled for this class; the constructor then skips its null check.
    private static final boolean $assertionsDisabled;
    /**
     * Final and set once by the constructor. proxy() calls its get() every time, so this factory
     * never holds the EventSender itself.
     */
    private final Provider<EventSender> dependencyProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled = true;
        if (CampaignAttributionHelperFactory.class.desiredAssertionStatus()) {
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
        ReferrerCallback proxy = proxy();
        $jacocoInit[10] = true;
        return proxy;
    }

    public CampaignAttributionHelperFactory(Provider<EventSender> dependencyProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // When assertions are off, a null provider is accepted and stored, and the failure
        // surfaces later as a NullPointerException inside proxy().
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (dependencyProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.dependencyProvider = dependencyProvider;
        $jacocoInit[4] = true;
    }

    public ReferrerCallback proxy() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        ReferrerCallback callback = AppModule.provideReferrerCallback(this.dependencyProvider.get());
        $jacocoInit[6] = true;
        // Fails fast if provideReferrerCallback returns null, so callers always receive a
        // non-null ReferrerCallback.
        ReferrerCallback result = Preconditions.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return result;
    }

    /**
     * Returns a new factory per call rather than a shared instance, because each one carries its
     * own provider.
     */
    public static Factory<ReferrerCallback> create(Provider<EventSender> dependencyProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        CampaignAttributionHelperFactory campaignAttributionHelperFactory = new CampaignAttributionHelperFactory(dependencyProvider);
        $jacocoInit[8] = true;
        return campaignAttributionHelperFactory;
    }

    private static boolean[] $jacocoInit() {
        // Probe array of 14 entries, indices 0 to 13 as used above, fetched on the first call and
        // reused afterwards.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5876194937033088864L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesCampaignAttributionHelperFactory", 14);
            $jacocoData = probes;
        }
        return probes;
    }
}
