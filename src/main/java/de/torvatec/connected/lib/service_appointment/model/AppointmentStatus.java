package de.torvatec.connected.lib.service_appointment.model;

/**
 * The state of a service appointment, from the gateway's status codes 1 to 5; NONE for no open
 * appointment.
 */
public enum AppointmentStatus
{
    NONE,
    SENT,
    SUCCESS,
    COMPLETE,
    FAILED,
    CANCELED
}
