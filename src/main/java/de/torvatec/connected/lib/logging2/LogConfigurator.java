/*
 * Configures Logback for Android: configure() points all file logs at a connected_app folder on
 * external storage, clears any earlier Logback setup and then wires up each named logger. The
 * "console" logger gets only a Logcat appender at TRACE. Every other logger gets its own
 * subdirectory holding a daily rolling log.txt, plus a Logcat appender, at DEBUG. The shared
 * static logDirectory must be set before any appender is built, which is why configure() assigns
 * it first. The small create* helpers only construct and set up components; configureAppender
 * decides the order in which they are started.
 */
package de.torvatec.connected.lib.logging2;

import android.os.Environment;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.LoggerFactory;

public class LogConfigurator {
    private static transient boolean[] $jacocoData;

    /**
     * Base directory with a trailing slash. It is null until configure() runs, and
     * configureAppender concatenates it as is, so an appender built before configure() would get a
     * path starting with the text "null".
     */
    private static String logDirectory;

    static {
        boolean[] flags = $jacocoInit();
        logDirectory = null;
        flags[64] = true;
    }

    public static void configure() {
        boolean[] flags = $jacocoInit();
        // If the storage path is /sdcard, this gives /sdcard/connected_app/, and the network
        // logger later writes to /sdcard/connected_app/http/log.txt.
        LogConfigurator.logDirectory = Environment.getExternalStorageDirectory().getPath() + "/connected_app/";
        flags[1] = true;
        LoggerContext loggerContext = (LoggerContext)LoggerFactory.getILoggerFactory();
        flags[2] = true;
        // Reset detaches and stops every appender and clears logger levels from any earlier
        // configuration. Without it, a second configure() call would stack a duplicate set of
        // appenders onto each logger.
        loggerContext.reset();
        flags[3] = true;
        // These calls read logDirectory, so they must stay after the assignment above; each call
        // sets up one independent named logger.
        LogConfigurator.configureConsole(loggerContext);
        flags[4] = true;
        LogConfigurator.configureAppLog(loggerContext);
        flags[5] = true;
        LogConfigurator.configureA4aLog(loggerContext);
        flags[6] = true;
        LogConfigurator.configureCommuteDataLog(loggerContext);
        flags[7] = true;
        LogConfigurator.configureNetworkLog(loggerContext);
        flags[8] = true;
        LogConfigurator.configureRemote360Log(loggerContext);
        flags[9] = true;
        LogConfigurator.configureTelemetryLog(loggerContext);
        flags[10] = true;
        LogConfigurator.configureMonitorLog(loggerContext);
        flags[11] = true;
        LogConfigurator.configureRsuLog(loggerContext);
        flags[12] = true;
        LogConfigurator.configureUserProfileLog(loggerContext);
        flags[13] = true;
    }

    /**
     * The console logger logs only to Logcat, has no file, and uses the lowest level, so it passes
     * every event.
     */
    private static void configureConsole(LoggerContext loggerContext) {
        boolean[] flags = $jacocoInit();
        Logger logger = (Logger)LoggerFactory.getLogger("console");
        flags[14] = true;
        logger.setLevel(Level.TRACE);
        flags[15] = true;
        logger.addAppender(LogConfigurator.createLogcatAppender(loggerContext));
        flags[16] = true;
    }

    private static void configureAppLog(LoggerContext loggerContext) {
        boolean[] flags = $jacocoInit();
        LogConfigurator.configureAppender(loggerContext, "app", "app");
        flags[17] = true;
    }

    private static void configureA4aLog(LoggerContext loggerContext) {
        boolean[] flags = $jacocoInit();
        LogConfigurator.configureAppender(loggerContext, "a4a", "a4a");
        flags[18] = true;
    }

    private static void configureCommuteDataLog(LoggerContext loggerContext) {
        boolean[] flags = $jacocoInit();
        LogConfigurator.configureAppender(loggerContext, "commuteData", "commuteData");
        flags[19] = true;
    }

