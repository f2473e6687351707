/*
 * Maps each local notification kind to a fixed int id. The ids run from 1 to 26 in declaration
 * order, one per constant, with none repeated.
 */
package de.torvatec.connected.lib.notifications;

/**
 * The app's local notifications; the value of each is the id it is posted and cancelled under.
 */
public enum NotificationType {
    PUSH_VEHICLE(1),
    PUSH_TIME_TO_LEAVE(2),
    SMART_ACCESS(3),
    REMOTE_SOFTWARE_UPDATE(4),
    REMOTE_SERVICES_REMOTE360(5),
    REMOTE_SERVICES_DOOR_LOCK(6),
    REMOTE_SERVICES_DOOR_UNLOCK(7),
    REMOTE_SERVICES_HORN_BLOW(8),
    REMOTE_SERVICES_LIGHT_FLASH(9),
    REMOTE_SERVICES_CLIMATE_NOW(10),
    REMOTE_SERVICES_CLIMATE_CONTROL(11),
    REMOTE_SERVICES_START_PRECONDITIONING(12),
    REMOTE_SERVICES_CHARGE_NOW(13),
    REMOTE_SERVICES_START_CHARGING(14),
    REMOTE_SERVICES_STOP_CHARGING(15),
    REMOTE_SERVICES_CHARGING_CONTROL(16),
    REMOTE_SERVICES_SEND_TO_CAR(17),
    REMOTE_SERVICES_VEHICLE_FINDER(18),
    FINDMATE_STATE(19),
    FINDMATE_BLUETOOTH(20),
    FINDMATE_SMARTPHONE_FINDER(21),
    SERVICE_ACTIVE_TRIP(22),
    SERVICE_ARRIVED_AT_DESTINATION(23),
    CAR_CLOUD_LAST_MILE(24),
    SERVICE_A4A_FOREGROUND(25),
    GEAR(26);

    /**
     * The id is set in the constructor rather than taken from ordinal, so reordering or inserting
     * constants keeps existing ids. A new constant needs an id not already used, such as 27.
     */
    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
