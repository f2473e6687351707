/*
 * Builds a CertificateListProvider from a CertificateListFactory. createCertificateList resolves
 * the injected factory provider, passes the result to RemoteModule.createSessionFromManager, and
 * null-checks what comes back. Its input type matches what CertificateListFactoryProvider
 * supplies, and its output type matches BmwRemoteProvider's certificateStoreProvider parameter.
 * Nothing is cached, so each get() repeats the whole sequence.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.service.model.CertificateListFactory;
import de.torvatec.connected.lib.service.model.CertificateListProvider;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class CertificateListProviderFactory implements Factory<CertificateListProvider> {
    private static transient boolean[] $jacocoData;
    /**
     * When true, the constructor skips its null check on certificateSourceProvider.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Source of the CertificateListFactory, resolved anew on every call to createCertificateList.
     */
    private final Provider<CertificateListFactory> certificateSourceProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        if (!CertificateListProviderFactory.class.desiredAssertionStatus()) {
            probes[10] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[11] = true;
        }
        $assertionsDisabled = disabled;
        probes[12] = true;
    }

    @Override
    public CertificateListProvider get() {
        boolean[] probes = $jacocoInit();
        CertificateListProvider certificateList = createCertificateList();
        probes[9] = true;
        return certificateList;
    }

    public CertificateListProviderFactory(Provider<CertificateListFactory> certificateSourceProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // A null provider throws AssertionError only with assertions enabled. Otherwise it is
        // stored and later fails as a NullPointerException at get().
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (certificateSourceProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.certificateSourceProvider = certificateSourceProvider;
        probes[4] = true;
    }

    public CertificateListProvider createCertificateList() {
        boolean[] probes = $jacocoInit();
        probes[5] = true;
        // The factory must be obtained before createSessionFromManager is called, so exceptions
        // from the upstream provider propagate from this line.
        CertificateListFactory certificateListFactory = this.certificateSourceProvider.get();
        CertificateListProvider certificateList = RemoteModule.createSessionFromManager(certificateListFactory);
        probes[6] = true;
        // A null from createSessionFromManager is turned into a NullPointerException with this
        // message.
        CertificateListProvider checkedCertificateList = Preconditions.checkNotNull(certificateList, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedCertificateList;
    }

    /**
     * Returns a new instance on each call, wrapping the given provider.
     */
    public static Factory<CertificateListProvider> create(Provider<CertificateListFactory> certificateSourceProvider) {
        boolean[] probes = $jacocoInit();
        CertificateListProviderFactory provider = new CertificateListProviderFactory(certificateSourceProvider);
        probes[8] = true;
        return provider;
    }

    // Lazily fetches this class's coverage probe array from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The length argument of 13 covers the probe indices 0 through 12 used in this class.
            probes = Offline.getProbes(1111875016087084205L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesCertificateListFactory", 13);
            $jacocoData = probes;
        }
        return probes;
    }
}
