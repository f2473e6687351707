package com.sysalio.connected.car.widget;

/** A button of a screen's toolbar. */
public interface ToolbarButton extends Button {
}
