/*
 * Checks three pieces of phone-side behaviour under Robolectric with ConnectedApplication. First,
 * a head unit from DeliveryService connects and a non-cancelable safety dialog appears on the
 * login screen, then goes away on its skip button. Second, the USB-accessory intent resolves to a
 * launch activity that finishes in onCreate. Third, a periodic discovery job, when run, broadcasts
 * a car-app query and an installed notice. Only the first test connects a car, yet the @After hook
 * disconnects through CarConnectsTest in every test.
 */
package de.torvatec.connected.lib.a4a.offboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.usb.UsbManager;
import android.support.v4.app.DialogFragment;

import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.a4a.offboard.accessory_launch.views.AccessoryLaunchActivity;
import de.torvatec.connected.lib.a4a.third_party.services.A4AAppDiscoveryJobService;
import de.torvatec.connected.lib.login.views.LoginActivity;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** What the phone does about the car: the safety notice while it is connected, the accessory launch, third-party discovery. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class PhoneSideOfTheCarTest {

    /**
     * Set only by the safety-notice test; the other two tests leave it null, and stop() still
     * passes it to disconnect.
     */
    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
    }

    @Test
    public void aConnectedCarShowsTheSafetyNoticeUntilTheUserDismissesIt() throws Exception {
        // The login screen is built before the car connects, so the notice has to appear on a
        // screen that already exists.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        launcher = CarConnectsTest.connect(car);

        // The dialog is added some time after connecting; waitFor polls the fragment manager by
        // the "Safety" tag until it is there.
        CarConnectsTest.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Safety") != null);
        DialogFragment notice = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Safety");
        // Because the dialog is not cancelable, back or an outside tap cannot close it, and the
        // skip button is the way out that this test checks.
        assertFalse(notice.isCancelable());
        notice.getView().findViewById(R.id.skip_safety_dialog_button).performClick();
        // Runs the queued main-thread work the click started, such as the fragment removal, before
        // the test checks that the dialog is gone.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("Safety") == null);
    }

    @Test
    public void anAttachedAccessoryLaunchesTheTrampolineWhichFinishesAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own manifest, so a handler in another package
        // cannot be the match.
        Intent attached = new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED).setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(attached, 0);
        assertNotNull(target);
        assertEquals(AccessoryLaunchActivity.class.getName(), target.activityInfo.name);

        // The activity is only created, not started or resumed, so isFinishing being true shows
        // that finish was called during onCreate.
        AccessoryLaunchActivity launched = Robolectric.buildActivity(AccessoryLaunchActivity.class, attached).create().get();
        assertTrue(launched.isFinishing());
    }

    @Test
    public void theDiscoveryJobAsksOtherCarAppsToMakeThemselvesKnown() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The test schedules nothing itself, so the job must already be pending from the
        // application's start-up.
        JobInfo job = scheduler.getPendingJob(A4AAppDiscoveryJobService.A4A_APP_DISCOVERY_JOB_ID);
        assertNotNull(job);
        // 15 × 60 × 1000 = 900,000 ms, which is a repeat every 15 minutes.
        assertEquals(15 * 60 * 1000L, job.getIntervalMillis());

        // Clears the broadcasts sent during start-up, so only those sent by onStartJob are counted
        // below.
        shadowOf(app).clearBroadcastIntents();
        A4AAppDiscoveryJobService service = Robolectric.buildService(A4AAppDiscoveryJobService.class).create().get();
        service.onStartJob(null);
        Intent query = null;
        boolean installed = false;
        // query keeps the last matching broadcast; installed ends up true if any sent intent has
        // the installed action, in whatever order they arrive.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.sysalio.connected.app.ACTION_CAR_APPLICATION_QUERY".equals(sent.getAction())) {
                query = sent;
            }
            installed |= "com.sysalio.connected.car.app.action.CONNECTED_APP_INSTALLED".equals(sent.getAction());
        }
        assertNotNull(query);
        assertEquals(app.getPackageName(), query.getStringExtra("EXTRA_QUERY_REQUESTOR_PKG_NAME"));
        assertTrue(installed);
    }
}
