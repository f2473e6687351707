package de.torvatec.connected.lib.smartaccess.routes;

/**
 * Abstract Smart Access Phone specific route
 */
@SuppressWarnings(
{"squid:S1610"})
public abstract class SmartAccessPhoneStateRoute
{

}
