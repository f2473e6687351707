/*
 * Declares injection for the learned destinations activity and the legal fragment, both from the
 * legal views package.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.legal.views.LearnedDestinationsActivity;
import de.torvatec.connected.lib.legal.views.LegalFragment;

public interface LearnedDestinationsInjector {

    void inject(LearnedDestinationsActivity learnedDestinationsActivity);

    void inject(LegalFragment legalFragment);
}
