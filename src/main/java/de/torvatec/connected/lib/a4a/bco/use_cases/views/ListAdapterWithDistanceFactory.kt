package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.a4a.bco.use_cases.views.adapters.BCODestinationsWithDistanceListAdapter

/**
 * Creates the list adapter for destinations shown with distances
 */
internal object ListAdapterWithDistanceFactory : () -> BCODestinationsWithDistanceListAdapter {

    /**
     * Each call builds a new adapter, so callers never share one instance.
     */
    override fun invoke(): BCODestinationsWithDistanceListAdapter {
        val adapter = BCODestinationsWithDistanceListAdapter();
        return adapter
    }
}
