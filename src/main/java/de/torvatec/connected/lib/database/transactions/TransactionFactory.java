/*
 * Each method only builds an ITransaction that captures its arguments; nothing touches the
 * database until DBFlow executes it. On execution the row object persists itself through its own
 * save or delete, and the DatabaseWrapper passed in is not used.
 */
package de.torvatec.connected.lib.database.transactions;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.database.tables.CalendarEventTable;
import de.torvatec.connected.lib.database.tables.ICalendarEventTableFactory;

/**
 * Creates DBFlow transactions for calendar events.
 */
public class TransactionFactory implements CalendarEventTransactions {

    @Override
    public ITransaction saveCalendarEvent(@NonNull final CalendarEvent calendarEvent,
                                         @NonNull final ICalendarEventTableFactory calendarEventTableFactory) {

        ITransaction calendarEventTransaction = new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // The table row is built from the model when the transaction runs, not when
                // saveCalendarEvent is called, so later changes to the event before execution are
                // included.
                CalendarEventTable calendarEventTable = calendarEventTableFactory
                        .createCalendarEventTable(calendarEvent);
                calendarEventTable.save();
            }
        };
        return calendarEventTransaction;
    }

    @Override
    public ITransaction deleteCalendarEvent(@NonNull CalendarEventTable calendarEventTable) {
        return new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // Removes the row entirely, whereas markCalendarEventDeleted keeps it and only
                // sets the flag.
                calendarEventTable.delete();
            }
        };
    }

    @Override
    public ITransaction markCalendarEventDeleted(@NonNull CalendarEventTable calendarEventTable) {
        return new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // The caller's object is changed at execution time, and save then writes the whole
                // row, not only the flag.
                calendarEventTable.setIsDeleted(true);
                calendarEventTable.save();
            }
        };
    }

    @Override
    public ITransaction updateLocation(@NonNull CalendarEventTable calendarEventTable, final String location) {
        return new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // As with the delete flag, the passed object is mutated first and save persists
                // every column of it.
                calendarEventTable.setLocation(location);
                calendarEventTable.save();
            }
        };
    }
}
