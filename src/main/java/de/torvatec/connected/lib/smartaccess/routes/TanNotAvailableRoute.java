/*
 * A stateless singleton Send-TAN route; the private constructor leaves INSTANCE as the only object
 * to use.
 */
package de.torvatec.connected.lib.smartaccess.routes;

@SuppressWarnings("squid:UnusedPrivateMethod")
public final class TanNotAvailableRoute extends SmartAccessSendTanRoute
{
    public static final TanNotAvailableRoute INSTANCE = new TanNotAvailableRoute();

    private TanNotAvailableRoute()
    {

    }
}
