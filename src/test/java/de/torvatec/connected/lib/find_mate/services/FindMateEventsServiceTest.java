/*
 * Each test starts the Find Mate service through its own start intent, calls the BLE callbacks on
 * it directly, and then checks what shows up elsewhere: the tag storage the app component
 * provides, the posted notifications, and the tag list fragment, which is handed the started
 * service's binder. The tests share the tag id and rely on setUp clearing the car store before
 * each one. The last test sends a boot broadcast to the receiver and then drains every service
 * start it queued.
 */
package de.torvatec.connected.lib.find_mate.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cyletro.findmate.BleServiceClient.RangeState;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.storage.TagStorage;
import de.torvatec.connected.lib.find_mate.view.FindMateTagListFragment;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Find Mate: the background service, started as the app starts it and told by the BLE service what its tag does, its tag list screen and its start at boot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class FindMateEventsServiceTest {

    /**
     * Id the BLE callbacks report for the single tag, and the id the storage must return
     * afterwards.
     */
    private static final String TAG = "C4:7C:8D:00:00:03";

    @Before
    public void setUp() throws Exception {
        // The app start looks for car applications: their store must not be an earlier test's.
        CarConnectsTest.clearStore();
    }

    /**
     * Walks a tag from registered to out of connection, then presses the first action on the
     * resulting notification.
     */
    @Test
    public void lostTagRaisesANotificationWhoseActionTurnsItsAlertOff() throws Exception {
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, so the service is in
        // its started state before any callback arrives.
        FindMateEventsService service = Robolectric.buildService(FindMateEventsService.class,
                FindMateEventsService.createIntent(RuntimeEnvironment.getApplication())).create().startCommand(0, 1).get();
        // This is the storage instance the service writes to, fetched from the app component by
        // its provider name.
        TagStorage storage = LoggedInUser.provided(AppInjector.get().getAppComponent(), "findMateStorageProvider");

        // The BLE service reports the tag registered, in range, then out of connection.
        service.onResult(null, TAG);
        // A null previous state marks this as the tag's first range report.
        service.onRangeChange(TAG, null, RangeState.IN_RANGE, 0);
        service.onRangeChange(TAG, RangeState.IN_RANGE, RangeState.OUT_OF_CONNECTION, 0);
        // Runs the work the callbacks posted to the main looper, so storage reflects them before
        // it is read.
        ShadowLooper.idleMainLooper();
        // While the tag is lost, its phone alert is still recorded as on.
        assertTrue(storage.loadTags().get(0).isNotificationOnPhone());

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(notifications).getAllNotifications();
        // Losing the one tag yields exactly one notification.
        assertEquals(1, shown.size());
        // Robolectric delivers the action's pending intent, and the idle below runs whatever it
        // triggers.
        shown.get(0).actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();

        // Reads storage again so the assertions see what the action left there.
        FindMateTag tag = storage.loadTags().get(0);
        assertEquals(TAG, tag.getTagId());
        assertFalse(tag.isNotificationOnPhone());
    }

    @Test
    public void registeredTagIsListedOnTheTagListScreen() throws Exception {
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        FindMateEventsService service = Robolectric.buildService(FindMateEventsService.class,
                FindMateEventsService.createIntent(RuntimeEnvironment.getApplication())).create().startCommand(0, 1).get();
        // Registers the tag before the screen binds, so the list has one entry to load.
        service.onResult(null, TAG);
        // The system hands the started service's binder to the screens that bind to it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FindMateEventsService.class), service.onBind(null));

        // The helper hosts the fragment; its view exists as soon as this returns.
        FindMateTagListFragment list = LoggedInUser.show(FindMateTagListFragment.newInstance());
        RecyclerView tags = list.getView().findViewById(R.id.find_mate_rv_tag_list);
        // The adapter may be attached only once the bind completes, so the null check comes before
        // the count.
        assertTrue(LoggedInUser.idleUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 1));
    }

    /**
     * With Bluetooth reported ready, the list must show exactly one add button, and that button
     * must respond to clicks.
     */
    @Test
    public void tagListShowsOneAddButtonAndListensToIt() throws Exception {
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        FindMateEventsService service = Robolectric.buildService(FindMateEventsService.class,
                FindMateEventsService.createIntent(RuntimeEnvironment.getApplication())).create().startCommand(0, 1).get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FindMateEventsService.class), service.onBind(null));
        // the BLE service has Bluetooth ready
        service.onCleared();

        FindMateTagListFragment list = LoggedInUser.show(FindMateTagListFragment.newInstance());
        View add = list.getView().findViewById(R.id.find_mate_add_new_tag_button);
        assertTrue(LoggedInUser.idleUntil(add::isShown));
        // The count covers every floating action button in the fragment's tree, which catches a
        // second shown button elsewhere on the screen.
        assertEquals(1, shownAddButtons(list.getView()));
        assertTrue(add.hasOnClickListeners());
    }

    /**
     * Counts shown floating action buttons depth-first. For example, a group with a shown button
     * and a hidden one returns 1 + 0 = 1. The loop condition checks the type on every pass, so a
     * leaf view never iterates.
     */
    private static int shownAddButtons(View view) {
        int shown = view instanceof FloatingActionButton && view.isShown() ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) shown += shownAddButtons(((ViewGroup) view).getChildAt(i));
        return shown;
    }

    @Test
    public void bootLeavesFindMateOffInTheBmwApp() {
        // Find Mate is for the MINI app only; this flavour's brand is BMW.
        new FindMateBootCompletedReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        // getNextStartedService removes each queued intent and returns null once the queue is
        // empty, so every start the receiver made is checked.
        for (Intent started; (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // The intent's text is the failure message, so a failure names the start that broke
            // the rule.
            assertFalse(started.toString(), FindMateEventsService.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}
