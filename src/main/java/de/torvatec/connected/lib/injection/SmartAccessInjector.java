/*
 * Declares injection for the smart access flow: the invitation, TAN sending and activation
 * activities, plus the details fragment.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.smartaccess.views.SmartAccessActivationActivity;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessDetailsFragment;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessInvitationActivity;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessSendTanActivity;

public interface SmartAccessInjector {
    void inject(SmartAccessInvitationActivity smartAccessInvitationActivity);

    void inject(SmartAccessSendTanActivity smartAccessSendTanActivity);

    void inject(SmartAccessActivationActivity smartAccessActivationActivity);

    /**
     * The overview fragment from the same views package is injected through
     * ServicePackageExpiredInjector, not through this interface.
     */
    void inject(SmartAccessDetailsFragment smartAccessDetailsFragment);

}
