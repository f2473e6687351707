/*
 * Shows the five steps of a Remote 3D View transmission and an error line. Each step owns a
 * ViewSwitcher with a progress child and an icon child, an icon ImageView and a label. The public
 * show methods map onto three private painters. showSteps(n) checkmarks steps 0 to n-1 and hides
 * the rest. showRunning and showFailed then reveal step n with a progress indicator or a cancel
 * icon. Only setErrorMessage, clearErrorMessage, reset and showPlayProtectionUnlocked touch the
 * error line; every other method leaves its text and visibility as they were.
 */
package de.torvatec.connected.lib.remote360.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

/**
 * Lists the steps of a Remote 3D View transmission (connection to the secure server, activating
 * the camera system, taking pictures, uploading them, receiving and rendering the data) with the
 * state of each, and the error message of a failed transmission. Each public show method draws one
 * complete state: the steps before the current one are done (checkmark), the current one runs
 * (progress) or failed (cancel sign), later ones are hidden.
 */
public class TransmissionScreenTextWidget extends LinearLayout {
    /**
     * The child indexes in every step's ViewSwitcher: the progress view is child 0 and the icon is
     * child 1.
     */
    private static final int PROGRESS = 0;
    private static final int ICON = 1;

    @BindView(R.id.remote_360_transmission_connection_to_secure_server_image_view)
    ImageView connectionToSecureServerImageView;
    @BindView(R.id.remote_360_transmission_activating_camera_system_image_view)
    ImageView activatingCameraSystemImageView;
    @BindView(R.id.remote_360_transmission_taking_pictures_image_view)
    ImageView takingPicturesImageView;
    @BindView(R.id.remote_360_transmission_uploading_pictures_image_view)
    ImageView uploadingPicturesImageView;
    @BindView(R.id.remote_360_transmission_receiving_and_rendering_data_image_view)
    ImageView receivingAndRenderingDataImageView;
    @BindView(R.id.remote_360_transmission_connection_to_secure_server_view_switcher)
    ViewSwitcher connectionToSecureServerViewSwitcher;
    @BindView(R.id.remote_360_transmission_connection_to_secure_server_text_view)
    TextView connectionToSecureServerTextView;
    @BindView(R.id.remote_360_transmission_activating_camera_system_view_switcher)
    ViewSwitcher activatingCameraSystemViewSwitcher;
    @BindView(R.id.remote_360_transmission_activating_camera_system_text_view)
    TextView activatingCameraSystemTextView;
    @BindView(R.id.remote_360_transmission_taking_pictures_view_switcher)
    ViewSwitcher takingPicturesViewSwitcher;
    @BindView(R.id.remote_360_transmission_taking_pictures_text_view)
    TextView takingPicturesTextView;
    @BindView(R.id.remote_360_transmission_uploading_pictures_view_switcher)
    ViewSwitcher uploadingPicturesViewSwitcher;
    @BindView(R.id.remote_360_transmission_uploading_pictures_text_view)
    TextView uploadingPicturesTextView;
    @BindView(R.id.remote_360_transmission_receiving_and_rendering_data_view_switcher)
    ViewSwitcher receivingAndRenderingDataViewSwitcher;
    @BindView(R.id.remote_360_transmission_receiving_and_rendering_data_text_view)
    TextView receivingAndRenderingDataTextView;
    @BindView(R.id.remote_360_transmission_error_msg_text_view)
    TextView errorMessageTextView;
    /**
     * Drawn for every step that lies before the current one.
     */
    @BindDrawable(R.drawable.ic_valid_edit_text)
    Drawable checkmarkDrawable;
    /**
     * Drawn only for the step that showFailed marks.
     */
    @BindDrawable(R.drawable.ic_transmission_history_cancel_error)
    Drawable cancelDrawable;

    public TransmissionScreenTextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TransmissionScreenTextWidget(Context context) {
        super(context);
        initViews();
    }

