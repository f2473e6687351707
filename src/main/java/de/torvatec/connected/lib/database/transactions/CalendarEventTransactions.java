package de.torvatec.connected.lib.database.transactions;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.database.tables.CalendarEventTable;
import de.torvatec.connected.lib.database.tables.ICalendarEventTableFactory;

/**
 * Building a transaction does not touch the database; the work happens only when its a() method
 * runs.
 */
public interface CalendarEventTransactions {

    /**
     * Transaction which saves a calendar event.
     */
    ITransaction saveCalendarEvent(@NonNull CalendarEvent calendarEvent, @NonNull ICalendarEventTableFactory factory);

    /**
     * Transaction which deletes a calendar event.
     */
    ITransaction deleteCalendarEvent(@NonNull CalendarEventTable calendarEvent);

    /**
     * Transaction which marks a calendar event as deleted and saves it.
     */
    ITransaction markCalendarEventDeleted(@NonNull CalendarEventTable calendarEvent);

    /**
     * Updates the stored location of a calendar event (persists calendar event to db)
     */
    ITransaction updateLocation(CalendarEventTable calendarEvent, String locationName);
}
