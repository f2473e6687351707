/*
 * A Robolectric test of the remote history screen, run against a BackendStub that is started and
 * stopped for each test. A signed-in user sends a command through RemoteCommandService, and the
 * command must report EXECUTED. The history list must then hold that single entry with a title
 * naming the horn, and tapping the entry must open RemoteServiceDetailsActivity, whose headline
 * repeats the row's title.
 */
package de.torvatec.connected.lib.remote_history.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import de.torvatec.connected.lib.remote_services.view.RemoteServiceDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The remote history lists the commands the car carried out; a row opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class RemoteHistoryActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTheHornBlowAndOpensItsDetails() throws Exception {
        // signIn returns the user's vehicle, and its VIN addresses the command below.
        String vin = LoggedInUser.signIn("history@example.org").getVin();
        RemoteCommandService commands = LoggedInUser.provided(AppInjector.get().getAppComponent(), "remoteFunctionsServiceProvider");
        // lastElement keeps only the command's final state, which must be EXECUTED before the
        // history is opened.
        assertEquals(ExecutionState.EXECUTED, LoggedInUser.first(commands.unlockDoors(vin).lastElement().toObservable()).getStatus());

        RemoteHistoryActivity activity = Robolectric.buildActivity(RemoteHistoryActivity.class,
                RemoteHistoryActivityKt.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rows = activity.findViewById(R.id.remote_history_results_recycler_view);
        // Both the adapter's count and the laid-out children must be one, so getChildAt(0) below
        // is the row for that command.
        assertTrue(LoggedInUser.idleUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1));
        String title = ((TextView) rows.getChildAt(0).findViewById(R.id.history_item_top_text_view)).getText().toString();
        // The title is lowercased before matching, so any capitalization of the word passes.
        assertTrue(title, title.toLowerCase().contains("horn"));

        rows.getChildAt(0).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
        // The started intent is consumed and used to build the details screen, as the system would
        // start it.
        Intent details = Shadows.shadowOf(activity).getNextStartedActivity();
        RemoteServiceDetailsActivity screen = Robolectric.buildActivity(RemoteServiceDetailsActivity.class, details).setup().get();
        // The details headline must repeat the row's title word for word.
        assertEquals(title, ((TextView) screen.findViewById(R.id.remote_error_details_failed_headline)).getText().toString());
    }
}
