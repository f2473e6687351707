/*
 * Wraps gateway calls as RxJava Singles for these steps: checking a VIN, submitting the user
 * profile with or without an address, creating a vehicle mapping, naming the vehicle, confirming
 * the mapping with a code, and requesting a new code. Each method builds its request body through
 * the request factory and adds the app brand parameter to every body except the confirmation one.
 * It runs the gateway call on the io scheduler and delivers on the main-thread scheduler. Where
 * the call yields a Retrofit Response, a flatMap step parses any error body with Gson and turns
 * its status or error code into a specific exception; otherwise it passes the body on, or emits
 * null for Void results. Three calls resubscribe on failure, and the two profile submissions
 * record the country code in the user profile once the server answers "OK".
 */
package de.torvatec.connected.lib.vehicle_mapping.api;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.request2.MapVehicleBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.ResendVehicleConfirmationCodeBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.UpdateProfileBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.VehicleConfirmationCodeBody;
import de.torvatec.connected.lib.apis.gateway.models.response2.AccountValidationResponse;
import de.torvatec.connected.lib.apis.gateway.models.response2.AddressSuggestionListResponse;
import de.torvatec.connected.lib.apis.gateway.models.response2.AddressSuggestionResponse;
import de.torvatec.connected.lib.apis.gateway.models.response2.MapVehicleResponse;
import de.torvatec.connected.lib.apis.gateway.models.response2.UpdateProfileResponse;
import de.torvatec.connected.lib.apis.gateway.models.response2.VehicleConfirmationCodeResponse;
import de.torvatec.connected.lib.apis.gateway.models.response2.VehicleInfoResponse;
import de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping.factories.VehicleMappingRequestFactoryCreator;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.BrandNotMatchingException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.ConfirmCodeExpiredException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.ConfirmCodeMaxRetryCountExceededException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.InvalidAddressException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.InvalidConfirmCodeException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.InvalidVinException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.MappingDisabledException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.MissingFieldsException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.MissingVinException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.PolicyFailureException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.PreconditionFailureException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.SecondaryDriverNotAllowedException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.SuggestedAddressException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.UnableToConfirmVehicleMappingException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.UnableToMapVehicleException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.UnableToResendVehicleMappingCodeException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.UnableToUpdateProfileException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.UnknownVinVerificationException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.UserAlreadyHasAnAccountException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.VehicleAlreadyMappedException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.VehicleIsInTheProcessOfBeingMappedException;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

import rx.Single;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Default implementation of the {@link VehicleMappingApi}.
 * <p>
 * It provides a use-case oriented API for the clients,
 * and outsources all the parameter set details to the {@link VehicleMappingRequestFactoryCreator}.
 */
public class VehicleMappingService implements VehicleMappingApi {

    /**
     * Gateway endpoints called by every public method; each result is converted with toSingle()
     * before the scheduler and mapping steps are attached.
     */
    private IGatewayApi gatewayApi;
    /**
     * Builds every request body; this class only passes the caller's values and the brand
     * parameter through to it.
     */
    private VehicleMappingRequestFactoryCreator requestFactory;
    /**
     * User profile whose connected-drive country is set from the countryCode argument after a
     * profile submission returns "OK"; no other method here touches it.
     */
    private UserProfile vehicleStore;
    /**
     * Supplies the io scheduler for the network call and the main-thread scheduler on which
     * results, including the error mapping inside flatMap, are delivered.
     */
    private SchedulerSource schedulers;
    /**
     * Supplies the brand parameter added to every request body except the confirmation-code body
     * built in updateMapping.
     */
    private AppBrand brandProvider;

    /**
     * Constructor of the {@link VehicleMappingService}
     *
     * @param gatewayApi for gateway API calls.
     */
    public VehicleMappingService(IGatewayApi gatewayApi,
                                 VehicleMappingRequestFactoryCreator requestFactory,
                                 UserProfile vehicleStore,
                                 SchedulerSource schedulers,
                                 AppBrand brandProvider) {
        // Dependencies are stored as passed, without null checks, so a null one only fails when a
        // method first uses it.
        this.gatewayApi = gatewayApi;
        this.requestFactory = requestFactory;
        this.vehicleStore = vehicleStore;
        this.schedulers = schedulers;
        this.brandProvider = brandProvider;
    }

