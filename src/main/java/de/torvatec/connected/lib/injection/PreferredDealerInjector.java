/*
 * Declares a single injection entry point for CnDealersWithPreferredFragment.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.preferred_dealer.views.CnDealersWithPreferredFragment;

public interface PreferredDealerInjector {

    void inject(CnDealersWithPreferredFragment cnDealersWithPreferredFragment);
}
