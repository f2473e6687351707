/*
 * Immutable value holding an optional headline and a list of calendar attendees, plus a fixed icon
 * for rendering.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.participants

import android.support.annotation.DrawableRes

import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee

data class BCOParticipantsWidgetData(val headline: String?, val participants: List<CalendarEventAttendee>) {

    /**
     * Returns the same drawable resource whatever the headline or participants, so the icon never
     * reflects list contents.
     */
    @DrawableRes
    fun getIconId(): Int = R.drawable.pss_participants_inactive
}
