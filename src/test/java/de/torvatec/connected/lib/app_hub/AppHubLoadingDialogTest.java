package de.torvatec.connected.lib.app_hub;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_hub.views.AppHubFragment;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The App Hub's loading starts and ends in one pass of the main thread: its loading dialog does not stay up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class AppHubLoadingDialogTest {

    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = LoggedInUser.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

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
