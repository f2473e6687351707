package de.torvatec.connected.lib.calendar.query

import de.torvatec.connected.lib.calendar.models.CalendarEvent
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Transforms a list of [CalendarEvent]s to an observable of [CalendarEvent]s.
 */
object CalendarEventsToObservable : Function<List<CalendarEvent>, Observable<CalendarEvent>> {

    /**
     * Each list element becomes one emitted event, in list order; an empty list gives an
     * observable with no events.
     */
    override fun apply(value: List<CalendarEvent>): Observable<CalendarEvent> = value.toObservable()

    /**
     * Transforms the list of calendar events to an observable of calendar events.
     */
    private fun List<CalendarEvent>.toObservable(): Observable<CalendarEvent> = Observable.fromIterable(this)

}
