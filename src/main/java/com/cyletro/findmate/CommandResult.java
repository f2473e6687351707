package com.cyletro.findmate;

/**
 * Error outcome of a tag command. A null CommandResult means success; a non-null one carries the
 * error code and, where the library has one, a message.
 */
public class CommandResult {

    /**
     * Error codes. The ordinal travels in broadcasts (EXTRA_FM_ERROR_CODE), so the receiver turns
     * it back with values()[ordinal].
     */
    public enum ErrorCode2 {
        ERROR,
        INCORRECT_PARAMETER,
        INVALID_BT_ADDRESS,
        DEVICE_NOT_CONNECTED,
        DEVICE_CANNOT_RECONNECTED,
        GATT_ERROR,
        IDENTIFICATION_FAILED,
        LIBRARY_SERVICE_NOT_READY_YET
    }

    private final ErrorCode2 errorCode;
    private final String message;

    public CommandResult(ErrorCode2 errorCode) {
        this(errorCode, null);
    }

    public CommandResult(ErrorCode2 errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public ErrorCode2 getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return message == null ? String.valueOf(errorCode) : errorCode + ": " + message;
    }
}
