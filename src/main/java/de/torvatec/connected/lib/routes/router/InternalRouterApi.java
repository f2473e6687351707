package de.torvatec.connected.lib.routes.router;

import android.content.Intent;

import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;

/**
 * Turns route uris into intents for screens inside this app. Unknown uris throw.
 */
public interface InternalRouterApi {

    /**
     * Returns an internal routing intent
     *
     * @param intentUri the url to route; only the fuel search uri is handled
     * @return intent for points of interests
     */
    public Intent fuelSearchIntent(String intentUri) throws UnableToHandleIntentException;
}
