/*
 * Turns an injected CertificateSource into a list of X509 certificates via
 * ApiServiceFactories.getCertificates. The constructor or create stores the single provider. Each
 * get reads the source afresh and calls getCertificates again, so the list is rebuilt on every
 * call. The result fits a Provider of certificate lists, such as the one CertificatePinnerFactory
 * takes.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.certificates.CertificateSource;
import java.security.cert.X509Certificate;
import java.util.List;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class CertificatesFactory implements Factory {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    private final Provider<CertificateSource> certificateSource;

    static {
        boolean[] probes = CertificatesFactory.$jacocoInit();
        if (!CertificatesFactory.class.desiredAssertionStatus()) {
            probes[10] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            probes[11] = true;
        }
        probes[12] = true;
    }

    /**
     * The null check runs only when assertions are enabled; otherwise a null provider is accepted
     * here and surfaces as a NullPointerException on the first provideCertificates call.
     */
    public CertificatesFactory(Provider<CertificateSource> certificateSourceProvider) {
        boolean[] probes = CertificatesFactory.$jacocoInit();
        probes[0] = true;
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (certificateSourceProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.certificateSource = certificateSourceProvider;
        probes[4] = true;
    }

    public List<X509Certificate> provideCertificates() {
        boolean[] probes = CertificatesFactory.$jacocoInit();
        probes[5] = true;
        // The source is fetched inline, just before getCertificates, so probe 5 marks entry and
        // probe 6 marks a completed call.
        List<X509Certificate> list = ApiServiceFactories.getCertificates(this.certificateSource.get());
        probes[6] = true;
        // Only a null list is refused; an empty list is a valid result and passes through
        // unchanged.
        List<X509Certificate> checkedList = Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedList;
    }

    public static Factory<List<X509Certificate>> create(Provider<CertificateSource> certificateSourceProvider) {
        boolean[] probes = CertificatesFactory.$jacocoInit();
        CertificatesFactory certificatesFactory = new CertificatesFactory(certificateSourceProvider);
        probes[8] = true;
        return certificatesFactory;
    }

    @Override
    public Object get() {
        boolean[] probes = CertificatesFactory.$jacocoInit();
        List<X509Certificate> list = this.provideCertificates();
        probes[9] = true;
        return list;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // 13 probe slots: 0 to 9 for the constructor and methods, 10 to 12 for the static block.
        probes = Offline.getProbes(8948185471530124080L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesCertificatesFactory", 13);
        $jacocoData = probes;
        return probes;
    }
}
