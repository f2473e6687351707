/*
 * Implements CertificateListFactory by wrapping the given list, null included, in a new
 * CertificateList and returning it as a CertificateListProvider.
 */
package de.torvatec.connected.lib.service.model;

import android.support.annotation.Nullable;

import java.security.cert.X509Certificate;
import java.util.List;

public class DefaultCertificateListFactory implements CertificateListFactory
{

    public DefaultCertificateListFactory()
    {
        super();
        $jacocoInit()[0] = true;
    }

    @Override
    public CertificateListProvider createCertificateList(@Nullable List<X509Certificate> cmd)
    {
        boolean[] $jacocoInit = $jacocoInit();
        // A fresh CertificateList is made on every call, even for the same or a null list, so no
        // two calls share a provider instance.
        CertificateList certificateList = new CertificateList(cmd);
        $jacocoInit[1] = true;
        return certificateList;
    }

    private static transient boolean[] $jacocoData;

    /**
     * Fetches the two-slot probe array once and caches it. Slot 0 marks construction and slot 1
     * marks a create call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoDataTL;
        boolean[] data = $jacocoData;
        if (data == null) {
            $jacocoDataTL = org.jacoco.agent.rt.internal.Offline.getProbes(8316763194004508133L, "de/torvatec/connected/lib/remote/models/CertificateListFactory", 2);
            $jacocoData = $jacocoDataTL;
        } else {
            $jacocoDataTL = data;
        }
        return $jacocoDataTL;
    }
}
