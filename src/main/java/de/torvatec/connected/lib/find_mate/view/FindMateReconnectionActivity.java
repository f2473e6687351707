/*
 * Screen that re-registers the tag whose id arrives in the launching Intent, reacting to the
 * outcome with dialogs or by closing. onCreate injects dependencies and hands the id to the view
 * model. While resumed, three view-model streams are subscribed: navigation routes, a single id
 * shown in a wrong-tag dialog, and a string pair shown in an already-known-tag dialog. All
 * subscriptions share one CompositeDisposable, which is cleared in onPause and refilled in
 * onResume. onDestroy cancels the view model.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;

import javax.inject.Inject;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.find_mate.view_models.TagRegisterCallbacks;
import de.torvatec.connected.lib.routes.Route;

import io.reactivex.disposables.CompositeDisposable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindMateReconnectionActivity extends LoggedInActivity {

    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Extras key shared by createIntent and onCreate; if the two disagreed, onCreate would read
     * null.
     */
    private static String tagIdKey = "tagIdKey";

    @Inject
    TagRegisterCallbacks viewModel;

    @Inject
    CompositeDisposable disposables;

    @Inject
    AlertDialogFactory alertDialogFactory;

    public static Intent createIntent(Context context, @NonNull String tagId) {
        Intent intent = new Intent(context, FindMateReconnectionActivity.class);
        intent.putExtra(tagIdKey, tagId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findmate_reconnect_tag);

        AppInjector.get().createFindMateViewComponent().inject(this);

        setupActionBar();

        // A launch without the extra passes null to the view model, since getStringExtra returns
        // null for a missing key.
        viewModel.onTagSelected(getIntent().getStringExtra(tagIdKey));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with clear() in onPause, so no dialog is raised while paused; each resume
        // subscribes afresh to the same container.
        subscribeToViewModel();
    }

    @Override
    protected void onPause() {
        // clear() disposes current subscriptions but leaves the container reusable for the next
        // onResume, unlike dispose().
        disposables.clear();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy path, whether via back, the home button, FINISH or the cancel
        // button.
        viewModel.onCancel();

        super.onDestroy();
    }

    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.findmate_reconnect_tag_title);
        }
    }

    private void subscribeToViewModel() {
        // An error is only logged, and that stream then stays silent until the next resume.
        disposables.add(viewModel.getRegistrationState().subscribe(intent -> {
            handleNavigation(intent);
        }, throwable -> {
            logger.error("Unable to handle next intent", throwable);
        }));

        disposables.add(viewModel.getTagIdStream().subscribe(eccTag -> {
            showWrongTagDialog(eccTag);
        }, throwable -> {
            logger.error("Unable to display unknown tag connected warning dialog", throwable);
        }));

        disposables.add(viewModel.getErrorStream().subscribe(tagInformation -> {
            showAlreadyKnownTagDialog(tagInformation);
        }, throwable -> {
            logger.error("Unable to display incorrect tag connected warning dialog", throwable);
        }));
    }

    private void showWrongTagDialog(String eccTag) {
        // The localized text takes one format argument, the emitted id.
        String message = String.format(getString(R.string.findmate_reconnect_wrong_tag_alert_text), eccTag);
        String ok = getString(R.string.ok);

        AlertDialogInformation dialogInformation = alertDialogFactory.create(message, ok);
        showAlertDialog(dialogInformation);
    }

    private void showAlreadyKnownTagDialog(Pair<String, String> tagInformation) {
        // Arguments are swapped relative to the pair: the right value fills the first placeholder
        // and the left value the second, so a pair (left "A", right "B") yields "B" first, then
        // "A".
        String message = String.format(getString(R.string.findmate_reconnect_already_known_tag_alert_text), tagInformation.getRight(), tagInformation.getLeft());
        String ok = getString(R.string.ok);

        AlertDialogInformation dialogInformation = alertDialogFactory.create(message, ok);
        showAlertDialog(dialogInformation);
    }

    private void handleNavigation(Route route) {
        switch (route) {
            case FINISH:
                finish();
                break;

            case DISPLAY_RECONNECTION_ERROR_DIALOG:
                showReconnectionErrorDialog();
                break;

            // Routes other than these two are ignored here.
            default:
                break;
        }
    }

    private void showAlertDialog(AlertDialogInformation dialogInformation) {
        AlertDialogUtils.createAlertDialogBuilder(this, dialogInformation)
                        .create()
                        .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen and reports the event as handled; other items fall through to
        // the superclass.
        boolean consumed = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }

    private void showReconnectionErrorDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Non-cancelable, so the user must pick retry, which keeps the screen open and calls
        // onRetry, or cancel, which finishes it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(getString(R.string.findmate_error_alert_reconnection_failed));

        alertDialogBuilder.setPositiveButton(getString(R.string.remote_360_try_again), (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            viewModel.onRetry();
        });

        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            finish();
        });

        alertDialogBuilder.show();
    }
}
