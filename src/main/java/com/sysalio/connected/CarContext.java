package com.sysalio.connected;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.sysalio.connected.capabilities.CapabilityManager;
import com.sysalio.connected.car.CarDataManager;
import com.sysalio.connected.internal.am.ApplicationManager;
import com.sysalio.connected.internal.capabilities.InternalCapabilityManager;
import com.sysalio.connected.internal.limitation.LimitationManager;
import com.sysalio.connected.internal.map.MapManagerImpl;
import com.sysalio.connected.internal.pia.PiaManager;
import com.sysalio.connected.internal.rcs.RemoteControlManager;
import com.sysalio.connected.internal.remoting.CarConnection;
import com.sysalio.connected.internal.remoting.ConnectionException;
import com.sysalio.connected.internal.remoting.PermissionDeniedException;
import com.sysalio.connected.internal.security.CarSecurityManager;
import com.sysalio.connected.internal.security.RemoteSecurityException;
import com.sysalio.connected.internal.sys.BroadcastReceiverWrapper;
import com.sysalio.connected.internal.touchcommand.InternalCarTouchCommandManager;
import com.sysalio.connected.internal.util.DateLogFileWriter;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.vds.VehicleDiagnosticsManager;
import com.sysalio.connected.internal.voice.recorder.InternalVoiceRecorder;
import com.sysalio.connected.media.CarAudioManager;
import com.sysalio.connected.touchcommand.CarTouchCommandManager;
import com.sysalio.connected.ui.DiagnoseManager;
import com.sysalio.connected.ui.map.MapManager;
import com.sysalio.connected.ui.speechtotext.SpeechToTextManager;
import com.sysalio.connected.voice.VoiceManager;
import com.sysalio.connected.voice.recorder.VoiceRecorder;

import java.util.HashMap;
import java.util.Map;

/**
 * CarContext is the base class of {@link CarApplication}. It represents a connection between the car and the remote device.
 * After connection to car the {@link #onCreate()} method gets executed. After disconnect {@link #onTerminate()} get executed.
 * @see CarApplication
 */
public abstract class CarContext {

    /**
     * Broadcast action which is used by the service to send the debug message to
     * the UI. Extra parameter for the debug message is DEBUG_INFO_EXTRA.
     */
    public static final String DEBUG_INFO_BROADCAST_ACTION = "com.sysalio.connected.app.DEBUG_INFO";

    /**
     * Intent extra containing the debug message.
     */
    public static final String DEBUG_INFO_EXTRA = "DEBUG_INFO";

    /**
     * Logger.
     */
    private static final Logger sLogger = Logger.getLogger("connected.library.connection");

    /**
     * Indicator If Car container is created.
     */
    private boolean mIsCreated = false;

    /**
     * Constant for runnables that take longer than 10 sec to log them into a separate log file.
     */
    private static final long MAX_RUNNABLE_RUNTIME = 10000l;

    /**
     * Handler for all CarContext operations.
     */
    private volatile Handler mHandler;

    /**
     * the looper we're running on.
     */
    private volatile Looper mLooper;

    /**
     * Reference to the {@link CarAudioManager}.
     */
    private CarAudioManager mAudioManager;

    /**
     * All car connection related interactions are executed via reference to this connection.
     */
    private CarConnection mCarConnection;

    /**
     * Reference to the {@link CarDataManager}.
     */
    private CarDataManager mCarDataManager;

    /**
     * Reference to the CarTouchCommandManager.
     */
    private CarTouchCommandManager mCarTouchCommandManager;

    /**
     * Handler on the application's main looper. Created in setAndroidContext and passed to every
     * receiver wrapper.
     */
    private Handler mMainLooperHandler;

    private DiagnoseManager mDiagnoseManager;

    private ApplicationManager mApplicationManager;

    private VoiceManager mVoiceManager;

    private PiaManager mPiaManager;

    private MapManager mMapManager;

    private CapabilityManager mCapabilityManager;

    private SpeechToTextManager mSpeechToTextManager;

    /**
     * Context for the android system.
     */
    private Context mAndroidContext;

    /**
     * mIsConnected is true if the device is connected to the car.
     */
    private boolean mIsConnected;

