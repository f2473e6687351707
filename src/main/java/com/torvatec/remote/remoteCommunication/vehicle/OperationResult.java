package com.torvatec.remote.remoteCommunication.vehicle;

/**
 * A name not listed here reads as null, not UNKNOWN.
 */
public enum OperationResult {
    SUCCESS,
    FAILED,
    UNKNOWN
}
