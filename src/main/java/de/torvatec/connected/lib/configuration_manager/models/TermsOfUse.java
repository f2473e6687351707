package de.torvatec.connected.lib.configuration_manager.models;

import de.torvatec.connected.lib.exceptions.configuration_manager.TermsOfUseCreationException;

/**
 * An instance of terms and conditions item for terms of use
 */
public class TermsOfUse implements TermsOfUseItem {

    /**
     * Represents the terms of use item's title
     */
    private String title;

    /**
     * Represents the terms of use item's content
     */
    private String content;

    /**
     * Creates an instance of TermsOfUse.
     *
     * @param title   Terms of use title
     * @param content Terms of use content
     */
    public TermsOfUse(String title, String content) throws TermsOfUseCreationException {
        // Only null is rejected; empty strings pass, so getTitle and getContent never return null
        // but may be empty.
        if (title == null || content == null) {
            throw new TermsOfUseCreationException("One or more required parameters are null");
        }

        // Fields are set only after the null check, so every instance holds both values.
        this.title = title;
        this.content = content;
    }

    /**
     * Returns the title of terms of use.
     *
     * @return Terms of use title
     */
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns the content of terms of use.
     *
     * @return Terms of use content
     */
    @Override
    public String getContent() {
        return content;
    }

}
