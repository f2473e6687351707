/*
 * Holds one notification's texts, category, priority, ids and click listener as final values. A
 * constructor sets them once and getters only read them, so changing a notification means building
 * a new instance.
 */
package com.sysalio.connected.internal.ui.notifcation;

import com.sysalio.connected.internal.ui.NotificationCenter;
import com.sysalio.connected.ui.widget.CarNotification;

/**
 * A notification of a car application, kept by the NotificationCenter under its index and
 * category and shown through the application's CarNotification.
 */
public class Notification {

    private final String mTitleText;

    private final String mNotificationText;

    private final NotificationCenter.Category mCategory;

    private final int mNotificationPriority;

    private final int mIndexId;

    /**
     * 0 whenever the five-argument constructor was used.
     */
    private final int mImageId;

    /**
     * Also 0 whenever the five-argument constructor was used.
     */
    private final int mNotificationId;

    private final CarNotification.OnNotificationClickListener mOnNotificationClickListener;

    /**
     * Short form for a notification with no image, no notification id and no click listener: it
     * passes 0, 0 and null to the full constructor.
     */
    public Notification(String titleText, String notificationText, NotificationCenter.Category category,
            int notificationPriority, int indexId) {
        this(titleText, notificationText, category, notificationPriority, indexId, 0, 0, null);
    }

    public Notification(String titleText, String notificationText, NotificationCenter.Category category,
            int notificationPriority, int indexId, int imageId, int notificationId,
            CarNotification.OnNotificationClickListener listener) {
        mTitleText = titleText;
        mNotificationText = notificationText;
        mCategory = category;
        mNotificationPriority = notificationPriority;
        mIndexId = indexId;
        mImageId = imageId;
        mNotificationId = notificationId;
        mOnNotificationClickListener = listener;
    }

    public String getTitleText() {
        return mTitleText;
    }

    public String getNotificationText() {
        return mNotificationText;
    }

    public NotificationCenter.Category getCategory() {
        return mCategory;
    }

    public int getNotificationPriority() {
        return mNotificationPriority;
    }

    public int getIndexId() {
        return mIndexId;
    }

    public int getImageId() {
        return mImageId;
    }

    public int getNotificationId() {
        return mNotificationId;
    }

    /**
     * May be null, and is always null when the five-argument constructor built this notification,
     * so a caller must check before invoking it.
     */
    public CarNotification.OnNotificationClickListener getOnNotificationClickListener() {
        return mOnNotificationClickListener;
    }
}
