package com.sysalio.connected.car.app.feature;

/**
 * A feature of a third-party car application that the phone's car core offers.
 */
public interface Feature {
}
