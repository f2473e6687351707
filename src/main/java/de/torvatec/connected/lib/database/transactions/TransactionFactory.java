package de.torvatec.connected.lib.database.transactions;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.h.b.a.d_2;
import com.raizlabs.android.dbflow.h.b.i_2;

import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.database.tables.CalendarEventTable;
import de.torvatec.connected.lib.database.tables.ICalendarEventTableFactory;

/**
 * Creates DBFlow transactions for calendar events.
 */
public class TransactionFactory implements CalendarEventTransactions {

    @Override
    public d_2 saveCalendarEvent(@NonNull final CalendarEvent calendarEvent,
                                         @NonNull final ICalendarEventTableFactory calendarEventTableFactory) {

        // The row is created when the transaction runs, not when it is built. Running it twice
        // creates and saves twice.
        d_2 calendarEventTransaction = new d_2() {
            @Override
            public void a(i_2 databaseWrapper) {
                CalendarEventTable calendarEventTable = calendarEventTableFactory
                        .createCalendarEventTable(calendarEvent);
                // The row saves itself; databaseWrapper is not passed on.
                calendarEventTable.save();
            }
        };
        return calendarEventTransaction;
    }

    @Override
    public d_2 deleteCalendarEvent(@NonNull CalendarEventTable calendarEventTable) {
        return new d_2() {
            @Override
            public void a(i_2 databaseWrapper) {
                calendarEventTable.delete();
            }
        };
    }

    @Override
    public d_2 markCalendarEventDeleted(@NonNull CalendarEventTable calendarEventTable) {
        return new d_2() {
            @Override
            public void a(i_2 databaseWrapper) {
                // The row is kept and flagged rather than removed. The flag is set before save so
                // the stored row carries it.
                calendarEventTable.setIsDeleted(true);
                calendarEventTable.save();
            }
        };
    }

    @Override
    public d_2 updateLocation(@NonNull CalendarEventTable calendarEventTable, final String location) {
        return new d_2() {
            @Override
            public void a(i_2 databaseWrapper) {
                // The location is stored as given, null included.
                calendarEventTable.setLocation(location);
                calendarEventTable.save();
            }
        };
    }
}
