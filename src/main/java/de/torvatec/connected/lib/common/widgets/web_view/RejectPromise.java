package de.torvatec.connected.lib.common.widgets.web_view;

/** Event Model to reject Promise with error code and message. */
public class RejectPromise {
    private String code;
    private String message;

    /**
     * Both values are set once here and never changed; either may be null.
     */
    public RejectPromise(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
