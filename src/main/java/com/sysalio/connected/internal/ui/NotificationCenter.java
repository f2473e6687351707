/*
 * Keeps the application's notifications in a map keyed by index id and category, and pushes one of
 * them at a time into the CarNotification widget that the WidgetManager reports as the
 * notification event. The create methods only register a notification. update copies its fields
 * into the widget and raises the notification event as shown. erase points the widget at an index
 * and category and raises the event as hidden, without touching the map. notify chains create and
 * update, and eraseAndDestroy chains erase and removal from the map. The adapter wrapper, widget
 * manager and action dispatcher are fetched once from Services by app name in the constructor.
 */
package com.sysalio.connected.internal.ui;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.ui.notifcation.Notification;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.CarUiException;
import com.sysalio.connected.ui.widget.CarNotification;
import com.sysalio.connected.ui.widget.CarWidget;

import java.util.HashMap;
import java.util.Map;

/**
 * Notification Center for managing Notifications in alerts and popups widget.
 */
public class NotificationCenter {

    private static final Logger mLogger = Logger.getLogger("connected.library.ui");

    /**
     * Created by the first createNotification call and null until then; createIndexId and the key
     * lookups treat null as empty.
     */
    private Map<NotificationKey, Notification> mNotifications;

    private final RhmiAdapterWrapper mRhmiAdapterWrapper;
    private final WidgetManager mWidgetManager;
    private final RhmiActionDispatcher mRhmiActionDispatcher;

    /**
     * Each value has a fixed text from getCategoryText, and getCategory maps those texts back.
     * Lookups by String compare against these texts.
     */
    public static enum Category {
        MESSAGE, ERROR, UPDATE, INFO
    }

    /**
     * Plain int constants from 0 to 3 for the priority argument; createNotification does not check
     * the range.
     */
    public class PRIORITY {

        public static final int RED = 0;
        public static final int YELLOW = 1;
        public static final int GREEN = 2;
        public static final int WHITE = 3;
    }

    private String mAppName;

    /** The notification center of the car application. */
    public static NotificationCenter getInstance(CarApplication application) {
        return application.getNotificationCenter();
    }

    /**
     * The app name selects which registered services this center uses, and it is kept for the
     * status-bar icon calls.
     */
    public NotificationCenter(String appName) {
        mAppName = appName;
        mRhmiAdapterWrapper = (RhmiAdapterWrapper)Services.getInstance(appName,
                "RhmiAdapterWrapper");
        mWidgetManager = (WidgetManager)Services.getInstance(appName, "WidgetManager");
        mRhmiActionDispatcher = (RhmiActionDispatcher)Services.getInstance(appName,
                "RhmiActionDispatcher");
    }

    /**
     * Converts the enum to its text, for example ERROR to "Error", and then searches by that text.
     */
    public Notification getNotification(int indexId, Category category) {
        String categoryText = getCategoryText(category);
        return getNotification(indexId, categoryText);
    }

    public Notification getNotification(int indexId, String category) {
        NotificationKey key = getNotificationKey(indexId, category);
        // The key is found by a linear scan in getNotificationKey, not by hashing. The result is
        // null when nothing was ever created or no entry matches.
        return key == null ? null : mNotifications.get(key);
    }

    public boolean contains(Notification notification) {
        return contains(notification.getIndexId(), notification.getCategory());
    }

    public boolean contains(int indexId, Category category) {
        String categoryText = getCategoryText(category);
        return contains(indexId, categoryText);
    }

    public boolean contains(int indexId, String category) {
        return getNotificationKey(indexId, category) != null;
    }

    public Notification createNotification(String title, String text, Category category,
            int priority) {
        // The new index is one above the highest index in use across all categories, or 0 for the
        // first notification. Both createIndexId calls here return the same value because the map
        // does not change between them.
        int indexId = createIndexId();
        Notification notification = new Notification(title, text, category, priority,
                createIndexId());

        if (mNotifications == null) {
            mNotifications = new HashMap<NotificationKey, Notification>();
        }

        NotificationKey key = new NotificationKey(indexId, category);
        mNotifications.put(key, notification);
        return notification;
    }

