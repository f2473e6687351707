/*
 * Captures car data values that arrive as broadcasts and appends each one as a JSON line to a file
 * on external storage, in the line format that CdsRecording.fromJson parses back for CdsReplayer.
 * startRecording resets the time base, opens the file through the inner writer, subscribes to car
 * data ids and registers the broadcast receiver. Each matching broadcast then passes through
 * recordValue into writeLine, and stopRecording reverses these steps and closes the file. The
 * start time and the time of the previous value are shared between startRecording and recordValue
 * to compute each line's relative and absolute times.
 */
package com.sysalio.connected.core.car;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.CarException;
import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.CarDataEventListener;
import com.sysalio.connected.car.CarDataManager;
import com.sysalio.connected.internal.util.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>
 * Records cds events and stores a log which can be played back through
 * {@link CdsReplayer}
 * </p>
 */
@SuppressLint({
    "SimpleDateFormat", "DefaultLocale"
})
public class CdsRecorder {

    // Non-null between a start and a successful stop; startRecording opens a file and binds
    // listeners only while this is null.
    private CdsFileWriter cdsFileWriter;
    // Produces the "date" field; its pattern equals CdsRecording.DATE_FORMAT, which fromJson uses
    // to parse the field back.
    private final SimpleDateFormat mSdf;

    // Wraps one value as {item:{delta, date, abs, type, property}} with keys from CdsRecording;
    // delta, abs and type are written as quoted strings, but the property is inserted unquoted, so
    // the broadcast result must itself be JSON text for the line to parse.
    private final String CDS_RECORDER_JSON_PATTERN = "{\"%s\":{\"%s\":\"%d\", \"%s\":\"%s\",\"%s\":\"%d\",\""
        + "%s\":\"%d\",\"%s\":%s}}";

    private static final Logger sLogger = Logger.getLogger("connected.library.cds");

    private final CarContext mCarContext;
    // Start of the current recording; each line's abs field is measured from it.
    private Date mInitDate;

    private final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("yyyy_MM_dd_HH_mm");
    private final SimpleDateFormat LOG_DATE_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss");
    // Time of the previously recorded value, or the start time before the first value; each delta
    // is measured from it.
    private long mLastTime = 0;
    // Set true only once the inner writer has opened a file, and false on stop.
    private boolean mIsRunning;

