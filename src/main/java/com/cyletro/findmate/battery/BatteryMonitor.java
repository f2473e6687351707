/*
 * Converts a raw battery reading into millivolts and keeps the lowest voltage seen. It maps that
 * voltage, or a state of 4, to one of four volume-limit codes and sets the lowBattery flag to
 * match.
 */
package com.cyletro.findmate.battery;

import com.cyletro.findmate.logging.Logger2;
import com.cyletro.findmate.logging.ReleaseLogger;

public class BatteryMonitor {

    private final static String TAG = BatteryMonitor.class.getSimpleName();
    public static Logger2 LOG = new ReleaseLogger();
    private final String deviceName;
    /**
     * Lowest converted voltage so far; it starts at Integer.MAX_VALUE so the first reading always
     * replaces it.
     */
    private int minVoltage = Integer.MAX_VALUE;
    private boolean lowBattery;

    public BatteryMonitor(String deviceName) {
        this.deviceName = deviceName;
    }

    public int computeVolumeLimit(int state, int intValue) {

        // VBATT = 1800 + (batt_result x 10) mV
        int voltageConverted = intValue * 10 + 1800;

        // The stored minimum is replaced when the new reading is lower, above 3150 mV, or the
        // state is 1. For example, intValue 25 gives 2050 mV, which lands in the 2100 band and
        // returns 200.
        if (voltageConverted > 3150 || voltageConverted < minVoltage || 1 == state) {
            minVoltage = voltageConverted;
        }
        LOG.debug(TAG, "[%s] voltageConverted = %dmV, state = %d", deviceName, minVoltage, state);

        int volumeLimit = 100;
        if (4 == state) {
            LOG.warn(TAG, "[%s] Battery DEVICE_SHUTDOWN, reduce sound volume", deviceName);
            volumeLimit = 400;
            lowBattery = true;
        } else if (minVoltage <= 2000) {
            LOG.warn(TAG, "[%s] Battery VIOLATED, reduce sound volume", deviceName);
            volumeLimit = 300;
            lowBattery = true;
        } else if (minVoltage <= 2100) {
            LOG.warn(TAG, "[%s] Battery LOW, reduce sound volume", deviceName);
            volumeLimit = 200;
            lowBattery = true;
        } else {
            LOG.info(TAG, "[%s] Battery OK", deviceName);
            lowBattery = false;
        }
        return volumeLimit;
    }
}
