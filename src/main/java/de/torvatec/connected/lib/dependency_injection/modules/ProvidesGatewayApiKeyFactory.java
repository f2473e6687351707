/*
 * Supplies the gateway API key string to a Dagger graph. On each get it reads an Android Resources
 * instance from its provider and passes it to ApiServiceFactories.getGatewayApiKey. A null result
 * is rejected with NullPointerException. The constructor checks the provider for null only when
 * assertions are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesGatewayApiKeyFactory implements Factory<String> {
    private static transient boolean[] \u0024jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * Queried on every provideApiKey call rather than once at construction.
     */
    private final Provider<Resources> resources;

    static {
        boolean[] arrby = ProvidesGatewayApiKeyFactory.$jacocoInit();
        // Records whether assertions are enabled. When they are disabled, the constructor skips
        // its null check.
        if (!ProvidesGatewayApiKeyFactory.class.desiredAssertionStatus()) {
            arrby[10] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            arrby[11] = true;
        }
        arrby[12] = true;
    }

    @Override
    public String get() {
        boolean[] arrby = ProvidesGatewayApiKeyFactory.$jacocoInit();
        // Each call looks the key up again. Nothing is cached in this class.
        String string = this.provideApiKey();
        arrby[9] = true;
        return string;
    }

    public ProvidesGatewayApiKeyFactory(Provider<Resources> resources) {
        boolean[] arrby = ProvidesGatewayApiKeyFactory.$jacocoInit();
        arrby[0] = true;
        // A null provider throws AssertionError only when assertions are on. Otherwise it is
        // stored and fails later in provideApiKey.
        if (!$assertionsDisabled) {
            if (resources != null) {
                arrby[2] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[3] = true;
                throw assertionError;
            }
        } else {
            arrby[1] = true;
        }
        this.resources = resources;
        arrby[4] = true;
    }

    public String provideApiKey() {
        boolean[] arrby = ProvidesGatewayApiKeyFactory.$jacocoInit();
        arrby[5] = true;
        // The key is derived from whatever Resources the provider returns at call time.
        Resources resources = this.resources.get();
        String string = ApiServiceFactories.getGatewayApiKey(resources);
        arrby[6] = true;
        // Throws NullPointerException when getGatewayApiKey yields null, so a missing key fails
        // here rather than in a later request.
        String string2 = Preconditions.checkNotNull(string, "Cannot return null from a non-@Nullable @Provides method");
        arrby[7] = true;
        return string2;
    }

    /**
     * Same as the constructor, including its assertion check.
     */
    public static Factory<String> create(Provider<Resources> resources) {
        boolean[] arrby = ProvidesGatewayApiKeyFactory.$jacocoInit();
        ProvidesGatewayApiKeyFactory providesGatewayApiKeyFactory = new ProvidesGatewayApiKeyFactory(resources);
        arrby[8] = true;
        return providesGatewayApiKeyFactory;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] arrby;
        boolean[] arrby2 = arrby = $jacocoData;
        // Allocates 13 flags, indices 0 through 12, on first use and caches them in $jacocoData.
        if (arrby == null) {
            arrby2 = Offline.getProbes(-6188814728021479200L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesGatewayApiKeyFactory", 13);
            $jacocoData = arrby2;
        }
        return arrby2;
    }
}
