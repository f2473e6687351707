package de.torvatec.connected.lib.smartaccess.routes;

/**
 * Abstract Smart Access Navigation Drawer specific route
 */
@SuppressWarnings(
{"squid:S1610"})
public abstract class SmartAccessNavigationDrawerRoute
{

}
