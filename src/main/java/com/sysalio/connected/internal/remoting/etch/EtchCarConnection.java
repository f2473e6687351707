/*
 * Implements the car connection on top of an Apache Etch remoting proxy reached over TCP, and
 * hands out one adapter object per service through getService. connect builds the proxy from
 * mConnectionString and waits for it to come up; until then mRemoteServer is null, so adapter
 * calls need a successful connect first. Outgoing adapter calls mostly pass assertMainThread,
 * forward to mRemoteServer and turn the remote exception types into the library's own exceptions,
 * setting the shared mConnectionTimedOut latch on a timeout. Incoming events reach ServerCallback,
 * which finds the callback registered on the matching adapter and posts the call to a Handler on
 * the car context's looper. CdsAdapter.getProperty and the two CDS change events share
 * mGetPropertyIdent and mGetPropertyValue as a one-slot request and reply handshake.
 */
package com.sysalio.connected.internal.remoting.etch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sysalio.connected.CalledFromWrongCarThreadException;
import com.sysalio.connected.CarApplication;
import com.sysalio.connected.CarContext;
import com.sysalio.connected.Connected;
import com.sysalio.connected.Version;
import com.sysalio.connected.car.CarDataException;
import com.sysalio.connected.internal.limitation.LimitationAdapter;
import com.sysalio.connected.internal.remoting.AmAdapter;
import com.sysalio.connected.internal.remoting.AmAdapterCallback;
import com.sysalio.connected.internal.remoting.AudioAdapter;
import com.sysalio.connected.internal.remoting.AudioAdapterCallback;
import com.sysalio.connected.internal.remoting.CapabilityAdapter;
import com.sysalio.connected.internal.remoting.CarConnection;
import com.sysalio.connected.internal.remoting.CdsAdapter;
import com.sysalio.connected.internal.remoting.CdsAdapterCallback;
import com.sysalio.connected.internal.remoting.ConnectionException;
import com.sysalio.connected.internal.remoting.DiagnoseAdapter;
import com.sysalio.connected.internal.remoting.MapAdapter;
import com.sysalio.connected.internal.remoting.MapAdapterCallback;
import com.sysalio.connected.internal.remoting.PermissionDeniedException;
import com.sysalio.connected.internal.remoting.PersistAdapter;
import com.sysalio.connected.internal.remoting.PiaAdapter;
import com.sysalio.connected.internal.remoting.PiaAdapterCallback;
import com.sysalio.connected.internal.remoting.RemoteControlAdapter;
import com.sysalio.connected.internal.remoting.RemoteControlAdapterCallback;
import com.sysalio.connected.internal.remoting.RhmiAdapter;
import com.sysalio.connected.internal.remoting.RhmiAdapterCallback;
import com.sysalio.connected.internal.remoting.SasAdapter;
import com.sysalio.connected.internal.remoting.VRSAdapter;
import com.sysalio.connected.internal.remoting.VRSAdapterCallback;
import com.sysalio.connected.internal.remoting.VehicleDiagnosticsAdapter;
import com.sysalio.connected.internal.remoting.VehicleDiagnosticsAdapterCallback;
import com.sysalio.connected.internal.remoting.VoiceAdapter;
import com.sysalio.connected.internal.remoting.VoiceAdapterCallback;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.media.CarAudioException;
import com.sysalio.connected.ui.CarUiException;

import de.torvatec.idrive.BMWRemoting;
import de.torvatec.idrive.BMWRemotingClient;
import de.torvatec.idrive.BMWRemotingHelper;
import de.torvatec.idrive.RemoteBMWRemotingServer;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.etch.bindings.java.support.ObjSession;
import org.apache.etch.util.TimeoutException;

/**
 * The lint suppression covers the HashMaps keyed by Integer handles in the remote-control and
 * vehicle-diagnostics adapters below, which the UseSparseArrays check would otherwise report.
 */
@SuppressLint({"UseSparseArrays"})
public class EtchCarConnection extends CarConnection {
    private static final Logger sLogger = Logger.getLogger("connected.library.connection");
    // Default name for av_create when InternalAudioAdapter.create is called without a name, and
    // therefore also the cache key under which that default AV handle is kept.
    private final String mApplicationName;
    // Cast to CarApplication in RhmiAdapter.create to store the HMI info, so RHMI creation needs
    // this context to really be a CarApplication.
    private CarContext mCarContext;
    // Built once in the constructor and passed to the helper's newServer on every connect, so
    // host, port and transport options cannot change for this instance.
    private final String mConnectionString;
    // Used only for the debug broadcasts in sendDebugIntentMsg.
    private final Context mAndroidContext;
    // Looper taken from the car context; the Handler in each ServerCallback is bound to it, which
    // decides the thread that runs listener callbacks for incoming events.
    private final Looper mLooper;
    // Set after _startAndWaitUp returns and cleared by a successful disconnect; while it is true,
    // connect returns at once without building a new proxy.
    private boolean mConnected;
    // Latch set by any adapter call that catches TimeoutException. While it is set,
    // assertMainThread throws ConnectionException, so most later calls fail at once. Only a
    // successful connect clears it, and connect only runs its body when mConnected is false, so
    // recovery needs disconnect followed by connect.
    private boolean mConnectionTimedOut;
    // Name of the property a pending getProperty waits for. The same String object is the lock and
    // wait monitor for that handshake, and the event handlers compare incoming idents against it.
    // Volatile so the event-delivering thread sees the value written by the car thread.
    private volatile String mGetPropertyIdent;
    // Reply slot for getProperty: reset to null before each request and filled by a matching CDS
    // change event. If it is still null after the wait, no reply came within the timeout.
    private volatile String mGetPropertyValue;
    // Etch proxy for the car side; null until connect and replaced by each connect that runs.
    // Adapter calls dereference it directly, so calling them before connect fails with a
    // NullPointerException.
    private RemoteBMWRemotingServer mRemoteServer;
    // The client object the Etch binding delivers events to; created inside the factory passed to
    // newServer in connect.
    private ServerCallback mServerCallback;
    // Id of the thread that ran the constructor; assertMainThread rejects calls made from any
    // other thread.
    private final long mThreadId;
    // USB port id passed to av_create as the instance id and returned unchanged by
    // DiagnoseAdapter.getUSBPort.
    private final int mUsbPortId;
    // Single voice-recording listener, set through VRSAdapter.setCallback and read by vrs_onEvent
    // for every handle; a later setCallback replaces it.
    private VRSAdapterCallback mVRSAdapterCallback;

    // Receives events from the car through the Etch binding. Most handlers look up the listener
    // registered on the matching adapter and post the call to mHandler, so listeners run on the
    // car context's looper thread rather than on the thread that delivered the event. Bookkeeping
    // that must be current before the listener runs, such as the audio connection list, is updated
    // directly on the delivering thread.
    class ServerCallback implements BMWRemotingClient, ObjSession {
        /**
         * Created when the binding asks the factory for a client, which happens after the outer
         * constructor has set mLooper, so the looper is already available here.
         */
        private final Handler mHandler = new Handler(EtchCarConnection.this.mLooper);

        public ServerCallback() {
        }

        @Override
        public BMWRemoting.VersionInfo ver_getVersion() {
            return null;
        }

