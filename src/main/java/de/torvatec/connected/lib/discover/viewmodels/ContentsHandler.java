package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import rx.Observable;

public interface ContentsHandler
{
    /**
     * Adds one news item to this handler.
     */
    void addItem(ServiceNews item);

    Observable<String> getTitle();

    Observable<Boolean> isLoaded();

    String getId();

    String getName();

    void clear();
}
