/*
 * Holds one row as an array of values parallel to the model's columns, and finds a column by a
 * linear search on its identifier. toArray gives a copy of the values for sending.
 * getItemCellTypes starts from each column's declared type and adjusts it to the kind of value
 * actually stored.
 */
package com.sysalio.connected.ui.widget.custom;

import com.sysalio.connected.internal.ui.custom.ListModelColumn;
import com.sysalio.connected.ui.widget.CarListItemCell;

import java.util.List;

/**
 * A row of a list whose columns the UI description names: each value is set by its column's
 * identifier, a text as a string, an image as data or as an id of the image DB.
 */
public class CustomListItem {

    private final List<ListModelColumn> mColumns;

    /**
     * Same length and order as mColumns; cells that were never set stay null.
     */
    private final Object[] mValues;

    CustomListItem(List<ListModelColumn> columns) {
        mColumns = columns;
        mValues = new Object[columns.size()];
    }

    /**
     * Returns the first column whose identifier matches, so with duplicate identifiers only the
     * first can be reached; an unknown identifier throws and is never silently dropped.
     */
    private int indexOf(String identifier) {
        for (int i = 0; i < mColumns.size(); i++) {
            if (mColumns.get(i).getIdentifier().equals(identifier)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No column " + identifier);
    }

    public void setString(String identifier, String value) {
        mValues[indexOf(identifier)] = value;
    }

    public void setAsset(String identifier, byte[] image) {
        mValues[indexOf(identifier)] = image;
    }

    public void setAsset(String identifier, int imageId) {
        mValues[indexOf(identifier)] = imageId;
    }

    public Object getValue(String identifier) {
        return mValues[indexOf(identifier)];
    }

    Object[] toArray() {
        // A shallow copy: later setters don't change an array already handed out, but any byte
        // arrays inside it are shared.
        return mValues.clone();
    }

    CarListItemCell.ItemCellType[] getItemCellTypes() {
        CarListItemCell.ItemCellType[] types = new CarListItemCell.ItemCellType[mColumns.size()];
        for (int i = 0; i < types.length; i++) {
            CarListItemCell.ItemCellType type = mColumns.get(i).getType();
            // A byte array always makes an image-stream cell, whatever the column's type. An
            // Integer in an image-stream column becomes an image-id cell: setAsset("cover", 42)
            // gives CELLTYPE_IMAGE_ID. A null value keeps the declared type.
            if (mValues[i] instanceof byte[]) {
                type = CarListItemCell.ItemCellType.CELLTYPE_IMAGE_STREAM;
            } else if (mValues[i] instanceof Integer && type == CarListItemCell.ItemCellType.CELLTYPE_IMAGE_STREAM) {
                type = CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID;
            }
            types[i] = type;
        }
        return types;
    }
}
