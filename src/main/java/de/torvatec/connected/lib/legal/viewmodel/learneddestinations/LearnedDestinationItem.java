/*
 * Read-only display data for one learned destination: its name, address and arrival times per day.
 */
package de.torvatec.connected.lib.legal.viewmodel.learneddestinations;

import de.torvatec.connected.lib.legal.models.TypicalArrivalTimeToDisplay;

import java.util.List;

public interface LearnedDestinationItem {
    String getAddress();

    List<TypicalArrivalTimeToDisplay> getArrivalTimes();

    String getName();
}
