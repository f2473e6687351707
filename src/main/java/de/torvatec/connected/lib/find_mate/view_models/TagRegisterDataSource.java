package de.torvatec.connected.lib.find_mate.view_models;

import de.torvatec.connected.lib.common.lifecycle.PausableComponent;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.routes.Route;
import io.reactivex.Observable;

/**
 * FindMateTagRegisterViewModel stops registration on pause and restarts it on resume.
 */
public interface TagRegisterDataSource extends PausableComponent
{
    /**
     * @return A stream of routes to show, each paired with the found tag id or an empty string.
     */
    Observable< Pair < Route, String >> getResultStream();

    /**
     * Starts a new wait for a tag, used after the registration error route.
     */
    void retryRegistration();

}