    public TransmissionScreenTextWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * The layout must be inflated into this view before ButterKnife binds the fields, and reset
     * needs the bound views. Running reset here hides all steps and the error line from the start.
     */
    private void initViews() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.transmission_screen_text_widget, this);
        ButterKnife.bind(this);
        reset();
    }

    public void showStarted() {
        // With step 0 running, no steps are checkmarked and steps 1 to 4 are hidden.
        showRunning(0);
    }

    public void showVehicleConnected() {
        // Step 0 is checkmarked and step 1 shows progress.
        showRunning(1);
    }

    public void showVehicleConnectionFailed() {
        // No checkmarks; step 0 shows the cancel icon and later steps are hidden.
        showFailed(0);
    }

    /** The vehicle could not activate its cameras (no data connection, blocked, wrong country). */
    public void showVehicleError() {
        // Step 0 is checkmarked and step 1 shows the cancel icon.
        showFailed(1);
    }

    public void showTakingPictures() {
        // Steps 0 and 1 are checkmarked, step 2 shows progress, and steps 3 and 4 are hidden.
        showRunning(2);
    }

    public void showUploading() {
        showRunning(3);
    }

    public void showTransferFailed() {
        // Steps 0 to 2 are checkmarked and step 3 shows the cancel icon; step 4 stays hidden.
        showFailed(3);
    }

    public void showDownloading() {
        // Steps 0 to 3 are checkmarked and the last step shows progress.
        showRunning(4);
    }

    /** Some images did not reach the phone. */
    public void showPartialFailure() {
        // Steps 0 to 3 are checkmarked; the last step shows the cancel icon.
        showFailed(4);
    }

    public void showFinished() {
        // A count of 5 checkmarks every step and hides none.
        showSteps(5);
    }

    public void showGeneralError() {
        // All five steps are hidden, but the error line keeps its current text and visibility, so
        // a message set before or after stays shown.
        showSteps(0);
    }

    /** The play protection lock is off again: the server can be reached and the error is gone. */
    public void showPlayProtectionUnlocked() {
        // Only step 0 gets a checkmark; steps 1 to 4 are hidden.
        showSteps(1);
        clearErrorMessage();
    }

    public void reset() {
        showSteps(0);
        clearErrorMessage();
    }

    public void setErrorMessage(@StringRes int message) {
        // getText keeps any styling in the resource string, where getString would return plain
        // text.
        setErrorMessage(getContext().getText(message));
    }

    public void setErrorMessage(CharSequence message) {
        errorMessageTextView.setText(message);
        errorMessageTextView.setVisibility(View.VISIBLE);
    }

    private void clearErrorMessage() {
        errorMessageTextView.setText(null);
        errorMessageTextView.setVisibility(View.GONE);
    }

    /**
     * showSteps first hides this step, because step is not below step; showStep then makes it
     * visible again. A null icon clears any checkmark or cancel icon left from an earlier state.
     */
    private void showRunning(int step) {
        showSteps(step);
        showStep(step, PROGRESS, null);
    }

    private void showFailed(int step) {
        showSteps(step);
        showStep(step, ICON, cancelDrawable);
    }

    /** Marks the steps before {@code done} as done and hides the others. */
    private void showSteps(int done) {
        // The step count is fixed at five. Any done of 5 or more checkmarks all steps, and 0 or
        // less hides all of them.
        for (int step = 0; step < 5; step++) {
            if (step < done) {
                showStep(step, ICON, checkmarkDrawable);
            } else {
                // INVISIBLE rather than GONE keeps the hidden rows' space, so the visible rows
                // don't move as steps appear.
                switcher(step).setVisibility(View.INVISIBLE);
                text(step).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void showStep(int step, int child, Drawable icon) {
        ViewSwitcher switcher = switcher(step);
        switcher.setVisibility(View.VISIBLE);
        text(step).setVisibility(View.VISIBLE);
        icon(step).setImageDrawable(icon);
        // ViewSwitcher plays its switch animation on setDisplayedChild, so it is called only when
        // the shown child actually changes.
        if (switcher.getDisplayedChild() != child) {
            switcher.setDisplayedChild(child);
        }
    }

    /**
     * Any step other than 0 to 3, including out-of-range values, falls to the last step. The icon
     * and text lookups below share this mapping.
     */
    private ViewSwitcher switcher(int step) {
        switch (step) {
            case 0:
                return connectionToSecureServerViewSwitcher;
            case 1:
                return activatingCameraSystemViewSwitcher;
            case 2:
                return takingPicturesViewSwitcher;
            case 3:
                return uploadingPicturesViewSwitcher;
            default:
                return receivingAndRenderingDataViewSwitcher;
        }
    }

    private ImageView icon(int step) {
        switch (step) {
            case 0:
                return connectionToSecureServerImageView;
            case 1:
                return activatingCameraSystemImageView;
            case 2:
                return takingPicturesImageView;
            case 3:
                return uploadingPicturesImageView;
            default:
                return receivingAndRenderingDataImageView;
        }
    }

    private TextView text(int step) {
        switch (step) {
            case 0:
                return connectionToSecureServerTextView;
            case 1:
                return activatingCameraSystemTextView;
            case 2:
                return takingPicturesTextView;
            case 3:
                return uploadingPicturesTextView;
            default:
                return receivingAndRenderingDataTextView;
        }
    }
}
