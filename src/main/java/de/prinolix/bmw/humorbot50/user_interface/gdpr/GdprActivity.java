/*
 * Hosts GdprFragment and turns the page's host action into the activity result. An Accepted action
 * gives RESULT_OK with the accepted condition ids under GdprNavigator's extra key. Any other
 * action gives RESULT_CANCELED, and the activity finishes in both cases.
 */
package de.prinolix.bmw.humorbot50.user_interface.gdpr;

import android.content.Intent;

import de.prinolix.bmw.humorbot50.bridge2.BridgeResult;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50Activity;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50Fragment;

/**
 * Shows the GDPR consent page; the page's exit ends it with the accepted conditions as result.
 */
public final class GdprActivity extends Humorbot50Activity {

    @Override
    public Humorbot50Fragment createWebAppFragment() {
        return new GdprFragment();
    }

    @Override
    public void onHostActionRequested(BridgeResult hostAction) {
        if (hostAction instanceof BridgeResult.Accepted) {
            Intent data = new Intent().putExtra(GdprNavigator.EXTRA_ACCEPTED_CONDITIONS,
                    ((BridgeResult.Accepted) hostAction).getAcceptedConditions());
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        // setResult runs before finish so the result is already in place when the activity closes.
        finish();
    }
}
