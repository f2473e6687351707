/*
 * An image view that forces its measured size to a square whose side is the smaller of the width
 * and height the superclass measured.
 */
package de.torvatec.connected.lib.common.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import org.jacoco.agent.rt.internal.Offline;

public class SquareImageView extends AppCompatImageView {
    /**
     * Coverage probe array, filled on first use by $jacocoInit and shared by every instance.
     */
    private static transient boolean[] $jacocoData;

    public SquareImageView(Context context) {
        super(context);
        $jacocoInit()[0] = true;
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        $jacocoInit()[1] = true;
    }

    /**
     * Lets AppCompatImageView measure first, then overwrites the result; a measured 300 wide by
     * 500 high becomes 300 by 300, and 500 by 300 also becomes 300 by 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        $jacocoInit[2] = true;
        int width = getMeasuredWidth();
        $jacocoInit[3] = true;
        int height = getMeasuredHeight();
        // Equal sides take the else branch, which sets the same value either way.
        if (height > width) {
            $jacocoInit[4] = true;
            setMeasuredDimension(width, width);
            $jacocoInit[5] = true;
        } else {
            setMeasuredDimension(height, height);
            $jacocoInit[6] = true;
        }
        $jacocoInit[7] = true;
    }

    /**
     * Fetches the JaCoCo probe array once and caches it in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SquareImageView.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-7167924002523906622L, "de/torvatec/connected/lib/common/widgets/SquareImageView", 8);
            SquareImageView.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
