/*
 * Declares one injection entry point for the profile fragment.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.profile.views.ProfileFragment;

public interface ProfileInjector {

    void inject(ProfileFragment profileFragment);
}
