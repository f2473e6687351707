/*
 * Supplies the app's storage and persistence objects for dependency injection, with each provider
 * building a new concrete implementation behind an interface or base type. Most providers take a
 * PreferenceStore, and some also take an EventsSource, a Context, an EventBus or a
 * CompositeDisposable, which they pass straight to the constructor. The calendar storage is
 * assembled from two other outputs of this class, the event table factory and the transaction
 * factory, which callers feed into provideCalendar. Every provider is static except
 * provideDiscover, which needs an instance of the module.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.calendar.persistence.CalendarStorage;
import de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.configuration_manager.persistence.AppConfigurationsStorage;
import de.torvatec.connected.lib.configuration_manager.persistence.AppConfigurationsStorageContract;
import de.torvatec.connected.lib.database.tables.CalendarEventTableFactory;
import de.torvatec.connected.lib.database.tables.ICalendarEventTableFactory;
import de.torvatec.connected.lib.database.transactions.CalendarEventTransactions;
import de.torvatec.connected.lib.database.transactions.TransactionFactory;
import de.torvatec.connected.lib.discover.persistence.LikeStore;
import de.torvatec.connected.lib.discover.persistence.LikeStorage;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import de.torvatec.connected.lib.eula.persistence.PersistedEulaStorage;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorageImpl;
import de.torvatec.connected.lib.navigation_drawer.persistence.NavigationDrawerConfig;
import de.torvatec.connected.lib.navigation_drawer.persistence.NavigationDrawerStorage;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.ChargingStationsFilterStorage;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage;
import de.torvatec.connected.lib.remote_history.persistence.RemoteHistoryRepository;
import de.torvatec.connected.lib.remote_history.persistence.RemoteHistoryStorage;
import de.torvatec.connected.lib.startup.persistence.StartupStorage;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage2;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStorage;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;
import de.torvatec.connected.lib.xinge.persistence.PushMessageStorage;
import de.torvatec.connected.lib.xinge.persistence.PushMessageStore;
import de.torvatec.connected.lib.gdpr.persistence.GdprStorage;
import de.torvatec.connected.lib.gdpr.persistence.SharedPreferencesGdprStorage;
import de.torvatec.connected.lib.legal.persistence.LegalStorage;
import de.torvatec.connected.lib.legal.persistence.AnalyticsTrackingStorage;
import de.torvatec.connected.lib.find_mate.storage.TagStorage;
import de.torvatec.connected.lib.find_mate.persistence.FindMateRepositoryImpl;
import de.torvatec.connected.lib.pin.persistance.PinStorage;
import de.torvatec.connected.lib.pin.persistance.PinStorage2;
import com.google.gson.Gson;
import org.jacoco.agent.rt.internal.Offline;

public class PersistenceModule
{
	/**
	 * Coverage flags shared by every method in this class, one slot per method, 19 in all.
	 */
	private static transient boolean[] __jacocoData = null;

	public PersistenceModule()
	{
		boolean[] probes = $jacocoInit();
		probes[0] = true;
	}

	/**
	 * Returns a new AppConfigurationsStorage on each call. The module keeps no reference, so
	 * sharing depends on how the caller scopes the result.
	 */
	public static AppConfigurationsStorageContract provideConfigurationManager(PreferenceStore store)
	{
		boolean[] probes = $jacocoInit();
		AppConfigurationsStorage appConfigurationsStorage = new AppConfigurationsStorage(store);
		probes[1] = true;
		return appConfigurationsStorage;
	}

	/**
	 * The vehicle storage needs the most inputs of any provider here: a Context, the vehicle
	 * factory, an event source and an event bus, passed in that order.
	 */
	public static VehicleStorage provideVehicleService(Context context, ConnectedVehicleFactory2 factory, EventsSource
			eventsSource, EventBus<Object> eventBus)
	{
		boolean[] probes = $jacocoInit();
		VehicleStorage2 vehicleStorage2 = new VehicleStorage2(context, factory, eventsSource, eventBus);
		probes[2] = true;
		return vehicleStorage2;
	}

	/**
	 * Push message storage needs only the preference store.
	 */
	public static PushMessageStore provideXingeService(PreferenceStore store)
	{
		boolean[] probes = $jacocoInit();
		PushMessageStorage pushMessageStorage = new PushMessageStorage(store);
		probes[3] = true;
		return pushMessageStorage;
	}

	/**
	 * Remote history storage is built from the event source alone, with no preference store.
	 */
	public static RemoteHistoryRepository provideRemoteHistory(EventsSource source)
	{
		boolean[] probes = $jacocoInit();
		RemoteHistoryStorage remoteHistoryStorage = new RemoteHistoryStorage(source);
		probes[4] = true;
		return remoteHistoryStorage;
	}

	public static EulaStorage provideEula(PreferenceStore store)
	{
		boolean[] probes = $jacocoInit();
		PersistedEulaStorage persistedEulaStorage = new PersistedEulaStorage(store);
		probes[5] = true;
		return persistedEulaStorage;
	}

	/**
	 * Besides the preference store, the PIN storage takes an EventsSource. provideVehicleMapping
	 * and provideDiscover are the only other providers given both.
	 */
	public static PinStorage providePin(PreferenceStore store, EventsSource source)
	{
		boolean[] probes = $jacocoInit();
		PinStorage2 pinStorage2 = new PinStorage2(store, source);
		probes[6] = true;
		return pinStorage2;
	}

	public static NavigationDrawerConfig provideNavigationDrawer(PreferenceStore store)
	{
		boolean[] probes = $jacocoInit();
		NavigationDrawerStorage navigationDrawerStorage = new NavigationDrawerStorage(store);
		probes[7] = true;
		return navigationDrawerStorage;
	}

	public static VehicleMappingStore provideVehicleMapping(PreferenceStore store, EventsSource eventSource)
	{
		boolean[] probes = $jacocoInit();
		VehicleMappingStorage vehicleMappingStorage = new VehicleMappingStorage(store, eventSource);
		probes[8] = true;
		return vehicleMappingStorage;
	}

	/**
	 * The return type is written with its full package name because this file imports only the
	 * implementation class.
	 */
	public static de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage provideFirstTimeUse(PreferenceStore
																										  store)
	{
		boolean[] probes = $jacocoInit();
		FirstTimeUseStorageImpl firstTimeUseStorageImpl = new FirstTimeUseStorageImpl(store);
		probes[9] = true;
		return firstTimeUseStorageImpl;
	}

	/**
	 * Same fully qualified style: a StartupStorage is returned as a StartupManager.
	 */
	public static de.torvatec.connected.lib.startup.persistence.StartupManager provideStartup(PreferenceStore store)
	{
		boolean[] probes = $jacocoInit();
		StartupStorage startupStorage = new StartupStorage(store);
		probes[10] = true;
		return startupStorage;
	}

	/**
	 * Builds and returns LegalStorage itself rather than a separate implementation type.
	 */
	public static LegalStorage provideLegal(PreferenceStore store)
	{
		boolean[] probes = $jacocoInit();
		LegalStorage analyticsTrackingStorage = new LegalStorage(store);
		probes[11] = true;
		return analyticsTrackingStorage;
	}

	/**
	 * Consumes the outputs of provideCalendarEventTableFactory and provideDatabase, whose return
	 * types match its two parameters.
	 */
	public static CalendarStorageApi provideCalendar(ICalendarEventTableFactory eventTableFactory,
			CalendarEventTransactions
			eventTransactions)
	{
		boolean[] probes = $jacocoInit();
		CalendarStorage calendarStorage = new CalendarStorage(eventTableFactory, eventTransactions);
		probes[12] = true;
		return calendarStorage;
	}

	public static ChargingStationsFilterStorage provideChargingStationFilters(PreferenceStore store)
	{
		boolean[] probes = $jacocoInit();
		// A new Gson is created on every call and passed to the filter storage along with the
		// store.
		ChargingStationsFilterStorage filterStorage = new ChargingStationsFilterStorage(store, new Gson());
		probes[13] = true;
		return filterStorage;
	}

	/**
	 * The only provider here that depends on a Context alone, with no PreferenceStore.
	 */
	public static TagStorage provideFindMate(Context context)
	{
		boolean[] probes = $jacocoInit();
		FindMateRepositoryImpl findMateRepositoryImpl = new FindMateRepositoryImpl(context);
		probes[14] = true;
		return findMateRepositoryImpl;
	}

	/**
	 * Unlike the rest, this is an instance method, so calling it needs a PersistenceModule object.
	 * The caller's CompositeDisposable is passed to LikeStorage along with the store and event
	 * source.
	 */
	public LikeStore provideDiscover(PreferenceStore store, EventsSource eventSource, io.reactivex.disposables.CompositeDisposable disposables)
	{
		boolean[] probes = $jacocoInit();
		LikeStorage likeStorage = new LikeStorage(store, eventSource, disposables);
		probes[15] = true;
		return likeStorage;
	}

	/**
	 * Takes no arguments. Its result is the table factory that provideCalendar expects.
	 */
	public static ICalendarEventTableFactory provideCalendarEventTableFactory()
	{
		boolean[] probes = $jacocoInit();
		CalendarEventTableFactory calendarEventTableFactory = new CalendarEventTableFactory();
		probes[16] = true;
		return calendarEventTableFactory;
	}

	/**
	 * Returns a TransactionFactory as the CalendarEventTransactions that provideCalendar takes as
	 * its second argument.
	 */
	public static CalendarEventTransactions provideDatabase()
	{
		boolean[] probes = $jacocoInit();
		TransactionFactory transactionFactory = new TransactionFactory();
		probes[17] = true;
		return transactionFactory;
	}

	/**
	 * Wraps the preference store in SharedPreferencesGdprStorage and returns it as a GdprStorage.
	 */
	public static GdprStorage provideLocalization(PreferenceStore store)
	{
		boolean[] probes = $jacocoInit();
		SharedPreferencesGdprStorage sharedPreferencesGdprStorage = new SharedPreferencesGdprStorage(store);
		probes[18] = true;
		return sharedPreferencesGdprStorage;
	}

	// Coverage probes of the offline instrumentation, created on first use.
	private static boolean[] $jacocoInit()
	{
		boolean[] $jacocoData = __jacocoData;
		if ($jacocoData == null) {
			// Requests 19 flags for indices 0 through 18: one for the constructor and one for each
			// of the 18 provider methods.
			$jacocoData = Offline.getProbes(-4407504608644462985L, "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule", 19);
			__jacocoData = $jacocoData;
		}
		return $jacocoData;
	}
}
