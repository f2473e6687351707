/*
 * Stores telemetry events as JSON rows in a DBFlow table, and reads, acknowledges and expires them
 * through Single and Completable results. enqueue serializes an event with Gson and saves it along
 * with its own timestamp and the time it was queued. getPendingEvents loads the rows newer than
 * the DateProvider's yesterday() and turns them back into events, while deleteExpiredEvents
 * removes the older ones. acknowledgeEnvelope deletes the rows matched by the events of an
 * envelope. Every method reaches the database through one lazily resolved definition.
 */
package de.torvatec.connected.lib.telemetry.services.queue;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;

import de.torvatec.connected.lib.common.kotlin_extensions.DatabaseExtensionsKt;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.database.tables.DbTelemetryEventTable;
import de.torvatec.connected.lib.database.tables.DbTelemetryEventTable_Table;
import de.torvatec.connected.lib.telemetry.models.TelemetryEnvelope;
import de.torvatec.connected.lib.telemetry.models.TelemetryEvent;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maintains a simple queue of telemetry records.
 */
public final class TelemetryQueue implements TelemetryQueueApi {

    private final DateProvider dateFactory;

    /**
     * The database is resolved on the first getDatabase call, not in the constructor, so building
     * a queue does not touch the database.
     */
    private final Lazy database$delegate = LazyKt.lazy(TelemetryQueueDatabaseProvider.INSTANCE);
    private final Gson gson;

    private final Logger logger = LoggerFactory.getLogger("telemetry");

    public TelemetryQueue(DateProvider dateFactory, Gson gson) {
        this.dateFactory = dateFactory;
        this.gson = gson;
    }

    @Override
    public Single<List<TelemetryEvent>> getPendingEvents() {
        Date yesterday = this.dateFactory.yesterday();
        // Only rows whose timestamp is after yesterday() are returned, and deleteExpiredEvents
        // removes the rows before that same cutoff.
        Where selectAll = SQLite.select().from(DbTelemetryEventTable.class).where(DbTelemetryEventTable_Table.timestamp.greaterThan(yesterday));
        DatabaseDefinition database = getDatabase();
        Single pending = DatabaseExtensionsKt.queryList(database, selectAll).doOnSuccess(new Consumer<List<DbTelemetryEventTable>>() {
            @Override
            public void accept(List<DbTelemetryEventTable> pendingDbEvents) {
                logger.debug("Found " + pendingDbEvents.size() + " on the queue");
            }
        });
        Single<List<TelemetryEvent>> pendingEvents = pending.map(new Function<List<DbTelemetryEventTable>, List<TelemetryEvent>>() {
            @Override
            public List<TelemetryEvent> apply(List<DbTelemetryEventTable> pendingDbEvents) {
                List<TelemetryEvent> events = new ArrayList<>(pendingDbEvents.size());
                for (DbTelemetryEventTable table : pendingDbEvents) {
                    // Each row's stored JSON is turned back into a TelemetryEvent with the same
                    // Gson instance that enqueue uses. A query with no rows gives an empty list.
                    events.add(gson.fromJson(table.getSerializedEvent(), TelemetryEvent.class));
                }
                return events;
            }
        });
        return pendingEvents;
    }

    @Override
    public Completable enqueue(TelemetryEvent event) {
        // Serialization runs when enqueue is called, not when the returned Completable is
        // subscribed.
        String serializedEvent = this.gson.toJson(event);
        long timestamp = event.getTimestamp();
        Date now = this.dateFactory.now();
        // The row takes the event's own timestamp and, separately, the moment it was queued, which
        // comes from the date provider.
        DbTelemetryEventTable dbTelemetryEventTable = new DbTelemetryEventTable(timestamp, serializedEvent, now);
        DatabaseDefinition database = getDatabase();
        return DatabaseExtensionsKt.saveItem(database, DbTelemetryEventTable.class, dbTelemetryEventTable);
    }

    @Override
    public Completable acknowledgeEnvelope(TelemetryEnvelope envelope) {
        List<TelemetryEvent> events = envelope.events;
        Iterable<TelemetryEvent> acknowledgedEvents = events;
        Collection<Long> timestamps = new ArrayList<>(events.size());
        for (TelemetryEvent event : acknowledgedEvents) {
            // Collects the timestamp of every event in the envelope. Rows whose id column is in
            // this list are deleted, and an empty envelope gives an empty IN list.
            timestamps.add(Long.valueOf(event.getTimestamp()));
        }
        List timestampList = (List) timestamps;
        Where deleteEvents = SQLite.delete().from(DbTelemetryEventTable.class).where(DbTelemetryEventTable_Table.id.in((Collection) timestampList));
        DatabaseDefinition database = getDatabase();
        return DatabaseExtensionsKt.performQuery(database, deleteEvents);
    }

    @Override
    public Completable deleteExpiredEvents() {
        Date yesterday = this.dateFactory.yesterday();
        // lessThan keeps a row whose timestamp equals the cutoff, and getPendingEvents leaves out
        // that same row because it uses greaterThan.
        Where delete = SQLite.delete().from(DbTelemetryEventTable.class).where(DbTelemetryEventTable_Table.timestamp.lessThan(yesterday));
        DatabaseDefinition database = getDatabase();
        return DatabaseExtensionsKt.performQuery(database, delete);
    }

    private final DatabaseDefinition getDatabase() {
        return (DatabaseDefinition) this.database$delegate.getValue();
    }
}
