package de.torvatec.connected.lib.app_hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.hkmo.R;
import de.torvatec.connected.lib.app_hub.google_home.views.GoogleHomeActivity;
import de.torvatec.connected.lib.app_hub.views.AppHubFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The App Hub shows the section of connected services that the gateway's app hub names; a tapped service opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class AppHubShowsServicesTest {

    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LoggedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void appHubListsTheGatewaysServicesAndATappedOneOpens() throws InterruptedException {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        FragmentActivity host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AppHubFragment.newInstance()).commitNow();

        RecyclerView sections = host.findViewById(R.id.app_hub_recycler_view);
        for (int i = 0; i < 100 && sections.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The gateway's app hub names connected services and no A4A-ready apps: one section, the services.
        assertEquals(1, sections.getAdapter().getItemCount());
        // The list draws the section as a row, whose pager shows the services; the first is Google Home.
        assertEquals(1, LoggedInUser.laidOut(sections).getChildCount());
        ViewGroup services = sections.getChildAt(0).findViewById(R.id.app_services_view_pager);
        LoggedInUser.idleUntil(() -> LoggedInUser.laidOut(sections) != null && services.getChildCount() > 0);
        LoggedInUser.tap(services.getChildAt(0));
        LoggedInUser.idleUntil(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(GoogleHomeActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The App Hub's loading starts and ends in one pass of the main thread: its loading dialog does not stay up. */
    @Test
    public void noLoadingDialogIsLeftOnceTheSectionsAreLoaded() throws Exception {
        AppHubFragment hub = LoggedInUser.show(AppHubFragment.newInstance());
        // The backend answers before the main thread runs again, so "loading started" and
        // "loading finished" reach the App Hub in the same pass.
        Thread.sleep(2000);
        RecyclerView sections = hub.getView().findViewById(R.id.app_hub_recycler_view);
        assertTrue(LoggedInUser.idleUntil(() -> sections.getAdapter().getItemCount() > 0));
        assertNull(hub.getFragmentManager().findFragmentByTag(AppHubFragment.class.getSimpleName()));
    }
}
