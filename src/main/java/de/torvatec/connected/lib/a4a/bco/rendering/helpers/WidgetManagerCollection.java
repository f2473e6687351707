/*
 * Stores widget managers in a ConcurrentLinkedQueue so threads can add, remove and count them, and
 * stopAll stops each one before emptying the queue.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.helpers;

import de.torvatec.connected.lib.a4a.bco.managers.IBCOContextWidgetManager;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class WidgetManagerCollection implements IWidgetManagerCollection {

    private final ConcurrentLinkedQueue<IBCOContextWidgetManager> widgetManagerQueue;

    public WidgetManagerCollection() {
        widgetManagerQueue = new ConcurrentLinkedQueue<>();
    }


    @Override
    public boolean add(IBCOContextWidgetManager renderer) {
        // A ConcurrentLinkedQueue always returns true here and throws on a null element.
        return widgetManagerQueue.add(renderer);
    }

    @Override
    public boolean remove(IBCOContextWidgetManager renderer) {
        // Removes only one entry matched by equals, since add allows the same manager to appear
        // twice.
        return widgetManagerQueue.remove(renderer);
    }

    @Override
    public int size() {
        return widgetManagerQueue.size();
    }

    @Override
    public void stopAll() {
        for (IBCOContextWidgetManager renderer : widgetManagerQueue) {
            renderer.stop(false);
        }
        widgetManagerQueue.clear();
    }

}
