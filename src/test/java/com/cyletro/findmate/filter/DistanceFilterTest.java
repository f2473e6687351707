/*
 * Checks the two distance filters: TrimmedMeanWindow's average over a window of fixed size, and
 * RoundingFilter's output of StepTable steps.
 */
package com.cyletro.findmate.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DistanceFilterTest {

    @Test
    public void trimmedMeanDropsOutliersAndTheWindowForgetsTheOldestSample() {
        TrimmedMeanWindow window = new TrimmedMeanWindow();
        window.reset("C4:7C:8D:00:00:01", 20);
        window.add(-120);
        for (int i = 0; i < 18; i++) {
            window.add(-70);
        }
        window.add(-20);
        assertEquals(-70.0, window.average(), 0.001);

        // Resetting with size 3 restarts the window, so after four samples only the last three
        // remain.
        window.reset("C4:7C:8D:00:00:01", 3);
        window.add(-90);
        window.add(-80);
        window.add(-70);
        window.add(-60);
        // [-80, -70, -60]: with three samples only the middle one counts
        assertEquals(-70.0, window.average(), 0.001);
    }

    @Test
    public void distancesGoToTheStepScaleRoundedUpToFive() {
        RoundingFilter rounding = new RoundingFilter();
        rounding.reset("C4:7C:8D:00:00:01", 70);
        // Pairs of input distance and expected average. Small distances round up to the next
        // multiple of five (12 to 15, 18 to 20), and the far distance 400 comes out as 50.
        int[][] distanceToReported = {{0, 5}, {4, 5}, {12, 15}, {15, 15}, {18, 20}, {400, 50}};
        for (int[] pair : distanceToReported) {
            rounding.add(DistanceFilter.StepTable.toStep(pair[0]));
            assertEquals("distance " + pair[0], pair[1], rounding.average(), 0.001);
        }
    }
}
