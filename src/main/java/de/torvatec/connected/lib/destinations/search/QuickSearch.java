package de.torvatec.connected.lib.destinations.search;

import de.torvatec.connected.lib.destinations.models.DestinationOption;

import java.util.List;

/**
 * The quick searches the destinations screen offers, in the order they are shown.
 */
public interface QuickSearch {

    List<DestinationOption> getSearchTypes();
}
