/*
 * Supplies a list of X.509 certificates to whatever consumes this abstraction.
 */
package de.torvatec.connected.lib.certificates;

import java.security.cert.X509Certificate;
import java.util.List;

public interface CertificateSource {
    List<X509Certificate> getCertificates();
}
