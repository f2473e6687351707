package com.sysalio.connected.car.app;

/**
 * A third-party car application as the car core runs it.
 */
public interface Application {
}
