/*
 * Produces an OkHttp CertificatePinner from two injected providers, a list of hostnames and a list
 * of X509 certificates, by passing both to ApiServiceFactories.createCertificatePinner. The
 * certificate provider can be the Factory returned by CertificatesFactory.create, since a Dagger
 * Factory is a Provider, so certificates flow from a CertificateSource into the pinner. Each get
 * builds a new pinner from fresh provider reads, and nothing is cached.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.CertificatePinner;
import java.security.cert.X509Certificate;
import java.util.List;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class CertificatePinnerFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Chosen once in the static block; when true, the constructor stores its providers without
     * checking them for null.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<List<X509Certificate>> certificates;
    private final Provider<List<String>> hostnames;

    static {
        boolean[] probes = CertificatePinnerFactory.$jacocoInit();
        if (!CertificatePinnerFactory.class.desiredAssertionStatus()) {
            probes[15] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            probes[16] = true;
        }
        probes[17] = true;
    }

    /**
     * Hostnames come first and certificates second, the same order create forwards; swapping the
     * arguments would not compile because the list element types differ. With assertions enabled,
     * a null provider throws AssertionError, and the hostnames provider is checked first.
     */
    public CertificatePinnerFactory(Provider<List<String>> hostnamesProvider, Provider<List<X509Certificate>> certificatesProvider) {
        boolean[] probes = CertificatePinnerFactory.$jacocoInit();
        probes[0] = true;
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (hostnamesProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.hostnames = hostnamesProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (certificatesProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[7] = true;
            throw assertionError;
        } else {
            probes[6] = true;
        }
        this.certificates = certificatesProvider;
        probes[8] = true;
    }

    public CertificatePinner provideCertificatePinner() {
        boolean[] probes = CertificatePinnerFactory.$jacocoInit();
        probes[9] = true;
        // Hostnames are read before certificates; probe 9 is marked before both reads and probe 10
        // only after both, so a failure in either read leaves probe 10 unset.
        List<String> hostnameList = this.hostnames.get();
        List<X509Certificate> certificateList = this.certificates.get();
        probes[10] = true;
        CertificatePinner pinner = ApiServiceFactories.createCertificatePinner(hostnameList, certificateList);
        probes[11] = true;
        // Only null is rejected, as a NullPointerException with this message; any non-null pinner
        // from createCertificatePinner passes through unchanged.
        CertificatePinner checkedPinner = Preconditions.checkNotNull(pinner, "Cannot return null from a non-@Nullable @Provides method");
        probes[12] = true;
        return checkedPinner;
    }

    public static Factory<CertificatePinner> create(Provider<List<String>> hostnamesProvider, Provider<List<X509Certificate>> certificatesProvider) {
        boolean[] probes = CertificatePinnerFactory.$jacocoInit();
        CertificatePinnerFactory certificatePinnerFactory = new CertificatePinnerFactory(hostnamesProvider, certificatesProvider);
        probes[13] = true;
        return certificatePinnerFactory;
    }

    @Override
    public Object get() {
        boolean[] probes = CertificatePinnerFactory.$jacocoInit();
        CertificatePinner pinner = this.provideCertificatePinner();
        probes[14] = true;
        return pinner;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // 18 probe slots, indices 0 to 17; the constructor and methods use 0 to 14, the static
        // block 15 to 17.
        probes = Offline.getProbes(3522951395689897763L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesCertificatePinnerFactory", 18);
        $jacocoData = probes;
        return probes;
    }
}
