package de.torvatec.connected.lib.common.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Utils class for keyboard related actions.
 */
public class KeyboardUtils {

    /**
     * Hides the keyboard.
     */
    public static void hideKeyboard(@NonNull final Context context, View view) {
        // A null view is a no-op, since hiding needs the view's window token.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the keyboard for the view.
     */
    public static void showKeyboard(@NonNull final Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Toggles the keyboard.
     */
    public static void toggleKeyboard(@NonNull final Context context, View view) {
        // The view is only checked for null; toggleSoftInput does not use its token.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Sets the soft input mode of the activity's window.
     *
     * @param softInputMode An integer, one of the soft input mode values of WindowManager.LayoutParams.
     */
    public static void setSoftInputMode2(@NonNull final Activity activity, int softInputMode) {
        activity.getWindow().setSoftInputMode(softInputMode);
    }
}
