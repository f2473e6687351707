/*
 * Stores only the latest sample and reports it rounded up to a multiple of step (5); reset clears
 * the value and ignores its capacity argument.
 */
package com.cyletro.findmate.filter;

public class RoundingFilter implements DistanceFilter {

    private static final String TAG = RoundingFilter.class.getSimpleName();

    private int step = 5;

    private int value;
    private String label;

    @Override
    public void reset(String label, int ignored) {
        this.value = 0;
        this.label = label;
    }

    @Override
    public void add(int val) {
        this.value = val;
    }

    @Override
    public double average() {
        // Worked values: 12 gives (2+1)*5 = 15, and 10 stays 10; 0 is sent to the round-up branch
        // on purpose, so it reports 5.
        if (value == 0 || (value % step) != 0) {
            return ((value/step)+1)*step;
        } else {
            return (value/step)*step;
        }
    }
}
