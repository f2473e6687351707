package com.sysalio.connected.car.list.widget;

import com.sysalio.connected.car.widget.Item;

/** A list row of an icon and three lines of text. */
public interface TripleLineIconTextItem extends Item {
}