    public Notification createNotification(String title, String text, Category category,
            int priority, int imageId, int notificationId,
            CarNotification.OnNotificationClickListener listener) {
        int indexId = createIndexId();
        // Same as the shorter form, but the image id, notification id and click listener are also
        // stored in the Notification.
        Notification notification = new Notification(title, text, category, priority,
                indexId, imageId,notificationId, listener);

        if (mNotifications == null) {
            mNotifications = new HashMap<NotificationKey, Notification>();
        }

        NotificationKey key = new NotificationKey(indexId, category);
        mNotifications.put(key, notification);
        return notification;
    }

    public void update(Notification notification) throws CarUiException {
        mLogger.w("NotificationCenter: update()");
        // The fields are pushed to the car widget first. If that throws, the map is left unchanged
        // and no event is raised.
        updateCarNotification(notification);
        NotificationKey key = new NotificationKey(notification.getIndexId(),
                notification.getCategory());
        // Adds a notification that was not created here or was destroyed earlier. An existing
        // entry is kept, not replaced.
        if (!mNotifications.containsKey(key)) {
            mNotifications.put(key, notification);
        }

        // true shows the notification using the content just written into the widget.
        mRhmiAdapterWrapper.triggerNotificationEvent(true);
    }

    /**
     * The notification event supplies the widget id. If the widget found for that id is not a
     * CarNotification, nothing is copied and no error is raised. The wrapper, dispatcher and
     * listener are attached again on every call.
     */
    private void updateCarNotification(Notification notification) throws CarUiException {
        if (mWidgetManager.findNotificationEvent() == null) {
            throw new CarUiException("No CarNotification found.");
        }
        int widgetId = mWidgetManager.findNotificationEvent().getId();
        CarWidget widget = mWidgetManager.findWidgetById(widgetId);

        if (widget instanceof CarNotification) {
            CarNotification carNotification = (CarNotification)widget;
            carNotification.setRhmiAdapterWrapper(mRhmiAdapterWrapper);
            carNotification.setRhmiActionDispatcher(mRhmiActionDispatcher);
            carNotification.setTitleText(notification.getTitleText());
            carNotification.setText(notification.getNotificationText());
            carNotification.setCategoryText(getCategoryText(notification.getCategory()));
            carNotification.setImage(notification.getImageId());
            carNotification.setIndexId(notification.getIndexId());
            carNotification.setNotificationPriority(notification.getNotificationPriority());
            carNotification.setOnNotificationClickListener(notification
                    .getOnNotificationClickListener());
        }
    }

    /**
     * Only the index id and category text are written to the widget, and the map entry stays, so
     * eraseAndDestroy is needed to drop it as well. The method returns false, without raising an
     * event, when there is no notification event or its widget is not a CarNotification.
     */
    public boolean erase(int indexId, Category category) {
        if (mWidgetManager.findNotificationEvent() == null) {
            return false;
        }
        int widgetId = mWidgetManager.findNotificationEvent().getId();
        CarWidget widget = mWidgetManager.findWidgetById(widgetId);

        if (widget instanceof CarNotification) {
            CarNotification carNotification = (CarNotification)widget;

            carNotification.setIndexId(indexId);
            carNotification.setCategoryText(getCategoryText(category));
        } else {
            return false;
        }
        mRhmiAdapterWrapper.triggerNotificationEvent(false);
        return true;
    }

    public boolean eraseAndDestroy(Notification notification) {
        return eraseAndDestroy(notification.getIndexId(), notification.getCategory());
    }

    /**
     * Returns true whenever erase succeeds, even if no matching notification was in the map.
     */
    public boolean eraseAndDestroy(int indexId, Category category) {
        boolean success = false;
        if (erase(indexId, category)) {
            Notification notification = getNotification(indexId, category);
            if (notification != null) {
                destroy(notification);
            }
            success = true;
        }
        return success;
    }

