/*
 * Checks that the app hub's storage permission banner shows on a fresh install and that its Allow
 * button starts the app's details page in the system settings. A settings activity is first
 * registered for that intent with the package manager's shadow, so a lookup for the intent finds
 * an activity. The hub fragment is then hosted in a bare FragmentActivity, and the looper is idled
 * so the banner settles. After the click, the activity shadow's next started intent is read.
 */
package de.torvatec.connected.lib.permissions;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.hkmo.R;
import de.torvatec.connected.lib.app_hub.views.AppHubFragment;
import de.torvatec.connected.lib.permissions.views.RequestPermissionBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A screen that lacks a permission shows the request banner; Allow opens the app's permission settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class RequestPermissionBannerTest {

    @Test
    public void allowOnTheStorageBannerOpensTheAppsSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // The device's settings app, which shows an app's permissions.
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.getPackageName(), null));
        // The resolve entry names only a package and an activity, which is enough for the package
        // manager to report a match for the settings intent.
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "com.android.settings.InstalledAppDetails";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, settingsApp);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the activity before setup runs it through create, start and resume,
        // so views that need an AppCompat theme can inflate.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        FragmentActivity host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AppHubFragment.newInstance()).commitNow();
        // Runs the work the fragment posted to the main looper, so the banner's visibility is
        // settled before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Storage is not granted on a new install.
        RequestPermissionBanner banner = host.findViewById(R.id.storagePermissionContainer);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.findViewById(R.id.allowPermissionsButton).performClick();
        // Lets the click listener's debounce end (it is shared by every bound view of the process).
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The shadow records started activities instead of launching them. The intent must carry
        // the details-settings action and a package: URI naming this app, the same intent
        // registered above.
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + app.getPackageName(), opened.getDataString());
    }
}
