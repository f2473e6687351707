package com.sysalio.connected.car;

/**
 * This class represents event received by {@link CarDataEventListener}.
 *
 */

public class CarDataEvent {

    /** Event type. */
    public enum CarDataEventType {
        /** Set event. */
        SET,

        /** Get event. */
        GET;
    }

    /** Car data type. */
    public final int type;

    /** Car data value. */
    public final Object value;

    /** Car event type. */
    public final CarDataEventType eventType;

    /**
     * Creates new CarData object.
     * 
     * @param carType
     *            Car data type
     * 
     * @param carValue
     *            Car data value
     * 
     * @param eventType
     *            Type of the event received by car data listener.
     */
    public CarDataEvent(int carType, Object carValue, CarDataEventType eventType) {
        // type is meant to be a CarData id.
        this.type = carType;
        // value and eventType are stored as given, without null checks, so a listener may receive
        // null in either field.
        this.value = carValue;
        this.eventType = eventType;
    }
}
