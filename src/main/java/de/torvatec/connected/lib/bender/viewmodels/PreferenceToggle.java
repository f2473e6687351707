/*
 * Read-write checked state exposed as a getter and setter pair.
 */
package de.torvatec.connected.lib.bender.viewmodels;

public interface PreferenceToggle {
    boolean isChecked();

    void setChecked(boolean checked);
}
