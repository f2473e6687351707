/*
 * Stores each Bender debug switch as a boolean in the PreferenceStore under the key constants from
 * BenderFlags and reads it back with a default when no value has been saved. Setters and getters
 * share only the store, and each call goes straight to it with no caching in this class. Defaults
 * are false except for two: the secure flag takes its default from a boolean resource, and the
 * thread monitoring flag defaults to true.
 */
package de.torvatec.connected.lib.bender.persistence;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

/**
 * Provide access to the stored Bender flags. This class provides getters with defaulting
 * and setters.
 */
public class BenderStorage implements BenderFlags {

    private PreferenceStore settings;
    /**
     * Needed only by isSecureEnabled to read its resource-defined default; the other getters use
     * literal defaults.
     */
    private Resources resources;

    public BenderStorage(PreferenceStore preferenceStore, Resources resources) {
        // Both dependencies are kept as given with no null check; every method uses settings, and
        // isSecureEnabled also uses resources.
        this.settings = preferenceStore;
        this.resources = resources;
    }

    /*
    * Feature flags
    * =============
    */
    @Override
    public void setSecureEnabled(final boolean shouldEnableSecureBCOnly) {
        settings.putBoolean(PREFS_KEY_BENDER_FLAG_SECURE_ENABLED, shouldEnableSecureBCOnly);
    }

    @Override
    public boolean isSecureEnabled() {
        // The resource default is read on every call, even when a saved value exists, because the
        // argument is evaluated before getBoolean runs; resources must therefore be non-null for
        // this getter.
        return settings.getBoolean(PREFS_KEY_BENDER_FLAG_SECURE_ENABLED,
                resources.getBoolean(R.bool.BENDER_ENABLE_SECURE_FLAG_DEFAULT));
    }

    @Override
    public void setCarCloudEnabled(boolean shouldEnableBCOnly) {
        settings.putBoolean(PREFS_KEY_BENDER_FLAG_CARCLOUD_ENABLED, shouldEnableBCOnly);
    }

    @Override
    public boolean isCarCloudEnabled() {
        // An unset key reads as false, so car cloud stays off until a setter saves true.
        return settings.getBoolean(PREFS_KEY_BENDER_FLAG_CARCLOUD_ENABLED, false);
    }

    @Override
    public void setObdEnabled(boolean shouldEnableOBDOnly) {
        settings.putBoolean(PREFS_KEY_BENDER_FLAG_OBD_ENABLED, shouldEnableOBDOnly);
    }

    @Override
    public boolean isObdEnabled() {
        return settings.getBoolean(PREFS_KEY_BENDER_FLAG_OBD_ENABLED, false);
    }

    @Override
    public void setCarCloudFirstMileEnabled(boolean shouldEnableCarCloudFirstMileOnly) {
        settings.putBoolean(PREFS_KEY_BENDER_FLAG_CARCLOUD_FIRST_MILE_ENABLED,
                shouldEnableCarCloudFirstMileOnly);
    }

    @Override
    public boolean isCarCloudFirstMileEnabled() {
        return settings.getBoolean(PREFS_KEY_BENDER_FLAG_CARCLOUD_FIRST_MILE_ENABLED, false);
    }

    @Override
    public void setCarCloudLastMileEnabled(boolean shouldEnableCarCloudLastMileOnly) {
        settings.putBoolean(PREFS_KEY_BENDER_FLAG_CARCLOUD_LAST_MILE_ENABLED,
                shouldEnableCarCloudLastMileOnly);
    }

    @Override
    public boolean isCarCloudLastMileEnabled() {
        return settings.getBoolean(PREFS_KEY_BENDER_FLAG_CARCLOUD_LAST_MILE_ENABLED, false);
    }


    @Override
    public void setFakeCarEnabled(boolean setFakeCarEnabled) {
        settings.putBoolean(PREFS_KEY_BENDER_FLAG_FAKE_CAR_ENABLED,
                setFakeCarEnabled);
    }

    @Override
    public boolean isFakeCarEnabled() {
        return settings.getBoolean(PREFS_KEY_BENDER_FLAG_FAKE_CAR_ENABLED, false);
    }

    @Override
    public void setShowSmartAccessEnabled(boolean setShowSmartAccessEnabled) {
        settings.putBoolean(PREFS_KEY_BENDER_FLAG_SHOW_SMART_ACCESS,
                setShowSmartAccessEnabled);
    }

    @Override
    public boolean isShowSmartAccessEnabled() {
        return settings.getBoolean(PREFS_KEY_BENDER_FLAG_SHOW_SMART_ACCESS, false);
    }

    @Override
    public void setOnboardWidgetDebug(final boolean isDebugEnabled) {
        settings.putBoolean(PREFS_KEY_BENDER_FLAG_ONBOARD_WIDGET_DEBUG, isDebugEnabled);
    }

    @Override
    public boolean isOnboardWidgetDebug() {
        return settings.getBoolean(PREFS_KEY_BENDER_FLAG_ONBOARD_WIDGET_DEBUG, false);
    }

    @Override
    public boolean isRemoteSoftwareUpdateEnabled() {
        return settings.getBoolean(PREFS_KEY_BENDER_FLAG_REMOTE_SOFTWARE_UPDATE_ENABLED, false);
    }

    @Override
    public void setRemoteSoftwareUpdateEnabled(final boolean isEnabled) {
        settings.putBoolean(PREFS_KEY_BENDER_FLAG_REMOTE_SOFTWARE_UPDATE_ENABLED, isEnabled);
    }

    @Override
    public void setOnboardCarThreadMonitoringDebug(final boolean isDebugEnabled) {
        settings.putBoolean(PREFS_KEY_BENDER_ONBOARD_CAR_THREAD_MONITORING_DEBUG, isDebugEnabled);
    }

    @Override
    public boolean isOnboardCarThreadMonitoringDebug() {
        // Defaults to true, so thread monitoring debug stays on until
        // setOnboardCarThreadMonitoringDebug(false) is saved; this is the only getter here whose
        // literal default is true.
        return settings.getBoolean(PREFS_KEY_BENDER_ONBOARD_CAR_THREAD_MONITORING_DEBUG, true);
    }
}
