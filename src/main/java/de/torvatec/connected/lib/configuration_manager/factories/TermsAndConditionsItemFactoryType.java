package de.torvatec.connected.lib.configuration_manager.factories;

import de.torvatec.connected.lib.configuration_manager.models.ConnectedDriveTermsItem;
import de.torvatec.connected.lib.configuration_manager.models.PrivacyPolicyItem;
import de.torvatec.connected.lib.configuration_manager.models.TermsOfUseItem;

/**
 * The model constructors require non-null title and content. TermsAndConditionsItemFactory returns
 * null instead of throwing in that case. A null item then makes AppConfigurationsFactory.create
 * return null as well.
 */
public interface TermsAndConditionsItemFactoryType {

    /**
     * Returns an instance of PrivacyPolicy.
     *
     * @param title   Privacy policy title
     * @param content Privacy policy content
     *
     * @return An instance of PrivacyPolicy
     */
    PrivacyPolicyItem createPrivacyPolicy (String title, String content);

    /**
     * Returns an instance of TermsOfUse.
     *
     * @param title   App's terms of use title
     * @param content App's terms of use content
     *
     * @return An instance of TermsOfUse
     */
    TermsOfUseItem createTermsOfUse(String title, String content);

    /**
     * Returns an instance of ConnectedDrive terms.
     *
     * @param title   App's ConnectedDrive terms title
     * @param content App's ConnectedDrive terms content
     *
     * @return An instance of ConnectedDriveTerms
     */
    ConnectedDriveTermsItem createConnectedDriveTerms(String title, String content);
}
