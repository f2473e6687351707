package de.torvatec.connected.lib.gdpr.persistence;

/**
 * The interface GdprStorage contains the methods for storing the GDPR acceptance conditions
 * and the accepted locale.
 */

public interface GdprStorage {
    void setLocale(String locale);
    void setConditions(String[] conditions);
    String[] getConditions();
    String getLocale();
    /**
     * In the shared-preferences implementation this removes both the conditions and the locale.
     */
    void clear();
}
