package com.sysalio.connected.ui.preview;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell.ItemCellType;

/**
 * A preview of a title and two sub titles, each with whether it scrolls, and an image of the
 * image DB.
 */
public class EntertainmentDetailsExtendedPreview extends Preview {

    private final Object[] mRow;

    public EntertainmentDetailsExtendedPreview(String title, boolean mustScrollTitle, String subTitle2,
            boolean mustScrollSubTitle2, String subTitle3, boolean mustScrollSubTitle3, int imageId) {
        mRow = new Object[] { title, mustScrollTitle, subTitle2, mustScrollSubTitle2, subTitle3,
                mustScrollSubTitle3, imageId };
    }

    @Override
    public CarListAdapter<?> getAdapter() {
        return new PreviewAdapter(mRow, ItemCellType.CELLTYPE_TEXT_STRING, ItemCellType.CELLTYPE_OBJECT,
                ItemCellType.CELLTYPE_TEXT_STRING, ItemCellType.CELLTYPE_OBJECT, ItemCellType.CELLTYPE_TEXT_STRING,
                ItemCellType.CELLTYPE_OBJECT, ItemCellType.CELLTYPE_IMAGE_ID);
    }
}
