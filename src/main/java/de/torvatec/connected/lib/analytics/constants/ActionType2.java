/*
 * Maps each tracking action of the newer events to its lower-camel-case text, returned by
 * getValue; for example, NOT_SENT yields "notSent".
 */
package de.torvatec.connected.lib.analytics.constants;

/**
 * What the user or the app did in an app tracking event (the action names of the newer events).
 */
public enum ActionType2 {
    /**
     * Several strings match those in ActionType, but the two enums are separate types. Some also
     * differ: this enum has DELETED ("deleted") where ActionType has DELETE ("delete"), so the
     * text sent depends on which enum a caller uses.
     */
    ADDED("added"),
    BACKGROUND_FETCH("backgroundFetch"),
    CALENDAR_BACKGROUND_FETCH("calendarBackgroundFetch"),
    CLICK("click"),
    COMPLETED("completed"),
    CREATE_CD_PROFILE_AUTOMATICALLY("createCdProfileAutomatically"),
    DELETED("deleted"),
    EDIT("edit"),
    ERROR("error"),
    FAILURE("failure"),
    FILTER("filter"),
    FOREGROUND("foreground"),
    LONG_PRESS("longPress"),
    NOTIFICATION_SENT("notificationSent"),
    NOT_SENT("notSent"),
    NOT_SET("notSet"),
    PROFILE_CHECK("profileCheck"),
    REFRESH("refresh"),
    RESPONSE_RECEIVED("responseReceived"),
    SELECT("select"),
    SEND("send"),
    SENT("sent"),
    SET("set"),
    SHOW("show"),
    SHOWN("shown"),
    START("start"),
    SUBMIT("submit"),
    SUCCESS("success"),
    SWIPE("swipe"),
    SYNC("sync"),
    TAP("tap"),
    UPDATE("update");

    private final String value;

    ActionType2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
