/*
 * Stores remote-command history rows in the local database and reads them back as
 * RemoteHistoryItem objects. Saving converts each item to a RemoteHistoryDatabaseModel tagged with
 * the given VIN; reading selects all rows or the rows matching one event id and maps them back,
 * the full read grouping items per VIN. Every query and save of an instance goes through one
 * database handle, resolved lazily via DatabaseInitializer.
 */
package de.torvatec.connected.lib.remote_history.persistence;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.kotlin_extensions.DatabaseExtensionsKt;
import de.torvatec.connected.lib.remote_history.model.RemoteHistoryItem;
import de.torvatec.connected.lib.database.tables.RemoteHistoryDatabaseModel;
import de.torvatec.connected.lib.database.tables.RemoteHistoryDatabaseModel_Table;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RemoteHistoryStorage implements RemoteHistoryRepository {
    /**
     * Property reference describing the lazily delegated database property, filled once by the
     * static block when the class loads.
     */
    static final KProperty[] $$delegatedProperties;
    private final EventsSource eventsProvider;
    /**
     * The DatabaseInitializer lookup runs on the first getDatabase call rather than in the
     * constructor, and its result is reused afterwards.
     */
    private final kotlin.Lazy database$delegate;

    public RemoteHistoryStorage(EventsSource eventsProvider) {
        // Rejects a null source with an exception before anything is stored.
        Intrinsics.checkParameterIsNotNull(eventsProvider, "eventsProvider");
        this.eventsProvider = eventsProvider;
        database$delegate = LazyKt.lazy(DatabaseInitializer.INSTANCE);
    }

    @Override
    public Single<Map<String, List<RemoteHistoryItem>>> getAllHistory() {
        // An empty property array selects every column, and with no where clause every stored row
        // of every VIN is read.
        From selectAllQuery = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).from(RemoteHistoryDatabaseModel.class);
        DatabaseDefinition database = getDatabase();
        Intrinsics.checkExpressionValueIsNotNull(database, "database");
        Intrinsics.checkExpressionValueIsNotNull(selectAllQuery, "selectAllQuery");
        // The grouping runs on whatever list the query Single emits; an empty table yields an
        // empty map.
        Single historyQuery = DatabaseExtensionsKt.queryList(database, (ModelQueriable) selectAllQuery).map(new Function() {
            @Override
            public Object apply(Object o) {
                return mapList((List) o);
            }

            public final Map mapList(List list) {
                Intrinsics.checkParameterIsNotNull(list, "it");
                return RemoteHistoryStorage.this.toHistoryVinMap(list);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(historyQuery, "database.queryList(selec\u2026 { it.toHistoryVinMap() }");
        return historyQuery;
    }

    @Override
    public Single<RemoteHistoryItem> getHistoryItemById(String eventId) {
        Intrinsics.checkParameterIsNotNull(eventId, "eventId");
        From filteredById = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).from(RemoteHistoryDatabaseModel.class);

        com.raizlabs.android.dbflow.sql.language.SQLOperator[] rArr = new com.raizlabs.android.dbflow.sql.language.SQLOperator[1];
        // Keeps only rows whose eventId column equals the given id.
        rArr[0] = (SQLOperator) ((com.raizlabs.android.dbflow.sql.language.property.Property) RemoteHistoryDatabaseModel_Table.eventId).eq((Object) eventId);
        com.raizlabs.android.dbflow.sql.language.Where itemQuery = filteredById.where(rArr);
        DatabaseDefinition database = getDatabase();
        Intrinsics.checkExpressionValueIsNotNull(database, "database");
        Intrinsics.checkExpressionValueIsNotNull(itemQuery, "itemQuery");
        Single itemResult = DatabaseExtensionsKt.queryList(database, (ModelQueriable) itemQuery).map(new Function() {
            @Override
            public Object apply(Object o) {
                return mapItem((List) o);
            }

            public final RemoteHistoryItem mapItem(List list) {
                Intrinsics.checkParameterIsNotNull(list, "it");
                // first throws NoSuchElementException on an empty list, so an id with no stored
                // row makes the returned Single fail instead of emitting; if several rows share
                // the id, only the first one returned is used.
                Object first = CollectionsKt.first(list);
                Intrinsics.checkExpressionValueIsNotNull(first, "it.first()");
                return RemoteHistoryStorage.this.toHistoryItem((RemoteHistoryDatabaseModel) first);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(itemResult, "database.queryList(itemQ\u2026first().toHistoryItem() }");
        return itemResult;
    }

    @Override
    public void saveHistory(List<RemoteHistoryItem> newHistory, String vin) {
        // Both arguments are rejected with an exception when null.
        Intrinsics.checkParameterIsNotNull(newHistory, "newHistory");
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        persistHistory(newHistory, vin);
    }

    private final void persistHistory(List<RemoteHistoryItem> newHistory, String vin) {
        Iterable<RemoteHistoryItem> historyItems = newHistory;
        // Presizes the list to the item count when the input is a Collection, otherwise to 10.
        Collection dbModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(historyItems, 10));
        for (RemoteHistoryItem item : historyItems) {
            // Every item receives the same VIN, so one call stores history for a single vehicle.
            dbModels.add(toDatabaseModel(item, vin));
        }
        List<RemoteHistoryDatabaseModel> remoteHistoryDbModels = (List) dbModels;
        DatabaseDefinition database = getDatabase();
        Intrinsics.checkExpressionValueIsNotNull(database, "database");
        // The method returns nothing, so no completion or error from this write reaches the
        // caller.
        DatabaseExtensionsKt.saveItemsAsync(database, RemoteHistoryDatabaseModel.class, remoteHistoryDbModels);
    }

    private final DatabaseDefinition getDatabase() {
        kotlin.Lazy databaseLazy = this.database$delegate;
        KProperty property = $$delegatedProperties[0];
        // The first call runs DatabaseInitializer and caches the definition; Kotlin's default lazy
        // is synchronized, so concurrent first calls still perform the lookup once.
        return (DatabaseDefinition) databaseLazy.getValue();
    }

    /**
     * Example: rows A(vin1), B(vin2), C(vin1) become {vin1: [A, C], vin2: [B]}; the LinkedHashMap
     * keeps VINs in order of first appearance and rows in query order within each VIN.
     */
    private final Map<String, List<RemoteHistoryItem>> toHistoryVinMap(List<RemoteHistoryDatabaseModel> list) {
        // Group the stored entries by VIN
        Iterable<RemoteHistoryDatabaseModel> rows = list;
        Map rowsByVin = new LinkedHashMap();
        for (RemoteHistoryDatabaseModel row : rows) {
            String vin = row.getVin();
            Object vinRows = rowsByVin.get(vin);
            if (vinRows == null) {
                vinRows = new ArrayList();
                rowsByVin.put(vin, vinRows);
            }
            ((List) vinRows).add(row);
        }
        // Convert every group to history items
        Map groups = rowsByVin;
        // mapCapacity sizes the map for the number of groups so it can hold them without
        // rehashing.
        Map itemsByVin = new LinkedHashMap(MapsKt.mapCapacity(groups.size()));
        for (Object element : groups.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            Iterable<RemoteHistoryDatabaseModel> groupRows = (Iterable<RemoteHistoryDatabaseModel>) entry.getValue();
            Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupRows, 10));
            for (RemoteHistoryDatabaseModel dbModel : groupRows) {
                items.add(toHistoryItem(dbModel));
            }
            itemsByVin.put(entry.getKey(), items);
        }
        return itemsByVin;
    }

    private final RemoteHistoryDatabaseModel toDatabaseModel(RemoteHistoryItem item, String vin) {
        RemoteHistoryDatabaseModel remoteHistoryDatabaseModel = new RemoteHistoryDatabaseModel();
        // Stores the enum constant name, which toHistoryItem turns back with valueOf, so renaming
        // an ExecutionState constant breaks reading rows saved earlier.
        remoteHistoryDatabaseModel.setStatus(item.getStatus().name());
        remoteHistoryDatabaseModel.setServiceType(item.getServiceType());
        remoteHistoryDatabaseModel.setEventId(item.getEventId());
        remoteHistoryDatabaseModel.setInitiatedAt(item.getInitiatedAt());
        remoteHistoryDatabaseModel.setVin(vin);
        return remoteHistoryDatabaseModel;
    }

    private final RemoteHistoryItem toHistoryItem(RemoteHistoryDatabaseModel model) {
        // valueOf throws IllegalArgumentException when the stored status is not a current constant
        // name, which fails the enclosing query Single.
        return new RemoteHistoryItem(model.getEventId(), model.getInitiatedAt(), model.getServiceType(), ExecutionState.valueOf(model.getStatus()));
    }

    static {
        $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RemoteHistoryStorage.class), "database", "getDatabase()Lcom/raizlabs/android/dbflow/config/DatabaseDefinition;"))};
    }
}
