/*
 * Smooths incoming values into steps while running. With filtering on, values are averaged, mapped
 * through StepTable and the steps averaged again; with filtering off, the value passes through
 * unchanged. A change in output triggers callback.onValue, and each running call posts a handler
 * message.
 */
package com.cyletro.findmate;

import com.cyletro.findmate.filter.DistanceFilter.StepTable;

public class StepSmoother extends BaseDistanceCalculator {

    private static final String TAG = StepSmoother.class.getSimpleName();

    private long lastValue;

    protected StepSmoother() {
        super(null, null, null, null, null);
    }

    @Override
    public boolean processValue(int value) {
        int output = value;
        boolean success = false;

        if (running) {

            if (filtering) {

                int tableOutput2 = 0;
                // apply step table to filter distance calculation
                secondaryFilter.add(value);
                tableOutput2 = StepTable.toStep(secondaryFilter.average());
                primaryFilter.add(tableOutput2);
                output = (int) primaryFilter.average();
            }

            if (lastDistance != output) {
                lastDistance = output;
                callback.onValue(lastDistance);
            }

            // The delay equals lastValue minus now, so it is positive only when the stored
            // timestamp lies ahead. For example, lastValue = now + 500 posts after 500 ms, while
            // any past time posts at once.
            final long wait = 0 - (System.currentTimeMillis() - lastValue);
            if (wait > 0) {
                handler.sendEmptyMessageDelayed(0, wait);
            } else {
                handler.sendEmptyMessage(0);
            }
            success = true;
        }

        return success;
    }

    public void setLastTimestamp(long time) {
        lastValue = time;
    }
}
