/*
 * Declares the operations a vehicle-mapping request factory offers, each turning plain strings,
 * and for the map-vehicle body a UserRole, into one gateway request body.
 * VehicleMappingRequestFactory implements it, so code written against this interface can receive
 * that factory or any other implementation.
 */
package de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping.factories;

import de.torvatec.connected.lib.apis.gateway.models.request2.LinkAccountsBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.MapVehicleBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.ResendVehicleConfirmationCodeBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.UpdateProfileBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.VehicleConfirmationCodeBody;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;

public interface VehicleMappingRequestFactoryCreator {

    /**
     * @param vin Vehicle identification number.
     * @param vehicleBrand Vehicle brand.
     */
    ResendVehicleConfirmationCodeBody createVehicleDetailsBody(String vin, String vehicleBrand);

    /**
     * Pairs a confirmation code with the vehicle brand.
     */
    VehicleConfirmationCodeBody createDeviceDetailsBody(String confirmationCode, String vehicleBrand);

    /**
     * Profile update that carries a full postal address and a private phone number but takes no
     * language.
     */
    UpdateProfileBody createVehicleMappingRequestBodyWithAddress(String salutation, String firstName,
                                                                 String lastName, String country,
                                                                 String addrLine1, String cityName,
                                                                 String postalCode, String region,
                                                                 String privatePhoneNumber,
                                                                 String vehicleBrand);

    /**
     * Profile update that carries a language but no address details; the shown implementation
     * attaches an address whose fields are all null.
     */
    UpdateProfileBody createVehicleMappingRequestBody(String salutation, String firstName,
                                                      String lastName, String country,
                                                      String language, String vehicleBrand);

    /**
     * In VehicleMappingRequestFactory this method and createMapVehicleBody return null when their
     * body's constructor rejects the input, so callers need a null check.
     */
    LinkAccountsBody createLinkAccountsBody(String salutation, String firstName, String lastName);

    MapVehicleBody createMapVehicleBody(String vehicleIdentificationNumber, String policyId,
                                        UserRole subscriberStatus, String salutation,
                                        String language, String vehicleBrand);
}
