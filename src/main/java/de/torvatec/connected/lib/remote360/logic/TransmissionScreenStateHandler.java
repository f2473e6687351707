package de.torvatec.connected.lib.remote360.logic;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.MappingUtils;
import de.torvatec.connected.lib.remote360.widgets.TransmissionScreenTextWidget;
import de.torvatec.connected.lib.remote360.widgets.TransmissionScreenWidget;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceStatus;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

/**
 * TransmissionScreenStateHandler helps to react on the different states
 * through the different methods and displays the appropriate widget.
 */
public class TransmissionScreenStateHandler {

    private TransmissionScreenWidget screenWidget;
    private TransmissionScreenTextWidget textWidget;
    private IDateFormatter refreshTimeCalculator;
    /**
     * Set only by showError and cleared by reset, so it holds the last failure status shown.
     */
    private RemoteServiceStatus currentState;
    /**
     * Null until setPlayProtectionResult is first called; showError shows no play protection
     * message while it is null.
     */
    private Integer errorCode = null;
    private View view;
    private Context context;

    /**
     * Creates TransmissionScreenStateHandler.
     *
     * @param context context.
     * @param screenWidget transmission screen state widget
     * @param textWidget transmission screen state text widget.
     * @param refreshTimeCalculator instance of the type {@link IDateFormatter}.
     *                              Used to determine the minutes until the next refresh
     *                              for the play protection mechanism.
     * @param view the view to be shown / hidden.
     */
    public TransmissionScreenStateHandler(Context context, TransmissionScreenWidget screenWidget, TransmissionScreenTextWidget textWidget, IDateFormatter refreshTimeCalculator, View view) {
        this.context = context;
        this.screenWidget = screenWidget;
        this.textWidget = textWidget;
        this.refreshTimeCalculator = refreshTimeCalculator;
        this.view = view;
    }

    /**
     * Updates status of remote service.
     *
     * @param status remote service status.
     */
    public void updateState(RemoteServiceStatus status) {
        // A null status throws NullPointerException here, because the switch is on an enum.
        // Statuses not listed leave both widgets unchanged.
        switch (status) {
            case STARTED:
                // A new run hides the error view left over from an earlier failure.
                view.setVisibility(View.INVISIBLE);
                screenWidget.hideAll();
                textWidget.showStarted();
                break;
            case CONNECTION_TO_VEHICLE_OK:
                screenWidget.showServerBadgeSuccess();
                textWidget.showVehicleConnected();
                break;
            case REMOTE_360_ENABLED:
                screenWidget.showPhoneArrowSuccess();
                textWidget.showVehicleConnected();
                break;
            case PLAY_PROTECTION_LOCK_OK:
                screenWidget.showPhoneUploadSuccess();
                textWidget.showVehicleConnected();
                break;
            case PLAY_PROTECTION_LOCK_NOT_OK:
            case REMOTE_360_DISABLED:
            case EXECUTED_BY_ANOTHER_USER:
            case REMOTE_SERVICE_ERROR:
                screenWidget.showServerBadgeFailed();
                textWidget.showVehicleConnectionFailed();
                break;
            case TAKING_PICTURES:
                screenWidget.showServerBadgeSuccess();
                textWidget.showTakingPictures();
                break;
            case NO_DATA_CONNECTION:
                screenWidget.showServerCarFailure();
                textWidget.showVehicleError();
                break;
            case VEHICLE_NOT_OK:
            case BLOCKED_BY_ANOTHER_FUNCTION:
            case CAMERA_COULD_NOT_BE_ACTIVATED:
            case WRONG_COUNTRY:
                screenWidget.showPhoneAndServerSuccess();
                textWidget.showVehicleError();
                break;
            case PACKAGE_UPLOADED_TO_BACKEND:
                screenWidget.showSuccessWithoutPhone();
                textWidget.showUploading();
                break;
            case START_UPLOAD:
                screenWidget.showCarSuccess();
                textWidget.showUploading();
                break;
            case STARTING_DOWNLOAD:
                screenWidget.showSuccessWithoutPhone();
                textWidget.showDownloading();
                break;
            case IMAGES_TRANSFER:
            case CRYPTO_ERROR:
                screenWidget.showCarArrowFailed();
                textWidget.showTransferFailed();
                break;
            case FINAL_DATA_WITH_MISSING_IMAGES:
                screenWidget.showPartialFailure();
                textWidget.showPartialFailure();
                break;
            case FINISHED:
                screenWidget.showSuccess();
                textWidget.showFinished();
                break;
            case NO_NETWORK_CONNECTION:
            case VEHICLE_STATUS_NOT_AVAILABLE:
            case NO_PUBLIC_KEY:
            case UNKNOWN:
            case TIMEOUT:
                screenWidget.hideAll();
                textWidget.showGeneralError();
                break;
        }

        // Runs after the widget switch, so the error message is applied on top of the widgets that
        // status already set. Which statuses count as failures is decided by MappingUtils, not
        // here.
        if (MappingUtils.isFailureStatus(status)) {
            showError(status);
        }
    }

