/*
 * Wraps a preview's single row as a list: the constructor adds it as item 0, and the cell types
 * given describe its columns in order.
 */
package com.sysalio.connected.ui.preview;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

/**
 * The one row of a preview, with the cell types of its columns.
 */
class PreviewAdapter extends CarListAdapter<Object[]> {

    private final CarListItemCell.ItemCellType[] mTypes;

    PreviewAdapter(Object[] row, CarListItemCell.ItemCellType... types) {
        mTypes = types;
        add(row);
    }

    @Override
    public Object[] itemToArray(int index) {
        // The row is its own array, so row[i] is the cell typed by mTypes[i].
        return getItem(index);
    }

    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        return mTypes;
    }

    @Override
    public int getColumnCount() {
        return mTypes.length;
    }
}
