package com.sysalio.connected.car.app;

/**
 * The category under which a third-party car application is listed in the car's menu: its name is
 * the category of the application's app info.
 */
public enum ApplicationType {
    OnlineServices
}
