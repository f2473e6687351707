package com.sysalio.connected.car.app;

/**
 * The category under which a third-party car application is listed in the car's menu.
 */
public enum ApplicationType {
}