    /**
     * Presents the error related to the {@link RemoteServiceStatus} - if any.
     * In cases when there is no error message the method just returns.
     * The method makes the view visible and sets the message on the text widget.
     *
     * @param status a remote service status which should be mapped to an error message
     */
    private void showError(final RemoteServiceStatus status) {
        // Visibility and state are set before the switch, so statuses that get no message here are
        // still shown and recorded.
        view.setVisibility(View.VISIBLE);
        // setPlayProtectionResult reads this to decide whether an unlock should replace the error.
        currentState = status;
        switch (status) {
            case NO_NETWORK_CONNECTION:
                textWidget.setErrorMessage(R.string.remote_360_no_network_connection);
                return;
            case VEHICLE_STATUS_NOT_AVAILABLE:
                textWidget.setErrorMessage(R.string.remote_360_timeout_error);
                return;
            case CAMERA_COULD_NOT_BE_ACTIVATED:
                textWidget.setErrorMessage(R.string.remote_360_activate_camera_error);
                return;
            case BLOCKED_BY_ANOTHER_FUNCTION:
                textWidget.setErrorMessage(R.string.remote_360_blocked_by_another_function_error);
                return;
            case EXECUTED_BY_ANOTHER_USER:
                textWidget.setErrorMessage(R.string.remote_360_executed_by_another_user_error);
                return;
            case REMOTE_360_DISABLED:
                // Two separate texts, shown on two lines.
                textWidget.setErrorMessage(context.getText(R.string.remote_360_driver_disabled) + "\n" + context.getText(R.string.remote_360_car_settings_driver_disabled));
                return;
            case CRYPTO_ERROR:
            case FINAL_DATA_WITH_MISSING_IMAGES:
            case IMAGES_TRANSFER:
                textWidget.setErrorMessage(R.string.remote_360_image_transfer_error);
                return;
            case REMOTE_SERVICE_ERROR:
                textWidget.setErrorMessage(R.string.remote_360_remote_service_execution_error);
                return;
            case NO_PUBLIC_KEY:
                textWidget.setErrorMessage(R.string.remote_360_public_key_error);
                return;
            case NO_DATA_CONNECTION:
            case VEHICLE_NOT_OK:
                textWidget.setErrorMessage(R.string.remote_360_no_data_connection_error);
                return;
            case TIMEOUT:
                textWidget.setErrorMessage(R.string.remote_360_timeout_error);
                return;
            case UNKNOWN:
                textWidget.setErrorMessage(R.string.remote_360_an_error_occurred_error);
                break;
            case PLAY_PROTECTION_LOCK_NOT_OK:
                // No play protection result yet: the error view has already been made visible and
                // the state recorded, but no message is set. A later zero result can still switch
                // to the unlocked text.
                if (errorCode == null) {
                    return;
                }
                // The refresh minutes are derived from the stored result code, then filled into
                // the minutes string, with the try-again line appended after a newline.
                int minutes = refreshTimeCalculator.roundUpMinutes(errorCode);
                String text = context.getString(R.string.remote_360_play_protection_next_refresh_in_error,
                        context.getString(R.string.minutes, minutes)) +
                        "\n" + context.getText(R.string.remote_360_play_protection_try_again_error);
                textWidget.setErrorMessage(text);
                return;
            case WRONG_COUNTRY:
                textWidget.setErrorMessage(R.string.remote_360_wrong_country_error);
                return;
            default:
                // NOP
        }
    }

    /**
     * Resets the state machine - changes the screens into the initial state -
     * hides everything for example.
     */
    public void reset() {
        // Clearing the state stops a later zero play protection result from showing the unlocked
        // text after a reset.
        currentState = null;
        view.setVisibility(View.INVISIBLE);
        screenWidget.hideAll();
        textWidget.reset();
    }

    /**
     * Sets the play protection result and being used for verify whether we should redirect the user
     * to success state. The redirection occurs ONLY in cases when the user successfully unlock the play protection.
     *
     * @param playProtectionResult - the result of the play protection. In case of error this value is used
     *                             to determine the time needed for the next attempt.
     */
    public void setPlayProtectionResult(@NonNull final Integer playProtectionResult) {
        // Stored before the check, so a non-zero result that arrives before
        // PLAY_PROTECTION_LOCK_NOT_OK is still available when showError builds the refresh
        // message.
        this.errorCode = playProtectionResult;
        // The success redirect needs both a zero result and a current state of
        // PLAY_PROTECTION_LOCK_NOT_OK; any non-zero result, or any other state, leaves the screen
        // as it is. The result has already been stored either way.
        if (playProtectionResult != 0 || RemoteServiceStatus.PLAY_PROTECTION_LOCK_NOT_OK != currentState) {
            return;
        }
        view.setVisibility(View.INVISIBLE);
        textWidget.showPlayProtectionUnlocked();
    }
}
