/*
 * Builds the suffix the loggers append, for example " [1 main]", from the current thread's id and
 * name.
 */
package com.cyletro.findmate.logging;

class LogContext {

    public static String threadInfo() {
        return " [" + Thread.currentThread().getId() + " " + Thread.currentThread().getName() + "]";
    }
}
