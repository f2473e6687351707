package com.sysalio.connected.base;

/**
 * Placeholder class of the base library.
 */
@SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
public final class R {
}
