package de.torvatec.connected.lib.telemetry.models.factory;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.telemetry.Generated.Event2;

/** Builds the telemetry events of the phone's position and of the car's status. */
public interface EventFactory {
    Event2 createBasicPhoneEvent(double latitude, double longitude);

    Event2 createInCarEvent(A4AVehicleStatus status, boolean tripStarted, boolean tripEnded);
}
