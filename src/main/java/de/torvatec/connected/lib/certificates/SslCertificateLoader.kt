/*
 * Parses every asset in the "certificates" folder as an X.509 certificate and hands the list to
 * callers through CertificateSource. Parsing runs once, on the first getCertificates call, and the
 * list is reused after that.
 */
package de.torvatec.connected.lib.certificates

import android.content.Context
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.IOException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Loads the certificates for SSL pinning from the "certificates" assets folder.
 */
class SslCertificateLoader(private val context: Context) : CertificateSource {
    private val logger: Logger = LoggerFactory.getLogger("console")

    /**
     * A failed load is not retried, so every later call gets the same partial or empty list.
     */
    private val loadedCertificates: List<X509Certificate> by lazy {
        loadCertificates()
    }

    override fun getCertificates(): List<X509Certificate> = loadedCertificates

    private fun loadCertificates(): List<X509Certificate> {
        val certificates = ArrayList<X509Certificate>()

        try {
            val certFactory = CertificateFactory.getInstance("X.509")
            // An asset that fails to parse ends the loop, keeping the certificates read before it.
            context.assets?.list("certificates")?.forEach { asset ->
                context.assets?.open("certificates/$asset")?.use { inputStream ->
                    val cert = certFactory.generateCertificate(inputStream) as X509Certificate
                    certificates.add(cert)
                }
            }
        } catch (e: CertificateException) {
            logger.error("Unable to load SSL certificates", e)
        } catch (e: IOException) {
            logger.error("Unable to load SSL certificates", e)
        }

        // Empty when nothing could be read.
        return certificates
    }
}
