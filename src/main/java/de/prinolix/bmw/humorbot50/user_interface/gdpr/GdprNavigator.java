package de.prinolix.bmw.humorbot50.user_interface.gdpr;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the GDPR consent page and reads the conditions the user accepted from its result.
 */
public final class GdprNavigator {

    static final String EXTRA_ACCEPTED_CONDITIONS = "accepted_conditions";

    private GdprNavigator() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, GdprActivity.class);
    }

    /**
     * The accepted consent ids of an OK result; empty when the result carries none.
     */
    public static String[] getResult(Context context, Intent data) {
        String[] conditions = data != null ? data.getStringArrayExtra(EXTRA_ACCEPTED_CONDITIONS) : null;
        return conditions != null ? conditions : new String[0];
    }
}
