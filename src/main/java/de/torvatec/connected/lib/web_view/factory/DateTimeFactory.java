/*
 * Abstracts turning a picked calendar date plus hour and minute into a SelectedDateTime.
 */
package de.torvatec.connected.lib.web_view.factory;

import de.torvatec.connected.lib.web_view.models.SelectedDateTime;

import java.util.Calendar;

public interface DateTimeFactory {
    SelectedDateTime create(Calendar calendar, int hour, int minute);
}
