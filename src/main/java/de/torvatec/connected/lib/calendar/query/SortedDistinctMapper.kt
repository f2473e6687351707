package de.torvatec.connected.lib.calendar.query

import io.reactivex.functions.Function
import java.util.Calendar
import java.util.TreeSet

/**
 * Sorts the given list of calendars and removes the duplicates.
 */
object SortedDistinctMapper : Function<List<Calendar>, List<Calendar>> {

    override fun apply(value: List<Calendar>): List<Calendar> = value.sortDistinct()

    /**
     * TreeSet sorts by Calendar time, so calendars at the same instant collapse to one.
     */
    private fun List<Calendar>.sortDistinct(): List<Calendar> = TreeSet(this).toList()
}
