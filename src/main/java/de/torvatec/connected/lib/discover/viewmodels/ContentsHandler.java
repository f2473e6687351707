/*
 * Declares a handler for one news item: setNews picks the item, title and URL are read directly,
 * and the like count and liked state come as streams beside toggleLike.
 */
package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import rx.Observable;

public interface ContentsHandler
{
    /**
     * Sets the news item this handler shows.
     */
    void setNews(ServiceNews item);

    Observable<String> getLikesCount();

    Observable<Boolean> isLiked();

    String getNewsTitle();

    String getNewsUrl();

    void toggleLike();
}
