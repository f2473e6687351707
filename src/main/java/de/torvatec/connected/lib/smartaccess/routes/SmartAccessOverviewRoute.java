package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract Smart Access Overview specific route
 */
@SuppressWarnings(
{"squid:S1610"})
public abstract class SmartAccessOverviewRoute
{
    protected SmartAccessOverviewRoute() {
    }

    // Subclasses written as Kotlin sealed-class children pass null here.
    public SmartAccessOverviewRoute(DefaultConstructorMarker marker) {
        this();
    }
}
