/*
 * Supplies an ActiveTripScreenViewModel2 by calling createActiveTrip on a stored ActiveTripModule
 * with one value from each of three Providers. The constructor, also reached through create, only
 * stores the module and the providers, checking them for null when assertions are on. Each get()
 * goes through provideActiveTripBarViewModel, which reads all three providers again and rejects a
 * null result, so this class caches nothing between calls. Every method also marks JaCoCo coverage
 * probes in one static array that is fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.active_trip.view_models.ActiveTripScreenViewModel2;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Implements Factory by building an ActiveTripScreenViewModel2 through
 * ActiveTripModule.createActiveTrip. The module and three Provider fields are fixed at construction and
 * read again on every request.
 */
public final class ActiveTripBarViewModelFactory implements Factory {
	private static transient boolean[] $jacocoData;

	/**
	 * Set once at class load. When true, the constructor skips all four null checks and stores
	 * whatever it is given.
	 */
	private static final boolean assertionsDisabled;
	private final ActiveTripModule module;
	private final Provider<JourneyRepositoryContract> tripProvider;
	private final Provider<CommuteRepository> vehicleProvider;
	private final Provider<ICommuteDataPresentationHelper> barProvider;

	static {
		// Probes are loaded first so the initializer can mark which assertion setting it saw.
		boolean[] probes = $jacocoInit();
		assertionsDisabled = !ActiveTripBarViewModelFactory.class.desiredAssertionStatus();
		probes[assertionsDisabled ? 25 : 26] = true;
		probes[27] = true;
	}

	/**
	 * Arguments are checked and assigned one at a time, in parameter order. With assertions on,
	 * the first null throws AssertionError and no object is built. With them off, a null is stored
	 * and fails later with a NullPointerException when provideActiveTripBarViewModel runs.
	 */
	public ActiveTripBarViewModelFactory(ActiveTripModule module, Provider<JourneyRepositoryContract> tripProvider, Provider<CommuteRepository> vehicleProvider, Provider<ICommuteDataPresentationHelper> barProvider) {
		boolean[] probes = $jacocoInit();
		probes[0] = true;
		if (assertionsDisabled) {
			probes[1] = true;
		} else if (module == null) {
			probes[3] = true;
			throw new AssertionError();
		} else {
			probes[2] = true;
		}
		this.module = module;
		probes[4] = true;
		if (assertionsDisabled) {
			probes[5] = true;
		} else if (tripProvider == null) {
			probes[7] = true;
			throw new AssertionError();
		} else {
			probes[6] = true;
		}
		this.tripProvider = tripProvider;
		probes[8] = true;
		if (assertionsDisabled) {
			probes[9] = true;
		} else if (vehicleProvider == null) {
			probes[11] = true;
			throw new AssertionError();
		} else {
			probes[10] = true;
		}
		this.vehicleProvider = vehicleProvider;
		probes[12] = true;
		if (assertionsDisabled) {
			probes[13] = true;
		} else if (barProvider == null) {
			probes[15] = true;
			throw new AssertionError();
		} else {
			probes[14] = true;
		}
		this.barProvider = barProvider;
		probes[16] = true;
	}

	/**
	 * Untyped Factory entry point. It returns the result of provideActiveTripBarViewModel as an
	 * Object.
	 */
	@Override
	public Object get() {
		boolean[] probes = $jacocoInit();
		ActiveTripScreenViewModel2 activeTripScreenViewModel2 = provideActiveTripBarViewModel();
		probes[24] = true;
		return activeTripScreenViewModel2;
	}

	/**
	 * Typed form of get(). Exceptions from a provider or from createActiveTrip propagate
	 * unchanged. A null result becomes a NullPointerException from Preconditions.checkNotNull,
	 * carrying the message below.
	 */
	public ActiveTripScreenViewModel2 provideActiveTripBarViewModel() {
		boolean[] probes = $jacocoInit();
		// Java evaluates arguments left to right, so get() runs on tripProvider, then
		// vehicleProvider, then barProvider. The module result then goes through Preconditions.checkNotNull with the
		// non-null message.
		ActiveTripScreenViewModel2 activeTripScreenViewModel2 = Preconditions.checkNotNull(this.module.createActiveTrip(this.tripProvider.get(), this.vehicleProvider.get(), this.barProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
		// Reached only when the call and the null check have both finished without throwing.
		probes[17] = true;
		probes[18] = true;
		probes[19] = true;
		probes[20] = true;
		probes[21] = true;
		probes[22] = true;
		return activeTripScreenViewModel2;
	}

	/**
	 * Returns a new factory on each call. No get() is called here, so dependencies are only resolved
	 * when get() runs on the result.
	 */
	public static Factory<ActiveTripScreenViewModel2> create(ActiveTripModule module, Provider<JourneyRepositoryContract> tripProvider, Provider<CommuteRepository> vehicleProvider, Provider<ICommuteDataPresentationHelper> barProvider) {
		boolean[] probes = $jacocoInit();
		// Goes through the constructor, so its assertion null checks also guard create.
		ActiveTripBarViewModelFactory activeTripBarViewModelFactory = new ActiveTripBarViewModelFactory(module, tripProvider, vehicleProvider, barProvider);
		probes[23] = true;
		return activeTripBarViewModelFactory;
	}

	/**
	 * Returns the stored probe array. On first use it asks Offline.getProbes for an array with 28
	 * slots, matching the indices 0 to 27 used here, and keeps it in $jacocoData.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] $jacocoData = ActiveTripBarViewModelFactory.$jacocoData;
		if ($jacocoData != null) {
			return $jacocoData;
		}
		boolean[] probes = Offline.getProbes(-3135422029653241640L, "de/torvatec/connected/lib/dependency_injection/modules/ActiveTripModule_ProvidesActiveTripBarViewModelFactory", 28);
		ActiveTripBarViewModelFactory.$jacocoData = probes;
		return probes;
	}
}
