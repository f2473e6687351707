/*
 * Declares the preference key strings and the boolean getter and setter pairs for the Bender debug
 * switches. BenderStorage implements it by writing each value under its matching key and reading
 * it back with a default when nothing has been saved.
 */
package de.torvatec.connected.lib.bender.persistence;

public interface BenderFlags {

    /*
     Keys for switches
   ===============================================================================================
    */
    public static final String PREFS_KEY_BENDER_FLAG_SECURE_ENABLED = "bender_flag_secure_enabled";
    /**
     * These literal strings are the keys under which values are saved, so changing one leaves
     * earlier saved values unread. The literals do not all follow the constant names: the fake
     * car, smart access, onboard widget and thread monitoring keys omit the word flag. Copy the
     * string itself rather than derive it from the constant name.
     */
    public static final String PREFS_KEY_BENDER_FLAG_CARCLOUD_ENABLED = "bender_flag_car_cloud_enabled";
    public static final String PREFS_KEY_BENDER_FLAG_OBD_ENABLED = "bender_flag_obd_enabled";
    public static final String PREFS_KEY_BENDER_FLAG_CARCLOUD_FIRST_MILE_ENABLED =
            "bender_flag_car_cloud_first_mile_enabled";
    public static final String PREFS_KEY_BENDER_FLAG_CARCLOUD_LAST_MILE_ENABLED =
            "bender_flag_car_cloud_last_mile_enabled";
    public static final String PREFS_KEY_BENDER_FLAG_FAKE_CAR_ENABLED =
            "bender_fake_car_enabled";
    public static final String PREFS_KEY_BENDER_FLAG_SHOW_SMART_ACCESS =
            "bender_show_smart_access_enabled";
    public static final String PREFS_KEY_BENDER_FLAG_ONBOARD_WIDGET_DEBUG =
            "bender_onboard_widget_debug";
    public static final String PREFS_KEY_BENDER_FLAG_REMOTE_SOFTWARE_UPDATE_ENABLED =
            "bender_flag_remote_software_update_enabled";
    /**
     * BenderStorage reads this key with a default of true, unlike the other keys, which default to
     * false or to a resource value.
     */
    public static final String PREFS_KEY_BENDER_ONBOARD_CAR_THREAD_MONITORING_DEBUG =
            "bender_onboard_car_thread_monitoring_debug";


    /**
     * Enables or disables the secure mode.
     *
     * @param shouldEnableSecureBCOnly If true the secure mode is enabled.
     */
    void setSecureEnabled(boolean shouldEnableSecureBCOnly);

    /**
     * Returns the saved value or, when none has been saved, the default chosen by the
     * implementation.
     */
    boolean isSecureEnabled();

    void setCarCloudEnabled(boolean shouldEnableBCOnly);

    boolean isCarCloudEnabled();

    void setObdEnabled(boolean shouldEnableOBDOnly);

    boolean isObdEnabled();

    void setCarCloudFirstMileEnabled(boolean shouldEnableCarCloudOnly);

    boolean isCarCloudFirstMileEnabled();

    void setCarCloudLastMileEnabled(boolean shouldEnableCarCloudOnly);

    boolean isCarCloudLastMileEnabled();

    /**
     * Each setter saves the value under its key so that the paired getter returns it afterwards.
     */
    void setFakeCarEnabled(boolean setFakeCarEnabled);

    boolean isFakeCarEnabled();

    void setShowSmartAccessEnabled(boolean setShowSmartAccessEnabled);

    boolean isShowSmartAccessEnabled();

    void setOnboardWidgetDebug(boolean isDebugEnabled);

    boolean isOnboardWidgetDebug();

    boolean isRemoteSoftwareUpdateEnabled();

    void setRemoteSoftwareUpdateEnabled(boolean isEnabled);

    /**
     * Switches the onboard car thread monitoring debug mode on or off.
     */
    void setOnboardCarThreadMonitoringDebug(boolean isDebugEnabled);

    boolean isOnboardCarThreadMonitoringDebug();
}
