package com.sysalio.connected.car.internal.list.widget;

import com.sysalio.connected.car.internal.list.InternalBaseList;
import com.sysalio.connected.car.list.widget.SingleLineTextItem;

/** A list row of one line of text. */
public class InternalSingleLineTextItem extends InternalListItem implements SingleLineTextItem {

    public InternalSingleLineTextItem(InternalBaseList list, int index) {
        super(list, index);
    }
}
