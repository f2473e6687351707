package de.torvatec.connected.lib.vehicle_mapping.api;

import de.torvatec.connected.lib.apis.gateway.models.response2.VehicleInfoResponse;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;

import rx.Observable;

/**
 * Remote calls for linking a vehicle to the user. Each returns an rx Observable, and the Void ones
 * only signal completion or error.
 */
public interface VehicleMappingApi {

    Observable<VehicleInfoResponse> verifyVin(String vin);

    Observable<Void> submitVehicleName(String vin, String name);

    Observable<Void> createVehicleMapping(String vin, String name, UserRole userRole, String dealer,
                                   String mappingSource);

    Observable<Void> submitMappingDetails(String vin, String name, String role, String isoCode,
                                   String dealerNumber);

    Observable<Void> submitFullMapping(String vin, String name, String role, String firstName,
                                String lastName, String address, String zipCode, String city,
                                String country);

    Observable<Void> deleteMapping(String vin);

    Observable<Void> updateMapping(String vin, String attribute);
}
