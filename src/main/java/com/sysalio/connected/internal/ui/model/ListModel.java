package com.sysalio.connected.internal.ui.model;

import com.sysalio.connected.internal.ui.custom.ListModelColumn;

import java.util.List;

/**
 * A table model (a list's rows), with the columns the UI description names for it.
 */
public class ListModel extends Model {

    private final List<ListModelColumn> mColumns;

    public ListModel(int id, List<ListModelColumn> columns) {
        super(id, ModelType.LIST);
        mColumns = columns;
    }

    public List<ListModelColumn> getColumns() {
        return mColumns;
    }
}
