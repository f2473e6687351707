/*
 * A stateless singleton overview route: the private constructor makes INSTANCE the sole object,
 * and equality falls back to Object identity.
 */
package de.torvatec.connected.lib.smartaccess.routes;

@SuppressWarnings("squid:UnusedPrivateMethod")
public final class DeviceNotCompatibleRoute extends SmartAccessOverviewRoute
{
    public static final DeviceNotCompatibleRoute INSTANCE = new DeviceNotCompatibleRoute();

    private DeviceNotCompatibleRoute()
    {

    }
}
