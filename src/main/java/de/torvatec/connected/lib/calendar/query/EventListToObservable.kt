/*
 * Turns a list of calendar events into an observable that emits each one in list order and then
 * completes; an empty list completes at once.
 */
package de.torvatec.connected.lib.calendar.query

import de.torvatec.connected.lib.calendar.models.CalendarEvent
import io.reactivex.Observable
import io.reactivex.functions.Function

object EventListToObservable : Function<List<CalendarEvent>, Observable<CalendarEvent>> {

    private fun List<CalendarEvent>.toObservable(): Observable<CalendarEvent> = Observable.fromIterable(this)

    override fun apply(value: List<CalendarEvent>): Observable<CalendarEvent> = value.toObservable()
}
