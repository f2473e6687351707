package com.sysalio.connected.internal.util;

import android.content.Context;

import com.sysalio.connected.Connected;

import java.util.Locale;

/**
 * Provides the logging facilities of the library. Wraps the connected logger and prefixes the
 * tags with the application name.
 * <p>
 * The logging methods accept a formatted string and format parameters as defined in the
 * {@link String#format} format.
 * </p>
 */
public class Logger {

    /**
     * Logging level verbose.
     */
    public static final int VERBOSE = android.util.Log.VERBOSE;
    /**
     * Logging level information.
     */
    public static final int INFO = android.util.Log.INFO;
    /**
     * Logging level warning.
     */
    public static final int WARN = android.util.Log.WARN;
    /**
     * Logging level disabled.
     */
    public static final int QUIET = android.util.Log.ASSERT + 1;

    public static final String DEFAULT_CONTEXT = "main";

    /**
     * Set from the brand on each factory call when a brand exists, e.g. brand "abc" gives
     * "ABC_A4A" and context "main_ABC_A4A". Without a brand the last value stays, initially empty,
     * giving "main_".
     */
    private static String sModule = "";

    com.sysalio.connected.logger.Logger mLogger = null;

    public static final String LOG_LEVEL_PREFERENCE_KEY = "debug.logging.level";

    /**
     * Creates a new instance.
     * 
     * @param log The logger context.
     */
    private Logger(com.sysalio.connected.logger.Logger log) {
        mLogger = log;
    }

    /**
     * Returns a new logger with logging context.
     * 
     * @param tag The logging context.
     */
    public static Logger getLogger(final String tag) {
        if (Connected.sBrand != null) {
            // Locale.US keeps upper-casing independent of the device locale, for example the
            // Turkish dotted i.
            sModule = Connected.sBrand.getBrand().toUpperCase(Locale.US) + "_A4A";
        }
        return new Logger(com.sysalio.connected.logger.Logger.getLogger(
                prefixTagWithApplicationName(tag),
                getCallingClassSimpleName(),
                "main_" + sModule,
                new MainModuleInfo(Connected.getAndroidContext())));
    }

    /**
     * Returns a new logger with logging context.
     * 
     * @param tag The logging context.
     */
    public static Logger getLogger(final String tag, final Class<?> pNamingClass) {
        // Uses the given class name instead of the caller found on the stack.
        return getLogger(tag, pNamingClass.getSimpleName());
    }

    public static Logger getLogger(final String tag, final String pNamingObject) {
        if (Connected.sBrand != null) {
            sModule = Connected.sBrand.getBrand().toUpperCase(Locale.US) + "_A4A";
        }
        return new Logger(com.sysalio.connected.logger.Logger.getLogger(
                prefixTagWithApplicationName(tag),
                pNamingObject,
                "main_" + sModule,
                new MainModuleInfo(Connected.getAndroidContext())));
    }

    public static Logger getLoggerWithContext(final String tag, final String pContext) {
        if (Connected.sBrand != null) {
            sModule = Connected.sBrand.getBrand().toUpperCase(Locale.US) + "_A4A";
        }
        // The given context takes the place of "main", e.g. "service_ABC_A4A".
        return new Logger(com.sysalio.connected.logger.Logger.getLogger(
                prefixTagWithApplicationName(tag),
                getCallingClassSimpleName(),
                pContext + "_" + sModule,
                new MainModuleInfo(Connected.getAndroidContext())));
    }

    public void v(final String methodName, final Object... args) {
        mLogger.v(methodName, args);
    }

    public void v(final Throwable throwable, final String methodName, final Object... args) {
        mLogger.v(throwable, methodName, args);
    }

    public void d(final String methodName, final Object... args) {
        mLogger.d(methodName, args);
    }

    public void d(final Throwable throwable, final String methodName, final Object... args) {
        mLogger.d(throwable, methodName, args);
    }

    public void i(final String methodName, final Object... args) {
        mLogger.i(methodName, args);
    }

    public void i(final Throwable throwable, final String methodName, final Object... args) {
        mLogger.i(throwable, methodName, args);
    }

    public void w(final String methodName, final Object... args) {
        mLogger.w(methodName, args);
    }

    public void w(final Throwable throwable, final String methodName, final Object... args) {
        mLogger.w(throwable, methodName, args);
    }

    public void e(final String methodName, final Object... args) {
        mLogger.e(methodName, args);
    }

    public void e(final Throwable throwable, final String methodName, final Object... args) {
        mLogger.e(throwable, methodName, args);
    }

    /**
     * Returns {@code true} if the desired logging {@code level} is loggable using an instance of
     * this class; {@code false} otherwise.
     * 
     * @param level The desired level, one of {@code VERBOSE} , {@code INFO} or {@code WARN} .
     * @return {@code true} if loggable; {@code false} otherwise.
     */
    public boolean isLoggable(final int level) {
        return mLogger.isLoggable(level);
    }

    /**
     * Sets the log level.
     * 
     * @param level The log level, one of {@code VERBOSE} , {@code INFO} , {@code WARN}
     *            or {@code QUIET} .
     */
    public static void setLevel(final int level) {
        com.sysalio.connected.logger.Logger.setLevel(level);
    }

    private static String getApplicationName(Context pContext) {
        // Falls back to UNKNOWN when there is no context or no label resource.
        String applicationName = "UNKNOWN";

        if (pContext != null) {
            int labelInteger = pContext.getApplicationInfo().labelRes;
            if (labelInteger != 0) {
                applicationName = pContext.getString(labelInteger);
            }
        }
        return applicationName;
    }

    /**
     * Return a tag with the prefix of the application name and dot so we can separate the logs and
     * easier to find them
     * 
     * @param pTag the original tag that we want to log
     * @return the prefixed tag with .
     */
    private static String prefixTagWithApplicationName(String pTag) {
        // Whitespace in the label becomes dots, so label "My App" with tag "x" gives "My.App.x".
        String applicationName =
                getApplicationName(Connected.getAndroidContext()).replaceAll("\\s", ".") + ".";

        return applicationName + pTag;
    }

    /**
     * Returns the class name which is before this method in the stack trace
     * 
     * @return the caller class's simple name
     */
    private static String getCallingClassSimpleName() {
        // Index 0 is this method, 1 the factory method and 2 its caller. This must therefore be
        // called directly from a factory; any extra call layer would shift the name.
        String fullClassName = new RuntimeException().getStackTrace()[2].getClassName();
        // With no dot, lastIndexOf returns -1 and the full name is kept. Nested classes keep their
        // $ suffix.
        return fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
    }

}
