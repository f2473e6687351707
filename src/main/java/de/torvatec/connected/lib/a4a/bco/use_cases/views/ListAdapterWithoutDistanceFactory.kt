package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.a4a.bco.use_cases.views.adapters.BCODestinationsListAdapter

/**
 * Creates the list adapter for destinations shown without distances
 */
internal object ListAdapterWithoutDistanceFactory : () -> BCODestinationsListAdapter {

    /**
     * Each call returns a fresh adapter; this object keeps none of its own.
     */
    override fun invoke(): BCODestinationsListAdapter {
        val adapter = BCODestinationsListAdapter();
        return adapter
    }
}
