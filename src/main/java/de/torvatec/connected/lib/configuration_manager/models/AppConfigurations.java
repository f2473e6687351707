package de.torvatec.connected.lib.configuration_manager.models;

import de.torvatec.connected.lib.exceptions.configuration_manager.AppConfigurationsCreationException;

/**
 * All four values are checked non-null in the constructor, so the getters never return null and
 * isAccepted never unboxes a null Boolean.
 */
public class AppConfigurations implements AppConfigurationsContract {

    /**
     * Holds app's privacy policy item
     */
    private PrivacyPolicyItem privacyPolicy;

    /**
     * Holds app's terms of use item
     */
    private TermsOfUseItem termsOfUse;

    /**
     * Holds app's connected drive terms item
     */
    private ConnectedDriveTermsItem connectedDriveTerms;

    /**
     * States if a user accepted the terms and conditions.
     */
    private Boolean accepted;


    /**
     * Creates an instance of AppConfigurations
     *
     * @param privacyPolicy        Privacy policy
     * @param termsOfUse           Terms of use
     * @param connectedDriveTerms  ConnectedDrive terms
     * @param accepted             Whether the terms and conditions were accepted
     */
    public AppConfigurations(PrivacyPolicyItem privacyPolicy, TermsOfUseItem termsOfUse,
                             ConnectedDriveTermsItem connectedDriveTerms, Boolean accepted)
            throws AppConfigurationsCreationException {
        // accepted is checked along with the items because isAccepted unboxes it, and a null would
        // throw NullPointerException there.
        if (privacyPolicy == null
                || termsOfUse == null
                || connectedDriveTerms == null
                || accepted == null) {
            throw new AppConfigurationsCreationException("One or more required parameters are null");
        }
        this.privacyPolicy = privacyPolicy;
        this.termsOfUse = termsOfUse;
        this.connectedDriveTerms = connectedDriveTerms;
        this.accepted = accepted;
    }

    @Override
    public PrivacyPolicyItem getPrivacyPolicy() {
        return privacyPolicy;
    }

    @Override
    public TermsOfUseItem getTermsOfUse() {
        return termsOfUse;
    }

    @Override
    public ConnectedDriveTermsItem getConnectedDriveTerms() {
        return connectedDriveTerms;
    }

    @Override
    public boolean isAccepted() {
        // Auto-unboxing cannot fail here because the constructor rejects a null accepted.
        return accepted;
    }
}
