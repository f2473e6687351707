/*
 * Each message is mirrored to Android's log and also appended to a text file on external storage,
 * and the file write happens on an IntentService worker thread rather than on the caller's thread.
 * writeEntry needs an application context taken from BluetoothLeService.appContext and the
 * WRITE_EXTERNAL_STORAGE permission; it then packs type, tag and message into an Intent. The
 * service formats a timestamped line, appends it to log_01.txt and adds its size to the static
 * logSize. When the size passes the limit, the logs rotate: log_01 is gzipped into log_02.txt.gz,
 * older archives are renumbered upward, and any numbered 50 or higher are deleted. logFile and
 * logSize are static, so every FileLogger and every service instance shares them.
 */
package com.cyletro.findmate.logging;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.cyletro.findmate.BluetoothLeService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

final class FileLogger implements Logger2 {

    /**
     * Approximate byte size of the current log file. It is taken from the file length on first
     * use, increased by each written line and reset to 0 on rotation.
     */
    private static int logSize = 0;
    /**
     * Path of the current log file; it stays null until the first entry is handled, which either
     * finds or creates log_01.txt.
     */
    private static String logFile = null;

    @Override
    public void info(String tag, String msg) {
        // The type marker carries its own leading space, so the file line reads "<date> I/Tag:
        // msg". The Log call after it still runs when writeEntry drops the entry.
        writeEntry(" I/", tag, msg);
        Log.i(tag, msg);
    }

    @Override
    public void info(String tag, String msg, Object o) {
        writeEntry(" I/", tag, String.format(msg, o));
        // The message is formatted twice, once for the file entry and once for Log.i.
        Log.i(tag, String.format(msg, o));
    }

    @Override
    public void info(String tag, String msg, Object... o) {
        writeEntry(" I/", tag, String.format(msg, o));
        Log.i(tag, String.format(msg, o));
    }

    @Override
    public void debug(String tag, String msg) {
        writeEntry(" D/", tag, msg);
        Log.d(tag, msg);
    }

    @Override
    public void debug(String tag, String msg, Object o) {
        writeEntry(" D/", tag, String.format(msg, o));
        Log.d(tag, String.format(msg, o));
    }

    @Override
    public void debug(String tag, String msg, Object... o) {
        writeEntry(" D/", tag, String.format(msg, o));
        Log.d(tag, String.format(msg, o));
    }

    @Override
    public void warn(String tag, String msg) {
        writeEntry(" W/", tag, msg);
        Log.w(tag, msg);
    }

    @Override
    public void warn(String tag, String msg, Object o) {
        writeEntry(" W/", tag, String.format(msg, o));
        Log.w(tag, String.format(msg, o));
    }

    @Override
    public void warn(String tag, String msg, Object... o) {
        writeEntry(" W/", tag, String.format(msg, o));
        Log.w(tag, String.format(msg, o));
    }

    @Override
    public void error(String tag, String msg) {
        writeEntry(" E/", tag, msg);
        Log.e(tag, msg);
    }

    @Override
    public void error(String tag, String msg, Object o) {
        writeEntry(" E/", tag, String.format(msg, o));
        Log.e(tag, String.format(msg, o));
    }

    @Override
    public void error(String tag, String msg, Object... o) {
        writeEntry(" E/", tag, String.format(msg, o));
        Log.e(tag, String.format(msg, o));
    }

    /**
     * Only builds and sends an Intent, so the caller never waits for disk I/O; the line is written
     * later on the service thread.
     */
    private synchronized void writeEntry(String type, String tag, String msg) {
        // Without a context no Intent can be created or started, so the file entry is dropped; the
        // caller's Log call still reaches Android's log.
        if (BluetoothLeService.appContext == null) {
            Log.e("FileLogger", "Context is null");
            return;
        }
        // The permission is checked for this process's pid and uid on every entry; when it is
        // denied, only the file entry is skipped.
        int res = BluetoothLeService.appContext.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", android.os.Process.myPid(), android.os.Process.myUid());
        if (res != PackageManager.PERMISSION_GRANTED) {
            Log.w("FileLogger", "WRITE_EXTERNAL_STORAGE permission not granted! Grant permission in Settings or in App or use FindMate#changeLogging(logType, false)");
            return;
        }
        Intent intent = new Intent(BluetoothLeService.appContext, FileLoggerIntentService.class);
        intent.putExtra("log_type", type);
        intent.putExtra("log_tag", tag);
        intent.putExtra("log_msg", msg);
        // IntentService queues the intents and handles them one at a time on a single worker
        // thread, so lines are appended in the order they were sent.
        BluetoothLeService.appContext.startService(intent);
    }

    public static class FileLoggerIntentService extends IntentService {

        /**
         * Uses the default locale and is touched only from the service's worker thread, both here
         * and in rotateLogs.
         */
        private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM HH:mm:ss.SSS");

