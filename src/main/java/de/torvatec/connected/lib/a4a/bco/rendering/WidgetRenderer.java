/*
 * Stores what a widget renderer draws with: the context, the pixel width and height, the typeface,
 * the onboard text support and a relay of the debug flag, all exposed to subclasses through
 * protected getters. The constructor also sets up a publish relay of bitmaps and a single-thread
 * executor, both of which the final setters can replace. The executor gets its threads from
 * WidgetRenderer$factory$1, which sends uncaught errors back to this renderer's logger. The logger
 * is set by field initialisation, before the constructor body creates the executor, so it is
 * already in place before any task runs.
 */
package de.torvatec.connected.lib.a4a.bco.rendering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WidgetRenderer {
    private final Context context;
    private final int WIDTH;
    private final int HEIGHT;
    private final Typeface typeface;
    private final IOnboardTextSupport onboardTextSupport;
    private final BehaviorRelay<Boolean> debug;
    /**
     * Every renderer logs under the one shared logger name "console" rather than a name per class.
     */
    private final Logger LOGGER = LoggerFactory.getLogger("console");
    private ExecutorService executor;
    private PublishRelay<Bitmap> update;

    protected Context getContext() {
        return this.context;
    }

    protected int getWIDTH() {
        return this.WIDTH;
    }

    protected int getHEIGHT() {
        return this.HEIGHT;
    }

    protected Typeface getTypeface() {
        return this.typeface;
    }

    protected IOnboardTextSupport getOnboardTextSupport() {
        return this.onboardTextSupport;
    }

    protected BehaviorRelay<Boolean> getDebug() {
        return this.debug;
    }

    protected final Logger getLOGGER() {
        return this.LOGGER;
    }

    protected final ExecutorService getExecutor() {
        return this.executor;
    }

    protected final void setExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    protected final PublishRelay<Bitmap> getUpdate() {
        return this.update;
    }

    protected final void setUpdate(PublishRelay<Bitmap> update) {
        this.update = update;
    }

    public WidgetRenderer(Context context, int WIDTH, int HEIGHT, Typeface typeface, IOnboardTextSupport onboardTextSupport, BehaviorRelay<Boolean> debug) {
        this.context = context;
        this.WIDTH = WIDTH;
        this.HEIGHT = HEIGHT;
        this.typeface = typeface;
        this.onboardTextSupport = onboardTextSupport;
        this.debug = debug;
        // The update relay starts with no subscribers, and a publish relay keeps no last value, so
        // each bitmap reaches only the subscribers present when it is accepted.
        PublishRelay<Bitmap> create = PublishRelay.create();
        this.update = create;
        // Rendering runs on one dedicated thread whose uncaught failures are logged.
        ThreadFactory factory = new WidgetRenderer$factory$1(this);
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(factory);
        this.executor = newSingleThreadExecutor;
    }
}
