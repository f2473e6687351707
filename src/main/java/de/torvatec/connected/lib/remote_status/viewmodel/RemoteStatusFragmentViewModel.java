/*
 * Builds the reactive streams for a remote status screen from the active vehicle. refresh() reads
 * the vehicle, sets four capability flags by drive train, and stores shared loads of the remote
 * status and the last trip, plus a version stream that is either a fixed string or an error. The
 * getters derive lists, strings and booleans from these stored streams, turning errors into empty
 * values or false. refresh() must run before any getter, because the stored streams are null until
 * then. reset() pushes a screen intent to whoever subscribes to getLastUpdate().
 */
package de.torvatec.connected.lib.remote_status.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;
import com.torvatec.remote.remoteCommunication.errors.detailed.DetailedErrorResponse;
import com.torvatec.remote.remoteCommunication.errors.vehicle.VehicleStatusError;
import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;
import com.torvatec.remote.remoteCommunication.vehicle.CbsDatum;
import com.torvatec.remote.remoteCommunication.vehicle.CbsState;
import com.torvatec.remote.remoteCommunication.vehicle.CbsType;
import com.torvatec.remote.remoteCommunication.vehicle.CheckControlMessage;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.routes.RemoteIntent;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.vehicle.last_trip.LastTripSource;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemoteStatusFragmentViewModel implements RemoteStatusSource
{
	private final VehicleStatusProvider statusRepository;
	private final SchedulerSource schedulers;
	private final LastTripSource infoRepository;
	private final DistanceConverter stringProvider;
	private final de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource remoteConfig;
	private final String vin;
	private final boolean rsuSupported;
	private final BenderFlags settings;
	private final VehicleRepository vehicleSource;

	/**
	 * Capability streams, each a single-value Observable.just set by updateCapabilities on every
	 * refresh(); null before the first one.
	 */
	private Observable<Boolean> fuelAvailable;
	private Observable<Boolean> chargingAvailable;
	private Observable<Boolean> rexAvailable;
	private Observable<Boolean> serviceInfoAvailable;
	/**
	 * Reassigned on every refresh(); a getter called earlier keeps the stream it got then.
	 */
	private Observable<RemoteResponse> remoteStatus;
	private Observable<LastTripStatistic> rsuResponse;
	private Observable<String> rsuVersion;

	/**
	 * A publish relay keeps nothing, so only current subscribers of getLastUpdate() receive what
	 * reset() pushes.
	 */
	private PublishRelay<RemoteIntent> screenEvents = PublishRelay.create();

	public RemoteStatusFragmentViewModel(VehicleRepository vehicleSource, LastTripSource infoRepository, SchedulerSource schedulers,
	                                     VehicleStatusProvider statusRepository, DistanceConverter stringProvider, de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource remoteConfig,
	                                     String vin, boolean rsuSupported, BenderFlags settings)
	{
		this.statusRepository = statusRepository;
		this.infoRepository = infoRepository;
		this.schedulers = schedulers;
		this.stringProvider = stringProvider;
		this.remoteConfig = remoteConfig;
		this.vin = vin;
		this.rsuSupported = rsuSupported;
		this.settings = settings;
		this.vehicleSource = vehicleSource;
	}

	@Override
	public void refresh()
	{
		// Capabilities are recomputed first so the boolean getters match the vehicle that is
		// active now.
		updateCapabilities();
		ConnectedVehicle2 vehicle = this.vehicleSource.getActiveVehicle();
		if (vehicle != null && vehicle.isRemoteEnabled())
		{
			// replay(1).refCount() lets the several getters share one upstream load while any of
			// them is subscribed, and late subscribers get the last value; observeOn sits after
			// it, so each subscriber receives on the mainThread2() scheduler.
			this.remoteStatus = this.statusRepository.loadStatus(vehicle.getLicensePlate(), false)
					.toObservable()
					.replay(1)
					.refCount()
					.observeOn(this.schedulers.mainThread2());
			this.rsuResponse = this.infoRepository.loadLastTrip(vehicle.getLicensePlate(), false)
					.toObservable()
					.replay(1)
					.refCount()
					.observeOn(this.schedulers.mainThread2());
		}
		else
		{
			// Without a remote-enabled vehicle both streams fail at once; the getters turn these
			// errors into empty lists, "", an empty statistic or false.
			this.remoteStatus = Observable.error(new VehicleStatusError());
			this.rsuResponse = Observable.error(new DetailedErrorResponse());
		}

		if (this.shouldUseRsu())
		{
			this.rsuVersion = Observable.just("4.2.1")
					.observeOn(this.schedulers.mainThread2());
		}
		else
		{
			this.rsuVersion = Observable.error(new Throwable("error while fetching RSU information"));
		}
	}

	@Override
	public Observable<List<CbsDatum>> getEfficiencyItems()
	{
		// Any status error, including the one set in refresh() when there is no usable vehicle,
		// becomes one empty list.
		return this.remoteStatus
				.map(resp -> filterBrakePads(resp))
				.onErrorReturn(throwable -> Collections.emptyList());
	}

	@Override
	public Observable<List<CheckControlMessage>> getServices()
	{
		// The vehicle is read at call time, not at refresh(), so a null here gives one empty list
		// without touching remoteStatus.
		ConnectedVehicle2 vehicle = this.vehicleSource.getActiveVehicle();
		if (vehicle == null)
		{
			return Observable.just(Collections.emptyList());
		}
		return this.remoteStatus.map(resp -> this.remoteConfig.filterStatuses(resp.getCheckControlMessages(), vehicle))
				.onErrorReturn(throwable -> Collections.emptyList());
	}

	@Override
	public Observable<String> getType()
	{
		return this.remoteStatus.map(resp -> {
			if (resp == null || resp.getMileage() == null)
			{
				return "";
			}
			// The mileage in km is multiplied by 1000 before formatting, e.g. 12 is passed as 12000.
			// A null response or null mileage gives "".
			return this.stringProvider.formatDistanceWithUnit(resp.getMileage() * 1000);
		})
				.onErrorReturn(throwable -> "");
	}

	@Override
	public Observable<String> getText()
	{
		ConnectedVehicle2 vehicle = this.vehicleSource.getActiveVehicle();
		if (vehicle == null || !vehicle.isRemoteEnabled())
		{
			// Emits the stored vin only when there is no remote-enabled active vehicle; otherwise
			// completes without emitting.
			return Observable.just(vin);
		}
		return Observable.empty();
	}

	@Override
	public Observable<LastTripStatistic> getStatusDetails()
	{
		// An error becomes a new LastTripStatistic, which isRefuelRequired and isCharging then
		// test with isEmpty().
		return this.rsuResponse.onErrorReturn(throwable -> new LastTripStatistic());
	}

	@Override
	public Observable<Boolean> isEngineRunning()
	{
		// Returns the charging capability stream, which is true only for a PHEV drive train.
		return this.chargingAvailable;
	}

	@Override
	public Observable<Boolean> isDoorLocked()
	{
		// Returns the fuel capability stream: false with no usable vehicle or for BEV and BEV_REX,
		// true otherwise.
		return this.fuelAvailable;
	}

	@Override
	public Observable<Boolean> isWindowOpen()
	{
		// Returns the REX capability stream, true only for BEV and BEV_REX.
		return this.rexAvailable;
	}

	@Override
	public Observable<Boolean> isAlarmActive()
	{
		// Returns the service-info capability stream, true only for BEV and BEV_REX.
		return this.serviceInfoAvailable;
	}

	@Override
	public Observable<Boolean> isLightsOn()
	{
		// Emits true first; whichever load finishes first, with a value or an error, maps to
		// false, and take(1) keeps only that one, so the sequence is true then false.
		return Observable.mergeDelayError(this.remoteStatus
												  .map(remoteResponse -> false)
												  .onErrorReturn(throwable -> false),
										  this.rsuResponse
												  .map(lastTripStatistic -> false)
												  .onErrorReturn(throwable -> false))
				.take(1)
				.startWith(true)
				.distinctUntilChanged();
	}

	@Override
	public Observable<Boolean> isCharging()
	{
		// combineLatest waits until all five streams have emitted once; the result is true only if
		// every part is empty, e.g. no CBS items, no messages, mileage "", an empty statistic and
		// version "" give true.
		return Observable.combineLatest(this.getEfficiencyItems(), this.getServices(),
										this.getType(), this.getStatusDetails(), this.getRsuVersion(),
										(efficiencyItems, services, type, details, rsu) -> efficiencyItems.isEmpty() && services.isEmpty() && type.isEmpty() && details.isEmpty() && rsu.isEmpty())
				.startWith(false)
				.distinctUntilChanged();
	}

	@Override
	public Observable<Boolean> isClimateActive()
	{
		// Like the boolean getters below, this starts with false and drops repeated values, so
		// subscribers see false until data arrives.
		return this.getEfficiencyItems()
				.map(list -> !list.isEmpty())
				.startWith(false)
				.distinctUntilChanged();
	}

	@Override
	public Observable<Boolean> isPreconditioning()
	{
		return this.getServices()
				.map(list -> !list.isEmpty())
				.startWith(false)
				.distinctUntilChanged();
	}

	@Override
	public Observable<Boolean> isTrunkOpen()
	{
		return this.getType()
				.map(s -> !s.isEmpty())
				.startWith(false)
				.distinctUntilChanged();
	}

	@Override
	public Observable<Boolean> isRefuelRequired()
	{
		// The null check keeps a missing statistic from counting as data.
		return this.getStatusDetails()
				.map(details -> details != null && !details.isEmpty())
				.startWith(false)
				.distinctUntilChanged();
	}

	@Override
	public Observable<Boolean> isTrackingEnabled()
	{
		// Version is read only after remoteStatus emits. An error from remoteStatus becomes false.
		return this.remoteStatus
				.flatMap(response -> this.getRsuVersion())
				.map(ver -> !ver.isEmpty())
				.onErrorReturn(throwable -> false)
				.startWith(false)
				.distinctUntilChanged();
	}

	public Observable<String> getRsuVersion()
	{
		// Version errors, including the one set when RSU is not used, become "".
		return this.rsuVersion.onErrorReturn(throwable -> "");
	}

	@Override
	public Observable<RemoteIntent> getLastUpdate()
	{
		return this.screenEvents;
	}

	@Override
	public void reset()
	{
		// Pushes SHOW_RSU_SCREEN to current subscribers only, as the relay retains nothing.
		this.screenEvents.accept(RemoteIntent.SHOW_RSU_SCREEN);
	}

	/**
	 * Every path assigns all four streams, so no stale value from an earlier vehicle survives a
	 * refresh().
	 */
	private void updateCapabilities()
	{
		ConnectedVehicle2 vehicle = this.vehicleSource.getActiveVehicle();
		if (vehicle == null || !vehicle.isRemoteEnabled())
		{
			this.fuelAvailable = Observable.just(false);
			this.chargingAvailable = Observable.just(false);
			this.rexAvailable = Observable.just(false);
			this.serviceInfoAvailable = Observable.just(false);
			return;
		}

		// The drive train is read through getDoorState(); BEV and BEV_REX get the same flags, PHEV
		// gets fuel and charging, any other value gets fuel only.
		VehicleData.DriveTrain driveTrain = vehicle.getDoorState();
		if (driveTrain == VehicleData.DriveTrain.BEV)
		{
			this.fuelAvailable = Observable.just(false);
			this.chargingAvailable = Observable.just(false);
			this.rexAvailable = Observable.just(true);
			this.serviceInfoAvailable = Observable.just(true);

		}
		else if (driveTrain == VehicleData.DriveTrain.BEV_REX)
		{
			this.fuelAvailable = Observable.just(false);
			this.chargingAvailable = Observable.just(false);
			this.rexAvailable = Observable.just(true);
			this.serviceInfoAvailable = Observable.just(true);
		}
		else if (driveTrain == VehicleData.DriveTrain.PHEV)
		{
			this.fuelAvailable = Observable.just(true);
			this.chargingAvailable = Observable.just(true);
			this.rexAvailable = Observable.just(false);
			this.serviceInfoAvailable = Observable.just(false);
		}
		else
		{
			this.fuelAvailable = Observable.just(true);
			this.chargingAvailable = Observable.just(false);
			this.rexAvailable = Observable.just(false);
			this.serviceInfoAvailable = Observable.just(false);
		}
	}

	/**
	 * Copies the CBS entries in their order, dropping only brake pad entries that meet the skip
	 * rule; all other types and states pass through.
	 */
	private List<CbsDatum> filterBrakePads(RemoteResponse response)
	{
		List<CbsDatum> currentStates = new ArrayList<>();

		for (CbsDatum datum : response.getCbsData())
		{
			boolean filter = false;

			if (CbsType.BRAKE_PADS_FRONT == datum.getType() || CbsType.BRAKE_PADS_REAR == datum.getType())
			{
				// The null check must come first because comparing the boxed remaining mileage
				// with 320000 unboxes it.
				if (CbsState.OK == datum.getState() && datum.getRemainingMileage() != null && datum.getRemainingMileage() == 320000)
				{
					// brake pad entries in state OK with exactly 320000 remaining are skipped
					filter = true;
				}
			}
			if (!filter)
			{
				currentStates.add(datum);
			}
		}

		return currentStates;
	}

	private boolean shouldUseRsu()
	{
		// True if the constructor flag is set or the settings enable remote software update; only
		// refresh() reads it, so a later change to the setting takes effect on the next refresh().
		return rsuSupported || settings.isRemoteSoftwareUpdateEnabled();
	}
}
