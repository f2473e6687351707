package de.torvatec.connected.lib.payment.models;

/**
 * The state of the payment page: nothing chosen, a pay tool selected, then the pay SDK's outcome.
 */
public enum PaymentStatus
{
    NONE,
    SELECTED,
    PAYING,
    SUCCESS,
    FAILURE,
    CANCELED
}