    private static void configureNetworkLog(LoggerContext loggerContext) {
        boolean[] flags = $jacocoInit();
        // Here the directory name and the logger name differ: events for the "network" logger land
        // in the "http" subdirectory.
        LogConfigurator.configureAppender(loggerContext, "http", "network");
        flags[20] = true;
    }

    private static void configureRemote360Log(LoggerContext loggerContext) {
        boolean[] flags = $jacocoInit();
        LogConfigurator.configureAppender(loggerContext, "remote360", "remote360");
        flags[21] = true;
    }

    private static void configureTelemetryLog(LoggerContext loggerContext) {
        boolean[] flags = $jacocoInit();
        LogConfigurator.configureAppender(loggerContext, "telemetry", "telemetry");
        flags[22] = true;
    }

    private static void configureMonitorLog(LoggerContext loggerContext) {
        boolean[] flags = $jacocoInit();
        LogConfigurator.configureAppender(loggerContext, "monitor", "monitor");
        flags[23] = true;
    }

    private static void configureRsuLog(LoggerContext loggerContext) {
        boolean[] flags = $jacocoInit();
        LogConfigurator.configureAppender(loggerContext, "rsu", "rsu");
        flags[24] = true;
    }

    private static void configureUserProfileLog(LoggerContext loggerContext) {
        boolean[] flags = $jacocoInit();
        LogConfigurator.configureAppender(loggerContext, "userprofile", "userprofile");
        flags[25] = true;
    }

    /**
     * filepath is the subdirectory under logDirectory and logger is the logger name. The method
     * builds one rolling file appender and one Logcat appender and attaches both to that logger.
     */
    private static void configureAppender(LoggerContext loggerContext, String filepath, String logger) {
        boolean[] flags = $jacocoInit();
        // The local variable shadows the static field and holds the per-logger folder, e.g.
        // ".../connected_app/app/".
        String logDirectory = LogConfigurator.logDirectory + filepath + "/";
        flags[26] = true;
        // concatPath adds no separator, so the trailing slash added on the line above is what puts
        // log.txt inside the folder.
        RollingFileAppender<ILoggingEvent> fileAppender = LogConfigurator.createFileAppender(loggerContext, LogConfigurator.concatPath(logDirectory, LogConfigurator.getLogFileName()));
        flags[27] = true;
        TimeBasedRollingPolicy rollingPolicy = LogConfigurator.createRollingPolicy(loggerContext, fileAppender, logDirectory);
        flags[28] = true;
        // The policy must already know its parent appender and context, which createRollingPolicy
        // sets, before it starts. It must also be started before the appender starts, because a
        // RollingFileAppender needs a started triggering policy.
        rollingPolicy.start();
        flags[29] = true;
        PatternLayoutEncoder patternLayoutEncoder = LogConfigurator.createPatternEncoder(loggerContext, "[%d{yyyy-MM-dd HH:mm:ss.SSS}][%class{0}][%-5level][%thread]: %msg%n");
        flags[30] = true;
        patternLayoutEncoder.start();
        flags[31] = true;
        fileAppender.setRollingPolicy(rollingPolicy);
        flags[32] = true;
        fileAppender.setEncoder(patternLayoutEncoder);
        flags[33] = true;
        // The appender starts last, after its policy and encoder are set; starting it earlier
        // would leave it without an encoder and policy.
        fileAppender.start();
        flags[34] = true;
        LogcatAppender logcatAppender = LogConfigurator.createLogcatAppender(loggerContext);
        flags[35] = true;
        logcatAppender.start();
        flags[36] = true;
        ch.qos.logback.classic.Logger logger1 = (ch.qos.logback.classic.Logger)LoggerFactory.getLogger(logger);
        flags[37] = true;
        // DEBUG drops TRACE events on these loggers, unlike the TRACE console logger.
        logger1.setLevel(Level.DEBUG);
        flags[38] = true;
        logger1.addAppender(fileAppender);
        flags[39] = true;
        // With both appenders attached, each accepted event is written to the file and also echoed
        // to Logcat.
        logger1.addAppender(logcatAppender);
        flags[40] = true;
    }

