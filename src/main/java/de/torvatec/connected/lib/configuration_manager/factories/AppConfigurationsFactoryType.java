/*
 * Declares the contract for building an AppConfigurationsContract from privacy policy, terms of
 * use and ConnectedDrive terms items plus an acceptance flag. AppConfigurationsFactory implements
 * it by returning null, rather than throwing, when any argument is null.
 */
package de.torvatec.connected.lib.configuration_manager.factories;

import de.torvatec.connected.lib.configuration_manager.models.AppConfigurationsContract;
import de.torvatec.connected.lib.configuration_manager.models.ConnectedDriveTermsItem;
import de.torvatec.connected.lib.configuration_manager.models.PrivacyPolicyItem;
import de.torvatec.connected.lib.configuration_manager.models.TermsOfUseItem;

public interface AppConfigurationsFactoryType {

    /**
     * Creates an instance of AppConfigurations.
     *
     * @return An instance of AppConfigurations model
     */
    AppConfigurationsContract create(PrivacyPolicyItem privacyPolicy, TermsOfUseItem termsOfUse,
                                     ConnectedDriveTermsItem connectedDriveTerms, Boolean accepted);
}
