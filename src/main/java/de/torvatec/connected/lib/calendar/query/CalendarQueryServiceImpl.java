/*
 * Implements the calendar query service over Android's CalendarContract provider. queryEvents
 * reads event instances of a time range when it is subscribed, optionally geocodes their locations
 * and emits the events; the day and month queries build their time ranges and reuse it. Single
 * events come from the Events table and attendees from the Attendees table by event id, and the
 * trip-based methods first resolve that id through calendar storage. Each read checks the calendar
 * permission first and yields an empty list or null without it, and each cursor it opens is closed
 * in a finally block.
 */
package de.torvatec.connected.lib.calendar.query;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.location.Address;
import android.net.Uri;
import android.provider.CalendarContract;

import com.velmeto.api.services.GeoCoder;

import de.torvatec.connected.lib.calendar.models.AcceptanceStatus;
import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.calendar.models.CalendarEventId;
import de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads event instances and attendees from the calendar provider. The id of an event is
 * "cal" + calendar id + "_" + event id, the form the calendar storage keeps.
 */
public class CalendarQueryServiceImpl implements CalendarQueryService {

    /**
     * toEvent reads columns by index (0 event id, 1 title, 2 location, 3 calendar id, 4 begin, 5
     * end, 6 all-day, 7 owner, 8 attendee flag, 9 description, 10 organizer), so the order here
     * must not change.
     */
    private static final String[] INSTANCE_PROJECTION = {
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.CALENDAR_ID,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.OWNER_ACCOUNT,
            CalendarContract.Instances.HAS_ATTENDEE_DATA,
            CalendarContract.Instances.DESCRIPTION,
            CalendarContract.Instances.ORGANIZER
    };

    /**
     * Same order as INSTANCE_PROJECTION, with _ID, DTSTART and DTEND in the slots of EVENT_ID,
     * BEGIN and END, so toEvent handles cursors from either table.
     */
    private static final String[] EVENT_PROJECTION = {
            CalendarContract.Events._ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.EVENT_LOCATION,
            CalendarContract.Events.CALENDAR_ID,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.ALL_DAY,
            CalendarContract.Events.OWNER_ACCOUNT,
            CalendarContract.Events.HAS_ATTENDEE_DATA,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.ORGANIZER
    };

    /**
     * readAttendees reads these by index 0 to 3 in this order.
     */
    private static final String[] ATTENDEE_PROJECTION = {
            CalendarContract.Attendees.ATTENDEE_NAME,
            CalendarContract.Attendees.ATTENDEE_EMAIL,
            CalendarContract.Attendees.ATTENDEE_RELATIONSHIP,
            CalendarContract.Attendees.ATTENDEE_STATUS
    };

    private final Logger logger = LoggerFactory.getLogger("app");
    private final Context context;
    private final PermissionsApi permissionsApi;
    private final GeoCoder geoCoder;
    private final CalendarStorageApi calendarStorage;

    public CalendarQueryServiceImpl(Context context, PermissionsApi permissionsApi, GeoCoder geoCoder,
            CalendarStorageApi calendarStorage) {
        this.context = context;
        this.permissionsApi = permissionsApi;
        this.geoCoder = geoCoder;
        this.calendarStorage = calendarStorage;
    }

    @Override
    public Observable<CalendarEvent> queryEvents(final long startMillis, final long endMillis,
            final QueryMode queryMode) {
        // The callable runs at subscription, so each subscriber queries the provider anew;
        // NO_LOOKUP passes the list unchanged, LOOKUP keeps events without an address, and
        // LOOKUP_AND_REQUIRE_VALID drops them.
        return Observable.fromCallable(() -> readInstances(startMillis, endMillis))
                .map(events -> queryMode == QueryMode.NO_LOOKUP ? events : lookUp(events,
                        queryMode == QueryMode.LOOKUP_AND_REQUIRE_VALID))
                .flatMap(EventListToObservable.INSTANCE);
    }

