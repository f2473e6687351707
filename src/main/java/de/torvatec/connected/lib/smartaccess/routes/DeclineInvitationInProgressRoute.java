package de.torvatec.connected.lib.smartaccess.routes;

/**
 * Class representing the Decline Invitation in Progress route
 */
public final class DeclineInvitationInProgressRoute extends SmartAccessActivationRoute
{
    /**
     * This is the sole instance, since the constructor is private. Compare these routes by
     * identity.
     */
    public static final DeclineInvitationInProgressRoute INSTANCE = new DeclineInvitationInProgressRoute();
    private DeclineInvitationInProgressRoute()
    {
    }
}
