/*
 * Turns gas station, parking, dealer, pickup, city dealer, preferred dealer and charging station
 * models into PointOfInterest or destination models, builds the charging station search request,
 * and copies the filter lists the network offers into the app's filter model. All methods share
 * three injected collaborators: the date provider stamps each created model with the current time,
 * the address formatter joins address parts into one string, and the locale provider supplies the
 * phone parsing region and the request language. Charging station conversions return null instead
 * of a model when id, name, location or formatted address is missing, so callers have to skip null
 * results.
 */
package de.torvatec.connected.lib.points_of_interest.models.factories;

import com.velmeto.api.maps.model.LatLng;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import de.torvatec.connected.lib.apis.auto_navi_places.AutoNaviPlacesResponse;
import de.torvatec.connected.lib.apis.gateway.models.DealerSearchNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkRequest;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkResponse2;
import de.torvatec.connected.lib.apis.google_places.GooglePlacesResponse;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.pickup_delivery.responses.PickupDealer;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationAvailableFilters;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters;
import de.torvatec.connected.lib.points_of_interest.models.GasStationDestination;
import de.torvatec.connected.lib.points_of_interest.models.ParkingDestination;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;
import de.torvatec.connected.lib.preferred_dealer.models.CityDealersResponse;
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory class for creating POI models from responses / result classes.
 */
