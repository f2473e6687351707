package com.sysalio.connected.core.car.hmi.model;

import com.sysalio.connected.ui.widget.CarListAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * A list adapter whose rows can be checked, any number of them; checking a row redraws the lists
 * that show the adapter.
 */
public abstract class CheckableCarListAdapter<T> extends CarListAdapter<T> {

    private final Set<Integer> mCheckedItems = new HashSet<Integer>();

    private int mCheckedItemIndex = -1;

    /** The row checked last (-1: none). */
    public int getCheckedItemIndex() {
        return mCheckedItemIndex;
    }

    public boolean isItemChecked(int index) {
        return mCheckedItems.contains(index);
    }

    /** Checks the row at that index (the rows checked before stay checked). */
    public void checkItem(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("No item " + index + " of " + size());
        }
        mCheckedItemIndex = index;
        mCheckedItems.add(index);
        notifyItemsChanged();
    }

    @Override
    public void clear() {
        super.clear();
        mCheckedItemIndex = -1;
        mCheckedItems.clear();
    }
}
