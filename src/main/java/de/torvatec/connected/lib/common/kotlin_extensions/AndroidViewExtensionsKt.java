/*
 * Helpers for Android views: drawing a view into a bitmap, reading a TextView's text without
 * nulls, and showing or hiding a view. toBitmap re-measures and re-lays out the view it draws, and
 * setVisible changes the view's visibility.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidViewExtensionsKt {
    private static transient boolean[] $jacocoData;

    public static final Bitmap toBitmap(View receiver$0) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
        $jacocoInit[0] = true;
        // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the view reports its wanted size
        // without any parent limits. This must run before the measured width and height are read,
        // because until then they are zero or stale.
        receiver$0.measure(0, 0);
        $jacocoInit[1] = true;
        int width = receiver$0.getMeasuredWidth();
        int height = receiver$0.getMeasuredHeight();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        $jacocoInit[2] = true;
        // createBitmap throws IllegalArgumentException when width or height is 0, so a view that
        // measures to nothing cannot be drawn this way. ARGB_8888 takes 4 bytes per pixel, so 200
        // by 50 pixels needs 40,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        $jacocoInit[3] = true;
        Canvas canvas = new Canvas(bitmap);
        $jacocoInit[4] = true;
        // Without layout, a view that has never been laid out has empty bounds and draw paints
        // nothing. This also moves an attached view to 0,0 with its measured size.
        receiver$0.layout(0, 0, receiver$0.getMeasuredWidth(), receiver$0.getMeasuredHeight());
        $jacocoInit[5] = true;
        receiver$0.draw(canvas);
        $jacocoInit[6] = true;
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
        $jacocoInit[7] = true;
        return bitmap;
    }

    public static final String getTextOrEmpty(TextView receiver$0) {
        String result;
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
        $jacocoInit[8] = true;
        // A null text gives an empty string. Otherwise toString is used, which drops any spans or
        // styling on the text.
        CharSequence text = receiver$0.getText();
        if (text == null) {
            $jacocoInit[9] = true;
            result = "";
            $jacocoInit[12] = true;
        } else {
            String textString = text.toString();
            if (textString == null) {
                $jacocoInit[10] = true;
                result = "";
                $jacocoInit[12] = true;
            } else {
                result = textString;
                $jacocoInit[11] = true;
            }
        }
        $jacocoInit[13] = true;
        return result;
    }

    /**
     * Hiding uses View.GONE, so it also takes the view out of layout,
     * instead of leaving a gap as INVISIBLE would.
     */
    public static final void setVisible(View receiver$0, boolean visible) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
        $jacocoInit[23] = true;
        if (visible) {
            receiver$0.setVisibility(View.VISIBLE);
            $jacocoInit[24] = true;
        } else {
            receiver$0.setVisibility(View.GONE);
            $jacocoInit[25] = true;
        }
        $jacocoInit[26] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AndroidViewExtensionsKt.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(3779814778892026007L, "de/torvatec/connected/lib/common/kotlin_extensions/AndroidViewExtensionsKt", 27);
        AndroidViewExtensionsKt.$jacocoData = probes;
        return probes;
    }
}
