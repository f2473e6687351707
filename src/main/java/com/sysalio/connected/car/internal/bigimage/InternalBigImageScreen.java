/*
 * Builds a big-image screen from remote widgets whose idents are the screen ident plus "$" and a
 * fixed number. One list carries the buttons. The constructor fills that list with as many
 * placeholder rows as the BigImageScreenListener asks for. Each button from getButton is an
 * InternalListButton that rewrites its own row of that list. Labels and buttons are created on
 * first request and cached per index, while getImage builds a new wrapper on every call.
 */
package com.sysalio.connected.car.internal.bigimage;

import com.sysalio.connected.car.Screen;
import com.sysalio.connected.car.ScreenListener;
import com.sysalio.connected.car.bigimage.BigImageScreen;
import com.sysalio.connected.car.bigimage.BigImageScreenListener;
import com.sysalio.connected.car.internal.InternalScreen;
import com.sysalio.connected.car.internal.list.InternalBaseList;
import com.sysalio.connected.car.internal.util.IdentHelper;
import com.sysalio.connected.car.internal.widget.InternalLabel;
import com.sysalio.connected.car.internal.widget.InternalRawImage;
import com.sysalio.connected.car.list.widget.BaseList;
import com.sysalio.connected.car.list.widget.SingleLineIconTextItem;
import com.sysalio.connected.car.widget.Button;
import com.sysalio.connected.car.widget.Clickable;
import com.sysalio.connected.car.widget.Image;
import com.sysalio.connected.car.widget.ItemCreator;
import com.sysalio.connected.car.widget.Label;

public class InternalBigImageScreen extends InternalScreen implements BigImageScreen {

    private final BaseList mList;
    private final Button[] mButton = { null, null, null };
    private final Label[] mLabels = { null, null, null };

    private SingleLineIconTextItem[] mItems;

    /**
     * These are the numbers appended to the screen ident for the three labels: getLabel(i) uses
     * sLblItems[i], so on a screen with ident S, getLabel(1) targets "S$73".
     */
    static int[] sLblItems = { 72, 73, 74 };

    /**
     * Creates a new instance
     * 
     * @param screen
     *            the actual {@link Screen}
     * @param listener
     *            application specific {@link ScreenListener}
     */
    public InternalBigImageScreen(Screen screen, ScreenListener listener) {
        super(screen, listener);

        mList = new InternalBaseList(String.format("%s$%d", mIdent, 70));

        // The listener must be a BigImageScreenListener, or this cast throws ClassCastException.
        // Its button count sets how many rows the list starts with.
        initItems(((BigImageScreenListener) listener).getButtonCount());
    }

    @Override
    public Clickable getLastClicked() {
        sLogger.d("getLastClicked(s=%s, mLastClickableIdent=%s)", this, mLastClickableIdent);

        int[] i = IdentHelper.parseIdent(mLastClickableIdent);

        sLogger.d("indiexes =%s", "" + i);

        return null;
    }

    @Override
    public Image getImage() {
        return new InternalRawImage(String.format("%s$%d", mIdent, 71));
    }

    @Override
    public Label getLabel(int idx) {
        // Valid indexes run from 0 to 2, the length of sLblItems. Any other index yields null, not
        // an exception.
        if (idx < 0 || idx >= sLblItems.length) {
            return null;
        }

        sLogger.d("getLabel(() -> %s", mIdent);

        if (mLabels[idx] == null) {
            mLabels[idx] =
                    new InternalLabel(String.format("%s$%d", mIdent, sLblItems[idx]));
        }

        return mLabels[idx];
    }

    @Override
    public Button getButton(int idx) {
        if (idx < 0 || idx > 2) {
            return null;
        }

        if (mButton[idx] == null) {
            // Every button shares the list's ident and the list object itself, and idx picks the
            // row it updates. The button's own ident becomes that ident plus ":" and idx.
            mButton[idx] = new InternalListButton(
                    String.format("%s$%d", mIdent, 70), idx,
                    mList);
        }

        return mButton[idx];
    }

    /*
     * Creates the given number of list items with placeholder values
     */
    private void initItems(int count) {
        mItems = (SingleLineIconTextItem[]) ItemCreator.createItems(mList, SingleLineIconTextItem.class, count);

        for (int i = 0; i < mItems.length; i++) {
            mItems[i].setLine("Initial value " + i);
            // Each placeholder row gets text such as "Initial value 0" and a one-byte icon.
            mItems[i].setIcon(new byte[1]);
        }

        // Setting the whole array is what shows the placeholders. Later button changes replace
        // single rows by index.
        mList.setItems(mItems);
    }
}