    /**
     * mIsMapAvailable is true if the device supports map service.
     */
    private boolean mIsMapAvailable;

    /**
     * Store Receivers to be able to unregister them on termination
     * if not already done.
     */
    private final Map<BroadcastReceiver, BroadcastReceiverWrapper> mReceivers = new HashMap<BroadcastReceiver, BroadcastReceiverWrapper>();

    /**
     * Name of the application associated to this CarApplication.
     */
    private String mApplicationName;

    /**
     * Timeout in ms used when disconnecting after a failed onCreate().
     */
    public static final int CAR_DISCONNECTION_TIMEOUT = 500;

    /**
     * Reference to the {@link LimitationManager}.
     */
    private LimitationManager mCarLimitationManager;

    /**
     * Reference to the {@link RemoteControlManager}.
     */
    private RemoteControlManager mRemoteControlManager;

    /**
     * Reference to the {@link VehicleDiagnosticsManager}.
     */
    private VehicleDiagnosticsManager mVehicleDiagnosticsManager;

    /**
     * Security service action.
     */
    private String mSecurityServiceAction;

    /**
     * The manager responsible for authenticating to the SAs.
     */
    private CarSecurityManager mSecurityManager;

    /**
     * Id of the thread that created mHandler. Set to -1 once teardown finishes.
     */
    private long mThreadId;

    private VoiceRecorder mVoiceRecorder;

    /**
     * The attribute containing the name of the securityservice package name.
     */
    private String mSecurityServicePkgName;

    /**
     * Service string for accessing applications manager instance. Returns
     * instance of {@link ApplicationManager}.
     */
    public static final String CAR_AM_SERVICE = "CAR_AM_SERVICE";

    /**
     * Service string for accessing car data manager instance. Returns
     * instance of {@link CarDataManager}.
     */
    public static final String CAR_DATA_SERVICE = "CAR_DATA_SERVICE";

    /**
     * Service string for accessing car audio manager instance. Returns
     * instance of {@link CarAudioManager}.
     */
    public static final String CAR_AUDIO_SERVICE = "CAR_AUDIO_SERVICE";

    /**
     * Service string for accessing diagnose service instance. Returns instance
     * of {@link DiagnoseManager}.
     */
    public static final String CAR_DIAGNOSE_SERVICE = "CAR_DIAGNOSE_SERVICE";

    /**
     * Service string for accessing PIA service instance. Returns instance of
     * {@link PiaManager}.
     */
    public static final String CAR_PIA_SERVICE = "CAR_PIA_SERVICE";

    /**
     * Service string for accessing Voice service instance. Returns instance of
     * {@link VoiceManager}.
     */
    public static final String CAR_VOICE_SERVICE = "CAR_VOICE_SERVICE";

    /**
     * Service string for accessing map service instance.
     * If no map manager is available null will be returned.
     * Returns instance of {@link MapManager}.
     */
    public static final String CAR_MAP_SERVICE = "CAR_MAP_SERVICE";

    /**
     * Service string for accessing capability manager instance. Returns
     * instance of {@link CapabilityManager}.
     */
    public static final String CAR_CAPABILITIES_SERVICE = "CAR_CAPABILITIES_SERVICE";

    /**
     * Service string for accessing Touch Command service instance. Returns
     * instance of {@link CarTouchCommandManager}.
     */
    public static final String CAR_TOUCH_COMMAND_SERVICE = "CAR_TOUCH_COMMAND_SERVICE";

    /**
     * Service string for accessing Speech To Text service instance. Returns
     * instance of {@link SpeechToTextManager}.
     */
    public static final String CAR_SPEECH_TO_TEXT_SERVICE = "CAR_SPEECH_TO_TEXT_SERVICE";

    /**
     * Service string for accessing Limitation service instance. Returns instance
     * of {@link LimitationManager}.
     */
    public static final String CAR_LIMITATION_SERVICE = "CAR_LIMITATION_SERVICE";

    public static final String CAR_REMOTE_CONTROL_SERVICE = "CAR_REMOTE_CONTROL_SERVICE";

    public static final String CAR_VEHICLE_DIAGNOSTICS_SERVICE = "CAR_VEHICLE_DIAGNOSTICS_SERVICE";

