package com.torvatec.remote.remoteCommunication.errors;

/**
 * An error body parsed by ErrorMapper, emitted as the failed call's error with the HTTP status
 * code of the response.
 */
public class BaseResponse extends RuntimeException {

    private transient int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
