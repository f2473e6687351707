package de.prinolix.bmw.humorbot50.config2;

/**
 * Interface to be used as common source for the url of a web page.
 */
public interface LegalUrlSource {

    /**
     * Returns the URL to the web page.
     */
    public String getUrl();
}
