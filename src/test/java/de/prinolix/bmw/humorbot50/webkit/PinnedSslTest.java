/*
 * Runs a TLS server on the loopback with a certificate made for localhost, and checks how the web
 * view client's request interception handles it. Each test initializes the SDK with one chosen
 * certificate, opens the GDPR activity and asks the client to intercept a main-frame GET to the
 * server's port. When the certificate matches and the server answers successfully, the page comes
 * through. A different certificate or a 500 answer both yield an empty text/plain response.
 */
package de.prinolix.bmw.humorbot50.webkit;

import static org.junit.Assert.assertEquals;

import android.webkit.WebResourceResponse;

import de.prinolix.bmw.humorbot50.TestConfigurations;
import de.prinolix.bmw.humorbot50.TestPages;
import de.prinolix.bmw.humorbot50.config.Configuration;
import de.prinolix.bmw.humorbot50.user_interface.gdpr.GdprActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page's requests go to a gateway on this machine, over TLS with the configured certificates. */
@RunWith(RobolectricTestRunner.class)
public class PinnedSslTest {

    private final MockWebServer gateway = new MockWebServer();
    private final HeldCertificate gatewayCertificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();

    @Before
    public void startGateway() throws IOException {
        // false turns off proxy tunnelling, so the server speaks TLS at once.
        gateway.useHttps(new HandshakeCertificates.Builder().heldCertificate(gatewayCertificate).build().sslSocketFactory(), false);
        // One queued response covers the single intercepted request each test makes; the error
        // test replaces the queue with a dispatcher.
        gateway.enqueue(new MockResponse().setHeader("Content-Type", "text/html; charset=UTF-8").setBody("<h1>GDPR</h1>"));
        gateway.start();
    }

    @After
    public void stopGateway() throws IOException {
        gateway.shutdown();
    }

    /**
     * initialize must come before openInitialized so the activity picks up the configuration that
     * holds this certificate.
     */
    private WebResourceResponse load(HeldCertificate pinned) {
        TestConfigurations.initialize(RuntimeEnvironment.getApplication(), Configuration.Brand.BMW,
                Collections.singletonList(pinned.certificate()));
        TestPages.Page page = TestPages.openInitialized(GdprActivity.class);
        return page.shadow.getWebViewClient().shouldInterceptRequest(page.webView,
                TestPages.request("https://localhost:" + gateway.getPort() + "/gdpr?target=android-bmw"));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Stops at -1, which marks the end of the stream, and also on a read of zero bytes.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void thePinnedGatewayServesThePage() throws Exception {
        WebResourceResponse response = load(gatewayCertificate);

        assertEquals("text/html", response.getMimeType());
        assertEquals("<h1>GDPR</h1>", read(response.getData()));
        assertEquals("/gdpr?target=android-bmw", gateway.takeRequest().getPath());
    }

    @Test
    public void aGatewayWithAnotherCertificateIsBlocked() throws IOException {
        // A fresh certificate for the same host name still differs from the server's, and the
        // client returns an empty text/plain response instead of the page.
        WebResourceResponse response = load(new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build());

        assertEquals("text/plain", response.getMimeType());
        assertEquals("", read(response.getData()));
    }

    @Test
    public void aGatewayErrorIsBlockedAsWell() throws IOException {
        gateway.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500);
            }
        });

        WebResourceResponse response = load(gatewayCertificate);

        assertEquals("text/plain", response.getMimeType());
        assertEquals("", read(response.getData()));
    }
}
