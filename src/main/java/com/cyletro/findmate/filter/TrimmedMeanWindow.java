/*
 * Averages the samples of a RollingWindow after sorting a copy and dropping a slice of the lowest
 * and highest values.
 */
package com.cyletro.findmate.filter;

import java.util.Arrays;

public class TrimmedMeanWindow extends RollingWindow {

    private static final String TAG = TrimmedMeanWindow.class.getSimpleName();

    @Override
    public double average() {
        // mean of the sorted samples, discarding outliers at both ends
        int[] tmp = Arrays.copyOf(samples, count);
        Arrays.sort(tmp);
        int lOutlier = 0;
        int uOutlier = tmp.length-1;
        if (tmp.length > 2) {
            // Example: with 10 samples, lOutlier is 2 and uOutlier is 9-1-1 = 7, so indices 2..7
            // (six values) are averaged. With 3 samples only the middle one remains. With 2 or
            // fewer samples, all of them are kept.
            lOutlier = 1 + tmp.length/10; // drop bottom 10% + 1
            uOutlier = (tmp.length-1) - (tmp.length/10) - 1; // drop top 10% + 1
        }
        double sum = 0;
        for (int i = lOutlier; i <= uOutlier; i++) {
            sum += (double)tmp[i];
        }
        // With no samples, uOutlier is -1 and lOutlier is 0, so the divisor is 0 and the double
        // division yields NaN.
        return sum / (double)(uOutlier - lOutlier + 1);
    }
}