    public boolean destroy(Notification notification) {
        // Looks up the stored key by index and category text; the result is false when no entry
        // matches.
        NotificationKey key = getNotificationKey(notification);
        boolean success = false;
        if (key != null) {
            Notification removed = mNotifications.remove(key);
            success = removed != null;
        }
        return success;
    }

    /**
     * Exact, case-sensitive match against the four texts from getCategoryText. Any other text, for
     * example "error", gives null.
     */
    public static Category getCategory(String category) {
        if (category.equals("Message")) {
            return Category.MESSAGE;
        }

        if (category.equals("Error")) {
            return Category.ERROR;
        }

        if (category.equals("Update")) {
            return Category.UPDATE;
        }

        if (category.equals("Info")) {
            return Category.INFO;
        }
        return null;
    }

    public static String getCategoryText(Category category) {
        String categoryString = "";
        switch (category) {
        case MESSAGE:
            categoryString = "Message";
            break;
        case ERROR:
            categoryString = "Error";
            break;
        case UPDATE:
            categoryString = "Update";
            break;
        case INFO:
            categoryString = "Info";
            break;
        default:
            break;
        }
        return categoryString;
    }

    /**
     * Scans every key for the highest index. For example, indices 0 and 3 give 4, and an empty or
     * null map gives 0. Removing the highest entry lets its index be used again.
     */
    private int createIndexId() {
        int indexId = 0;
        if (mNotifications != null && !mNotifications.isEmpty()) {
            int maxIndexId = 0;
            for (Map.Entry<NotificationKey, Notification> entry : mNotifications.entrySet()) {
                maxIndexId = maxIndexId < entry.getKey().getIndexId() ? entry.getKey()
                        .getIndexId() : maxIndexId;
            }
            maxIndexId++;
            indexId = maxIndexId;
        }
        return indexId;
    }

    private NotificationKey getNotificationKey(int indexId, String category) {
        if (mNotifications == null) {
            return null;
        }
        for (Map.Entry<NotificationKey, Notification> entry : mNotifications.entrySet()) {
            // Categories are compared by their text, which lets the String overloads of
            // getNotification and contains share this search.
            if (entry.getKey().getIndexId() == indexId
                    && getCategoryText(entry.getKey().getCategory()).equals(category)) {
                return entry.getKey();
            }

        }
        return null;
    }

    private NotificationKey getNotificationKey(Notification notification) {
        return getNotificationKey(notification.getIndexId(),
                getCategoryText(notification.getCategory()));
    }

    /**
     * A value key: two keys are equal when the index and the enum category both match, and
     * hashCode combines the same two fields. For example, index 2 gives 62 plus the category's
     * hash.
     */
    private class NotificationKey {
        public NotificationKey(int indexId, Category category) {
            this.indexId = indexId;
            this.category = category;
        }

        public int getIndexId() {
            return indexId;
        }

        public Category getCategory() {
            return category;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotificationKey)) {
                return false;
            }
            NotificationKey otherKey = (NotificationKey)other;
            return indexId == otherKey.indexId && category == otherKey.category;
        }

        @Override
        public int hashCode() {
            return 31 * indexId + (category != null ? category.hashCode() : 0);
        }

        private final int indexId;
        private final Category category;
    }

    /** Creates the notification and shows it in the car. */
    public Notification notify(String title, String text, Category category, int imageId, int priority,
            int notificationId, CarNotification.OnNotificationClickListener listener) throws CarUiException {
        // If update throws, the new notification stays registered in the map.
        Notification notification = createNotification(title, text, category, priority, imageId, notificationId,
                listener);
        update(notification);
        return notification;
    }

    /** Shows the application's icon in the car's status bar. */
    public void showStatusBarIcon(int iconId) throws CarUiException {
        ((InternalApplication) Services.getInstance(mAppName, "InternalApplication"))
                .triggerNotificationIconEvent(iconId, true);
    }

    /** Hides the application's icon in the car's status bar. */
    public void hideStatusBarIcon() throws CarUiException {
        ((InternalApplication) Services.getInstance(mAppName, "InternalApplication"))
                .triggerNotificationIconEvent(0, false);
    }
}