    @Override
    public Single<List<CalendarEvent>> getEventsForDay(Calendar day, LookupMode lookupMode) {
        // Cloned so the caller's Calendar is not changed; 10:30 on some day gives a range from
        // 00:00:00.000 to 23:59:59.999 of that day.
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        // Adding one day to midnight, rather than a fixed number of milliseconds, follows the
        // Calendar's time zone on days that are shorter or longer than 24 hours.
        end.add(Calendar.DAY_OF_MONTH, 1);
        return queryEvents(start.getTimeInMillis(), end.getTimeInMillis() - 1,
                lookupMode == LookupMode.LOOKUP ? QueryMode.LOOKUP : QueryMode.NO_LOOKUP)
                .toSortedList(new Comparator<CalendarEvent>() {
                    @Override
                    public int compare(CalendarEvent first, CalendarEvent second) {
                        return first.getStartDate().compareTo(second.getStartDate());
                    }
                });
    }

    @Override
    public Single<List<Calendar>> getListOfHighlightedDays(Calendar month) {
        // The range runs from the first of the given date's month at midnight to one millisecond
        // before the first of the next month.
        Calendar start = (Calendar) month.clone();
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        final Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        final Calendar first = start;
        // The filter keeps only Calendar values from first, inclusive, to end, exclusive, so any
        // day outside the queried month is dropped before the list is built.
        return queryEvents(start.getTimeInMillis(), end.getTimeInMillis() - 1, QueryMode.NO_LOOKUP)
                .map(InstancesForEventMapper.INSTANCE)
                .<Calendar>flatMapIterable(days -> days)
                .filter(day -> !day.before(first) && day.before(end))
                .toList()
                .map(SortedDistinctMapper.INSTANCE::apply);
    }

    @Override
    public Maybe<CalendarEvent> getEventForTrip(Trip trip) {
        CalendarEventId eventId = calendarStorage.findByTrip(trip);
        // With no stored event for the trip, the result is an empty Maybe and the provider is not
        // queried.
        return eventId != null ? getEvent(eventId) : Maybe.<CalendarEvent>empty();
    }

    @Override
    public Maybe<CalendarEvent> getEvent(final CalendarEventId eventId) {
        // readEvent returns null without permission, for a null id or when no row matches, and
        // Maybe.fromCallable turns that null into an empty Maybe rather than an error.
        return Maybe.fromCallable(() -> readEvent(eventId.getEventId()));
    }

    @Override
    public List<CalendarEventAttendee> getAttendees(Trip trip) {
        CalendarEventId eventId = calendarStorage.findByTrip(trip);
        // The empty list here cannot be modified, unlike the ArrayList that readAttendees returns.
        return eventId != null ? getAttendees(eventId) : Collections.<CalendarEventAttendee>emptyList();
    }

    @Override
    public List<CalendarEventAttendee> getAttendees(CalendarEvent calendarEvent) {
        return readAttendees(calendarEvent.getEventId());
    }

    @Override
    public List<CalendarEventAttendee> getAttendees(CalendarEventId eventId) {
        return readAttendees(eventId.getEventId());
    }

    private boolean hasCalendarPermission() {
        // A permission value that is not yet known counts as no permission.
        return Boolean.TRUE.equals(permissionsApi.calendarPermission().getValue());
    }

