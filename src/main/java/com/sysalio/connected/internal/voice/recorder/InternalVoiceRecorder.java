/*
 * Runs one voice recording at a time through the car's VRS adapter. start registers the callback
 * and creates a session, whose handle is kept in mHandle, with -1 meaning none. The car's events
 * come back through the callback and are passed on to the listener, and each data chunk is
 * acknowledged at once. A session ends through the done event, cancel, destroy or the optional
 * timeout, and each of these goes through finish, which disposes the handle and resets it.
 */
package com.sysalio.connected.internal.voice.recorder;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.remoting.VRSAdapter;
import com.sysalio.connected.internal.remoting.VRSAdapterCallback;
import com.sysalio.connected.voice.recorder.VoiceRecorder;
import com.sysalio.connected.voice.recorder.VoiceRecorderListener;

import de.torvatec.idrive.BMWRemoting;

/**
 * The voice recorder of a car context: a recording is a VRS session in the car, which reports
 * its course as events; each chunk of data is acknowledged with its sequence number.
 */
public class InternalVoiceRecorder implements VoiceRecorder {

    private final CarContext mCarContext;

    private VRSAdapter mAdapter;

    private VoiceRecorderListener mListener;

    /**
     * -1 marks that no session is open; start refuses while this holds a handle.
     */
    private int mHandle = -1;

    private final VRSAdapterCallback mCallback = new VRSAdapterCallback() {
        @Override
        public void onEvent(BMWRemoting.VRSEvent type, Integer status, byte[] data) {
            // The listener is read once, so the null check and the calls below use the same
            // listener even if it is replaced meanwhile.
            VoiceRecorderListener listener = mListener;
            if (type == null || listener == null) {
                return;
            }
            switch (type) {
                case VRS_PREPARE_RECORDING:
                    listener.onPrepareRecording();
                    break;
                case VRS_READY_TO_RECORD:
                    listener.onReadyToRecord();
                    break;
                case VRS_RECORDING_FINISHED:
                    listener.onRecordingFinished();
                    break;
                case VRS_TRANSFERRING_DATA:
                    // A missing status counts as sequence 0, and the same number is sent back in
                    // exportResult to acknowledge the chunk.
                    int sequence = status == null ? 0 : status;
                    listener.onTransferringData(sequence, data == null ? new byte[0] : data);
                    if (mAdapter != null && mHandle != -1) {
                        mAdapter.exportResult(mHandle, sequence, true);
                    }
                    break;
                case VRS_TRANSFERRING_DONE:
                    // The session is disposed before the listener hears of it; the transfer counts
                    // as a success only when the car reports status 0.
                    finish();
                    listener.onTransferringDone(status != null && status == 0);
                    break;
                default:
                    break;
            }
        }
    };

    public InternalVoiceRecorder(CarContext carContext) {
        mCarContext = carContext;
        mAdapter = (VRSAdapter) carContext.getCarConnection().getService("VOICE_RECORDING_ADAPTER");
    }

    @Override
    public void setVoiceRecorderListener(VoiceRecorderListener listener) {
        mListener = listener;
    }

    @Override
    public synchronized void start(int timeout) {
        if (mAdapter == null || mHandle != -1) {
            return;
        }
        mAdapter.setCallback(mCallback);
        final int handle = mAdapter.create();
        mHandle = handle;
        if (timeout > 0) {
            mCarContext.runOnCarThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean expired;
                    synchronized (InternalVoiceRecorder.this) {
                        // Comparing with the captured handle makes the timer act only if that same
                        // session is still open, not a later one started after it ended.
                        expired = mHandle == handle;
                    }
                    if (expired) {
                        cancel();
                        if (mListener != null) {
                            mListener.onTransferringDone(false);
                        }
                    }
                }
            }, timeout);
        }
    }

    @Override
    public void cancel() {
        finish();
    }

    private synchronized void finish() {
        if (mAdapter != null && mHandle != -1) {
            mAdapter.dispose(mHandle);
        }
        mHandle = -1;
    }

    /** Lets go of the car's service; the manager is not used after this. */
    public void destroy() {
        finish();
        mAdapter = null;
    }
}
