/*
 * Draws a small filled circle, centered horizontally and placed below the text line it is attached
 * to, which the event and selected-day decorators add under a day. The paint's color is swapped in
 * only for the circle and put back afterwards, so the shared Paint keeps its previous color.
 */
package de.torvatec.connected.lib.obd.calendar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDotSpan implements LineBackgroundSpan {

    private static transient boolean[] $jacocoData;

    private final int color;

    public CalendarDotSpan(final int color) {
        boolean[] $jacocoData = this.$jacocoData();
        this.color = color;
        $jacocoData[7] = true;
    }

    /**
     * Draws a small dot below the day label.
     */
    @Override
    public void drawBackground(final Canvas canvas, final Paint paint,
           final int left,
           final int right,
           final int top, int baseline, final int bottom,
           final CharSequence charSequence,
           final int start, final int end, final int lnum) {
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(canvas,"canvas");
        Intrinsics.checkParameterIsNotNull(paint,"paint");
        $jacocoData[0] = true;
        int oldColor = paint.getColor();
        // A color of 0 leaves the paint's current color in place for the dot.
        if (color == 0) {
            $jacocoData[1] =true;
        } else {
            $jacocoData[2] = true;
            paint.setColor(color);
            $jacocoData[3] = true;
        }
        // Integer math: with left 0, right 110, top 0 and bottom 60, the center is x 55, the
        // radius is 110/22 = 5, and y = 60 + 40 + 5 = 105, so the dot sits below the line's bottom
        // edge.
        canvas.drawCircle((left + right) / 2, bottom + (bottom - top) * 2 / 3 + (right - left) / 22,
                (right - left) / 22, paint);
        $jacocoData[4] = true;
        paint.setColor(oldColor);
        $jacocoData[5] = true;
    }

    private static boolean[] $jacocoData() {
        boolean[] probes = CalendarDotSpan.$jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6120908225298801213L, "de/torvatec/connected/lib/obd/widgets/CalendarViewDotSpan", 8);
            CalendarDotSpan.$jacocoData = probes;
        }
        return probes;
    }
}
