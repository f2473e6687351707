package de.torvatec.connected.lib.first_time_use.persistence;

/**
 * Whether the user has gone through the first-use tutorial and the permissions screen.
 */
public interface FirstTimeUseStorage {

    boolean hasCompletedTutorial();

    void setTutorialCompleted(boolean isCompleted);

    boolean hasSelectedPermissions();

    void setPermissionsSelected(boolean isSelected);
}
