/*
 * Draws the traffic widget into a new bitmap on the inherited executor and pushes it into the
 * inherited update relay, which trafficWidgetUpdate exposes. update only queues a task that calls
 * draw. draw paints the headline, then either the error lines or the route bar and distance, then
 * the debug line. Whether the debug line is drawn is read from the debug relay when the drawing
 * runs, not when the update is queued.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.sysalio.connected.internal.car.Unit;

import de.torvatec.connected.lib.a4a.bco.rendering.WidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.BCOTrafficInfo;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.BCOTrafficWidgetData;

import io.reactivex.Observable;

/**
 * Draws the traffic widget: a headline, the route as a bar with its traffic segments coloured by
 * level, the car's position on it and the distance left to the destination. Error data draws the
 * headline and the error message instead.
 */
public final class BCOTrafficWidgetRenderer extends WidgetRenderer implements IBCOTrafficWidgetRenderer {

    //region CONSTANTS
    private final float FONT_SIZE = 36f;
    /**
     * The debug line uses this smaller size and has its baseline OFFSET_BOTTOM above the bitmap's
     * bottom edge.
     */
    private final float DEBUG_FONT_SIZE = 16f;

    /**
     * Colours are hex strings that fillPaint parses with Color.parseColor. The route colour fills
     * the whole bar, traffic segments are painted over it, and the white car marker is painted
     * last so it lies on top.
     */
    private final String COLOR_ROUTE = "#4A5A60";
    private final String COLOR_TRAFFIC_LOW = "#3AAA35";
    private final String COLOR_TRAFFIC_MEDIUM = "#FFB400";
    private final String COLOR_TRAFFIC_HEAVY = "#E2001A";
    private final String COLOR_CCP = "#FFFFFF";

    /**
     * OFFSET_TOP is the headline's baseline, since Canvas.drawText places text by its baseline.
     * Error lines start one LINE_HEIGHT lower: the first at 99 and the second at 148.
     */
    private final float OFFSET_TOP = 50f;
    private final float OFFSET_LEFT = 36f;
    private final float OFFSET_RIGHT = 36f;
    private final float OFFSET_BOTTOM = 16f;
    private final float LINE_HEIGHT = 49f;

    /**
     * The route bar: its top edge and its height.
     */
    private final float BAR_TOP = 110f;
    /**
     * The bar covers y 110 to 122, so the distance text's baseline is at 110 + 12 + 49 = 171.
     */
    private final float BAR_HEIGHT = 12f;

    /**
     * The radius of the car position marker on the bar.
     */
    private final float CCP_RADIUS = 10f;

    /**
     * An error message is split into at most this many lines, so it ends above the bar's position.
     */
    private final int MAX_ERROR_LINES = 2;
    //endregion

    public BCOTrafficWidgetRenderer(@NonNull Context context, int width, int height,
                                    @NonNull Typeface typeface,
                                    @NonNull IOnboardTextSupport ots,
                                    @NonNull BehaviorRelay<Boolean> debugModeRelay) {
        super(context, width, height, typeface, ots, debugModeRelay);
    }