    /**
     * Service string for accessing voice recorder instance. Returns instance
     * of {@link VoiceRecorder}.
     */
    public static final String CAR_VOICE_RECORDER_SERVICE = "CAR_VOICE_RECORDER_SERVICE";

    /**
     * Table is filled, which Runnables are attached to which TAGS.
     * In case of multiple Runnables with the same tag only the last one
     * is executed.
     */
    private volatile Map<String, TaggedRunnable> mTaggedRunnables =
            new HashMap<String, TaggedRunnable>();

    /**
     * Wraps Runnables that have a TAG.
     */
    final class TaggedRunnable implements Runnable {

        /**
         * TAG of the Runnable.
         */
        String mTag;

        /**
         * The wrapped Runnable.
         */
        Runnable mRunnable;

        /**
         * Constructor.
         * @param tag the tag attached to the Runnable
         * @param runnable the runnable to execute
         */
        public TaggedRunnable(final String tag, final Runnable runnable) {
            mTag = tag;
            mRunnable = runnable;
        }

        @Override
        public void run() {
            // Only run the runnable when it is the last Runnable with the
            // given TAG in the list of TaggedRunnables.
            final boolean isLatest;
            synchronized (CarContext.this) {
                isLatest = mTaggedRunnables.remove(mTag) == this;
            }
            if (isLatest) {
                mRunnable.run();
            }
        }

    }

    /**
     * Connects to the car, logs in and, on success, executes the {@link #onCreate()}
     * method of the application life cycle.
     * @param host address of the target host.
     * @param port destination port of the target host.
     * @param connectionId identifier passed on to the car connection.
     * @param tmo timeout
     * @return the error as string or null, if no error occurred.
     */
    public String connect(final String host, final int port, final int connectionId, final int tmo) {

        sLogger.d("connect(%s, %d, 0x0%x, %d); application %s", host, port, connectionId, tmo, mApplicationName);

        // Handler() binds to the calling thread's Looper, so connect must run on a thread that has
        // one. mThreadId records that thread so disconnect can tell whether it is already on the
        // car thread. A reconnect reuses the existing handler.
        if (mHandler == null) {
			mHandler = new Handler();
			mThreadId = Thread.currentThread().getId();
			mLooper = mHandler.getLooper();
        }

		// A new connection object is created on every call, replacing any previous reference.
		mCarConnection = CarConnection.createCarConnection(this, host, port, connectionId);

        sLogger.d("connect(): mCarConnection = %s created for application %s", mCarConnection, mApplicationName);
		try {
            mCarConnection.connect(tmo);
			// Set before login and onCreate, because getService and runOnCarThread refuse to work
			// until this flag is true.
			mIsConnected = true;
		} catch (ConnectionException e) {
			sLogger.e(e, "Failed to connect to %s:%d (timeout: %d); application %s", host, port,
							tmo, mApplicationName);
			// On a connection failure, login and onCreate are skipped and the context stays
			// unconnected.
			return "CAUSE_TIMEOUT";
		}

		sLogger.d("connect(): going to login for app %s", mApplicationName);
		String error = performLogin();
		if (error == null) {
			sLogger.d("connect(): login succeeded for app %s", mApplicationName);

			// notify external application about status change
			Intent intent = new Intent(
					"com.sysalio.connected.app.ACTION_DIAGNOSE_STATE");
			intent.putExtra("EXTRA_SELF_DIAGNOSE_STATE",
					"Authentifizierung");
			// Sent only after a successful login. This needs mAndroidContext, so setAndroidContext
			// must be called before connect.
			mAndroidContext.sendBroadcast(intent);

			try {
				sLogger.d("connect(): going to call onCreate() for app %s", mApplicationName);
				// check availability of map service
				if (mCapabilityManager == null) {
					// The capability manager must exist before onCreate so that mIsMapAvailable is
					// known. getService(CAR_MAP_SERVICE) returns null while it is false.
					mCapabilityManager = new InternalCapabilityManager(this);
				}
				mIsMapAvailable = mCapabilityManager.isMAPAvailable();

				onCreate();

				// Set when onCreate returns normally, and before the teardown after a failure.
				// disconnect() tears down only while this flag is true.
				mIsCreated = true;

			} catch (Exception e) {
				try {
					sLogger.e(e, "error while executing onCreate for application %s. Disconnecting ", mApplicationName);
					mIsCreated = true;
					disconnect(CAR_DISCONNECTION_TIMEOUT);
					mIsConnected = false;
				} catch (ConnectionException e1) {

					sLogger.e(e1, "Failed to disconnect (timeout: %d); application %s", tmo, mApplicationName);
					// This value is returned only when disconnecting also fails. Otherwise
					// execution falls through to the checks below.
					return "CAUSE_CANNOT_CREATE";
				}

				sLogger.e(e, "failed to create application %s", mApplicationName);

			}

		} else {
			try {
				mCarConnection.disconnect(tmo);
			} catch (ConnectionException e) {
				sLogger.e(e, "Failed to disconnect (timeout: %d); application %s", tmo, mApplicationName);
			}
			mIsConnected = false;
		}
        // a failed onCreate() without a login error is reported as an authentication failure
        if (mIsCreated) {
            error = null;
        } else if (error == null) {
            error = "CAUSE_CANNOT_AUTH";
        }
        return error;
    }

