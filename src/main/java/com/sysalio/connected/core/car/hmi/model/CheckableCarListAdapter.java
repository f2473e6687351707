package com.sysalio.connected.core.car.hmi.model;

import com.sysalio.connected.ui.widget.CarListAdapter;

/**
 * A list adapter with one checked row at most (-1: none); checking a row redraws the lists
 * that show the adapter.
 */
public abstract class CheckableCarListAdapter<T> extends CarListAdapter<T> {

    private int mCheckedItemIndex = -1;

    public int getCheckedItemIndex() {
        return mCheckedItemIndex;
    }

    /** Checks the row at that index (the check leaves the row checked before). */
    public void checkItem(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("No item " + index + " of " + size());
        }
        mCheckedItemIndex = index;
        notifyItemsChanged();
    }

    @Override
    public void clear() {
        super.clear();
        mCheckedItemIndex = -1;
    }
}
