package com.sysalio.connected.car.widget;

/** A widget that the user can click. */
public interface Clickable extends Widget {
}
