/*
 * Turns loose profile, vehicle and account values into the request body objects used for vehicle
 * mapping. The two confirmation-code bodies are constructed directly from their arguments. The two
 * profile-update methods compose a CustomerBody and a CustomerAddress through private helpers and
 * wrap both, with the brand, in an UpdateProfileBody. The map-vehicle and link-accounts builders
 * catch the creation exception of their body's constructor, log a warning and hand back null
 * instead of throwing. The only field is a static logger.
 */
package de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping.factories;

import de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping.CustomerAddress;
import de.torvatec.connected.lib.apis.gateway.models.request2.CustomerBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.LinkAccountsBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.MapVehicleBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.ResendVehicleConfirmationCodeBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.UpdateProfileBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.VehicleConfirmationCodeBody;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.LinkAccountsBodyCreationException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.MapVehicleBodyCreationException;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleMappingRequestFactory implements VehicleMappingRequestFactoryCreator {

    /**
     * The logger is looked up by the name console rather than by this class, so its output follows
     * whatever logging configuration that name has.
     */
    private static final Logger logger = LoggerFactory.getLogger("console");

    public VehicleMappingRequestFactory() {
    }

    /**
     * @param vin          Vehicle identification number.
     * @param vehicleBrand Vehicle brand.
     */
    @Override
    public ResendVehicleConfirmationCodeBody createVehicleDetailsBody(String vin,
                                                                      String vehicleBrand) {
        // The VIN and brand pass to the body constructor unchanged; this method checks neither
        // value.
        return new ResendVehicleConfirmationCodeBody(vin, vehicleBrand);
    }

    @Override
    public VehicleConfirmationCodeBody createDeviceDetailsBody(String confirmationCode,
                                                               String vehicleBrand) {
        // The confirmation code and brand likewise go to the constructor without any check here.
        return new VehicleConfirmationCodeBody(confirmationCode, vehicleBrand);
    }

    @Override
    public UpdateProfileBody createVehicleMappingRequestBodyWithAddress(String salutation,
                                                                        String firstName,
                                                                        String lastName,
                                                                        String country,
                                                                        String addrLine1,
                                                                        String cityName,
                                                                        String postalCode,
                                                                        String region,
                                                                        String privatePhoneNumber,
                                                                        String vehicleBrand) {
        // Language is passed as null because this variant takes no language argument, and the
        // country value is used twice: in the customer body and again as the address country.
        CustomerBody customer = createAddressBody(salutation, firstName, lastName, country, null);
        CustomerAddress customerAddress = createCustomerAddress(addrLine1, cityName, postalCode,
                region, country, privatePhoneNumber);

        return new UpdateProfileBody(customer, customerAddress, vehicleBrand);
    }

    @Override
    public UpdateProfileBody createVehicleMappingRequestBody(String salutation, String firstName,
                                                             String lastName, String country,
                                                             String language, String vehicleBrand) {
        CustomerBody customer = createAddressBody(salutation, firstName, lastName, country, language);
        // Every address field is null here, so the profile body still carries a CustomerAddress
        // object, just one with no values, rather than no address at all.
        CustomerAddress customerAddress = createCustomerAddress(null, null, null,
                null, null, null);

        return new UpdateProfileBody(customer, customerAddress, vehicleBrand);
    }

    /**
     * @return the body, or null if it could not be created.
     */
    @Override
    public MapVehicleBody createMapVehicleBody(String vehicleIdentificationNumber, String policyId,
                                               UserRole subscriberStatus, String salutation,
                                               String language, String vehicleBrand) {
        // Only MapVehicleBodyCreationException is turned into a logged warning and a null result;
        // any other exception from the constructor propagates to the caller.
        try {
            return new MapVehicleBody(vehicleIdentificationNumber, policyId, subscriberStatus,
                    salutation, language, vehicleBrand);
        } catch (MapVehicleBodyCreationException e) {
            logger.warn("Failed to create MapVehicleBody", e);
            return null;
        }
    }

    /**
     * @return the body, or null if it could not be created.
     */
    @Override
    public LinkAccountsBody createLinkAccountsBody(String salutation, String firstName,
                                                   String lastName) {
        try {
            // As with the map-vehicle body, a LinkAccountsBodyCreationException becomes a warning
            // plus null, while other exceptions are not caught here.
            return new LinkAccountsBody(salutation, firstName, lastName);
        } catch (LinkAccountsBodyCreationException e) {
            logger.warn("Failed to create LinkAccountsBody", e);
            return null;
        }
    }

    /**
     * Builds the CustomerBody from personal data, country and language; both profile-update
     * methods go through it, and the address variant always passes a null language.
     */
    private CustomerBody createAddressBody(String salutation, String firstName, String lastName,
                                           String country, String language) {
        return new CustomerBody(salutation, firstName, lastName, country, language);
    }

    /**
     * Shared by both profile-update methods; the one without address details calls it with null
     * for all six values.
     */
    private CustomerAddress createCustomerAddress(String addrLine1, String cityName, String postalCode,
                                                  String region, String country, String privatePhoneNumber) {
        return new CustomerAddress(addrLine1, cityName, postalCode, region, country, privatePhoneNumber);
    }
}
