/*
 * Hosts the UI-toolkit web app through a nested fragment class and closes on the page's host
 * action.
 */
package de.prinolix.bmw.humorbot50.user_interface.ui_toolkit;

import de.prinolix.bmw.humorbot50.WebPage;
import de.prinolix.bmw.humorbot50.bridge2.BridgeResult;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50Activity;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50Fragment;

/**
 * Shows the UI-toolkit page; the page's exit closes it.
 */
public final class UiToolkitActivity extends Humorbot50Activity {

    @Override
    public Humorbot50Fragment createWebAppFragment() {
        return new UiToolkitFragment();
    }

    @Override
    public void onHostActionRequested(BridgeResult hostAction) {
        // The action is not inspected and no result is set, so any request from the page ends the
        // screen and the caller gets Android's default RESULT_CANCELED.
        finish();
    }

    /**
     * The UI-toolkit web app.
     */
    public static final class UiToolkitFragment extends Humorbot50Fragment {

        @Override
        public WebPage getWebApp() {
            return WebPage.UI_TOOLKIT;
        }
    }
}
