package de.torvatec.connected.lib.vehicle_mapping.api;

import de.torvatec.connected.lib.apis.gateway.models.response2.VehicleInfoResponse;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;

import rx.Single;

/**
 * Remote calls for linking a vehicle to the user. Each returns an rx Single, and the Void ones
 * only signal completion or error.
 */
public interface VehicleMappingApi {

    Single<VehicleInfoResponse> verifyVin(String vin);

    Single<Void> submitVehicleName(String vin, String name);

    Single<Void> createVehicleMapping(String vin, String name, UserRole userRole, String dealer,
                                   String mappingSource);

    Single<Void> submitMappingDetails(String vin, String name, String role, String isoCode,
                                   String dealerNumber);

    Single<Void> submitFullMapping(String vin, String name, String role, String firstName,
                                String lastName, String address, String zipCode, String city,
                                String country);

    Single<Void> deleteMapping(String vin);

    Single<Void> updateMapping(String vin, String attribute);
}
