/*
 * Keeps up to capacity integer samples in the order they arrive; once the window is full, each new
 * sample pushes out the oldest one. reset must run before add, because samples stays null until
 * reset allocates it. average here always returns -1, and TrimmedMeanWindow overrides it to
 * compute a real mean.
 */
package com.cyletro.findmate.filter;

import java.util.Arrays;

public class RollingWindow implements DistanceFilter {

    private static final String TAG = RollingWindow.class.getSimpleName();

    String label;

    int[] samples;
    int count= 0;
    /**
     * Only a starting value, since reset replaces it and the samples array is sized from the
     * capacity passed to reset.
     */
    int capacity = 70;

    @Override
    public void reset(String label, int capacity) {
        this.capacity = capacity;
        samples = new int[this.capacity];
        Arrays.fill(samples, 0);
        count = 0;
        this.label = label;
    }

    @Override
    public void add(int val) {
        // count grows only up to capacity and then stays there, so every add after that point
        // takes the shifting branch.
        if (count < capacity) {
            samples[count] = val;
            count ++;
        } else if (count == capacity) {
            // window is full: shift everything left and put the new sample last
            for (int i = 0; i < (count-1); i++) {
                samples[i] = samples[i+1];
            }
            // Example: with capacity 3 holding [4,5,6], adding 7 shifts the values to [5,6,6] and
            // then writes 7 last, giving [5,6,7].
            samples[capacity-1] = val;
        }
    }

    @Override
    public double average() {
        return -1;
    }
}
