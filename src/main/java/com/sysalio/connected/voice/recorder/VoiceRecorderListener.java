package com.sysalio.connected.voice.recorder;

/**
 * Told of the course of a recording of the car's voice recorder: preparing, ready, finished, the
 * recorded data a chunk at a time, and whether the transfer ended well.
 */
public interface VoiceRecorderListener {

    void onPrepareRecording();

    void onReadyToRecord();

    void onRecordingFinished();

    void onTransferringData(int sequenceNumber, byte[] data);

    void onTransferringDone(boolean success);
}
