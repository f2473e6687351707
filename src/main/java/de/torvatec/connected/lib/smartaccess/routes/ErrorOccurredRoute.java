package de.torvatec.connected.lib.smartaccess.routes;

/**
 * Class representing the Error Occured route
 */
public final class ErrorOccurredRoute extends SmartAccessActivationRoute
{
    /**
     * This is a shared singleton. The private constructor means no other instances exist, so
     * identity comparison works.
     */
    public static final ErrorOccurredRoute INSTANCE = new ErrorOccurredRoute();
    private ErrorOccurredRoute()
    {
    }
}
