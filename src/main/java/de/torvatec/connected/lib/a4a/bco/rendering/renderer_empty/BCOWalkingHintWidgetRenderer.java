/*
 * Turns walking hint data into a bitmap of the widget's size and pushes it to the base class
 * update stream, which walkingHintWidgetUpdate exposes to subscribers. update only queues work on
 * the base class executor. draw wraps the message to the width left between the side margins,
 * centres the lines vertically and paints them.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.annotation.WorkerThread;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.torvatec.connected.lib.a4a.bco.rendering.WidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import de.torvatec.connected.lib.a4a.bco.rendering.models.walking_hint.BCOWalkingHintWidgetData;

import io.reactivex.Observable;

import java.util.ArrayList;

public final class BCOWalkingHintWidgetRenderer extends WidgetRenderer implements IBCOWalkingHintWidgetRenderer {

    /**
     * Sizes are in pixels; LINE_HEIGHT, not the font metrics, sets the spacing between baselines.
     */
    private final float FONT_SIZE;

    private final float LINE_HEIGHT;

    private final float OFFSET_LEFT;
    private final float OFFSET_RIGHT;

    private final int MAX_LINES;

    public BCOWalkingHintWidgetRenderer(
            Context context,
            int width,
            int height,
            Typeface typeface,
            IOnboardTextSupport ots,
            BehaviorRelay<Boolean> debugModeRelay) {
        super(context, width, height, typeface, ots, debugModeRelay);

        FONT_SIZE = 36.0F;
        LINE_HEIGHT = 49.0F;
        OFFSET_LEFT = 36.0F;
        OFFSET_RIGHT = 36.0F;
        MAX_LINES = 10;
    }

    @Override
    public void update(final BCOWalkingHintWidgetData data) {
        // Any Throwable, including a NullPointerException from null data, is logged, and no bitmap
        // is emitted for that update.
        super.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    draw(data);
                } catch (Throwable t) {
                    BCOWalkingHintWidgetRenderer.this.getLOGGER().error("Unable to draw walking hint widget", t);
                }
            }
        });
    }

    @Override
    public Observable<Bitmap> walkingHintWidgetUpdate() {
        return super.getUpdate();
    }

    @WorkerThread
    private void draw(BCOWalkingHintWidgetData data) {
        // Create bitmap for drawing the walking hint widget contents.
        Bitmap bitmap = Bitmap.createBitmap(super.getWIDTH(), super.getHEIGHT(), Bitmap
                .Config.ARGB_8888);

        // Only draw text if a message is supplied; otherwise an empty bitmap is sent.
        if (data.getMessage() != null && !data.getMessage().isEmpty()) {
            // Init canvas for drawing walking hint widget contents.
            Canvas canvas = new Canvas(bitmap);
            // Example: a 600 px wide bitmap leaves 600 - 36 - 36 = 528 px for wrapping.
            float paintWidth = getWIDTH() - OFFSET_LEFT - OFFSET_RIGHT;

            // split message to sufficient text lines
            ArrayList<String> textLines = getOnboardTextSupport().splitMessageToFitOnboardWidth(
                    data.getMessage(), MAX_LINES, (int) paintWidth, FONT_SIZE, getTypeface());

            // Calculate vertical offset so that the text is vertically centered in the image
            float accumulatedTextHeight = textLines.size() * LINE_HEIGHT;
            // Example: three lines are 147 px tall, so a 247 px high bitmap starts them 50 px
            // down; a block taller than the bitmap gives a negative offset and clips the top
            // lines.
            float startOffset = (bitmap.getHeight() - accumulatedTextHeight) / 2.0f;

            // draw text
            float verticalOffset = startOffset
                    - getOnboardTextSupport().getPaintForText(getTypeface(), FONT_SIZE).ascent();
            // ascent() is negative, so the first baseline sits below startOffset by the font's
            // ascent, which puts the glyph tops at the top of the block.
            for(String textLine : textLines) {
                canvas.drawText(textLine, OFFSET_LEFT, verticalOffset,
                        getOnboardTextSupport().getPaintForText(getTypeface(), FONT_SIZE));
                verticalOffset += LINE_HEIGHT;
            }
        }

        // Send bitmap to receivers.
        super.getUpdate().accept(bitmap);
    }
}
