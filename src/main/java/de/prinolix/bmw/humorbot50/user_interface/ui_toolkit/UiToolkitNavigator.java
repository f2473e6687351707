/*
 * Builds the explicit intent that starts UiToolkitActivity; the private constructor keeps the
 * class from being instantiated.
 */
package de.prinolix.bmw.humorbot50.user_interface.ui_toolkit;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the UI-toolkit page.
 */
public final class UiToolkitNavigator {

    private UiToolkitNavigator() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UiToolkitActivity.class);
    }
}
