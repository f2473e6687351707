package de.torvatec.connected.lib.legal.models;

/**
 * Model object class for representing list item.
 */
public abstract class LegalListItem {
    /**
     * Title of the list item.
     */
    private final String title;

    /**
     * Constructor with all the fields.
     *
     * @param title Title of the list item.
     */
    private LegalListItem(String title) {
        this.title = title;
    }

    /**
     * Every subclass shown calls this constructor with null as the second argument, which is
     * ignored. The title is kept as given.
     */
    public LegalListItem(String title, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(title);
    }

    /**
     * Getter for list item title.
     *
     * @return Title of the list item.
     */
    public String getTitle() {
        return this.title;
    }
}