    /**
     * Logs in to the security manager. Returns null on success, otherwise an error cause.
     * Remote-security and permission failures give CAUSE_CANNOT_AUTH; connection errors and any
     * other exception give CAUSE_TIMEOUT. On each failure the security manager is destroyed.
     */
    private String performLogin() {

        String error = null;
        try {
            sLogger.d("performLogin(): begin");

            // A fresh security manager is created on every login attempt.
            mSecurityManager = new CarSecurityManager(this);
            mSecurityManager.login();

        }  catch (RemoteSecurityException e) {

            error = "CAUSE_CANNOT_AUTH";
            sLogger.e(e, "Failed to login to SAS using new authentication mechanism");
            if (mSecurityManager != null) {
            	mSecurityManager.destroy();
            }
        } catch (ConnectionException e) {
             error = "CAUSE_TIMEOUT";
            sLogger.e(e, "Failed to login to SAS using new authentication mechanism");
            if (mSecurityManager != null) {
                mSecurityManager.destroy();
            }
        }  catch (PermissionDeniedException e) {

            error = "CAUSE_CANNOT_AUTH";
            sLogger.e(e, "Failed to login to SAS using new authentication mechanism");
            if (mSecurityManager != null) {
            	mSecurityManager.destroy();
            }
        }
        catch (Exception e) {
            error = "CAUSE_TIMEOUT";
            sLogger.e(e, "Failed to login to SAS due to other reason");
            if (mSecurityManager != null) {
            	mSecurityManager.destroy();
            }
        }

        return error;
    }
    /**
     * Disconnect the remote service from car.
     * @param tmo timeout
     */
    public void disconnect(final int tmo) {
        // Teardown order: the application's onTerminate runs first, while the managers still
        // exist. The managers are then destroyed, followed by logout, and the connection is closed
        // last. Each step has its own try, so one failure never stops the rest.
        final Runnable terminate = new Runnable() {
            @Override
            public void run() {
                try {
                    onTerminate();
                } catch (final Exception e) {
                    sLogger.w("failed to execute onTerminate()");
                }

                // terminate the internal app
                try {
                    ((CarApplication)CarContext.this).terminateInternalApp();
                } catch (final Exception e) {
                    sLogger.w("failed to terminate internal app");
                }

                // destroy the car data manager
                if (mCarDataManager != null) {
                    try {
                        mCarDataManager.destroy();
                    } catch (final Exception e) {
                        sLogger.w("failed to destroy car data manager");
                    } finally {
                        // The field is cleared even when destroy fails, so a later getService
                        // builds a fresh manager.
                        mCarDataManager = null;
                    }
                }

                // destroy the touch command manager
                if (mCarTouchCommandManager != null) {
                    try {
                        mCarTouchCommandManager.destroy();
                    } catch (final Exception e) {
                        sLogger.w("failed to destroy car touch command manager");
                    } finally {
                        mCarTouchCommandManager = null;
                    }
                }

                // destroy the audio manager
                if (mAudioManager != null) {
                    try {
                        mAudioManager.destroy();
                    } catch (final Exception e) {
                        sLogger.w("failed to destroy audio manager");
                    } finally {
                        mAudioManager = null;
                    }
                }

                // destroy the voice manager
                if (mVoiceManager != null) {
                    try {
                        mVoiceManager.destroy();
                    } catch (final Exception e) {
                        sLogger.w("failed to destroy voice manager");
                    } finally {
                        mVoiceManager = null;
                    }
                }

                // destroy the pia manager
                if (mPiaManager != null) {
                    try {
                        mPiaManager.destroy();
                    } catch (final Exception e) {
                        sLogger.w("failed to destroy pia manager");
                    } finally {
                        mPiaManager = null;
                    }
                }

                // destroy the map manager
                if (mMapManager != null) {
                    try {
                        ((MapManagerImpl)mMapManager).destroy();
                    } catch (final Exception e) {
                        sLogger.w("failed to destroy map manager");
                    } finally {
                        mMapManager = null;
                    }
                }

                // destroy the application manager
                if (mApplicationManager != null) {
                    try {
                        mApplicationManager.destroy();
                    } catch (final Exception e) {
                        sLogger.w("failed to destroy application manager");
                    } finally {
                        mApplicationManager = null;
                    }
                }

        		// destroy the limitation manager
        		if (mCarLimitationManager != null) {
        			try {
        				mCarLimitationManager.destroy();
        			} catch (final Exception e) {
        				sLogger.w("failed to destroy limitation manager");
        			} finally {
        				mCarLimitationManager = null;
        			}
        		}

        		// destroy the remote control manager
        		if (mRemoteControlManager != null) {
        			try {
        				mRemoteControlManager.destroy();
        			} catch (final Exception e) {
        				sLogger.w("failed to destroy the remote control manager");
        			} finally {
        				mRemoteControlManager = null;
        			}
        		}

                // destroy the vds manager
                if (mVehicleDiagnosticsManager != null) {
                    try {
                        mVehicleDiagnosticsManager.destroy();
                    } catch (final Exception e) {
                        sLogger.w("failed to destroy the vehicle diagnostics manager");
                    } finally {
                        mVehicleDiagnosticsManager = null;
                    }
                }

                // Log out from SAs before completely losing connection to them.
                sLogger.i("disconnect(): going to logout for app %s", mApplicationName);
                try {
                    mSecurityManager.logout();
                } catch (final Exception e) {
                    sLogger.w("Failed to log out from SAS for app %s", mApplicationName);
                } finally {
                    try {
                        mSecurityManager.destroy();
                    } catch (final Exception e) {
                        sLogger.w("failed to destroy security manager");
                    }
                    mSecurityManager = null;
                }

                // disconnect from SAS network
                if (mCarConnection != null) {
                    try {
                        mCarConnection.disconnect(tmo);
                    } catch (final ConnectionException e) {
                        sLogger.w("Failed to disconnect (timeout: %d)", tmo);
                    } finally {
                        mIsConnected = false;
                        mCarConnection = null;
                    }
                }
                // With the handler cleared, runOnCarThread and registerReceiver reject work until
                // the next connect creates a new handler.
                mHandler = null;
                // -1 marks that no car thread is active.
                mThreadId = -1;
            }
        };

        // The flag is cleared before teardown starts, so repeated or concurrent calls after the
        // first one do nothing.
        if (mIsCreated) {
            mIsCreated = false;

            // From another thread, teardown is posted to the car thread. On the car thread it runs
            // synchronously. The post needs mHandler and mIsConnected, so it is dropped and logged
            // if either is missing.
            if (mThreadId != Thread.currentThread().getId()) {
                runOnCarThread(terminate);
            } else {
                terminate.run();
            }
        }
    }

