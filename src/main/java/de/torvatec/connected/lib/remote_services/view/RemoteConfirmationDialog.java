/*
 * Shows a bottom sheet that asks the user to confirm one remote vehicle action, and passes that
 * action to a listener the caller supplies when the execute button is pressed. newInstance packs
 * the action, a description and a climate flag into the fragment arguments. It also stores the
 * action and listener in static fields that all instances share. onCreateDialog inflates the
 * layout, binds the views and reads the arguments back to choose the icon and title. Confirm calls
 * the listener and dismisses, cancel only dismisses, and onDestroy clears the listener unless the
 * activity is being recreated.
 */
package de.torvatec.connected.lib.remote_services.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceAction;

public class RemoteConfirmationDialog extends BottomSheetDialogFragment
{
    // Held statically so the confirm button can reach them after the dialog is created
    private static RemoteServiceAction remoteAction;
    /**
     * Set by newInstance and reset to null in onDestroy, so after a final destroy the confirm
     * button does nothing until newInstance runs again.
     */
    private static ConfirmListener confirmListener;

    @BindView(R.id.remote_action_image_view)
    ImageView remoteActionImageView;

    @BindView(R.id.remote_action_text_view)
    TextView remoteActionTextView;

    @BindView(R.id.remote_action_description_text_view)
    TextView remoteActionDescriptionTextView;

    @BindView(R.id.cancel_remote_action_button)
    Button cancelRemoteActionButton;

    @BindView(R.id.execute_remote_action_button)
    Button executeRemoteActionButton;

    public static RemoteConfirmationDialog newInstance(RemoteServiceAction remoteAction,
                                                       String remoteActionDescription,
                                                       boolean isClimateControl,
                                                       ConfirmListener listener) {
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, so onCreateDialog reads the display data from
        // here rather than from the static fields.
        args.putSerializable("remoteActionArg", remoteAction);
        args.putString("remoteActionDescriptionArg", remoteActionDescription);
        args.putBoolean("isClimateControl", isClimateControl);
        RemoteConfirmationDialog fragment = new RemoteConfirmationDialog();
        fragment.setArguments(args);
        // These are static assignments, so creating a second dialog replaces the listener and
        // action that any earlier instance still showing will use.
        confirmListener = listener;
        RemoteConfirmationDialog.remoteAction = remoteAction;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View customView = View.inflate(getContext(), R.layout.dialog_remote_service_action_confirmation, null);
        // Binding has to come before updateActionViews, which writes to the bound fields; those
        // fields are null until this call.
        ButterKnife.bind(this, customView);
        dialog.setContentView(customView);

        Bundle args = getArguments();
        // Without arguments the views keep whatever the layout itself contains.
        if (null != args) {
            RemoteServiceAction remoteServiceAction = (RemoteServiceAction) args.getSerializable("remoteActionArg");
            String remoteActionDescription = args.getString("remoteActionDescriptionArg");
            boolean isClimateControl = args.getBoolean("isClimateControl");
            updateActionViews(remoteServiceAction, remoteActionDescription, isClimateControl);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keep the listener across a configuration change; drop it once the dialog is gone for good.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            // A fragment that is no longer attached to an activity also lands here.
            confirmListener = null;
        }
    }

    @OnClick(R.id.execute_remote_action_button)
    public void onClickRemoteActionConfirmButton() {
        // If either static field is null the click does nothing and the sheet stays open. The
        // action passed on is the static one, not the one read from the arguments.
        if (confirmListener != null && remoteAction != null) {
            confirmListener.onConfirm(remoteAction);
            // Dismissal comes only after the listener returns.
            dismiss();
        }
    }

    @OnClick(R.id.cancel_remote_action_button)
    public void onClickCancelRemoteActionButton() {
        dismiss();
    }

    private void updateActionViews(RemoteServiceAction remoteServiceAction,
                                   String remoteActionDescription,
                                   boolean isClimateControl)
    {
        remoteActionDescriptionTextView.setText(remoteActionDescription);
        // Any value without a case reaches default and keeps the layout's icon and title; only the
        // description is set in every case.
        switch (remoteServiceAction) {
            case HEADLIGHTS :
                remoteActionImageView.setImageResource(R.drawable.ic_headlight_gray);
                remoteActionTextView.setText(R.string.remote_service_headlight);
                break;

            case HORN :
                remoteActionImageView.setImageResource(R.drawable.ic_horn_gray);
                remoteActionTextView.setText(R.string.remote_service_horn);
                break;

            case UNLOCK :
                remoteActionImageView.setImageResource(R.drawable.ic_unlock_gray);
                remoteActionTextView.setText(R.string.car_area_unlock);
                break;

            case LOCK :
                remoteActionImageView.setImageResource(R.drawable.ic_lock_gray);
                remoteActionTextView.setText(R.string.remote_service_lock);
                break;

            case CLIMATE_CONTROL :
                remoteActionImageView.setImageResource(R.drawable.ic_climatize_gray);
                // The flag only matters here: CLIMATE_CONTROL with isClimateControl false shows
                // the ventilation title instead of the climate title.
                remoteActionTextView.setText(isClimateControl ? R.string.remote_service_climate_control
                        : R.string.remote_service_ventilation_control);
                break;

            case DEACTIVATE_CLIMATE_TIMER:
                // Reuses the climate icon from CLIMATE_CONTROL.
                remoteActionImageView.setImageResource(R.drawable.ic_climatize_gray);
                remoteActionTextView.setText(R.string.remote_service_deactivate_ventilation_timer);
                break;

            default:
                break;
        }
    }

    /**
     * Implemented by whoever calls newInstance; onConfirm receives the statically stored action
     * when the user confirms.
     */
    public interface ConfirmListener {
        void onConfirm(RemoteServiceAction action);
    }
}
