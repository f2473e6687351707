/*
 * Provides the JS app communication protocol version as an Integer for injection. The constructor
 * keeps a Provider of Resources. Each get() call goes through provideCarCloudProtocolVersion,
 * which pulls Resources from that provider, reads the value through
 * JsAppModule.provideProtocolVersion and rejects null with Preconditions.checkNotNull. create is
 * the static entry point that wraps a Provider in a new instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesCarCloudJsAppCommunicationProtocolVersionFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class; in that case the constructor skips its
     * null check on the provider.
     */
    private static final boolean assertionsOff;
    private final Provider<Resources> resourcesProvider;

    static {
        boolean[] arr_b = ProvidesCarCloudJsAppCommunicationProtocolVersionFactory.$jacocoInit();
        boolean bl;
        // desiredAssertionStatus reports whether assertions would be enabled for this class, so
        // the flag is its negation.
        if (!ProvidesCarCloudJsAppCommunicationProtocolVersionFactory.class.desiredAssertionStatus()) {
            arr_b[10] = true;
            bl = true;
        } else {
            bl = false;
            arr_b[11] = true;
        }
        assertionsOff = bl;
        arr_b[12] = true;
    }

    @Override
    public Object get() {
        boolean[] arr_b = ProvidesCarCloudJsAppCommunicationProtocolVersionFactory.$jacocoInit();
        Integer n = this.provideCarCloudProtocolVersion();
        arr_b[9] = true;
        return n;
    }

    /**
     * With assertions enabled, a null provider fails here with AssertionError instead of causing a
     * NullPointerException later, on the first get().
     */
    public ProvidesCarCloudJsAppCommunicationProtocolVersionFactory(Provider<Resources> provider) {
        boolean[] arr_b = ProvidesCarCloudJsAppCommunicationProtocolVersionFactory.$jacocoInit();
        arr_b[0] = true;
        if (assertionsOff) {
            arr_b[1] = true;
        } else {
            if (provider == null) {
                AssertionError assertionError = new AssertionError();
                arr_b[3] = true;
                throw assertionError;
            }
            arr_b[2] = true;
        }
        this.resourcesProvider = provider;
        arr_b[4] = true;
    }

    public Integer provideCarCloudProtocolVersion() {
        boolean[] arr_b = ProvidesCarCloudJsAppCommunicationProtocolVersionFactory.$jacocoInit();
        Provider<Resources> provider = this.resourcesProvider;
        arr_b[5] = true;
        // Resources is fetched from the provider on every call, so this factory re-reads the value
        // each time instead of caching it.
        Resources resources = provider.get();
        Integer n = JsAppModule.provideProtocolVersion(resources);
        arr_b[6] = true;
        // JsAppModule.provideProtocolVersion boxes an int, so the value is not null here. If it
        // ever were, checkNotNull would throw NullPointerException with this message.
        Integer n2 = Preconditions.checkNotNull(n, "Cannot return null from a non-@Nullable @Provides method");
        arr_b[7] = true;
        return n2;
    }

    /**
     * Returns a new instance each time; the constructor's assertion check applies to the given
     * provider.
     */
    public static Factory<Integer> create(Provider<Resources> provider) {
        boolean[] arr_b = ProvidesCarCloudJsAppCommunicationProtocolVersionFactory.$jacocoInit();
        ProvidesCarCloudJsAppCommunicationProtocolVersionFactory providesCarCloudJsAppCommunicationProtocolVersionFactory = new ProvidesCarCloudJsAppCommunicationProtocolVersionFactory(provider);
        arr_b[8] = true;
        return providesCarCloudJsAppCommunicationProtocolVersionFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] arr_b;
        boolean[] arr_b2 = $jacocoData;
        if (arr_b2 != null) {
            return arr_b2;
        }
        $jacocoData = arr_b = org.jacoco.agent.rt.internal.Offline.getProbes(3553628117631618483L, "de/torvatec/connected/lib/dependency_injection/modules/JsAppModule_ProvidesCarCloudJsAppCommunicationProtocolVersionFactory", 13);
        return arr_b;
    }
}
