/*
 * Owns the Android USB accessory link and runs its connection lifecycle on one worker thread.
 * onStartCommand starts that thread only when none exists. The thread acquires the first
 * accessory, opens its file descriptor, and wraps the streams in a buffered connection and a
 * watchdog. It then loops: initialise the connection, start the worker that bridges to the local
 * proxy ports, broadcast attach, block in the watchdog until detach, and broadcast detach. Three
 * receivers, each with a guard flag, handle status queries, transport switches and detach
 * bookkeeping. A non-null mAccessory keeps the loop going, and closeAccessory clears it along with
 * the streams and descriptors.
 */
package com.sysalio.connected.core.services.accessory;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.sysalio.connected.Connected;
import com.sysalio.connected.core.services.accessory.bcl.BclConnection;
import com.sysalio.connected.core.services.accessory.bcl.BclWatchdog;
import com.sysalio.connected.core.services.accessory.bcl.BclWorker;
import com.sysalio.connected.core.services.accessory.bcl.BufferedBclConnection;
import com.sysalio.connected.internal.util.Logger;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class UsbService extends Service {
	private static final String PROXY_HOST_NAME = "127.0.0.1";
	/**
	 * Both entries hold the same port. The first is passed as the first argument of
	 * checkServerAvailability and BclWorker and the second as the second; the first is also
	 * advertised as EXTRA_PORT in the attach broadcast.
	 */
	private static final int[] PROXY_PORTS = new int[] {
			4004, 4004 };

	private static final int DISCLAIMER_POLL_TIMEOUT = 1500;
	/**
	 * 16 KiB (16384 bytes), passed as the buffer-size argument of the buffered connection.
	 */
	private static final int MAX_ANDROID_BUF_SIZE = 16 * 1024;
	/**
	 * Milliseconds the worker thread sleeps before exiting when an accessory is still set.
	 */
	private static final int RETRY_INIT_TIMEOUT = 4000;

	private static final Logger sLogger = Logger.getLoggerWithContext(
			"connected.core.accessory.usb",
			"usb");
	/**
	 * Set to true when any instance is constructed; nothing here resets it.
	 */
	public static boolean sIsUsbServiceContext = false;

	private UsbAccessory mAccessory = null;

	/**
	 * Volatile because the worker thread opens and closes these streams, while onDestroy also
	 * closes them from the main thread.
	 */
	private volatile InputStream mAccessoryIn;
	private volatile OutputStream mAccessoryOut;
	private UsbManager mUsbManager;
	private BclConnection mConnection;
	private BclWatchdog mWatchdog;
	private BclWorker mWorker;
	private Thread mWorkerThread;
	private static final String USB_SERVICE_TRANSPORT = "USB";

	public static final String MODE_SELF_DIAGNOSE = "MODE_SELF_DIAGNOSE";
	private String mMode = null;
	private UsbAudioVolumeHandler mAudioVolumeHandler;

	public FileDescriptor mFd;
	public ParcelFileDescriptor mPfd;

	/**
	 * Immediately reports the latest accessory status.
	 */
	private final BroadcastReceiver mAccessoryQueryReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			reportAccessoryStatus();
		}
	};
	private boolean mAccessoryQueryReceiverRegistered = false;

	/**
	 * If a switch to another transport is seen, registers for detach and
	 * stops the USB connection.
	 */
	private final BroadcastReceiver mAccessoryTransportSwitchReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String newTransport = intent.getStringExtra("EXTRA_TRANSPORT");
			sLogger.i("mAccessoryTransportSwitchReceiver onReceive %s", newTransport);
			// The service's own attach step broadcasts this action with "USB", which reaches this
			// receiver and is ignored by this case-insensitive check.
			if (!newTransport.equalsIgnoreCase(USB_SERVICE_TRANSPORT)) {
				// Registers for the detach broadcast before stopping, so the DETACHED broadcast
				// that follows the watchdog ending is caught; that receiver then unregisters
				// itself.
				registerAccessoryDetachedReceiver();
				stop();
			}
		}
	};
	private boolean mAccessoryTransportSwitchReceiverRegistered = false;

	/**
	 * Unregisters itself once a detach has been seen.
	 */
	private final BroadcastReceiver mAccessoryDetachedReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			unregisterAccessoryDetachedReceiver();
		}
	};
	private boolean mAccessoryDetachedReceiverRegistered = false;

	/**
	 * Default constructor.
	 * 
	 */
	public UsbService() {
		sLogger.i("ctor()");
		sIsUsbServiceContext = true;
	}

	/**
	 * Report current state of the accessory.
	 */
	private void reportAccessoryStatus() {
		// With no connection, this sends an UNKNOWN state on the info action; NotificationService
		// does not rebuild its lines from it because no start timestamp is attached.
		if (mConnection != null) {
			mConnection.report();
		} else {
			Intent i = new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO");
			i.putExtra("EXTRA_STATE", "UNKNOWN");
			i.putExtra("EXTRA_SERVICE_MODE", mMode);
			sendBroadcast(i);
		}

	}

	@Override
	public void onCreate() {
		super.onCreate();
		sLogger.i("onCreate()");
		mAudioVolumeHandler = new UsbAudioVolumeHandler(this);
		registerAccessoryTransportSwitchReceiver();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		sLogger.i("onDestroy()");
		// Receivers are unregistered first, so no callback can arrive during teardown; the
		// watchdog is then stopped and the accessory closed, and the cleared mAccessory ends the
		// lifecycle loop at its next check.
		mAudioVolumeHandler.unregisterHeadPhonePlugEventReceiver();
		unregisterAccessoryTransportSwitchReceiver();
		unregisterAccessoryDetachedReceiver();
		unregisterAccessoryQueryReceiver();
		stop();
		closeAccessory();
	}

	/**
	 * The guard flags keep each register and unregister pair idempotent, since unregisterReceiver
	 * throws IllegalArgumentException for a receiver that is not registered.
	 */
	private void registerAccessoryQueryReceiver() {
		if (!mAccessoryQueryReceiverRegistered) {
			mAccessoryQueryReceiverRegistered = true;
			IntentFilter intentFilter = new IntentFilter(
					"com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_QUERY");
			registerReceiver(mAccessoryQueryReceiver, intentFilter);
		}
	}

	private void unregisterAccessoryQueryReceiver() {
		if (mAccessoryQueryReceiverRegistered) {
			mAccessoryQueryReceiverRegistered = false;
			unregisterReceiver(mAccessoryQueryReceiver);
		}
	}

	private void registerAccessoryTransportSwitchReceiver() {
		if (!mAccessoryTransportSwitchReceiverRegistered) {
			mAccessoryTransportSwitchReceiverRegistered = true;

			IntentFilter intentFilter = new IntentFilter(
					"com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_TRANSPORT_SWITCH");

			registerReceiver(mAccessoryTransportSwitchReceiver, intentFilter);
		}
	}

	private void unregisterAccessoryTransportSwitchReceiver() {
		if (mAccessoryTransportSwitchReceiverRegistered) {
			mAccessoryTransportSwitchReceiverRegistered = false;
			unregisterReceiver(mAccessoryTransportSwitchReceiver);
		}
	}

	private void registerAccessoryDetachedReceiver() {
		if (!mAccessoryDetachedReceiverRegistered) {
			mAccessoryDetachedReceiverRegistered = true;

			IntentFilter intentFilter = new IntentFilter(
					"com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_DETACHED");
			registerReceiver(mAccessoryDetachedReceiver, intentFilter);
		}
	}

	private void unregisterAccessoryDetachedReceiver() {
		if (mAccessoryDetachedReceiverRegistered) {
			mAccessoryDetachedReceiverRegistered = false;
			unregisterReceiver(mAccessoryDetachedReceiver);
		}
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		// With START_STICKY the system may restart the service with a null intent; in that case
		// and when the extra is absent, the previous mode is kept.
		if (intent != null && intent.hasExtra("EXTRA_SERVICE_MODE")) {
			mMode = intent.getExtras().getString("EXTRA_SERVICE_MODE");
			sLogger.d("onStartCommand() -- updating mMode=%s", mMode);
		}

		sLogger.d("onStartCommand() -- begin - mMode=%s", mMode);
		// Only one worker thread runs at a time; later start commands only update mMode, which the
		// running loop reads on its next reset or attach.
		if (mWorkerThread == null) {
			sLogger.d("onStartCommand() -- now initializing new worker thread");
			mWorkerThread = new Thread(new Runnable() {

				@Override
				public void run() {
					boolean connectionBroken = false;

					try {
						sLogger.d("onStartCommand() -- trying to open accessory");
						// If acquireUsb fails, the loop below is skipped; if opening fails,
						// closeAccessory clears mAccessory, which also skips it.
						if (acquireUsb()) {
							if (!openAccessory()) {
								closeAccessory();
							}
						}
					} catch (Exception e) {
						sLogger.e(e, "onStartCommand() -- cannot open accessory");
						closeAccessory();
					}

					// runs one connection lifecycle per pass; ends once the
					// accessory has been closed
					while (mAccessory != null) {
						sLogger.d("onStartCommand() --  opened accessory");
						startService(new Intent(UsbService.this, NotificationService.class));

						sLogger.d("onStartCommand() --  loop -- begin");
						mConnection.setState("INITIAL");

						try {
							// A failed init resets the connection and retries immediately while
							// the accessory stays set; continue skips the notification cancel
							// further down.
							if (!mConnection.init()) {
								sLogger.d("onStartCommand() -- initialising the connection failed, continue");
								unregisterAccessoryQueryReceiver();
								mConnection.reset(false, mMode);
								continue;
							}
							connectionBroken = false;
						} catch (IOException e2) {
							sLogger.e(
									e2,
									"onStartCommand() -- cannot init accessory connection: broken");
							connectionBroken = true;
						}

						if (!connectionBroken) {
							sLogger.d("onStartCommand() --  accessory initialized");
							registerAccessoryQueryReceiver();
							// check availability of proxy server
							sLogger.i("USB: checkServerAvailability(%s, %s)",
									(short) PROXY_PORTS[0],
									(short) PROXY_PORTS[1]);
							mConnection.checkServerAvailability((short) PROXY_PORTS[0],
									(short) PROXY_PORTS[1],
									intent);

							// The watchdog's running flag is set before the worker starts, so both
							// share a live watchdog.
							mWatchdog.mIsRunning = true;
							mWorker = new BclWorker(mConnection, mWatchdog,
									new int[] { PROXY_PORTS[0] }, new int[] { PROXY_PORTS[1] });
							mWorker.start();
							sLogger.d("onStartCommand() -- accessory started");

							onAttached();
							sLogger.d("onStartCommand() -- accessory attached");

							try {
								// Blocks until the link detaches; an IOException marks the
								// connection broken.
								mWatchdog.watch();
								sLogger.d("onStartCommand() -- accessory detached");
							} catch (IOException e1) {
								sLogger.e(
										e1,
										"onStartCommand() -- accessory connection broken (during watch())");
								connectionBroken = true;
							}

							// The worker is stopped on both the normal and the broken path, before
							// the detach broadcast.
							mWorker.stop();
							sLogger.d("onStartCommand() -- accessory stopped");
							onDetached();
							sLogger.d("onStartCommand() -- accessory end of lifecycle");
						}

						// Closing sets mAccessory to null, so a broken connection makes this the
						// last pass of the loop.
						if (connectionBroken) {
							// a broken connection closes the accessory, which ends the loop
							sLogger.d("onStartCommand() -- closing accessory");
							closeAccessory();
						}

						unregisterAccessoryQueryReceiver();
						NotificationManager notificationManager =
								(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

						// Uses the ID shared with NotificationService to remove its notification
						// even while that service may still be looping.
						notificationManager.cancel(NotificationService.sNotificationId);

						if (mConnection != null) {
							sLogger.d("onStartCommand() -- resetting connection");
							// The reset receives whether the link broke and the current mode, and
							// runs before the next pass sets the state back to INITIAL.
							mConnection.reset(connectionBroken, mMode);
						} else {
							reportAccessoryStatus();
						}
					}

					if (mAccessory != null) {
						sLogger.d("onStartCommand() -- waiting for retry");
						try {
							Thread.sleep(RETRY_INIT_TIMEOUT);
						} catch (InterruptedException e) {
							// do nothing
						}
					}
					sLogger.d("onStartCommand() -- loop -- end");

					// Clearing the reference lets the next onStartCommand start a fresh worker
					// thread.
					mWorkerThread = null;
				}

			});

			mWorkerThread.start();
		}

		return Service.START_STICKY;
	}

	public String getState() {
		return mConnection != null ? mConnection.getState() : "UNKNOWN";
	}

	/**
	 * Stops the watchdog if the connection is in working state.
	 */
	public void stop() {
		sLogger.d("stop()");
		// Stops the watchdog only in the WORKING state; in every other state, stop() does nothing.
		if (mConnection != null && getState().equalsIgnoreCase("WORKING")) {
			mWatchdog.stop();
		}
	}

	/**
	 * Retrieves the {@link UsbAccessory} from the system.
	 * 
	 * @return true when {@link UsbAccessory} was found, false otherwise.
	 */
	private boolean acquireUsb() {
		boolean result = false;
		sLogger.d("acquiring UsbManager");
		mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);

		if (mUsbManager == null) {
			sLogger.d("no UsbManager found");
		} else {
			sLogger.d("acquiring accessory");
			if (mUsbManager.getAccessoryList() == null) {
				sLogger.d("no accessories found");
			} else {
				// Only the first accessory in the list is used.
				mAccessory = mUsbManager.getAccessoryList()[0];
				if (mAccessory == null) {
					sLogger.d("no accessory found");
				} else {
					sLogger.d("accessory acquired");
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Opens {@link #mAccessory} if possible.
	 * 
	 * @return <code>true</code> when the accessory has been opened successfully,
	 *         <code>false</code> if it could not be opened.
	 */
	private boolean openAccessory() {
		boolean result = false;

		sLogger.d("opening the accessory");

		try {
			// Any exception from opening is logged as a permission failure and yields false; the
			// caller then calls closeAccessory.
			mPfd = mUsbManager.openAccessory(mAccessory);
		} catch (Exception e) {
			sLogger.e(e, "cannot open the accessory, permission denied");
			return result;
		}

		if (mPfd == null) {
			sLogger.d("cannot retrieve parcel fd");
		} else {
			mFd = mPfd.getFileDescriptor();
			if (mFd == null) {
				sLogger.d("cannot retrieve fd");
			} else {
				// Both streams share the one descriptor owned by mPfd, so closeAccessory closes
				// the streams before the parcel descriptor.
				mAccessoryOut = new FileOutputStream(mFd);
				mAccessoryIn = new FileInputStream(mFd);
				mConnection = new BufferedBclConnection(this, mAccessoryIn, mAccessoryOut, mMode,
						mAccessory.getModel(),
						MAX_ANDROID_BUF_SIZE);

				mWatchdog = new BclWatchdog(mConnection, 8000L);

				result = true;
			}
		}

		return result;
	}

	/**
	 * Closes the open {@link #mAccessory} if one exists.
	 */
	private void closeAccessory() {
		sLogger.d("closeAccessory() -- begin");

		if (mAccessoryOut != null) {
			try {
				sLogger.d("closeAccessory() -- closing accessory output stream");
				mAccessoryOut.close();
			} catch (IOException e) {
				sLogger.e(e, "cannot close accessory output stream");
			} finally {
				mAccessoryOut = null;
			}
		}

		if (mAccessoryIn != null) {
			try {
				sLogger.d("closeAccessory() -- closing unbuffered accessory input stream");
				mAccessoryIn.close();
			} catch (IOException e) {
				sLogger.e(e, "cannot close accessory unbuffered input stream");
			} finally {
				mAccessoryIn = null;
			}
		}

		// The raw descriptor is only dropped here; mPfd owns it and closes it next.
		mFd = null;

		if (mPfd != null) {
			try {
				sLogger.d("closeAccessory() -- closing accessory parcel fd");
				mPfd.close();
			} catch (IOException e) {
				sLogger.e(e, "cannot close accessory parcel fd");
			} finally {
				mPfd = null;
			}
		}

		if (mAccessory != null) {
			mAccessory = null;
		}

		if (mUsbManager != null) {
			mUsbManager = null;
		}
		sLogger.d("closeAccessory() -- end");
	}

	private void onAttached() {
		sLogger.d("UsbService onAttached()");
		// The user's volume is recorded before it is raised to maximum below; onDetached restores
		// it.
		mAudioVolumeHandler.updateOldUsersVolume();
		mAudioVolumeHandler.registerHeadPhonePlugEventReceiver();
		mConnection.setState("ATTACHED");

		sLogger.d(String.format("Sending broadcast intent %s.",
				"com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_ATTACHED"));
		Intent i = new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_ATTACHED");
		i.putExtra("EXTRA_BRAND", Connected.sBrand.toString());
		// Locale.ROOT keeps the lower-casing independent of the device locale.
		i.putExtra("EXTRA_ACCESSORY_BRAND", mAccessory.getModel().toLowerCase(Locale.ROOT));
		i.putExtra("EXTRA_HOST", PROXY_HOST_NAME);
		i.putExtra("EXTRA_PORT", PROXY_PORTS[0]);
		i.putExtra("EXTRA_INSTANCE_ID", mConnection.getInstanceId());
		i.putExtra("EXTRA_SERVICE_MODE", mMode);
		sendBroadcast(i);
		mAudioVolumeHandler.setVolumeToMax();

		// Announces USB as the active transport; this service's own switch receiver ignores it
		// because the transport is USB.
		Intent transportSwitchIntent = new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_TRANSPORT_SWITCH");
		transportSwitchIntent.putExtra("EXTRA_TRANSPORT", USB_SERVICE_TRANSPORT);
		sendBroadcast(transportSwitchIntent);

	}

	private void onDetached() {
		sLogger.d("UsbService onDetached()");
		mConnection.setState("DETACHED");

		sLogger.d(String.format("Sending broadcast intent %s.",
				"com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_DETACHED"));
		Intent i = new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_DETACHED");
		i.putExtra("EXTRA_BRAND", Connected.sBrand.toString());
		sendBroadcast(i);
		mAudioVolumeHandler.resetToUsersVolume();
		mAudioVolumeHandler.unregisterHeadPhonePlugEventReceiver();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
