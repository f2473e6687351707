/*
 * Holds a list of X509 certificates given at construction and hands back that same reference
 * through CertificateListProvider. Null is accepted on the way in and returned unchanged.
 */
package de.torvatec.connected.lib.service.model;

import android.support.annotation.Nullable;

import java.security.cert.X509Certificate;
import java.util.List;

public class CertificateList implements CertificateListProvider
{

    /**
     * The list is stored without a copy, so later changes the caller makes to that list show
     * through getCertificates.
     */
    private List<X509Certificate> certificates;

    public CertificateList(@Nullable List<X509Certificate> reg)
    {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.certificates = reg;
        $jacocoInit[0] = true;
    }

    @Override
    @Nullable
    public List<X509Certificate> getCertificates()
    {
        boolean[] $jacocoInit = $jacocoInit();
        List<X509Certificate> x509Certificates = this.certificates;
        $jacocoInit[1] = true;
        return x509Certificates;
    }

    private static transient boolean[] $jacocoData;

    /**
     * Fetches the shared probe array from the JaCoCo offline runtime on the first call and caches
     * it in $jacocoData. Each method marks its own slot true when it runs.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoDataTL;
        boolean[] data = $jacocoData;
        if (data == null) {
            $jacocoDataTL = org.jacoco.agent.rt.internal.Offline.getProbes(6687909927529964539L, "de/torvatec/connected/lib/remote/models/CertificateList", 2);
            $jacocoData = $jacocoDataTL;
        } else {
            $jacocoDataTL = data;
        }
        return $jacocoDataTL;
    }
}
