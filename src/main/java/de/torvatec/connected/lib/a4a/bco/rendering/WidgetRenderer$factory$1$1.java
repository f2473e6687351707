/*
 * Logs any exception that escapes a rendering thread as a warning through the owning renderer's
 * logger, naming the failing thread in the message.
 */
package de.torvatec.connected.lib.a4a.bco.rendering;

final class WidgetRenderer$factory$1$1 implements Thread.UncaughtExceptionHandler {
    final WidgetRenderer$factory$1 factory;

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        this.factory.renderer.getLOGGER().warn("Something is wrong with the rendering thread " + thread, throwable);
    }

    WidgetRenderer$factory$1$1(WidgetRenderer$factory$1 factory) {
        this.factory = factory;
    }
}
