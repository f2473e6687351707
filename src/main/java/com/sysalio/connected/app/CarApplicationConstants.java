package com.sysalio.connected.app;

/**
 * Constants used for communication between application components of the Connected SDK.
 *
 */
public class CarApplicationConstants {

    /*
     * Status:
     */

    /** The car application is installed but not configured. */
    public static final String STATUS_NOT_CONFIGURED = "NOT_CONFIGURED";
    /**
     * The car application is configured but deactivated.
     */
    public static final String STATUS_DEACTIVATED = "DEACTIVATED";
    /**
     * The car application is configured and activated.
     */
    public static final String STATUS_ACTIVATED = "ACTIVATED";
    /**
     * The car application is logged out.
     */
    public static final String STATUS_LOGGED_OUT = "LOGGED_OUT";
    /**
     * The car application is deactivated and logged out.
     */
    public static final String STATUS_DEACTIVATED_AND_LOGGED_OUT =
            "DEACTIVATED_AND_LOGGED_OUT";
    /**
     * The car application is activated and logged out.
     */
    public static final String STATUS_ACTIVATED_AND_LOGGED_OUT =
            "ACTIVATED_AND_LOGGED_OUT";
    /**
     * The car application is not installed.
     */
    public static final String STATUS_NOT_INSTALLED = "NOT_INSTALLED";
    /**
     * The user has read the disclaimer.
     */
    public static final String STATUS_READ_DISCLAIMER = "READ_DISCLAIMER";

    /*
     * cause of stopping the car application:
     */
    /**
     * The car application crashed.
     */
    public static final String CAUSE_APP_CRASH = "CAUSE_APP_CRASH";
    /**
     * The car application could not be created.
     */
    public static final String CAUSE_CANNOT_CREATE = "CAUSE_CANNOT_CREATE";
    /**
     * The car application was stopped regularly.
     */
    public static final String CAUSE_REGULAR_STOP = "CAUSE_REGULAR_STOP";
    /**
     * physical disconnection.
     */
    public static final String CAUSE_PHYSICAL_DISCONNECT = "CAUSE_PHYSICAL_DISCONNECT";
    /**
     * The car application startup timed out
     */
    public static final String CAUSE_TIMEOUT = "CAUSE_TIMEOUT";
    /**
     * The car application could not be authenticated.
     */
    public static final String CAUSE_CANNOT_AUTH = "CAUSE_CANNOT_AUTH";

    /**
     * Intent extra containing the application timestamp.
     */
    public static final String EXTRA_APPLICATION_TIMESTAMP = "EXTRA_APPLICATION_TIMESTAMP";

    /**
     * Intent extra containing the application id (string).
     */
    public static final String EXTRA_APPLICATION_ID = "EXTRA_APPLICATION_ID";

    /**
     * Intent extra containing the application info.
     */
    public static final String EXTRA_APPLICATION_INFO = "EXTRA_APPLICATION_INFO";

    /**
     * Intent extra containing the application version (string).
     */
    public static final String EXTRA_APPLICATION_VERSION = "EXTRA_APPLICATION_VERSION";

    /**
     * Intent extra containing the application status (string).
     */
    public static final String EXTRA_APPLICATION_STATUS = "EXTRA_APPLICATION_STATUS";

    /**
     * Intent extra containing the NotificationContent.
     */
    public static final String EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION";

    /**
     * Intent extra containing the application icon (image).
     *
     * @deprecated use {@link #EXTRA_APPLICATION_RHMI_APP_ICON}
     */
    @Deprecated
    public static final String EXTRA_APPLICATION_RHMI_APP_ICON_LEGACY = "EXTRA_APPLICATION_ICON";

    /**
     * Intent extra containing the application icon (image).
     */
    public static final String EXTRA_APPLICATION_APP_ICON = "EXTRA_APPLICATION_APP_ICON";

    /**
     * Intent extra containing the application icon (image).
     */
    public static final String EXTRA_APPLICATION_RHMI_APP_ICON =
            "EXTRA_APPLICATION_RHMI_APP_ICON";

    /**
     * Intent extra containing the application hash value.
     */
    public static final String EXTRA_APPLICATION_HASHVALUE = "EXTRA_APPLICATION_HASHVALUE";