public final class PointOfInterestModelFactory implements
        PointOfInterestFactory {

    /**
     * Used only when a phone number cannot be parsed.
     */
    private final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Each conversion calls now() at the moment it runs, so the timestamp marks when the model was
     * built, not any time taken from the response.
     */
    private final DateProvider dateFactory;
    /**
     * A null result from this formatter becomes an empty string for dealers, but makes both
     * charging station conversions return null.
     */
    private final AddressFormatting addressFormatter;
    /**
     * Used in two ways: getCountry2() is the default region for phone number parsing, and
     * getLocale().getLanguage() is the language sent with each charging station request.
     */
    private final LocaleProvider localeProvider;

    /**
     * Sent unchanged as the radius of every charging station search; callers have no way to change
     * it.
     */
    private final int searchRadius = 20;
    /**
     * Sent as the result limit of every charging station request.
     */
    private final int maxResults = 10;

    /**
     * Default constructor.
     *
     * @param dateFactory The {@link DateProvider}.
     */
    public PointOfInterestModelFactory(DateProvider dateFactory,
            AddressFormatting addressFormatter,
            LocaleProvider localeProvider) {
        super();
        // The collaborators are stored without null checks, so a null one only fails when a
        // conversion first uses it.
        this.dateFactory = dateFactory;
        this.addressFormatter = addressFormatter;
        this.localeProvider = localeProvider;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertGasStation(GasStationDestination gasStation) {
        // Copies the destination's fields as they are; only the timestamp is new, and the
        // dealer-only values (phone, station details, online booking) stay null with favorite
        // false.
        return new PointOfInterest(PointOfInterestType.FUEL, gasStation.getId(),
                gasStation.getName(), gasStation.getAddress(), gasStation.getCoordinates(),
                gasStation.getSourceType(), dateFactory.now(),
                gasStation.getType(), gasStation.getTag(), null, false, null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertParking(ParkingDestination parking) {
        // Same shape as convertGasStation; only the POI type differs, with type and tag taken from
        // the parking model.
        return new PointOfInterest(PointOfInterestType.PARKING, parking.getId(),
                parking.getName(), parking.getAddress(), parking.getCoordinates(),
                parking.getSourceType(), dateFactory.now(),
                parking.getType(), parking.getTag(), null, false, null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertDealer(DealerSearchNetworkResponse.Dealer dealer) {
        // Formatting the dealer's address model can yield null; the empty-string fallback below
        // keeps the POI address non-null.
        String formattedAddress = addressFormatter.formatAddressModel(dealer.getAddress());
        // Source, type and tag are fixed for every dealer; phone, favorite flag and online booking
        // flag come from the response.
        return new PointOfInterest(PointOfInterestType.DEALERS, dealer.getId(),
                dealer.getName(), formattedAddress != null ? formattedAddress : "",
                dealer.getCoordinates(), Destination.DestinationSourceType.HERE_MAPS, dateFactory.now(),
                Destination.DestinationType.DEALER, Destination.DestinationTag.NONE,
                normalizePhoneNumber(dealer.getPhone()), dealer.isFavorite(), null,
                dealer.getHasOnlineBooking());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertPickupLocation(PickupDealer dealer) {
        // Street, city and province are joined with no postal code; province fills the third slot,
        // which charging station addresses use for country or county.
        String formattedAddress = addressFormatter
                .formatAddressParts(dealer.getAddress(), dealer.getCity(), dealer.getProvince(), null);
        // The last argument is always false here, and so is the favorite flag, since the pickup
        // response carries neither value.
        return new PointOfInterest(PointOfInterestType.DEALERS,
                dealer.getDealerId(),
                dealer.getShopName(),
                formattedAddress != null ? formattedAddress : "",
                new LatLng(dealer.getLatitude(), dealer.getLongitude()),
                Destination.DestinationSourceType.HERE_MAPS,
                dateFactory.now(),
                Destination.DestinationType.DEALER,
                Destination.DestinationTag.NONE, normalizePhoneNumber(dealer.getPhone()), false, null,
                false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertCityDealer(CityDealersResponse.CityDealer dealer) {
        // Formatted the same way as pickup dealers; the signed flag fills the last argument.
        String formattedAddress = addressFormatter
                .formatAddressParts(dealer.getAddress(), dealer.getCity(), dealer.getProvince(), null);
        return new PointOfInterest(PointOfInterestType.DEALERS,
                dealer.getDealerId(),
                dealer.getShop(),
                formattedAddress != null ? formattedAddress : "",
                new LatLng(dealer.getLatitude(), dealer.getLongitude()),
                Destination.DestinationSourceType.HERE_MAPS,
                dateFactory.now(),
                Destination.DestinationType.DEALER,
                Destination.DestinationTag.NONE, normalizePhoneNumber(dealer.getTel()), false, null,
                dealer.isSigned());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertPreferredDealer(
            PreferredDealerResponse dealer) {
        // Unlike the other dealer paths, the address is passed through without the formatter or an
        // empty-string fallback, and the favorite flag is always true.
        return new PointOfInterest(PointOfInterestType.DEALERS,
                dealer.getDealerId(),
                dealer.getDealerName(),
                dealer.getAddress(),
                new LatLng(dealer.getLatitude(), dealer.getLongitude()),
                Destination.DestinationSourceType.HERE_MAPS,
                dateFactory.now(),
                Destination.DestinationType.DEALER,
                Destination.DestinationTag.NONE, normalizePhoneNumber(dealer.getTel()), true, null,
                dealer.getIsSigned());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertChargingStation(
            ChargingStationNetworkResponse2.Station chargingStation) {
        LatLng latLng = chargingStation.getLocation();
        PointOfInterest chargingStationPoint = null;
        // The address is built before the checks because a null address is one of the four
        // conditions that drop the station.
        String formattedAddress = buildAddressV2(chargingStation);

        // Example: a station with id, name and location whose street, city, county and postal code
        // give a null formatted address yields null, not a partial POI.
        if (chargingStation.getId() != null
                && chargingStation.getName() != null
                && latLng != null
                && formattedAddress != null) {
            chargingStationPoint = new PointOfInterest(PointOfInterestType.CHARGING_STATIONS,
                    chargingStation.getId(),
                    chargingStation.getName(),
                    formattedAddress,
                    latLng,
                    Destination.DestinationSourceType.HERE_MAPS,
                    dateFactory.now(),
                    Destination.DestinationType.CHARGING_STATION,
                    Destination.DestinationTag.NONE,
                    normalizePhoneNumber(chargingStation.getPhone()),
                    chargingStation.isPreferredPartner(),
                    buildStationDetailsV2(chargingStation), null);
        }
        return chargingStationPoint;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertChargingStation(
            ChargingStationNetworkResponse.Station chargingStation) {
        // Handles the older station type, which reads coordinates from getLatLng() and formats its
        // address from country instead of county and postal code.
        LatLng latLng = chargingStation.getLatLng();
        PointOfInterest chargingStationPoint = null;
        String formattedAddress = formatAddress(chargingStation);

        // The same four fields as the newer type decide whether a POI is built; any null among
        // them returns null.
        if (chargingStation.getId() != null
                && chargingStation.getName() != null
                && latLng != null
                && formattedAddress != null) {
            chargingStationPoint = new PointOfInterest(PointOfInterestType.CHARGING_STATIONS,
                    chargingStation.getId(),
                    chargingStation.getName(),
                    formattedAddress,
                    latLng,
                    Destination.DestinationSourceType.HERE_MAPS,
                    dateFactory.now(),
                    Destination.DestinationType.CHARGING_STATION,
                    Destination.DestinationTag.NONE,
                    normalizePhoneNumber(chargingStation.getPhoneNumber()),
                    chargingStation.isPreferredPartner(),
                    buildStationDetails(chargingStation), null);
        }
        return chargingStationPoint;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GasStationDestination createFromGooglePlace(
            GooglePlacesResponse.GooglePlacesLocation location,
            Destination.DestinationSourceType type) {
        // Unlike the POI conversions, the caller chooses the source type; type FUEL and tag NONE
        // are fixed.
        return new GasStationDestination(location.getId(), location.getName(),
                location.getAddress(), location.coordinates(), type, dateFactory.now(),
                Destination.DestinationType.FUEL, Destination.DestinationTag.NONE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GasStationDestination createFromAutoNaviPlace(
            AutoNaviPlacesResponse.AutoNaviPlacesLocation place,
            Destination.DestinationSourceType type) {
        // Same mapping as the other gas station factory, reading the id, name, address and
        // coordinates from this response's own fields.
        return new GasStationDestination(place.getPoiId(), place.getPoiName(),
                place.getPoiAddress(), place.getLatLng(), type, dateFactory.now(),
                Destination.DestinationType.FUEL, Destination.DestinationTag.NONE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ParkingDestination createParkingFromGooglePlace(
            GooglePlacesResponse.GooglePlacesLocation location,
            Destination.DestinationSourceType type) {
        // Mirrors the gas station factory for this response type, with type PARKING.
        return new ParkingDestination(location.getId(), location.getName(),
                location.getAddress(), location.coordinates(), type, dateFactory.now(),
                Destination.DestinationType.PARKING, Destination.DestinationTag.NONE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ParkingDestination createParkingFromAutoNaviPlace(
            AutoNaviPlacesResponse.AutoNaviPlacesLocation place,
            Destination.DestinationSourceType type) {
        // Mirrors the gas station factory for this response type, with type PARKING.
        return new ParkingDestination(place.getPoiId(), place.getPoiName(),
                place.getPoiAddress(), place.getLatLng(), type, dateFactory.now(),
                Destination.DestinationType.PARKING, Destination.DestinationTag.NONE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChargingStationNetworkRequest buildChargingStationRequest(LatLng coordinates,
            ChargingStationFilters filters) {
        // Coordinates and filters are dereferenced without checks, so null for either throws
        // NullPointerException.
        ChargingStationNetworkRequest.HomeLocation searchArea = new ChargingStationNetworkRequest.HomeLocation(
                coordinates.latitude, coordinates.longitude, searchRadius);
        // Constructor order is operators, providers, payment methods, plugs, authentication
        // methods, availability and preferred partner; the plug list may be null when no usable
        // plug is selected.
        ChargingStationNetworkRequest.Filters requestFilters = new ChargingStationNetworkRequest.Filters(
                filters.getOperators(),
                filters.getProviders(),
                filters.getPaymentMethods(),
                buildPlugFilters(filters),
                filters.getAuthenticationMethods(),
                filters.isAvailable(),
                filters.isPreferredPartner());
        // Only the language part of the locale is sent, e.g. Locale.GERMANY gives "de".
        Locale locale = localeProvider.getLocale();
        String language = locale.getLanguage();
        return new ChargingStationNetworkRequest(searchArea, requestFilters, maxResults, language);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChargingStationAvailableFilters convertChargingStationFilters(
            ChargingStationNetworkResponse2.AvailableFilters availableNetworkFilters) {
        // Each of the seven lists falls back to an empty list when missing, so the returned
        // filters never hold a null list.
        List<String> operators = availableNetworkFilters.getOperators();
        if (operators == null) {
            operators = CollectionsKt.emptyList();
        }
        List<String> paymentMethods = availableNetworkFilters.getPaymentMethods();
        if (paymentMethods == null) {
            paymentMethods = CollectionsKt.emptyList();
        }
        List<String> authenticationMethods = availableNetworkFilters.getAuthenticationMethods();
        if (authenticationMethods == null) {
            authenticationMethods = CollectionsKt.emptyList();
        }
        List<ChargingStationFilters.Connector> connectors = availableNetworkFilters.getConnectors();
        if (connectors == null) {
            connectors = CollectionsKt.emptyList();
        }
        List<String> providers = availableNetworkFilters.getProviders();
        if (providers == null) {
            providers = CollectionsKt.emptyList();
        }
        List<String> accessTypes = availableNetworkFilters.getAccessTypes();
        if (accessTypes == null) {
            accessTypes = CollectionsKt.emptyList();
        }
        List<String> availability = availableNetworkFilters.getAvailability();
        if (availability == null) {
            availability = CollectionsKt.emptyList();
        }
        // The argument order differs from the order above: connectors come fourth and
        // authentication methods sixth, so keep it in step with the
        // ChargingStationAvailableFilters constructor.
        return new ChargingStationAvailableFilters(operators, providers, paymentMethods,
                connectors, accessTypes, authenticationMethods, availability);
    }

    /**
     * Builds the plug filters of the request; no plug filter is sent when none is selected.
     */
    private List<ChargingStationNetworkRequest.ConnectorFilter> buildPlugFilters(
            ChargingStationFilters filters) {
        // A null collection and one with no usable entries both end in null below.
        Collection<ChargingStationFilters.Connector> plugs = filters.getConnectors();
        List<ChargingStationNetworkRequest.ConnectorFilter> plugFilters = null;
        if (plugs != null) {
            plugFilters = new ArrayList<>();
            for (ChargingStationFilters.Connector plug : plugs) {
                // Plugs missing either type or label are skipped, since a connector filter needs
                // both.
                if (plug.getType() != null && plug.getLabel() != null) {
                    plugFilters.add(new ChargingStationNetworkRequest.ConnectorFilter(plug.getType(),
                            plug.getLabel()));
                }
            }
        }
        // Example: two selected plugs that both lack a label leave the list empty, and null is
        // returned exactly as if nothing had been selected.
        if (plugFilters == null || plugFilters.isEmpty()) {
            return null;
        }
        return plugFilters;
    }

    /**
     * Combines plugs, operator, authentication and payment methods with the station's
     * preferred-partner flag; each list is empty rather than null when the response omits it.
     */
    private PointOfInterest.ChargingStationInfo buildStationDetails(
            ChargingStationNetworkResponse.Station chargingStation) {
        List<String> authenticationMethods = new ArrayList<>();
        // A missing list becomes empty, so the station details never receive null
        // authentication methods.
        if (chargingStation.getAuthenticationMethods() != null) {
            // Each method gives one entry, so the label list has the same length as the response's
            // method list.
            for (ChargingStationNetworkResponse.AuthenticationMethod method : chargingStation.getAuthenticationMethods()) {
                // A method without a label is kept as an empty string instead of being dropped;
                // labels "RFID" and null give ["RFID", ""].
                authenticationMethods.add(method.getLabel() != null ? method.getLabel() : "");
            }
        }
        // Payment methods are already plain strings in this response and are passed through, with
        // an empty list when missing.
        List<String> paymentMethods = chargingStation.getPaymentMethods();
        if (paymentMethods == null) {
            paymentMethods = CollectionsKt.emptyList();
        }
        // Argument order: plugs, operator, payment methods, authentication methods, preferred
        // partner flag.
        return new PointOfInterest.ChargingStationInfo(buildPlugs(chargingStation.getConnectors()),
                buildOperator(chargingStation.getOperator(), chargingStation.getWebsite()),
                paymentMethods, authenticationMethods, chargingStation.isPreferredPartner());
    }

    /**
     * Without an operator name no operator is built at all, even when a website is present.
     */
    private PointOfInterest.ChargingStationInfo.Operator buildOperator(String operatorName, String website) {
        // The website may still be null inside a built operator.
        if (operatorName != null) {
            return new PointOfInterest.ChargingStationInfo.Operator(operatorName, website);
        }
        return null;
    }

    /**
     * Maps connectors to charging options holding label and available count; a null list gives an
     * empty list and connectors without a label are dropped, so three connectors with one null
     * label give two options.
     */
    private List<PointOfInterest.ChargingStationInfo.ChargingOption> buildPlugs(
            List<ChargingStationFilters.Connector> stationPlugs) {
        if (stationPlugs == null) {
            return CollectionsKt.emptyList();
        }
        List<PointOfInterest.ChargingStationInfo.ChargingOption> plugs = new ArrayList<>();
        for (ChargingStationFilters.Connector plug : stationPlugs) {
            if (plug.getLabel() != null) {
                plugs.add(new PointOfInterest.ChargingStationInfo.ChargingOption(plug.getLabel(),
                        plug.getAvailableCount()));
            }
        }
        return plugs;
    }

    /**
     * The older response type has no postal code, so null is passed for it.
     */
    private String formatAddress(ChargingStationNetworkResponse.Station chargingStation) {
        // The third slot gets the country here, while buildAddressV2 passes the county there.
        return addressFormatter.formatAddressParts(chargingStation.getStreet(),
                chargingStation.getCity(), chargingStation.getCountry(), null);
    }

    /**
     * Unlike buildStationDetails, authentication methods here are already strings and are passed
     * through without label mapping.
     */
    private PointOfInterest.ChargingStationInfo buildStationDetailsV2(
            ChargingStationNetworkResponse2.Station chargingStation) {
        List<String> authenticationMethods = chargingStation.getAuthenticationMethods();
        // A missing list becomes empty, so the station details never receive null lists.
        if (authenticationMethods == null) {
            authenticationMethods = CollectionsKt.emptyList();
        }
        List<String> paymentMethods = chargingStation.getPaymentMethods();
        if (paymentMethods == null) {
            paymentMethods = CollectionsKt.emptyList();
        }
        return new PointOfInterest.ChargingStationInfo(buildPlugs(chargingStation.getConnectors()),
                buildOperator(chargingStation.getOperator(), chargingStation.getWebsite()),
                paymentMethods, authenticationMethods, chargingStation.isPreferredPartner());
    }

    /**
     * Passes street, city, county and postal code, so a postal code appears only in addresses of
     * the newer station type.
     */
    private String buildAddressV2(ChargingStationNetworkResponse2.Station chargingStation) {
        return addressFormatter.formatAddressParts(chargingStation.getStreet(),
                chargingStation.getCity(), chargingStation.getCounty(),
                chargingStation.getPostalCode());
    }

    /**
     * Formats the phone number in the national format of the device's country, or returns null
     * when it cannot be parsed.
     */
    private String normalizePhoneNumber(String phoneNumber) {
        // getInstance returns the library's shared instance, so nothing is created per call.
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        String normalizedPhoneNumber = null;
        try {
            // The region only matters for numbers without a leading "+" and country code; such
            // numbers are read as numbers of the locale provider's two-letter country.
            Phonenumber.PhoneNumber parsedPhoneNumber = phoneNumberUtil.parse(phoneNumber,
                    localeProvider.getCountry2());
            // NATIONAL drops the country calling code and uses that country's own grouping and
            // prefixes.
            normalizedPhoneNumber = phoneNumberUtil.format(parsedPhoneNumber,
                    PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException e) {
            // The raw input is logged so unparsable numbers can be traced; the POI then gets a
            // null phone.
            logger.warn("Could not parse this phone number: " + phoneNumber);
            // normalizedPhoneNumber is still null here, because format was never reached.
            return normalizedPhoneNumber;
        }
        return normalizedPhoneNumber;
    }

}