    private static String getLogFileName() {
        $jacocoInit()[41] = true;

        return "log.txt";
    }

    /**
     * The finest date token is the day, so the active log.txt is archived once per day, for
     * example as log.2024-01-31.txt in the same folder.
     */
    private static String getRollingFileNamePattern() {
        $jacocoInit()[42] = true;

        return "log.%d{yyyy-MM-dd}.txt";
    }

    /**
     * Plain string joining with no separator added; the first argument must already end in a
     * slash.
     */
    private static String concatPath(String path1, String path2) {
        boolean[] flags = $jacocoInit();
        String output = path1 + path2;
        flags[43] = true;
        return output;
    }

    private static PatternLayoutEncoder createPatternEncoder(LoggerContext context, String pattern) {
        boolean[] flags = $jacocoInit();
        PatternLayoutEncoder patternLayoutEncoder = new PatternLayoutEncoder();
        flags[44] = true;
        patternLayoutEncoder.setPattern(pattern);
        flags[45] = true;
        patternLayoutEncoder.setContext(context);
        flags[46] = true;
        return patternLayoutEncoder;
    }

    private static TimeBasedRollingPolicy<ILoggingEvent> createRollingPolicy(LoggerContext context, RollingFileAppender<ILoggingEvent> rollingFileAppender, String logDirectory) {
        boolean[] flags = $jacocoInit();
        TimeBasedRollingPolicy rollingPolicy = new TimeBasedRollingPolicy<>();
        flags[47] = true;
        rollingPolicy.setFileNamePattern(logDirectory + LogConfigurator.getRollingFileNamePattern());
        flags[48] = true;
        // Keeps at most 30 archived periods, which here means 30 daily files; older archives are
        // removed on rollover.
        rollingPolicy.setMaxHistory(30);
        flags[49] = true;
        rollingPolicy.setParent(rollingFileAppender);
        flags[50] = true;
        rollingPolicy.setContext(context);
        flags[51] = true;
        return rollingPolicy;
    }

    private static RollingFileAppender<ILoggingEvent> createFileAppender(LoggerContext context, String filename) {
        boolean[] flags = $jacocoInit();
        RollingFileAppender<ILoggingEvent> fileAppender = new RollingFileAppender<>();
        flags[52] = true;
        fileAppender.setContext(context);
        flags[53] = true;
        fileAppender.setFile(filename);
        flags[54] = true;
        // Append keeps the existing log.txt across restarts, and lazy delays opening the file
        // until the first event is written.
        fileAppender.setAppend(true);
        flags[55] = true;
        fileAppender.setLazy(true);
        flags[56] = true;
        return fileAppender;
    }

    /**
     * Returns an appender that has already been started, with an encoder that omits the timestamp
     * used in the file pattern.
     */
    private static LogcatAppender createLogcatAppender(LoggerContext context) {
        boolean[] flags = $jacocoInit();
        LogcatAppender logcatAppender = new LogcatAppender();
        flags[57] = true;
        PatternLayoutEncoder patternLayoutEncoder = new PatternLayoutEncoder();
        flags[58] = true;
        patternLayoutEncoder.setPattern("[%class{0}][%-5level][%thread]: %msg%n");
        flags[59] = true;
        patternLayoutEncoder.setContext(context);
        flags[60] = true;
        patternLayoutEncoder.start();
        flags[61] = true;
        logcatAppender.setEncoder(patternLayoutEncoder);
        flags[62] = true;
        logcatAppender.start();
        flags[63] = true;
        return logcatAppender;
    }

    /**
     * Fetches the JaCoCo offline probe array once and caches it in $jacocoData; each flags[n] =
     * true marks a reached point for coverage.
     */
    private static boolean[] $jacocoInit() {
        boolean[] flags = $jacocoData;
        if (flags == null) {
            flags = Offline.getProbes(-1443454718924790602L, "de/torvatec/connected/lib/logging/LogConfigurator", 65);
            $jacocoData = flags;
        }
        return flags;
    }
}
