package com.sysalio.connected.car.internal.popup;

import com.sysalio.connected.car.Screen;
import com.sysalio.connected.car.ScreenListener;
import com.sysalio.connected.car.internal.InternalScreen;
import com.sysalio.connected.car.internal.list.InternalBaseList;
import com.sysalio.connected.car.popup.PopupScreen;
import com.sysalio.connected.car.widget.Clickable;

/**
 * A popup: its header is "&lt;ident&gt;:0" and its actions list "&lt;ident&gt;:1", as the core
 * registers them.
 */
public class InternalPopupScreen extends InternalScreen implements PopupScreen {

    private InternalBaseList mActionList;

    public InternalPopupScreen(Screen screen, ScreenListener listener) {
        super(screen, listener);
    }

    public InternalBaseList getActionList() {
        if (mActionList == null) {
            mActionList = new InternalBaseList(String.format("%s:%d", mIdent, 1));
        }
        return mActionList;
    }

    @Override
    public Clickable getLastClicked() {
        // the popup's actions are rows of its list, reported with their own call
        return null;
    }
}
