/*
 * Checked Throwable subtype keeping the failure text in causeMessage and, when built from another
 * throwable, the wrapped cause plus a separate detail string.
 */
package de.torvatec.connected.lib.exceptions3;

public class Remote360PackageDownloadError extends Throwable {
    private String causeMessage;
    private String detail;

    public Remote360PackageDownloadError(String message) {
        super(message);
        causeMessage = message;
    }

    public Remote360PackageDownloadError(Throwable cause, String message) {
        super(cause);
        causeMessage = cause.getMessage();
        detail = message;
    }
}
