/*
 * Opens a ServiceContentRoute, using the given Context to start screens and the View to anchor
 * feedback.
 */
package de.torvatec.connected.lib.discover.factory;

import android.content.Context;
import android.view.View;

import de.torvatec.connected.lib.discover.models.ServiceContentRoute;

public interface RouteHandler {
    void open(Context context, View view, ServiceContentRoute route);
}