    private final BroadcastReceiver mCdsUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action is handled, matching the filter registered in startRecording; a
            // missing type extra becomes 0.
            if (intent.getAction().equals("ACTION_QUERY_CDS_VALUE_UPDATE")) {
                int type = intent.getIntExtra("EXTRA_QUERY_CDS_VALUE_TYPE", 0);
                String result = intent.getStringExtra("EXTRA_QUERY_CDS_VALUE_RESULT");
                recordValue(type, result);
            }
        }
    };

    /**
     * Constructor
     *
     * @param carContext
     *            the car context
     */
    public CdsRecorder(CarContext carContext) {
        mCarContext = carContext;
        mSdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    }

    /**
     * Starts CDS recording.
     *
     * @throws CarException
     *             if there was a problem with the file system while
     *             initializing
     */
    public void startRecording() throws CarException {
        // The timer is reset before any value can arrive, so the first line's delta and abs both
        // count from this call.
        initTimer();

        if (cdsFileWriter == null) {
            cdsFileWriter = new CdsFileWriter();
            cdsFileWriter.init();
            // The header starts with #, so fromJson returns null for it and the replayer skips it.
            cdsFileWriter.writeLine("# Recording begin time: " + LOG_DATE_FORMAT.format(mInitDate));
            // Listeners are bound only when a new writer was created in this call.
            bindAll();
        }

        mCarContext.registerReceiver(mCdsUpdateReceiver, new IntentFilter(
            "ACTION_QUERY_CDS_VALUE_UPDATE"));
    }

    /**
     * Stops CDS recording if it was running.
     */
    public void stopRecording() {
        mIsRunning = false;

        // Unregistered before the file is closed, so no broadcast writes after the end marker.
        mCarContext.unregisterReceiver(mCdsUpdateReceiver);

        unbindAll();

        Date endDate = new Date();

        if (cdsFileWriter != null) {
            // End marker also starts with #, so replay skips it.
            cdsFileWriter.writeLine("# Recording end time: " + LOG_DATE_FORMAT.format(endDate));
            try {
                cdsFileWriter.close();
                // Cleared only after a successful close; on IOException the writer object is kept.
                cdsFileWriter = null;
            } catch (IOException e) {
                sLogger.w("Error while closing CdsFileWriter: ", e);
            }
        }
    }

    /**
     * Returns whether the recorder is running.
     *
     * @return <code>true</code> if it is running, <code>false</code> otherwise
     */
    public boolean isRunning() {
        return mIsRunning;
    }

    private void initTimer() {
        mInitDate = new Date();
        mLastTime = mInitDate.getTime();
    }

    /* default */CarDataEventListener mCarDataEventListener = new CarDataEventListener() {
        @Override
        public void onCarDataChanged(CarDataEvent carDataEvent) {
        }
    };

    private void bindAll() {
        CarDataManager carDataManager = ((CarDataManager)mCarContext
            .getService("CAR_DATA_SERVICE"));

        // Subscribes ids 1 to 115 inclusive with an interval of 1000; a failure is logged for that
        // id and the loop goes on. The listener ignores its events, so file lines come only from
        // the broadcast receiver.
        for (int i = 1; i < 116; i++) {
            try {
                carDataManager.addListener(i, 1000, mCarDataEventListener);
            } catch (Exception e) {
                sLogger.w("Failed to register cds id " + i);
            }
        }
    }

    private void unbindAll() {
        CarDataManager carDataManager = ((CarDataManager)mCarContext
            .getService("CAR_DATA_SERVICE"));

        // Mirrors bindAll over the same ids, logging each failed removal.
        for (int i = 1; i < 116; i++) {
            try {
                carDataManager.removeListener(i, mCarDataEventListener);
            } catch (Exception e) {
                sLogger.w("Failed to unregister cds id " + i);
            }
        }
    }

    // Example: with a start at 10000 ms and values at 10250 and 10400, delta is 250 and then 150,
    // and abs is 250 and then 400. Returns the line even when no writer exists, in which case
    // nothing is written.
    private String recordValue(int type, String cdsPropertyResult) {
        Date now = new Date();
        long dateDelta = now.getTime() - mLastTime;
        long dateAbs = now.getTime() - mInitDate.getTime();
        String recordings = String.format(CDS_RECORDER_JSON_PATTERN,
            CdsRecording.JSON_RECORDING_NAME,
            CdsRecording.JSON_KEY_DELTA, dateDelta,
            CdsRecording.JSON_KEY_DATE, mSdf.format(now),
            CdsRecording.JSON_KEY_UNIX_ABS_TIME, dateAbs,
            CdsRecording.JSON_KEY_TYPE, type,
            CdsRecording.JSON_KEY_PROPERTY, cdsPropertyResult);

        if (cdsFileWriter != null) {
            cdsFileWriter.writeLine(recordings);
        }

        // Updated after the write so the next delta spans from this value.
        mLastTime = now.getTime();

        return recordings;
    }

    private class CdsFileWriter {

        private BufferedWriter mWriter;
        private File mCdsFile;
        private String mCdsFolder;

        /**
         * Picks a folder on external storage and creates it if needed; if creation fails, the
         * folder stays null and no file is opened, leaving mWriter null so later writeLine calls
         * write nothing. Throws CarException only when storage is missing or not writable.
         */
        public void init() throws CarException {
            if ((mCdsFolder == null) && (Environment.getExternalStorageDirectory() != null)
                && (Environment.getExternalStorageDirectory().canWrite())) {
                mCdsFolder = Environment.getExternalStorageDirectory() + "/connected_app/cds/";
                File cdsBaseDir = new File(mCdsFolder);

                if (!cdsBaseDir.exists()) {
                    if (!cdsBaseDir.mkdirs()) {
                        mCdsFolder = null;
                    }
                }
            } else if ((Environment.getExternalStorageDirectory() == null)
                || (!Environment.getExternalStorageDirectory().canWrite())) {
                sLogger.e("Not able to write to storage!");
                throw new CarException("Not able to write to storage!") {
                };
            }
            if ((mCdsFolder != null) && (mCdsFile == null)) {

                String actDateTime = FILE_DATE_FORMAT.format(new Date()).toString();
                // The name combines the current minute and the process id with a fixed suffix;
                // append mode means an existing file with that name is extended, not replaced.
                mCdsFile = new File(mCdsFolder + actDateTime + "_" + android.os.Process.myPid() + "" + "_BMW_A4A.cds");

                try {
                    if (!mCdsFile.exists()) {
                        mCdsFile.createNewFile();
                    }
                    mWriter = new BufferedWriter(new FileWriter(mCdsFile, true));
                    mIsRunning = true;
                } catch (FileNotFoundException e) {
                    sLogger.e(e, "FNFE during cds record (init)");
                } catch (IOException e) {
                    sLogger.e(e, "IOE during cds record (init)");
                }
            }
        }

        /**
         * Flushes before closing so buffered lines reach the file; does nothing when no writer was
         * opened.
         */
        public synchronized void close() throws IOException {
            if (mWriter != null) {
                mWriter.flush();
                mWriter.close();
            }
        }

        /**
         * If a write fails, the stream state is reset and init builds a file from the current
         * minute, then the line is retried once with a flush; if init opened nothing, the retry's
         * failure is only logged.
         */
        public synchronized void writeLine(String line) {
            try {
                if (mWriter != null) {
                    mWriter.write(line + "\r\n");
                }
            } catch (Exception e) {
                resetStreamEnvironment();
                init();

                try {
                    mWriter.write(line + "\r\n");
                    mWriter.flush();
                } catch (Exception e2) {
                    sLogger.e(e2, "Exception during cds record (writeline)");
                }
            }
        }

        /**
         * Clearing the folder and file makes init recompute both instead of skipping; close errors
         * are ignored because the stream is discarded.
         */
        private void resetStreamEnvironment() {
            mCdsFile = null;
            mCdsFolder = null;
            if (mWriter != null) {
                try {
                    mWriter.close();
                } catch (Exception e) {
                }
            }
            mWriter = null;
        }
    }
}
