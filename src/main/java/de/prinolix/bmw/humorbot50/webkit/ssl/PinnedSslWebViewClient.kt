package de.prinolix.bmw.humorbot50.webkit.ssl

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import de.prinolix.bmw.humorbot50.log.LogKt.debug
import de.prinolix.bmw.humorbot50.log.LogKt.error
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URL
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.TrustManagerFactory

class PinnedSslWebViewClient(private val certificates: List<X509Certificate>) : SslPinner {
    private val keyAlias = "Humorbot50CA"
    private val protocol = "TLS"

    /**
     * Built once, on the first request. If building fails it stays null, and every request then
     * returns null.
     */
    private val keyStore: KeyStore? by lazy {
        debug("Creating keyStore for SSL pinning")
        buildKeyStore()
    }

    /**
     * A null result leaves the request to the WebView, while a non-null response replaces the
     * network load.
     */
    override fun interceptRequest(request: WebResourceRequest): WebResourceResponse? {
        var webResourceResponse: WebResourceResponse? = null

        this.keyStore?.apply {
            val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()

            try {
                val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
                // The only trust anchors are the pinned certificates, so a server chaining to any
                // other CA fails with SSLException.
                tmf.init(this)

                val sslContext = SSLContext.getInstance(protocol)
                sslContext.init(null, tmf.trustManagers, null)

                val urlConnection = URL(request.url.toString()).openConnection()
                // Use the pinned trust managers for HTTPS connections
                if (urlConnection is HttpsURLConnection) {
                    // Plain HTTP connections get no pinned factory.
                    urlConnection.sslSocketFactory = sslContext.socketFactory
                }

                with(urlConnection) {
                    // Opening the stream performs the request and handshake, so pinning failures
                    // surface here.
                    val inputStream = getInputStream()
                    val encoding = extractCharset(contentType)
                    val mimeType = extractMimeType(contentType)

                    // The stream is handed to the WebView for reading and is not closed here.
                    webResourceResponse = WebResourceResponse(mimeType, encoding, inputStream)
                }
            } catch (ex: NoSuchAlgorithmException) {
                error("Received NoSuchAlgorithmException when accessing TrustManagerFactory: " + ex.localizedMessage)
            } catch (ex: SSLException) {
                error("Received SSLException when verifying the connection: " + ex.localizedMessage)
                // Block the request instead of letting the WebView load it without the pinned certificates
                webResourceResponse = WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(ByteArray(0)))
            } catch (ex: IOException) {
                error("Received IOException when accessing InputStream from URLConnection: " + ex.localizedMessage)
                // Block the request instead of letting the WebView load it without the pinned certificates
                webResourceResponse = WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(ByteArray(0)))
            }
        }

        return webResourceResponse
    }

/**
 * Builds a key store with the given certificates and returns it. Will return null if an error was encountered during creation.
 */
    private fun buildKeyStore(): KeyStore? {
        var keyStore: KeyStore? = null

        try {
            val keyStoreType = KeyStore.getDefaultType()
            keyStore = KeyStore.getInstance(keyStoreType)
            // A null stream creates an empty store. It must be loaded before entries can be set.
            keyStore.load(null, null)

            for ((index, cert) in certificates.withIndex()) {
                // Each alias gets the list index appended, e.g. "Humorbot50CA0" and
                // "Humorbot50CA1", so entries never overwrite each other.
                keyStore.setCertificateEntry(keyAlias + index, cert)
            }
        } catch (ex: KeyStoreException) {
            error("An error occurred when creating the KeyStore: " + ex.localizedMessage)
            keyStore = null
        }

        return keyStore
    }

    /**
     * Extract the mime type from the given string.
     * Example: "text/html; charset=UTF-8" will be split and return "text/html"
     *
     * @param content The full content type string returned from [URLConnection.getContentType]
     * @return The mime type, or null if null was given or nothing could be extracted
     */
    private fun extractMimeType(content: String?): String? = if (content != null && content.contains(";")) {
        val typeData = content.split(";")
        typeData[0].trim()
    } else {
        // Without a semicolon the value is returned as is and untrimmed.
        content
    }

    /**
     * Extract the charset parameter from the given content type string, or null if there is none.
     */
    private fun extractCharset(content: String?): String? = content?.split(";")
        ?.drop(1)
        ?.map { it.trim() }
        ?.firstOrNull { it.startsWith("charset=", ignoreCase = true) }
        ?.substringAfter("=")
        ?.trim('"')
}
