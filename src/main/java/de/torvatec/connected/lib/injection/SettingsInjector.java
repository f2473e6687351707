/*
 * Declares injection entry points for the settings fragment and four settings activities: the
 * about page, units, marketing content notifications and software update settings.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.settings.views.AboutWebActivity;
import de.torvatec.connected.lib.settings.views.MarketingContentNotificationActivity;
import de.torvatec.connected.lib.settings.views.RemoteSoftwareUpdateSettingsActivity;
import de.torvatec.connected.lib.settings.views.SettingsFragment;
import de.torvatec.connected.lib.settings.views.UnitsActivity;

public interface SettingsInjector {

    void inject(AboutWebActivity aboutWebActivity);

    void inject(UnitsActivity unitsActivity);

    /**
     * The parameter is typed MarketingContentNotificationActivity, and that type, not the
     * parameter's name, is what selects this overload.
     */
    void inject(MarketingContentNotificationActivity simpleActivityWithFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(RemoteSoftwareUpdateSettingsActivity remoteSoftwareUpdateSettingsActivity);
}
