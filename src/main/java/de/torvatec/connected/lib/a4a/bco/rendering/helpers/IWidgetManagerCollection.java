/*
 * A collection of context widget managers that can be added, removed, counted and stopped
 * together.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.helpers;

import de.torvatec.connected.lib.a4a.bco.managers.IBCOContextWidgetManager;

public interface IWidgetManagerCollection {

    boolean add(IBCOContextWidgetManager renderer);

    boolean remove(IBCOContextWidgetManager renderer);

    int size();

    void stopAll();
}
