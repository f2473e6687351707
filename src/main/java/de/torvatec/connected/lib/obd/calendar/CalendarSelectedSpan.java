/*
 * Paints the selected-day look behind a calendar label. It fills the canvas with the fixed
 * hexColor background, then draws a filled circle in the given color centered on the line. The
 * paint's color is changed only for the circle and restored afterwards.
 */
package de.torvatec.connected.lib.obd.calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarSelectedSpan implements LineBackgroundSpan {

    private static transient boolean[] $jacocoData;

    private final int color;

    /**
     * Always the same hex string, set in the constructor and parsed again on every draw.
     */
    private final String hexColor;

    public CalendarSelectedSpan(final int color) {
        boolean[] $jacocoData = this.$jacocoData();
        this.color = color;
        this.hexColor = "#282A2C";
        $jacocoData[8] = true;
    }

    @Override
    public void drawBackground(final Canvas canvas, final Paint paint,
        final int left, final int right,
        final int top, final int baseline,
        final int bottom, final CharSequence charSequence,
        final int start, final int end, final int lnum) {
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(canvas,"canvas");
        Intrinsics.checkParameterIsNotNull(paint,"paint");
        Intrinsics.checkParameterIsNotNull(charSequence,"charSequence");
        $jacocoData[0] = true;
        int oldColor = paint.getColor();
        // A color of 0 keeps whatever color the paint already had for the circle.
        if (color == 0) {
            $jacocoData[1] =true;
        } else {
            $jacocoData[2] = true;
            paint.setColor(color);
            $jacocoData[3] = true;
        }
        // drawColor fills the whole current clip, not just the circle area; it runs first so the
        // circle lands on top of it.
        canvas.drawColor(Color.parseColor(hexColor));
        $jacocoData[4] = true;
        // For left 0 and right 96, the radius is 96*7/24 = 28, so the circle spans 56 of the 96
        // pixels, centered at the midpoint of both axes.
        canvas.drawCircle((left + right) / 2, (top + bottom) / 2, (right - left) * 7 / 24, paint);
        $jacocoData[5] = true;
        paint.setColor(oldColor);
        $jacocoData[6] = true;
    }

    private static boolean[] $jacocoData() {
        boolean[] probes = CalendarSelectedSpan.$jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(7331003951576454458L, "de/torvatec/connected/lib/obd/widgets/CalendarViewSelectedSpan", 9);
            CalendarSelectedSpan.$jacocoData = probes;
        }
        return probes;
    }
}
