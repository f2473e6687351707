package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract Smart Access Phone specific route
 */
@SuppressWarnings(
{"squid:S1610"})
public abstract class SmartAccessPhoneStateRoute
{
    protected SmartAccessPhoneStateRoute() {
    }

    // Subclasses written as Kotlin sealed-class children pass null here.
    public SmartAccessPhoneStateRoute(DefaultConstructorMarker marker) {
        this();
    }
}