    /**
     * Get a service by passing key as string.
     * <li>{@link #CAR_AUDIO_SERVICE}</li>
     * <li>{@link #CAR_DATA_SERVICE}</li>
     * <li>{@link #CAR_DIAGNOSE_SERVICE}</li>
     * <li>{@link #CAR_TOUCH_COMMAND_SERVICE}</li>
     * <li>{@link #CAR_AM_SERVICE}</li>
     * <li>{@link #CAR_VOICE_SERVICE}</li>
     * <li>{@link #CAR_PIA_SERVICE}</li>
     * @param name The string identifying the service.
     * @return the specific service instance.
     * @throws IllegalStateException if app is not connected to the car.
     */
    public Object getService(final String name) {
        // Throws only when not connected. A null or unknown name returns null.
        if (!mIsConnected) {
            throw new IllegalStateException("Connect the CarContext first");
        }

        // Each manager is created lazily on first request and reused until disconnect clears it.
        Object result = null;

        if (name != null) {
            if (name.equals(CAR_AUDIO_SERVICE)) {
                if (mAudioManager == null) {
                    mAudioManager = new CarAudioManager(this);
                }
                result = mAudioManager;

            } else if (name.equals(CAR_DATA_SERVICE)) {
                if (mCarDataManager == null) {
                    mCarDataManager = new CarDataManager(this);
                }
                result = mCarDataManager;

            } else if (name.equals(CAR_DIAGNOSE_SERVICE)) {
                if (mDiagnoseManager == null) {
                    mDiagnoseManager = new DiagnoseManager(this);
                }
                result = mDiagnoseManager;

            } else if (name.equals(CAR_TOUCH_COMMAND_SERVICE)) {
                if (mCarTouchCommandManager == null) {
                    mCarTouchCommandManager = new InternalCarTouchCommandManager(this);
                }
                result = mCarTouchCommandManager;

            } else if (name.equals(CAR_AM_SERVICE)) {
                if (mApplicationManager == null) {
                    mApplicationManager = new ApplicationManager(this);
                }
                result = mApplicationManager;

            } else if (name.equals(CAR_VOICE_SERVICE)) {
                if (mVoiceManager == null) {
                    mVoiceManager = new VoiceManager(this);
                }
                result = mVoiceManager;

            } else if (name.equals(CAR_PIA_SERVICE)) {
                if (mPiaManager == null) {
                    mPiaManager = new PiaManager(this);
                }
                result = mPiaManager;

            } else if (name.equals(CAR_MAP_SERVICE)) {
                // The map manager is created only when the capability check in connect reported
                // the map available. Otherwise this returns null.
                if (mMapManager == null && mIsMapAvailable) {
                    mMapManager = new MapManagerImpl(this);
                }
                result = mMapManager;

            } else if (name.equals(CAR_CAPABILITIES_SERVICE)) {
                if (mCapabilityManager == null) {
                    mCapabilityManager = new InternalCapabilityManager(this);
                }
                result = mCapabilityManager;
            } else if (name.equals(CAR_SPEECH_TO_TEXT_SERVICE)) {
                if (mSpeechToTextManager == null) {
                    mSpeechToTextManager = new SpeechToTextManager(this);
                }
                result = mSpeechToTextManager;
            } else if (name.equals(CAR_LIMITATION_SERVICE)) {
                if (mCarLimitationManager == null) {
                    mCarLimitationManager = new LimitationManager(this);
                }
                result = mCarLimitationManager;
				
            } else if (name.equals(CAR_REMOTE_CONTROL_SERVICE)) {
                if (mRemoteControlManager == null) {
                    mRemoteControlManager = new RemoteControlManager(this);
                }
                result = mRemoteControlManager;
            } else if (name.equals(CAR_VEHICLE_DIAGNOSTICS_SERVICE)) {
                if (mVehicleDiagnosticsManager == null) {
                    mVehicleDiagnosticsManager = new VehicleDiagnosticsManager(this);
                }
                result = mVehicleDiagnosticsManager;
            } else if (name.equals(CAR_VOICE_RECORDER_SERVICE)) {
            	if (mVoiceRecorder == null) {
            		mVoiceRecorder = new InternalVoiceRecorder(this);
            	}
            	result = mVoiceRecorder;
            }
        }
        return result;
    }

