/*
 * Stores two independent first-time-use flags in a PreferenceStore as booleans under fixed keys:
 * whether the tutorial was completed and whether permissions were selected. Each getter reads its
 * flag through getBooleanOrFalse and each setter overwrites it with putBoolean, and nothing is
 * cached in this class.
 */
package de.torvatec.connected.lib.first_time_use.persistence;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

/**
 * Implementation of {@link FirstTimeUseStorage} using a {@link PreferenceStore}.
 */
public class FirstTimeUseStorageImpl implements FirstTimeUseStorage {

    /**
     * Changing either key string means flags already stored under the old key are no longer read
     * by this class.
     */
    private static final String HAS_TUTORIAL_BEEN_COMPLETED = "has_user_completed_tutorial";
    private static final String HAS_PERMISSIONS_BEEN_SELECTED = "has_user_selected_permissions";

    private PreferenceStore preferences;

    public FirstTimeUseStorageImpl(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean hasCompletedTutorial() {
        return preferences.getBooleanOrFalse(HAS_TUTORIAL_BEEN_COMPLETED);
    }

    @Override
    public void setTutorialCompleted(boolean isCompleted) {
        preferences.putBoolean(HAS_TUTORIAL_BEEN_COMPLETED, isCompleted);
    }

    @Override
    public boolean hasSelectedPermissions() {
        return preferences.getBooleanOrFalse(HAS_PERMISSIONS_BEEN_SELECTED);
    }

    @Override
    public void setPermissionsSelected(boolean isSelected) {
        preferences.putBoolean(HAS_PERMISSIONS_BEEN_SELECTED, isSelected);
    }
}
