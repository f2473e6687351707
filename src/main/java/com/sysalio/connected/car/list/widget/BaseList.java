package com.sysalio.connected.car.list.widget;

import com.sysalio.connected.car.widget.Item;
import com.sysalio.connected.car.widget.Widget;

/**
 * A list of a screen: its rows are items; a row can carry a check mark.
 */
public interface BaseList extends Widget {

    void setItems(Item[] items);

    void updateItem(int index, Item item);

    void setCheckmark(int index, boolean checkmark);
}
