/*
 * Checks that BaseActivity starts the lock screen when the car link reports ATTACHED. It checks
 * that BaseLockActivity finishes on DETACHED, or when no answer to its query arrives in time. It
 * also checks that every screen registers its link-state receiver as not exported. All state
 * changes go through report on one shared link and are then run on the main looper before anything
 * is asserted.
 */
package com.sysalio.connected.util.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sysalio.connected.core.services.accessory.bcl.BclConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

/** The phone's screens lock while the car link works, driven by the link's state reports. */
@RunWith(RobolectricTestRunner.class)
public class DrivingLockTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The link reads an empty stream and writes into a buffer that nobody reads, so it gets
     * nothing from a car; its state changes only through setState.
     */
    private final BclConnection link = new BclConnection(context,
            new ByteArrayInputStream(new byte[0]), new ByteArrayOutputStream(), null, "bmw", 1024);

    private void report(String state) {
        link.setState(state);
        // Without this idle, the work that setState posts would stay queued, and the next
        // assertion would still see the old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aScreenStartsTheLockWhenTheCarIsAttachedAndTheLockEndsOnDetach() {
        ShadowActivity screen = shadowOf(Robolectric.buildActivity(BaseActivity.class).setup().get());

        // WORKING starts no screen; ATTACHED does.
        report("WORKING");
        assertNull(screen.getNextStartedActivity());
        report("ATTACHED");
        Intent lock = screen.getNextStartedActivity();
        // The lock is requested by an action string built from the package name, not by naming a
        // class.
        assertEquals(context.getPackageName() + ".ACTION_LOCK", lock.getAction());

        // Robolectric only records the started intent and does not launch it, so the lock screen
        // is built here directly.
        BaseLockActivity lockScreen = Robolectric.buildActivity(BaseLockActivity.class).setup().get();
        // A repeated ATTACHED leaves the lock open; only DETACHED finishes it.
        report("ATTACHED");
        assertFalse(lockScreen.isFinishing());
        report("DETACHED");
        assertTrue(lockScreen.isFinishing());
    }

    /**
     * Looks for the given receiver among the application's registrations and returns whether its
     * flags carry RECEIVER_NOT_EXPORTED. A receiver that was never registered gives false, so the
     * test fails instead of passing by default.
     */
    private boolean onlyTheAppsOwnReportsReach(BroadcastReceiver receiver) {
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (registered.broadcastReceiver == receiver) {
                return (registered.flags & Context.RECEIVER_NOT_EXPORTED) != 0;
            }
        }
        return false;
    }

    @Test
    public void theLockHearsOnlyTheAppsOwnLinkReports() {
        BaseLockActivity lockScreen = Robolectric.buildActivity(BaseLockActivity.class).setup().get();
        assertTrue(onlyTheAppsOwnReportsReach(lockScreen.mAccessoryInfoReceiver));
    }

    @Test
    public void theLockedScreensHearOnlyTheAppsOwnLinkReports() {
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertTrue(onlyTheAppsOwnReportsReach(screen.mAccessoryInfoReceiver));
        BaseListActivity list = Robolectric.buildActivity(BaseListActivity.class).setup().get();
        assertTrue(onlyTheAppsOwnReportsReach(list.mAccessoryInfoReceiver));
    }

    @Test
    public void theLockGivesWayWhenTheLinkDoesNotAnswerItsQuery() {
        BaseLockActivity lockScreen = Robolectric.buildActivity(BaseLockActivity.class).setup().get();

        // The main looper runs for 2100 ms with no state report, and the lock finishes on its own,
        // so its wait is no longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(lockScreen.isFinishing());
    }
}