    /**
     * Checks whether the VIN can be mapped for this app's brand and emits the vehicle info body on
     * success. The retry predicate ignores the throwable, so any error signal, including I/O
     * failures, leads to a resubscription. An HTTP error status instead arrives as a Response
     * carrying an error body, which flatMap maps to an exception without retrying.
     */
    @Override
    public Single<VehicleInfoResponse> verifyVin(String vin) {
        return gatewayApi
                .checkMappableVehicle(vin, brandProvider.asCdpBrandParameter()).toSingle()
                .retry(new Func2<Integer, Throwable, Boolean>() {
                    @Override
                    public Boolean call(Integer retryCount, Throwable throwable) {
                        return shouldRetry(retryCount, throwable);
                    }

                    // retries at most twice after the first attempt
                    public Boolean shouldRetry(Integer retryCount, Throwable throwable) {
                        // RxJava 1 passes 1 on the first failure, so failures 1 and 2 return true
                        // and resubscribe, and failure 3 returns false and reaches the subscriber:
                        // at most three calls in total.
                        return retryCount <= 2;
                    }
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .flatMap(new Func1<Response<VehicleInfoResponse>, Single<VehicleInfoResponse>>() {
                    @Override
                    public Single<VehicleInfoResponse> call(
                            Response<VehicleInfoResponse> response) {
                        return mapResponse(response);
                    }

                    // Chooses between the parsed error and the success body. Every branch assigns
                    // responseSingle, so the null it starts with is never returned.
                    public Single<VehicleInfoResponse> mapResponse(
                            Response<VehicleInfoResponse> response) {
                        Single<VehicleInfoResponse> responseSingle = null;
                        // Retrofit sets errorBody only for unsuccessful responses, so this null
                        // check, not the status code, selects the error path.
                        final ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            try {
                                // The error body is read as JSON in the shape of
                                // VehicleInfoResponse, and its message becomes the exception text
                                // whatever the error code is.
                                VehicleInfoResponse vehicleInfoResponse = parseErrorBody(errorBody, VehicleInfoResponse.class);
                                String message = vehicleInfoResponse.getMessage();
                                // Four error codes get dedicated exceptions; any other code falls
                                // to UnknownVinVerificationException, so callers always receive a
                                // typed exception for a parsed error body.
                                switch (vehicleInfoResponse.getErrorCode()) {
                                    case INVALID_VIN:
                                        responseSingle = Single.error(new InvalidVinException(message));
                                        break;
                                    case SHORT_VIN_MISSING:
                                        responseSingle = Single.error(new MissingVinException(message));
                                        break;
                                    case PRECONDITION_FAILURE:
                                        responseSingle = Single.error(new PreconditionFailureException(message));
                                        break;
                                    case POLICY_FAILURE:
                                        responseSingle = Single.error(new PolicyFailureException(message));
                                        break;
                                    default:
                                        responseSingle = Single.error(new UnknownVinVerificationException(message));
                                        break;
                                }
                            } catch (IOException e) {
                                // Reading the body can throw IOException; it is emitted as the
                                // error itself, not wrapped in a mapping exception.
                                responseSingle = Single.error(e);
                            }
                        } else {
                            // On success the body is passed on unchanged and no status inside it
                            // is checked.
                            responseSingle = Single.just(response.body());
                        }
                        return responseSingle;
                    }
                });
    }


    /**
     * Submits the full profile, including the postal address, in one call that is not retried.
     * Success requires both an HTTP success and a body status of "OK".
     */
    @Override
    public Single<Void> submitFullMapping(String vin, String firstName,
                                          String lastName, String countryCode, String language,
                                          String addressLine1,
                                          String addressLine2,
                                          String cityName,
                                          String zipCode) {
        // The request body is built as soon as the method is called, before anything subscribes,
        // so the brand parameter is read at call time.
        UpdateProfileBody updateProfileBody = requestFactory
                .createVehicleMappingRequestBodyWithAddress(vin, firstName, lastName, countryCode, language,
                        addressLine1, addressLine2, cityName, zipCode, brandProvider.asCdpBrandParameter());

        return gatewayApi
                .updateProfile(updateProfileBody).toSingle()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .flatMap(new Func1<Response<UpdateProfileResponse>, Single<Void>>() {
                    @Override
                    public Single<Void> call(
                            Response<UpdateProfileResponse> response) {
                        return mapResponse(response);
                    }

                    public Single<Void> mapResponse(Response<UpdateProfileResponse> response) {
                        Single<Void> responseSingle = null;
                        final ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            // HTTP errors go through mapUpdateProfileError, shared with
                            // submitMappingDetails, which always yields an error Single.
                            responseSingle = mapUpdateProfileError(errorBody);
                        } else {
                            final UpdateProfileResponse profileResponse = response.body();
                            // A successful HTTP response can still carry a failing status, so this
                            // string decides the outcome.
                            String status = profileResponse.getStatus();
                            switch (status) {
                                case "OK":
                                    // The country is stored only on "OK", and before the null
                                    // result is emitted, so a subscriber's success handler already
                                    // sees the updated profile.
                                    vehicleStore.setConnectedDriveCountry(countryCode);
                                    responseSingle = Single.just(null);
                                    break;
                                // The server rejected the address; whether the caller gets
                                // suggestions depends on what the body provides.
                                case "PROFILE_ADDRESS_IMPROPER":
                                    final AddressSuggestionListResponse addressSuggestionListResponse =
                                            profileResponse.getAddressSuggestions();
                                    // A missing suggestion list object is treated like an unusable
                                    // list and yields the same InvalidAddressException.
                                    if(addressSuggestionListResponse == null) {
                                        responseSingle = Single.error(
                                                new InvalidAddressException("no address suggestion could be provided")
                                        );
                                        break;
                                    }
                                    List<AddressSuggestionResponse> addressSuggestions =
                                            addressSuggestionListResponse.getAddressSuggestions();
                                    // Suggestions count as usable only when the list is non-empty
                                    // and its first entry names a field. For example, a first
                                    // entry with an empty field name gives InvalidAddressException
                                    // even if later entries are filled in.
                                    if (addressSuggestions != null &&
                                            !addressSuggestions.isEmpty() &&
                                            !addressSuggestions.get(0).getFieldName().isEmpty()){
                                        // The whole profile response is carried in the exception,
                                        // so the caller reads the suggestions from it.
                                        responseSingle = Single
                                                .error(new SuggestedAddressException(profileResponse));
                                    } else {
                                        responseSingle = Single
                                                .error(new InvalidAddressException("no address suggestion could be provided"));
                                    }
                                    break;
                                default:
                                    // Any other status, on a successful HTTP response, is reported
                                    // as a generic profile-update failure.
                                    responseSingle = Single.error(new UnableToUpdateProfileException("unknown error"));
                                    break;
                            }
                        }
                        return responseSingle;
                    }
                });
    }

