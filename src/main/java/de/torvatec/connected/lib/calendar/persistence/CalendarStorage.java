/*
 * Stores calendar events in the ConnectedDatabase through DBFlow, keyed by their calendarEventId
 * column. Lookups run as synchronous queries on the calling thread, hence the worker-thread
 * annotation, while every write is a transaction built by the injected CalendarEventTransactions
 * mapper and queued with beginTransactionAsync. Because writes are queued, a query issued right
 * after save, delete, setEventId or removeStale returns may not yet see their effect.
 */
package de.torvatec.connected.lib.calendar.persistence;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.calendar.models.CalendarEventId;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.database.ConnectedDatabase;
import de.torvatec.connected.lib.database.tables.CalendarEventTable;
import de.torvatec.connected.lib.database.tables.CalendarEventTable_Table;
import de.torvatec.connected.lib.database.tables.ICalendarEventTableFactory;
import de.torvatec.connected.lib.database.transactions.CalendarEventTransactions;
import de.torvatec.connected.lib.journey_management.models.Trip;

import java.util.List;

@WorkerThread
public class CalendarStorage implements CalendarStorageApi {

  private ICalendarEventTableFactory tableFactory;
  private CalendarEventTransactions mapper;

  public CalendarStorage(ICalendarEventTableFactory tableFactory,
      CalendarEventTransactions mapper) {
    this.tableFactory = tableFactory;
    this.mapper = mapper;
  }

  @Override public void save(CalendarEvent calendarEvent) {
    // A null event is ignored without error.
    if (calendarEvent == null) {

    } else {

      getDatabase().beginTransactionAsync(mapper.saveCalendarEvent(calendarEvent, tableFactory)).build().execute();

    }
  }

  @Override public boolean isDeleted(String calendarEventId) {

    // An empty property array selects all columns; querySingle gives the first matching row, or
    // null when none matches.
    CalendarEventTable event = (CalendarEventTable) SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
        .from(CalendarEventTable.class)
        .where(new SQLOperator[]{CalendarEventTable_Table.calendarEventId.eq(calendarEventId)})
        .querySingle();

    // An id with no stored row counts as not deleted.
    if (event == null) {

      return false;
    } else {

      return event.isDeleted();
    }
  }

  @Override public boolean isEdited(String calendarEventId) {

    CalendarEventTable event = (CalendarEventTable) SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
        .from(CalendarEventTable.class)
        .where(new SQLOperator[]{CalendarEventTable_Table.calendarEventId.eq(calendarEventId)})
        .querySingle();

    // As in isDeleted, an unknown id counts as not edited.
    if (event == null) {

      return false;
    } else {

      return event.isEdited();
    }
  }

  @Override public void delete(String calendarEventId) {
    CalendarEventTable event = (CalendarEventTable) SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
        .from(CalendarEventTable.class)
        .where(new SQLOperator[]{CalendarEventTable_Table.calendarEventId.eq(calendarEventId)})
        .querySingle();

    // Unknown ids are ignored; otherwise the loaded row, not the id, is handed to the mapper.
    if (event == null) {

    } else {

      getDatabase().beginTransactionAsync(mapper.markCalendarEventDeleted(event))
          .build()
          .execute();
    }
  }

  @Override public void setEventId(String calendarEventId, String eventId) {

    CalendarEventTable calendarEvent = (CalendarEventTable) SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
        .from(CalendarEventTable.class)
        .where(new SQLOperator[]{CalendarEventTable_Table.calendarEventId.eq(calendarEventId)})
        .querySingle();

    // Nothing is written when no row has this calendarEventId.
    if (calendarEvent == null) {

    } else {

      getDatabase().beginTransactionAsync(mapper.updateLocation(calendarEvent, eventId))
          .build()
          .execute();
    }
  }

  @Override public void removeStale(List<String> currentStoredEvents) {

    List<CalendarEventTable> oldList = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
        .from(CalendarEventTable.class)
        .queryList();

    // Each stored row whose calendarEventId is absent from the list gets its own delete
    // transaction; for stored ids a, b, c and a list [a, c], only b is deleted, and an empty list
    // deletes every row. contains scans the list, so cost grows with rows times list size.
    for (CalendarEventTable event : oldList) {

      if (currentStoredEvents.contains(event.getCalendarEventId())) {

      } else {

        getDatabase().beginTransactionAsync(mapper.deleteCalendarEvent(event))
            .build()
            .execute();
      }
    }
  }

  @Nullable @Override public CalendarEventId findByTrip(@NonNull Trip trip) {
    From query = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
        .from(CalendarEventTable.class);

    CalendarEventTable first = (CalendarEventTable) query
        .where(new SQLOperator[]{CalendarEventTable_Table.calendarEventId.eq(trip.getId())})
        .querySingle();

    // Returns null unless the row matching the trip id has both a non-empty calendarId and a
    // non-empty eventId; only the eventId ends up in the result.
    if (first == null) {

      return null;
    }

    if (StringExtensionsKt.isNullOrEmpty(first.getCalendarId())) {

      return null;
    }

    if (StringExtensionsKt.isNullOrEmpty(first.getEventId())) {

      return null;
    } else {

      return new CalendarEventId(first.getEventId());
    }
  }

  private DatabaseDefinition getDatabase() {

    // Looked up on each call, so FlowManager must already be initialized with ConnectedDatabase.
    return FlowManager.getDatabase(ConnectedDatabase.class);
  }
}
