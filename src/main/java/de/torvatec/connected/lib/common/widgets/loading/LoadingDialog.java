package de.torvatec.connected.lib.common.widgets.loading;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a progress indicator and a message. On completion it shows an error or a
 * confirmation message in place of the indicator and closes itself after a moment.
 */
public class LoadingDialog extends DialogFragment {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_CANCELABLE = "cancelable";
    private static final long COMPLETION_DISPLAY_MILLIS = 2000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
            if (confirmed && getActivity() instanceof RefreshCallback) {
                ((RefreshCallback) getActivity()).onRefreshComplete();
            }
        }
    };

    private ProgressBar progressBar;
    private TextView messageView;
    private String message;
    /** A show whose transaction has not run yet; isAdded() is false until it does. */
    private boolean pending;
    /** The completion shown is a confirmation, which the host (a RefreshCallback) is told of when the dialog closes. */
    private boolean confirmed;

    public static LoadingDialog newInstance(String message) {
        return newInstance(message, false);
    }

    public static LoadingDialog newInstance(String message, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_MESSAGE, message);
        arguments.putBoolean(ARG_CANCELABLE, cancelable);
        dialog.setArguments(arguments);
        return dialog;
    }

    public static LoadingDialog create(String message) {
        return newInstance(message);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        pending = false;
        Bundle arguments = getArguments();
        if (message == null && arguments != null) {
            message = arguments.getString(ARG_MESSAGE);
        }
        setCancelable(arguments != null && arguments.getBoolean(ARG_CANCELABLE));

        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(getActivity());
        messageView = new TextView(getActivity());
        messageView.setGravity(Gravity.CENTER);
        messageView.setText(message);
        content.addView(progressBar);
        content.addView(messageView);

        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Shows the dialog unless it is already added or about to be.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (isAdded() || pending) {
            return;
        }
        pending = true;
        handler.removeCallbacks(dismissRunnable);
        super.show(manager, tag);
    }

    /**
     * Dismisses the dialog if it is added, and cancels a show that has not taken effect yet.
     */
    @Override
    public void dismiss() {
        handler.removeCallbacks(dismissRunnable);
        if (isAdded() || pending) {
            pending = false;
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onPause() {
        dismiss();
        super.onPause();
    }

    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * Shows the error message in place of the progress indicator, then closes the dialog.
     */
    public void showError(String errorMessage) {
        confirmed = false;
        showCompletion(errorMessage);
    }

    /**
     * Shows the confirmation message in place of the progress indicator, then closes the dialog
     * and tells a host that is a RefreshCallback.
     */
    public void showConfirmationMessage(String confirmationMessage) {
        confirmed = true;
        showCompletion(confirmationMessage);
    }

    private void showCompletion(String completionMessage) {
        setMessage(completionMessage);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, COMPLETION_DISPLAY_MILLIS);
    }
}
