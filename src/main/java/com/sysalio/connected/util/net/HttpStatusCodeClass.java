package com.sysalio.connected.util.net;

/**
 * Classes of HTTP status codes.
 */
public enum HttpStatusCodeClass {

    /**
     * Informational status codes (100-199)
     */
    INFORMATIONAL,

    /**
     * Success status codes (200-299)
     */
    SUCCESS,

    /**
     * Redirection status codes (300-399)
     */
    REDIRECTION,

    /**
     * Client error status codes (400-499)
     */
    CLIENT_ERROR,

    /**
     * Server error status codes (500-599)
     */
    SERVER_ERROR,

    /**
     * Invalid status code (!(100-599))
     */
    INVALID;

    /**
     * Returns the corresponding HTTP status code class for a given HTTP status code.
     *
     * @param statusCode The HTTP status code.
     * @return The HTTP status code class.
     */
    public static HttpStatusCodeClass valueOf(int statusCode) {
        // Lower bounds are inclusive and upper bounds exclusive: 200 and 299 are SUCCESS, 300 is
        // REDIRECTION, and 99, 600 and negative codes are INVALID. This overloads the enum's
        // valueOf(String).
        return statusCode >= 100 && statusCode < 200 ? INFORMATIONAL
               : statusCode >= 200 && statusCode < 300 ? SUCCESS
               : statusCode >= 300 && statusCode < 400 ? REDIRECTION
               : statusCode >= 400 && statusCode < 500 ? CLIENT_ERROR
               : statusCode >= 500 && statusCode < 600 ? SERVER_ERROR
               : INVALID;
    }

    public static boolean isInformational(int statusCode) {
        return belongsToHttpStatusCodeClass(statusCode, INFORMATIONAL);
    }

    public static boolean isSuccess(int statusCode) {
        return belongsToHttpStatusCodeClass(statusCode, SUCCESS);
    }

    public static boolean isRedirection(int statusCode) {
        return belongsToHttpStatusCodeClass(statusCode, REDIRECTION);
    }

    public static boolean isClientError(int statusCode) {
        return belongsToHttpStatusCodeClass(statusCode, CLIENT_ERROR);
    }

    public static boolean isServerError(int statusCode) {
        return belongsToHttpStatusCodeClass(statusCode, SERVER_ERROR);
    }

    public static boolean isInvalid(int statusCode) {
        return belongsToHttpStatusCodeClass(statusCode, INVALID);
    }

    /**
     * Every isX test goes through valueOf, so exactly one of them is true for any int.
     */
    private static boolean belongsToHttpStatusCodeClass(int statusCode,
            HttpStatusCodeClass statusCodeClass) {
        return valueOf(statusCode).equals(statusCodeClass);
    }

}
