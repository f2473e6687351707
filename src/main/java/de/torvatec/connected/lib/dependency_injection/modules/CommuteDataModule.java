/*
 * Builds commute-related objects through static methods that hold no state, so each call returns a
 * new instance. provideCommuteDataSource wires the API, two builders, the user profile, location,
 * network availability and clock into a CommuteDataService, which callers see only as a
 * CommuteRepository. provideCommuteDataRepository does the same for a
 * CommuteDataPresentationHelper. CommuteDataFactory calls provideCommuteDataBuilder and
 * null-checks its result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.apis.motorist.trip_data.TripDataRequest;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteDataService;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.CommuteDataPresentationHelper;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.utils.date.Clock;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.timeformat.DurationFormatter;

public class CommuteDataModule {

  /**
   * The builders arrive as arguments rather than being created here, so the caller decides whether
   * the service shares a builder with other code.
   */
  public static CommuteRepository provideCommuteDataSource(IMotoristApi motoristApi,
                                                           TripDataRequest.Builder tripDataRequestBuilder,
                                                           CommuteData.Builder commuteDataBuilder,
                                                           UserProfile userProfile, LocationProvider locationProvider,
                                                           AvailabilityProvider availabilityProvider,
                                                           Clock clock) {
    return new CommuteDataService(motoristApi, tripDataRequestBuilder, commuteDataBuilder, userProfile, locationProvider,
        availabilityProvider, clock);
  }

  public static TripDataRequest.Builder provideMotoristRequestBuilder() {
    return new TripDataRequest.Builder();
  }

  public static CommuteData.Builder provideCommuteDataBuilder() {
    return new CommuteData.Builder();
  }

  /**
   * Despite its name, this returns a CommuteDataPresentationHelper, typed as
   * ICommuteDataPresentationHelper and built from the three converters and the Context.
   */
  public static ICommuteDataPresentationHelper provideCommuteDataRepository(DistanceConverter distanceConverter,
        StringDateFormatter stringDateFormatter,
        DurationFormatter durationFormatter, Context context) {
    return new CommuteDataPresentationHelper(distanceConverter, stringDateFormatter, durationFormatter, context);
  }
}
