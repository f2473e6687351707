/*
 * Immutable log record pairing a severity level with message text; equals, hashCode and toString
 * are all built from both fields, so two events with the same level and message compare equal.
 */
package de.prinolix.bmw.humorbot50.log;

import kotlin.jvm.internal.Intrinsics;

public final class LogEvent {
    private final Severity severity;
    private final String message;

    public LogEvent(Severity severity, String message) {
        // A null argument throws here, so after construction neither field is ever null.
        Intrinsics.checkParameterIsNotNull(severity, "severity");
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.severity = severity;
        this.message = message;
    }

    public final Severity getSeverity() {
        return severity;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LogEvent) {
                LogEvent other = (LogEvent) o;
                if (Intrinsics.areEqual(severity, other.severity) && Intrinsics.areEqual(message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is computed as severity hash times 31 plus message hash, using the same two fields
        // equals compares, so equal events hash alike.
        int result = (severity != null ? severity.hashCode() : 0) * 31;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LogEvent(severity=" + severity + ", message=" + message + ")";
    }

    public enum Severity {
        DEBUG, WARNING, ERROR, WHAT_THE_FAILURE
    }

}
