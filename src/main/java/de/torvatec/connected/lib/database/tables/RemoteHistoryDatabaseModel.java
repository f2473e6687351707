/*
 * Holds one history entry of a remote service call: an event id, a vin, the ServiceType, a status
 * and the time it was initiated. It is a plain mutable holder whose getters and setters read and
 * write the fields directly, with no validation or persistence of its own.
 */
package de.torvatec.connected.lib.database.tables;

import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

public  final class RemoteHistoryDatabaseModel {
    private String eventId;
    private String vin;
    private ServiceType serviceType;
    private String status;
    /**
     * Kept as a string exactly as supplied; nothing here parses the timestamp or checks its
     * format.
     */
    private String initiatedAt;

    /**
     * No argument is checked, so any field, serviceType included, may be set to null.
     */
    public RemoteHistoryDatabaseModel( String eventId,  String vin, ServiceType serviceType,  String status,  String initiatedAt) {
        this.eventId = eventId;
        this.vin = vin;
        this.serviceType = serviceType;
        this.status = status;
        this.initiatedAt = initiatedAt;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public final String getVin() {
        return this.vin;
    }

    public final void setVin(String vin) {
        this.vin = vin;
    }

    public final ServiceType getServiceType() {
        return this.serviceType;
    }

    public final void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getInitiatedAt() {
        return this.initiatedAt;
    }

    public final void setInitiatedAt(String initiatedAt) {
        this.initiatedAt = initiatedAt;
    }

    /**
     * Sets each string field to an empty string but leaves serviceType null, so code reading a
     * default-built entry must handle a null getServiceType().
     */
    public RemoteHistoryDatabaseModel() {
        this("", "", null, "", "");
    }

}
