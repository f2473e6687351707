/*
 * Supplies the gateway app id string to a Dagger graph. The injected Resources provider is read on
 * each get, and its value goes to ApiServiceFactories.getGatewayAppId. A null result is turned
 * into a NullPointerException. The constructor's null check on the provider runs only when
 * assertions are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesGatewayAppIdFactory implements Factory<String> {
    private static transient boolean[] \u0024jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * Read on every provideAppId call. The id is not stored in this class.
     */
    private final Provider<Resources> resources;

    static {
        boolean[] arrby = ProvidesGatewayAppIdFactory.$jacocoInit();
        // desiredAssertionStatus is false when assertions are off, which sets the flag that
        // disables the constructor check.
        if (!ProvidesGatewayAppIdFactory.class.desiredAssertionStatus()) {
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
        boolean[] arrby = ProvidesGatewayAppIdFactory.$jacocoInit();
        // No memoization happens here, so the id is looked up again on each get.
        String string = this.provideAppId();
        arrby[9] = true;
        return string;
    }

    public ProvidesGatewayAppIdFactory(Provider<Resources> resources) {
        boolean[] arrby = ProvidesGatewayAppIdFactory.$jacocoInit();
        arrby[0] = true;
        // With assertions disabled, a null provider passes silently and only fails when
        // provideAppId calls get on it.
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

    public String provideAppId() {
        boolean[] arrby = ProvidesGatewayAppIdFactory.$jacocoInit();
        arrby[5] = true;
        Resources resources = this.resources.get();
        // The result depends on the Resources instance current at call time, not on the one at
        // construction.
        String string = ApiServiceFactories.getGatewayAppId(resources);
        arrby[6] = true;
        // A null app id is rejected here with NullPointerException and this message.
        String string2 = Preconditions.checkNotNull(string, "Cannot return null from a non-@Nullable @Provides method");
        arrby[7] = true;
        return string2;
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static Factory<String> create(Provider<Resources> resources) {
        boolean[] arrby = ProvidesGatewayAppIdFactory.$jacocoInit();
        ProvidesGatewayAppIdFactory providesGatewayAppIdFactory = new ProvidesGatewayAppIdFactory(resources);
        arrby[8] = true;
        return providesGatewayAppIdFactory;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] arrby;
        boolean[] arrby2 = arrby = $jacocoData;
        if (arrby == null) {
            // Allocates 13 flags, indices 0 through 12, on first use.
            arrby2 = Offline.getProbes(-5718578044992111036L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesGatewayAppIdFactory", 13);
            $jacocoData = arrby2;
        }
        return arrby2;
    }
}