    /**
     * Intent extra containing the name of the car application package (string).
     */
    public static final String EXTRA_APPLICATION_PKG_NAME = "EXTRA_APPLICATION_PKG_NAME";

    /**
     * Intent extra containing the launch action for the car application main activity (intent).
     */
    public static final String EXTRA_APPLICATION_LAUNCH_ACTION = "EXTRA_APPLICATION_LAUNCH_ACTION";

    /**
     * Intent extra containing the rhmi version of the car application.
     */
    public static final String EXTRA_RHMI_VERSION = "EXTRA_RHMI_VERSION";

    /**
     * Intent extra containing the main action of the car application (intent).
     */
    public static final String EXTRA_APPLICATION_MAIN_ACTION = "EXTRA_APPLICATION_MAIN_ACTION";

    /**
     * Intent extra containing the settings action for the car application (intent).
     */
    public static final String EXTRA_APPLICATION_SETTINGS_ACTION =
            "EXTRA_APPLICATION_SETTINGS_ACTION";

    /**
     * Intent extra containing the requested brand (string).
     */
    public static final String EXTRA_REQUESTED_BRAND = "EXTRA_REQUESTED_BRAND";

    /**
     * Intent extra containing the requestor action.
     */
    public static final String EXTRA_QUERY_REQUESTOR_ACTION = "EXTRA_QUERY_REQUESTOR_ACTION";

    /**
     * Intent extra containing the requestor package name (string).
     */
    public static final String EXTRA_QUERY_REQUESTOR_PKG_NAME = "EXTRA_QUERY_REQUESTOR_PKG_NAME";

    /**
     * Intent extra containing the requested app type (string).
     */
    public static final String EXTRA_REQUESTED_APP_TYPE = "EXTRA_REQUESTED_APP_TYPE";

    /**
     * Intent extra containing the list of the known apps.
     */
    public static final String EXTRA_KNOWN_APPS = "EXTRA_KNOWN_APPS";

    /**
     * Intent action to query for car applications.
     */
    public static final String ACTION_CAR_APPLICATION_QUERY =
            "com.sysalio.connected.app.ACTION_CAR_APPLICATION_QUERY";

    /**
     * Utility action for triggering a diagnose state broadcast
     */
    public static final String ACTION_DIAGNOSE_STATE =
            "com.sysalio.connected.app.ACTION_DIAGNOSE_STATE";

    /**
     * Intent extra containing the diagnose state.
     */
    public static final String EXTRA_DIAGNOSE_STATE = "EXTRA_DIAGNOSE_STATE";

    /**
     * Intent extra containing the self diagnose state.
     */
    public static final String EXTRA_SELF_DIAGNOSE_STATE = "EXTRA_SELF_DIAGNOSE_STATE";


    /**
     * Intent extra containing the multimedia title.
     */
    public static final String EXTRA_MULTIMEDIA_TITLE = "EXTRA_MULTIMEDIA_TITLE";

    /**
     * Intent extra containing the multimedia album.
     */
    public static final String EXTRA_MULTIMEDIA_ALBUM = "EXTRA_MULTIMEDIA_ALBUM";

    /**
     * Intent extra containing the multimedia artist.
     */
    public static final String EXTRA_MULTIMEDIA_ARTIST = "EXTRA_MULTIMEDIA_ARTIST";

    /**
     * Intent extra containing the command name.
     */
    public static final String EXTRA_COMMAND = "EXTRA_COMMAND";

    /**
     * Intent extra containing if the last update was successful or not.
     */
    public static final String EXTRA_UPDATE_SUCCEEDED = "EXTRA_UPDATE_SUCCEEDED";

    /**
     * Intent extra containing the hmi version information.
     */
    public static final String EXTRA_HMI_VERSION_INFO = "EXTRA_HMI_VERSION_INFO";

    /**
     * Intent extra containing the autostart state of the car connection.
     */
    public static final String EXTRA_AUTOSTART_STATE = "EXTRA_AUTOSTART_STATE";

    /**
     * Intent extra containing the tts state of the car connection.
     */
    public static final String EXTRA_TTS_STATE = "EXTRA_TTS_STATE";

    /**
     * Intent extra containing the bluetooth address of the car headunit.
     */
    public static final String EXTRA_ADDRESS = "address";

