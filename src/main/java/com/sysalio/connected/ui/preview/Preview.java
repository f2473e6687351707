package com.sysalio.connected.ui.preview;

import com.sysalio.connected.ui.widget.CarListAdapter;

/**
 * What the car shows of a widget in a preview: one row of cells.
 */
public abstract class Preview {

    public abstract CarListAdapter<?> getAdapter();
}
