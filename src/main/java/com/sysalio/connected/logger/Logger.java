/*
 * Wraps android.util.Log: each logger keeps a tag and a fixed prefix, and every v, d, i, w and e
 * call goes through log. log drops messages below the shared level, formats the arguments, appends
 * any stack trace and prints one entry.
 */
package com.sysalio.connected.logger;

import android.util.Log;

import com.sysalio.connected.internal.util.MainModuleInfo;

import java.util.IllegalFormatException;

/**
 * The connected logger: writes to the Android log under a tag, prefixing each message with the
 * naming class and the logging context. One level, set by {@link #setLevel}, holds for all
 * loggers.
 */
public class Logger {

    /**
     * The level is static and volatile, so setLevel on any thread changes the threshold for all
     * loggers at once; the default lets every level from VERBOSE up through.
     */
    private static volatile int sLevel = Log.VERBOSE;

    private final String mTag;
    private final String mPrefix;

    private Logger(final String tag, final String namingObject, final String context,
            final MainModuleInfo moduleInfo) {
        mTag = tag;
        // The prefix is built once per logger: context main, package unknown and naming object
        // Radio give "[main/unknown] Radio: ".
        mPrefix = "[" + context + "/" + moduleInfo.getPackageName() + "] " + namingObject + ": ";
    }

    public static Logger getLogger(final String tag, final String namingObject,
            final String context, final MainModuleInfo moduleInfo) {
        return new Logger(tag, namingObject, context, moduleInfo);
    }

    public static void setLevel(final int level) {
        sLevel = level;
    }

    public boolean isLoggable(final int level) {
        // Android's levels rise from VERBOSE to ERROR, so after setLevel(Log.WARN) only w and e
        // calls pass.
        return level >= sLevel;
    }

    public void v(final String message, final Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    public void v(final Throwable throwable, final String message, final Object... args) {
        log(Log.VERBOSE, throwable, message, args);
    }

    public void d(final String message, final Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public void d(final Throwable throwable, final String message, final Object... args) {
        log(Log.DEBUG, throwable, message, args);
    }

    public void i(final String message, final Object... args) {
        log(Log.INFO, null, message, args);
    }

    public void i(final Throwable throwable, final String message, final Object... args) {
        log(Log.INFO, throwable, message, args);
    }

    public void w(final String message, final Object... args) {
        log(Log.WARN, null, message, args);
    }

    public void w(final Throwable throwable, final String message, final Object... args) {
        log(Log.WARN, throwable, message, args);
    }

    public void e(final String message, final Object... args) {
        log(Log.ERROR, null, message, args);
    }

    public void e(final Throwable throwable, final String message, final Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    private void log(final int level, final Throwable throwable, final String message,
            final Object... args) {
        if (!isLoggable(level)) {
            return;
        }
        // valueOf turns a null message into the text null instead of failing.
        String text = String.valueOf(message);
        if (args != null && args.length > 0) {
            try {
                // Formatting only when arguments were given keeps a lone message that contains %
                // from being parsed.
                text = String.format(text, args);
            } catch (IllegalFormatException e) {
                // a message that is no format string is logged as written
            }
        }
        if (throwable != null) {
            // The trace goes on new lines after the message, inside the same log entry.
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(level, mTag, mPrefix + text);
    }
}
