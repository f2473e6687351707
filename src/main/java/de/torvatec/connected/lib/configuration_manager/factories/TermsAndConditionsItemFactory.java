/*
 * Builds privacy policy, terms of use and ConnectedDrive terms items, each from a title and a
 * content string. Each method calls the matching model constructor, which rejects a null title or
 * content with its own checked exception; the method catches it, logs a warning and returns null.
 * The methods share only the static logger, so they need no call order.
 * AppConfigurationsFactory.create also rejects null items, so a null from any method here also
 * yields null there.
 */
package de.torvatec.connected.lib.configuration_manager.factories;

import de.torvatec.connected.lib.configuration_manager.models.ConnectedDriveTerms;
import de.torvatec.connected.lib.configuration_manager.models.ConnectedDriveTermsItem;
import de.torvatec.connected.lib.configuration_manager.models.PrivacyPolicy;
import de.torvatec.connected.lib.configuration_manager.models.PrivacyPolicyItem;
import de.torvatec.connected.lib.configuration_manager.models.TermsOfUse;
import de.torvatec.connected.lib.configuration_manager.models.TermsOfUseItem;
import de.torvatec.connected.lib.exceptions.configuration_manager.ConnectedDriveTermsCreationException;
import de.torvatec.connected.lib.exceptions.configuration_manager.PrivacyPolicyCreationException;
import de.torvatec.connected.lib.exceptions.configuration_manager.TermsOfUseCreationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TermsAndConditionsItemFactory implements TermsAndConditionsItemFactoryType {

    private static final Logger logger = LoggerFactory.getLogger("console");

    /**
     * @see TermsAndConditionsItemFactoryType#createPrivacyPolicy(String, String)
     */
    @Override
    public PrivacyPolicyItem createPrivacyPolicy(String title, String content) {
        // Null default, returned unchanged when the constructor throws.
        PrivacyPolicyItem privacyPolicy = null;
        try {
            privacyPolicy = new PrivacyPolicy(title, content);
        } catch (PrivacyPolicyCreationException e) {
            // For example, createPrivacyPolicy("Title", null) throws in the constructor, so this
            // warning is logged and null is returned. An empty string passes, since only null is
            // checked.
            logger.warn("Failed to create privacy policy item", e);
        }

        return privacyPolicy;
    }

    /**
     * @see TermsAndConditionsItemFactoryType#createTermsOfUse(String, String)
     */
    @Override
    public TermsOfUseItem createTermsOfUse(String title, String content) {
        TermsOfUseItem termsOfUse = null;
        try {
            termsOfUse = new TermsOfUse(title, content);
        } catch (TermsOfUseCreationException e) {
            // The failure is logged and swallowed; callers see only a null return.
            logger.warn("Failed to create terms of use item", e);
        }

        return termsOfUse;
    }

    /**
     * @see TermsAndConditionsItemFactoryType#createConnectedDriveTerms(String, String)
     */
    @Override
    public ConnectedDriveTermsItem createConnectedDriveTerms(String title, String content) {
        ConnectedDriveTermsItem connectedDriveTerms = null;
        try {
            connectedDriveTerms = new ConnectedDriveTerms(title, content);
        } catch (ConnectedDriveTermsCreationException e) {
            // The failure is logged and swallowed; callers see only a null return.
            logger.warn("Failed to create connected drive terms item", e);
        }

        return connectedDriveTerms;
    }
}