        public FileLoggerIntentService() {
            super("FileLogger");
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            // only use external storage for these logs...
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // The entry is dropped and is not kept for a later attempt.
                Log.e("FileLogger", "Failed to save, storage not avail");
                return;
            }
            // On the first entry after the process starts, an existing log_01.txt is reused and
            // logSize is taken from its length; otherwise rotateLogs(false) creates the file with
            // a "created" header.
            if (logFile == null) {
                String logPath = Environment.getExternalStorageDirectory() + "/FindMate_logs/log_01.txt";
                File f = new File(logPath);
                if (f.exists()) {
                    logFile = logPath;
                }
                if (logFile == null) {
                    rotateLogs(false);
                } else {
                    FileLogger.logSize = (int)f.length();
                }
            }
            try
            {
                String type = intent.getStringExtra("log_type");
                String tag = intent.getStringExtra("log_tag");
                String msg = intent.getStringExtra("log_msg");
                // Opened in append mode for each entry and closed in finally, so no file handle is
                // held between intents.
                FileWriter out = new FileWriter(logFile, true);
                String item = this.dateFormat.format(new Date()) + type + tag + ": " + msg + "\n";
                try {
                    out.append(item);
                    out.flush();
                } finally {
                    out.close();
                }
                // The size uses the platform default charset, and the header written by rotateLogs
                // is not added, so logSize only approximates the file length.
                FileLogger.logSize += item.getBytes().length;
                // The check runs after the write, so a file can grow past 5242880 bytes by one
                // line before it is rotated.
                if (FileLogger.logSize > 5242880) {
                    rotateLogs(true);
                }
            } catch (IOException localIOException) {
                localIOException.printStackTrace();
            }
        }

        /**
         * existing only chooses the header text; the renumbering of archives runs in both cases.
         */
        private void rotateLogs(boolean existing) {
            try
            {
                File dir = new File(Environment.getExternalStorageDirectory() + "/FindMate_logs");
                if (!(dir.exists())) {
                    // If mkdir fails, listFiles returns null and the loop is skipped; the
                    // FileWriter below then throws, and the failure is logged as "Failed to save".
                    dir.mkdir();
                }
                File[] files = dir.listFiles();
                if (files != null) {
                    // The names use two-digit zero padding, so sorting by path puts them in
                    // numeric order. Walking downward moves log_03 to log_04 before log_02 is
                    // moved to log_03.
                    Arrays.sort(files);
                    // walk from the highest number down so renames don't overwrite each other
                    for (int i = files.length-1; i >= 0; i--) {
                        File f = files[i];
                        String fileName = f.getName();
                        // Files in the folder are expected to be named like log_NN.ext. Any other
                        // name is skipped.
                        int num;
                        try {
                            // Example: "log_07.txt.gz" yields the text "07" and the number 7. A
                            // name without '_' starts the substring at 0 and fails to parse. A
                            // name without '.' ends at -1 and throws IndexOutOfBoundsException.
                            num = Integer.parseInt(fileName.substring(fileName.indexOf('_')+1, fileName.indexOf('.')));
                        } catch (NumberFormatException e) {
                            continue;
                        } catch (IndexOutOfBoundsException e) {
                            continue;
                        }
                        if (num == 1) {
                            // By the time log_01 is reached, the older log_02 has already been
                            // renamed to log_03, so compressLog can write a new log_02.txt.gz.
                            compressLog(f, dir.getAbsolutePath());
                            if (f.exists()) {
                                // Keep the log and try again only after another full size, not on
                                // each entry (each try shifts the older logs up).
                                FileLogger.logSize = 0;
                                // The throw skips creating a new log, so logFile still points at
                                // log_01.txt and entries keep being appended to it.
                                throw new IOException("Failed to compress " + f.getAbsolutePath());
                            }
                        }
                        else if (num < 50) {
                            // The pre-increment builds the new name: log_02 becomes log_03, and
                            // log_49 becomes log_50, which the next rotation deletes.
                            f.renameTo(new File(dir, String.format(Locale.UK, "log_%02d.txt.gz", ++num)));
                        } else {
                            f.delete();
                        }
                    }
                }
                // append false truncates the file, so the new log_01.txt begins with only the
                // header line.
                logFile = dir.getAbsolutePath() + "/log_01.txt";
                FileLogger.logSize = 0;
                FileWriter fwriter = new FileWriter(logFile, false);
                fwriter.append("--- log " + (existing ? "continued" : "created")+ ' ' + dateFormat.format(new Date()) + " ---\n");
                fwriter.flush();
                fwriter.close();
                Log.i("FileLogger", "log file created: " + logFile);
            } catch (IOException localIOException) {
                Log.e("FileLogger", "Failed to save");
            }
        }

        /**
         * Gzips file into log_02.txt.gz in the same directory, copying it in 2048-byte chunks, and
         * deletes the source only after the copy succeeds.
         */
        private void compressLog(File file, String path) {
            BufferedInputStream origin = null;
            GZIPOutputStream out = null;
            try
            {
                byte[] data = new byte[2048];
                origin = new BufferedInputStream(new FileInputStream(file.getAbsolutePath()), 2048);

                // The target name is fixed, so any existing log_02.txt.gz is overwritten.
                out = new GZIPOutputStream(new BufferedOutputStream(new FileOutputStream(path + "/log_02.txt.gz")));

                while (true) {
                    int count = origin.read(data, 0, 2048);
                    if (count == -1) {
                        break;
                    }
                    out.write(data, 0, count);
                }

                // The streams are closed before the delete so the source file is released. Closing
                // them again in finally has no effect after success and releases any open stream
                // after a failure.
                origin.close();
                out.flush();
                out.close();
                // On any exception this line is skipped and the source stays in place, which is
                // how rotateLogs detects the failure through f.exists().
                file.delete();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeQuietly(origin);
                closeQuietly(out);
            }
        }

        /**
         * Closes c if it is not null and prints the stack trace instead of throwing when close
         * fails.
         */
        private static void closeQuietly(Closeable c) {
            if (c == null) {
                return;
            }
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
