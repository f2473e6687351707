package com.sysalio.connected.car;

/**
 * Placeholder class of the car library.
 */
@SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
public final class R {
}
