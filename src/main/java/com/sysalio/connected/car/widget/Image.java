package com.sysalio.connected.car.widget;

/** An image of a screen. */
public interface Image extends Widget {
}