    /**
     * This method relays a call to {@link #runOnCarThread(Runnable, long)} which
     * posts a runnable on the car application thread with the given delay time.
     * @param runnable the Runnable.
     * @param delay the delay time.
     */
    public synchronized void runOnCarThreadDelayed(final Runnable runnable, final long delay) {
    		// Relays to runOnCarThread with the same delay, so the same dead-context rules apply.
    		runOnCarThread(runnable, delay);
    }

    /**
     * This method posts a runnable on the car application thread with the given delay time.
     * If the delay is zero, the Runnable is posted without delay and runs after the
     * current call has ended.
     * @param runnable the Runnable
     * @param delay the delay time.
     */
    public synchronized void runOnCarThread(final Runnable runnable, final long delay) {
        // Without a handler or a connection, nothing is posted or thrown; the call is only
        // recorded in a log file. The tagged variant throws instead.
        if ((mHandler != null) && (mIsConnected)) {
            try {
                Runnable r = runnable;
                // In debug mode the runnable is timed. One running 12000 ms exceeds
                // MAX_RUNNABLE_RUNTIME and writes a log file; one running exactly 10000 ms does
                // not.
                if (Connected.isDebug()) {
                    // check runnable for run time > 10 sec => LOG
                    r = new Runnable() {
                        public void run() {
                            final long start = System.currentTimeMillis();
                            runnable.run();
                            final long stop = System.currentTimeMillis();
                            if (stop - start > MAX_RUNNABLE_RUNTIME) {
                                DateLogFileWriter.writeLogFile("long_runnable_warning_" + getApplicationName(), new Throwable());
                            }
                        }
                    };
                }
                // A zero delay is posted directly. Any other value is handed to postDelayed, in
                // milliseconds.
                if (delay == 0) {
                    // Immediately push tasks to the message queue and
                    // have them executed as soon as the current call ends
                    mHandler.post(r);
                } else {
                    // Add tasks to the queue with a delay
                    mHandler.postDelayed(r, delay);
                }

            } catch (final Exception e) {
                // catch exception and ignore
                sLogger.e(e, "could not post runnable, ignoring");
            }
        } else {
            DateLogFileWriter.writeLogFile("dead_carapplication_warning_" + getApplicationName(),
                    new IllegalStateException("Called on dead CarApplication '"
                            + mApplicationName + "'"));
        }
    }

