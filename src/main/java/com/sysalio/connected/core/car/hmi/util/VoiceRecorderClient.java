/*
 * Bridges the car voice recorder service to the remote car SDK for one application id. The
 * constructor resolves the per-application core manager and SDK proxy, then registers a listener
 * that forwards readiness, audio chunks and the transfer outcome through the proxy, while start
 * and cancel drive the recorder directly. Preparation and recording-finished events are only
 * logged.
 */
package com.sysalio.connected.core.car.hmi.util;

import com.sysalio.connected.car.internal.remoting.CarSdk;
import com.sysalio.connected.car.internal.remoting.gen.CarSdkSender;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.core.car.remoting.CoreManager;
import com.sysalio.connected.core.car.remoting.CoreManagerProvider;
import com.sysalio.connected.voice.recorder.VoiceRecorder;
import com.sysalio.connected.voice.recorder.VoiceRecorderListener;
import com.sysalio.remoting.base.RemotingRegistry;

public class VoiceRecorderClient {

    private static final Logger logger = Logger.getLogger("connected.car.core");

    private final CoreManager mCoreManager;

    private final String mAppId;
    private final CarSdkSender mSender;

    private VoiceRecorder mVoiceRecorder;

    /**
     * Creates a voice recorder client for the given application.
     *
     * @param appId
     *            - String value identifying the client application
     */
    public VoiceRecorderClient(String appId) {
        mAppId = appId;
        mCoreManager = CoreManagerProvider.INSTANCE.getManager(appId);
        // The CarSdk proxy is cast to CarSdkSender, the interface the listener uses to push
        // events.
        mSender = (CarSdkSender) RemotingRegistry.getInstance(appId).getProxy(CarSdk.class);
        // Runs after both fields are set, because initialize reads mCoreManager and the listener
        // it registers calls mSender.
        initialize();
    }

    /**
     * Obtains the car voice recorder service and forwards its events to the car SDK sender.
     */
    private void initialize() {
        mVoiceRecorder = (VoiceRecorder) mCoreManager.getApplication().getService(
                "CAR_VOICE_RECORDER_SERVICE");
        mVoiceRecorder.setVoiceRecorderListener(new VoiceRecorderListener() {

            @Override
            public void onPrepareRecording() {
                logger.d("mVoiceRecorder.onPrepareRecording()");
            }

            @Override
            public void onReadyToRecord() {
                logger.d("mVoiceRecorder.onReadyToRecord()");
                // Readiness of the recorder is reported to the SDK as onRecording.
                mSender.onRecording();
            }

            @Override
            public void onRecordingFinished() {
                logger.d("mVoiceRecorder.onRecordingFinished()");
            }

            @Override
            public void onTransferringData(int sequenceNumber, byte[] data) {
                logger.d("mVoiceRecorder.onTransferringData(%d, %d)", sequenceNumber, data.length);
                // Each chunk is passed on with its sequence number unchanged.
                mSender.onTransferring(sequenceNumber, data);
            }

            @Override
            public void onTransferringDone(boolean success) {
                logger.d("mVoiceRecorder.onTransferringDone()");
                // The success flag picks which of the two completion calls reaches the SDK.
                if (success) {
                    mSender.onTransferringDone();
                } else {
                    mSender.onTransferringError();
                }
            }
        });
    }

    /**
     * Starts the voice recorder.
     */
    public void start(final int timeout) {
        mVoiceRecorder.start(timeout);
    }

    public void cancel() {
        mVoiceRecorder.cancel();
    }

}
