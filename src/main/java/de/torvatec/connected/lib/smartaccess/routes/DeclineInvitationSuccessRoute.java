/*
 * A stateless singleton activation route: the private constructor makes INSTANCE the only object,
 * so callers compare it by identity.
 */
package de.torvatec.connected.lib.smartaccess.routes;

/**
 * Class representing the Decline Invitation success route
 */
@SuppressWarnings("squid:UnusedPrivateMethod")
public final class DeclineInvitationSuccessRoute extends SmartAccessActivationRoute
{
    public static final DeclineInvitationSuccessRoute INSTANCE = new DeclineInvitationSuccessRoute();

    private DeclineInvitationSuccessRoute()
    {
    }
}
