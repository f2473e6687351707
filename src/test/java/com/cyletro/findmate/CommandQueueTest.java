/*
 * Drives the CommandQueue singleton with stub GATT operations that log their name when executed.
 * The tests check that only one command runs at a time and that completing the running command
 * starts the next. They also check that a command which fails to start, or a tag whose commands
 * are removed, does not block the queue. Each test starts with a new queue and two GATT handles
 * for two different tags.
 */
package com.cyletro.findmate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;

import com.cyletro.findmate.gatt.GattOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class CommandQueueTest {

    /**
     * Records the order in which Op instances execute or fail. Both tests assert it as a whole.
     */
    private final List<String> log = new ArrayList<>();
    private CommandQueue queue;
    private BluetoothGatt tag1;
    private BluetoothGatt tag2;

    @Before
    public void setUp() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Gives each test a new CommandQueue instance, so log holds only this test's commands.
        Recorder.resetCommandQueue();
        queue = CommandQueue.getInstance();
        tag1 = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice("C4:7C:8D:00:00:01"));
        tag2 = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice("C4:7C:8D:00:00:02"));
    }

    /** Records its execution under name; equal to any operation of the same tag and label. */
    private class Op extends GattOperation {
        final String name;
        /**
         * The value execute returns. False stands for a command that could not start; the queue
         * then calls onComplete, which logs the failure.
         */
        final boolean starts;

        Op(BluetoothGatt gatt, String label, String name, boolean starts) {
            super(gatt, label);
            this.name = name;
            this.starts = starts;
        }

        @Override
        public boolean execute() {
            log.add(name);
            return starts;
        }

        @Override
        public void onComplete() {
            log.add(name + " failed");
        }
    }

    @Test
    public void runsOneCommandAtATimeAndAnEqualCommandReplacesTheQueuedOne() {
        queue.add(new Op(tag1, "Read", "read", true));
        queue.add(new Op(tag1, "Write", "first write", true));
        queue.add(new Op(tag2, "Write", "other tag", true));
        // It has the same tag and label as the queued "first write", so it takes that command's
        // place and "first write" never runs.
        queue.add(new Op(tag1, "Write", "second write", true));
        assertEquals(Arrays.asList("read"), log);

        // Completing a command that is not the running one changes nothing: "read" is still
        // running and nothing new starts.
        queue.completeCommand(new Op(tag2, "Read", "", true));
        assertEquals(Arrays.asList("read"), log);

        // Completion is matched by tag and label, so a new Op stands for the running "read".
        // Completing it starts "other tag"; completing tag2's Write then starts "second write".
        queue.completeCommand(new Op(tag1, "Read", "", true));
        queue.completeCommand(new Op(tag2, "Write", "", true));
        assertEquals(Arrays.asList("read", "other tag", "second write"), log);
    }

    @Test
    public void aCommandThatCannotStartAndARemovedTagDoNotHoldTheQueue() {
        queue.add(new Op(tag1, "Write", "no start", false));
        // A command whose execute returns false fails at once through onComplete, and the queue is
        // free again.
        assertEquals(Arrays.asList("no start", "no start failed"), log);

        queue.add(new Op(tag1, "Read", "tag1 read", true));
        queue.add(new Op(tag1, "Write", "tag1 write", true));
        queue.add(new Op(tag2, "Read", "tag2 read", true));
        // Removes both the running tag1 read and the queued tag1 write without calling their
        // onComplete, then starts tag2's read.
        queue.removeCommands("C4:7C:8D:00:00:01");
        assertEquals(Arrays.asList("no start", "no start failed", "tag1 read", "tag2 read"), log);
    }
}
