/*
 * Draws an outlined ring centered on a calendar label line, with the same radius formula as the
 * selected-day disc. It switches the shared Paint to stroke style with a width derived from the
 * line width, draws the ring, then restores the previous style and color.
 */
package de.torvatec.connected.lib.obd.calendar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarTodaySpan implements LineBackgroundSpan {

    private static transient boolean[] $jacocoData;

    private final int color;

    public CalendarTodaySpan(final int color) {
        boolean[] $jacocoData = this.$jacocoData();
        this.color = color;
        $jacocoData[11] = true;
    }

    @Override
    public void drawBackground(final Canvas canvas, final Paint paint, final
            int left, final int right, final int top, final int baseline, final int bottom,
            final CharSequence text, final int start, final int end, final int lnum) {
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(canvas,"canvas");
        Intrinsics.checkParameterIsNotNull(paint,"paint");
        Intrinsics.checkParameterIsNotNull(text,"text");
        $jacocoData[0] =true;
        int oldColor = paint.getColor();
        $jacocoData[1] =true;
        Paint.Style oldStyle = paint.getStyle();
        // A color of 0 keeps the paint's current color for the ring.
        if (color == 0) {
            $jacocoData[2] =true;
        } else {
            $jacocoData[3] = true;
            paint.setColor(color);
            $jacocoData[4] = true;
        }
        paint.setStyle(Paint.Style.STROKE);
        $jacocoData[5] =true;
        // Integer division: a 96-pixel-wide line gives a width of 2, and any line narrower than 40
        // pixels gives 0, which Android draws as a one-pixel hairline.
        paint.setStrokeWidth((right - left) / 40);
        $jacocoData[6] =true;
        canvas.drawCircle((left + right) / 2, (top + bottom) / 2, (right - left) * 7 / 24, paint);
        $jacocoData[7] =true;
        // Style and color are put back so later drawing with the shared Paint is not left in
        // stroke mode or in this color.
        paint.setStyle(oldStyle);
        $jacocoData[8] =true;
        paint.setColor(oldColor);
        $jacocoData[9] =true;
    }

    private static boolean[] $jacocoData() {
        boolean[] probes = CalendarTodaySpan.$jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6358658198739104334L, "de/torvatec/connected/lib/obd/widgets/CalendarViewTodaySpan", 12);
            CalendarTodaySpan.$jacocoData = probes;
        }
        return probes;
    }
}