    /**
     * Intent extra containing the RFCOMM socket port.
     */
    public static final String EXTRA_PORT = "port";

    /**
     * Intent extra containing the security service.
     */
    public static final String EXTRA_SECURITY_SERVICE = "security_service";

    /**
     * Intent extra containing the instance id.
     */
    public static final String EXTRA_INSTANCE_ID = "instance_id";

    /**
     * Action used for state update of the tts state.
     */
    public static final String ACTION_TTS_STATE_UPDATE =
            "com.sysalio.connected.app.ACTION_TTS_STATE_UPDATE";

    /**
     * Possible values for the tts state.
     */
    public static final String TTS_STATE_ACTIVE = "TTS_STATE_ACTIVE";
    /**
     * Possible values for the tts state.
     */
    public static final String TTS_STATE_INACTIVE = "TTS_STATE_INACTIVE";

    /**
     * Action used for updating the multimedia information.
     */
    public static final String ACTION_MULTIMEDIA_INFO_UPDATE =
            "com.sysalio.connected.app.ACTION_MULTIMEDIA_INFO_UPDATE";

    /**
     * Action used for sending the HMI version information.
     */
    public static final String ACTION_HMI_VERSION_INFO =
            "com.sysalio.connected.app.ACTION_HMI_VERSION_INFO";

    /*
     * Preferences stuff.
     */
    /**
     * The name of the preferences file used by the Connected SDK.
     */
    public static final String PREFS_FILE = "PREFS_FILE";
    /**
     * This is a preferences key. Like the other keys here, its value is its own name. Changing the
     * string changes the key that any reader of the preferences must look up.
     */
    public static final String PREFS_AUDIO_LUM_APPID = "PREFS_AUDIO_LUM_APPID";

    /**
     * Delete not responding car applications.
     */
    public static String ACTION_DELETE_NOT_RESPONDINGAPPS =
            "com.sysalio.connected.app.ACTION_DELETE_NOT_RESPONDINGAPPS";

    /**
     * Intent extra containing the accessory brand information.
     */
    public static final String EXTRA_ACCESSORY_BRAND = "EXTRA_ACCESSORY_BRAND";

    /**
     * Used for state update of a car application.
     */
    public static final String ACTION_CAR_APPLICATION_LUM =
            "com.sysalio.connected.app.ACTION_CAR_APPLICATION_LUM";


    /**
     * Used for audio state update of a car application.
     */
    public static final String ACTION_CAR_APPLICATION_AUDIO_LUM =
            "com.sysalio.connected.app.ACTION_CAR_APPLICATION_AUDIO_LUM";

    /**
     * Action is sent when a car application has changed.
     */
    public static final String ACTION_CAR_APPLICATIONS_UPDATED =
            "com.sysalio.connected.app.ACTION_CAR_APPLICATIONS_UPDATED";

    /**
     * Action is sent when a car application has been installed.
     */
    public static final String ACTION_APP_INSTALLED =
            "com.sysalio.connected.car.app.action.CONNECTED_APP_INSTALLED";

    /**
     * Action is sent when a car application has been started.
     */
    public static final String ACTION_CAR_APPLICATION_STARTED =
            "com.sysalio.connected.app.ACTION_CAR_APPLICATION_STARTED";

    /**
     * Action is sent when a car application is stopping.
     */
    public static final String ACTION_CAR_APPLICATION_STOPPING =
            "com.sysalio.connected.app.ACTION_CAR_APPLICATION_STOPPING";

    /**
     * Action is sent when a car application has been stopped.
     */
    public static final String ACTION_CAR_APPLICATION_STOPPED =
            "com.sysalio.connected.app.ACTION_CAR_APPLICATION_STOPPED";

    /**
     * Action is sent when a car application can not be started. <br>
     * Use {@code CarApplicationConstants.EXTRA_APPLICATION_ID} to identify the application
     */
    public static final String ACTION_CAR_APPLICATION_CANNOT_START =
            "com.sysalio.connected.app.ACTION_CAR_APPLICATION_CANNOT_START";


    /**
     * Utility action used for force stopping diagnose
     */
    public static final String ACTION_DIAGNOSE_FORCE_STOP =
            "com.sysalio.connected.app.ACTION_DIAGNOSE_FORCE_STOP";
}
