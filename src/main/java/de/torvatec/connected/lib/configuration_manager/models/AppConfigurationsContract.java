package de.torvatec.connected.lib.configuration_manager.models;

/**
 * AppConfigurations rejects null for every value at construction, so its getters never return
 * null; isAccepted returns a primitive boolean.
 */
public interface AppConfigurationsContract {

    /**
     * Returns the app's privacy policy item.
     *
     * @return App's privacy policy
     */

    PrivacyPolicyItem getPrivacyPolicy();

    /**
     * Returns the app's terms of use item.
     *
     * @return App's terms of use
     */
    TermsOfUseItem getTermsOfUse();

    /**
     * Returns the app's ConnectedDrive terms item.
     *
     * @return App's ConnectedDrive terms item
     */
    ConnectedDriveTermsItem getConnectedDriveTerms();

    /**
     * States if user accepted terms and conditions such as privacy policy, terms of use or
     * ConnectedDrive terms.
     *
     * @return Whether the user accepted the terms and conditions
     */
    boolean isAccepted();
}
