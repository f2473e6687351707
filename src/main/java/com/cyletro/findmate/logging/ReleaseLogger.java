/*
 * Routes messages like DebugLogger, sending them to a static FileLogger while enabled is set and
 * otherwise to android.util.Log with the thread suffix, except that all three debug methods drop
 * their message. It has its own FileLogger and its own flag, separate from DebugLogger's. Both
 * FileLoggers still start the same service and share its static file state.
 */
package com.cyletro.findmate.logging;

import android.util.Log;

public final class ReleaseLogger implements Logger2 {

    /**
     * Public and static: setting it affects every ReleaseLogger instance, and it is independent of
     * DebugLogger.enabled.
     */
    public static boolean enabled = true;

    private static FileLogger fileLogger = new FileLogger();

    @Override
    public void info(String tag, String msg) {
        if (enabled) {
            fileLogger.info(tag, msg + LogContext.threadInfo());
        } else {
            // In this class the disabled info path also appends the thread suffix.
            Log.i(tag, msg + LogContext.threadInfo());
        }
    }

    @Override
    public void info(String tag, String msg, Object o) {
        if (enabled) {
            // String.format runs before the branch is taken, so a mismatched pattern throws an
            // IllegalFormatException in either mode.
            fileLogger.info(tag, String.format(msg, o) + LogContext.threadInfo());
        } else {
            Log.i(tag, String.format(msg, o) + LogContext.threadInfo());
        }
    }

    @Override
    public void info(String tag, String msg, Object... o) {
        if (enabled) {
            fileLogger.info(tag, String.format(msg, o) + LogContext.threadInfo());
        } else {
            Log.i(tag, String.format(msg, o) + LogContext.threadInfo());
        }
    }

    @Override
    public void warn(String tag, String msg) {
        if (enabled) {
            fileLogger.warn(tag, msg + LogContext.threadInfo());
        } else {
            Log.w(tag, msg + LogContext.threadInfo());
        }
    }

    @Override
    public void warn(String tag, String msg, Object o) {
        if (enabled) {
            fileLogger.warn(tag, String.format(msg, o) + LogContext.threadInfo());
        } else {
            Log.w(tag, String.format(msg, o) + LogContext.threadInfo());
        }
    }

    @Override
    public void warn(String tag, String msg, Object... o) {
        if (enabled) {
            fileLogger.warn(tag, String.format(msg, o) + LogContext.threadInfo());
        } else {
            Log.w(tag, String.format(msg, o) + LogContext.threadInfo());
        }
    }

    /**
     * Returns at once, so debug messages reach neither the file nor Android's log, and their
     * format arguments are never checked.
     */
    @Override
    public void debug(String tag, String msg) {
        // disable
    }

    @Override
    public void debug(String tag, String msg, Object o) {
        // disable
    }

    @Override
    public void debug(String tag, String msg, Object... o) {
        // disable
    }

    @Override
    public void error(String tag, String msg) {
        // Errors take the same path as info and warn, so they are written to the file while
        // enabled is set.
        if (enabled) {
            fileLogger.error(tag, msg + LogContext.threadInfo());
        } else {
            Log.e(tag, msg + LogContext.threadInfo());
        }
    }

    @Override
    public void error(String tag, String msg, Object o) {
        if (enabled) {
            fileLogger.error(tag, String.format(msg, o) + LogContext.threadInfo());
        } else {
            Log.e(tag, String.format(msg, o) + LogContext.threadInfo());
        }
    }

    @Override
    public void error(String tag, String msg, Object... o) {
        if (enabled) {
            // As with the other varargs overloads, the array is spread over the placeholders in
            // msg in order.
            fileLogger.error(tag, String.format(msg, o) + LogContext.threadInfo());
        } else {
            Log.e(tag, String.format(msg, o) + LogContext.threadInfo());
        }
    }
}
