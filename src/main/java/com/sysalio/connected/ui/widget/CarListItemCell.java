package com.sysalio.connected.ui.widget;

/**
 * A cell of a list row that turns itself into what the car takes.
 */
public interface CarListItemCell {

    /** How a cell's value goes to the car. */
    enum ItemCellType {
        CELLTYPE_TEXT_STRING,
        CELLTYPE_TEXT_ID,
        CELLTYPE_PREINSTALLED_TEXT_ID,
        CELLTYPE_IMAGE_ID,
        CELLTYPE_PREINSTALLED_IMAGE_ID,
        CELLTYPE_IMAGE_STREAM,
        CELLTYPE_OBJECT
    }

    Object toRhmiObject();
}
