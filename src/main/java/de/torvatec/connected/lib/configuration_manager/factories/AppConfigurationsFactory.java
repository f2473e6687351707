/*
 * Builds an AppConfigurationsContract from the three terms items and an acceptance flag by calling
 * the AppConfigurations constructor. That constructor throws a checked exception when any argument
 * is null, and this factory turns the exception into a logged warning and a null result, so
 * callers must check for null instead of catching.
 */
package de.torvatec.connected.lib.configuration_manager.factories;

import de.torvatec.connected.lib.configuration_manager.models.AppConfigurations;
import de.torvatec.connected.lib.configuration_manager.models.AppConfigurationsContract;
import de.torvatec.connected.lib.configuration_manager.models.ConnectedDriveTermsItem;
import de.torvatec.connected.lib.configuration_manager.models.PrivacyPolicyItem;
import de.torvatec.connected.lib.configuration_manager.models.TermsOfUseItem;
import de.torvatec.connected.lib.exceptions.configuration_manager.AppConfigurationsCreationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppConfigurationsFactory implements AppConfigurationsFactoryType {

    /**
     * The logger is looked up by the name "console" rather than by this class, so its output
     * follows whatever configuration that name has.
     */
    private static final Logger logger = LoggerFactory.getLogger("console");

    /**
     * Creates an instance of AppConfigurations.
     *
     * @param privacyPolicy       App's privacy policy item
     * @param termsOfUse          App's terms of use item
     * @param connectedDriveTerms App's ConnectedDrive terms
     * @return An instance of AppConfigurations model
     */
    @Override
    public AppConfigurationsContract create(PrivacyPolicyItem privacyPolicy, TermsOfUseItem termsOfUse,
                                            ConnectedDriveTermsItem connectedDriveTerms, Boolean accepted) {
        // Starts as null so that a failed construction falls through to the return below with
        // null.
        AppConfigurationsContract appConfigurations = null;
        try {
            appConfigurations = new AppConfigurations(privacyPolicy, termsOfUse, connectedDriveTerms, accepted);
        } catch (AppConfigurationsCreationException e) {
            // The exception is swallowed here. For example, passing accepted = null makes the
            // constructor throw, this warning is logged, and create returns null.
            logger.warn("Failed to create AppConfigurations", e);
        }

        return appConfigurations;
    }

}
