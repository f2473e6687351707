/*
 * Declares one creation step that turns a possibly null list of X509 certificates into a
 * CertificateListProvider.
 */
package de.torvatec.connected.lib.service.model;

import android.support.annotation.Nullable;

import java.security.cert.X509Certificate;
import java.util.List;

public interface CertificateListFactory
{

    CertificateListProvider createCertificateList(@Nullable List<X509Certificate> entries);

}
