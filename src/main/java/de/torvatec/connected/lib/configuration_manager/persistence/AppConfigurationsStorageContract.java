package de.torvatec.connected.lib.configuration_manager.persistence;

/**
 * Exposes a setter for the flag but no getter.
 */
public interface AppConfigurationsStorageContract {

    /**
     * Sets the user's choice for Alexa feature
     *
     * @param isEnabled Is Alexa feature enabled
     */
    void setAmazonAlexaEnabled(boolean isEnabled);
}
