/*
 * Creates the active trip screen view model from a journey repository, a commute repository and a
 * commute presentation helper. Unlike the static methods in AccountCreationViewModule, this is an
 * instance method, so a module object is needed to call it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.active_trip.view_models.ActiveTripBarViewModel;
import de.torvatec.connected.lib.active_trip.view_models.ActiveTripScreenViewModel2;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveTripModule {

	public final ActiveTripScreenViewModel2 createActiveTrip(JourneyRepositoryContract journeyRepository, CommuteRepository commuteDataService, ICommuteDataPresentationHelper commuteDataPresentationHelper) {
		// These Kotlin runtime checks throw, naming the parameter, if any argument is null, before
		// the view model is built.
		Intrinsics.checkParameterIsNotNull(journeyRepository, "journeyRepository");
		Intrinsics.checkParameterIsNotNull(commuteDataService, "commuteDataService");
		Intrinsics.checkParameterIsNotNull(commuteDataPresentationHelper, "commuteDataPresentationHelper");
		return new ActiveTripBarViewModel(journeyRepository, commuteDataService, commuteDataPresentationHelper);
	}

}
