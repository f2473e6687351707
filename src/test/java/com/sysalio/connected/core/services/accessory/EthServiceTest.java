/*
 * Checks that EthService, started under Robolectric, opens TLS to port 4099 on the host named by
 * the car_sdk_head_unit_host resource and begins its session by writing four fixed bytes. The test
 * plays the head unit with an SSLServerSocket whose key comes from the bclkeystore.bks asset, a
 * BKS store read through Bouncy Castle. The second test also requires a client certificate and
 * checks it against the bcltruststore.bks asset, so the link only comes up if the service presents
 * a certificate that store trusts. Accepting and reading both use a 30 s timeout, so a service
 * that never connects fails the test instead of leaving it blocked.
 */
package com.sysalio.connected.core.services.accessory;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The car link over Wi-Fi: the service opens TLS to the head unit that the setting names, with the app's key stores. */
@RunWith(RobolectricTestRunner.class)
public class EthServiceTest {

    @Test
    public void theServiceOpensTheCarLinkToTheHeadUnitOfTheSetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the head unit (the test) holds the key and certificate that the phone's trust store trusts
        KeyStore keys = KeyStore.getInstance("BKS", new BouncyCastleProvider());
        keys.load(app.getAssets().open("bclkeystore.bks"), "1234".toCharArray());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "1234".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // With null trust managers and a null random source the defaults are used, and this head
        // unit asks for no client certificate.
        tls.init(keyManagers.getKeyManagers(), null, null);
        String host = app.getString(com.sysalio.connected.core.R.string.car_sdk_head_unit_host);
        // The socket is bound to the resource's host with a backlog of 1, so the service must dial
        // that exact address and port. Binding fails if the host is not a local address.
        try (SSLServerSocket headUnit = (SSLServerSocket) tls.getServerSocketFactory()
                .createServerSocket(4099, 1, InetAddress.getByName(host))) {
            headUnit.setSoTimeout(30000);
            // The service is started only once the socket is listening, so its first attempt finds
            // the head unit.
            Robolectric.buildService(EthService.class).create().startCommand(0, 1);

            try (SSLSocket phone = (SSLSocket) headUnit.accept()) {
                phone.setSoTimeout(30000);
                // the phone starts the car link's session over the TLS connection
                byte[] sessionInit = new byte[4];
                // The TLS handshake runs on this first read. readFully then blocks until four
                // bytes arrive, and fails on end of stream or after 30 s.
                new DataInputStream(phone.getInputStream()).readFully(sessionInit);
                assertArrayEquals(new byte[] { 0x12, 0x34, 0x56, 0x78 }, sessionInit);

                // another transport takes over: the service stops trying
                app.sendBroadcast(new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_TRANSPORT_SWITCH")
                        .putExtra("EXTRA_TRANSPORT", "BT"));
                // Idling delivers the switch broadcast to receivers on the main looper while the
                // connection is still open; the test asserts nothing after it.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void theCarLinkComesUpWithAHeadUnitThatAsksForThePhonesCertificate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KeyStore keys = KeyStore.getInstance("BKS", new BouncyCastleProvider());
        keys.load(app.getAssets().open("bclkeystore.bks"), "1234".toCharArray());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "1234".toCharArray());
        // the head unit trusts the certificate that the phone's key store holds
        KeyStore trusted = KeyStore.getInstance("BKS", new BouncyCastleProvider());
        trusted.load(app.getAssets().open("bcltruststore.bks"), "1234".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        String host = app.getString(com.sysalio.connected.core.R.string.car_sdk_head_unit_host);
        // Declared outside the try so that finally can destroy the service even when accept, the
        // handshake or the read fails.
        ServiceController<EthService> service = null;
        try (SSLServerSocket headUnit = (SSLServerSocket) tls.getServerSocketFactory()
                .createServerSocket(4099, 1, InetAddress.getByName(host))) {
            headUnit.setSoTimeout(30000);
            // Requiring client authentication makes the handshake fail unless the phone presents a
            // certificate that the trust managers built from bcltruststore.bks accept.
            headUnit.setNeedClientAuth(true);
            service = Robolectric.buildService(EthService.class).create().startCommand(0, 1);

            try (SSLSocket phone = (SSLSocket) headUnit.accept()) {
                phone.setSoTimeout(30000);
                byte[] sessionInit = new byte[4];
                new DataInputStream(phone.getInputStream()).readFully(sessionInit);
                assertArrayEquals(new byte[] { 0x12, 0x34, 0x56, 0x78 }, sessionInit);
            }
        } finally {
            if (service != null) {
                // The service is destroyed after the sockets have closed, and this runs whether or
                // not the test passed.
                service.destroy();
            }
        }
    }
}
