package com.sysalio.connected.core.services.security;

import android.content.pm.Signature;
import android.util.Log;

import com.sysalio.connected.internal.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Set;
import java.util.StringTokenizer;

import javax.security.auth.x500.X500Principal;

/**
 * This class contains certificate checked for MAKE
 * 
 */
public class CertificateParser {

    private static final Logger sLogger = Logger.getLogger("connected.library.sas");

    private static final String SAS_CERTIFICATE_TYPE_APP = "APP";

    private static final String SAS_CERTIFICATE_TYPE = "SAS.CertificateType";

    private static final String TAG = "CertificateParser";
    private static final String MAKE = "make";
    private static final String A4A_APP_CN_PREFIX = "a4a_app_";
    private static final String OIDv2 = "1.3.6.1.4.1.513.59.4.2";

    /**
     * Factory method. Creates an instance of Certificate from the given signature.
     * 
     * @param signature
     *            Instance of signature, has toByteArray() method.
     * @param packageName
     *            the package name (unused)
     * @param make
     *            the make (unused)
     * @return Certificate instance
     */
    public static Certificate createCertificate(final Signature signature, final String packageName, final String make)
            throws CertificateException {
        // packageName and make are not used; the Certificate is built from the signature alone.
        return new Certificate(signature);
    }

    /**
     * Checks if the certificate is a root certificate.
     * 
     * 
     * @param certificate
     *            certificate to check if it is a root certificate
     * @return true if the certificate is a root certificate, false if not
     */
    private static boolean isRootCertificate(X509Certificate certificate) {
        // Counts as root only when the certificate's signature verifies with its own public key,
        // i.e. it is self-signed. Any verification exception gives false.
        PublicKey publicKey = certificate.getPublicKey();

        try {
            certificate.verify(publicKey);
        } catch (InvalidKeyException e) {
            return false;
        } catch (NoSuchAlgorithmException e) {
            return false;
        } catch (NoSuchProviderException e) {
            return false;
        } catch (SignatureException e) {
            return false;
        } catch (CertificateException e) {
            return false;
        }
        return true;
    }

    /**
     * Checks if the certificate is a feature app certificate for the given make.
     *
     * @param certificate the certificate to check
     * @param applicationName Name of Application which the certificate has been searched
     * @param make the make to look for
     * @return true if make and SAS certificate type APP were found, false if not
     */
    private static boolean isFeatureCertificate(X509Certificate certificate, String applicationName, String make) {
        sLogger.d("checking if Cert is feature certificate for %s", applicationName);
        Boolean isMakeFound = false;
        Boolean isAppFeatureSas = false;
        // filter on cn containing applicationName
        X500Principal subject = (X500Principal) certificate.getSubjectDN();
        // getCommonName returns "" when there is no CN. Then both contains checks fail and the
        // method returns false.
        String s = getCommonName(subject).toLowerCase();

        // Case-insensitive check. A CN without this app name still passes if it carries the
        // prefix, e.g. app "nav" with CN "a4a_app_radio". Only CNs lacking the prefix are rejected
        // here.
        if (!s.contains((A4A_APP_CN_PREFIX.toLowerCase() + applicationName.toLowerCase()))) {
            sLogger.d("subject does not contain application name%s", applicationName);
            if (!s.contains(A4A_APP_CN_PREFIX.toLowerCase())) {
                sLogger.d("subject does not contain %s", A4A_APP_CN_PREFIX.toLowerCase());
                return false;
            }
        }
        // Check make and SAS Certificate Type
        Set<String> critList = certificate.getNonCriticalExtensionOIDs();
        if (critList != null) {
            for (String oid : critList) {
                // check oid
                if (oid.equals(OIDv2)) {
                    byte[] b = certificate.getExtensionValue(oid);
                    // Decoded with the platform default charset. The first four characters are
                    // dropped, and the rest is read as key=value pairs separated by "&".
                    String oidValue = new String(b);
                    StringTokenizer attrTokens = new StringTokenizer(oidValue.substring(4), "&");
                    while (attrTokens.hasMoreTokens()) {
                        // Each pair needs both a key and a value. A token with nothing after "="
                        // makes nextToken throw NoSuchElementException.
                        StringTokenizer keyValueToken = new StringTokenizer(attrTokens.nextToken(), "=");
                        String key = keyValueToken.nextToken();
                        String value = keyValueToken.nextToken();
                        // make matches case-insensitively, while the certificate type must be
                        // exactly "APP". Both must appear, in any pair order, e.g.
                        // "make=x&SAS.CertificateType=APP".
                        if (key.equals(MAKE) && value.equalsIgnoreCase(make)) {
                            Log.v(TAG, MAKE + " " + make + " found");
                            isMakeFound = true;
                        }
                        if (key.equals(SAS_CERTIFICATE_TYPE) && value.equals(SAS_CERTIFICATE_TYPE_APP)) {
                            Log.v(TAG, SAS_CERTIFICATE_TYPE + " " + SAS_CERTIFICATE_TYPE_APP + " found");
                            isAppFeatureSas = true;
                        }
                    }

                }
            }
        }
        // Both flags must be set; either one alone gives false.
        if (isMakeFound && isAppFeatureSas) {
            Log.v(TAG, "Feature App Certificate found");
            return true;
        }
        return false;
    }

    private static X509Certificate toX509Certificate(Signature cert) throws CertificateException {
        CertificateFactory certFactory;
        certFactory = CertificateFactory.getInstance("X509");
        InputStream certStream = new ByteArrayInputStream(cert.toByteArray());
        X509Certificate x509Cert = (X509Certificate) certFactory.generateCertificate(certStream);
        return x509Cert;
    }

    /**
     * Returns the value of the first CN component, compared case-insensitively, or "" when there
     * is none.
     */
    private static String getCommonName(X500Principal subject) {
        // parse the CN from the distinguished name
        String allNames = subject.getName();
        StringTokenizer token = new StringTokenizer(allNames, ",");
        while (token.hasMoreTokens()) {
            String next = token.nextToken();
            next.trim();
            StringTokenizer keyValue = new StringTokenizer(next, "=");
            String key = keyValue.nextToken();
            String value = keyValue.nextToken();
            if (key.equalsIgnoreCase("CN")) {
                return value;
            }
        }
        return "";
    }
}
