/*
 * Keeps a Bluetooth SPP link to a car accessory open and bridges it through a BCL connection to
 * local proxy ports. A single background loop, started from onStartCommand, runs until onDestroy
 * sets mDestroyed. While no socket exists and A2DP is connected, the loop asks for an A2DP profile
 * proxy; the proxy listener then runs OpenAccessoryTask, which connects SPP to the first connected
 * device and builds mConnection and mWatchdog. Once mBtSocket is set, the loop initialises the
 * connection, starts a BclWorker, waits in the watchdog, then stops, detaches, resets and retries
 * each second.
 */
package com.sysalio.connected.core.services.accessory;

import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.IBinder;

import com.sysalio.connected.Connected;
import com.sysalio.connected.core.services.accessory.bcl.BclConnection;
import com.sysalio.connected.core.services.accessory.bcl.BclWatchdog;
import com.sysalio.connected.core.services.accessory.bcl.BclWorker;
import com.sysalio.connected.internal.util.ForegroundCapableService;
import com.sysalio.connected.internal.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class BtService extends ForegroundCapableService {
    private static final String PROXY_HOST_NAME = "127.0.0.1";
    private static final int RETRY_INIT_TIMEOUT = 1000;
    /**
     * Standard Serial Port Profile service UUID; connectSPP uses it to create the RFCOMM socket.
     */
    private static final UUID sSppUuid = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static final Logger sLogger = Logger.getLoggerWithContext(
            "connected.core.accessory.bt", "bt");

    private static final String BT_SERVICE_TRANSPORT = "BT";
    /**
     * The first port goes to the worker and is announced with PROXY_HOST_NAME in the attach
     * broadcast; the second is passed to the worker as its second port list.
     */
    private static final int[] PROXY_PORTS = new int[] { 4007, 4004 };
    /**
     * Written by openAccessory on the AsyncTask thread and cleared by closeAccessory on the loop
     * or main thread; volatile lets every thread see the current stream.
     */
    private volatile InputStream mAccessoryIn;
    private volatile OutputStream mAccessoryOut;
    private BluetoothAdapter mBtAdapter;
    private BluetoothSocket mBtSocket;
    /**
     * Proxy and profile from the last onServiceConnected; OpenAccessoryTask reads the connected
     * devices from it and closes it when it finishes.
     */
    private BluetoothProfile mProxy;
    private int mProfile;
    private BclConnection mConnection;
    private BclWatchdog mWatchdog;
    private BclWorker mWorker;
    private Thread mWorkerThread;
    /**
     * Set only in onDestroy on the main thread and read at the top of each loop round, so the loop
     * ends at its next check instead of starting another round.
     */
    private volatile boolean mDestroyed = false;

    private final Object mSocketLock = new Object(); // controls access to mBtSocket

    /**
     * Runs the SPP connect off the main thread, because connectSPP blocks on socket connects and
     * sleeps up to 500 ms between tries.
     */
    private class OpenAccessoryTask extends AsyncTask<Void, Void, Boolean> {
        protected Boolean doInBackground(Void... args) {
            sLogger.d("openAccessory in background...");

            boolean b = false;

            // Only the first connected device is tried. With no device, or no proxy yet, the task
            // returns false, and the worker loop requests a new proxy on a later round.
            if (mProxy != null) {
                List<BluetoothDevice> devices = mProxy.getConnectedDevices();

                if (devices != null && devices.size() > 0) {
                    BluetoothDevice device = devices.get(0);

                    if (isUsable(device)) {
                        b = openAccessory(device);
                    } else {
                        sLogger.d("isUsable returned false for %s",
                                device.getName());
                        b = false;
                    }
                } else {
                    sLogger.d("No Connected Device");
                }
            }

            return b;
        }

        /**
         * Runs on the main thread after doInBackground. The proxy is closed whatever the result,
         * so each attempt uses a fresh proxy from handleA2DPConnectionEstablished.
         */
        protected void onPostExecute(Boolean result) {
            sLogger.d("openAccessory returned " + result);
            if (null != mBtAdapter) {
                mBtAdapter.closeProfileProxy(mProfile, mProxy);
            } else {
                sLogger.w(
                    "Not able to close profile proxy for profile %d as BluetoothAdapter is not available", mProfile);
            }
        }

    }

    public BtService() {
        super();
        sLogger.i("ctor()");
    }

    /**
     * Answers status queries: an existing connection reports itself, otherwise a broadcast carries
     * state UNKNOWN.
     */
    private void reportAccessoryStatus() {
        if (mConnection != null) {
            mConnection.report();
        } else {
                final Intent intent =
                    new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO");
                intent.putExtra("EXTRA_STATE",
                               "UNKNOWN");
                sendBroadcast(intent);
        }
    }
                   
        
    @Override
    public void onCreate() {
        super.onCreate();
        sLogger.i("onCreate()");
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        registerAccessoryTransportSwitchReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sLogger.i("onDestroy()");
        // Set before the teardown so that the loop will not begin a new round once the streams and
        // socket are closed.
        mDestroyed = true;
        // stop halts the watchdog only when the state is WORKING; closeAccessory then closes the
        // streams and the socket under mSocketLock.
        stop();
        closeAccessory();
        // Each unregister helper checks its own flag, so a receiver that was never registered is
        // skipped rather than making unregisterReceiver throw.
        unregisterAccessoryTransportSwitchReceiver();
        unregisterAccessoryDetachedReceiver();
        unregisterAccessoryQueryReceiver();
    }
    
    /**
     * Keeps register and unregister idempotent; the query receiver is registered only while a
     * socket session is in progress.
     */
    private boolean mAccessoryQueryReceiverRegistered = false;
    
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
     * Registered in onCreate for the whole service life; it also receives this service's own BT
     * broadcast, which it ignores.
     */
    private void registerAccessoryTransportSwitchReceiver() {
        if (!mAccessoryTransportSwitchReceiverRegistered) {
            mAccessoryTransportSwitchReceiverRegistered = true;
            registerReceiver(
                    mAccessoryTransportSwitchReceiver,
                    new IntentFilter(
                            "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_TRANSPORT_SWITCH"));
        }

    }

    private void unregisterAccessoryTransportSwitchReceiver() {
        if (mAccessoryTransportSwitchReceiverRegistered) {
            mAccessoryTransportSwitchReceiverRegistered = false;
            unregisterReceiver(mAccessoryTransportSwitchReceiver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sLogger.v("onStartCommand() -- begin");

        super.onStartCommand(intent, flags, startId);

        // Only one loop thread is ever created, and later start commands just return START_STICKY.
        // If the loop ends because the adapter is null, mWorkerThread stays set, so no new loop is
        // started.
        if (mWorkerThread == null) {
            sLogger.v("onStartCommand() -- now initializing new worker thread");

            mWorkerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!mDestroyed) {
                        sLogger.v("run()");

                        if (mBtAdapter == null) {
                            sLogger.w("BluetoothAdapter is null");
                            break;
                        }
                        
                        // handleA2DPConnectionEstablished only requests a proxy, and the socket is
                        // opened later on the AsyncTask thread. The socket is therefore usually
                        // still null in this round and is picked up in a later round.
                        if (mBtSocket == null) {
                            sLogger.v("mBtSocket==null");
                            if (mBtAdapter
                                    .getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED) {
                                handleA2DPConnectionEstablished();
                            } else {
                                sLogger.v("no car connected");
                            }
                        }

                        boolean isBroken = false;

                        if (mBtSocket != null) {
                            sLogger.v("onStartCommand() --  opened accessory");

                            // Each session start also starts NotificationService.
                            startService(new Intent(BtService.this,
                                    NotificationService.class));

                            sLogger.v("onStartCommand() --  loop -- begin");

                            registerAccessoryQueryReceiver();
                            // The state goes INITIAL here, ATTACHED in onAttached and DETACHED in
                            // onDetached; setConnectionState ignores a null mConnection.
                            setConnectionState("INITIAL");

                            // Announces BT as the active transport. The own transport-switch
                            // receiver sees BT and does nothing; a non-BT broadcast from elsewhere
                            // stops the watchdog.
                            sendTransportSwitchBroadcast();

                            if (mConnection != null) {
                                try {
                                    // A false init keeps the socket open and resets the connection
                                    // without marking it broken. The continue then retries at
                                    // once, skipping the one-second sleep and the notification
                                    // cancel.
                                    if (!mConnection.init()) {
                                        sLogger.v("onStartCommand() -- initialising the connection failed, continue");
                                        unregisterAccessoryQueryReceiver();
                                        mConnection.reset(false, null);
                                        continue;
                                    }
                                } catch (IOException e) {
                                    isBroken = true;
                                    sLogger.e(
                                            e,
                                            "onStartCommand() -- cannot init accessory connection: broken");
                                }
                            } else {
                                // Without a connection there is nothing to run, so the socket is
                                // closed below and reportAccessoryStatus broadcasts state UNKNOWN.
                                isBroken = true;
                                sLogger.e(
                                        "onStartCommand() -- cannot init accessory connection: BCL connection = null");
                            }

                            if (!isBroken) {
                                sLogger.v("onStartCommand() --  accessory initialized");

                                mWatchdog.mIsRunning = true;

                                // The worker gets the first and the second proxy port, each as a
                                // one-element array.
                                mWorker = new BclWorker(mConnection, mWatchdog,
                                        new int[] { PROXY_PORTS[0] },
                                        new int[] { PROXY_PORTS[1] });
                                mWorker.start();

                                sLogger.v("onStartCommand() -- accessory started");

                                onAttached();
                                sLogger.v("onStartCommand() -- accessory attached");

                                try {
                                    // The loop stays here until watch() returns, which is logged
                                    // as a detach, or until it throws IOException, which marks the
                                    // session broken.
                                    mWatchdog.watch();
                                    sLogger.v("onStartCommand() -- accessory detached");

                                } catch (IOException e) {
                                    isBroken = true;
                                    sLogger.e(
                                            e,
                                            "onStartCommand() -- accessory connection broken (during watch())");
                                }

                                // The worker is stopped and the detach is broadcast in both cases,
                                // so listeners see DETACHED even when the link broke.
                                mWorker.stop();

                                sLogger.v("onStartCommand() -- accessory stopped");

                                onDetached();
                                sLogger.v("onStartCommand() -- accessory end of lifecycle");
                            }

                            // Only a broken session closes the socket. After a normal detach the
                            // socket is kept, and the next round initialises the same connection
                            // again.
                            if (isBroken) {
                                sLogger.v("onStartCommand() -- closing accessory");
                                closeAccessory();
                            }

                            unregisterAccessoryQueryReceiver();

                            NotificationManager notfMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            // Cancels the notification with this id once the session is over.
                            notfMgr.cancel(65521);

                            if (mConnection != null) {
                                sLogger.v("onStartCommand() -- resetting connection");
                                // reset is told whether the link broke.
                                mConnection.reset(isBroken, null);
                            } else {
                                reportAccessoryStatus();
                            }
                        }
                        else {
                            // Re-checks under mSocketLock because openAccessory may have set the
                            // socket on the AsyncTask thread since the check above. Closing only
                            // while it is still null clears leftover stream references without
                            // closing a link that was just opened.
                            synchronized (mSocketLock) {
                                if (mBtSocket == null) {
                                    closeAccessory();
                                }
                            }
                        }

                        sLogger.v("onStartCommand() -- waiting for retry");

                        try {
                            // Waits one second between rounds, so with no car connected the A2DP
                            // state is polled once per second. Interrupts are ignored; only
                            // mDestroyed or a null adapter ends the loop.
                            Thread.sleep(RETRY_INIT_TIMEOUT);
                        } catch (InterruptedException ignored) {
                            // ignored
                        }
                    }
                }
            });

            mWorkerThread.start();
        }

        // Sticky, so the system recreates the service after killing it, and onStartCommand starts
        // a loop in the new instance.
        return Service.START_STICKY;
    }

    /**
     * The request is asynchronous: the boolean only says whether it was accepted, and the proxy
     * arrives later in mBluetoothServiceListener.onServiceConnected.
     */
    private void handleA2DPConnectionEstablished() {
        sLogger.d("handleA2DPConnectionEstablished(), mBtAdapter is %s",
                mBtAdapter == null ? "null" : "not null");
        if (mBtAdapter != null) {
            boolean result;
            result = mBtAdapter.getProfileProxy(BtService.this,
                    mBluetoothServiceListener, BluetoothProfile.A2DP);
            sLogger.d("getProfileProxy result: " + result);
        }

    }

    /**
     * Checks that the device name matches the brand and that the device
     * offers the audio service.
     *
     * @param device -
     *            a connected BT device
     * @return true if device belongs to car
     */
    private boolean isUsable(final BluetoothDevice device) {
        boolean valid = isValidDevice(device);
        BluetoothClass btClass = device.getBluetoothClass();

        return valid
                && btClass.hasService(BluetoothClass.Service.AUDIO);
    }

    /**
     * return the current connection state
     *
     * @return state
     */
    public String getState() {
        return mConnection != null ? mConnection.getState() : "UNKNOWN";
    }

    /**
     * stops the watchdog if state is WORKING
     */
    public void stop() {
        sLogger.v("stop()");

        if (mConnection != null) {
            String state = getState();
            // Compared case-insensitively; in any other state, or with no connection, nothing is
            // stopped.
            if (state.equalsIgnoreCase("WORKING")) {
                mWatchdog.stop();
            }
        }
    }
    
	/**
	 * Stores each non-null proxy, but starts OpenAccessoryTask only for A2DP; for other profiles
	 * the proxy is logged and left open.
	 */
	private final BluetoothProfile.ServiceListener mBluetoothServiceListener = new BluetoothProfile.ServiceListener() {
		public void onServiceDisconnected(int profile) {
			sLogger.d("BluetoothProfile.ServiceListener#onServiceDisconnected");
			if (null != mBtAdapter) {
				// Closes the stored mProxy under the profile number given by the callback.
				mBtAdapter.closeProfileProxy(profile, mProxy);
			} else {
				sLogger.w(
					"Not able to close profile proxy for profile %d as BluetoothAdapter is not available", profile);
			}
		}

		public void onServiceConnected(int profile, BluetoothProfile proxy) {
			sLogger.d("onBTServiceConnected( %d, %s )", profile, proxy != null ? proxy.toString() : "null");
			if (proxy != null) {
				mProxy = proxy;
				mProfile = profile;
				if (profile != BluetoothProfile.A2DP) {
					sLogger.d("BluetoothProfile is " + profile);
				} else {
					new OpenAccessoryTask().execute();
				}
			}
		}
	};

    /**
     * Case-sensitive prefix test against the brand upper-cased with Locale.ROOT, so the device
     * language does not change the result. For example, brand "abc" gives prefix "ABC", which
     * matches "ABC 1234" but not "abc 1234". A device without a name is never valid.
     */
    private boolean isValidDevice(BluetoothDevice device) {
        boolean valid = false;
        String brand = Connected.sBrand.getBrand();
        String deviceName = device.getName();
        if (deviceName != null) {
            sLogger.v("isValidDevice(%s)", device.getName());
            valid = deviceName.startsWith(brand.toUpperCase(Locale.ROOT));
        }
        return valid;
    }

    /**
     * Opens the SPP link and creates the BCL connection and its watchdog.
     */
    private boolean openAccessory(BluetoothDevice device) {
        // The whole open runs under mSocketLock, so the worker loop's null re-check and
        // closeAccessory cannot interleave with it.
        boolean result = false;

        synchronized (mSocketLock) {

            // connectSPP also returns true when all tries failed, so the socket itself must be
            // checked.
            if (connectSPP(device)) {
                if (mBtSocket == null) {
                    sLogger.v("could not establish SPP connection");
                } else {
                    boolean isError = false;

                    try {
                        // The output stream is fetched first; if that fails, the input stream is
                        // not requested and no connection is built.
                        mAccessoryOut = mBtSocket.getOutputStream();
                    } catch (IOException e) {
                        isError = true;
                        sLogger.e(e, "cannot retrieve SPP output stream");
                    }

                    if (!isError) {
                        try {
                            mAccessoryIn = mBtSocket.getInputStream();
                        } catch (IOException e) {
                            isError = true;
                            sLogger.e(e, "cannot retrieve SPP input stream");
                        }

                        if (!isError) {

                            // A new connection and watchdog replace earlier ones only when both
                            // streams were obtained.
                            mConnection = new BclConnection(this, mAccessoryIn,
                                    mAccessoryOut, null, Connected.sBrand
                                            .getBrand(),
                                    32768);

                            mWatchdog = new BclWatchdog(mConnection,
                                    30000L);

                            result = true;
                        }
                    }
                }
            }

            return result;
        }
    }

    /**
     * Makes up to five connect attempts, each with a new RFCOMM socket. A failed attempt closes
     * its socket and sleeps 500 ms, so five failures spend 2.5 s sleeping. The result is false
     * only when socket creation throws. A null socket uses up a try without sleeping, and an
     * already set mBtSocket skips the loop and returns true.
     */
    private boolean connectSPP(BluetoothDevice device) {
        sLogger.v("SPP connect to: " + device.getAddress());
        boolean result = true;

        final int maxSppConnectTries = 5;
        int triesLeft = maxSppConnectTries;

        final int sppConnectRetryTimeout = 500;

        // Post-decrement: starting at 5, the test passes for 5, 4, 3, 2 and 1 and fails at 0,
        // which gives five attempts.
        while (mBtSocket == null && triesLeft-- > 0) {
            BluetoothSocket btSocket = null;

            try {
                btSocket = device.createRfcommSocketToServiceRecord(sSppUuid);
            } catch (IOException e) {
                sLogger.e(e, "cannot create bluetooth socket to service record");
                result = false;
                break;
            }

            if (btSocket != null) {

                try {
                    btSocket.connect();
                    sLogger.v("connection established and SPP data link opened");

                    mBtSocket = btSocket; // connected -> store accessory for later
                } catch (Exception e) {
                    sLogger.e(e, "failed to connect via SPP to device %s",device.getName());
                    try {
                        btSocket.close();
                    } catch (IOException ignored) {
                        // ignored
                    }
                }

                if (mBtSocket == null) {
                    try {
                        Thread.sleep(sppConnectRetryTimeout);
                    } catch (InterruptedException ignored) {
                        // ignored
                    }
                }
            }
        }

        return result;
    }

    /**
     * Closes the output stream, then the input stream, then the socket. Each failure is logged or
     * ignored so the later steps still run. The fields are nulled in any case, which leaves
     * mBtSocket null for the worker loop to reconnect.
     */
    private void closeAccessory() {
        synchronized (mSocketLock) {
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

            if (mBtSocket != null) {

                try {
                    mBtSocket.close();
                } catch (IOException ignored) {
                    // ignored
                }
                mBtSocket = null;
            }

            sLogger.v("closeAccessory() -- end");
        }
    }

    /**
     * Clients get the loopback host, the first proxy port and the connection instance id.
     * mConnection is non-null here because the loop calls this only after a successful init.
     */
    private void onAttached() {
        sLogger.v("BtService onAttached()");

        setConnectionState("ATTACHED");

        sLogger.v(String.format(
                "Sending broadcast intent %s.",
                "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_ATTACHED"));
        Intent attachIntent = new Intent(
                "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_ATTACHED");
        attachIntent.putExtra("EXTRA_BRAND",
                Connected.sBrand.getBrand());
        attachIntent.putExtra("EXTRA_ACCESSORY_BRAND",
                Connected.sBrand.getBrand());
        attachIntent.putExtra("EXTRA_HOST", PROXY_HOST_NAME);
        attachIntent.putExtra("EXTRA_PORT", PROXY_PORTS[0]);
        attachIntent.putExtra("EXTRA_INSTANCE_ID",
                mConnection.getInstanceId());
        sendBroadcast(attachIntent);
    }

    private void setConnectionState(String state) {
        if (mConnection != null) {
            mConnection.setState(state);
        }
    }

    private void sendTransportSwitchBroadcast() {
        Intent attachIntent = new Intent(
                "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_TRANSPORT_SWITCH");
        attachIntent.putExtra("EXTRA_TRANSPORT",
                BT_SERVICE_TRANSPORT);
        sendBroadcast(attachIntent);
    }

    /**
     * Registered only during a session; it answers each query with reportAccessoryStatus.
     */
    private BroadcastReceiver mAccessoryQueryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reportAccessoryStatus();
        }
    };

    private BroadcastReceiver mAccessoryTransportSwitchReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String transport = intent
                    .getStringExtra("EXTRA_TRANSPORT");
            // A transport other than BT, compared case-insensitively, arms the detached receiver
            // and then stops the watchdog; the BT broadcast this service sends itself falls
            // through.
            if (!transport.equalsIgnoreCase(BT_SERVICE_TRANSPORT)) {
                // another transport took over the connection
                registerAccessoryDetachedReceiver();
                stop();
            }
        }
    };
    private boolean mAccessoryTransportSwitchReceiverRegistered = false;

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
     * It only unregisters itself, so it stays registered from a transport switch until the next
     * DETACHED broadcast.
     */
    private BroadcastReceiver mAccessoryDetachedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unregisterAccessoryDetachedReceiver();
        }
    };

    /**
     * Unlike the attach broadcast, the detach broadcast carries no host, port or instance id, and
     * its EXTRA_BRAND holds sBrand.toString() rather than getBrand().
     */
    private void onDetached() {
        sLogger.v("BtService onDetached()");

        setConnectionState("DETACHED");

        sLogger.v(String.format(
                "Sending broadcast intent %s.",
                "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_DETACHED"));

        Intent detachIntent = new Intent(
                "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_DETACHED");
        detachIntent.putExtra("EXTRA_BRAND",
                Connected.sBrand.toString());

        sendBroadcast(detachIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
