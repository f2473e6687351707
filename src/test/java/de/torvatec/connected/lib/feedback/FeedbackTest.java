/*
 * Tests FeedbackActivity in the phone configuration, with a stub backend started and a user logged
 * in before each test and the backend stopped after it. Each test clicks one score in the
 * segmented radio group, types a comment and submits. It then inspects the events TelemetryClient
 * tracked under the name "npsEvent". The checks cover the score and comment those events carry,
 * the thank-you dialog, whether each score button has room for its number, the checked score's
 * distinct background, and that pausing and resuming sends nothing more and leaves one dialog
 * open. The helpers count NPS events and open dialogs, find the newest event with a given comment,
 * and read a view's background colour.
 */
package de.torvatec.connected.lib.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.microsoft.applicationinsights.library.TelemetryClient;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.feedback.views.FeedbackActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The user rates the app 0 to 10 with a comment on the feedback screen: an NPS event with both is sent and a thank-you shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class FeedbackTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("feedback@example.hk", "Secret123!");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void ratingAndCommentAreSentAsNps() throws Exception {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        LoggedInUser.idleUntil(() -> screen.findViewById(R.id.feedback_segmented_control) != null);
        // The group's children are indexed from 0, so clicking child 8 picks the score later
        // expected as the string "8" in the event.
        RadioGroup rating = screen.findViewById(R.id.feedback_segmented_control);
        ((RadioButton) rating.getChildAt(8)).performClick();
        // On a phone each score has room for its number (a digit is narrower than the text's size), and the checked one looks unlike the others.
        LoggedInUser.laidOutOnAPhone(screen);
        // Character count times text size overestimates the drawn width. For example, "10" at a 40
        // px text size needs at least 80 px between the compound paddings.
        for (int i = 0; i < rating.getChildCount(); i++) {
            RadioButton score = (RadioButton) rating.getChildAt(i);
            int room = score.getWidth() - score.getCompoundPaddingLeft() - score.getCompoundPaddingRight();
            assertTrue(i + " in " + room + " px", score.length() * score.getTextSize() <= room);
        }
        // the title lies inside the screen's own toolbar, which this screen hides (the fragment is shown as inside settings), so no title line stands under the form
        View title = screen.findViewById(R.id.toolbar_title);
        // The title must be a direct child of the feedback toolbar and must not be shown. Its
        // on-screen rectangle and parent go only into the failure message.
        assertTrue("the title at " + LoggedInUser.onScreen(title) + " in " + title.getParent(), title.getParent() == screen.findViewById(R.id.feedback_toolbar) && !title.isShown());
        // The checked score 8 and its unchecked neighbour 7 are compared by the colour of their
        // current backgrounds.
        assertNotEquals(shown(rating.getChildAt(7)), shown(rating.getChildAt(8)));
        ((TextView) screen.findViewById(R.id.feedback_edit_text)).setText("  Handy app ");
        screen.findViewById(R.id.submit_feedback_button).performClick();
        // The comment keeps its leading and trailing spaces, so nps() matches only when the text
        // is sent untrimmed. The wait also needs a latest dialog, which is the thank-you asserted
        // below.
        LoggedInUser.idleUntil(() -> nps() != null && ShadowDialog.getLatestDialog() != null);

        TelemetryClient.Event nps = nps();
        assertEquals("8", nps.properties.get("score"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void sentFeedbackIsThankedOnceAndNotSentAgainOnReturn() throws Exception {
        // Counting first keeps the thresholds below independent of NPS events tracked before this
        // test.
        int before = npsEvents();
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity screen = controller.get();
        LoggedInUser.idleUntil(() -> screen.findViewById(R.id.feedback_segmented_control) != null);
        RadioGroup rating = screen.findViewById(R.id.feedback_segmented_control);
        ((RadioButton) rating.getChildAt(9)).performClick();
        ((TextView) screen.findViewById(R.id.feedback_edit_text)).setText("Works well");
        screen.findViewById(R.id.submit_feedback_button).performClick();
        // One submission is expected to track two NPS events, so the wait is for the count before
        // plus 2.
        LoggedInUser.idleUntil(() -> npsEvents() >= before + 2);
        // Settling lets any remaining work run before the count is taken as the baseline for the
        // resume check.
        LoggedInUser.settle();
        int sent = npsEvents();

        // the user leaves the app and comes back to the thank-you
        controller.pause().stop().restart().start().resume();
        LoggedInUser.settle();
        // Exactly one showing dialog means returning to the screen did not show the thank-you a
        // second time.
        assertEquals(1, openDialogs());
        assertEquals(sent, npsEvents());
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void theSecondNpsEventCarriesTheTypedCommentToo() throws Exception {
        int before = npsEvents();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        LoggedInUser.idleUntil(() -> screen.findViewById(R.id.feedback_segmented_control) != null);
        ((RadioButton) ((RadioGroup) screen.findViewById(R.id.feedback_segmented_control)).getChildAt(6)).performClick();
        ((TextView) screen.findViewById(R.id.feedback_edit_text)).setText("Too slow");
        screen.findViewById(R.id.submit_feedback_button).performClick();
        LoggedInUser.idleUntil(() -> npsEvents() >= before + 2);
        // seen counts NPS events in tracking order, and the check skips the first `before` of
        // them. So both events from this submission, not only the second, must carry the comment.
        int seen = 0;
        for (TelemetryClient.Event event : TelemetryClient.getInstance().getTrackedEvents()) {
            if ("npsEvent".equals(event.name) && seen++ >= before) assertEquals("Too slow", event.properties.get("comment"));
        }
    }

    /** How many dialogs stand open. */
    private static int openDialogs() {
        int open = 0;
        // Only dialogs still showing are counted, because the shown-dialog list is not limited to
        // open ones.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) open++;
        return open;
    }

    /** How many NPS events were sent. */
    private static int npsEvents() {
        int sent = 0;
        for (TelemetryClient.Event event : TelemetryClient.getInstance().getTrackedEvents()) if ("npsEvent".equals(event.name)) sent++;
        return sent;
    }

    /** The colour of the view's background as it stands (0 where it has no colour of its own). */
    private static int shown(View view) {
        // getCurrent resolves a state-list background to the drawable for the view's present
        // state, so a checked button yields its checked drawable.
        Drawable current = view.getBackground() == null ? null : view.getBackground().getCurrent();
        // Backgrounds that are not GradientDrawables all yield 0, so two such views compare as
        // equal.
        return current instanceof GradientDrawable ? ((GradientDrawable) current).getColor().getDefaultColor() : 0;
    }

    /** The NPS event carrying the typed comment. */
    private static TelemetryClient.Event nps() {
        List<TelemetryClient.Event> events = TelemetryClient.getInstance().getTrackedEvents();
        // Walking from the end returns the newest matching event when several carry the same
        // comment.
        for (int i = events.size() - 1; i >= 0; i--) {
            if ("npsEvent".equals(events.get(i).name) && "  Handy app ".equals(events.get(i).properties.get("comment"))) return events.get(i);
        }
        return null;
    }
}
