package com.sysalio.connected.ui.preview;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell.ItemCellType;

/**
 * A preview of a text and an image of the image DB.
 */
public class ContentPreview extends Preview {

    private final String mText;

    private final int mImage;

    public ContentPreview(String text, int image) {
        mText = text;
        mImage = image;
    }

    @Override
    public CarListAdapter<?> getAdapter() {
        return new PreviewAdapter(new Object[] { mText, mImage }, ItemCellType.CELLTYPE_TEXT_STRING,
                ItemCellType.CELLTYPE_IMAGE_ID);
    }
}
