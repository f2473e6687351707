/*
 * Read-write visibility flag behind a single getter and setter.
 */
package de.torvatec.connected.lib.bender.viewmodels;

public interface FeatureSwitch {
    boolean isVisible();

    void setVisible(boolean visible);
}