        @Override
        public void av_connectionDenied(final Integer handle, final BMWRemoting.AVConnectionType connectionType) {
            // The debug broadcast and the handle removal happen at once on the delivering thread;
            // only the listener call is deferred to the looper.
            EtchCarConnection.this.sendDebugIntentMsg("av_connectionDenied (" + handle + "): " + connectionType);
            // Dropping the handle's granted-connection entry before posting keeps the connection
            // list current even if the posted listener runs much later.
            EtchCarConnection.this.mAudioAdapter.removeConnectionWithHandle(handle);
            EtchCarConnection.sLogger.d("ETCH Callback: av_connectionDenied. Handle %d, connectionType %d", handle, Integer.valueOf(connectionType.ordinal()));
            this.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The listener is looked up when the Runnable runs, not when the event
                    // arrives, so a callback set or unset in between is honoured. The key combines
                    // the handle with the connection type's ordinal, for example handle 3 and
                    // ordinal 1 look up the key "3:1".
                    AudioAdapterCallback audioAdapterCallback = ServerCallback.this.getCallback(handle, connectionType.ordinal());
                    if (audioAdapterCallback != null) {
                        audioAdapterCallback.onConnectionDenied(handle, connectionType.ordinal());
                    }
                }
            });
        }

        @Override
        public void av_multimediaButtonEvent(final Integer handle, final BMWRemoting.AVButtonEvent event) {
            EtchCarConnection.this.sendDebugIntentMsg("av_multimediaButtonEvent (" + handle + "): " + event);
            EtchCarConnection.sLogger.d("ETCH Callback: av_multimediaButtonEvent handle %d: %d", handle, Integer.valueOf(event.ordinal()));
            // The null check here only avoids posting a Runnable when no media button listener
            // exists at all; the listener is read again inside run().
            if (EtchCarConnection.this.mAudioAdapter.getMediaBtnListner() != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Read again because setMediaButtonListener may have replaced or cleared
                        // the listener after the event was posted; a cleared listener means the
                        // button event is dropped.
                        AudioAdapterCallback mediaBtnListner = EtchCarConnection.this.mAudioAdapter.getMediaBtnListner();
                        if (mediaBtnListner != null) {
                            EtchCarConnection.sLogger.d("Calling av_multimediaButtonEvent for handle %d", handle);
                            mediaBtnListner.onMultimediaButtonClicked(handle, event.ordinal());
                        }
                    }
                });
            }
        }

        @Override
        public void av_connectionGranted(final Integer handle, final BMWRemoting.AVConnectionType connectionType) {
            EtchCarConnection.this.sendDebugIntentMsg("av_connectionGranted (" + handle + "): " + connectionType);
            EtchCarConnection.sLogger.d("ETCH Callback: av_connectionGranted. Handle %d, connectionType %d", handle, Integer.valueOf(connectionType.ordinal()));
            // Records the granted type and handle under the adapter's lock before the listener is
            // told, the counterpart of the removals done by the denied and deactivated handlers.
            EtchCarConnection.this.mAudioAdapter.addConnection(connectionType, handle);
            this.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    AudioAdapterCallback audioAdapterCallback = ServerCallback.this.getCallback(handle, connectionType.ordinal());
                    if (audioAdapterCallback != null) {
                        EtchCarConnection.sLogger.d("Calling av_connectionGranted for handle %d", handle);
                        audioAdapterCallback.onConnectionGranted(handle, connectionType.ordinal());
                    }
                }
            });
        }

        @Override
        public void av_requestPlayerState(final Integer handle, final BMWRemoting.AVConnectionType connectionType, final BMWRemoting.AVPlayerState playerState) {
            EtchCarConnection.this.sendDebugIntentMsg("av_requestPlayerState (" + handle + "): " + connectionType + ", state: " + playerState);
            EtchCarConnection.sLogger.d("ETCH Callback: av_requestPlayerState. Handle %d, connectionType %d, playerState %d", handle, Integer.valueOf(connectionType.ordinal()), Integer.valueOf(playerState.ordinal()));
            this.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    AudioAdapterCallback audioAdapterCallback = ServerCallback.this.getCallback(handle, connectionType.ordinal());
                    if (audioAdapterCallback != null) {
                        EtchCarConnection.sLogger.d("Calling onRequestPlayerState for handle %d", handle);
                        // Both enums reach the listener as ordinals, for example a player state
                        // whose ordinal is 2 arrives as the int 2; the listener must read them
                        // against the same enum order.
                        audioAdapterCallback.onRequestPlayerState(handle, connectionType.ordinal(), playerState.ordinal());
                    }
                }
            });
        }

        @Override
        public void av_connectionDeactivated(final Integer handle, final BMWRemoting.AVConnectionType connectionType) {
            EtchCarConnection.this.sendDebugIntentMsg("av_connectionDeactivated (" + handle + "): " + connectionType);
            // A deactivated connection is removed from the bookkeeping exactly like a denied one,
            // before its listener is posted.
            EtchCarConnection.this.mAudioAdapter.removeConnectionWithHandle(handle);
            EtchCarConnection.sLogger.d("ETCH Callback: av_connectionDeactivated. Handle %d, connectionType %d", handle, Integer.valueOf(connectionType.ordinal()));
            this.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    AudioAdapterCallback audioAdapterCallback = ServerCallback.this.getCallback(handle, connectionType.ordinal());
                    if (audioAdapterCallback != null) {
                        EtchCarConnection.sLogger.d("Calling av_connectionDeactivated for handle %d, connectionType %d", handle, Integer.valueOf(connectionType.ordinal()));
                        audioAdapterCallback.onConnectionDeactivated(handle, connectionType.ordinal());
                    }
                }
            });
        }

        /**
         * Thin lookup into the audio adapter's callback map; handle and type must match the pair
         * given to setAudioAdapterCallback exactly, otherwise null comes back and the event
         * reaches no listener.
         */
        private AudioAdapterCallback getCallback(int handle, int connectionType) {
            return EtchCarConnection.this.mAudioAdapter.getAudioAdapterCallback(handle, connectionType);
        }

        @Override
        public void diag_perf_oneway(Object payload) {
            throw new RuntimeException("not yet implemented");
        }

        @Override
        public void cds_onPropertyChangedEvent(final Integer handle, final String ident, final String name, final String newValue) {
            // This is the adapter's own list, not a copy, so the Runnable below iterates whatever
            // the list holds at the moment it runs, including listeners added after the event
            // arrived.
            final List<CdsAdapterCallback> cdsAdapterCallbacks = EtchCarConnection.this.mCdsAdapter.getCdsAdapterCallbacks();
            // When there are no listeners and no pending getProperty for this ident, the event is
            // dropped here without logging and nothing is posted.
            if (cdsAdapterCallbacks.size() != 0 || ident.equals(EtchCarConnection.this.mGetPropertyIdent)) {
                // This is the reply path for CdsAdapter.getProperty. An event for the ident being
                // waited on wakes that call instead of going to listeners. The check is reached
                // even when no CDS callback is registered.
                if (ident.equals(EtchCarConnection.this.mGetPropertyIdent)) {
                    EtchCarConnection.sLogger.d("cds_onPropertyChangedEvent: ident equals mGetPropertyIdent (%s)", EtchCarConnection.this.mGetPropertyIdent);
                    // Locks the same String object that getProperty holds while sending its
                    // request, so storing the value and the notify cannot happen between that
                    // request and its wait.
                    synchronized (EtchCarConnection.this.mGetPropertyIdent) {
                        // The text value becomes getProperty's return value; in this case the
                        // event goes to no listener at all.
                        EtchCarConnection.this.mGetPropertyValue = newValue;
                        EtchCarConnection.this.mGetPropertyIdent.notifyAll();
                    }
                    return;
                }
                EtchCarConnection.sLogger.d("cds_onPropertyChangedEvent: posting callback");
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Listeners are called in the order they were added; one that throws is
                        // logged and the loop carries on with the next, so a broken listener
                        // cannot hide the event from the others.
                        for (CdsAdapterCallback cdsAdapterCallback : cdsAdapterCallbacks) {
                            try {
                                cdsAdapterCallback.onPropertyChanged(handle, ident, name, newValue);
                            } catch (Exception e) {
                                EtchCarConnection.sLogger.w(e, "broken CDS onPropertyChanged listener");
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void rhmi_onActionEvent(final Integer handle, final String ident, final Integer componentId, final Map<?, ?> details) {
            // The RHMI adapter keeps one callback for all handles, so this lookup returns the same
            // callback whatever handle the event carries.
            final RhmiAdapterCallback rhmiAdapterCallback = EtchCarConnection.this.mRhmiAdapter.getRhmiAdapterCallback(handle);
            if (rhmiAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The details map is cast to Byte keys without checking; listeners
                            // receive whatever key objects the binding produced.
                            rhmiAdapterCallback.onAction(handle, ident, componentId, (Map<Byte, Object>) details);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken RHMI onActionEventlistener");
                        }
                    }
                });
            }
        }

        @Override
        public void rhmi_onHmiEvent(final Integer handle, final String ident, final Integer componentId, final Integer eventId, final Map<?, ?> details) {
            final RhmiAdapterCallback rhmiAdapterCallback = EtchCarConnection.this.mRhmiAdapter.getRhmiAdapterCallback(handle);
            if (rhmiAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // This call has no try block, so an exception thrown by the listener
                        // propagates out of run() into the looper thread instead of being logged.
                        rhmiAdapterCallback.onHmiEvent(handle, ident, componentId, eventId, (Map<Byte, Object>) details);
                    }
                });
            }
        }

        @Override
        public void am_onAppEvent(final Integer handle, final String ident, final String appId, final BMWRemoting.AMEvent event) {
            // The app-management adapter keeps one callback for all handles; the handle is only
            // passed along to the listener.
            final AmAdapterCallback amAdapterCallback = EtchCarConnection.this.mAmAdapter.getAmAdapterCallback(handle);
            if (amAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            amAdapterCallback.onAppEvent(handle, ident, appId, event);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken AM onAppEvent listener");
                        }
                    }
                });
            }
        }

        @Override
        public void voice_sessionStateChanged(final Integer handle, final BMWRemoting.VoiceSessionStateType state) {
            // Voice callbacks are likewise one per adapter, so the handle does not select a
            // listener; it is forwarded with the new session state.
            final VoiceAdapterCallback voiceAdapterCallback = EtchCarConnection.this.mVoiceAdapter.getVoiceAdapterCallback(handle);
            if (voiceAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            voiceAdapterCallback.sessionStateChanged(handle, state);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken void sessionStateChangedlistener");
                        }
                    }
                });
            }
        }

        @Override
        public void pia_onEvent(final Integer handle, final BMWRemoting.PIAEvent event, final byte[] data) {
            // PIA events carry raw bytes, and the same array object received here is handed to the
            // listener.
            final PiaAdapterCallback piaAdapterCallback = EtchCarConnection.this.mPiaAdapter.getPiaAdapterCallback(handle);
            if (piaAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            piaAdapterCallback.onEvent(handle, event, data);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken PIA onEvent listener");
                        }
                    }
                });
            }
        }

        @Override
        public void map_onEvent(final Integer handle, final Integer transferId, final BMWRemoting.MapEvent event) {
            // The single MAP callback gets the transfer id and the event; the handle does not
            // choose among listeners.
            final MapAdapterCallback mapAdapterCallback = EtchCarConnection.this.mMapAdapter.getMapAdapterCallback(handle);
            if (mapAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mapAdapterCallback.onEvent(handle, transferId, event);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken MAP onHmiEvent listener");
                        }
                    }
                });
            }
        }

        @Override
        public void map_abortImport(Integer transferId, Integer integer, Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        }

        @Override
        public void rcs_lockEvent(final Integer handle, final BMWRemoting.LockEvent event) {
            // Remote-control callbacks are kept per handle, so an event for a handle with no
            // registered callback is dropped after the debug line that logs the null callback.
            final RemoteControlAdapterCallback remoteControlAdapterCallback = EtchCarConnection.this.mRemoteControlAdapter.getRemoteControlAdapterCallback(handle);
            EtchCarConnection.sLogger.d("rcs_lockEvent(): callback=" + remoteControlAdapterCallback);
            if (remoteControlAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remoteControlAdapterCallback.onLockEvent(handle, event);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken RCS onLockEvent listener");
                        }
                    }
                });
            }
        }

        @Override
        public void rcs_control(final Integer handle, final Boolean startMsg, final Boolean stopMsg) {
            // The start and stop flags are forwarded exactly as received, as two separate Boolean
            // objects.
            final RemoteControlAdapterCallback remoteControlAdapterCallback = EtchCarConnection.this.mRemoteControlAdapter.getRemoteControlAdapterCallback(handle);
            EtchCarConnection.sLogger.d("rcs_control(): callback=" + remoteControlAdapterCallback);
            if (remoteControlAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remoteControlAdapterCallback.onControl(handle, startMsg, stopMsg);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken RCS onControl listener");
                        }
                    }
                });
            }
        }

        @Override
        public void rcs_muteEvent(final Integer handle, final Boolean muteEvent) {
            final RemoteControlAdapterCallback remoteControlAdapterCallback = EtchCarConnection.this.mRemoteControlAdapter.getRemoteControlAdapterCallback(handle);
            EtchCarConnection.sLogger.d("rcs_muteEvent(): callback=" + remoteControlAdapterCallback);
            if (remoteControlAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remoteControlAdapterCallback.onMuteEvent(handle, muteEvent);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken RCS onMuteEvent listener");
                        }
                    }
                });
            }
        }

        @Override
        public void rcs_entListEvent(final Integer handle, final Integer entId, final String entName, final Boolean playable, final Boolean currentEnt) {
            final RemoteControlAdapterCallback remoteControlAdapterCallback = EtchCarConnection.this.mRemoteControlAdapter.getRemoteControlAdapterCallback(handle);
            EtchCarConnection.sLogger.d("rcs_entListEvent(): callback=" + remoteControlAdapterCallback);
            if (remoteControlAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remoteControlAdapterCallback.onEntListEvent(handle, entId, entName, playable, currentEnt);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken RCS onEntListEvent listener");
                        }
                    }
                });
            }
        }

        @Override
        public void rcs_entSourceEvent(final Integer handle, final Integer entId) {
            final RemoteControlAdapterCallback remoteControlAdapterCallback = EtchCarConnection.this.mRemoteControlAdapter.getRemoteControlAdapterCallback(handle);
            EtchCarConnection.sLogger.d("rcs_entSourceEvent(): callback=" + remoteControlAdapterCallback);
            if (remoteControlAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remoteControlAdapterCallback.onEntSourceEvent(handle, entId);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken RCS onEntSourceEventlistener");
                        }
                    }
                });
            }
        }

        @Override
        public void rcs_entPlaylistEvent(final Integer handle, final Integer selectedIx, final Integer plSize, final String[] nameList) {
            // The selected index, the size and the name array are passed on separately; plSize and
            // nameList.length are not compared here.
            final RemoteControlAdapterCallback remoteControlAdapterCallback = EtchCarConnection.this.mRemoteControlAdapter.getRemoteControlAdapterCallback(handle);
            EtchCarConnection.sLogger.d("rcs_entPlaylistEvent(): callback=" + remoteControlAdapterCallback);
            if (remoteControlAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remoteControlAdapterCallback.onEntPlaylistEvent(handle, selectedIx, plSize, nameList);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken RCS onEntPlaylistEvent listener");
                        }
                    }
                });
            }
        }

        @Override
        public void rcs_playbackEvent(final Integer handle, final BMWRemoting.PlaybackState state) {
            final RemoteControlAdapterCallback remoteControlAdapterCallback = EtchCarConnection.this.mRemoteControlAdapter.getRemoteControlAdapterCallback(handle);
            EtchCarConnection.sLogger.d("rcs_playbackEvent(): callback=" + remoteControlAdapterCallback);
            if (remoteControlAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remoteControlAdapterCallback.onPlaybackEvent(handle, state);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken RCS onPlaybackEvent listener");
                        }
                    }
                });
            }
        }

        @Override
        public void rcs_headphoneEvent(final Integer handle, final Boolean headphoneOn) {
            final RemoteControlAdapterCallback remoteControlAdapterCallback = EtchCarConnection.this.mRemoteControlAdapter.getRemoteControlAdapterCallback(handle);
            EtchCarConnection.sLogger.d("rcs_headphoneEvent(): callback=" + remoteControlAdapterCallback);
            if (remoteControlAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remoteControlAdapterCallback.onHeadphoneEvent(handle, headphoneOn);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken RCS onHeadphoneEvent listener");
                        }
                    }
                });
            }
        }

        @Override
        public void vds_diagnosticHandler(final Integer handle, final BMWRemoting.VDSDiagnosticsType diagnosticType, final byte[] command) {
            // Vehicle-diagnostics callbacks are per handle, like remote control, and the command
            // bytes go to the listener as the received array.
            final VehicleDiagnosticsAdapterCallback vehicleDiagnosticsAdapterCallback = EtchCarConnection.this.mVehicleDiagnosticsAdapter.getVehicleDiagnosticsAdapterCallback(handle);
            if (vehicleDiagnosticsAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            vehicleDiagnosticsAdapterCallback.diagnosticHandler(handle, diagnosticType, command);
                        } catch (Exception e) {
                            EtchCarConnection.sLogger.w(e, "broken VDS diagnosticHandler listener");
                        }
                    }
                });
            }
        }

        @Override
        public void cds_onPropertyChangedBinaryEvent(final Integer handle, final String ident, final String propertyName, final String newValueDescription, final byte[] newValue) {
            final List<CdsAdapterCallback> cdsAdapterCallbacks = EtchCarConnection.this.mCdsAdapter.getCdsAdapterCallbacks();
            EtchCarConnection.sLogger.d("cds_onPropertyChangedBinaryEvent(%d, %s, %s, %s) callbacks=%d", handle, ident, propertyName, newValueDescription, Integer.valueOf(cdsAdapterCallbacks.size()));
            // Same gate and reply path as the text event: a pending getProperty for this ident
            // takes the event instead of the listeners.
            if (cdsAdapterCallbacks.size() != 0 || ident.equals(EtchCarConnection.this.mGetPropertyIdent)) {
                if (ident.equals(EtchCarConnection.this.mGetPropertyIdent)) {
                    EtchCarConnection.sLogger.d("cds_onPropertyChangedBinaryEvent: ident equals mGetPropertyIdent (%s)", EtchCarConnection.this.mGetPropertyIdent);
                    synchronized (EtchCarConnection.this.mGetPropertyIdent) {
                        // Only the description string is stored as the reply, so getProperty
                        // returns that text and the byte payload of this event is not passed to
                        // it.
                        EtchCarConnection.this.mGetPropertyValue = newValueDescription;
                        EtchCarConnection.this.mGetPropertyIdent.notifyAll();
                    }
                    return;
                }
                EtchCarConnection.sLogger.d("cds_onPropertyChangedBinaryEvent: posting callback");
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (CdsAdapterCallback cdsAdapterCallback : cdsAdapterCallbacks) {
                            try {
                                cdsAdapterCallback.onPropertyChangedBinary(handle, ident, propertyName, newValueDescription, newValue);
                            } catch (Exception e) {
                                EtchCarConnection.sLogger.w(e, "broken CDS onPropertyChangedBinary listener");
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void vrs_onEvent(final Integer handle, final BMWRemoting.VRSEvent type, final Integer status, final byte[] data) {
            // The handle is not forwarded, because one VRS callback serves all handles. The field
            // is read once, and that callback is used inside run().
            final VRSAdapterCallback vrsAdapterCallback = EtchCarConnection.this.mVRSAdapterCallback;
            // With no callback set, voice-recording events are dropped without any log line.
            if (vrsAdapterCallback != null) {
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        vrsAdapterCallback.onEvent(type, status, data);
                    }
                });
            }
        }

        @Override
        public Object _sessionQuery(Object query) throws Exception {
            return null;
        }

        @Override
        public void _sessionNotify(Object event) throws Exception {
            // String notifications from the Etch session are logged at debug level and Throwables
            // at error level with their message; any other notification object is ignored.
            if (event instanceof String) {
                EtchCarConnection.sLogger.d("ETCH sessionNotify : %s", event);
            } else if (event instanceof Throwable) {
                EtchCarConnection.sLogger.e((Throwable) event, "ETCH sessionNotify : An exception occurred. %s", ((Throwable) event).getMessage());
            }
        }

        @Override // org.apache.etch.bindings.java.support.ObjSession
        public void _sessionControl(Object control, Object value) throws Exception {
        }
    }

    // Audio adapter with bookkeeping that ServerCallback reads and updates: AV handles per
    // application name, granted connections as type and handle pairs, and listeners keyed by
    // handle and connection type.
    public final class InternalAudioAdapter implements AudioAdapter {
        /**
         * Marks an application entry with no usable handle; createCarAvHandleIfNotExists compares
         * against the same value, written there as -1, and asks the car for a new handle when it
         * finds it.
         */
        protected static final int NO_CAR_AV_CONNECTION = -1;
        /**
         * Receives multimedia button events whatever their handle; set directly by
         * setMediaButtonListener with no thread check.
         */
        private AudioAdapterCallback mMediaBtnListner;
        /**
         * Application name to AV handle returned by av_create. create reuses an existing entry for
         * the name, and destroy removes every entry that holds the disposed handle.
         */
        private final Map<String, Integer> mCarAvConnectionHandles = new HashMap();
        /**
         * Granted connections as type and handle pairs; changed only inside the synchronized
         * addConnection and removeConnectionWithHandle.
         */
        private final List<Entry<BMWRemoting.AVConnectionType, Integer>> mConnections = new ArrayList();
        /**
         * Listeners keyed "handle:connectionType" as built by String.format, for example handle 7
         * and type 0 give "7:0"; registering again with the same pair replaces the earlier
         * listener.
         */
        private final Map<String, AudioAdapterCallback> mCallbacks = new HashMap();

        public InternalAudioAdapter() {
        }

        @Override
        public void setAudioAdapterCallback(int handle, int connectionType, AudioAdapterCallback callback) throws ConnectionException, PermissionDeniedException {
            String key = String.format("%d:%d", Integer.valueOf(handle), Integer.valueOf(connectionType));
            EtchCarConnection.sLogger.d("registring audioAdapterCallback for handle %s", key);
            this.mCallbacks.put(key, callback);
        }

        @Override
        public void unsetAudioAdapterCallback(int handle) {
            EtchCarConnection.sLogger.d("unregistring audioAdapterCallback for handle %d", Integer.valueOf(handle));
            // callbacks are keyed "handle:connectionType", so drop every key of this handle
            String prefix = String.format("%d:", Integer.valueOf(handle));
            // The prefix keeps the colon, so for handle 5 the keys "5:0" and "5:2" are removed
            // while "15:1" and "50:0" stay, since they do not start with "5:". Removal goes
            // through the iterator, which is what lets the map shrink during the loop.
            Iterator<String> keys = this.mCallbacks.keySet().iterator();
            while (keys.hasNext()) {
                if (keys.next().startsWith(prefix)) {
                    keys.remove();
                }
            }
        }

        @Override
        public AudioAdapterCallback getAudioAdapterCallback(int handle, int type) {
            String key = String.format("%d:%d", Integer.valueOf(handle), Integer.valueOf(type));
            EtchCarConnection.sLogger.d("getting audioAdapterCallback for handle %s", key);
            return this.mCallbacks.get(key);
        }

        @Override
        public int create() throws CarAudioException, ConnectionException, PermissionDeniedException {
            // Uses the connection's own application name; the lookup and creation logic is in
            // createCarAvHandleIfNotExists.
            return createCarAvHandleIfNotExists(null);
        }

        /**
         * Lets a caller hold a separate AV handle under another application name on the same
         * connection; passing null behaves like create().
         */
        public int create(String applicationName) throws CarAudioException, ConnectionException, PermissionDeniedException {
            return createCarAvHandleIfNotExists(applicationName);
        }

        /**
         * Gets or makes the AV handle for an application name, so repeated create calls with one
         * name share a single car-side handle.
         */
        private int createCarAvHandleIfNotExists(String applicationName) throws CarAudioException, ConnectionException, PermissionDeniedException {
            int handle;
            // A null name falls back to mApplicationName, so create() and create with that same
            // name read and write the same cache entry.
            if (applicationName == null) {
                applicationName = EtchCarConnection.this.mApplicationName;
            }
            // A cached handle is returned before assertMainThread runs, so a cache hit needs
            // neither the car thread nor a live connection. An entry equal to -1 counts as missing
            // and leads to a fresh av_create.
            if (this.mCarAvConnectionHandles.containsKey(applicationName) && (handle = this.mCarAvConnectionHandles.get(applicationName).intValue()) != -1) {
                return handle;
            }
            // Only the path that talks to the car is checked for the right thread and for an
            // earlier timeout.
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.sLogger.d("ETCH Call: av_create instID %d, applicationName %s", Integer.valueOf(EtchCarConnection.this.mUsbPortId), applicationName);
                // If av_create throws, nothing is cached, so the next create for the same name
                // tries the remote call again.
                handle = EtchCarConnection.this.mRemoteServer.av_create(null, EtchCarConnection.this.mUsbPortId, applicationName);
                EtchCarConnection.sLogger.d("Etch Call Result: Got new AV handle %d. Setting AV connection on pending", Integer.valueOf(handle));
                // Stored only after a successful call; a later create with the same name returns
                // this handle without another remote call.
                this.mCarAvConnectionHandles.put(applicationName, Integer.valueOf(handle));
                return handle;
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarAudioException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarAudioException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                // Sets the outer latch so later checked calls throw at once; the same step is
                // taken in every catch of TimeoutException in this class.
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void destroy(int handle) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            if (this.mCarAvConnectionHandles.containsValue(Integer.valueOf(handle))) {
                EtchCarConnection.sLogger.d("ETCH Call: av_dispose handle %d", Integer.valueOf(handle));
                EtchCarConnection.this.mRemoteServer.av_dispose(handle);
                if (this.mCarAvConnectionHandles.containsValue(Integer.valueOf(handle))) {
                    // Removes all names mapped to this handle, not only the first one found, by
                    // removing every value equal to it from the map's value view.
                    this.mCarAvConnectionHandles.values().removeAll(Collections.singleton(Integer.valueOf(handle)));
                }
                // Also drops one granted-connection entry for the handle, as a deactivation event
                // would.
                removeConnectionWithHandle(handle);
            }
        }

        @Override
        public void requestConnection(int handle, int connectionType) throws CarAudioException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            // The int type is converted with EnumUtil.mapEnum before the call, while the debug
            // broadcast and the log line show the int as it was passed in.
            BMWRemoting.AVConnectionType type = EnumUtil.mapEnum(connectionType, BMWRemoting.AVConnectionType.class);
            EtchCarConnection.this.sendDebugIntentMsg("ETCH: requestConnection(" + handle + "): " + connectionType);
            try {
                EtchCarConnection.sLogger.d("ETCH Call: av_requestConnetion handle %d, connectionType %d", Integer.valueOf(handle), Integer.valueOf(connectionType));
                EtchCarConnection.this.mRemoteServer.av_requestConnection(handle, type);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarAudioException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarAudioException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void closeConnection(int handle, int connectionType) throws CarAudioException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            // The remote close runs first; the local entry is dropped only if it did not throw, so
            // a failed close leaves the bookkeeping unchanged.
            closeEtchAVConnection(handle, connectionType);
            removeConnectionWithHandle(handle);
        }

        @Override
        public void setPlayerState(int handle, int connectionType, int playerState) throws CarAudioException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            // The player state is sent only for handles this adapter created; for any other handle
            // the call returns silently without a remote call or an exception.
            if (this.mCarAvConnectionHandles.containsValue(Integer.valueOf(handle))) {
                try {
                    EtchCarConnection.this.sendDebugIntentMsg("ETCH: av_playerStateChanged for handle " + handle + "state: " + playerState);
                    EtchCarConnection.sLogger.d("ETCH Call: av_playerStateChanged for handle %d, connectionType %d, player state %d", Integer.valueOf(handle), Integer.valueOf(connectionType), Integer.valueOf(playerState));
                    EtchCarConnection.this.mRemoteServer.av_playerStateChanged(handle, EnumUtil.mapEnum(connectionType, BMWRemoting.AVConnectionType.class), EnumUtil.mapEnum(playerState, BMWRemoting.AVPlayerState.class));
                } catch (BMWRemoting.IllegalArgumentException e) {
                    throw new CarAudioException(e);
                } catch (BMWRemoting.ServiceException e2) {
                    throw new CarAudioException(e2);
                } catch (BMWRemoting.SecurityException e3) {
                    throw new PermissionDeniedException(e3);
                } catch (TimeoutException e4) {
                    EtchCarConnection.this.mConnectionTimedOut = true;
                    throw new ConnectionException(e4);
                }
            }
        }

        /**
         * Shared helper for closeConnection; it repeats assertMainThread, which the caller has
         * already passed, and maps the same four exception types as the other audio calls.
         */
        private void closeEtchAVConnection(int handle, int connectionType) throws CarAudioException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.sendDebugIntentMsg("ETCH: closeConnection handle: " + handle + " type" + connectionType);
                EtchCarConnection.sLogger.d("ETCH Call: closeConnection for handle %d, connectionType %d", Integer.valueOf(handle), Integer.valueOf(connectionType));
                EtchCarConnection.this.mRemoteServer.av_closeConnection(handle, EnumUtil.mapEnum(connectionType, BMWRemoting.AVConnectionType.class));
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarAudioException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarAudioException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        /**
         * Called by av_connectionGranted on the delivering thread; duplicates are kept, so two
         * grants for one handle give two entries.
         */
        public synchronized void addConnection(BMWRemoting.AVConnectionType connectionType, int handle) {
            this.mConnections.add(new Entry<>(connectionType, Integer.valueOf(handle)));
        }

        /**
         * Removes the first entry whose handle matches, whatever its connection type; any further
         * entries for the same handle stay in the list.
         */
        private synchronized void removeConnectionWithHandle(int handle) {
            Entry<BMWRemoting.AVConnectionType, Integer> toRemove = null;
            Iterator<Entry<BMWRemoting.AVConnectionType, Integer>> it = this.mConnections.iterator();
            while (it.hasNext()) {
                Entry<BMWRemoting.AVConnectionType, Integer> ent = it.next();
                if (ent.getValue().intValue() == handle) {
                    toRemove = ent;
                    break;
                }
            }
            // Removal happens after the loop through List.remove, which finds the entry by equals;
            // Entry does not override equals, so the exact object found in the loop is removed.
            if (toRemove != null) {
                this.mConnections.remove(toRemove);
            }
        }

        @Override
        public void setMediaButtonListener(AudioAdapterCallback listener) {
            this.mMediaBtnListner = listener;
        }

        public AudioAdapterCallback getMediaBtnListner() {
            return this.mMediaBtnListner;
        }

        /**
         * Immutable pair stored in mConnections; without equals or hashCode, two entries with the
         * same values are still distinct objects.
         */
        protected class Entry<K, V> {
            final K key;
            final V value;

            public Entry(K key, V value) {
                this.key = key;
                this.value = value;
            }

            public final K getKey() {
                return this.key;
            }

            public final V getValue() {
                return this.value;
            }
        }
    }

    // The thread that runs this constructor becomes the only thread allowed through
    // assertMainThread. No network work happens here; the connection is opened by connect.
    public EtchCarConnection(CarContext carContext, String host, int port, int usbPortId) {
        this.mCarContext = carContext;
        this.mAndroidContext = carContext.getAndroidContext();
        this.mLooper = carContext.getLooper();
        this.mThreadId = Thread.currentThread().getId();
        this.mApplicationName = carContext.getApplicationName();
        this.mUsbPortId = usbPortId;
        this.mConnectionString = String.format("tcp://%s:%d?Packetizer.maxPktSize=8388608&TcpTransport.noDelay=true", host, Integer.valueOf(port));
    }

    @Override // com.sysalio.connected.internal.remoting.CarConnection
    public void connect(int timeoutMs) throws ConnectionException {
        sLogger.d("connect(%d)", Integer.valueOf(timeoutMs));
        // A second connect on a connected instance returns at once and leaves mConnectionTimedOut
        // as it is.
        if (!this.mConnected) {
            try {
                sLogger.d("connect(): calling BMWRemotingHelper.newServer(%s)", this.mConnectionString);
                // The factory runs when the binding needs its client side, so mServerCallback and
                // its Handler are created then, not in this statement.
                this.mRemoteServer = BMWRemotingHelper.newServer(this.mConnectionString, null, new BMWRemotingHelper.BMWRemotingClientFactory() {
                    @Override
                    public BMWRemotingClient newBMWRemotingClient(RemoteBMWRemotingServer server) throws Exception {
                        EtchCarConnection.this.mServerCallback = EtchCarConnection.this.new ServerCallback();
                        return EtchCarConnection.this.mServerCallback;
                    }
                });
                sLogger.d("connect(): going to _startAndWaitUp(%d)", Integer.valueOf(timeoutMs));
                // Blocks for up to timeoutMs; if it throws, mConnected stays false and the timeout
                // latch is not cleared, so a later connect tries again with a fresh proxy.
                this.mRemoteServer._startAndWaitUp(timeoutMs);
                sLogger.d("connect(): returned");
                this.mConnected = true;
                // A fresh connection starts with the timeout latch cleared, so assertMainThread
                // lets calls through again.
                this.mConnectionTimedOut = false;
            } catch (Exception e) {
                // Any failure, including a timeout while starting, becomes one
                // ConnectionException; this path does not set mConnectionTimedOut.
                throw new ConnectionException(e);
            }
        }
    }

    @Override
    public void disconnect(int timeoutMs) throws ConnectionException {
        try {
            this.mRemoteServer._stopAndWaitDown(timeoutMs);
            // Cleared only after the stop succeeded; mRemoteServer keeps the stopped proxy until
            // the next connect replaces it.
            this.mConnected = false;
        } catch (Exception e) {
            throw new ConnectionException(e);
        }
    }

    @Override // com.sysalio.connected.internal.remoting.CarConnection
    public Version getVersion() {
        BMWRemoting.VersionInfo version = this.mRemoteServer.ver_getVersion();
        return new Version(version.major, version.minor, version.revision);
    }

    @Override // com.sysalio.connected.internal.remoting.CarConnection
    public Object getService(String serviceId) {
        if (serviceId != null) {
            if (serviceId.equals("AUDIO_ADAPTER")) {
                return this.mAudioAdapter;
            }
            if (serviceId.equals("CAPABILITY_ADAPTER")) {
                return this.mCapabilityAdapter;
            }
            if (serviceId.equals("CDS_ADAPTER")) {
                return this.mCdsAdapter;
            }
            if (serviceId.equals("DIAGNOSE_ADAPTER")) {
                return this.mDiagnoseAdapter;
            }
            if (serviceId.equals("RHMI_ADAPTER")) {
                return this.mRhmiAdapter;
            }
            if (serviceId.equals("SAS_ADAPTER")) {
                return this.mSasAdapter;
            }
            if (serviceId.equals("AM_ADAPTER")) {
                return this.mAmAdapter;
            }
            if (serviceId.equals("VOICE_ADAPTER")) {
                return this.mVoiceAdapter;
            }
            if (serviceId.equals("PIA_ADAPTER")) {
                return this.mPiaAdapter;
            }
            if (serviceId.equals("MAP_ADAPTER")) {
                return this.mMapAdapter;
            }
            if (serviceId.equals("LIMITATION_ADAPTER")) {
                return this.mLimitationAdapter;
            }
            if (serviceId.equals("PERSIST_ADAPTER")) {
                return this.mPersistAdapter;
            }
            if (serviceId.equals("REMOTE_CONTROL_ADAPTER")) {
                return this.mRemoteControlAdapter;
            }
            if (serviceId.equals("VEHICLE_DIAGNOSTICS_ADAPTER")) {
                return this.mVehicleDiagnosticsAdapter;
            }
            if (serviceId.equals("VOICE_RECORDING_ADAPTER")) {
                return this.mVRSAdapter;
            }
        }
        return null;
    }

    // Turns the library Version into the wire VersionInfo used in the RHMI metadata; getVersion
    // does the reverse with the car's answer.
    private BMWRemoting.VersionInfo toVersionInfo(Version version) {
        return new BMWRemoting.VersionInfo(Integer.valueOf(version.getMajor()), Integer.valueOf(version.getMinor()), Integer.valueOf(version.getRevision()));
    }

    // Guard at the top of most adapter calls. The timeout latch is checked first, so after a
    // timeout even the right thread gets ConnectionException rather than the thread error.
    private final void assertMainThread() {
        if (this.mConnectionTimedOut) {
            throw new ConnectionException("EtchCarConnection once timed out. assuming connection is down.");
        }
        // Compares thread ids: if the constructor ran on thread 1 and a call arrives from thread
        // 23, the exception message names 23, then 1, and points to CarContext.runOnCarThread.
        if (Thread.currentThread().getId() != this.mThreadId) {
            throw new CalledFromWrongCarThreadException(String.format("called from wrong car thread %d (expected %d), use CarContext.runOnCarThread instead", Long.valueOf(Thread.currentThread().getId()), Long.valueOf(this.mThreadId)));
        }
    }

    // Broadcasts the message only when Connected.isDebug() is true; otherwise it returns without
    // touching the Android context.
    private void sendDebugIntentMsg(String msg) {
        if (Connected.isDebug()) {
            Intent intent = new Intent("com.sysalio.connected.app.DEBUG_INFO");
            intent.putExtra("DEBUG_INFO", msg);
            this.mAndroidContext.sendBroadcast(intent);
        }
    }

    // Authentication calls are sent without assertMainThread and without a TimeoutException
    // branch, so a timeout here does not set the latch.
    private final SasAdapter mSasAdapter = new SasAdapter() {
        @Override // com.sysalio.connected.internal.remoting.SasAdapter
        public void updateCrl(byte[] crl) throws ConnectionException, PermissionDeniedException {
            try {
                // IllegalArgumentException becomes ConnectionException in this adapter, whereas
                // the data and UI adapters map it to their own exception types.
                EtchCarConnection.this.mRemoteServer.sas_crl(crl);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            }
        }

        @Override // com.sysalio.connected.internal.remoting.SasAdapter
        public byte[] getChallenge(byte[] session) throws ConnectionException, PermissionDeniedException {
            try {
                // Returns the bytes from sas_certificate unchanged as the challenge for the given
                // session bytes.
                return EtchCarConnection.this.mRemoteServer.sas_certificate(session);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            }
        }

        @Override // com.sysalio.connected.internal.remoting.SasAdapter
        public void login(byte[] signature) throws ConnectionException, PermissionDeniedException {
            try {
                // The second argument is sent as null; an IllegalStateException from the car is
                // reported as ConnectionException like an argument error.
                EtchCarConnection.this.mRemoteServer.sas_login(signature, null);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.IllegalStateException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            }
        }

        @Override // com.sysalio.connected.internal.remoting.SasAdapter
        public void logout() throws ConnectionException, PermissionDeniedException {
            try {
                EtchCarConnection.this.mRemoteServer.sas_logout(null);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            }
        }
    };
    // UI adapter holding one callback for all handles; the first registration also subscribes the
    // action and HMI event handlers on the car side.
    private final RhmiAdapter mRhmiAdapter = new RhmiAdapter() {
        // Shared by every handle; getRhmiAdapterCallback ignores its argument and returns this.
        private RhmiAdapterCallback mCallback;

        @Override
        public int create(String name, Version version, String imageIdent, String desc, BMWRemoting.RHMIVersion rhmiTargetVersion) throws ConnectionException, PermissionDeniedException {
            BMWRemoting.VersionInfo info = EtchCarConnection.this.toVersionInfo(version);
            BMWRemoting.RHMIMetaData metaData = new BMWRemoting.RHMIMetaData(name, info, imageIdent, desc);
            try {
                // The HMI info is queried through HmiTypeHelper with the current proxy; its unit
                // and type are logged before being stored.
                HMIInfo info2 = HmiTypeHelper.INSTANCE.getHMIInfo(EtchCarConnection.this.mRemoteServer);
                EtchCarConnection.sLogger.d("HMI INFO --> PU : %s, TYPE : %s", info2.getPU(), info2.getType());
                ((CarApplication) EtchCarConnection.this.mCarContext).setHmiInfo(info2);
                // For example, a non-null target version with an HMI type other than ID4PP goes to
                // rhmi_create_version; a null target, or type ID4PP, goes to plain rhmi_create and
                // the target version is not sent.
                if (rhmiTargetVersion != null && !HMIType.ID4PP.equals(info2.getType())) {
                    return EtchCarConnection.this.mRemoteServer.rhmi_create_version(null, rhmiTargetVersion, metaData).intValue();
                }
                return EtchCarConnection.this.mRemoteServer.rhmi_create(null, metaData).intValue();
            } catch (BMWRemoting.IllegalArgumentException e) {
                // create and destroy here have no TimeoutException branch, so a timeout in them
                // does not set the latch.
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            }
        }

        @Override
        public void destroy(int handle) throws ConnectionException, PermissionDeniedException {
            try {
                EtchCarConnection.this.mRemoteServer.rhmi_dispose(handle);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            }
        }

        @Override
        public void setRhmiAdapterCallback(int handle, RhmiAdapterCallback callback) throws CarUiException, ConnectionException, PermissionDeniedException {
            if (this.mCallback == null) {
                // Passes -1 as the action id, -1 for component and event ids, and this adapter's
                // toString() as the ident; the subscription is made on the handle given in this
                // first call.
                subscribeActionEvent(handle, -1, toString());
                subscribeHmiEvent(handle, -1, -1, toString());
            }
            this.mCallback = callback;
        }

        @Override
        public RhmiAdapterCallback getRhmiAdapterCallback(int handle) {
            return this.mCallback;
        }

        @Override
        public boolean checkResource(int handle, BMWRemoting.RHMIResourceType type, int id, byte[] checksum) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                // Returns the car's answer for this resource type, id and checksum; an empty
                // string is sent as the third argument.
                return EtchCarConnection.this.mRemoteServer.rhmi_checkResource(handle, type, "", id, checksum);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void setResource(int handle, BMWRemoting.RHMIResourceType type, byte[] resourceData) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.rhmi_setResource(handle, type, resourceData);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void initialize(int handle) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.rhmi_initialize(handle);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void setData(int handle, int propertyId, Object value) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.rhmi_setData(handle, propertyId, value);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void unsubscribeActionEvent(int handle, int actionId, String ident) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.rhmi_removeActionEventHandler(handle, actionId, ident);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void subscribeActionEvent(int handle, int actionId, String ident) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.rhmi_addActionEventHandler(handle, actionId, ident);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void subscribeHmiEvent(int handle, int componentId, int eventId, String ident) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.rhmi_addHmiEventHandler(handle, componentId, eventId, ident);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void unsubscribeHmiEvent(int handle, int componentId, int eventId, String ident) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.rhmi_removeHmiEventHandler(handle, componentId, eventId, ident);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void setProperty(int handle, int componentId, int propertyId, Map<Integer, Object> value) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.rhmi_setProperty(handle, componentId, propertyId, value);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void acknowledgeActionEvent(int handle, int componentId, int actionId, boolean ack) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.rhmi_ackActionEvent(handle, componentId, actionId, ack);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void triggerEvent(int handle, int eventId, Map<Object, Object> value) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                // value must not be null: its toString() builds the debug line before the remote
                // call, so null fails with a NullPointerException before anything is sent.
                EtchCarConnection.sLogger.d("triggerEvent() eventId: " + eventId + " values " + value.toString());
                EtchCarConnection.this.mRemoteServer.rhmi_triggerEvent(handle, eventId, value);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }
    };
    // Single-method adapter; capabilities are queried with handle -1 and the given checksum, and
    // the reply map is cast without checking its key or value types.
    private final CapabilityAdapter mCapabilityAdapter = new CapabilityAdapter() {
        @Override
        public Map<Object, Object> getCapabilities(String checksum) throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                return (Map<Object, Object>) EtchCarConnection.this.mRemoteServer.rhmi_getCapabilities(-1, checksum);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }
    };
    // App-management adapter with one callback shared by all handles; getAmAdapterCallback returns
    // it whatever handle is asked for.
    private final AmAdapter mAmAdapter = new AmAdapter() {
        private AmAdapterCallback mCallback;

        @Override
        public void setAmAdapterCallback(int handle, AmAdapterCallback callback) throws ConnectionException, PermissionDeniedException {
            this.mCallback = callback;
        }

        @Override
        public AmAdapterCallback getAmAdapterCallback(int handle) {
            return this.mCallback;
        }

        @Override
        public int create(final String ident, final byte[] api) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                // Here ServiceException and IllegalArgumentException both become
                // ConnectionException rather than a data or UI exception.
                return EtchCarConnection.this.mRemoteServer.am_create(ident, api);
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (BMWRemoting.IllegalArgumentException e3) {
                throw new ConnectionException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void dispose(final int handle) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.am_dispose(handle);
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (BMWRemoting.IllegalArgumentException e3) {
                throw new ConnectionException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void registerApp(final int handle, final String name, final Map props) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.am_registerApp(handle, name, props);
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (BMWRemoting.IllegalArgumentException e3) {
                throw new ConnectionException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        // The three hint methods declare no checked exceptions; ConnectionException and
        // PermissionDeniedException are thrown here without a throws clause, so both are
        // unchecked.
        @Override
        public void showLoadingHint(final int handle) {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.am_showLoadingHint(handle);
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (BMWRemoting.IllegalArgumentException e3) {
                throw new ConnectionException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void showLoadedSuccessHint(final int handle) {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.am_showLoadedSuccessHint(handle);
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (BMWRemoting.IllegalArgumentException e3) {
                throw new ConnectionException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void showLoadingFailHint(final int handle) {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.am_showLoadingFailHint(handle);
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (BMWRemoting.IllegalArgumentException e3) {
                throw new ConnectionException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void addAppEventHandler(final int handle, final String appId) {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.am_addAppEventHandler(handle, appId);
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (BMWRemoting.IllegalArgumentException e3) {
                throw new ConnectionException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void removeAppEventHandler(final int handle, final String appId) {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.am_removeAppEventHandler(handle, appId);
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (BMWRemoting.IllegalArgumentException e3) {
                throw new ConnectionException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }
    };
    // Car data adapter; besides plain forwarding it owns the listener list read by ServerCallback
    // and the blocking getProperty handshake.
    private final CdsAdapter mCdsAdapter = new CdsAdapter() {
        // Milliseconds getProperty waits for a reply before returning whatever the reply slot
        // holds, which is null when nothing arrived.
        private static final long GET_PROPERTY_TIMEOUT = 1000;
        // Listeners for every CDS handle at once; added without a duplicate check, and this
        // adapter has no method that removes one.
        private final List<CdsAdapterCallback> mCallbackList = new ArrayList();

        @Override
        public int create() throws CarDataException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                return EtchCarConnection.this.mRemoteServer.cds_create(null);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarDataException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarDataException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void destroy(int handle) throws CarDataException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.cds_dispose(handle);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarDataException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarDataException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void addCdsAdapterCallback(CdsAdapterCallback cdsAdapterCallback) {
            // The same listener added twice is called twice for each change event.
            this.mCallbackList.add(cdsAdapterCallback);
        }

        @Override
        public List<CdsAdapterCallback> getCdsAdapterCallbacks() {
            // Returns the live list, which ServerCallback checks for emptiness and later iterates
            // on the looper thread.
            return this.mCallbackList;
        }

        @Override
        public String getProperty(int handle, String ident, String name) throws CarDataException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.sLogger.d("getProperty(%d, %s, %s)", Integer.valueOf(handle), ident, name);
            EtchCarConnection.this.assertMainThread();
            try {
                // Publishes the awaited name before the request goes out, so the event handler
                // already knows what to match when the reply arrives.
                EtchCarConnection.this.mGetPropertyIdent = name;
                // Clears any value left from an earlier request, so a stale reply is not returned.
                EtchCarConnection.this.mGetPropertyValue = null;
                // Holding the lock across sending and checking means the event handler, which
                // needs the same lock, can store the reply only once wait() has released it or
                // after this block ends, so the notify cannot be missed.
                synchronized (EtchCarConnection.this.mGetPropertyIdent) {
                    EtchCarConnection.this.mRemoteServer.cds_getPropertyAsync(handle, ident, EtchCarConnection.this.mGetPropertyIdent);
                    if (EtchCarConnection.this.mGetPropertyValue == null) {
                        try {
                            // Waits up to 1000 ms; a notifyAll from the event handler wakes it
                            // early. When the time runs out no exception is thrown, so a missing
                            // reply shows up only as a null result.
                            EtchCarConnection.this.mGetPropertyIdent.wait(GET_PROPERTY_TIMEOUT);
                        } catch (InterruptedException e) {
                            // An interrupt during the wait becomes ConnectionException without
                            // setting the timeout latch; the thread's interrupt status is cleared
                            // by the InterruptedException.
                            throw new ConnectionException(e);
                        }
                    }
                }
                // Read after leaving the lock; for a reply of "42" this returns "42", and after
                // 1000 ms with no reply it returns null.
                return EtchCarConnection.this.mGetPropertyValue;
            } catch (BMWRemoting.IllegalArgumentException e2) {
                throw new CarDataException(e2);
            } catch (BMWRemoting.ServiceException e3) {
                throw new CarDataException(e3);
            } catch (BMWRemoting.SecurityException e4) {
                throw new PermissionDeniedException(e4);
            } catch (TimeoutException e5) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e5);
            }
        }

        @Override
        public void setProperty(int handle, String ident, String name, String value) throws CarDataException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.cds_setPropertyAsync(handle, ident, name, value);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarDataException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarDataException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void subscribePropertyChangedEvent(int handle, String ident, String name, int updateRate) throws CarDataException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                // Registers for changes first, then asks for the current value; that answer
                // arrives as a change event, so listeners get a first value without waiting for a
                // real change.
                EtchCarConnection.this.mRemoteServer.cds_addPropertyChangedEventHandler(handle, ident, name, updateRate);
                EtchCarConnection.this.mRemoteServer.cds_getPropertyAsync(handle, ident, name);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarDataException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarDataException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void unsubscribePropertyChangedEvent(int handle, String ident, String name) throws CarDataException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.cds_removePropertyChangedEventHandler(handle, ident, name);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarDataException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarDataException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void setPropertyBinary(int handle, String ident, String name, String value, byte[] valueBinary) throws CarDataException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                // value is the text description and valueBinary the raw bytes; both go to the car
                // in one async call.
                EtchCarConnection.this.mRemoteServer.cds_setPropertyBinaryAsync(handle, ident, name, value, valueBinary);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarDataException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarDataException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }
    };
    // Voice adapter with no exception translation: remote errors and timeouts reach the caller as
    // the binding throws them, and no timeout sets the latch.
    private final VoiceAdapter mVoiceAdapter = new VoiceAdapter() {
        private VoiceAdapterCallback mCallback;

        @Override
        public void setVoiceAdapterCallback(int handle, VoiceAdapterCallback callback) {
            this.mCallback = callback;
        }

        @Override
        public VoiceAdapterCallback getVoiceAdapterCallback(int handle) {
            return this.mCallback;
        }

        @Override
        public void stopSession(int sessionId) {
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.this.mRemoteServer.voice_stopSession(sessionId);
        }

        @Override
        public void requestSession(int handle, BMWRemoting.VoicePriorityType type, Map capabilities) {
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.this.mRemoteServer.voice_requestSession(handle, type, capabilities);
        }

        @Override
        public void dispose(int handle) {
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.this.mRemoteServer.voice_dispose(handle);
        }

        @Override
        public int create(String ident, byte[] api) {
            EtchCarConnection.this.assertMainThread();
            return EtchCarConnection.this.mRemoteServer.voice_create(ident, api);
        }
    };
    // PIA adapter with one callback for all handles; unlike the other adapters' callback setters,
    // setPiaAdapterCallback also checks the thread.
    private final PiaAdapter mPiaAdapter = new PiaAdapter() {
        private PiaAdapterCallback mCallback;

        @Override
        public void request(int handle, byte[] api) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.pia_request(handle, api);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void exportResult(int handle, boolean success) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.this.mRemoteServer.pia_exportResult(handle, success);
        }

        @Override
        public void doImport(int handle, byte[] api) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.pia_import(handle, api);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void dispose(int handle) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.pia_dispose(handle);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public int create(String ident, String name) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                return EtchCarConnection.this.mRemoteServer.pia_create(ident, name);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void setPiaAdapterCallback(int handle, PiaAdapterCallback callback) {
            EtchCarConnection.this.assertMainThread();
            this.mCallback = callback;
        }

        @Override
        public PiaAdapterCallback getPiaAdapterCallback(int handle) {
            return this.mCallback;
        }
    };
    // Map adapter; its calls translate to CarUiException, and only create catches
    // SecurityException.
    private final MapAdapter mMapAdapter = new MapAdapter() {
        private MapAdapterCallback mCallback;

        @Override
        public void showOverlay(int handle, String dataId, short layerId) throws CarUiException, ConnectionException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.map_showOverlay(handle, dataId, layerId);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public void setMode(int handle, BMWRemoting.MapMode mode) throws CarUiException, ConnectionException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.map_setMode(handle, mode);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public void setMapAdapterCallback(int handle, MapAdapterCallback callback) {
            this.mCallback = callback;
        }

        @Override
        public void remove(int handle, String ident) throws CarUiException, ConnectionException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.map_remove(handle, ident);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public int initializeImport(int handle, int size, String name, int description) throws CarUiException, ConnectionException {
            EtchCarConnection.this.assertMainThread();
            try {
                return EtchCarConnection.this.mRemoteServer.map_initializeImport(handle, size, name, description);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public void importData(int handle, int importId, int size, byte[] data) throws CarUiException, ConnectionException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.map_importData(handle, importId, size, data);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public void highlight(int handle, String overlayId, short layerId, String style) throws CarUiException, ConnectionException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.map_highlight(handle, overlayId, layerId, style);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public void hideOverlay(int adapterHandle, String source, short layer) throws CarUiException, ConnectionException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.map_hideOverlay(adapterHandle, source, layer);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public MapAdapterCallback getMapAdapterCallback(int handle) {
            return this.mCallback;
        }

        @Override
        public void finalizeImport(int adapterHandle, int importId) throws CarUiException, ConnectionException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.map_finalizeImport(adapterHandle, importId);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public void dispose(int handle) throws CarUiException, ConnectionException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.map_dispose(handle);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public int create() throws CarUiException, ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                return EtchCarConnection.this.mRemoteServer.map_create();
            } catch (BMWRemoting.ServiceException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public void abortImport(int adapterHandle, int importId, int cause) throws CarUiException, ConnectionException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.map_abortImport(adapterHandle, importId, cause);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new CarUiException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new CarUiException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }
    };
    // Vehicle-diagnostics adapter with one callback per handle, kept in a HashMap keyed by the
    // boxed handle.
    private final VehicleDiagnosticsAdapter mVehicleDiagnosticsAdapter = new VehicleDiagnosticsAdapter() {
        private final Map<Integer, VehicleDiagnosticsAdapterCallback> mVehicleDiagnosticsAdapterCallbacks = new HashMap();

        @Override
        public void setVehicleDiagnosticsAdapterCallback(int handle, VehicleDiagnosticsAdapterCallback callback) {
            // Replaces any earlier callback for the handle; storing null makes
            // vds_diagnosticHandler drop events for that handle.
            this.mVehicleDiagnosticsAdapterCallbacks.put(Integer.valueOf(handle), callback);
        }

        @Override
        public void respond(int adapterHandle, BMWRemoting.VDSDiagnosticsType diagnosticType, byte[] response) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.vds_respond(adapterHandle, diagnosticType, response);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public VehicleDiagnosticsAdapterCallback getVehicleDiagnosticsAdapterCallback(int handle) {
            return this.mVehicleDiagnosticsAdapterCallbacks.get(Integer.valueOf(handle));
        }

        @Override
        public void dispose(int adapterHandle) {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.vds_dispose(adapterHandle);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public int create() {
            EtchCarConnection.this.assertMainThread();
            try {
                return EtchCarConnection.this.mRemoteServer.vds_create();
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }
    };
    // Remote-control adapter with callbacks per handle; most methods log one line before and one
    // after the remote call.
    private final RemoteControlAdapter mRemoteControlAdapter = new RemoteControlAdapter() {
        private final Map<Integer, RemoteControlAdapterCallback> mRemoteControlAdapterCallbacks = new HashMap();

        @Override
        public void sendCoords(int adapterHandle, int rotAngle, int rotVal, int horPos, int horVal, int verPos, int verVal, int distVal) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.this.assertMainThread();
            try {
                EtchCarConnection.this.mRemoteServer.rcs_coords(adapterHandle, rotAngle, rotVal, horPos, horVal, verPos, verVal, distVal);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public int create() {
            EtchCarConnection.sLogger.d("RCS create() - begin");
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.sLogger.d("RCS create() - before etch call");
            try {
                int handle = EtchCarConnection.this.mRemoteServer.rcs_create();
                EtchCarConnection.sLogger.d("RCS create() - after etch call handle=%d", Integer.valueOf(handle));
                return handle;
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public void dispose(int adapterHandle) {
            EtchCarConnection.sLogger.d("RCS dispose(%d) - begin", Integer.valueOf(adapterHandle));
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.sLogger.d("RCS dispose() - before etch call");
            try {
                EtchCarConnection.this.mRemoteServer.rcs_dispose(adapterHandle);
                EtchCarConnection.sLogger.d("RCS dispose() - after etch call");
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public void setRemoteControlAdapterCallback(int handle, RemoteControlAdapterCallback callback) {
            EtchCarConnection.sLogger.d("RCS setRemoteControlAdapter(%d, %s)", Integer.valueOf(handle), callback);
            // A later registration for the same handle replaces the earlier one; dispose does not
            // remove the entry.
            this.mRemoteControlAdapterCallbacks.put(Integer.valueOf(handle), callback);
        }

        @Override
        public RemoteControlAdapterCallback getRemoteControlAdapterCallback(int handle) {
            EtchCarConnection.sLogger.d("RCS getRemoteControlAdapter(%d)", Integer.valueOf(handle));
            // Called by ServerCallback for every incoming remote-control event, so each event
            // produces this debug line as well as its own.
            return this.mRemoteControlAdapterCallbacks.get(Integer.valueOf(handle));
        }

        @Override
        public void lock(int adapterHandle) {
            EtchCarConnection.sLogger.d("RCS lock(%d) - begin", Integer.valueOf(adapterHandle));
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.sLogger.d("RCS lock() - before etch call");
            try {
                EtchCarConnection.this.mRemoteServer.rcs_lock(adapterHandle);
                EtchCarConnection.sLogger.d("RCS lock() - after etch call");
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public void rotary(int adapterHandle, int rotCtrlValue, boolean seekLong, boolean seekFast, BMWRemoting.RotaryTilt rotTilt, BMWRemoting.ButtonState rotSw) {
            EtchCarConnection.sLogger.d("RCS rotary() - begin");
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.sLogger.d("RCS rotary() - before etch call");
            try {
                EtchCarConnection.this.mRemoteServer.rcs_rotary(adapterHandle, rotCtrlValue, seekLong, seekFast, rotTilt, rotSw);
                EtchCarConnection.sLogger.d("RCS rotary() - after etch call");
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void button(int adapterHandle, BMWRemoting.ButtonState fwdButton, BMWRemoting.ButtonState bwdButton, BMWRemoting.ButtonState rightButton, BMWRemoting.ButtonState leftButton, BMWRemoting.ButtonState centralButton, BMWRemoting.ButtonState ignButton, BMWRemoting.ButtonState radioButton) {
            EtchCarConnection.sLogger.d("RCS button() - begin");
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.sLogger.d("RCS button() - before etch call");
            try {
                EtchCarConnection.this.mRemoteServer.rcs_button(adapterHandle, fwdButton, bwdButton, rightButton, leftButton, centralButton, ignButton, radioButton);
                EtchCarConnection.sLogger.d("RCS button() - after etch call");
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void volume(int adapterHandle, BMWRemoting.VolumeState value) {
            EtchCarConnection.sLogger.d("RCS volume() - begin");
            EtchCarConnection.sLogger.d("RCS volume() - before etch call");
            try {
                EtchCarConnection.this.mRemoteServer.rcs_volume(adapterHandle, value);
                EtchCarConnection.sLogger.d("RCS volume() - after etch call");
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void skip(int adapterHandle, BMWRemoting.SkipState value) {
            EtchCarConnection.sLogger.d("RCS skip() - begin");
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.sLogger.d("RCS skip() - before etch call");
            try {
                EtchCarConnection.this.mRemoteServer.rcs_skip(adapterHandle, value);
                EtchCarConnection.sLogger.d("RCS skip() - after etch call");
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void mute(int adapterHandle, boolean muteState) {
            EtchCarConnection.sLogger.d("RCS mute() - begin");
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.sLogger.d("RCS mute() - before etch call");
            try {
                EtchCarConnection.this.mRemoteServer.rcs_mute(adapterHandle, muteState);
                EtchCarConnection.sLogger.d("RCS mute() - after etch call");
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void entSourceControl(int adapterHandle, int curSourceTblIx, String name, boolean state, boolean mute) {
            EtchCarConnection.sLogger.d("RCS entSourceControl() - begin");
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.sLogger.d("RCS entSourceControl() - before etch call");
            try {
                EtchCarConnection.this.mRemoteServer.rcs_entSourceControl(adapterHandle, curSourceTblIx, name, state, mute);
                EtchCarConnection.sLogger.d("RCS entSourceControl() - after etch call");
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void playlistControl(int adapterHandle, BMWRemoting.PlaylistCommand command, int playlistIx) {
            EtchCarConnection.sLogger.d("RCS playlistControl() - begin");
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.sLogger.d("RCS playlistControl() - before etch call");
            try {
                EtchCarConnection.this.mRemoteServer.rcs_playlistControl(adapterHandle, command, playlistIx);
                EtchCarConnection.sLogger.d("RCS playlistControl() - after etch call");
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void playbackControl(int adapterHandle, BMWRemoting.PlaybackState playbackState) {
            EtchCarConnection.sLogger.d("RCS playbackControl() - begin");
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.sLogger.d("RCS playbackControl() - before etch call");
            try {
                EtchCarConnection.this.mRemoteServer.rcs_playbackControl(adapterHandle, playbackState);
                EtchCarConnection.sLogger.d("RCS playbackcontrol() - after etch call");
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void headphoneControl(int adapterHandle, boolean headphoneState) {
            EtchCarConnection.sLogger.d("RCS headphoneControl() - begin");
            EtchCarConnection.this.assertMainThread();
            EtchCarConnection.sLogger.d("RCS headphoneControl() - before etch call");
            try {
                EtchCarConnection.this.mRemoteServer.rcs_headphoneControl(adapterHandle, headphoneState);
                EtchCarConnection.sLogger.d("RCS headphoneControl() - after etch call");
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }
    };
    // Voice-recording adapter; its listener is kept in the outer mVRSAdapterCallback so that
    // vrs_onEvent can read it.
    private final VRSAdapter mVRSAdapter = new VRSAdapter() {
        @Override
        public int create() throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.sLogger.d("VRS create() - begin");
            EtchCarConnection.this.assertMainThread();
            try {
                return EtchCarConnection.this.mRemoteServer.vrs_create();
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            } catch (TimeoutException e3) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e3);
            }
        }

        @Override
        public void dispose(int adapterHandle) throws ConnectionException, PermissionDeniedException {
            EtchCarConnection.sLogger.d("VRS dispose(%d)", Integer.valueOf(adapterHandle));
            EtchCarConnection.this.assertMainThread();
            try {
                // An IllegalArgumentException from vrs_dispose is only printed to standard error,
                // so dispose returns normally in that case.
                EtchCarConnection.this.mRemoteServer.vrs_dispose(adapterHandle);
            } catch (BMWRemoting.IllegalArgumentException e) {
                e.printStackTrace();
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            } catch (TimeoutException e4) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e4);
            }
        }

        @Override
        public void exportResult(int adapterHandle, int sequence, boolean success) throws ConnectionException {
            EtchCarConnection.sLogger.d("VRS exportResult(%d, %d, %s)", Integer.valueOf(adapterHandle), Integer.valueOf(sequence), Boolean.valueOf(success));
            EtchCarConnection.this.assertMainThread();
            try {
                // Only TimeoutException is caught; any other exception reaches the caller
                // untranslated.
                EtchCarConnection.this.mRemoteServer.vrs_exportResult(adapterHandle, sequence, success);
            } catch (TimeoutException e) {
                EtchCarConnection.this.mConnectionTimedOut = true;
                throw new ConnectionException(e);
            }
        }

        @Override
        public void setCallback(VRSAdapterCallback vrsAdapterCallback) {
            // Replaces any earlier listener without a thread check; null stops voice-recording
            // events from being posted.
            EtchCarConnection.this.mVRSAdapterCallback = vrsAdapterCallback;
        }
    };
    // Diagnostics adapter for echo measurements over the live connection; it has no thread check.
    private final DiagnoseAdapter mDiagnoseAdapter = new DiagnoseAdapter() {
        @Override
        public int getUSBPort() {
            // Returns the port id given to the constructor, with no remote call.
            return EtchCarConnection.this.mUsbPortId;
        }

        @Override
        public boolean diag_echo(Object payload, int mode, int repeat, int numTests, AtomicLong elapsedTime, AtomicInteger numBytesReceived) {
            EtchCarConnection.sLogger.d("diag_echo called, mode = " + mode + ", parameter = " + repeat + ", testCount = " + numTests);
            // Wall-clock start of the whole series, read in milliseconds through Date.
            Date before = new Date();
            Object reply = null;
            // numTests of 0 or less skips the loop, leaves reply null and ends with false after
            // the elapsed time is set.
            for (int i = 0; i < numTests; i++) {
                try {
                    reply = EtchCarConnection.this.mRemoteServer.diag_echo(payload, mode, repeat);
                } catch (BMWRemoting.IllegalArgumentException e) {
                    throw new ConnectionException(e);
                } catch (BMWRemoting.ServiceException e2) {
                    throw new ConnectionException(e2);
                } catch (BMWRemoting.SecurityException e3) {
                    throw new PermissionDeniedException(e3);
                } catch (Exception e4) {
                    StringWriter errors = new StringWriter();
                    e4.printStackTrace(new PrintWriter(errors));
                    EtchCarConnection.sLogger.d("diag_echo: Exception e: errors.toString() = " + errors.toString());
                    return false;
                }
            }
            // Total for all runs: three echoes starting at 1000 ms and ending at 1450 ms give 450,
            // not a per-echo figure.
            elapsedTime.set(new Date().getTime() - before.getTime());
            EtchCarConnection.sLogger.d("diag_echo: elapsedTime = " + elapsedTime);
            // A Byte reply counts as its numeric value, so a Byte of 16 sets 16; a byte array of
            // 100 elements sets 100.
            if (reply instanceof Byte) {
                numBytesReceived.set(((Byte) reply).byteValue());
            } else {
                // Any other reply type, null included, makes the method return false even though
                // every echo call returned normally.
                if (!(reply instanceof byte[])) {
                    return false;
                }
                numBytesReceived.set(((byte[]) reply).length);
            }
            EtchCarConnection.sLogger.d("diag_echo: receivedDatasSize = " + numBytesReceived);
            return true;
        }
    };
    // Typed as InternalAudioAdapter, not the interface, because ServerCallback calls
    // addConnection, removeConnectionWithHandle and getMediaBtnListner on it.
    private final InternalAudioAdapter mAudioAdapter = new InternalAudioAdapter();
    // Limitation adapter with no thread check and no timeout branch, so its failures do not set
    // the latch.
    private final LimitationAdapter mLimitationAdapter = new LimitationAdapter() {
        @Override
        public String getSummary(int handle) throws ConnectionException {
            try {
                return EtchCarConnection.this.mRemoteServer.rm_getSummary(handle);
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.IllegalArgumentException e2) {
                throw new ConnectionException(e2);
            }
        }

        @Override
        public void dispose(int handle) throws ConnectionException, PermissionDeniedException {
            try {
                EtchCarConnection.this.mRemoteServer.rm_dispose(handle);
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.IllegalArgumentException e2) {
                throw new ConnectionException(e2);
            }
        }

        @Override
        public int create() throws ConnectionException, PermissionDeniedException {
            try {
                return EtchCarConnection.this.mRemoteServer.rm_create();
            } catch (BMWRemoting.ServiceException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.SecurityException e2) {
                throw new PermissionDeniedException(e2);
            }
        }
    };
    // Persistence adapter with the same plain pattern: argument, service and security errors are
    // translated, with no thread check and no timeout branch.
    private final PersistAdapter mPersistAdapter = new PersistAdapter() {
        @Override
        public void persist_setResource(BMWRemoting.PersistentResourceType type, int id, byte[] data) throws ConnectionException, PermissionDeniedException {
            try {
                EtchCarConnection.this.mRemoteServer.persist_setResource(type, id, data);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            }
        }

        @Override
        public Map persist_checkPresistentResources(BMWRemoting.PersistentResourceType type) throws ConnectionException, PermissionDeniedException {
            try {
                // Returns the car's map as it comes; the method and remote names keep their
                // existing spelling.
                return EtchCarConnection.this.mRemoteServer.persist_checkPresistentResources(type);
            } catch (BMWRemoting.IllegalArgumentException e) {
                throw new ConnectionException(e);
            } catch (BMWRemoting.ServiceException e2) {
                throw new ConnectionException(e2);
            } catch (BMWRemoting.SecurityException e3) {
                throw new PermissionDeniedException(e3);
            }
        }
    };
}
