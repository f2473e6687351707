package com.sysalio.connected.ui.preview;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell.ItemCellType;

/**
 * A preview of the track that plays and its image of the image DB.
 */
public class EntertainmentDetailsPreview extends Preview {

    private final String mTrackName;

    private final int mImageId;

    public EntertainmentDetailsPreview(String trackName, int imageId) {
        mTrackName = trackName;
        mImageId = imageId;
    }

    @Override
    public CarListAdapter<?> getAdapter() {
        return new PreviewAdapter(new Object[] { mTrackName, mImageId }, ItemCellType.CELLTYPE_TEXT_STRING,
                ItemCellType.CELLTYPE_IMAGE_ID);
    }
}
