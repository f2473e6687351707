package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract Smart Access Send TAN specific route
 */
@SuppressWarnings(
{"squid:S1610"})
public abstract class SmartAccessSendTanRoute
{
    protected SmartAccessSendTanRoute() {
    }

    // Subclasses written as Kotlin sealed-class children pass null here.
    public SmartAccessSendTanRoute(DefaultConstructorMarker marker) {
        this();
    }
}
