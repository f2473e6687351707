/*
 * Holds the content of one notification card as a mutable record: an identifier, a template type,
 * a pending-delete flag, a creation date, action fields, and the text, image, date and data fields
 * that the two template types show. The nested Factory builds a record from a Notification in two
 * steps. It first checks that the fields required by the notification's kind are present, and
 * returns null if any are missing. It then maps BASIC to SIMPLE and COMMON to RICH and copies the
 * notification's fields across, with isPendingDelete starting false. A kind other than BASIC or
 * COMMON makes both steps throw NoWhenBranchMatchedException.
 */
package de.torvatec.connected.lib.database.tables;

import de.torvatec.connected.lib.apis.driver.notification.Notification;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

public final class CardTemplateContentTable {
    private String id;
    private TemplateType type;
    /**
     * The Factory always sets this to false, so it only becomes true through setPendingDelete.
     */
    private boolean isPendingDelete;
    private Date creationDate;
    /**
     * The Factory fills actionName from the notification's groupName and actionUrl from its
     * ctaUrl.
     */
    private String actionName;
    private String actionUrl;
    private String title;
    private String imageUrl;
    /**
     * For COMMON notifications, title1, title2, subtitle and dateTime are non-null after the
     * Factory's check. data1, data2 and the two labels are never checked and may be null for
     * either type.
     */
    private String title1;
    private String title2;
    private String subtitle;
    private Date dateTime;
    private String data1;
    private String data2;
    private String dataLabel1;
    private String dataLabel2;

    /**
     * Stores every argument as given, with no checks. The Date arguments are kept as the same
     * instances, so a caller who later changes one of them also changes this record's value.
     */
    public CardTemplateContentTable(String id, TemplateType type, boolean isPendingDelete, Date creationDate,
            String actionName, String actionUrl, String title, String imageUrl, String title1, String title2,
            String subtitle, Date dateTime, String data1, String data2, String dataLabel1, String dataLabel2) {
        this.id = id;
        this.type = type;
        this.isPendingDelete = isPendingDelete;
        this.creationDate = creationDate;
        this.actionName = actionName;
        this.actionUrl = actionUrl;
        this.title = title;
        this.imageUrl = imageUrl;
        this.title1 = title1;
        this.title2 = title2;
        this.subtitle = subtitle;
        this.dateTime = dateTime;
        this.data1 = data1;
        this.data2 = data2;
        this.dataLabel1 = dataLabel1;
        this.dataLabel2 = dataLabel2;
    }

    public CardTemplateContentTable() {
        // Only id, type, creationDate and actionName start non-null; the time value of
        // creationDate is 0 milliseconds since the epoch. Every other reference field starts null.
        this("", TemplateType.SIMPLE, false, new Date(0L), "", null, null, null, null, null, null, null, null, null,
                null, null);
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final TemplateType getType() {
        return type;
    }

    public final void setType(TemplateType type) {
        this.type = type;
    }

    public final boolean isPendingDelete() {
        return isPendingDelete;
    }

    public final void setPendingDelete(boolean isPendingDelete) {
        this.isPendingDelete = isPendingDelete;
    }

    public final Date getCreationDate() {
        return creationDate;
    }

    public final void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public final String getActionName() {
        return actionName;
    }

    public final void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public final String getActionUrl() {
        return actionUrl;
    }

    public final void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getTitle1() {
        return title1;
    }

    public final void setTitle1(String title1) {
        this.title1 = title1;
    }

    public final String getTitle2() {
        return title2;
    }

    public final void setTitle2(String title2) {
        this.title2 = title2;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final Date getDateTime() {
        return dateTime;
    }

    public final void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public final String getData1() {
        return data1;
    }

    public final void setData1(String data1) {
        this.data1 = data1;
    }

    public final String getData2() {
        return data2;
    }

    public final void setData2(String data2) {
        this.data2 = data2;
    }

    public final String getDataLabel1() {
        return dataLabel1;
    }

    public final void setDataLabel1(String dataLabel1) {
        this.dataLabel1 = dataLabel1;
    }

    public final String getDataLabel2() {
        return dataLabel2;
    }

    public final void setDataLabel2(String dataLabel2) {
        this.dataLabel2 = dataLabel2;
    }

    public static final class Factory {

        public Factory() {
        }

        /**
         * Returns null, not a record, when the notification lacks a field that its kind requires,
         * so callers must handle null.
         */
        public final CardTemplateContentTable create(Notification notificationResponse) {
            CardTemplateContentTable r2_CardTemplateContentTable;
            // Validation runs before the kind mapping, so a record with a required field missing
            // is never built. An unknown kind already throws inside isValidResponse.
            if (!isValidResponse(notificationResponse)) {
                r2_CardTemplateContentTable = null;
            } else {
                TemplateType type;
                switch (notificationResponse.kind()) {
                    case BASIC:
                        type = TemplateType.SIMPLE;
                        break;
                    case COMMON:
                        type = TemplateType.RICH;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Arguments follow the constructor's parameter order, so swapping two same-typed
                // arguments would compile but store fields in the wrong places. For example, a
                // BASIC notification with title and imageLink set and title1 null becomes a SIMPLE
                // record whose title1 stays null.
                r2_CardTemplateContentTable = new CardTemplateContentTable(
                        notificationResponse.correlationId(),
                        type,
                        false,
                        notificationResponse.creationDate(),
                        notificationResponse.groupName(),
                        notificationResponse.ctaUrl(),
                        notificationResponse.title(),
                        notificationResponse.imageLink(),
                        notificationResponse.title1(),
                        notificationResponse.title2(),
                        notificationResponse.subtitle(),
                        notificationResponse.dateTime(),
                        notificationResponse.data1(),
                        notificationResponse.data2(),
                        notificationResponse.dataLabel1(),
                        notificationResponse.dataLabel2());
            }
            return r2_CardTemplateContentTable;
        }

        // A basic card needs a title and an image; a rich card needs both titles, a subtitle and a date.
        private final boolean isValidResponse(Notification notification) {
            switch (notification.kind()) {
                case BASIC:
                    // For BASIC, title1, title2, subtitle and dateTime are not checked.
                    return notification.title() != null && notification.imageLink() != null;
                case COMMON:
                    // For COMMON, title and imageLink may be null. If any one of the four listed
                    // fields is null, the whole notification is rejected.
                    if (notification.title1() == null || notification.title2() == null
                            || notification.subtitle() == null || notification.dateTime() == null) {
                        return false;
                    } else {
                        return true;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

}
