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

    private final Logger logger = LoggerFactory.getLogger("app");

    private final DateProvider dateFactory;
    private final AddressFormatting addressFormatter;
    private final LocaleProvider localeProvider;

    private final int searchRadius = 20;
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
        // The date provider supplies the creation timestamp of every model built here, the
        // formatter builds display addresses, and the locale provider supplies the request
        // language and the default phone region.
        this.dateFactory = dateFactory;
        this.addressFormatter = addressFormatter;
        this.localeProvider = localeProvider;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertGasStation(GasStationDestination gasStation) {
        // Gas stations carry no phone number or charging details, and the flag is false; the
        // timestamp is taken at conversion time.
        return new PointOfInterest(PointOfInterestType.FUEL, gasStation.getId(),
                gasStation.getName(), gasStation.getAddress(), gasStation.getCoordinates(),
                gasStation.getSourceType(), dateFactory.now(),
                gasStation.getDestinationType(), gasStation.getTag(), null, false, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertParking(ParkingDestination parking) {
        // Parking places carry no phone number or charging details, and the flag is false; the
        // timestamp is taken at conversion time.
        return new PointOfInterest(PointOfInterestType.PARKING, parking.getId(),
                parking.getName(), parking.getAddress(), parking.getCoordinates(),
                parking.getSourceType(), dateFactory.now(),
                parking.getDestinationType(), parking.getTag(), null, false, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertDealer(DealerSearchNetworkResponse.Dealer dealer) {
        // A null formatted address is replaced by an empty string, so the point of interest always
        // carries a non-null address.
        String formattedAddress = addressFormatter.formatAddress(dealer.getAddress());
        // The favorite flag comes from the response here; pickup and city dealers pass false and
        // the preferred dealer passes true.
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
        String formattedAddress = addressFormatter
                .formatAddressParts(dealer.getStreet(), dealer.getPostalCode(), dealer.getCity(), null);
        // Pickup locations never report favorite status or online booking, so both flags are
        // false.
        return new PointOfInterest(PointOfInterestType.DEALERS,
                dealer.getDealerId(),
                dealer.getDealerName(),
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
        String formattedAddress = addressFormatter
                .formatAddressParts(dealer.getStreet(), dealer.getPostalCode(), dealer.getCity(), null);
        return new PointOfInterest(PointOfInterestType.DEALERS,
                dealer.getId(),
                dealer.getName(),
                formattedAddress != null ? formattedAddress : "",
                new LatLng(dealer.getLatitude(), dealer.getLongitude()),
                Destination.DestinationSourceType.HERE_MAPS,
                dateFactory.now(),
                Destination.DestinationType.DEALER,
                Destination.DestinationTag.NONE, normalizePhoneNumber(dealer.getPhone()), false, null,
                dealer.getHasOnlineBooking());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertPreferredDealer(
            PreferredDealerResponse dealer) {
        // The preferred dealer's address is used as delivered, without going through the address
        // formatter, and the dealer is always marked as favorite.
        return new PointOfInterest(PointOfInterestType.DEALERS,
                dealer.getId(),
                dealer.getName(),
                dealer.getAddress(),
                new LatLng(dealer.getLatitude(), dealer.getLongitude()),
                Destination.DestinationSourceType.HERE_MAPS,
                dateFactory.now(),
                Destination.DestinationType.DEALER,
                Destination.DestinationTag.NONE, normalizePhoneNumber(dealer.getPhone()), true, null,
                dealer.getHasOnlineBooking());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertChargingStation(
            ChargingStationNetworkResponse2.Station chargingStation) {
        LatLng latLng = chargingStation.getCoordinates();
        PointOfInterest chargingStationPoint = null;
        // Unlike the older response type, this address includes the country, so the formatter
        // receives all four parts.
        String formattedAddress = buildAddressV2(chargingStation);

        // Id, name, coordinates and formatted address must all be non-null, otherwise this method
        // returns null; callers must expect null for incomplete stations.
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
                    chargingStation.isAvailable(),
                    buildStationDetailsV2(chargingStation));
        }
        return chargingStationPoint;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PointOfInterest convertChargingStation(
            ChargingStationNetworkResponse.Station chargingStation) {
        LatLng latLng = chargingStation.getCoordinates();
        PointOfInterest chargingStationPoint = null;
        String formattedAddress = formatAddress(chargingStation);

        // Id, name, coordinates and formatted address must all be non-null, otherwise this method
        // returns null; callers must expect null for incomplete stations.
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
                    chargingStation.isAvailable(),
                    buildStationDetails(chargingStation));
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
        // The timestamp is the moment of conversion, not a time from the place response.
        return new GasStationDestination(location.getId(), location.getName(),
                location.getAddress(), location.coordinates(), type, dateFactory.now());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GasStationDestination createFromAutoNaviPlace(
            AutoNaviPlacesResponse.AutoNaviPlacesLocation place,
            Destination.DestinationSourceType type) {
        // The timestamp is the moment of conversion, not a time from the place response.
        return new GasStationDestination(place.getPoiId(), place.getPoiName(),
                place.getPoiAddress(), place.getLatLng(), type, dateFactory.now());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ParkingDestination createParkingFromGooglePlace(
            GooglePlacesResponse.GooglePlacesLocation location,
            Destination.DestinationSourceType type) {
        // The timestamp is the moment of conversion, not a time from the place response.
        return new ParkingDestination(location.getId(), location.getName(),
                location.getAddress(), location.coordinates(), type, dateFactory.now());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ParkingDestination createParkingFromAutoNaviPlace(
            AutoNaviPlacesResponse.AutoNaviPlacesLocation place,
            Destination.DestinationSourceType type) {
        // The timestamp is the moment of conversion, not a time from the place response.
        return new ParkingDestination(place.getPoiId(), place.getPoiName(),
                place.getPoiAddress(), place.getLatLng(), type, dateFactory.now());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChargingStationNetworkRequest buildChargingStationRequest(LatLng coordinates,
            ChargingStationFilters filters) {
        // The radius is the fixed searchRadius of 20, in whatever unit the request expects; the
        // result count is capped at maxResults, 10.
        ChargingStationNetworkRequest.SearchArea searchArea = new ChargingStationNetworkRequest.SearchArea(
                coordinates.latitude, coordinates.longitude, searchRadius);
        ChargingStationNetworkRequest.Filters requestFilters = new ChargingStationNetworkRequest.Filters(
                filters.getOperators(),
                filters.getPaymentMethods(),
                filters.getAuthenticationMethods(),
                buildPlugFilters(filters),
                filters.getChargingSpeeds(),
                filters.getOpenAllDay(),
                filters.getFreeParking());
        Locale locale = localeProvider.provideDeviceLocale();
        // Only the ISO language code of the device locale is sent, for example "de" for a German
        // locale; the country part is dropped.
        String language = locale.getLanguage();
        return new ChargingStationNetworkRequest(searchArea, requestFilters, maxResults, language);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChargingStationAvailableFilters convertChargingStationFilters(
            ChargingStationNetworkResponse2.AvailableFilters availableNetworkFilters) {
        // Each missing list in the network response becomes an empty list, so
        // ChargingStationAvailableFilters never holds null lists.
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
        List<ChargingStationFilters.Plug> plugs = availableNetworkFilters.getPlugs();
        if (plugs == null) {
            plugs = CollectionsKt.emptyList();
        }
        List<String> chargingSpeeds = availableNetworkFilters.getChargingSpeeds();
        if (chargingSpeeds == null) {
            chargingSpeeds = CollectionsKt.emptyList();
        }
        List<String> openingOptions = availableNetworkFilters.getOpeningOptions();
        if (openingOptions == null) {
            openingOptions = CollectionsKt.emptyList();
        }
        List<String> parkingOptions = availableNetworkFilters.getParkingOptions();
        if (parkingOptions == null) {
            parkingOptions = CollectionsKt.emptyList();
        }
        return new ChargingStationAvailableFilters(operators, paymentMethods,
                authenticationMethods, plugs, chargingSpeeds, openingOptions, parkingOptions);
    }

    /**
     * Builds the plug filters of the request; no plug filter is sent when none is selected.
     */
    private List<ChargingStationNetworkRequest.PlugFilter> buildPlugFilters(
            ChargingStationFilters filters) {
        Collection<ChargingStationFilters.Plug> plugs = filters.getPlugs();
        List<ChargingStationNetworkRequest.PlugFilter> plugFilters = null;
        if (plugs != null) {
            plugFilters = new ArrayList<>();
            for (ChargingStationFilters.Plug plug : plugs) {
                // Plugs missing a type or a name are left out of the request.
                if (plug.getType() != null && plug.getName() != null) {
                    plugFilters.add(new ChargingStationNetworkRequest.PlugFilter(plug.getType(),
                            plug.getName()));
                }
            }
        }
        // A null collection and one where every plug was filtered out both become null, so the
        // request never carries an empty plug list.
        if (plugFilters == null || plugFilters.isEmpty()) {
            return null;
        }
        return plugFilters;
    }

    /**
     * Combines plugs, operator, authentication and payment methods with the station's
     * availability; each list is empty rather than null when the response omits it.
     */
    private PointOfInterest.ChargingDetails buildStationDetails(
            ChargingStationNetworkResponse.Station chargingStation) {
        List<PointOfInterest.ChargingDetails.Plug> plugs = buildPlugs(chargingStation);
        PointOfInterest.ChargingDetails.Operator operator = buildOperator(chargingStation);
        List<String> authenticationMethods = chargingStation.getAuthenticationMethods();
        // A missing list becomes empty, so ChargingStationDetails never receives null
        // authentication methods.
        if (authenticationMethods == null) {
            authenticationMethods = CollectionsKt.emptyList();
        }
        List<String> paymentMethods = buildPaymentMethods(chargingStation);
        return new PointOfInterest.ChargingDetails(plugs, operator, authenticationMethods,
                paymentMethods, chargingStation.isAvailable());
    }

    private List<String> buildPaymentMethods(ChargingStationNetworkResponse.Station chargingStation) {
        List<ChargingStationNetworkResponse.PaymentMethod> paymentMethods = chargingStation.getPaymentMethods();
        if (paymentMethods == null) {
            return CollectionsKt.emptyList();
        }
        // For a List the real size is used; 10 is only the fallback capacity for a non-Collection
        // iterable.
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paymentMethods, 10));
        for (ChargingStationNetworkResponse.PaymentMethod paymentMethod : paymentMethods) {
            String name = paymentMethod.getName();
            // A missing name becomes an empty string instead of being skipped, so the result keeps
            // one entry per payment method in input order.
            names.add(name != null ? name : "");
        }
        return names;
    }

    private PointOfInterest.ChargingDetails.Operator buildOperator(
            ChargingStationNetworkResponse.Station chargingStation) {
        // Without an operator name no operator is built at all, even when a hotline is present.
        if (chargingStation.getOperatorName() != null) {
            return new PointOfInterest.ChargingDetails.Operator(chargingStation.getOperatorName(),
                    chargingStation.getOperatorHotline());
        }
        return null;
    }

    /**
     * Returns an empty list when the station reports no plugs.
     */
    private List<PointOfInterest.ChargingDetails.Plug> buildPlugs(
            ChargingStationNetworkResponse.Station chargingStation) {
        List<ChargingStationFilters.Plug> stationPlugs = chargingStation.getPlugs();
        if (stationPlugs == null) {
            return CollectionsKt.emptyList();
        }
        List<PointOfInterest.ChargingDetails.Plug> plugs = new ArrayList<>();
        for (ChargingStationFilters.Plug plug : stationPlugs) {
            // Plugs without a name are dropped; the count is passed on as the station reports it.
            if (plug.getName() != null) {
                plugs.add(new PointOfInterest.ChargingDetails.Plug(plug.getName(), plug.getCount()));
            }
        }
        return plugs;
    }

    /**
     * The older response type has no country field, so null is passed for it.
     */
    private String formatAddress(ChargingStationNetworkResponse.Station chargingStation) {
        return addressFormatter.formatAddressParts(chargingStation.getStreet(),
                chargingStation.getPostalCode(), chargingStation.getCity(), null);
    }

    private PointOfInterest.ChargingDetails buildStationDetailsV2(
            ChargingStationNetworkResponse2.Station chargingStation) {
        List<PointOfInterest.ChargingDetails.Plug> plugs = buildPlugsV2(chargingStation);
        PointOfInterest.ChargingDetails.Operator operator = buildOperatorV2(chargingStation);
        List<String> authenticationMethods = chargingStation.getAuthenticationMethods();
        // A missing list becomes empty, so ChargingStationDetails never receives null lists.
        if (authenticationMethods == null) {
            authenticationMethods = CollectionsKt.emptyList();
        }
        List<String> paymentMethods = chargingStation.getPaymentMethods();
        if (paymentMethods == null) {
            paymentMethods = CollectionsKt.emptyList();
        }
        return new PointOfInterest.ChargingDetails(plugs, operator, authenticationMethods,
                paymentMethods, chargingStation.isAvailable());
    }

    private PointOfInterest.ChargingDetails.Operator buildOperatorV2(
            ChargingStationNetworkResponse2.Station chargingStation) {
        // Without an operator name no operator is built at all, even when a hotline is present.
        if (chargingStation.getOperatorName() != null) {
            return new PointOfInterest.ChargingDetails.Operator(chargingStation.getOperatorName(),
                    chargingStation.getOperatorHotline());
        }
        return null;
    }

    /**
     * Returns an empty list when the station reports no plugs.
     */
    private List<PointOfInterest.ChargingDetails.Plug> buildPlugsV2(
            ChargingStationNetworkResponse2.Station chargingStation) {
        List<ChargingStationFilters.Plug> stationPlugs = chargingStation.getPlugs();
        if (stationPlugs == null) {
            return CollectionsKt.emptyList();
        }
        List<PointOfInterest.ChargingDetails.Plug> plugs = new ArrayList<>();
        for (ChargingStationFilters.Plug plug : stationPlugs) {
            // Plugs without a name are dropped; the count is passed on as the station reports it.
            if (plug.getName() != null) {
                plugs.add(new PointOfInterest.ChargingDetails.Plug(plug.getName(), plug.getCount()));
            }
        }
        return plugs;
    }

    private String buildAddressV2(ChargingStationNetworkResponse2.Station chargingStation) {
        return addressFormatter.formatAddressParts(chargingStation.getStreet(),
                chargingStation.getPostalCode(), chargingStation.getCity(),
                chargingStation.getCountry());
    }

    /**
     * Formats the phone number in the national format of the device's country, or returns null
     * when it cannot be parsed.
     */
    private String normalizePhoneNumber(String phoneNumber) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        String normalizedPhoneNumber = null;
        try {
            // The device country code is the default region, so a number with no international
            // prefix is read as belonging to the device's country. An unparseable number makes
            // this method return null rather than throw.
            Phonenumber.PhoneNumber parsedPhoneNumber = phoneNumberUtil.parse(phoneNumber,
                    localeProvider.provideCountryCode());
            // NATIONAL format drops the country calling code, so a foreign number loses its
            // international prefix here.
            normalizedPhoneNumber = phoneNumberUtil.format(parsedPhoneNumber,
                    PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException e) {
            logger.warn("Could not parse this phone number: " + phoneNumber);
            // normalizedPhoneNumber is still null at this point, so every parse failure yields
            // null.
            return normalizedPhoneNumber;
        }
        return normalizedPhoneNumber;
    }

}
