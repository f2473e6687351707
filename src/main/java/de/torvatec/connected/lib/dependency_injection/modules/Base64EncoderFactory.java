/*
 * Supplies a CredentialEncoder by calling ApiServiceFactories.createOauthModel. It has no injected
 * dependencies, so the static block builds one shared INSTANCE that every create call returns. get
 * delegates to provideBase64Encoder, which null-checks the result, and probes in a six-slot
 * coverage array (indices 0 to 5) are marked along the way.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.oauth.CredentialEncoder;
import org.jacoco.agent.rt.internal.Offline;

public final class Base64EncoderFactory implements Factory {
    private static transient boolean[] $jacocoData;
    private static final Base64EncoderFactory INSTANCE;

    static {
        boolean[] probes = Base64EncoderFactory.$jacocoInit();
        // The instance is built after the probe array is fetched, so the constructor's write to
        // probe 0 finds the array already in place.
        INSTANCE = new Base64EncoderFactory();
        probes[5] = true;
    }

    public Base64EncoderFactory() {
        boolean[] probes = Base64EncoderFactory.$jacocoInit();
        probes[0] = true;
    }

    public CredentialEncoder provideBase64Encoder() {
        boolean[] probes = Base64EncoderFactory.$jacocoInit();
        CredentialEncoder credentialEncoder = ApiServiceFactories.createOauthModel();
        probes[1] = true;
        // A null from createOauthModel becomes a NullPointerException carrying this message
        // instead of reaching the caller.
        CredentialEncoder checkedEncoder = Preconditions.checkNotNull(credentialEncoder, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedEncoder;
    }

    public static Factory<CredentialEncoder> create() {
        boolean[] probes = Base64EncoderFactory.$jacocoInit();
        Base64EncoderFactory base64EncoderFactory = INSTANCE;
        probes[3] = true;
        return base64EncoderFactory;
    }

    @Override
    public Object get() {
        boolean[] probes = Base64EncoderFactory.$jacocoInit();
        CredentialEncoder credentialEncoder = this.provideBase64Encoder();
        probes[4] = true;
        return credentialEncoder;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-6477832178439145093L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesBase64EncoderFactory", 6);
        $jacocoData = probes;
        return probes;
    }
}
