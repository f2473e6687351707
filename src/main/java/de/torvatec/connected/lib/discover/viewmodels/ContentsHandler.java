package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import rx.f_2;

public interface ContentsHandler
{
    /**
     * Adds one news item to this handler.
     */
    void addItem(ServiceNews item);

    f_2<String> getTitle();

    f_2<Boolean> isLoaded();

    String getId();

    String getName();

    void clear();
}
