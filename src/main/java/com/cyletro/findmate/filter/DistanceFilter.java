package com.cyletro.findmate.filter;

/**
 * A filter over the samples of one tag (RSSI values or distance steps): samples go in with add,
 * the filtered value comes out of average.
 */
public interface DistanceFilter {

    /**
     * Empties the filter. label names the tag; capacity is the number of samples a windowed
     * filter keeps.
     */
    void reset(String label, int capacity);

    void add(int value);

    double average();

    /**
     * The distance scale: a distance estimate in metres is reported as the first step that is not
     * below it, and anything beyond the last step as the last step.
     */
    final class StepTable {

        private static final int[] STEPS = {1, 2, 3, 5, 10, 15, 20, 30, 50};

        private StepTable() {}

        public static int toStep(double distance) {
            for (int step : STEPS) {
                if (distance <= step) {
                    return step;
                }
            }
            return STEPS[STEPS.length - 1];
        }
    }
}
