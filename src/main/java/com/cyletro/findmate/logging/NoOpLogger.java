/*
 * Discards every message: all twelve Logger2 methods have empty bodies. No formatting takes place,
 * so a format string that does not match its arguments never throws here.
 */
package com.cyletro.findmate.logging;

public final class NoOpLogger implements Logger2 {

    @Override
    public void info(String tag, String msg) {
    }

    @Override
    public void debug(String tag, String msg) {
    }

    @Override
    public void warn(String tag, String msg) {
    }

    @Override
    public void error(String tag, String msg) {
    }

    /**
     * The arguments are ignored; the only cost is evaluating them at the call site.
     */
    @Override
    public void info(String tag, String msg, Object o) {
    }

    @Override
    public void info(String tag, String msg, Object... o) {
    }

    @Override
    public void warn(String tag, String msg, Object o) {
    }

    @Override
    public void warn(String tag, String msg, Object... o) {
    }

    @Override
    public void debug(String tag, String msg, Object o) {
    }

    @Override
    public void debug(String tag, String msg, Object... o) {
    }

    @Override
    public void error(String tag, String msg, Object o) {
    }

    @Override
    public void error(String tag, String msg, Object... o) {
    }
}
