package de.torvatec.connected.lib.configuration_manager.models;

import de.torvatec.connected.lib.exceptions.configuration_manager.ConnectedDriveTermsCreationException;

/**
 * An instance of terms and conditions item for ConnectedDrive terms item
 */
public class ConnectedDriveTerms implements ConnectedDriveTermsItem {

    /**
     * Represents ConnectedDrive terms item's title
     */
    private String title;

    /**
     * Represents ConnectedDrive terms item's content
     */
    private String content;

    /**
     * Creates an instance of ConnectedDriveTerms.
     *
     * @param title   ConnectedDrive terms title
     * @param content ConnectedDrive terms content
     */
    public ConnectedDriveTerms(String title, String content) throws ConnectedDriveTermsCreationException {
        // Only null is rejected; empty or blank strings are accepted, so getTitle and getContent
        // never return null but may return empty text.
        if (title == null || content == null) {
            throw new ConnectedDriveTermsCreationException("One or more required parameters are null");
        }

        // Fields are assigned only after both checks pass, so a thrown exception leaves no partial
        // object.
        this.title = title;
        this.content = content;
    }

    /**
     * Returns the title of the ConnectedDrive terms item.
     *
     * @return ConnectedDrive terms title
     */
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns the content of the ConnectedDrive terms item.
     *
     * @return ConnectedDrive terms content
     */
    @Override
    public String getContent() {
        return content;
    }
}
