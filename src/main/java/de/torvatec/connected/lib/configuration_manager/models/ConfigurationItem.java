package de.torvatec.connected.lib.configuration_manager.models;

/**
 * This interface is a terms and conditions item representing either terms of use, privacy policy or connected drive terms.
 */
public interface ConfigurationItem {

    /**
     * Returns the title of terms and conditions item
     *
     * @return terms and conditions item title
     */
    String getTitle();

    /**
     * Returns the content of terms and conditions item
     *
     * @return terms and conditions item content
     */
    String getContent();

}
