package com.sysalio.connected;

import android.content.Context;

import com.sysalio.connected.internal.util.Logger;

/**
 * Holds the static main entry variables of the library.
 *
 */
public class Connected {

    private static boolean isDebug;

    static {
        // After this block debug logging is off. It stays off until setIsDebug(true) is called.
        isDebug = true;
        isDebug = false;
    }

    /**
     * Lock object used for synchronizing security related operations.
     */
    public static Object sSecurityLock = new Object();

    /**
     * All instances share this one logger, which writes under the "connected.library.connection"
     * tag.
     */
    private static final Logger sLogger = Logger.getLogger("connected.library.connection");

    /**
     * The {@link CarBrand} as set in {@link #init(CarBrand, String, AppType)} or
     * {@link #init(CarBrand, String)}. Default is BMW.
     */
    public static CarBrand sBrand = CarBrand.BMW;

    /**
     * The launcher action as set in {@link #init(CarBrand, String, AppType)} or
     * {@link #init(CarBrand, String)}.
     */
    public static String sLauncherAction;

    /**
     * The app-type as set in {@link #init(CarBrand, String, AppType)}.
     */
    public static AppType sAppType = AppType.UNKNOWN;

    private static Context sAndroidContext;

    /**
     * The maximum supported car SDK version.
     */
    public static String sCarSdkMaxVersion = "v3";

    /**
     * The current accessory brand, BMW by default.
     */
    public static String sAccessoryBrand = CarBrand.BMW.getBrand();


    /**
     * Initializes the library.
     *
     * @param brand the car brand.
     * @param launcherAction the action to be used to launch the app.
     */
    public static void init(final CarBrand brand, final String launcherAction) {
        // Callers that give no app type get AppType.UNKNOWN. Any type set earlier is overwritten.
        init(brand, launcherAction, AppType.UNKNOWN);
    }

    /**
     * Initializes the library.
     *
     * @param brand 		 the car brand.
     * @param launcherAction the action to be used to launch the app.
     * @param appType		 the app-type.
     */
    public static void init(final CarBrand brand, final String launcherAction,
            final AppType appType) {
        // Check if the app has specified a xml filter file
        if ((getAndroidContext() != null) && (getAndroidContext().getResources() != null)) {
            // This lookup runs only when a context was set before this call. getIdentifier returns
            // 0 when the application package has no xml resource named accessory_filter.
            final int resID = getAndroidContext().getResources().getIdentifier("accessory_filter",
                    "xml", getAndroidContext().getPackageName());
            // A missing filter file is only logged. Initialization still goes on and stores the
            // values below.
            if (resID == 0) {
                sLogger.e("File accessory_filter.xml is missing");
            }
        }
        // The values are stored as given, nulls included. A later init call replaces all three.
        sBrand = brand;
        sLauncherAction = launcherAction;
        sAppType = appType;
        // A null brand or app type is logged as an empty string rather than dereferenced.
        sLogger.i(
                "Connected library initialized with brand: %s, launcherAction: %s and type: %s.",
                sBrand == null ? "" : brand.getBrand(), sLauncherAction,
                sAppType == null ? "" : appType.getType());
    }

    /**
     * Initializes the library.
     *
     * @param brand 		 the car brand.
     * @param launcherAction the action to be used to launch the app.
     * @param appType		 the app-type.
     * @param context		 application context
     */
    public static void init(final CarBrand brand, final String launcherAction, AppType appType,
            Context context) {
        // This call runs before the context is stored, so its accessory_filter check sees only a
        // context set earlier.
        init(brand, launcherAction, appType);
        // The context is stored last. Code reading getAndroidContext() during the init call above
        // still gets the previous value.
        sAndroidContext = context;
    }

    /**
     * @return the {@code Context}
     */
    public static Context getAndroidContext() {
        return sAndroidContext;
    }

    /**
     * Sets the application {@code Context}.
     *
     * @param context the {@code Context}
     */
    public static void setAndroidContext(Context context) {
        // This is shared static state. Every caller in the process sees the latest context.
        Connected.sAndroidContext = context;
    }

    /**
     * @param setDebug {@code true} to activate debug logging, {@code false} otherwise.
     */
    public static void setIsDebug(final boolean setDebug) {
        isDebug = setDebug;
    }

    /**
     * @return {@code true} if debug logging is activate, {@code false} otherwise.
     */
    public final static boolean isDebug() {
        return isDebug;
    }

}
