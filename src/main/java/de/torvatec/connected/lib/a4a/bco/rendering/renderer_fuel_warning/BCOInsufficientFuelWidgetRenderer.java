/*
 * Draws a fuel warning widget into a fresh bitmap on a background executor and publishes the
 * bitmap on the observable returned by fuelWarningWidgetUpdate. update only queues the work. draw
 * fills the canvas with the message lines from the top, then the fuel icon and remaining distance
 * at the bottom, and only then pushes the finished bitmap.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_fuel_warning;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.sysalio.connected.internal.car.Unit;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.bco.rendering.WidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import de.torvatec.connected.lib.a4a.bco.rendering.models.fuel_warning.BCOFuelWarningWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty.IBCOInsufficientFuelWidgetRenderer;

import io.reactivex.Observable;

@SuppressWarnings("PMD.GodClass")
public final class BCOInsufficientFuelWidgetRenderer extends WidgetRenderer implements IBCOInsufficientFuelWidgetRenderer {

    //region CONSTANTS
    private final float FONT_SIZE = 36f;
    private final String FONT_COLOR_REMAINING_DISTANCE = "#FD8B08";

    /**
     * Decoded again on every draw and recycled afterwards, so no icon bitmap is kept between
     * updates.
     */
    private final int INSUFFICIENT_FUEL_ICON_DRAWABLE_ID = R.drawable.bco_fuel_warning_icon;

    /**
     * OFFSET TOP FOR DRAWING
     */
    private final float OFFSET_TOP = 50f;

    /**
     * OFFSET LEFT FOR DRAWING
     */
    private final float OFFSET_LEFT = 36f;

    /**
     * OFFSET RIGHT FOR DRAWING
     */
    private final float OFFSET_RIGHT = 36f;

    /**
     * OFFSET BOTTOM FOR DRAWING
     */
    private final float OFFSET_BOTTOM = 16f;

    /**
     * LINE HEIGHT FOR DRAWING
     */
    private final float LINE_HEIGHT = 49f;

    /**
     * OFFSET X VALUE FROM OFFSET_LEFT FOR FUEL ICON
     */
    private final float OFFSET_X_FUEL_ICON = -7f;

    /**
     * OFFSET Y VALUE BETWEEN CENTER OF FUEL ICON AND DISTANCE TEXT
     */
    private final float OFFSET_Y_FUEL_ICON_TEXT = 13f;
    //endregion

    //region MEMBERS
    private final int MAX_LINES = 3;
    //endregion


    public BCOInsufficientFuelWidgetRenderer(@NonNull Context context, int width, int height,
                                             @NonNull Typeface typeface,
                                             @NonNull IOnboardTextSupport ots,
                                             @NonNull BehaviorRelay<Boolean> debugModeRelay) {
        super(context, width, height, typeface, ots, debugModeRelay);
    }

    @Override
    public void update(@NonNull final BCOFuelWarningWidgetData data) {
        // The draw runs on the executor, so update returns at once; catching Throwable logs a
        // failing draw rather than leaving the exception unseen in the discarded Future.
        super.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    draw(data);
                } catch (Throwable e) {
                    getLOGGER().error("Unable to draw empty widget", e);
                }
            }
        });
    }

    @Override
    @NonNull
    public Observable<Bitmap> fuelWarningWidgetUpdate() {
        // The same stream that draw pushes finished bitmaps into.
        return super.getUpdate();
    }

    //region PRIVATE
    @WorkerThread
    private void draw(@NonNull BCOFuelWarningWidgetData data) {
        // Create bitmap to draw on
        final Bitmap offscreenImage = Bitmap.createBitmap(super.getWIDTH(), super.getHEIGHT(), Bitmap.Config.ARGB_8888);
        // Every update gets its own bitmap of the widget's full size, so a published bitmap is
        // never drawn over again.
        final Canvas canvas = new Canvas(offscreenImage);

        this.drawText(data, canvas);
        // Drawn after the text, so if they overlap the icon and distance sit on top.
        this.drawIconAndInfo(data, canvas);

        //notify updating widget
        super.getUpdate().accept(offscreenImage);

    }

    //region DRAWING
    private void drawIconAndInfo(@NonNull BCOFuelWarningWidgetData data, @NonNull Canvas canvas) {
        final Bitmap fuelIcon = BitmapFactory
                .decodeResource(super.getContext().getResources(),
                        INSUFFICIENT_FUEL_ICON_DRAWABLE_ID);
        // If decoding fails, neither the icon nor the distance text is drawn, but the bitmap is
        // still published.
        if (fuelIcon != null) {
            final float left = this.OFFSET_LEFT + this.OFFSET_X_FUEL_ICON;
            // Bottom-aligns the icon 16 px above the edge, for example height 200 and icon height
            // 40 give top 144.
            final float top = (super.getHEIGHT() - this.OFFSET_BOTTOM - fuelIcon.getHeight());
            canvas.drawBitmap(fuelIcon, left, top, new Paint());

            final float remainingDistanceTextLeft = left + fuelIcon.getWidth();
            // Places the baseline 13 px below the icon's vertical centre; icon height is halved
            // with integer division, so with top 144 and height 40 the baseline is 144 + 13 + 20 =
            // 177.
            final float remainingDistanceTextBottom = top + (this.OFFSET_Y_FUEL_ICON_TEXT + (fuelIcon.getHeight() / 2));

            // Any unit other than kilometers, including null, is shown as "mi".
            final String unit = Unit.Distance.KILOMETERS.equals(data.getDistanceUnit()) ? "km" : "mi";
            final String textToDraw = data.getRemainingFuelDistance() + " " + unit;
            canvas.drawText(textToDraw,
                    remainingDistanceTextLeft,
                    remainingDistanceTextBottom,
                    super.getOnboardTextSupport().getPaintForText(super.getTypeface(), this.FONT_SIZE,
                            this.FONT_COLOR_REMAINING_DISTANCE));

            // Frees the icon's pixels; this must stay after every use of fuelIcon.
            fuelIcon.recycle();
        }
    }

    private void drawText(@NonNull BCOFuelWarningWidgetData data, @NonNull Canvas canvas) {
        float top = this.OFFSET_TOP;
        // A negative remaining distance skips the message entirely, while the icon and distance
        // are still drawn.
        if (data.getRemainingFuelDistance() >= 0 ) {
            // For example a width of 400 leaves 400 - 36 - 36 = 328 px; the cast below truncates
            // any fraction.
            final float maxWidth = super.getWIDTH() - this.OFFSET_LEFT - this.OFFSET_RIGHT;

            for (final String line : super.getOnboardTextSupport().splitMessageToFitOnboardWidth(
                    data.getMessage(),
                    this.MAX_LINES, (int)maxWidth,
                    this.FONT_SIZE,
                    super.getTypeface())) {
                canvas.drawText(line, this.OFFSET_LEFT,
                        top,
                        super.getOnboardTextSupport().getPaintForText(super.getTypeface(), this.FONT_SIZE));
                // Baselines start at 50 and step by 49 px, so three lines sit at 50, 99 and 148.
                top += this.LINE_HEIGHT;
            }
        }
    }
    //endregion
    //endregion
}
