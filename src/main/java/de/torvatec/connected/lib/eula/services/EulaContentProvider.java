package de.torvatec.connected.lib.eula.services;

import de.torvatec.connected.lib.configuration_manager.models.ConnectedDriveTermsItem;
import de.torvatec.connected.lib.configuration_manager.models.PrivacyPolicyItem;
import de.torvatec.connected.lib.configuration_manager.models.TermsOfUseItem;

import f.a.n;

/**
 * Definition of service responsible for fetching the eula content from a remote server.
 */
public interface EulaContentProvider {

    /**
     * Each fetch yields the raw document body as a single string. The request uses the item's
     * title and content values.
     */
    n<String> fetchPrivacyPolicy(PrivacyPolicyItem privacyPolicyItem);

    n<String> fetchTermsOfUse(TermsOfUseItem termsOfUseItem);

    n<String> fetchConnectedDriveTermsOfUse(ConnectedDriveTermsItem connectedDriveTermsItem);
}
