/*
 * Turns the primary error code of an SSL error into short readable text for logs.
 */
package de.prinolix.bmw.humorbot50.util;

import android.net.http.SslError;

public final class SslErrorKt {

    public static final String describeSslError(SslError error) {
        // Only the primary error is described; any other flags set on the error are ignored.
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                return "certificate is not yet valid";
            case SslError.SSL_EXPIRED:
                return "certificate expired";
            case SslError.SSL_IDMISMATCH:
                return "hostname mismatch";
            case SslError.SSL_UNTRUSTED:
                return "the certificate authority is not trusted";
            case SslError.SSL_DATE_INVALID:
                return "the date of the certificate is invalid";
            case SslError.SSL_INVALID:
                return "a generic SSL error occurred";
            // Unlisted codes still yield text; for example, code 7 gives "unknown SSL error (code
            // 7)".
            default:
                return "unknown SSL error (code " + error.getPrimaryError() + ")";
        }
    }
}
