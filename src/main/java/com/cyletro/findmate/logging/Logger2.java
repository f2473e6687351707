/*
 * Logging contract implemented by DebugLogger, ReleaseLogger, NoOpLogger and FileLogger: four
 * levels, each with a plain message, a single format argument or a varargs array.
 */
package com.cyletro.findmate.logging;

public interface Logger2 {
    void info(String tag, String message);
    /**
     * In the shown implementations the message is treated as a String.format pattern for o.
     */
    void info(String tag, String message, Object o);
    /**
     * A call with one extra argument binds to the single-Object overload, so this one receives two
     * or more arguments or an explicit array.
     */
    void info(String tag, String message, Object... o);
    void warn(String tag, String message);
    void warn(String tag, String message, Object o);
    void warn(String tag, String message, Object... o);
    void debug(String tag, String message);
    void debug(String tag, String message, Object o);
    void debug(String tag, String message, Object... o);
    void error(String tag, String message);
    void error(String tag, String message, Object o);
    void error(String tag, String message, Object... o);
}
