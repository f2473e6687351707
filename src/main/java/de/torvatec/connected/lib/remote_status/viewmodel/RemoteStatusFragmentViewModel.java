package de.torvatec.connected.lib.remote_status.viewmodel;

import com.b.c.c_2;
import com.torvatec.remote.remoteCommunication.errors.detailed.DetailedErrorResponse;
import com.torvatec.remote.remoteCommunication.errors.status.VehicleStatusError;
import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;
import com.torvatec.remote.remoteCommunication.vehicle.CbsDatum;
import com.torvatec.remote.remoteCommunication.vehicle.CbsState;
import com.torvatec.remote.remoteCommunication.vehicle.CbsType;
import com.torvatec.remote.remoteCommunication.vehicle.CheckControlMessage;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote_status.filter.RemoteStatusFilter;
import de.torvatec.connected.lib.routes.RemoteIntent;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.vehicle.last_trip.LastTripSource;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import f.a.n;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemoteStatusFragmentViewModel implements RemoteStatusSource
{
	private final VehicleStatusProvider statusRepository;
	private final SchedulerSource schedulers;
	private final LastTripSource infoRepository;
	private final DistanceConverter stringProvider;
	private final RemoteStatusFilter remoteConfig;
	private final String vin;
	private final boolean rsuSupported;
	private final BenderFlags settings;
	private final VehicleRepository vehicleSource;

	private n<Boolean> fuelAvailable;
	private n<Boolean> chargingAvailable;
	private n<Boolean> rexAvailable;
	private n<Boolean> serviceInfoAvailable;
	private n<RemoteResponse> remoteStatus;
	private n<LastTripStatistic> rsuResponse;
	private n<String> rsuVersion;

	private c_2<RemoteIntent> screenEvents = c_2.a();

	public RemoteStatusFragmentViewModel(VehicleRepository vehicleSource, LastTripSource infoRepository, SchedulerSource schedulers,
	                                     VehicleStatusProvider statusRepository, DistanceConverter stringProvider, RemoteStatusFilter remoteConfig,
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

	/**
	 * Must run before any getter, since the stream fields stay null until then. Capabilities are
	 * rebuilt first. Getters wrap whatever streams exist when they are called, so subscribers from
	 * before a later refresh keep the old streams.
	 */
	@Override
	public void refresh()
	{
		updateCapabilities();
		ConnectedVehicle2 vehicle = this.vehicleSource.getActiveVehicle();
		if (vehicle != null && vehicle.isRemoteEnabled())
		{
			this.remoteStatus = this.statusRepository.loadStatus(vehicle.getLicensePlate(), false)
					.f()
					.replay(1)
					.b()
					.observeOn(this.schedulers.mainThread2());
			this.rsuResponse = this.infoRepository.loadLastTrip(vehicle.getLicensePlate(), false)
					.f()
					.replay(1)
					.b()
					.observeOn(this.schedulers.mainThread2());
		}
		else
		{
			// Error streams make each getter fall back to its empty default instead of loading.
			this.remoteStatus = n.error(new VehicleStatusError());
			this.rsuResponse = n.error(new DetailedErrorResponse());
		}

		// Either flag enables the fixed version string. Otherwise the error becomes "" in
		// getRsuVersion.
		if (this.shouldUseRsu())
		{
			this.rsuVersion = n.just("4.2.1")
					.observeOn(this.schedulers.mainThread2());
		}
		else
		{
			this.rsuVersion = n.error(new Throwable("error while fetching RSU information"));
		}
	}

	@Override
	public n<List<CbsDatum>> getEfficiencyItems()
	{
		return this.remoteStatus
				.map(resp -> filterBrakePads(resp))
				.onErrorReturn(throwable -> Collections.emptyList());
	}

	@Override
	public n<List<CheckControlMessage>> getServices()
	{
		// The vehicle is read once here and used for every status this stream maps.
		ConnectedVehicle2 vehicle = this.vehicleSource.getActiveVehicle();
		if (vehicle == null)
		{
			return n.just(Collections.emptyList());
		}
		return this.remoteStatus.map(resp -> this.remoteConfig.filterStatuses(resp.getStatusList(), vehicle))
				.onErrorReturn(throwable -> Collections.emptyList());
	}

	@Override
	public n<String> getType()
	{
		return this.remoteStatus.map(resp -> {
			if (resp == null || resp.getRemainingTime() == null)
			{
				return "";
			}
			// Remaining time is multiplied by 1000 before formatting, e.g. 12 is passed as 12000.
			// A null response or null time gives "".
			return this.stringProvider.formatDistanceWithUnit(resp.getRemainingTime() * 1000);
		})
				.onErrorReturn(throwable -> "");
	}

	@Override
	public n<String> getText()
	{
		ConnectedVehicle2 vehicle = this.vehicleSource.getActiveVehicle();
		// Emits the vin only when there is no remote-enabled vehicle. Otherwise it completes
		// without a value.
		if (vehicle == null || !vehicle.isRemoteEnabled())
		{
			return n.just(vin);
		}
		return n.empty();
	}

	@Override
	public n<LastTripStatistic> getStatusDetails()
	{
		return this.rsuResponse.onErrorReturn(throwable -> new LastTripStatistic());
	}

	@Override
	public n<Boolean> isEngineRunning()
	{
		return this.chargingAvailable;
	}

	@Override
	public n<Boolean> isDoorLocked()
	{
		return this.fuelAvailable;
	}

	@Override
	public n<Boolean> isWindowOpen()
	{
		return this.rexAvailable;
	}

	@Override
	public n<Boolean> isAlarmActive()
	{
		return this.serviceInfoAvailable;
	}

	@Override
	public n<Boolean> isLightsOn()
	{
		// Emits true at once, then false when either load emits or fails, whichever comes first.
		// take(1) ignores the other. Since both sides map errors to false, the sequence is always
		// true, then false.
		return n.mergeDelayError(this.remoteStatus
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
	public n<Boolean> isCharging()
	{
		// combineLatest emits only after all five sources have emitted once. Until then the
		// leading false holds. The result is true only when every source is empty.
		return n.combineLatest(this.getEfficiencyItems(), this.getServices(),
										this.getType(), this.getStatusDetails(), this.getRsuVersion(),
										(list, list2, s, details, rsu) -> list.isEmpty() && list2.isEmpty() && s.isEmpty() && details.isEmpty() && rsu.isEmpty())
				.startWith(false)
				.distinctUntilChanged();
	}

	@Override
	public n<Boolean> isClimateActive()
	{
		return this.getEfficiencyItems()
				.map(list -> !list.isEmpty())
				.startWith(false)
				.distinctUntilChanged();
	}

	@Override
	public n<Boolean> isPreconditioning()
	{
		return this.getServices()
				.map(list -> !list.isEmpty())
				.startWith(false)
				.distinctUntilChanged();
	}

	@Override
	public n<Boolean> isTrunkOpen()
	{
		return this.getType()
				.map(s -> !s.isEmpty())
				.startWith(false)
				.distinctUntilChanged();
	}

	@Override
	public n<Boolean> isRefuelRequired()
	{
		return this.getStatusDetails()
				.map(details -> details != null && !details.isEmpty())
				.startWith(false)
				.distinctUntilChanged();
	}

	@Override
	public n<Boolean> isTrackingEnabled()
	{
		// Version is read only after remoteStatus emits. An error from remoteStatus is not caught
		// here and follows the initial false.
		return this.remoteStatus
				.flatMap(response -> this.getRsuVersion())
				.map(ver -> !ver.isEmpty())
				.startWith(false)
				.distinctUntilChanged();
	}

	public n<String> getRsuVersion()
	{
		return this.rsuVersion.onErrorReturn(throwable -> "");
	}

	@Override
	public n<RemoteIntent> getLastUpdate()
	{
		return this.screenEvents;
	}

	@Override
	public void reset()
	{
		// Subscribers obtained from getLastUpdate receive this intent, since both use the same
		// screenEvents.
		this.screenEvents.accept(RemoteIntent.SHOW_RSU_SCREEN);
	}

	/**
	 * Without an active remote-enabled vehicle, all four flags are false. BEV and BEV_REX get the
	 * same flags. Any other drive train, null included, falls to the last branch: fuel only.
	 */
	private void updateCapabilities()
	{
		ConnectedVehicle2 vehicle = this.vehicleSource.getActiveVehicle();
		if (vehicle == null || !vehicle.isRemoteEnabled())
		{
			this.fuelAvailable = n.just(false);
			this.chargingAvailable = n.just(false);
			this.rexAvailable = n.just(false);
			this.serviceInfoAvailable = n.just(false);
			return;
		}

		VehicleData.DriveTrain driveTrain = vehicle.getDoorState();
		if (driveTrain == VehicleData.DriveTrain.BEV)
		{
			this.fuelAvailable = n.just(false);
			this.chargingAvailable = n.just(false);
			this.rexAvailable = n.just(true);
			this.serviceInfoAvailable = n.just(true);

		}
		else if (driveTrain == VehicleData.DriveTrain.BEV_REX)
		{
			this.fuelAvailable = n.just(false);
			this.chargingAvailable = n.just(false);
			this.rexAvailable = n.just(true);
			this.serviceInfoAvailable = n.just(true);
		}
		else if (driveTrain == VehicleData.DriveTrain.PHEV)
		{
			this.fuelAvailable = n.just(true);
			this.chargingAvailable = n.just(true);
			this.rexAvailable = n.just(false);
			this.serviceInfoAvailable = n.just(false);
		}
		else
		{
			this.fuelAvailable = n.just(true);
			this.chargingAvailable = n.just(false);
			this.rexAvailable = n.just(false);
			this.serviceInfoAvailable = n.just(false);
		}
	}

	/**
	 * Returns a new list in input order. Entries of other types, other states or a null mileage
	 * are kept.
	 */
	private List<CbsDatum> filterBrakePads(RemoteResponse response)
	{
		List<CbsDatum> currentStates = new ArrayList<>();

		for (CbsDatum datum : response.getCbsDatums())
		{
			boolean filter = false;

			if (CbsType.BRAKE_PADS_FRONT == datum.getType() || CbsType.BRAKE_PADS_REAR == datum.getType())
			{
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
		return rsuSupported || settings.isRemoteSoftwareUpdateEnabled();
	}
}
