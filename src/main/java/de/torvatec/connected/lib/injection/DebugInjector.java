/*
 * Collects the inject entry points for the debug screens in the bender views package, which
 * AppComponent hands out through getDebugInjector. Each of the ten debug activities has its own
 * void overload, so a caller fetches this injector and passes its activity to the matching method.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.bender.views.DebugActivity;
import de.torvatec.connected.lib.bender.views.DebugCarAreaActivity;
import de.torvatec.connected.lib.bender.views.DebugCarCloudActivity;
import de.torvatec.connected.lib.bender.views.DebugOBDActivity;
import de.torvatec.connected.lib.bender.views.DebugOnboardMonitorActivity;
import de.torvatec.connected.lib.bender.views.DebugOnboardRenderActivity;
import de.torvatec.connected.lib.bender.views.DebugOnboardTriggerActivity;
import de.torvatec.connected.lib.bender.views.DebugRemoteSoftwareUpdateActivity;
import de.torvatec.connected.lib.bender.views.DebugSecurityActivity;
import de.torvatec.connected.lib.bender.views.DebugSmartAccessActivity;

/**
 * Interface that contains all method to which the contained fragments and activities
 * can be injected.
 *
 */
public interface DebugInjector {
    void inject(DebugCarCloudActivity debugCarCloudActivity);

    void inject(DebugOnboardMonitorActivity debugOnboardMonitorActivity);

    void inject(DebugOnboardTriggerActivity debugOnboardTriggerActivity);

    void inject(DebugOnboardRenderActivity activity);

    void inject(DebugSecurityActivity debugSecurityActivity);

    void inject(DebugSmartAccessActivity debugSmartAccessActivity);

    void inject(DebugOBDActivity targetObject);

    /**
     * DebugActivity sits beside the specialised debug screens with its own overload. If any of
     * them extend it, a reference typed as DebugActivity lands here and not on the subclass
     * method.
     */
    void inject(DebugActivity debugActivity);

    void inject(DebugCarAreaActivity debugCarAreaActivity);

    void inject(DebugRemoteSoftwareUpdateActivity remoteSoftwareUpdateActivity);
}