    /**
     * Returns as soon as the task is queued; the bitmap arrives later on trafficWidgetUpdate.
     */
    @Override
    public void update(@NonNull final BCOTrafficWidgetData trafficWidgetData) {
        // Drawing runs on the renderer's thread. A failed draw is only logged and emits no bitmap.
        super.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    draw(trafficWidgetData);
                } catch (Throwable e) {
                    getLOGGER().error("Unable to draw traffic widget", e);
                }
            }
        });
    }

    /**
     * This is the same inherited stream that draw pushes each finished bitmap into.
     */
    @Override
    @NonNull
    public Observable<Bitmap> trafficWidgetUpdate() {
        return super.getUpdate();
    }

    //region PRIVATE
    @WorkerThread
    private void draw(@NonNull BCOTrafficWidgetData data) {
        // Each draw makes a new bitmap of the size given to the constructor, so a bitmap emitted
        // earlier is not painted over.
        final Bitmap offscreenImage = Bitmap.createBitmap(super.getWIDTH(), super.getHEIGHT(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(offscreenImage);

        this.drawHeadline(data, canvas);
        // A non-null error message replaces the route and distance, while the headline and the
        // debug line are drawn in both cases.
        if (data.getErrorMessage() != null) {
            this.drawError(data.getErrorMessage(), canvas);
        } else {
            this.drawRoute(data, canvas);
            this.drawDistance(data, canvas);
        }
        this.drawDebugInformation(data, canvas);

        // The bitmap is emitted only after every part has been drawn.
        super.getUpdate().accept(offscreenImage);
    }

    //region DRAWING
    private float maxTextWidth() {
        // For example, a width of 400 leaves 400 - 36 - 36 = 328 pixels for the text and the route
        // bar.
        return super.getWIDTH() - this.OFFSET_LEFT - this.OFFSET_RIGHT;
    }

    private void drawHeadline(@NonNull BCOTrafficWidgetData data, @NonNull Canvas canvas) {
        // The headline is fitted to the text width at FONT_SIZE, and surrounding whitespace is
        // trimmed before it is drawn.
        final String headline = super.getOnboardTextSupport().trimTextToFitWidthOnboardWithLinebreak(
                data.getHeadline(), this.FONT_SIZE, this.maxTextWidth(), super.getTypeface()).trim();
        canvas.drawText(headline, this.OFFSET_LEFT, this.OFFSET_TOP,
                super.getOnboardTextSupport().getPaintForText(super.getTypeface(), this.FONT_SIZE));
    }

    private void drawError(@NonNull String errorMessage, @NonNull Canvas canvas) {
        float top = this.OFFSET_TOP + this.LINE_HEIGHT;
        // Each returned line is drawn at the current baseline, which then moves down by
        // LINE_HEIGHT.
        for (final String line : super.getOnboardTextSupport().splitMessageToFitOnboardWidth(
                errorMessage, this.MAX_ERROR_LINES, (int) this.maxTextWidth(), this.FONT_SIZE, super.getTypeface())) {
            canvas.drawText(line, this.OFFSET_LEFT, top,
                    super.getOnboardTextSupport().getPaintForText(super.getTypeface(), this.FONT_SIZE));
            top += this.LINE_HEIGHT;
        }
    }

    /**
     * The bar spans the text width; each traffic segment covers its start to end fraction of it,
     * and the car marker sits at the ccp position fraction.
     */
    private void drawRoute(@NonNull BCOTrafficWidgetData data, @NonNull Canvas canvas) {
        final float left = this.OFFSET_LEFT;
        final float width = this.maxTextWidth();
        final float bottom = this.BAR_TOP + this.BAR_HEIGHT;

        // The full bar is drawn first, so any stretch not covered by a segment keeps the route
        // colour.
        canvas.drawRect(left, this.BAR_TOP, left + width, bottom, this.fillPaint(this.COLOR_ROUTE));

        if (data.getTrafficInfo() != null) {
            for (BCOTrafficInfo info : data.getTrafficInfo()) {
                // With a width of 328, a segment from 0.25 to 0.5 runs from x 36 + 82 = 118 to x
                // 36 + 164 = 200. Fractions outside 0 to 1 are clamped to the bar's ends.
                final float start = left + width * (float) clamp(info.getStart());
                final float end = left + width * (float) clamp(info.getEnd());
                // Segments that are empty or reversed after clamping are skipped.
                if (end > start) {
                    canvas.drawRect(start, this.BAR_TOP, end, bottom, this.fillPaint(this.colorOf(info)));
                }
            }
        }

        // The marker's centre is at y 110 + 6 = 116. Its radius of 10 is larger than half the bar
        // height, so it sticks out above and below the bar.
        final float ccp = left + width * (float) clamp(data.getCcpPosition());
        canvas.drawCircle(ccp, this.BAR_TOP + this.BAR_HEIGHT / 2, this.CCP_RADIUS, this.fillPaint(this.COLOR_CCP));
    }

    private void drawDistance(@NonNull BCOTrafficWidgetData data, @NonNull Canvas canvas) {
        // The distance is drawn only during a trip.
        if (!data.isTrip()) {
            return;
        }
        // Any unit other than kilometres is labelled "mi".
        final String unit = Unit.Distance.KILOMETERS.equals(data.getDistanceToDestinationUnit()) ? "km" : "mi";
        final String text = data.getDistanceToDestination() + " " + unit;
        canvas.drawText(text, this.OFFSET_LEFT, this.BAR_TOP + this.BAR_HEIGHT + this.LINE_HEIGHT,
                super.getOnboardTextSupport().getPaintForText(super.getTypeface(), this.FONT_SIZE));
    }

    private void drawDebugInformation(@NonNull BCOTrafficWidgetData data, @NonNull Canvas canvas) {
        // The relay may hold no value yet; null counts as debug off.
        final Boolean debug = super.getDebug().getValue();
        if (debug != null && debug && data.getDebugInformation() != null) {
            canvas.drawText(data.getDebugInformation(), this.OFFSET_LEFT, super.getHEIGHT() - this.OFFSET_BOTTOM,
                    super.getOnboardTextSupport().getPaintForDebugText(this.DEBUG_FONT_SIZE));
        }
    }

    /**
     * Every condition other than HEAVY or MEDIUM gets the low-traffic colour.
     */
    private String colorOf(@NonNull BCOTrafficInfo info) {
        switch (info.getTrafficCondition()) {
            case HEAVY:
                return this.COLOR_TRAFFIC_HEAVY;
            case MEDIUM:
                return this.COLOR_TRAFFIC_MEDIUM;
            default:
                return this.COLOR_TRAFFIC_LOW;
        }
    }

    /**
     * A new anti-aliased fill paint is built for every shape drawn.
     */
    private Paint fillPaint(@NonNull String color) {
        final Paint paint = new Paint();
        paint.setColor(Color.parseColor(color));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Keeps a fraction within 0 to 1: 1.3 becomes 1, -0.1 becomes 0, and 0.4 stays 0.4.
     */
    private static double clamp(double fraction) {
        return Math.max(0d, Math.min(1d, fraction));
    }
    //endregion
    //endregion
}
