package com.sysalio.connected.car.app;

/**
 * Given by a third-party car application to be told of its screens.
 */
public interface ApplicationListener {
}
