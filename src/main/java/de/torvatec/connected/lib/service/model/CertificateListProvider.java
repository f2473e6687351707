/*
 * Exposes a possibly null list of X509 certificates to callers that need only read access.
 */
package de.torvatec.connected.lib.service.model;

import android.support.annotation.Nullable;

import java.security.cert.X509Certificate;
import java.util.List;

public interface CertificateListProvider
{

    @Nullable
    List<X509Certificate> getCertificates();

}
