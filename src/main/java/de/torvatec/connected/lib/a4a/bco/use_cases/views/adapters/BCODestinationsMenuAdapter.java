/*
 * Adapts BCOImageIdTextIdContainer items for a two-column car list whose cells are an image id
 * followed by a text id, both passed as boxed integers. getItemCellTypes, itemToArray and
 * getColumnCount must agree on column count and order.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views.adapters;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

import de.torvatec.connected.lib.a4a.bco.models.BCOImageIdTextIdContainer;

public final class BCODestinationsMenuAdapter extends CarListAdapter<BCOImageIdTextIdContainer> {
    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        return new CarListItemCell.ItemCellType[]{CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID,
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_ID};
    }

    @Override
    public Object[] itemToArray(int index) {
        BCOImageIdTextIdContainer item = getItem(index);
        // The container is read positionally here: component1 is taken as the text id and
        // component2 as the image id.
        int textId = item.component1();
        int imageId = item.component2();
        // Order follows getItemCellTypes, not the component numbering: imageId (component2) fills
        // the image-id column and textId (component1) the text-id column.
        return new Object[]{Integer.valueOf(imageId), Integer.valueOf(textId)};
    }

    @Override
    public int getColumnCount() {
        return 2;
    }
}
