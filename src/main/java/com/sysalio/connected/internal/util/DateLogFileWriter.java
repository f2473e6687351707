/*
 * Saves a throwable's stack trace to its own time-stamped file on the external storage, and logs a
 * single warning instead when the directory cannot be made or the file cannot be opened.
 */
package com.sysalio.connected.internal.util;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a warning with its stack trace to a file named by a prefix and the time, under
 * connected_app/logs/ on the external storage.
 */
public final class DateLogFileWriter {

    private static final Logger sLogger = Logger.getLogger("connected.library.connection");

    private DateLogFileWriter() {
    }

    public static void writeLogFile(String prefix, Throwable throwable) {
        File dir = new File(Environment.getExternalStorageDirectory(), "connected_app" + File.separator + "logs");
        // mkdirs runs only when the directory is absent; if it cannot be created, nothing is
        // written to disk.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            sLogger.w("%s: %s", prefix, throwable);
            return;
        }
        // The milliseconds in the stamp give two writes with the same prefix in one second
        // separate files.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, prefix + "_" + stamp + ".log");
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(file));
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            sLogger.w("%s: %s", prefix, throwable);
        } finally {
            // Closing in finally also flushes the trace; the writer stays null when the file could
            // not be opened.
            if (writer != null) {
                writer.close();
            }
        }
    }
}
