package com.sysalio.connected.car.internal.list.widget;

import com.sysalio.connected.car.internal.list.InternalBaseList;
import com.sysalio.connected.car.widget.Item;

/**
 * A row of a list at its index: up to three lines of text and an icon, sent when the list's
 * rows are set or the row is updated.
 */
public abstract class InternalListItem implements Item {

    protected final InternalBaseList mList;

    protected final int mIndex;

    private String mLine;

    private String mLine2;

    private String mLine3;

    private byte[] mIcon;

    protected InternalListItem(InternalBaseList list, int index) {
        mList = list;
        mIndex = index;
    }

    public void setLine(String line) {
        mLine = line;
    }

    public void setLine2(String line) {
        mLine2 = line;
    }

    public void setLine3(String line) {
        mLine3 = line;
    }

    public void setIcon(byte[] icon) {
        mIcon = icon;
    }

    public String getLine() {
        return mLine;
    }

    public String getLine2() {
        return mLine2;
    }

    public String getLine3() {
        return mLine3;
    }

    public byte[] getIcon() {
        return mIcon;
    }
}
