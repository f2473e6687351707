package de.torvatec.connected.lib.remote360.logic;

/** Whether the device's OpenGL can render the Remote 3D View. */
public interface GlCompatibilityCheck {
    boolean isCompatible();
}
