package com.sysalio.connected.car.app;

/**
 * The vehicle brand a third-party car application is meant for; ALL for every brand.
 */
public enum BrandType {
    BMW,
    MINI,
    BMWI,
    ALL
}
