package com.sysalio.connected.car.filter.widget;

/**
 * An option of a filter: its name and whether it is selected.
 */
public interface OptionItem {

    String getName();

    boolean isSelected();
}
