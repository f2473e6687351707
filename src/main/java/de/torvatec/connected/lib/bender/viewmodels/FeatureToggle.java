/*
 * Read-write highlight flag exposed as a getter and setter pair.
 */
package de.torvatec.connected.lib.bender.viewmodels;

public interface FeatureToggle {
    boolean isHighlighted();

    void setHighlighted(boolean highlighted);
}
