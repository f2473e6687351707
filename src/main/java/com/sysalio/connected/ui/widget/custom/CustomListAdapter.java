package com.sysalio.connected.ui.widget.custom;

import com.sysalio.connected.internal.ui.custom.ListModelColumn;
import com.sysalio.connected.ui.widget.CarListItemCell;
import com.sysalio.connected.ui.widget.MultiLayoutCarListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a list with the columns that its list model names.
 */
public class CustomListAdapter extends MultiLayoutCarListAdapter<CustomListItem> {

    private final List<ListModelColumn> mColumns;

    public CustomListAdapter(List<ListModelColumn> columns) {
        mColumns = columns == null ? new ArrayList<ListModelColumn>() : columns;
    }

    /** A new empty row with this list's columns. */
    public CustomListItem createItem() {
        return new CustomListItem(mColumns);
    }

    public CustomListItem[] createItems(int count) {
        CustomListItem[] items = new CustomListItem[count];
        for (int i = 0; i < count; i++) {
            items[i] = createItem();
        }
        return items;
    }

    /** Replaces the row and sends the rows to the list. */
    public void updateRow(int index, CustomListItem item) {
        if (index < size()) {
            updateItem(index, item);
        } else {
            addItem(item);
        }
        notifyItemsChanged();
    }

    /** Empties the rows; the car gets the rows when they are next sent, so any thread may call it. */
    public void clearRows() {
        clear();
    }

    @Override
    public Object[] itemToArray(int index) {
        return getItem(index).toArray();
    }

    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes(int index) {
        return getItem(index).getItemCellTypes();
    }

    @Override
    public int getColumnCount() {
        return mColumns.size();
    }
}
