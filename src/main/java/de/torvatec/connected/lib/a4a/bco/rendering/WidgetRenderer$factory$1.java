/*
 * Creates each rendering thread, names it with its creation time in milliseconds and attaches a
 * handler that logs its uncaught exceptions.
 */
package de.torvatec.connected.lib.a4a.bco.rendering;

import java.util.concurrent.ThreadFactory;

final class WidgetRenderer$factory$1 implements ThreadFactory {
    final WidgetRenderer renderer;

    @Override
    public final Thread newThread(Runnable runnable) {
        // Two threads created in the same millisecond get the same name.
        Thread thread = new Thread(runnable, "BCO Widget Thread #" + System.currentTimeMillis());
        thread.setUncaughtExceptionHandler(new WidgetRenderer$factory$1$1(this));
        return thread;
    }

    WidgetRenderer$factory$1(WidgetRenderer renderer) {
        this.renderer = renderer;
    }
}
