/*
 * Picks WebPage.GDPR as the web app for the fragment that GdprActivity shows.
 */
package de.prinolix.bmw.humorbot50.user_interface.gdpr;

import de.prinolix.bmw.humorbot50.WebPage;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50Fragment;

/**
 * The GDPR consent web app.
 */
public final class GdprFragment extends Humorbot50Fragment {

    @Override
    public WebPage getWebApp() {
        return WebPage.GDPR;
    }
}
