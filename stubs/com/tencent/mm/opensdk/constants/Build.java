/*
 * Stand-in for the WeChat open SDK's Build constants (a payment service, not rebuilt).
 */
package com.tencent.mm.opensdk.constants;

public final class Build {
    /** The lowest WeChat API level that can pay. */
    public static final int PAY_SUPPORTED_SDK_INT = 1;
}