    /**
     * <p>
     * This method posts a runnable on the car application thread that will be executed
     * as soon as the current call ends.
     * <p>
     * NOTE:
     * The same method as runOnCarThreadDelayed, with a Delay of 0.
     *
     * @param runnable the Runnable
     */
    public synchronized void runOnCarThread(final Runnable runnable) {
        // Same rules as the delayed variant, with a delay of 0.
        runOnCarThread(runnable, 0l);
    }

    /**
     * In addition to the other runOnCarThread method, a tag
     * can be attached to a Runnable. Multiple Runnables with the
     * same tag might get executed only once, namely only the last
     * Runnable with the given tag in the task list.
     * Intended to avoid executing the same Runnables multiple times
     * because they just update the UI.
     *
     * @param tag the String tag attached to the Runnable
     * @param runnable the Runnable
     */
    public synchronized void runOnCarThread(final String tag, final Runnable runnable) {
        if ((mHandler != null) && (mIsConnected)) {

            try {
                // Tag the specified Runnable - if similarly
                // tagged Runnables already got posted, they
                // are ignored (they're kind of discarded.)
                TaggedRunnable tagged = new TaggedRunnable(tag, runnable);
                // The tag is mapped before posting, so the posted wrapper already finds itself in
                // the map when it runs.
                mTaggedRunnables.put(tag, tagged);

                // Push the Runnable.
                mHandler.post(tagged);

            } catch (Exception e) {
               sLogger.e(e, "could not post runnable, ignoring");
            }
        } else {
            // Unlike the untagged variants, a dead context here throws rather than logging.
            throw new IllegalStateException("Called on dead CarApplication '" + mApplicationName
                    + "'");
        }
    }

