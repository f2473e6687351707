/*
 * Declares one no-argument call that records the user's acceptance of the terms.
 */
package de.torvatec.connected.lib.eula.services;

public interface TermsAndConditionsPersistence {

    void persistAcceptance();
}
