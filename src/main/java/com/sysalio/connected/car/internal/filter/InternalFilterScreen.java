package com.sysalio.connected.car.internal.filter;

import com.sysalio.connected.car.Screen;
import com.sysalio.connected.car.ScreenListener;
import com.sysalio.connected.car.filter.FilterScreen;
import com.sysalio.connected.car.filter.widget.OptionItem;
import com.sysalio.connected.car.internal.InternalScreen;
import com.sysalio.connected.car.internal.list.InternalBaseList;
import com.sysalio.connected.car.list.widget.BaseList;
import com.sysalio.connected.car.widget.Clickable;

/**
 * Internal implementation of filter screen and list.
 * 
 */
public class InternalFilterScreen extends InternalScreen implements FilterScreen {

    private BaseList mList;

    /**
     * Constructor of internal filter screen.
     * 
     * @param screen
     *            The corresponding dsl/api screen.
     * @param listener
     *            The screen listener.
     */
    public InternalFilterScreen(Screen screen, ScreenListener listener) {
        super(screen, listener);
    }

    @Override
    public void setOptions(OptionItem[] optionItems) {
        // The log line prints -1 for a null array.
        sLogger.d("setOptions(%s) %d", optionItems, optionItems
                != null ? optionItems.length : -1);

        if (optionItems == null) {
            optionItems = new OptionItem[0];
        }

        // options and selected are parallel arrays: index i of both describes optionItems[i]. The
        // one-byte masks are sent as allocated.
        String[] options = new String[optionItems.length];
        byte[] attributesMask = new byte[1];
        byte[] actionsMask = new byte[1];
        boolean[] selected = new boolean[optionItems.length];

        for (int i = 0; i < optionItems.length; i++) {
            options[i] = optionItems[i].getName();
            selected[i] = optionItems[i].isSelected();
        }
        getSender().setOptions(getIdent(), options, selected, attributesMask, actionsMask);
    }

    @Override
    public BaseList getList() {
        // The list is created on the first call and cached, so every later call returns the same
        // instance. For example, screen ident "12" gives list ident "12:0".
        if (mList == null) {
            // Construct a new list ident from the parent screen ident and the
            // list index position.
            String listIdent = String.format("%s:%d", mIdent, 0);
            mList = new InternalBaseList(listIdent);
        }
        return mList;
    }

    @Override
    public Clickable getLastClicked() {
        // No last clicked element is tracked for filter screens.
        return null;
    }

}
