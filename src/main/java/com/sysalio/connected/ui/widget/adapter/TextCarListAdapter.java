/*
 * Turns each string item into a one-cell row of type text string, so the row array, the cell types
 * and the column count all have length one.
 */
package com.sysalio.connected.ui.widget.adapter;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

/**
 * A list of plain texts, one column.
 */
public class TextCarListAdapter extends CarListAdapter<String> {

    @Override
    public Object[] itemToArray(int index) {
        return new Object[] { getItem(index) };
    }

    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        return new CarListItemCell.ItemCellType[] { CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING };
    }

    @Override
    public int getColumnCount() {
        return 1;
    }
}
