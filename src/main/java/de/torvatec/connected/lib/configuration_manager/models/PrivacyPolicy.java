package de.torvatec.connected.lib.configuration_manager.models;

import de.torvatec.connected.lib.exceptions.configuration_manager.PrivacyPolicyCreationException;

/**
 * An instance of terms and conditions item for privacy policy
 */
public class PrivacyPolicy implements PrivacyPolicyItem {

    /**
     * Represents privacy policy's title
     */
    private String title;

    /**
     * Represents privacy policy's content
     */
    private String content;

    /**
     * Creates an instance of PrivacyPolicy.
     *
     * @param title   Privacy policy title
     * @param content Privacy policy content
     */
    public PrivacyPolicy(String title, String content) throws PrivacyPolicyCreationException {
        // Only null is rejected; empty strings pass, so the getters never return null but may
        // return empty text.
        if (title == null || content == null) {
            throw new PrivacyPolicyCreationException("One or more required parameters are null");
        }

        // Assignment happens only after validation, so no instance exists with a null title or
        // content.
        this.title = title;
        this.content = content;
    }

    /**
     * Returns the title of privacy policy.
     *
     * @return Privacy policy title
     */
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns the content of privacy policy.
     *
     * @return Privacy policy content
     */
    @Override
    public String getContent() {
        return content;
    }
}
