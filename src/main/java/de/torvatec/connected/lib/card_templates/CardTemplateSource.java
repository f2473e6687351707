package de.torvatec.connected.lib.card_templates;

import io.reactivex.Observable;

import java.util.Collection;

/**
 * Repository which gives access to the current card template contents.
 */
public interface CardTemplateSource {
    /**
     * Reloads the card templates.
     */
    void refresh();

    /**
     * Loads the card template with the given id.
     */
    void loadCardTemplate(String cardTemplateId);

    /**
     * Removes the card templates received so far.
     */
    void clear();

    /**
     * Returns the card templates received so far.
     */
    Observable<Collection<CardTemplateContent>> getCardTemplateContents();
}