    /**
     * Register a Broadcast Receiver.
     * @param receiver Broadcast Receiver to be registered.
     * @param filter for broadcasts to be received.
     */
    public void registerReceiver(final BroadcastReceiver receiver, final IntentFilter filter) {
        // Registration is silently skipped while not connected.
        if ((mHandler != null) && (mIsConnected)) {
            try {
                // The wrapper receives both the main-looper handler and the car handler.
                // setAndroidContext must therefore have run first, or mMainLooperHandler is null.
                BroadcastReceiverWrapper wrapper =
                    new BroadcastReceiverWrapper(mMainLooperHandler, mHandler, receiver, filter);
                wrapper.register();
                // Registering the same receiver again replaces its map entry, so only the newest
                // wrapper is tracked.
                mReceivers.put(receiver, wrapper);
            } catch (final Exception e) {
                // catch exception and ignore
                sLogger.e(e, "receiver cannot be registered, ignoring");
            }
        }
    }

    /**
     * Unregister a Broadcast Receiver.
     * @param receiver Broadcast Receiver to be unregistered.
     */
    public void unregisterReceiver(final BroadcastReceiver receiver) {
        // Receivers not tracked in the map are ignored.
        if (mReceivers.containsKey(receiver)) {
            try {
                BroadcastReceiverWrapper wrapper = mReceivers.get(receiver);
                if (wrapper == null) {
                    sLogger.e("Receiver (%s) wasn't registered by this carContext (%s, %s)",
                            receiver, this, getApplicationName());
                    wrapper = new BroadcastReceiverWrapper(mMainLooperHandler, mHandler, receiver);
                }
                wrapper.unregister();
            } catch (final Exception e) {
                // Do nothing - seems that receiver wasn't registered
                sLogger.i("receiver wasn't registered, ignoring");
            }
            try {
                // The entry is removed even when unregister failed.
                mReceivers.remove(receiver);
            } catch (final Exception e) {
            }
        }
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * If we are being terminated, lets check if there are broadcast receivers
     * leaking that we do not know about...
     */
    public void unleakReceivers() {
        // Every wrapper still tracked is unregistered, then the map is emptied.
        for (BroadcastReceiverWrapper wrapper : mReceivers.values()) {
            sLogger.w("removing leaking receiver " + wrapper);
            wrapper.unregister();
        }
        mReceivers.clear();
    }

    /**
     * Get CarConnection object.
     * @return the CarConnection object.
     */
    public CarConnection getCarConnection() {
        return mCarConnection;
    }

    /**
     * Sets the Android context and creates a handler for its main looper.
     * @param applicationContext the Android context
     */
    public void setAndroidContext(final Context applicationContext) {

        // Receiver wrappers use this main-looper handler, so this call must come before any
        // registerReceiver.
        mMainLooperHandler = new Handler(applicationContext.getMainLooper());

        mAndroidContext = applicationContext;
        // The context is also handed to Connected.
        Connected.setAndroidContext(mAndroidContext);
    }

    public Context getAndroidContext() {
        return mAndroidContext;
    }

    public Looper getLooper() {
        // When no looper is stored, this returns the calling thread's looper, which is null on a
        // thread without one.
        if (mLooper != null) {
            return mLooper;
        }
        return Looper.myLooper();
    }

    /**
     * Callback when car context is created.
     */
    protected abstract void onCreate();

    /**
     * Callback when car context is terminated.
     */
    protected abstract void onTerminate();

    /**
     * Callback which gets called when termination of the car container starts.
     */
    public abstract void onTerminating();

    /**
     * Set the Application name.
     * @param applicationName the name of the application.
     */
    public void setApplicationName(final String applicationName) {
        mApplicationName = applicationName;
    }

    /**
     * Gets the name of the application.
     * @return mApplicationName
     */
    public String getApplicationName() {
        return mApplicationName;
    }

    /**
     * Get the security service action.
     * @return mSecurityServiceAction
     */
    public String getSecurityServiceAction() {
        return mSecurityServiceAction;
    }

    /**
     * Setter set the security action.
     * @param securityServiceAction the Security action.
     */
    public void setSecurityServiceAction(final String securityServiceAction) {
        mSecurityServiceAction = securityServiceAction;
    }
    /**
     * Get the security service package name.
     * @return mSecurityServicePkgName
     */
    public String getSecurityServicePkgName() {
        return mSecurityServicePkgName;
    }

    /**
     * Set the security service package name.
     * @param securityServicePkgName the security service package name.
     */
    public void setSecurityServicePkgName(final String securityServicePkgName) {
            mSecurityServicePkgName = securityServicePkgName;
    }
}
