/*
 * Lets a WebView load pages whose certificates are accepted only by the app's own trust material.
 * When the WebView reports an SSL error, the same URL is requested again through the supplied
 * OkHttpClient, and the page is allowed only if the certificate the WebView saw is byte-for-byte
 * the leaf certificate of OkHttp's handshake. Every intercepted resource request is fetched
 * through a URLConnection whose HTTPS socket factory trusts only a key store built from the given
 * certificates. That key store is created on the first interception and cached in trustStore.
 */
package de.torvatec.connected.lib.common.widgets.web_view;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Handshake;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Implement IncludeSslPinningWebViewClient to support ssl pinning in the web views. */
public class IncludeSslPinningWebViewClient extends WebViewClient {
    private static final Logger LOG = LoggerFactory.getLogger("app");
    @NonNull private OkHttpClient httpClient;
    @NonNull private List<X509Certificate> certificates;
    /**
     * Built lazily by loadPinnedResponse; it stays null while building fails, so each later
     * request tries again.
     */
    private KeyStore trustStore;

    protected IncludeSslPinningWebViewClient(
            @NonNull OkHttpClient httpClient, @NonNull List<X509Certificate> certificates) {
        this.httpClient = httpClient;
        this.certificates = certificates;
    }

    @Override
    public void onReceivedSslError(
            final WebView view, final SslErrorHandler handler, final SslError error) {
        final byte[] presentedCertificate = encodedCertificate(error.getCertificate());
        // Without certificate bytes or a URL there is nothing to compare, so the page is refused
        // at once.
        if (presentedCertificate == null || error.getUrl() == null) {
            handler.cancel();
            return;
        }
        Request request = new Request.Builder().url(error.getUrl()).build();
        // The handler is answered later from OkHttp's callback thread, once the request completes
        // or fails.
        httpClient
                .newCall(request)
                .enqueue(
                        new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                LOG.error("onReceivedSslError " + e.getLocalizedMessage());
                                // A failed request, e.g. because OkHttp's own certificate checks
                                // reject the server, cancels the page load.
                                handler.cancel();
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                Handshake handshake = response.handshake();
                                // The handshake is read before closing; closing releases the
                                // response body, which is not used.
                                response.close();
                                if (handshake == null || handshake.peerCertificates().isEmpty()) {
                                    handler.cancel();
                                    return;
                                }
                                try {
                                    // Index 0 of the peer chain is the server's own certificate,
                                    // the one to match against the certificate the WebView
                                    // rejected.
                                    Certificate validated = handshake.peerCertificates().get(0);
                                    if (Arrays.equals(presentedCertificate, validated.getEncoded())) {
                                        handler.proceed();
                                    } else {
                                        handler.cancel();
                                    }
                                } catch (CertificateEncodingException e) {
                                    LOG.error("onReceivedSslError " + e.getLocalizedMessage());
                                    handler.cancel();
                                }
                            }
                        });
    }

    private static byte[] encodedCertificate(SslCertificate certificate) {
        if (certificate == null) {
            return null;
        }
        Bundle state = SslCertificate.saveState(certificate);
        // The framework's saveState bundle keeps the encoded certificate under the key
        // x509-certificate; a null certificate or bundle gives null, which leads to cancel.
        return state == null ? null : state.getByteArray("x509-certificate");
    }

    /**
     * Intercepts a request given by its URL.
     *
     * @param view WebView
     * @param url Requesting URL.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return loadPinnedResponse(url);
    }

    /**
     * Intercepts a request given as resource request.
     *
     * @param view WebView
     * @param request Resource Request.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(
            WebView view, WebResourceRequest request) {
        return loadPinnedResponse(request.getUrl().toString());
    }

    /**
     * Returning null lets the WebView load the URL itself. This happens whenever the key store or
     * TLS setup cannot be created or the connection throws.
     */
    private WebResourceResponse loadPinnedResponse(String url) {
        if (trustStore == null) {
            trustStore = loadTrustStore();
        }

        if (trustStore == null) {
            return null;
        }
        String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();

        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(defaultAlgorithm);
            trustManagerFactory.init(trustStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null random source make the context use the defaults, so
            // only the trust managers from the pinned key store are custom.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            URL openUrl = new URL(url);
            URLConnection conn = openUrl.openConnection();
            // HTTPS connections only trust the pinned certificates
            if (conn instanceof HttpsURLConnection) {
                ((HttpsURLConnection) conn).setSSLSocketFactory(sslContext.getSocketFactory());
            }
            // Opening the stream performs the request; the stream is handed to the WebView unread.
            InputStream inputStream = conn.getInputStream();
            // For a header such as text/html; charset=utf-8, the encoding becomes UTF-8 and the
            // MIME type text/html. Without a charset, or when the header is missing or unparsable,
            // the encoding stays null.
            MediaType contentType = conn.getContentType() == null ? null : MediaType.parse(conn.getContentType());
            Charset charset = contentType == null ? null : contentType.charset();
            String encoding = charset == null ? null : charset.name();
            String mimeType = extractMimeType(conn.getContentType());
            return new WebResourceResponse(mimeType, encoding, inputStream);

        } catch (NoSuchAlgorithmException e) {
            LOG.error(
                    "Received NoSuchAlgorithmException when accessing TrustManagerFactory: "
                            + e.getLocalizedMessage());
            return null;
        } catch (IOException e) {
            LOG.error(
                    "Received IOException when accessing InputStream from URLConnection: "
                            + e.getLocalizedMessage());
            return null;
        } catch (KeyStoreException e) {
            LOG.error(
                    "Received KeyStoreException when initializing KeyStore: " + e.getLocalizedMessage());
            return null;
        } catch (KeyManagementException e) {
            LOG.error(
                    "Received KeyManagementException when initializing TrustManagers: "
                            + e.getLocalizedMessage());
            return null;
        }
    }

    private KeyStore loadTrustStore() {
        try {

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // Loading with a null stream creates an empty key store that is then filled in memory.
            keyStore.load(null, null);
            int index = 0;
            for (X509Certificate caCert : certificates) {
                // Each certificate needs its own alias so none is overwritten
                keyStore.setCertificateEntry("Humorbot50CA" + index, caCert);
                index++;
            }
            return keyStore;

        } catch (KeyStoreException e) {
            LOG.error("An error occurred when creating the KeyStore: " + e.getLocalizedMessage());
        } catch (CertificateException e) {
            LOG.error(
                    "Received CertificateException when loading the KeyStore: " + e.getLocalizedMessage());
        } catch (NoSuchAlgorithmException e) {
            LOG.error(
                    "Received NoSuchAlgorithmException when loading the KeyStore: "
                            + e.getLocalizedMessage());
        } catch (IOException e) {
            LOG.error(
                    "Received IOException when loading the KeyStore: " + e.getLocalizedMessage());
        }
        // Any failure yields null, so no pinned interception takes place for the current request.
        return null;
    }

    private static String extractMimeType(String contentTypeHeader) {
        String mimeType = contentTypeHeader;
        // Only the part before the first semicolon is kept, trimmed; a null header or one without
        // a semicolon is returned unchanged.
        if (mimeType != null && mimeType.contains(";")) {
            String[] contentTypeTokens = contentTypeHeader.split(";");
            mimeType = contentTypeTokens[0].trim();
        }
        return mimeType;
    }
}
