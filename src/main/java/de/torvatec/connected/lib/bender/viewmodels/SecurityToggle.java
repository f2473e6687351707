/*
 * Read-write enabled flag; DebugSecurityViewModel backs it with persisted storage.
 */
package de.torvatec.connected.lib.bender.viewmodels;

public interface SecurityToggle {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
