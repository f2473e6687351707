package de.torvatec.connected.lib.smartaccess.routes;

/**
 * Abstract Smart Access Send TAN specific route
 */
@SuppressWarnings(
{"squid:S1610"})
public abstract class SmartAccessSendTanRoute
{

}
