/*
 * A started Android service that keeps a TLS socket open to the car's head unit and runs the
 * connection lifecycle on one background thread. The thread loops until the service is destroyed:
 * it opens the socket with certificates loaded from the assets, initialises a BclConnection,
 * starts a BclWorker on fixed local port pairs, blocks in BclWatchdog.watch() while the car stays
 * attached, then tears down, resets the connection and sleeps before retrying. Broadcast receivers
 * pause that loop while another transport is active, resume it when that accessory detaches, and
 * answer status queries. The volatile flags are the state shared between the receivers on the main
 * thread and the worker thread.
 */
package com.sysalio.connected.core.services.accessory;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.sysalio.connected.Connected;
import com.sysalio.connected.core.services.accessory.bcl.BclConnection;
import com.sysalio.connected.core.services.accessory.bcl.BclWatchdog;
import com.sysalio.connected.core.services.accessory.bcl.BclWorker;
import com.sysalio.connected.internal.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class EthService extends Service {

    /**
     * Transport tag this service puts in its own transport-switch broadcast and compares, ignoring
     * case, against incoming ones to tell its own switches from other transports'.
     */
    private static final String ETH_SERVICE_TRANSPORT = "ETH";

    private static final Logger sLogger = Logger.getLoggerWithContext(
            "connected.core.accessory.eth", "eth");

    /**
     * Port pairs: element 0 of each pair goes into BclWorker's first port array and element 1 into
     * its second, so this pair yields 4008 and 4004, while each rear-seat pair below uses the same
     * port in both arrays.
     */
    private static final int[] PROXY_PORTS = new int[] {4008, 4004};

    private static final int[] PROXY_PORTS_RSE_L = new int[] {4005, 4005};

    private static final int[] PROXY_PORTS_RSE_R = new int[] {4006, 4006};

    private static final String HU_WIFI_DIRECT_HOSTNAME = "172.16.222.1";

    private static final String PROXY_HOST_NAME = "127.0.0.1";

    /**
     * Milliseconds the worker thread sleeps between connection attempts and after each finished
     * session.
     */
    private static final int RETRY_INIT_TIMEOUT = 4000;

    private BclConnection mConnection;

    private BclWatchdog mWatchdog;

    private BclWorker mWorker;

    private Socket mSocket;

    /**
     * The socket streams are volatile because they are set and cleared by the worker thread
     * through openAccessory and closeAccessory.
     */
    private volatile InputStream mAccessoryIn;

    private volatile OutputStream mAccessoryOut;

    private Thread mWorkerThread;

    /**
     * Written by onDestroy on the main thread and read by the worker loop as its exit condition,
     * hence volatile.
     */
    private volatile boolean mDestroyed = false;

    /**
     * Answers ACTION_CAR_ACCESSORY_QUERY broadcasts; it is registered only while a session is
     * initialising or attached.
     */
    private final BroadcastReceiver mAccessoryQueryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reportAccessoryStatus();
        }
    };

    /**
     * Registration flags like this one make register and unregister idempotent, since Android
     * throws when unregistering a receiver that is not registered.
     */
    private boolean mAccessoryQueryReceiverRegistered = false;

    /**
     * With a connection the report is delegated to BclConnection; without one a car-accessory-info
     * broadcast with state UNKNOWN is sent so a query still gets an answer.
     */
    private void reportAccessoryStatus() {
        if (mConnection != null) {
            mConnection.report();
        } else {
            Intent intent = new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO");
            intent.putExtra("EXTRA_STATE", "UNKNOWN");
            sendBroadcast(intent);
        }
    }

    /**
     * Only the transport-switch receiver is registered for the service's whole life; the others
     * are registered on demand.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerAccessoryTransportSwitchReceiver();
    }

    /**
     * Receivers are unregistered before the worker is stopped so no broadcast can restart work
     * during teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterAccessoryTransportSwitchReceiver();
        unregisterAccessoryDetachedReceiver();
        unregisterAccessoryQueryReceiver();
        // Must be set before the interrupt so that, once the sleep is broken or the loop condition
        // is next checked, the loop does not start another attempt.
        mDestroyed = true;
        if (mWorkerThread != null) {
            // stop() only ends an attached session (state WORKING); the interrupt wakes the thread
            // if it is sleeping between retries, which makes the loop break out and close the
            // socket.
            stop();
            mWorkerThread.interrupt();
            mWorkerThread = null;
        }
    }

    private void registerAccessoryQueryReceiver() {
        if (!mAccessoryQueryReceiverRegistered) {
            mAccessoryQueryReceiverRegistered = true;
            registerReceiver(mAccessoryQueryReceiver, new IntentFilter(
                    "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_QUERY"));
        }
    }

    private void unregisterAccessoryQueryReceiver() {
        if (mAccessoryQueryReceiverRegistered) {
            mAccessoryQueryReceiverRegistered = false;
            unregisterReceiver(mAccessoryQueryReceiver);
        }
    }

    /**
     * Pauses this service when another transport announces itself: the detached receiver is armed,
     * the pause flag is set and any running session is stopped, so the worker loop skips
     * connection attempts until a detach broadcast clears the flag.
     */
    private final BroadcastReceiver mAccessoryTransportSwitchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String transport = intent.getStringExtra("EXTRA_TRANSPORT");
            // onAttached broadcasts this same action with the value ETH, so a match here means the
            // broadcast came from this service and is ignored.
            if (!transport.equalsIgnoreCase(ETH_SERVICE_TRANSPORT)) {
                registerAccessoryDetachedReceiver();
                mOtherAccessoryInUse = true;
                stop();
            }
        }
    };

    private boolean mAccessoryTransportSwitchReceiverRegistered = false;

    /**
     * Indicates whether a different transport in being used and won't relaunch.
     * Is set to true whenever a different accessory is started and is reset
     * whenever the detachment of the latter is notified. No worker thread
     * startup is allowed until that.
     */
    private volatile boolean mOtherAccessoryInUse = false;

    private void registerAccessoryTransportSwitchReceiver() {
        if (!mAccessoryTransportSwitchReceiverRegistered) {
            mAccessoryTransportSwitchReceiverRegistered = true;
            registerReceiver(mAccessoryTransportSwitchReceiver, new IntentFilter(
                    "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_TRANSPORT_SWITCH"));
        }
    }

    private void unregisterAccessoryTransportSwitchReceiver() {
        if (mAccessoryTransportSwitchReceiverRegistered) {
            mAccessoryTransportSwitchReceiverRegistered = false;
            unregisterReceiver(mAccessoryTransportSwitchReceiver);
        }
    }

    /**
     * Clears the pause flag on the next ACTION_CAR_ACCESSORY_DETACHED broadcast received while
     * registered and then unregisters itself, so it fires at most once per transport switch.
     */
    private final BroadcastReceiver mAccessoryDetachedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mOtherAccessoryInUse = false;
            unregisterAccessoryDetachedReceiver();
        }
    };

    private boolean mAccessoryDetachedReceiverRegistered = false;

    private void registerAccessoryDetachedReceiver() {
        if (!mAccessoryDetachedReceiverRegistered) {
            mAccessoryDetachedReceiverRegistered = true;
            registerReceiver(mAccessoryDetachedReceiver, new IntentFilter(
                    "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_DETACHED"));
        }
    }

    private void unregisterAccessoryDetachedReceiver() {
        if (mAccessoryDetachedReceiverRegistered) {
            mAccessoryDetachedReceiverRegistered = false;
            unregisterReceiver(mAccessoryDetachedReceiver);
        }
    }

    /**
     * Only the first start command creates the worker thread; later calls return at once while it
     * exists, because onDestroy is the only place it is cleared. START_STICKY asks the system to
     * recreate the service if it is killed.
     */
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        sLogger.v("onStartCommand() -- begin");
        if (mWorkerThread == null) { /* start initializing worker thread */
            sLogger.v("onStartCommand() -- now initializing new worker thread");
            mWorkerThread = new Thread(new Runnable() {
                public void run() {
                    // Each pass is one connection attempt; every path through it except the
                    // init-failure continue ends in the 4000 ms sleep below.
                    while (!mDestroyed) {
                        sLogger.v("run()");
                        if (!mOtherAccessoryInUse) { /*
                                                      * pause worker as long as
                                                      * other accessory is in
                                                      * use
                                                      */
                            if (mSocket != null) {
                                closeAccessory();
                            }
                            // A socket still open from an earlier pass, such as after an init
                            // failure that continued straight here, is closed first so each
                            // attempt starts from fresh streams and a new BclConnection.
                            openAccessory();
                            // openAccessory's return value is not used; a non-null mSocket is the
                            // sign that the socket, streams, connection and watchdog were all
                            // created.
                            if (mSocket != null) {
                                sLogger.v("onStartCommand() --  opened accessory");
                                startService(new Intent(EthService.this,
                                        NotificationService.class));
                                sLogger.v("onStartCommand() --  loop -- begin");
                                boolean err = false;
                                // The query receiver is registered before init so status queries
                                // are answered while the handshake runs.
                                registerAccessoryQueryReceiver();
                                mConnection.setState("INITIAL");
                                try {
                                    // init() returning false is a handled failure: the connection
                                    // is reset without the error flag and the loop continues at
                                    // once without sleeping, and the next pass closes the
                                    // still-open socket before reconnecting.
                                    err = !mConnection.init();
                                    if (err) {
                                        sLogger.v("onStartCommand() -- initialising the connection failed, continue");
                                        unregisterAccessoryQueryReceiver();
                                        mConnection.reset(false, null);
                                        continue;
                                    }
                                    err = false;
                                } catch (IOException e) {
                                    // An IOException during init counts as a broken link, so the
                                    // socket is closed below and reset() receives true.
                                    sLogger.e(e,
                                            "onStartCommand() -- cannot init accessory connection: broken");
                                    err = true;
                                }
                                if (!err) {
                                    sLogger.v("onStartCommand() --  accessory initialized");
                                    mWatchdog.mIsRunning = true;
                                    // A single-SA head unit gets one port pair (4008/4004);
                                    // otherwise the two rear-seat pairs are added, giving {4008,
                                    // 4005, 4006} and {4004, 4005, 4006}.
                                    if (mConnection.mIsSingleSA) {
                                        mWorker = new BclWorker(mConnection, mWatchdog,
                                                new int[] {PROXY_PORTS[0]}, new int[] {
                                                    PROXY_PORTS[1]
                                                });
                                    } else {
                                        mWorker = new BclWorker(mConnection,
                                                mWatchdog, new int[] {
                                                        PROXY_PORTS[0],
                                                        PROXY_PORTS_RSE_L[0],
                                                        PROXY_PORTS_RSE_R[0]
                                                }, new int[] {
                                                        PROXY_PORTS[1],
                                                        PROXY_PORTS_RSE_L[1],
                                                        PROXY_PORTS_RSE_R[1]
                                                });
                                    }

                                    // The worker is started before the attached broadcast so its
                                    // listeners exist by the time clients read the advertised
                                    // ports.
                                    mWorker.start();
                                    sLogger.v("onStartCommand() -- accessory started");
                                    EthService.this.onAttached();
                                    sLogger.v("onStartCommand() -- accessory attached");
                                    try {
                                        // While this blocks, stop() from onDestroy or the
                                        // transport-switch receiver ends the session through
                                        // mWatchdog.stop(); an IOException here marks the link as
                                        // broken.
                                        mWatchdog.watch(); // blocks as
                                                           // long as the
                                                           // car is
                                                           // attached
                                        sLogger.v("onStartCommand() -- accessory detached");
                                    } catch (IOException e) {
                                        sLogger.e(e,
                                                "onStartCommand() -- accessory connection broken (during watch())");
                                        err = true;
                                    }
                                    // The worker is stopped on both normal and broken endings,
                                    // before the detached broadcast goes out.
                                    mWorker.stop();
                                    sLogger.v("onStartCommand() -- accessory stopped");
                                    EthService.this.onDetached();
                                    sLogger.v("onStartCommand() -- accessory end of lifecycle");
                                }

                                // The socket is closed here only on error; after a clean detach it
                                // stays open until the next pass closes it before reconnecting.
                                if (err) {
                                    sLogger.v("onStartCommand() -- closing accessory");
                                    closeAccessory();
                                }
                                // The notification is cancelled by the same fixed id on every
                                // session end.
                                unregisterAccessoryQueryReceiver();
                                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                                        .cancel(65521);
                                if (mConnection != null) {
                                    sLogger.v("onStartCommand() -- resetting connection");
                                    mConnection.reset(err, null);
                                } else {
                                    reportAccessoryStatus();
                                }
                            } else {
                                // openAccessory can fail after a stream was assigned, so this
                                // clears any stream left behind before the retry.
                                closeAccessory();
                            }
                        }
                        sLogger.v("onStartCommand() -- waiting for retry");
                        try {
                            // An interrupt, which onDestroy sends, is the only way out of the loop
                            // besides mDestroyed being checked at the top of a pass.
                            Thread.sleep(RETRY_INIT_TIMEOUT);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                    // Runs once after the loop ends so the socket and streams are released when
                    // the service goes away.
                    closeAccessory();
                }
            });
            mWorkerThread.start();
        }

        return START_STICKY;
    }

    /**
     * Reports UNKNOWN until the first successful openAccessory has created a connection.
     */
    public String getState() {
        return (mConnection != null) ? mConnection.getState() : "UNKNOWN";
    }

    public void stop() {
        sLogger.v("stop()");
        // In any state other than WORKING the watchdog is left alone, so a stop during init or
        // retry sleep has no effect on the current attempt.
        if ((mConnection != null) && getState().equalsIgnoreCase("WORKING")) {
            mWatchdog.stop();
        }
    }

    /**
     * Socket factory that builds its own TLS context from the given client key store and trust
     * store and hands out sockets from it, keeping the Apache SSLSocketFactory superclass only for
     * its constructor contract.
     */
    public class MySSLSocketFactory extends SSLSocketFactory {
        /**
         * Instance initialisers run right after the super constructor returns, so this context
         * exists before the constructor body initialises it; its NoSuchAlgorithmException is
         * covered by the constructor's throws clause.
         */
        SSLContext sslContext = SSLContext.getInstance("TLS");

        public MySSLSocketFactory(KeyStore clientKeyStore, String keystorePassword,
                KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException,
                KeyStoreException, UnrecoverableKeyException {
            super(clientKeyStore, keystorePassword, truststore);

            TrustManagerFactory trustFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustFactory.init(truststore);
            TrustManager[] trustManagers = trustFactory.getTrustManagers();
            KeyManagerFactory keyFactory = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyFactory.init(clientKeyStore,
                    keystorePassword != null ? keystorePassword.toCharArray() : null);
            // The third argument is null, so the default SecureRandom is used.
            sslContext.init(keyFactory.getKeyManagers(), trustManagers, null);
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
                throws IOException, UnknownHostException {
            // Layers TLS over an already connected socket through the context built in the
            // constructor.
            return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        }

        @Override
        public Socket createSocket() throws IOException {
            // Returns an unconnected TLS socket; openAccessory connects it afterwards with its own
            // timeout.
            return sslContext.getSocketFactory().createSocket();
        }

    }

    /**
     * The head unit's address: HU_WIFI_DIRECT_HOSTNAME on the car's Wi-Fi Direct network, or what the
     * car_sdk_head_unit_host setting names.
     */
    private String getHeadUnitHost() {
        // Looks up the string resource on every call, so the log line and the connect call in
        // openAccessory each read it separately.
        return getString(com.sysalio.connected.core.R.string.car_sdk_head_unit_host);
    }

    /**
     * Loads the trust store and client key store from the assets as BKS, creates an unconnected
     * TLS socket and connects it to port 4099 of the head unit with a 15000 ms timeout. On success
     * it also builds the BclConnection and a 6000 ms BclWatchdog; on any failure mSocket ends up
     * null and the method returns false.
     */
    private boolean openAccessory() {
        boolean success = false;
        sLogger.v("Wireless connect to " + getHeadUnitHost() + ":" + 4099);

        InputStream trustStoreIs = null;
        InputStream keyStorePasswordIs = null;

        try {
            try {
                // A missing asset returns false right away; the finally block still runs and only
                // closes streams that were actually opened.
                trustStoreIs = getAssets().open("bcltruststore.bks");
            } catch (IOException e) {
                sLogger.e("bcltruststore.bks not found in the assets folder");
                if (trustStoreIs != null) {
                    trustStoreIs.close();
                }
                return success;
            }
            String trustStorePwd = "1234";
            // Both stores use the same password literal, and the key store password is also handed
            // to MySSLSocketFactory to unlock the client key.
            KeyStore trustStore = KeyStore.getInstance("BKS");
            trustStore.load(trustStoreIs, trustStorePwd.toCharArray());
            sLogger.v("openAccessory(): loaded server certificates: " + trustStore.size());
            TrustManagerFactory trustFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustFactory.init(trustStore);
            try {
                keyStorePasswordIs = getAssets().open("bclkeystore.bks");
            } catch (IOException e) {
                sLogger.e("bclkeystore.bks not found in the assets folder");
                if (keyStorePasswordIs != null) {
                    keyStorePasswordIs.close();
                }
                return success;
            }
            String keyStorePwd = "1234";
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(keyStorePasswordIs, keyStorePwd.toCharArray());
            sLogger.v("openAccessory(): loaded client certificates: " + keyStore.size());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, keyStorePwd.toCharArray());
            mSocket = new MySSLSocketFactory(keyStore, keyStorePwd, trustStore)
                    .createSocket();
            // Any exception from store loading, context setup or connecting lands in the catch
            // below, which closes and clears the socket so the caller sees failure.
            mSocket.connect(new InetSocketAddress(getHeadUnitHost(), 4099), 15000);
            mAccessoryOut = mSocket.getOutputStream();
            mAccessoryIn = mSocket.getInputStream();
        } catch (Exception e) {
            sLogger.e(e, "cannot create SSL Socket");
            if (mSocket != null) {
                try {
                    mSocket.close();
                } catch (IOException ce) {
                }
            }
            mSocket = null;
        } finally {
            // The asset streams are only needed while loading the stores, so they are closed on
            // every exit path.
            try {
                if (trustStoreIs != null) {
                    trustStoreIs.close();
                }
            } catch (IOException e) {
            }
            try {
                if (keyStorePasswordIs != null) {
                    keyStorePasswordIs.close();
                }
            } catch (IOException e) {
            }
        }

        // The streams are normally already set by the try block; these fallbacks fetch any that
        // are still null and give up, clearing mSocket, if that fails.
        if (null != mSocket) {
            if (mAccessoryOut == null) {
                try {
                    mAccessoryOut = mSocket.getOutputStream();
                } catch (IOException e) {
                    sLogger.e(e, "cannot retrieve ethernet output stream");
                    mSocket = null;
                    return success;
                }
            }
            if (mAccessoryIn == null) {
                try {
                    mAccessoryIn = mSocket.getInputStream();
                } catch (IOException e) {
                    sLogger.e(e, "cannot retrieve etherne input stream");
                    mSocket = null;
                    return success;
                }
            }
            // Each successful open replaces the connection and watchdog, so the worker loop always
            // runs a session against objects bound to the current socket's streams.
            mConnection = new BclConnection(this, mAccessoryIn, mAccessoryOut, null,
                    Connected.sBrand.getBrand(), 0);
            mWatchdog = new BclWatchdog(mConnection, 6000L);
            success = true;
        }

        return success;
    }

    /**
     * Closes the output stream, the input stream, then the socket, each only if set, logging or
     * ignoring close errors, and nulls each reference even when close throws, so repeat calls are
     * harmless.
     */
    private void closeAccessory() {
        sLogger.v("closeAccessory() -- begin");
        if (mAccessoryOut != null) {
            try {
                sLogger.v("closeAccessory() -- closing accessory output stream");
                mAccessoryOut.close();
            } catch (IOException e) {
                sLogger.e(e, "cannot close accessory output stream");
            } finally {
                mAccessoryOut = null;
            }
        }
        if (mAccessoryIn != null) {
            try {
                sLogger.v("closeAccessory() -- closing unbuffered accessory input stream");
                mAccessoryIn.close();
            } catch (IOException e) {
                sLogger.e(e, "cannot close accessory unbuffered input stream");
            } finally {
                mAccessoryIn = null;
            }
        }

        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {

            }
            mSocket = null;
        }
        sLogger.v("closeAccessory() -- end");
    }

    /**
     * Moves the connection to ATTACHED and announces the session: the attached broadcast gives
     * clients the local host and the first port of each pair, matching the worker's first port
     * array, and the transport-switch broadcast tells other transports to stop.
     */
    private void onAttached() {
        sLogger.v("EthService onAttached()");

        mConnection.setState("ATTACHED");
        Intent intent;

        sLogger.v(String.format("Sending broadcast intent %s.",
                "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_ATTACHED"));
        intent = new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_ATTACHED");
        intent.putExtra("EXTRA_BRAND", Connected.sBrand.getBrand());
        intent.putExtra("EXTRA_ACCESSORY_BRAND", Connected.sBrand.getBrand());
        intent.putExtra("EXTRA_HOST", PROXY_HOST_NAME);
        intent.putExtra("EXTRA_PORT", PROXY_PORTS[0]);
        intent.putExtra("EXTRA_PORT_RSE_L", PROXY_PORTS_RSE_L[0]);
        intent.putExtra("EXTRA_PORT_RSE_R", PROXY_PORTS_RSE_R[0]);
        intent.putExtra("EXTRA_INSTANCE_ID", 12);
        sendBroadcast(intent);

        // This service's own switch receiver also gets this broadcast but ignores it, because the
        // transport equals ETH.
        intent = new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_TRANSPORT_SWITCH");
        intent.putExtra("EXTRA_TRANSPORT", ETH_SERVICE_TRANSPORT);
        sendBroadcast(intent);
    }

    /**
     * Moves the connection to DETACHED and broadcasts the detach. While the detached receiver is
     * armed after a transport switch, that receiver gets this broadcast too and clears the pause
     * flag.
     */
    private void onDetached() {
        sLogger.v("EthService onDetached()");

        mConnection.setState("DETACHED");
        Intent intent;

        sLogger.v(String.format("Sending broadcast intent %s.",
                "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_DETACHED"));
        intent = new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_DETACHED");
        // The brand extra here is the brand object's toString() value, while the attached
        // broadcast uses getBrand().
        intent.putExtra("EXTRA_BRAND", Connected.sBrand.toString());
        sendBroadcast(intent);
    }

    /**
     * The service is started only, never bound, so binding always yields no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
