/*
 * Turns each incoming signal value (logged as rssi) into a distance step. The value is converted
 * to a distance against a -60 reference, mapped through StepTable and optionally smoothed by two
 * filters. The step goes to callback.onValue only when it changes, and each call made while
 * running posts a handler message 2500 ms later.
 */
package com.cyletro.findmate;

import com.cyletro.findmate.filter.DistanceFilter.StepTable;
import com.cyletro.findmate.logging.Logger2;
import com.cyletro.findmate.logging.ReleaseLogger;

public class DistanceEstimator extends BaseDistanceCalculator {

    private static final String TAG = DistanceEstimator.class.getSimpleName();

    private long lastTime;

    private Logger2 logger2 = new ReleaseLogger();

    protected DistanceEstimator() {
        super(null, null, null, null, null);
    }

    @Override
    public boolean processValue(int value) {
        int output = value;
        int tableOutput2 = 0;
        boolean success;

        // The timestamp alternates between calls. A call at t=1000 stores it, and the next call at
        // t=3500 logs 2500 and resets it to 0, so only every second call logs a delta.
        if (lastTime == 0) {
            lastTime = System.currentTimeMillis();
        } else {
            logger2.debug(TAG, "[%s] Delta time since last distance update = %d",
                address, (System.currentTimeMillis() - lastTime));
            lastTime = 0;
        }

        if (running) {

            // Raw values are averaged before the distance formula, and the resulting steps are
            // averaged again. The cast truncates, so an average of 2.7 reports step 2.
            if (filtering) {

                // apply step table to filter distance calculation
                secondaryFilter.add(value);
                double distance = computeDistance(-60.0,
                    secondaryFilter.average());
                tableOutput2 = StepTable.toStep(distance);
                primaryFilter.add(tableOutput2);
                output = (int) primaryFilter.average();

                logger2.debug(TAG,
                    "[%s] rssi = %d, distance = %.2f (~%d), step = %d",
                    address, value, distance, tableOutput2, output);
            } else {
                double distance = computeDistance(-60.0, value);
                output = StepTable.toStep(distance);
            }

            if (lastDistance != output) {
                lastDistance = output;
                callback.onValue(lastDistance);
            }

            // distance will be reported in 2.5 seconds
            handler.sendEmptyMessageDelayed(0, 2500);

            success = true;
        } else {
            success = false;
        }

        return success;
    }

    private double computeDistance(double txAtOneMeter, double rssi) {

        double distance = 0.0;

        // An rssi of 0 short-circuits to distance 0.0. For rssi -30 the ratio is 0.5, giving
        // 0.5^10 ≈ 0.001; for rssi -72 the ratio is 1.2, giving 0.89976·1.2^7.7095 + 0.111 ≈ 3.78.
        if (rssi != 0.0) {

            double ratio = rssi * 1.0 / txAtOneMeter;

            if (ratio < 1.0) {
                distance = Math.pow(ratio, 10);
            } else {
                distance = (0.89976) * Math.pow(ratio, 7.7095) + 0.111;
            }
        }

        return distance;
    }
}
