/*
 * Reads recorded car data lines from a fixed file on external storage and feeds them to the
 * adapter callback one at a time, spaced by each recording's delta. startReplaying opens the file,
 * announces replay state as type 0 and posts a runnable on a Handler. Each run sends the pending
 * recording, reads ahead to the next parseable line and reposts itself after that line's delta.
 * The runnable and the start and stop methods share the reader, handler and pending recording
 * fields, and reaching the end of the file stops and restarts the replay so it loops.
 */
package com.sysalio.connected.core.car;

import android.os.Environment;
import android.os.Handler;

import com.sysalio.connected.CarException;
import com.sysalio.connected.internal.remoting.CdsAdapterCallback;
import com.sysalio.connected.internal.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * <p>
 * Replays preliminarily recorded cds events and feeds them to the
 * {@link CdsAdapterCallback}.
 * </p>
 */
public class CdsReplayer {

    /**
     * Sent as type 0 when replay starts; ObservationList seeds key 0 with the matching replaying 0
     * value.
     */
    private static final String CDS_REPLAYER_STATUS_ON = "{\"replaying\":1}";

    private static final Logger sLogger = Logger.getLogger("connected.library.cds");

    /**
     * Replay reads only this fixed name in the recorder's folder, not the timestamped files
     * CdsRecorder writes.
     */
    private static final String CDS_RECORDINGS_FILENAME = "recording.cds";

    private boolean mIsRunning;
    private Handler mHandler;
    private CdsFileReader mFileReader;
    /**
     * Read ahead by one line: it is parsed in one run and sent in the next, after its delta has
     * elapsed.
     */
    private CdsRecording mRecording;
    private final CdsAdapterCallback mCdsAdapterCallback;

    private final Runnable mReplayRunnable = new Runnable() {
        /**
         * {@inheritDoc}
         */
        @Override
        public void run() {
            sLogger.d("mReplayRunnable: run()");

            if (mRecording != null) {
                sLogger.d("Posting property type %d value %s with info: %s",
                    Integer.valueOf(mRecording.propertyType), mRecording.propertyValue, mRecording.info);
                sendValue(mRecording.propertyType, mRecording.propertyValue);
            }

            String cdsJsonStr = mFileReader.readNextLine();
            // Skips lines that fromJson turns into null, such as the # header and end lines or
            // malformed JSON, until a recording or the end of input.
            while ((cdsJsonStr != null) && (mRecording = CdsRecording.fromJson(cdsJsonStr)) == null) {
                cdsJsonStr = mFileReader.readNextLine();
            }

            if (cdsJsonStr != null) {
                sLogger.d("mHandler.postAtTime(%d)", Long.valueOf(mRecording.delta));
                // Example: deltas of 0, 250 and 150 send the first value right after start, the
                // second 250 ms later and the third 150 ms after that.
                mHandler.postDelayed(mReplayRunnable, mRecording.delta);
            } else {
                // end of file reached: restart the replay from the beginning
                stopReplaying();
                // Restarting reopens the file and sends the status value again; a null from a read
                // error in readNextLine also ends up here.
                startReplaying();
            }
        }
    };

    /**
     * Constructor.
     *
     * @param callback
     *            the adapterCallback used when providing values replayed from
     *            the stored cds data
     */
    public CdsReplayer(CdsAdapterCallback callback) {
        mCdsAdapterCallback = callback;
    }

    /**
     * Starts the replaying of cds data
     *
     * @return true if the cds replay could be started, false otherwise
     */
    public boolean startReplaying() throws CarException {
        sLogger.d("startReplaying()");

        // A fresh reader on each start means init always recomputes the folder.
        mFileReader = new CdsFileReader();
        mIsRunning = mFileReader.init();

        if (mIsRunning) {
            sLogger.d("startReplaying() ### CDS REPLAYER IS BEING STARTED");
        } else {
            sLogger.d("startReplaying() ### cds replayer is NOT being started");
        }

        if (mIsRunning) {
            // Cleared so the first run sends nothing and only reads ahead.
            mRecording = null;
            sendValue(0, CDS_REPLAYER_STATUS_ON);
            // The no-argument Handler binds to the calling thread's Looper, so every run executes
            // on that thread.
            mHandler = new Handler();
            mHandler.post(mReplayRunnable);
        }

        return mIsRunning;
    }

    /**
     * Stops replaying of cds data.
     */
    public void stopReplaying() {
        sLogger.d("stopReplaying() ### CDS REPLAYER IS BEING STOPPED; mIsRunning=%b", Boolean.valueOf(mIsRunning));
        if (mHandler != null) {
            // Removes the pending repost before the reader is closed.
            mHandler.removeCallbacks(mReplayRunnable);
        }
        if (mFileReader != null) {
            mFileReader.close();
        }

        mIsRunning = false;
    }

    /**
     * Returns whether the replayer is running.
     *
     * @return <code>true</code> if it is running, <code>false</code> otherwise
     */
    public boolean isRunning() {
        return mIsRunning;
    }

    private void sendValue(int type, String value) {
        mCdsAdapterCallback.onPropertyChanged(0, String.valueOf(type), null,
            value);
    }

    private class CdsFileReader {

        private BufferedReader mReader;
        private File mCdsFile;
        private String mCdsFolder;

        /**
         * Returns false instead of throwing when storage is unreadable or the folder or file is
         * missing; the folder is never created here.
         */
        public boolean init() throws CarException {
            boolean wasInitialized = false;

            sLogger.d("init()");
            if ((mCdsFolder == null) && (Environment.getExternalStorageDirectory() != null)
                && (Environment.getExternalStorageDirectory().canRead())) {
                mCdsFolder = Environment.getExternalStorageDirectory() + "/connected_app/cds/";
                File cdsBaseDir = new File(mCdsFolder);

                if (!cdsBaseDir.exists()) {
                    mCdsFolder = null;
                }
            } else if ((Environment.getExternalStorageDirectory() == null)
                || (!Environment.getExternalStorageDirectory().canRead())) {
                sLogger.e("Storage could not be read!");
                return wasInitialized;
            }

            if (mCdsFolder != null) {
                mCdsFile = new File(mCdsFolder + CDS_RECORDINGS_FILENAME);

                if (mCdsFile.exists()) {
                    try {
                        mReader = new BufferedReader(new FileReader(mCdsFile));
                        wasInitialized = true;
                    } catch (FileNotFoundException e) {
                        sLogger.e(e, "FNFE during cds replay");
                    }
                }
            }

            return wasInitialized;
        }

        public String readNextLine() {
            String lineStr = null;

            try {
                lineStr = mReader.readLine();
            } catch (IOException e) {
                sLogger.e(e, "IOE during cds replay (readline)");
            }

            // Null means end of input or a read error.
            return lineStr;
        }

        public void close() {
            if (mReader != null) {
                try {
                    mReader.close();
                } catch (IOException e) {
                    sLogger.e(e, "IOE during cds replay (close)");
                }
            }
        }
    }
}
