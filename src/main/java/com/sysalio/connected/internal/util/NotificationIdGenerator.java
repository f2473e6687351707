package com.sysalio.connected.internal.util;

/**
 * Singleton generating ascending notification ids.
 */
public enum NotificationIdGenerator {
    INSTANCE;

    private static int mCurrentId = 0;

    public int generateId() {
        // Ids start at 1 and rise with each call, shared by all callers in the process.
        return ++mCurrentId;
    }
}
