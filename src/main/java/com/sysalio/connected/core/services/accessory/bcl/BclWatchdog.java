package com.sysalio.connected.core.services.accessory.bcl;

import java.io.IOException;

/**
 * Watches a working BCL connection: the worker threads run while {@link #mIsRunning} is set and
 * report each answer of the head unit; {@link #watch()} blocks until the link is stopped, or fails
 * when the head unit gave no answer within the timeout.
 */
public class BclWatchdog {

    public volatile boolean mIsRunning;

    private final BclConnection mConnection;
    private final long mTimeout;
    private long mLastResponse;
    private long mResponses;

    public BclWatchdog(BclConnection connection, long timeout) {
        mConnection = connection;
        mTimeout = timeout;
    }

    /**
     * Blocks as long as the car is attached.
     *
     * @throws IOException when no answer came within the timeout.
     */
    public synchronized void watch() throws IOException {
        while (mIsRunning) {
            final long tickStart = System.currentTimeMillis();
            final long previous = mResponses;
            try {
                wait(mTimeout);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                mIsRunning = false;
                return;
            }
            if (!mIsRunning) {
                return;
            }
            if (mResponses == previous) {
                mIsRunning = false;
                throw new IOException("no answer from the head unit for " + mTimeout + " ms");
            }
            mConnection.reportWatchdogRTT(Math.max(0, mLastResponse - tickStart));
        }
    }

    public synchronized void reportResponse() {
        mResponses++;
        mLastResponse = System.currentTimeMillis();
    }

    public synchronized void stop() {
        mIsRunning = false;
        notifyAll();
    }
}
