/*
 * Feeds RSSI readings straight into a RangeTracker that runs on its own HandlerThread, and checks
 * the range state it reports and its confidence level. One test moves the readings from one side
 * to the other to show that the state flips only after enough readings beyond the band. The other
 * test shows when confidence rises, and that confidence and new readings stop once the connection
 * is reported lost.
 */
package com.cyletro.findmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;

import com.cyletro.findmate.BleServiceClient.RangeState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RangeTrackerTest {

    private final HandlerThread thread = new HandlerThread("range");
    private RangeTracker tracker;

    @Before
    public void startTracker() {
        thread.start();
        tracker = new RangeTracker(null, "C4:7C:8D:00:00:01", null, thread);
        // start must return true before any reading is fed.
        assertTrue(tracker.start());
    }

    @After
    public void stopThread() {
        thread.quit();
    }

    private void feed(int rssi, int times) {
        for (int i = 0; i < times; i++) {
            tracker.processValue(rssi);
        }
    }

    @Test
    public void holdsItsSideInsideTheHysteresisBand() {
        feed(-70, 1);
        assertEquals(RangeState.IN_RANGE, tracker.dispatchRequest());
        // 69 readings at -86 do not leave IN_RANGE, but 70 at -95 do. After that, readings at -80
        // hold OUT_OF_RANGE until readings at -70 bring it back.
        feed(-86, 69);
        assertEquals(RangeState.IN_RANGE, tracker.dispatchRequest());
        feed(-95, 70);
        assertEquals(RangeState.OUT_OF_RANGE, tracker.dispatchRequest());
        feed(-80, 70);
        assertEquals(RangeState.OUT_OF_RANGE, tracker.dispatchRequest());
        feed(-70, 70);
        assertEquals(RangeState.IN_RANGE, tracker.dispatchRequest());
    }

    @Test
    public void confidenceNeedsAlmostTheWholeVoteWindowAndEndsWithTheConnection() {
        // Confidence stays at 0 after 31 equal readings and becomes 1 on the 32nd.
        feed(-60, 31);
        assertEquals(0, tracker.getConfidenceLevel());
        feed(-60, 1);
        assertEquals(1, tracker.getConfidenceLevel());

        tracker.onOutOfConnection(1);
        assertEquals(RangeState.OUT_OF_CONNECTION, tracker.dispatchRequest());
        assertEquals(0, tracker.getConfidenceLevel());
        // After onOutOfConnection, processValue returns false and the reading is refused.
        assertFalse(tracker.processValue(-60));
    }
}
