package de.prinolix.bmw.humorbot50;

/**
 * Represents currently supported webpages.
 *
 */
public enum WebPage {
    /**
     * The frequently asked questions (FAQ) web page.
     */
    FREQUENTLY_ASKED_QUESTIONS,

    /**
     * The General Data Protection Regulation (GDPR) web page.
     */
    GDPR,

    /**
     * The General Data Protection Regulation (GDPR) only displaying the legal documents.
     */
    GDPR_ONLY_LEGAL_DOCUMENTS,

    /**
     * The UI-Toolkit web page.
     */
    UI_TOOLKIT,
}
