/*
 * Checks that BatteryMonitor's volume limit keeps following the lowest voltage seen until the tag
 * reports state 1. It also checks that state 4 gives 400 whatever the voltage.
 */
package com.cyletro.findmate.battery;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    @Test
    public void aVoltageDipHoldsTheLowLevelUntilTheTagResetsIt() {
        BatteryMonitor monitor = new BatteryMonitor("C4:7C:8D:00:00:01");
        assertEquals(100, monitor.computeVolumeLimit(0, 40)); // 2200 mV
        assertEquals(200, monitor.computeVolumeLimit(0, 25)); // 2050 mV
        // The voltage is back at its first value, yet the limit stays at the level set by the dip.
        assertEquals(200, monitor.computeVolumeLimit(0, 40)); // the dip holds
        assertEquals(100, monitor.computeVolumeLimit(1, 40)); // state 1 resets
        assertEquals(300, monitor.computeVolumeLimit(0, 15)); // 1950 mV
        assertEquals(400, monitor.computeVolumeLimit(4, 200)); // shutdown beats any voltage
    }
}
