/*
 * Supplies a RemoteCommunication by pulling a base URL string, an AuthRequestInterceptor and a
 * CertificateListProvider from three injected providers and passing them to
 * RemoteModule.createRemoteCommunication. The static create method and the constructor only store
 * the providers. Nothing is resolved until get() delegates to createBmwRemote, so each get()
 * resolves all three providers again and builds a new instance. A null result never reaches the
 * caller because Preconditions.checkNotNull rejects it first.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.torvatec.remote.RemoteCommunication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.oauth.AuthRequestInterceptor;
import de.torvatec.connected.lib.service.model.CertificateListProvider;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class BmwRemoteProvider implements Factory<RemoteCommunication> {
    /**
     * Probe array shared by every instance. $jacocoInit fills it on first use, and it is sized so
     * that indices 0 through 21 are valid.
     */
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are off for this class. The constructor then skips its null checks and
     * stores a null provider as is, which fails only later with a NullPointerException inside
     * createBmwRemote.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<String> baseUrlProvider;
    private final Provider<AuthRequestInterceptor> oauthTokenProvider;
    private final Provider<CertificateListProvider> certificateStoreProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        // desiredAssertionStatus reports the assertion setting for this class when it is
        // initialized, so the flag is fixed for as long as the class stays loaded.
        if (!BmwRemoteProvider.class.desiredAssertionStatus()) {
            probes[19] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[20] = true;
        }
        $assertionsDisabled = disabled;
        probes[21] = true;
    }

    @Override
    public RemoteCommunication get() {
        boolean[] probes = $jacocoInit();
        RemoteCommunication remote = createBmwRemote();
        probes[18] = true;
        return remote;
    }

    public BmwRemoteProvider(Provider<String> baseUrlProvider, Provider<AuthRequestInterceptor> oauthTokenProvider, Provider<CertificateListProvider> certificateStoreProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // The same pattern repeats for all three arguments: a null provider throws AssertionError
        // here only when assertions are enabled.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (baseUrlProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.baseUrlProvider = baseUrlProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (oauthTokenProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        this.oauthTokenProvider = oauthTokenProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (certificateStoreProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            probes[11] = true;
            throw assertionError3;
        } else {
            probes[10] = true;
        }
        this.certificateStoreProvider = certificateStoreProvider;
        probes[12] = true;
    }

    public RemoteCommunication createBmwRemote() {
        boolean[] probes = $jacocoInit();
        probes[13] = true;
        // The providers are resolved in parameter order, URL first. An exception from any of them
        // propagates before RemoteModule is called, so no partial RemoteCommunication is built.
        String baseUrl = this.baseUrlProvider.get();
        AuthRequestInterceptor authInterceptor = this.oauthTokenProvider.get();
        CertificateListProvider certificateList = this.certificateStoreProvider.get();
        probes[14] = true;
        RemoteCommunication remote = RemoteModule.createRemoteCommunication(baseUrl, authInterceptor, certificateList);
        probes[15] = true;
        // If RemoteModule returns null, checkNotNull throws a NullPointerException carrying this
        // message instead of handing null to the caller.
        RemoteCommunication checkedRemote = Preconditions.checkNotNull(remote, "Cannot return null from a non-@Nullable @Provides method");
        probes[16] = true;
        return checkedRemote;
    }

    /**
     * Behaves the same as calling the constructor, and returns a new factory on every call, unlike
     * the argument-free factories in this package that hand out one shared INSTANCE.
     */
    public static Factory<RemoteCommunication> create(Provider<String> baseUrlProvider, Provider<AuthRequestInterceptor> oauthTokenProvider, Provider<CertificateListProvider> certificateStoreProvider) {
        boolean[] probes = $jacocoInit();
        BmwRemoteProvider provider = new BmwRemoteProvider(baseUrlProvider, oauthTokenProvider, certificateStoreProvider);
        probes[17] = true;
        return provider;
    }

    // Lazily fetches this class's coverage probe array from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The long constant and the class-name string identify this class's probe array to
            // Offline.getProbes, and the third argument, 22, is the array length.
            probes = Offline.getProbes(-1698420402311359574L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesBMWRemoteFactory", 22);
            $jacocoData = probes;
        }
        return probes;
    }
}
