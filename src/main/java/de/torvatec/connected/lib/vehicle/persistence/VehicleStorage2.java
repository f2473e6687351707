/*
 * Keeps the vehicle list, the active vehicle and per-vehicle status, charging-plan and
 * trip-statistic snapshots in a DBFlow database, with in-memory cache entries in front that
 * readers use first while they are fresh. Most setters update their cache at once on the caller's
 * thread and pass the database work to a single background thread, which then starts asynchronous
 * DBFlow transactions. On a cache miss, getters query the database synchronously and refill the
 * cache. Snapshots are stored per vin as Gson JSON strings. Vehicle images are files in the app's
 * external pictures directory, and a logout event clears tables, caches and images.
 */
package de.torvatec.connected.lib.vehicle.persistence;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.utils.StorageKeyUtils;
import de.torvatec.connected.lib.database.ConnectedDatabase;
import de.torvatec.connected.lib.database.tables.DbChargingProfile;
import de.torvatec.connected.lib.database.tables.DbChargingProfile_Table;
import de.torvatec.connected.lib.database.tables.DbLastTripStatistic;
import de.torvatec.connected.lib.database.tables.DbLastTripStatistic_Table;
import de.torvatec.connected.lib.database.tables.DbVehicleA4AStatus;
import de.torvatec.connected.lib.database.tables.DbVehicleA4AStatus_Table;
import de.torvatec.connected.lib.database.tables.DbVehicleStatus;
import de.torvatec.connected.lib.database.tables.DbVehicleStatus_Table;
import de.torvatec.connected.lib.database.tables.VehicleDatabaseModel;
import de.torvatec.connected.lib.database.tables.VehicleDatabaseModel_Table;
import de.torvatec.connected.lib.service.model.ChargingProfileWrapper;
import de.torvatec.connected.lib.service.model.LastTripStatisticWrapper;
import de.torvatec.connected.lib.service.model.VehicleImageMetadata;
import de.torvatec.connected.lib.service.model.VehicleStatusWrapper;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import de.torvatec.connected.lib.vehicle.storage.cache.VehicleStorageCacheEntry;
import de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshedEmptyEvent;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleStorage2 implements VehicleStorage {
    private static Logger log = LoggerFactory.getLogger("app");

    /**
     * A single thread runs submitted tasks one at a time in submission order, so tasks from
     * consecutive setVehicles and setActiveVehicle calls keep their order against each other.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Turns stored VehicleDatabaseModel rows back into ConnectedVehicle2 objects for every
     * database-backed getter.
     */
    private ConnectedVehicleFactory2 vehicleMapper;
    /**
     * Used only to find the external pictures directory that holds the vehicle image files.
     */
    private Context context;
    /**
     * Receives the vehicle newly chosen as active, or a VehicleDataRefreshedEmptyEvent when the
     * last selection disappears.
     */
    private EventBus<Object> eventBus;

    /*
     * Cache entries
     */
    private volatile VehicleStorageCacheEntry<ConnectedVehicle2> selectedVehicleCache = null;
    /**
     * Caches are volatile because both caller threads and the executor thread read and replace
     * them. A null field means not loaded or cleared, so getters go to the database. An entry
     * whose value is null is a loaded result of "nothing", and a fresh one is returned as is.
     */
    private volatile VehicleStorageCacheEntry<List<ConnectedVehicle2>> vehicleListCache = null;
    /**
     * Holds one vin's snapshot at a time, so readers also check that its vin matches the one
     * requested.
     */
    private volatile VehicleStorageCacheEntry<VehicleStatusWrapper> vehicleStatusCache = null;
    /**
     * Like the status cache, this holds a single vin's charging plan, and a load for another vin
     * replaces it.
     */
    private volatile VehicleStorageCacheEntry<ChargingProfileWrapper> chargingProfileCache = null;
    private volatile VehicleStorageCacheEntry<LastTripStatisticWrapper> lastTripStatisticCache = null;

    /**
     * Subscribing here means a logout that arrives any time after construction clears this
     * instance's data.
     */
    public VehicleStorage2(Context context, ConnectedVehicleFactory2 mapper, EventsSource events,
            EventBus<Object> bus) {
        this.context = context;
        this.vehicleMapper = mapper;
        this.eventBus = bus;
        subscribeToEvents(events);
    }


    /**
     * Picks the active vehicle in one of three ways. An empty or null list clears it. With no
     * current selection, the first vehicle is taken and posted. A kept selection that is not
     * A4A_ONLY is reused if the list contains it. Example: list [A, B] with B selected makes the
     * new list's B active and posts nothing. With C selected, A becomes active and is posted. A
     * selected A4A_ONLY vehicle is left untouched in the cache.
     */
    @Override
    public void setVehicles(@Nullable final List<ConnectedVehicle2> vehicles) {

        // store list in cache
        vehicleListCache = new VehicleStorageCacheEntry<>(vehicles, System.currentTimeMillis());

        //trigger refresh of the activeVehicle
        if (vehicles == null || vehicles.isEmpty()) {
            // Captured before setActiveVehicle(null) below replaces the cache, so the empty event
            // is posted only when a real vehicle was selected before.
            boolean hadPrevVehicle = selectedVehicleCache != null &&
                                     selectedVehicleCache.getValue() != null;
            setActiveVehicle((ConnectedVehicle2) null);
            if (hadPrevVehicle) {
                eventBus.post(new VehicleDataRefreshedEmptyEvent());
            }
        } else if (selectedVehicleCache == null ||
                   selectedVehicleCache.getValue() == null) {
            // Reached only for a non-empty list while nothing is selected, so index 0 exists.
            ConnectedVehicle2 firstVehicle = vehicles.get(0);
            setActiveVehicle(firstVehicle);
            eventBus.post(firstVehicle);
        } else if (selectedVehicleCache.getValue().getTelematicsState() !=
                   ConnectedVehicle.A4AStatus.A4A_ONLY) {
            // Containment uses ConnectedVehicle2.equals. The element is then fetched from the new
            // list through indexOf, so the cache holds the fresh instance and not the old object.
            boolean containedSelectedVehicle = vehicles.contains(selectedVehicleCache.getValue());
            ConnectedVehicle2 vehicle = containedSelectedVehicle ?
                                        vehicles.get(vehicles.indexOf(selectedVehicleCache.getValue())) :
                                        vehicles.get(0);
            setActiveVehicle(vehicle);
            if (!containedSelectedVehicle) {
                eventBus.post(vehicle);
            }
        }

        // delete previous entries in database
        runInBackground(new Runnable() {
            @Override
            public void run() {
                // Runs on the single executor after any task that setActiveVehicle queued above,
                // so the cache it reads already reflects that choice. It is null when the list was
                // empty or the cached entry held no vehicle.
                ConnectedVehicle2 activeVehicle = getActiveVehicle();

                // Keep-list of identifiers built from each vehicle's license plate. It is compared
                // against the stored vin column in the delete below.
                List<String> vins = new ArrayList<>();
                if (vehicles != null) {
                    for (ConnectedVehicle2 vehicle : vehicles) {
                        vins.add(vehicle.getLicensePlate());
                    }
                }

                //delete vehicle database records if exists
                SQLite.delete()
                        .from(VehicleDatabaseModel.class)
                        .where(new SQLOperator[]{VehicleDatabaseModel_Table.a4aStatus.notEq(
                                ConnectedVehicle.A4AStatus.A4A_ONLY)})
                        .and(VehicleDatabaseModel_Table.vin.notIn(vins))
                        .execute();

                // Marks exactly the matching row active. With no active vehicle, index 0 is
                // marked. Otherwise the row whose license plate equals the active one, ignoring
                // case, is marked. Example: vehicles [X, Y] with Y active gives X false and Y
                // true.
                if (vehicles != null && vehicles.size() > 0) {
                    List<VehicleDatabaseModel> databaseItems = new ArrayList<>();
                    for (int idx = 0; idx < vehicles.size(); idx++) {
                        VehicleDatabaseModel databaseItem = toDatabaseModel(vehicles.get(idx),
                                activeVehicle == null ?
                                idx == 0 :
                                vehicles.get(idx)
                                        .getLicensePlate()
                                        .equalsIgnoreCase(activeVehicle.getLicensePlate()));
                        databaseItems.add(databaseItem);
                    }
                    // FastStoreModelTransaction saves all rows in one DBFlow transaction. It
                    // starts asynchronously, so this executor task can finish before the rows are
                    // written.
                    FlowManager.getDatabase(ConnectedDatabase.class)
                            .beginTransactionAsync(com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction.saveBuilder(
                                    FlowManager.getModelAdapter(VehicleDatabaseModel.class))
                                    .addAll(databaseItems)
                                    .build())
                            .build()
                            .execute();
                }
            }
        });
    }

    /**
     * Updates the in-memory choice at once. On the executor it then reads the currently active
     * row, deletes all A4A_ONLY rows, clears the old row's flag and saves the new vehicle as
     * active, and invalidates a fresh list cache. If both the new vehicle and the stored active
     * row are null, nothing in the database changes, and A4A_ONLY rows also stay.
     */
    @Override
    public void setActiveVehicle(@Nullable final ConnectedVehicle2 vehicle) {
        // Set before the background work so getActiveVehicle returns this vehicle at once. A null
        // vehicle is cached as a deliberate "no active vehicle".
        // The vehicle handed out as active reports itself active, as its row will.
        if (selectedVehicleCache != null && selectedVehicleCache.getValue() != null) {
            ((ConnectedVehicle) selectedVehicleCache.getValue()).setActive(false);
        }
        if (vehicle != null) {
            ((ConnectedVehicle) vehicle).setActive(true);
        }
        selectedVehicleCache = new VehicleStorageCacheEntry<>(vehicle, System.currentTimeMillis());

        runInBackground(new Runnable() {
            @Override
            public void run() {
                // Every write below runs through this database's asynchronous transactions, not on
                // the executor thread itself.
                DatabaseDefinition database = FlowManager.getDatabase(ConnectedDatabase.class);

                // querySingle yields the first row flagged active, or null when no row is flagged.
                VehicleDatabaseModel currentActiveVehicle = SQLite.select(new IProperty[0])
                        .from(VehicleDatabaseModel.class)
                        .where(new SQLOperator[]{VehicleDatabaseModel_Table.isActive.eq(true)})
                        .querySingle();

                if (vehicle == null && currentActiveVehicle == null) {
                    // no vehicle to select and none was active before: nothing to do
                    return;
                }
                // silently delete all A4A cars from DB
                SQLite.delete()
                        .from(VehicleDatabaseModel.class)
                        .where(new SQLOperator[]{VehicleDatabaseModel_Table.a4aStatus.eq(
                                ConnectedVehicle.A4AStatus.A4A_ONLY)})
                        .execute();

                if (vehicle == null) {
                    // there was an active vehicle before and now there is supposed to be none:
                    // deselect current vehicle
                    database.beginTransactionAsync(
                            new ITransaction() {
                                @Override
                                public void execute(DatabaseWrapper wrapper) {
                                    // update writes the cleared flag back through the
                                    // transaction's wrapper, so the row stays but is no longer
                                    // active.
                                    currentActiveVehicle.setActive(false);
                                    currentActiveVehicle.update(wrapper);
                                }
                            }).build().execute();
                } else {
                    //deselect previous active vehicle and select new/add new vehicle
                    if (currentActiveVehicle != null &&
                        !vehicle.getLicensePlate()
                                .equalsIgnoreCase(currentActiveVehicle.getVin())) {
                        // Compares the new vehicle's license plate with the stored row's vin,
                        // ignoring case. The same vehicle is not deselected because the save below
                        // marks it active again. The final copy lets the anonymous transaction
                        // capture the row.
                        final VehicleDatabaseModel finalCurrentActiveVehicle = currentActiveVehicle;
                        database.beginTransactionAsync(
                                new ITransaction() {
                                    @Override
                                    public void execute(DatabaseWrapper d) {
                                        finalCurrentActiveVehicle.setActive(false);
                                        finalCurrentActiveVehicle.update(d);
                                    }
                                }).build().execute();
                    }
                    // toDatabaseModel builds a row flagged active, and DBFlow save inserts it or
                    // updates the existing row with the same primary key.
                    database.beginTransactionAsync(
                            new ITransaction() {
                                @Override
                                public void execute(DatabaseWrapper d) {
                                    toDatabaseModel(vehicle, true).save(d);
                                }
                            }).build().execute();
                    // invalidate allVehicle list cache
                    if (vehicleListCache != null && vehicleListCache.isFresh()) {
                        // Forces the next getAllVehicles call to reload from the database instead
                        // of returning a list whose active flags predate this change.
                        vehicleListCache.invalidate();
                    }
                }
            }
        });
    }

    /**
     * Returns null, not an empty list, when no rows match. The null result is cached as well, so a
     * fresh empty result is served without querying again.
     */
    @Override
    @Nullable
    public List<ConnectedVehicle2> getAllVehicles() {
        //return cached list if fresh
        if (vehicleListCache != null && vehicleListCache.isFresh()) {
            return vehicleListCache.getValue();
        }

        // load items from DB
        List<ConnectedVehicle2> allVehicles = null;
        // The row filter combines the a4aStatus values and the isActive flag in the order the
        // DBFlow conditions are chained here.
        List<VehicleDatabaseModel> databaseAllVehicles =
                SQLite.select(new IProperty[0])
                        .from(VehicleDatabaseModel.class)
                        .where(new SQLOperator[]{VehicleDatabaseModel_Table.a4aStatus.eq(
                                ConnectedVehicle.A4AStatus.NONE)})
                        .or(VehicleDatabaseModel_Table.a4aStatus.eq(
                                ConnectedVehicle.A4AStatus.MAPPED_AND_A4A))
                        .or(VehicleDatabaseModel_Table.a4aStatus.eq(
                                ConnectedVehicle.A4AStatus.A4A_ONLY))
                        .and(VehicleDatabaseModel_Table.isActive.eq(true))
                        .queryList();

        if (!databaseAllVehicles.isEmpty()) {
            allVehicles = new ArrayList<>();
            for (VehicleDatabaseModel databaseVehicle : databaseAllVehicles) {
                allVehicles.add(vehicleMapper.createFromDatabase(databaseVehicle));
            }
        }
        // Replaces the cache even when the result is null, which marks "no vehicles" as loaded.
        vehicleListCache = new VehicleStorageCacheEntry<>(allVehicles, System.currentTimeMillis());
        return allVehicles;
    }

    /**
     * A fresh entry is trusted even when its value is null, so right after setActiveVehicle(null)
     * this returns null without querying. A stale entry leads to a database read of the first
     * active row, whose mapped result, or null, is cached.
     */
    @Override
    @Nullable
    public ConnectedVehicle2 getActiveVehicle() {
        ConnectedVehicle2 vehicle = null;
        //return cached value if fresh
        if (selectedVehicleCache != null && selectedVehicleCache.isFresh()) {
            return selectedVehicleCache.getValue();
        }

        VehicleDatabaseModel databaseVehicle = SQLite.select(new IProperty[0])
                .from(VehicleDatabaseModel.class)
                .where(new SQLOperator[]{VehicleDatabaseModel_Table.isActive.eq(true)})
                .querySingle();

        if (databaseVehicle != null) {
            vehicle = vehicleMapper.createFromDatabase(databaseVehicle);
        }
        selectedVehicleCache = new VehicleStorageCacheEntry<>(vehicle, System.currentTimeMillis());
        return vehicle;
    }

    /**
     * Has no cache and always queries. It matches the vin exactly and skips A4A_ONLY rows,
     * returning null when no such row exists.
     */
    @Override
    @Nullable
    public ConnectedVehicle2 getVehicle(@NonNull String vin) {
        ConnectedVehicle2 vehicle = null;
        VehicleDatabaseModel databaseVehicle = SQLite.select(new IProperty[0])
                .from(VehicleDatabaseModel.class)
                .where(new SQLOperator[]{((Property) VehicleDatabaseModel_Table.vin).eq((Object) vin)})
                .and(VehicleDatabaseModel_Table.a4aStatus.notEq(ConnectedVehicle.A4AStatus.A4A_ONLY))
                .querySingle();

        if (databaseVehicle != null) {
            vehicle = vehicleMapper.createFromDatabase(databaseVehicle);
        }
        return vehicle;
    }

    /**
     * Suffix match built as LIKE '%' + vinId. An empty id matches any row, and any '%' or '_'
     * inside vinId acts as a wildcard. When several vins end with the id, querySingle returns one
     * of them. Unlike getVehicle, A4A_ONLY rows are not excluded.
     */
    @Override
    @Nullable
    public ConnectedVehicle2 getVehicleById(@NonNull String vinId) {
        ConnectedVehicle2 vehicle = null;
        // pattern match: vin ending with the given id
        VehicleDatabaseModel databaseVehicle = SQLite.select(new IProperty[0])
                .from(VehicleDatabaseModel.class)
                .where(new SQLOperator[]{((Property) VehicleDatabaseModel_Table.vin).like("%" + vinId)})
                .querySingle();

        if (databaseVehicle != null) {
            vehicle = vehicleMapper.createFromDatabase(databaseVehicle);
        }
        return vehicle;
    }

    /**
     * Has no cache. The whole status object is stored as JSON under its vin, and save inserts the
     * row or updates the one with the same primary key.
     */
    @Override
    public void storeA4aStatus(@NonNull final A4AVehicleStatus vehicleStatus) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                FlowManager.getDatabase(ConnectedDatabase.class).beginTransactionAsync(
                        new ITransaction() {
                            @Override
                            public void execute(DatabaseWrapper d) {
                                DbVehicleA4AStatus vehicleA4ADatabases = new DbVehicleA4AStatus();
                                vehicleA4ADatabases.setVin(vehicleStatus.getVin());
                                vehicleA4ADatabases.setVehicleA4AStatusSerialized(
                                        new Gson().toJson(vehicleStatus));
                                vehicleA4ADatabases.save(d);
                            }
                        }).build().execute();
            }
        });
    }

    /**
     * The cache holds the wrapper with the download timestamp, while the cache entry's own time is
     * now. Readers asking for this vin get the new status before the background write finishes.
     */
    @Override
    public void storeRemoteInfo(@NonNull final RemoteResponse response, final long timestamp) {
        //cache fresh vehicle status
        vehicleStatusCache = new VehicleStorageCacheEntry<>(
                new VehicleStatusWrapper(response, timestamp), System.currentTimeMillis());

        runInBackground(new Runnable() {
            @Override
            public void run() {
                FlowManager.getDatabase(ConnectedDatabase.class).beginTransactionAsync(
                        new ITransaction() {
                            @Override
                            public void execute(DatabaseWrapper d) {
                                // The row keeps the download timestamp next to the JSON so
                                // getRemoteServiceStatus can rebuild the same wrapper later.
                                DbVehicleStatus databaseavedVehicle = new DbVehicleStatus();
                                databaseavedVehicle.setVin(response.getVin());
                                databaseavedVehicle.setDownloadTimestamp(timestamp);
                                databaseavedVehicle.setVehicleStatusSerialized(
                                        new Gson().toJson(response));
                                databaseavedVehicle.save(d);
                            }
                        }).build().execute();
            }
        });
    }

    /**
     * Unwraps getRemoteServiceStatus, so the same cache and vin check apply, and drops the
     * download timestamp.
     */
    @Override
    @Nullable
    public RemoteResponse getRemoteInfo(@NonNull String vin) {
        VehicleStatusWrapper vehicleStatusWrapper = getRemoteServiceStatus(vin);
        RemoteResponse response = null;
        if (vehicleStatusWrapper != null) {
            response = vehicleStatusWrapper.getStatus();
        }
        return response;
    }

    /**
     * Reads the database on every call, since this data has no cache. The stored JSON is parsed
     * back with Gson, and null is returned when the vin has no row.
     */
    @Override
    @Nullable
    public A4AVehicleStatus getA4aStatus(@NonNull String vin) {
        DbVehicleA4AStatus databaseVehicle = SQLite.select(new IProperty[0]).from(DbVehicleA4AStatus.class)
                .where(new SQLOperator[]{((Property) DbVehicleA4AStatus_Table.vin).eq((Object) vin)}).querySingle();
        A4AVehicleStatus response = null;
        if (databaseVehicle != null) {
            response = new Gson()
                    .fromJson(databaseVehicle.getVehicleA4AStatusSerialized(), A4AVehicleStatus.class);
        }
        return response;
    }

    /**
     * Serves the single cached snapshot only when it is fresh, non-empty and for the same vin,
     * compared ignoring case. Otherwise it loads the row for the vin and makes it the cached one.
     * A vin with no row returns null and leaves the cache as it was.
     */
    @Override
    @Nullable
    public VehicleStatusWrapper getRemoteServiceStatus(@NonNull String vin) {

        // check if cache is fresh and the information is for the given vin
        if (vehicleStatusCache != null &&
            vehicleStatusCache.isFresh() &&
            !vehicleStatusCache.isEmpty() &&
            vehicleStatusCache.getValue()
                    .getStatus()
                    .getVin()
                    .equalsIgnoreCase(vin)) {
            return vehicleStatusCache.getValue();
        }

        VehicleStatusWrapper vehicleStatusWrapper = null;
        DbVehicleStatus databasevehicleStatus = SQLite.select(new IProperty[0])
                .from(DbVehicleStatus.class)
                .where(new SQLOperator[]{((Property) DbVehicleStatus_Table.vin).eq((Object) vin)})
                .querySingle();
        if (databasevehicleStatus != null) {
            RemoteResponse remoteResponse = new Gson()
                    .fromJson(databasevehicleStatus.getVehicleStatusSerialized(), RemoteResponse.class);
            // The wrapper keeps the stored download time, but the cache entry is stamped now. Its
            // freshness therefore counts from this load, not from the download.
            vehicleStatusWrapper = new VehicleStatusWrapper(remoteResponse,
                    databasevehicleStatus.getDownloadTimestamp());
            // fill cache with information
            vehicleStatusCache = new VehicleStorageCacheEntry<>(vehicleStatusWrapper,
                    System.currentTimeMillis());
        }
        return vehicleStatusWrapper;
    }

    /**
     * Follows the storeRemoteInfo pattern: the cache is updated synchronously and the JSON row is
     * written in the background under the plan's own vin.
     */
    @Override
    public void storeRemoteCapabilities(@NonNull final ChargingPlan remoteCapabilities,
            final long timestamp) {
        //cache fresh capabilities
        chargingProfileCache = new VehicleStorageCacheEntry<>(
                new ChargingProfileWrapper(remoteCapabilities, timestamp),
                System.currentTimeMillis());

        runInBackground(new Runnable() {
            @Override
            public void run() {
                FlowManager.getDatabase(ConnectedDatabase.class).beginTransactionAsync(
                        new ITransaction() {
                            @Override
                            public void execute(DatabaseWrapper database) {
                                DbChargingProfile databaseChargingProfile = new DbChargingProfile();
                                databaseChargingProfile.setVin(remoteCapabilities.getVin());
                                databaseChargingProfile.setDownloadTimestamp(timestamp);
                                databaseChargingProfile.setChargingProfileSerialized(
                                        new Gson().toJson(remoteCapabilities));
                                databaseChargingProfile.save(database);
                            }
                        }).build().execute();
            }
        });
    }

    /**
     * Unwraps getRemoteSettings, dropping the download timestamp. It returns null when no plan is
     * cached or stored for the vin.
     */
    @Override
    @Nullable
    public ChargingPlan getRemoteCapabilities(@NonNull String vin) {
        ChargingPlan chargingProfile = null;
        ChargingProfileWrapper remoteSettings = getRemoteSettings(vin);
        if (remoteSettings != null) {
            chargingProfile = remoteSettings.getProfile();
        }
        return chargingProfile;
    }

    /**
     * The vin check here uses equals, so it is case-sensitive, unlike the status lookup. Example:
     * a cached plan for "abc" requested as "ABC" misses and goes to the database.
     */
    @Override
    @Nullable
    public ChargingProfileWrapper getRemoteSettings(@NonNull String vin) {
        if (chargingProfileCache != null && chargingProfileCache.isFresh() &&
            !chargingProfileCache.isEmpty()
            && chargingProfileCache.getValue().getProfile().getVin().equals(vin) ) {
            return chargingProfileCache.getValue();
        }

        ChargingProfileWrapper chargingProfileWrapper = null;

        DbChargingProfile databaseChargingProfile = SQLite.select(new IProperty[0])
                .from(DbChargingProfile.class)
                .where(new SQLOperator[]{((Property) DbChargingProfile_Table.vin).eq((Object) vin)})
                .querySingle();
        if (databaseChargingProfile != null) {
            chargingProfileWrapper = new ChargingProfileWrapper(
                    new Gson().fromJson(databaseChargingProfile.getChargingProfileSerialized(),
                            ChargingPlan.class), databaseChargingProfile.getDownloadTimestamp());
            // cache fill cache with information
            chargingProfileCache = new VehicleStorageCacheEntry<>(chargingProfileWrapper,
                    System.currentTimeMillis());
        }
        return chargingProfileWrapper;
    }

    /**
     * Same cache-then-background-row pattern as the other snapshots, keyed by the statistic's own
     * vin.
     */
    @Override
    public void storeLastTripStatistic(@NonNull final LastTripStatistic lastTripStatistic,
            final long timestamp) {
        //cache fresh trip StatisticWrapper
        lastTripStatisticCache = new VehicleStorageCacheEntry<>(
                new LastTripStatisticWrapper(lastTripStatistic, timestamp),
                System.currentTimeMillis());

        runInBackground(new Runnable() {
            @Override
            public void run() {
                FlowManager.getDatabase(ConnectedDatabase.class).beginTransactionAsync(
                        new ITransaction() {
                            @Override
                            public void execute(DatabaseWrapper database) {
                                DbLastTripStatistic dbLastTripStatistic = new DbLastTripStatistic();
                                dbLastTripStatistic.setVin(lastTripStatistic.getVin());
                                dbLastTripStatistic.setDownloadTimestamp(timestamp);
                                dbLastTripStatistic.setLastTripStatisticSerialized(
                                        new Gson().toJson(lastTripStatistic));
                                dbLastTripStatistic.save(database);
                            }
                        }).build().execute();
            }
        });
    }

    /**
     * Returns the last trip statistic held by getRemoteStatus without its timestamp, or null when
     * there is none.
     */
    @Override
    @Nullable
    public LastTripStatistic getRemoteCharging(@NonNull String vin) {
        LastTripStatistic lastTripStatistic = null;
        LastTripStatisticWrapper remoteStatus = getRemoteStatus(vin);

        if (remoteStatus != null) {
            lastTripStatistic = remoteStatus.getStatistic();
        }

        return lastTripStatistic;
    }

    /**
     * Uses the same freshness, emptiness and case-sensitive vin checks as getRemoteSettings. It
     * refills the single cached statistic from the database on a miss.
     */
    @Override
    @Nullable
    public LastTripStatisticWrapper getRemoteStatus(@NonNull String vin) {
        if (lastTripStatisticCache != null && lastTripStatisticCache.isFresh() &&
            !lastTripStatisticCache.isEmpty()
            && lastTripStatisticCache.getValue().getStatistic().getVin().equals(vin)) {
            return lastTripStatisticCache.getValue();
        }

        LastTripStatisticWrapper lastTripStatisticWrapper = null;

        DbLastTripStatistic databaseTripStatistic = SQLite.select(new IProperty[0])
                .from(DbLastTripStatistic.class)
                .where(new SQLOperator[]{((Property) DbLastTripStatistic_Table.vin).eq((Object) vin)})
                .querySingle();

        if (databaseTripStatistic != null) {
            lastTripStatisticWrapper = new LastTripStatisticWrapper(
                    new Gson()
                            .fromJson(databaseTripStatistic.getLastTripStatisticSerialized(),
                                    LastTripStatistic.class), databaseTripStatistic.getDownloadTimestamp());
            // cache fill cache with information
            lastTripStatisticCache = new VehicleStorageCacheEntry<>(lastTripStatisticWrapper,
                    System.currentTimeMillis());
        }
        return lastTripStatisticWrapper;
    }

    @WorkerThread
    @Override
    public File saveVehicleFile(@NonNull VehicleImageMetadata metadata, @NonNull byte[] carImage) {
        // getVehicleFile builds the key the same way, from name, width, height and view name in
        // this order. Both must stay in step or saved images are not found again.
        String filekey = StorageKeyUtils.buildStorageKey(metadata.getImageName(),
                metadata.getWidth(), metadata.getHeight(), metadata.getView().name());

        File cacheFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                filekey);

        try {
            kotlin.io.FilesKt.writeBytes(cacheFile, carImage);
        } catch (Exception ex) {
            log.error("Unable to mkfile for vehicle file " + filekey + ". " + ex.getMessage(), ex);
            cacheFile = null;
        }
        return cacheFile;
    }

    /**
     * Only checks that the file exists, without reading it. It returns null when the file is
     * absent, so a caller can fall back to downloading and saveVehicleFile.
     */
    @Nullable
    @Override
    public File getVehicleFile(@NonNull VehicleImageMetadata metadata) {

        String filekey = StorageKeyUtils.buildStorageKey(metadata.getImageName(),
                metadata.getWidth(), metadata.getHeight(), metadata.getView().name());

        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filekey);
        if (!file.exists()) {
            file = null;
        }

        return file;
    }

    /*
     * Helper Methods
     */

    private void runInBackground(@NonNull final Runnable runnable) {
        // Work submitted after the executor is shut down is dropped without notice, instead of
        // submit throwing RejectedExecutionException.
        if (executor.isShutdown()) {
            return;
        }

        if (executor.isTerminated()) {
            return;
        }

        // submit captures any exception from the runnable in the returned Future, which is
        // discarded here. Failures in background database work are therefore not reported.
        executor.submit(runnable);
    }

    /**
     * Remove vehicle images from cache.
     */
    public void clearImageCache() {
        // load all files in the directory
        File appDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available, and then nothing
        // is deleted.
        if (appDir == null) {
            log.debug("Unable to clear cached image data. Dir does not exist.");
        } else if (appDir.isDirectory()) {
            // The total is counted before deleting so the log can report "deleted of total". Only
            // top-level entries are visited, and File.delete fails on a non-empty subdirectory, so
            // such entries are not counted as deleted.
            int cacheSize = appDir.list() != null ? appDir.list().length : 0;
            int deleteCount = 0;
            for (String file : appDir.list()) {
                File fileToDelete = new File(appDir, file);
                if (fileToDelete.delete()) {
                    deleteCount++;
                }
            }
            log.debug("Cleared vehicle cached image data. " + deleteCount + " of " + cacheSize +
                      " files deleted.");
        } else {
            log.debug("Unable to clear cached image data. Dir does not exist.");
        }
    }

    /**
     * Runs synchronously on the calling thread, which for a logout is the subscription's thread.
     * Tables are emptied first, then the caches are reset so later getters reload from the empty
     * tables, then the image files are removed.
     */
    public void clearData() {
        // clear all database data
        Delete.table(VehicleDatabaseModel.class, new SQLOperator[0]);
        Delete.table(DbVehicleStatus.class, new SQLOperator[0]);
        Delete.table(DbChargingProfile.class, new SQLOperator[0]);
        Delete.table(DbLastTripStatistic.class, new SQLOperator[0]);
        Delete.table(DbVehicleA4AStatus.class, new SQLOperator[0]);
        //clean caches
        clearCaches();
        //delete all images
        clearImageCache();
    }

    /**
     * Setting fields to null, rather than to entries holding null, makes every getter treat its
     * data as not loaded and query the database again.
     */
    private void clearCaches() {
        selectedVehicleCache = null;
        vehicleListCache = null;
        chargingProfileCache = null;
        vehicleStatusCache = null;
        lastTripStatisticCache = null;
    }

    /*
     * Event methods
     */

    private void subscribeToEvents(EventsSource eventsSource) {
        // The error consumer only logs. Under the Rx contract, an error also ends the
        // subscription, so later logouts would no longer clear data.
        eventsSource.loggedOutEvents().subscribe(new Consumer<kotlin.Unit>() {
            @Override
            public void accept(kotlin.Unit event) throws Exception {
                clearData();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                log.error("Unable to handle user log out event", throwable);
            }
        });
    }


    /*
     * Mapping Methods
     */

    private VehicleDatabaseModel toDatabaseModel(ConnectedVehicle2 vehicle, boolean isActive) {
        // Every vehicle the repository holds is built by the ConnectedVehicle factory.
        return new VehicleDatabaseModel.Factory().create((ConnectedVehicle) vehicle, isActive);
    }
}
