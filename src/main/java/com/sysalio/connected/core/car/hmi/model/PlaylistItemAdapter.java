/*
 * Turns each PlaylistItem into a ten-cell row for a checkable car list. getItemCellTypes sets the
 * cell types of the three image columns from the first item while no item is checked. An Integer
 * image becomes an image id and anything else a stream. When an item is checked, the left column
 * shows the check icon on that row and 0 elsewhere, and its type becomes image id. itemToArray
 * calls getItemCellTypes first to refresh the shared type fields, and it wraps byte arrays in
 * streams.
 */
package com.sysalio.connected.core.car.hmi.model;

import com.sysalio.connected.ui.widget.CarListItemCell;

import java.io.ByteArrayInputStream;

/**
 * Adapter for playlist items.
 */
public class PlaylistItemAdapter extends CheckableCarListAdapter<PlaylistItem> {

    /** The check icon id. */
    private final int mCheckIconId;

    /** The image cell type. */
    CarListItemCell.ItemCellType mImageCellTypeLeft = CarListItemCell.ItemCellType.CELLTYPE_IMAGE_STREAM;

    /**
     * Like the left type, these fields are rewritten only while the list is non-empty and nothing
     * is checked; otherwise they keep their last value.
     */
    CarListItemCell.ItemCellType mImageCellTypeFirstRight = CarListItemCell.ItemCellType.CELLTYPE_IMAGE_STREAM;

    CarListItemCell.ItemCellType mImageCellTypeSecondRight = CarListItemCell.ItemCellType.CELLTYPE_IMAGE_STREAM;

    /**
     * @param checkIconId the check image icon id
     */
    public PlaylistItemAdapter(final int checkIconId) {
        mCheckIconId = checkIconId;
    }

    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        // With an empty list or a checked item, the three type fields are left unchanged.
        if (size() > 0) {
            if (getCheckedItemIndex() == -1) {
                // derive the image cell types from the first item
                final PlaylistItem item = getItem(0);

                // The first item decides the type for every row; if its leftImage is an Integer,
                // the whole left column becomes CELLTYPE_IMAGE_ID.
                mImageCellTypeLeft = getImageCellType(item.leftImage);
                mImageCellTypeFirstRight = getImageCellType(item.firstRightImage);
                mImageCellTypeSecondRight = getImageCellType(item.secondRightImage);
            }
        }

        // PlaylistItem
        final CarListItemCell.ItemCellType[] types = new CarListItemCell.ItemCellType[] {
                CarListItemCell.ItemCellType.CELLTYPE_OBJECT, // isAnimationEnabled
                mImageCellTypeLeft, // imageLeftObject
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING, // firstLine
                mImageCellTypeFirstRight, // firstRightImage
                CarListItemCell.ItemCellType.CELLTYPE_OBJECT, // isFirstRightIconVisible
                mImageCellTypeSecondRight,// secondRightImage
                CarListItemCell.ItemCellType.CELLTYPE_OBJECT, // isSecondRightIconVisible
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING, // secondLine
                CarListItemCell.ItemCellType.CELLTYPE_OBJECT, // isSecondLineVisible
                CarListItemCell.ItemCellType.CELLTYPE_OBJECT // isItemEnabled
        };

        // The order here must match the value order in itemToArray, one entry per cell.
        return types;
    }

    @Override
    public Object[] itemToArray(final int position) {
        final PlaylistItem item = getItem(position);
        // Called only to refresh the type fields; the returned array is discarded.
        getItemCellTypes();
        // PlaylistItem
        final Object[] data = new Object[] {
                item.isAnimationEnabled,
                getLeftImageObject(position),
                item.trackName,
                (item.firstRightImage != null) ? convertImageCell(item.firstRightImage) : null,
                item.isFirstRightIconVisible,
                (item.secondRightImage != null) ? convertImageCell(item.secondRightImage) : null,
                item.isSecondRightIconVisible,
                item.secondLineText,
                item.isSecondLineVisible,
                item.isItemEnabled
        };

        return data;
    }

    /**
     * @param position the item position
     * @return the image object
     */
    private Object getLeftImageObject(final int position) {
        final PlaylistItem item = getItem(position);
        Object imageObject;

        // If item 2 is checked, row 2 gets mCheckIconId and the other rows get 0. The left type
        // stays image id until a call with nothing checked derives it again.
        if (getCheckedItemIndex() != -1) {
            // Only if this item is the selected item
            imageObject = (getCheckedItemIndex() == position) ? Integer.valueOf(mCheckIconId) : Integer
                    .valueOf(0);
            mImageCellTypeLeft = CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID;
        } else {
            imageObject = (item.leftImage != null) ? convertImageCell(item.leftImage) : null;
        }

        return imageObject;
    }

    private CarListItemCell.ItemCellType getImageCellType(final Object image) {
        // Null and any non-Integer value, such as a byte array, map to CELLTYPE_IMAGE_STREAM.
        return (image != null && image instanceof Integer)
                ? CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID
                : CarListItemCell.ItemCellType.CELLTYPE_IMAGE_STREAM;
    }

    private Object convertImageCell(final Object image) {
        // Each call wraps a byte array in a new stream; other values are returned unchanged.
        return (image instanceof byte[])
                ? new ByteArrayInputStream((byte[])image)
                : image;
    }
}
