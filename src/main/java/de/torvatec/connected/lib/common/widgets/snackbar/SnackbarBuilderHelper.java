package de.torvatec.connected.lib.common.widgets.snackbar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Each factory returns a styled snackbar without showing it. The caller calls show() and keeps the
 * result for dismiss().
 */
public class SnackbarBuilderHelper {

    /**
     * Creates a snackbar with error styling
     * @param view View
     * @param text String
     * @param duration Integer
     * @return Snackbar
     */
    public static Snackbar showError(@NonNull View view, @NonNull String text, int duration) {
        // The null label and action mean the snackbar gets no action button.
        return showErrorWithAction(view, text, null, null, duration);
    }

    /**
     * Creates a snackbar with default styling
     * @param view View
     * @param text String
     * @param duration Integer
     * @return Snackbar
     */
    public static Snackbar show(@NonNull View view, @NonNull String text, int duration) {
        return showWithAction(view, text, null, null, duration);
    }

    /**
     * Creates a snackbar with success styling
     * @param view View
     * @param text String
     * @param duration Integer
     * @return Snackbar
     */
    public static Snackbar showSuccess(@NonNull View view, @NonNull String text, int duration) {
        return showSuccessWithAction(view, text, null, null, duration);
    }

    public static Snackbar showErrorWithAction(@NonNull View view, @NonNull String text, @Nullable String actionText, @Nullable final Runnable action, int duration) {
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(view, text);
        snackbarBuilder.setDuration(duration);
        snackbarBuilder.setErrorStyle();

        // The action button is added only when both the label and the runnable are given. If
        // either is null, the snackbar has no action and no error is raised.
        if (actionText != null && action != null) {
            snackbarBuilder.setAction(actionText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked view is ignored. The snackbar dismisses itself after the action
                    // runs.
                    action.run();
                }
            });
        }
        return snackbarBuilder.getSnackbar();
    }

    public static Snackbar showWithAction(@NonNull View view, @NonNull String text, @Nullable String actionText, @Nullable final Runnable action, int duration) {
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(view, text);
        snackbarBuilder.setDuration(duration);
        if (actionText != null && action != null) {
            snackbarBuilder.setAction(actionText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.run();
                }
            });
        }
        return snackbarBuilder.getSnackbar();
    }

    public static Snackbar showSuccessWithAction(@NonNull View view, @NonNull String text, @Nullable String actionText, @Nullable final Runnable action, int duration) {
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(view, text);
        snackbarBuilder.setDuration(duration);
        snackbarBuilder.setSuccessStyle();
        if (actionText != null && action != null) {
            snackbarBuilder.setAction(actionText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.run();
                }
            });
        }
        return snackbarBuilder.getSnackbar();
    }

    /**
     * Dismisses the given snackbar if it is not null and visible.
     * This is safe to call even if the snackbar is not currently visible,
     * or if a previous call to dismiss already dismissed the snackbar.
     * @param snackBar the snackbar that will be dismissed
     */
    public static void dismiss(@Nullable Snackbar snackBar) {
        if (snackBar != null && snackBar.isShown()) {
            snackBar.dismiss();
        }
    }
}
