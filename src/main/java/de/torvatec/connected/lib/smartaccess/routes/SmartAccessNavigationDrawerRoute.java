package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract Smart Access Navigation Drawer specific route
 */
@SuppressWarnings(
{"squid:S1610"})
public abstract class SmartAccessNavigationDrawerRoute
{
    protected SmartAccessNavigationDrawerRoute() {
    }

    // Subclasses written as Kotlin sealed-class children pass null here.
    public SmartAccessNavigationDrawerRoute(DefaultConstructorMarker marker) {
        this();
    }
}
