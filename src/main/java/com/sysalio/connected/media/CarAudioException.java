package com.sysalio.connected.media;

/**
 * Thrown when the car refuses or fails a call of its audio (A/V) service.
 */
public class CarAudioException extends Exception {

    public CarAudioException(Throwable cause) {
        super(cause);
    }
}
