/*
 * Hosts the feedback screen for a logged-in session. On first creation it places a
 * FeedbackFragment into the layout's container, then reacts to the two FeedbackListener callbacks.
 * When feedback is closed, it shows a confirmation dialog that cannot be cancelled, and the
 * dialog's OK button triggers back navigation. When feedback is sent, it finishes directly. Each
 * method also marks JaCoCo coverage probes in a shared boolean array that is fetched lazily; the
 * probes do not change what the screen does.
 */
package de.torvatec.connected.lib.feedback.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.feedback.FeedbackListener;

import org.jacoco.agent.rt.internal.Offline;

public final class FeedbackActivity extends LoggedInActivity implements FeedbackListener {
    /**
     * Coverage probe array for this class, filled on first use by $getJacocoData and shared by all
     * instances.
     */
    private static transient boolean[] $jacocoData;

    public FeedbackActivity() {
        boolean[] probes = $getJacocoData();
        probes[15] = true;
        probes[16] = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] probes = $getJacocoData();
        super.onCreate(savedInstanceState);
        probes[0] = true;
        // The layout must be set before showFeedbackFragment runs, because the transaction targets
        // feedback_container inside it.
        setContentView(R.layout.activity_feedback);
        probes[1] = true;
        // Runs only on the first onCreate; after recreation the restored fragment is kept.
        // replace swaps out any fragment already in the container instead of stacking a second one.
        if (savedInstanceState == null) {
            showFeedbackFragment();
        }
        probes[2] = true;
    }

    @Override
    public void onFeedbackClosed() {
        boolean[] probes = $getJacocoData();
        // This callback does not finish the activity; the screen closes only after the user taps
        // OK in the dialog.
        showFeedbackSubmittedDialog();
        probes[3] = true;
    }

    @Override
    public void onFeedbackSent() {
        boolean[] probes = $getJacocoData();
        // Sending feedback ends the activity at once, without the confirmation dialog that closing
        // shows.
        finish();
        probes[4] = true;
    }

    private final void showFeedbackSubmittedDialog() {
        boolean[] probes = $getJacocoData();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        probes[5] = true;
        AlertDialog.Builder title = builder.setTitle(R.string.feedback_submitted);
        probes[6] = true;
        AlertDialog.Builder message = title.setMessage(R.string.feedback_thank_you_for_submitting_feedback);
        probes[7] = true;
        // Because cancelling is disabled, neither the back key nor an outside tap dismisses the
        // dialog, so OK is the only way out.
        AlertDialog.Builder notCancelable = message.setCancelable(false);
        probes[8] = true;
        AlertDialog.Builder positiveButton = notCancelable.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(DialogInterface dialog, int which) {
                boolean[] $jacocoInit = $jacocoInit();
                // Goes through the activity's back handling rather than calling finish, so any
                // onBackPressed behaviour of this class or its superclasses applies.
                FeedbackActivity.this.onBackPressed();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                // Fetches this anonymous listener's own two-slot probe array from the JaCoCo
                // runtime and caches it in its static field.
                boolean[] probes = Offline.getProbes(358242611551836519L, "de/torvatec/connected/lib/feedback/views/FeedbackActivity$showFeedbackSubmittedDialog$1", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        probes[9] = true;
        positiveButton.show();
        probes[10] = true;
    }

    private final void showFeedbackFragment() {
        boolean[] probes = $getJacocoData();
        FeedbackFragment newInstance = FeedbackFragment.Companion.newInstance(true);
        probes[11] = true;
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        probes[12] = true;
        FragmentTransaction replace = beginTransaction.replace(R.id.feedback_container, newInstance);
        probes[13] = true;
        // commit schedules the transaction rather than running it at once, so the fragment is
        // attached after onCreate returns.
        replace.commit();
        probes[14] = true;
    }

    /**
     * Returns the cached probe array and asks the JaCoCo runtime for the 25 slots only while the
     * static field is still null.
     */
    private static boolean[] $getJacocoData() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(3759802276003606741L, "de/torvatec/connected/lib/feedback/views/FeedbackActivity", 25);
        $jacocoData = probes;
        return probes;
    }
}
