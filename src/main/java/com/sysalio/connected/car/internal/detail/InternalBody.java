/*
 * Fills the body part of a detail screen: a headline label, a raw image and a one-row text list.
 * Each is bound to a remote widget whose ident is the parent's ident plus "$" and a fixed number.
 * setBodyData hides the headline or the image when its argument is null and otherwise shows it
 * with the new content. It then replaces the list's contents with the single reused text item.
 */
package com.sysalio.connected.car.internal.detail;

import com.sysalio.connected.car.detail.widget.Body;
import com.sysalio.connected.car.internal.InternalScreen;
import com.sysalio.connected.car.internal.list.InternalBaseList;
import com.sysalio.connected.car.internal.widget.InternalLabel;
import com.sysalio.connected.car.internal.widget.InternalRawImage;
import com.sysalio.connected.car.list.widget.BaseList;
import com.sysalio.connected.car.list.widget.SingleLineTextItem;
import com.sysalio.connected.car.widget.Item;
import com.sysalio.connected.car.widget.ItemCreator;
import com.sysalio.connected.car.widget.Label;
import com.sysalio.connected.car.widget.RawImage;

public class InternalBody implements Body {

    protected final InternalScreen mParent;
    private final Label mHeadline;
    private final RawImage mImage;
    private final BaseList mBodyTextList;
    private final SingleLineTextItem mBodyTextListItem;

    /**
     * @param parent
     *            the parent screen
     */
    public InternalBody(InternalScreen parent) {
        mParent = parent;
        mHeadline =
                new InternalLabel(String.format("%s$%d", mParent.getIdent(),
                        136));
        mImage =
                new InternalRawImage(String.format("%s$%d", mParent.getIdent(),
                        137));
        mBodyTextList =
                new InternalBaseList(String.format("%s$%d", mParent.getIdent(),
                        138));
        // The single text item is created once here and is reused by every setBodyData call.
        mBodyTextListItem = ((SingleLineTextItem[]) ItemCreator.createItems(mBodyTextList, SingleLineTextItem.class, 1))[0];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBodyData(String headline, byte[] image, String bodyText) {
        if (headline == null) {
            // A null headline only hides the label. The text it held before is not touched.
            mHeadline.setVisible(false);
        } else {
            mHeadline.setText(headline);
            mHeadline.setVisible(true);
        }

        if (image == null) {
            mImage.setVisible(false);
        } else {
            // The image is made visible before its bytes are set, the reverse of the headline's
            // order.
            mImage.setVisible(true);
            mImage.setImage(image);
        }

        // The text list is never hidden. Whatever bodyText is, it becomes the line of the only
        // item passed to setItems.
        mBodyTextListItem.setLine(bodyText);
        mBodyTextList.setItems(new Item[] { mBodyTextListItem });
    }
}
