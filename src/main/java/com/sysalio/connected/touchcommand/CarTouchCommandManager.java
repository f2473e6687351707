package com.sysalio.connected.touchcommand;

/**
 * The car's touch command service for an application (CAR_TOUCH_COMMAND_SERVICE).
 */
public interface CarTouchCommandManager {

    void destroy();
}
