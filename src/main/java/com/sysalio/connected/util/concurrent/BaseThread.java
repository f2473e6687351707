package com.sysalio.connected.util.concurrent;

/**
 * Base of the library's worker threads: an exception that escapes run() when the thread runs on
 * its own is handed to {@link #onError}.
 */
public abstract class BaseThread extends Thread {

    public BaseThread() {
        setUncaughtExceptionHandler(new UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                onError(throwable instanceof Exception ? (Exception) throwable
                        : new RuntimeException(throwable));
            }
        });
    }

    protected abstract void onError(Exception e);
}
