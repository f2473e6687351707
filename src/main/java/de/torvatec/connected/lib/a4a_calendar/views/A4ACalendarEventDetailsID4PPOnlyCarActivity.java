/*
 * Reuses all of the base screen's behaviour with state ID 10 and a different set of widget IDs.
 * Because the base onCreate calls findWidgets, this override decides which widgets initAdapters
 * and the setup methods fill, so each ID must match this layout.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarSeparator;

public class A4ACalendarEventDetailsID4PPOnlyCarActivity extends A4ACalendarEventDetailsCarActivity {

    @Override
    public int getStateId() {
        return 10;
    }

    @Override
    public void findWidgets() {
        eventNameLabel = (CarLabel) findWidgetById(22);
        eventOrganizerLabel = (CarLabel) findWidgetById(26);
        eventDatesList = (CarList) findWidgetById(24);
        eventLocationList = (CarList) findWidgetById(25);
        eventAttendeesSeparator = (CarSeparator) findWidgetById(27);
        eventAttendeesList = (CarList) findWidgetById(28);
        eventNotesSeparator = (CarSeparator) findWidgetById(29);
        eventNotesList = (CarList) findWidgetById(30);
    }
}