    /**
     * Submits the profile without address fields, with no retry. It has no
     * "PROFILE_ADDRESS_IMPROPER" branch, so that status ends in UnableToUpdateProfileException
     * here.
     */
    @Override
    public Single<Void> submitMappingDetails(String vin, String firstName,
                                             String lastName, String countryCode, String language) {

        UpdateProfileBody updateProfileBody = requestFactory
                .createVehicleMappingRequestBody(vin, firstName, lastName, countryCode, language, brandProvider.asCdpBrandParameter());

        return gatewayApi
                .updateProfile(updateProfileBody).toSingle()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .flatMap(new Func1<Response<UpdateProfileResponse>, Single<Void>>() {
                    @Override
                    public Single<Void> call(
                            Response<UpdateProfileResponse> response) {
                        return mapResponse(response);
                    }

                    public Single<Void> mapResponse(Response<UpdateProfileResponse> response) {
                        Single<Void> responseSingle = null;
                        final ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            responseSingle = mapUpdateProfileError(errorBody);
                        } else {
                            // The status string is read from the success body and decides the
                            // result exactly as in submitFullMapping's "OK" and default cases.
                            String status = response.body().getStatus();
                            switch (status) {
                                case "OK":
                                    // Same ordering as in submitFullMapping: the country is stored
                                    // before the success value is emitted.
                                    vehicleStore.setConnectedDriveCountry(countryCode);
                                    responseSingle = Single.just(null);
                                    break;
                                default:
                                    responseSingle = Single.error(new UnableToUpdateProfileException("unknown error"));
                                    break;
                            }
                        }
                        return responseSingle;
                    }
                });
    }


    /**
     * Creates the mapping between the user and the vehicle from the date of birth, role, and
     * accepted policy id and version, retried like verifyVin before any response is inspected.
     */
    @Override
    public Single<Void> createVehicleMapping(String vin, String dateOfBirth,
                                             UserRole role, String acceptedPolicyId, String policyVersion) {

        MapVehicleBody mapVehicleBody = requestFactory
                .createMapVehicleBody(vin, dateOfBirth, role, acceptedPolicyId, policyVersion, brandProvider.asCdpBrandParameter());
        return gatewayApi
                .mapVehicle(mapVehicleBody).toSingle()
                .retry(new Func2<Integer, Throwable, Boolean>() {
                    @Override
                    public Boolean call(Integer retryCount, Throwable throwable) {
                        return shouldRetry(retryCount, throwable);
                    }

                    // retries at most twice after the first attempt
                    public Boolean shouldRetry(Integer retryCount, Throwable throwable) {
                        return retryCount <= 2;
                    }
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .flatMap(new Func1<Response<MapVehicleResponse>, Single<Void>>() {
                    @Override
                    public Single<Void> call(
                            Response<MapVehicleResponse> response) {
                        return mapResponse(response);
                    }

                    public Single<Void> mapResponse(Response<MapVehicleResponse> response) {
                        Single<Void> responseSingle = null;
                        final ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            try {
                                // The error body is parsed as MapVehicleResponse; its mapping
                                // status, not an error code, selects the exception.
                                final MapVehicleResponse errorInfo = parseErrorBody(errorBody, MapVehicleResponse.class);
                                // Five mapping statuses get dedicated exceptions, most with the
                                // VIN in the message. The default keeps the server's own message
                                // in UnableToMapVehicleException.
                                switch (errorInfo.getMappingStatus()) {
                                    case "ANOTHER_RELATIONSHIP_ORDER_IN_PROGRESS":
                                        responseSingle = Single.error(
                                                new VehicleIsInTheProcessOfBeingMappedException("vehicle "
                                                        + vin
                                                        + " is in the process of being mapped"));
                                        break;
                                    case "BRAND_NOT_MATCHING":
                                        responseSingle = Single.error(
                                                new BrandNotMatchingException("Vehicle brand does not match with App brand")
                                        );
                                        break;
                                    case "EXISTS":
                                        responseSingle = Single.error(
                                                new VehicleAlreadyMappedException("vehicle "
                                                        + vin
                                                        + " is already mapped to the account"));
                                        break;
                                    case "MAPPING_DISABLED":
                                        responseSingle = Single.error(new MappingDisabledException("mapping disabled for vehicle " + vin));
                                        break;
                                    case "NOT_ALLOWED_TO_CREATE_SECONDARY":
                                        responseSingle = Single.error(new SecondaryDriverNotAllowedException("secondary driver not allowed for vehicle " + vin));
                                        break;
                                    default:
                                        responseSingle = Single.error(new UnableToMapVehicleException(errorInfo.getMessage()));
                                        break;
                                }
                            } catch (IOException e) {
                                // An unreadable error body is emitted as the IOException itself.
                                responseSingle = Single.error(e);
                            }
                        } else if (hasMissingFields(response.body())) {
                            responseSingle = Single.error(new MissingFieldsException("Missing Mandatory Fields."));
                        } else {
                            responseSingle = Single.just(null);
                        }

                        return responseSingle;
                    }
                });
    }


    /**
     * Links the account to the vehicle under the given name, retried like verifyVin. No flatMap
     * inspects the response, so whatever the gateway Single emits or raises reaches the caller
     * unchanged, apart from the retries.
     */
    @Override
    public Single<Void> submitVehicleName(String vin, String vehicleName) {
        return gatewayApi
                .linkAccounts(requestFactory
                        .createLinkAccountsBody(vin, vehicleName, brandProvider.asCdpBrandParameter())).toSingle()
                .retry(new Func2<Integer, Throwable, Boolean>() {
                    @Override
                    public Boolean call(Integer retryCount, Throwable throwable) {
                        return shouldRetry(retryCount, throwable);
                    }

                    // retries at most twice after the first attempt
                    public Boolean shouldRetry(Integer retryCount, Throwable throwable) {
                        return retryCount <= 2;
                    }
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());
    }

    /**
     * Confirms the mapping with the code the user received. This body gets only the code and the
     * VIN, with no brand parameter, and the call is not retried.
     */
    @Override
    public Single<Void> updateMapping(String code, String vin) {
        VehicleConfirmationCodeBody confirmationCodeBody = requestFactory.
                createDeviceDetailsBody(code, vin);
        return gatewayApi
                .confirmVehicle(confirmationCodeBody).toSingle()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .flatMap(new Func1<Response<VehicleConfirmationCodeResponse>, Single<Void>>() {
                    @Override
                    public Single<Void> call(
                            Response<VehicleConfirmationCodeResponse> response) {
                        return mapResponse(response);
                    }

                    public Single<Void> mapResponse(Response<VehicleConfirmationCodeResponse> response) {
                        Single<Void> responseSingle = null;
                        final ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            try {
                                // The error body is parsed as VehicleConfirmationCodeResponse, and
                                // its status string selects the exception.
                                final VehicleConfirmationCodeResponse confirmResponse = parseErrorBody(errorBody,
                                        VehicleConfirmationCodeResponse.class);
                                // Both expired-token statuses collapse into
                                // ConfirmCodeExpiredException. The code is echoed in the messages
                                // for an invalid and an expired token, so callers can show which
                                // code failed.
                                switch (confirmResponse.getStatus()) {
                                    case "SECURITYTOKEN_NOT_MATCHING":
                                        responseSingle = Single.error(
                                                new InvalidConfirmCodeException("invalid code: " + code));
                                        break;

                                    case "SECURITY_TOKEN_EXPIRED":
                                    case "SECURITY_TOKEN_INCORRECT_KNOWN_TOKEN_EXPIRED":
                                        responseSingle = Single.error(
                                                new ConfirmCodeExpiredException("security token expired: " + code));
                                        break;

                                    case "MAX_RETRY_COUNT_EXCEEDED":
                                        responseSingle = Single.error(
                                                new ConfirmCodeMaxRetryCountExceededException("max retry count exceeded"));
                                        break;
                                    default:
                                        // For unlisted statuses the body's error field, not the
                                        // status, becomes the exception message.
                                        responseSingle = Single.error(
                                                new UnableToConfirmVehicleMappingException(confirmResponse.getError()));
                                        break;
                                }
                            } catch (IOException e) {
                                responseSingle = Single.error(e);
                            }
                        } else {
                            // Any HTTP success confirms the mapping; the success body is not
                            // examined.
                            responseSingle = Single.just(null);
                        }

                        return responseSingle;
                    }
                });
    }

    /**
     * Builds a vehicle-details body from the VIN and brand and sends it to the
     * resend-confirmation-code endpoint, with no retry. The gateway yields the MapVehicleResponse
     * body directly, not a Response, so there is no error-body parsing here: the outcome depends
     * only on the mapping status, and failures of the call itself pass through as errors.
     */
    @Override
    public Single<Void> deleteMapping(String vin) {
        ResendVehicleConfirmationCodeBody resendVehicleConfirmationCodeBody = requestFactory
                .createVehicleDetailsBody(vin, brandProvider.asCdpBrandParameter());
        return gatewayApi
                .resendVehicleConfirmationCode(resendVehicleConfirmationCodeBody).toSingle()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .flatMap(new Func1<MapVehicleResponse, Single<Void>>() {
                    @Override
                    public Single<Void> call(MapVehicleResponse response) {
                        return mapResponse(response);
                    }

                    public Single<Void> mapResponse(MapVehicleResponse response) {
                        Single<Void> responseSingle = null;
                        // Only the exact string "OK" succeeds; any other status becomes
                        // UnableToResendVehicleMappingCodeException with a fixed message.
                        if (response.getMappingStatus().equals("OK")) {
                            responseSingle = Single.just(null);
                        } else {
                            responseSingle = Single.error(
                                    new UnableToResendVehicleMappingCodeException("unknown error"));
                        }
                        return responseSingle;
                    }
                });
    }

    /**
     * Turns a profile-update error body into an exception and never returns a success Single. Two
     * statuses get dedicated exceptions, any other becomes UnableToUpdateProfileException, and an
     * IOException from reading the body is passed through as is.
     */
    @NonNull
    private Single<Void> mapUpdateProfileError(ResponseBody errorBody) {
        Single<Void> responseSingle;
        try {
            final UpdateProfileResponse response = parseErrorBody(errorBody, UpdateProfileResponse.class);
            switch (response.getStatus()) {
                case "UPDATEPROFILEMISSINGFIELDS":
                    responseSingle = Single.error(new MissingFieldsException("missing fields"));
                    break;
                case "USER_ALREADY_EXISTS_WITH_ANOTHER_GCID":
                    responseSingle = Single.error(new UserAlreadyHasAnAccountException(
                            "update full profile: user already exists with another GCID"));
                    break;
                default:
                    responseSingle = Single.error(new UnableToUpdateProfileException("unknown error"));
                    break;
            }
        } catch (IOException e) {
            responseSingle = Single.error(e);
        }
        return responseSingle;
    }

    /**
     * Reports missing fields only when the success body carries an account validation object whose
     * mandatory-attribute flag is set.
     */
    private boolean hasMissingFields(MapVehicleResponse mapVehicleResponse) {
        final AccountValidationResponse accountValidationResponse = mapVehicleResponse
                .getAccountValidationResponse();

        //If there is no AccountValidationResponse, we assume there are no missing fields.
        return accountValidationResponse != null && accountValidationResponse.getMandatoryAttributeMissing();
    }

    /**
     * Reads the whole error body as a string and deserialises it into the requested type with a
     * new Gson instance each time. OkHttp's ResponseBody can be read only once, so each mapping
     * path calls this at most once per response.
     */
    private <T> T parseErrorBody(ResponseBody errorBody, Class<T> classType) throws IOException {
        final Gson gson = new Gson();
        return gson.fromJson(errorBody.string(), classType);
    }
}
