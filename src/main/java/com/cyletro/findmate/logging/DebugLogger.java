/*
 * Logger2 that, while the static enabled flag is set, appends the calling thread's id and name to
 * each message and hands it to a static FileLogger, which writes it both to the log file and to
 * android.util.Log. While the flag is clear, messages go only to android.util.Log. Messages with
 * arguments are built with String.format before they are sent on. Every DebugLogger instance
 * shares the one FileLogger and the one flag.
 */
package com.cyletro.findmate.logging;

import android.util.Log;

public final class DebugLogger implements Logger2 {

    /**
     * Read on every call, so changing it switches the output of all instances at once.
     */
    public static boolean enabled = true;

    private static FileLogger fileLogger = new FileLogger();

    @Override
    public void info(String tag, String msg) {
        if (enabled) {
            fileLogger.info(tag, msg + LogContext.threadInfo());
        } else {
            // This branch logs msg as given, without the thread suffix the other branches add.
            Log.i(tag, msg);
        }
    }

    @Override
    public void info(String tag, String msg, Object o) {
        if (enabled) {
            // String.format runs before anything is logged, so a format string that does not fit o
            // throws an IllegalFormatException to the caller.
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
     * Debug messages are passed through here as well, whereas ReleaseLogger drops them.
     */
    @Override
    public void debug(String tag, String msg) {
        if (enabled) {
            fileLogger.debug(tag, msg + LogContext.threadInfo());
        } else {
            Log.d(tag, msg + LogContext.threadInfo());
        }
    }

    @Override
    public void debug(String tag, String msg, Object o) {
        if (enabled) {
            fileLogger.debug(tag, String.format(msg, o) + LogContext.threadInfo());
        } else {
            Log.d(tag, String.format(msg, o) + LogContext.threadInfo());
        }
    }

    @Override
    public void debug(String tag, String msg, Object... o) {
        if (enabled) {
            fileLogger.debug(tag, String.format(msg, o) + LogContext.threadInfo());
        } else {
            Log.d(tag, String.format(msg, o) + LogContext.threadInfo());
        }
    }

    @Override
    public void error(String tag, String msg) {
        // Errors follow the same routing as the other levels; the level only decides which
        // FileLogger method or which Log.e/w/i/d call is used.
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
            // As in the other varargs methods, the array is spread over the placeholders in msg in
            // order.
            fileLogger.error(tag, String.format(msg, o) + LogContext.threadInfo());
        } else {
            Log.e(tag, String.format(msg, o) + LogContext.threadInfo());
        }
    }
}
