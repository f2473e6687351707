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
     * Deletes the card template with the given id.
     */
    void deleteCardTemplate(String cardTemplateId);

    /**
     * Removes the card templates received so far.
     */
    void clear();

    /**
     * Returns the card templates received so far.
     */
    Observable<Collection<CardTemplateContent>> getCardTemplateContents();
}