    private List<CalendarEvent> readInstances(long startMillis, long endMillis) {
        List<CalendarEvent> events = new ArrayList<>();
        if (!hasCalendarPermission()) {
            return events;
        }
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI takes the begin and end milliseconds as path segments; the provider
        // returns one row for each occurrence of a recurring event that overlaps that range.
        ContentUris.appendId(builder, startMillis);
        ContentUris.appendId(builder, endMillis);
        Cursor cursor = context.getContentResolver().query(builder.build(), INSTANCE_PROJECTION, null, null,
                CalendarContract.Instances.BEGIN + " ASC");
        // The resolver may return null instead of a cursor; that is treated as having no events.
        if (cursor == null) {
            return events;
        }
        try {
            while (cursor.moveToNext()) {
                events.add(toEvent(cursor));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    private CalendarEvent readEvent(String eventId) {
        if (eventId == null || !hasCalendarPermission()) {
            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        // The id is bound through the ? placeholder, so it is never quoted into the selection
        // text.
        Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, EVENT_PROJECTION,
                CalendarContract.Events._ID + " = ?", new String[]{eventId}, null);
        if (cursor == null) {
            return null;
        }
        try {
            // _ID is unique, so at most one row matches and only the first is read.
            return cursor.moveToFirst() ? toEvent(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Both projections have the same columns in the same order.
     */
    private CalendarEvent toEvent(Cursor cursor) {
        String eventId = cursor.getString(0);
        String calendarId = cursor.getString(3);
        long begin = cursor.getLong(4);
        // A row with no end time gets an end equal to its begin; in the Events table this is the
        // case for recurring events, which store a duration instead.
        long end = cursor.isNull(5) ? begin : cursor.getLong(5);
        // The composite id joins both ids, so calendar 3 and event 42 give "cal3_42"; title,
        // calendar id and event id become "" when null, location, owner, description and organizer
        // may stay null, and the address slot stays null until lookUp fills it.
        return new CalendarEvent("cal" + calendarId + "_" + eventId, nonNull(cursor.getString(1)), cursor.getString(2),
                nonNull(calendarId), nonNull(eventId), null, new Date(begin), new Date(end), cursor.getInt(6) == 1,
                cursor.getString(7), cursor.getInt(8) == 1, cursor.getString(9), cursor.getString(10));
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }

    private List<CalendarEventAttendee> readAttendees(String eventId) {
        List<CalendarEventAttendee> attendees = new ArrayList<>();
        if (eventId == null || !hasCalendarPermission()) {
            return attendees;
        }
        Cursor cursor = context.getContentResolver().query(CalendarContract.Attendees.CONTENT_URI, ATTENDEE_PROJECTION,
                CalendarContract.Attendees.EVENT_ID + " = ?", new String[]{eventId}, null);
        if (cursor == null) {
            return attendees;
        }
        try {
            while (cursor.moveToNext()) {
                // The relationship stays the provider's raw int, while the status is mapped and an
                // unknown value becomes NONE.
                attendees.add(new CalendarEventAttendee(cursor.getString(0), cursor.getString(1), cursor.getInt(2),
                        AcceptanceStatus.fromProviderValue(cursor.getInt(3))));
            }
        } finally {
            cursor.close();
        }
        return attendees;
    }

    /**
     * Geocodes each distinct location once. Events without a location, or whose location gives no
     * address, keep no address; with requireValid they are left out.
     */
    private List<CalendarEvent> lookUp(List<CalendarEvent> events, boolean requireValid) {
        // The cache is local to one call and keyed by the exact location text; it also stores null
        // results, which is why containsKey is checked, so a location that found no address is not
        // sent to the geocoder again.
        Map<String, Address> addresses = new HashMap<>();
        List<CalendarEvent> result = new ArrayList<>(events.size());
        for (CalendarEvent event : events) {
            String location = event.getLocation();
            Address address = null;
            // Null or blank locations are never geocoded and count as having no address.
            if (location != null && !location.trim().isEmpty()) {
                if (!addresses.containsKey(location)) {
                    addresses.put(location, geocode(location));
                }
                address = addresses.get(location);
            }
            if (address != null) {
                // The event is rebuilt with the address added; every other field is copied
                // unchanged.
                result.add(new CalendarEvent(event.getId(), event.getTitle(), location, event.getCalendarId(),
                        event.getEventId(), address, event.getStartDate(), event.getEndDate(), event.isAllDay(),
                        event.getOwnerAccount(), event.getHasAttendeeData(), event.getDescription(),
                        event.getOrganizer()));
            } else if (!requireValid) {
                result.add(event);
            }
        }
        return result;
    }

    private Address geocode(String location) {
        try {
            List<Address> results = geoCoder.getFromLocationName(location, 1);
            // Only the best match is asked for, and a null or empty result means no address.
            return results != null && !results.isEmpty() ? results.get(0) : null;
        } catch (Exception e) {
            logger.debug("No address for calendar location " + location, e);
            return null;
        }
    }
}
