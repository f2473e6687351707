/*
 * Tests that CdsReplayer reads a recording from the folder "connected_app/cds" on external storage
 * and replays its items to a CdsAdapterCallback on the main looper, each item after its delta in
 * milliseconds. Text changes are recorded as "ident=value", and binary ones are ignored. A replay
 * starts with a "replaying" marker under ident 0, and after the last item it starts again with
 * that marker. Without a recording, startReplaying returns false and nothing is sent.
 */
package com.sysalio.connected.core.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.sysalio.connected.internal.remoting.CdsAdapterCallback;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The debug replay of a CDS recording in place of the car. */
@RunWith(RobolectricTestRunner.class)
public class CdsReplayerTest {

    private final List<String> received = new ArrayList<>();

    private final CdsAdapterCallback callback = new CdsAdapterCallback() {
        @Override
        public void onPropertyChanged(int handle, String ident, String name, String value) {
            received.add(ident + "=" + value);
        }

        @Override
        public void onPropertyChangedBinary(int handle, String ident, String name, String value,
                byte[] valueBinary) {
        }
    };

    @Test
    public void replaysTheRecordedValuesAfterTheirDelaysAndLoops() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "connected_app/cds");
        assertTrue(dir.mkdirs());
        try (FileWriter writer = new FileWriter(new File(dir, "recording.cds"))) {
            // Only the two item lines reach the callback; the comment line and the "not json" line
            // add no entry.
            writer.write("# recorded in the garage\n");
            writer.write("{\"item\":{\"delta\":100,\"type\":23,\"property\":\"{\\\"temperature\\\":12}\"}}\n");
            writer.write("not json\n");
            writer.write("{\"item\":{\"delta\":200,\"type\":41,\"property\":\"{\\\"speed\\\":50}\"}}\n");
        }
        CdsReplayer replayer = new CdsReplayer(callback);

        // The marker arrives on the first idle, before any delay has passed.
        assertTrue(replayer.startReplaying());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("0={\"replaying\":1}"), received);

        // After 100 ms only the first item (delta 100) has arrived. The second one (delta 200) is
        // still pending, so there are two entries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("23={\"temperature\":12}", received.get(1));
        assertEquals(2, received.size());

        // 200 ms later the second item arrives. Because the file has ended, the marker then
        // follows at once as entry 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("41={\"speed\":50}", received.get(2));
        // At the end of the file the replay starts over.
        assertEquals("0={\"replaying\":1}", received.get(3));
        assertTrue(replayer.isRunning());

        replayer.stopReplaying();
        assertFalse(replayer.isRunning());
    }

    @Test
    public void withoutARecordingTheCarIsUsed() {
        CdsReplayer replayer = new CdsReplayer(callback);

        // No file was written in this test, so startReplaying returns false and not even the
        // marker is sent.
        assertFalse(replayer.startReplaying());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());
    }
}
